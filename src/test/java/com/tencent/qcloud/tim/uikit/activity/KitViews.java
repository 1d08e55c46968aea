/*
 * Helpers the kit tests call in a fixed pattern: startStandIn in setup and stopStandIn in
 * teardown, waitFor after anything that answers off the main thread, and row and text to read a
 * list's laid-out rows. The server address is shared through UrlConfig, so every test that starts
 * a server must also stop it.
 */
package com.tencent.qcloud.tim.uikit.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tim.uikit.helper.IMMessageManager;
import com.tencent.qcloud.tim.uikit.iservice.ImCallBack;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the IM kit's screen tests share: the back-end stand-in the app is pointed at, the IM login, waiting on the main looper, a list's row, a view's text. */
public final class KitViews {

    private KitViews() {
    }

    /** The back-end stand-in started and the app pointed at it (UrlConfig's local server), Utils given the application first. */
    public static BackendStandIn startStandIn() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        BackendStandIn standIn = BackendStandIn.start(0);
        UrlConfig.setLocalServer(standIn.url());
        return standIn;
    }

    /** The app pointed away from the stand-in again, and the stand-in stopped. */
    public static void stopStandIn(BackendStandIn standIn) {
        // Setting null undoes what startStandIn did, so a later test that starts no server does
        // not reach an address nobody serves.
        UrlConfig.setLocalServer(null);
        standIn.stop();
    }

    /** The user signed in to IM as the app's IM login does (the stand-in IM server takes any signature). */
    public static void signInToIm(String user) {
        // The callback ignores both outcomes, so a failed login is not reported here; a caller has
        // to check its effect itself.
        IMMessageManager.getInstances().loginIm(user, "sig", new ImCallBack() {
            @Override
            public void onFail(int errCode, String errorMsg) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /** Runs the main looper until done holds (answers come on OkHttp's threads), for up to 30 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 600 tries of about 50 ms give the 30 s limit; the condition is checked before each idle,
        // so one already true returns at once without idling.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Checked once more so that a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** The row at position, the list laid out as tall as its rows. */
    public static View row(RecyclerView list, int position) {
        // Two passes: the first layout can bind rows that post work or change their heights, and
        // the second idle, measure and layout settles them.
        for (int pass = 0; pass < 2; pass++) {
            shadowOf(Looper.getMainLooper()).idle();
            // An UNSPECIFIED height lets the list grow to hold all its rows, so every position
            // gets a holder; without it an off-screen position would have none and the return line
            // would throw.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        // Throws if the id is missing or the view found is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
