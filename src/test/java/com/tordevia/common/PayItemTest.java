/*
 * Binds PayItem twice onto one hand-built ItemPayListBindingImpl, reusing the same view holder the
 * way a recycled row would. It checks the colours of the drawables the bind puts into the chosen
 * mark and the icon. The row's tap is expected to reach the NoDoubleClickListener handed to
 * PayItem, which records the view it receives.
 */
package com.tordevia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.base.library.adapter.DefaultViewHolder;
import com.base.library.callback.NoDoubleClickListener;
import com.tordevia.common.bean.PayListEntity;
import com.tordevia.common.databinding.ItemPayListBindingImpl;
import com.tordevia.common.item.PayItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A pay-way row: its chosen mark follows the entity's state, its icon the entity's image, and a tap
 * on the row reaches the pay list's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayItemTest {

    /**
     * Reads the solid colour of the GradientDrawable that the bind set; a view holding any other
     * drawable type fails with a ClassCastException.
     */
    private static int colorOf(ImageView view) {
        return ((GradientDrawable) view.getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void rowShowsStateAndIconAndPassesTheTapOn() {
        Application app = RuntimeEnvironment.getApplication();
        List<View> tapped = new ArrayList<>();
        NoDoubleClickListener listener = new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                tapped.add(v);
            }
        };
        View row = LayoutInflater.from(app).inflate(R.layout.item_pay_list, new FrameLayout(app), false);
        // A null DataBindingComponent is passed, and the generated binding is built straight on
        // the inflated row.
        ItemPayListBindingImpl binding = new ItemPayListBindingImpl(null, row);
        DefaultViewHolder holder = new DefaultViewHolder(row, binding);

        // The two entities differ in their icon resource and their last argument (2 here, 3
        // below); both colours are expected to change between them.
        PayListEntity wx = new PayListEntity(0, "微信支付", R.mipmap.icon_pay_type_wx, 2);
        new PayItem(wx, listener).onBindViewHolder(holder, binding, 0);
        assertEquals(0xFFD8D8D8, colorOf(binding.ivSelect));
        assertEquals(0xFF09BB07, colorOf(binding.ivImg));

        PayListEntity zfb = new PayListEntity(1, "支付宝支付", R.mipmap.icon_pay_type_zfb, 3);
        // Rebinding the same holder with the second entity must replace both colours, so nothing
        // from the first bind may remain.
        new PayItem(zfb, listener).onBindViewHolder(holder, binding, 0);
        assertEquals(0xFF3277FF, colorOf(binding.ivSelect));
        assertEquals(0xFF1677FF, colorOf(binding.ivImg));

        // Only a single tap is made, so no second-click guard is involved, and the listener must
        // receive layoutPay itself.
        binding.layoutPay.performClick();
        assertEquals(1, tapped.size());
        assertTrue(tapped.get(0) == binding.layoutPay);
    }
}
