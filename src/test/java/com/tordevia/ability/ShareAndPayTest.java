/*
 * Checks ShareUtils.share end to end under a paused looper. The package manager is given one
 * activity that answers a plain-text ACTION_SEND; the share dialog's list must then hold exactly
 * that app, and clicking its row must start that activity with the bundle's text and close the
 * dialog. The row's view holder is created and bound by hand, and the click and the started intent
 * are read back through Robolectric's shadows.
 */
package com.tordevia.ability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordevia.ability.share.ShareUtils;
import com.tordevia.ability.share.bean.ShareBundle;
import com.tordevia.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sharing: ShareUtils offers the apps that take a text share in its ShareDialog and hands the
 * chosen one the title, summary and link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until com.tordevia.bellavex.app.MyApplication compiles
@LooperMode(LooperMode.Mode.PAUSED)
public class ShareAndPayTest {

    @Before
    public void setUp() {
        // AppUtils needs the application before ShareUtils builds its dialog.
        AppUtils.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void shareOffersTheTextShareAppsAndSendsTheChosenOneTheText() {
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "org.example.mail";
        mail.activityInfo.name = "org.example.mail.Compose";
        mail.nonLocalizedLabel = "Mail";
        // Only an intent with this action and type finds mail, and its nonLocalizedLabel is the
        // text the dialog's row is expected to show.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), mail);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        ShareBundle bundle = new ShareBundle();
        bundle.setTitle("Coupon");
        bundle.setSummary("A coupon for you");
        bundle.setTargetUrl("https://share.example/c/1");
        ShareUtils.INSTANCE.share(activity, bundle);
        // With the looper paused, the dialog's show and any work it posts run only when the main
        // looper is idled here.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView channels = dialog.findViewById(R.id.share_recycler);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) channels.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // View type 0 at position 0 is the only row; it is created and bound directly because the
        // dialog's list is never measured or laid out in this test.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(channels, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Mail", ((TextView) holder.itemView.findViewById(R.id.share_text)).getText().toString());

        holder.itemView.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("org.example.mail.Compose", sent.getComponent().getClassName());
        // The three bundle fields joined with newlines, in title, summary, link order.
        assertEquals("Coupon\nA coupon for you\nhttps://share.example/c/1", sent.getStringExtra(Intent.EXTRA_TEXT));
        // Choosing an app also dismisses the dialog.
        assertTrue(!dialog.isShowing());
    }
}
