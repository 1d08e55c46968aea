/*
 * Drives the generated ItemChildInvoiceTextBindingImpl directly on a row inflated from
 * item_child_invoice_text. The first test sets the variables and runs executePendingBindings by
 * hand; the second ties the binding to a ComponentActivity's lifecycle and lets the main looper
 * run it. Views are found by position: the row is the root's first child (mark, label, value,
 * arrow) and the divider is its second.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.tordevia.goods.R;
import com.tordevia.goods.databinding.ItemChildInvoiceTextBinding;
import com.tordevia.goods.databinding.ItemChildInvoiceTextBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The goods module's invoice row binding (item_child_invoice_text) on the data-binding runtime:
 * its views found by their tags, its variables written to them, typed text written back, and a
 * change bound by itself once the screen it is in starts, and on the next loop turn after.
 */
@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ItemChildInvoiceTextBindingTest {

    /**
     * Built on the inflated root, the binding reads and clears the views' binding tags and
     * registers itself on the root, which the asserts in the first test confirm.
     */
    private static ItemChildInvoiceTextBinding bindRow(View root) {
        // what the goods DataBinderMapperImpl does for the tag "layout/item_child_invoice_text_0"
        return new ItemChildInvoiceTextBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }

    private static View valueView(View root) {
        // The value TextView is the third child of the row, which is the root's first child.
        return ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(2);
    }

    @Test
    public void bindsVariablesToTaggedViewsAndWritesTypedTextBack() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.item_child_invoice_text, null, false);
        LinearLayout row = (LinearLayout) ((LinearLayout) root).getChildAt(0);
        TextView mark = (TextView) row.getChildAt(0);
        TextView label = (TextView) row.getChildAt(1);
        TextView value = (TextView) row.getChildAt(2);
        ImageView arrow = (ImageView) row.getChildAt(3);
        View divider = ((LinearLayout) root).getChildAt(1);

        ItemChildInvoiceTextBinding binding = bindRow(root);
        assertSame(root, binding.getRoot());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());       // the tags are the binding's, cleared once read
        assertNull(value.getTag());

        binding.setChildLable("发票抬头");
        binding.setTextValue("Acme Ltd");
        binding.setIsArrow(true);
        binding.setIsMast(null);          // null unboxes to false
        binding.setIsDivider(false);
        // executePendingBindings applies every pending variable at once and synchronously, so the
        // asserts below need no looper.
        binding.executePendingBindings();
        assertEquals("发票抬头", label.getText().toString());
        assertEquals("Acme Ltd", value.getText().toString());
        assertEquals(View.VISIBLE, arrow.getVisibility());
        // A false isMast keeps the mark's space by using INVISIBLE, while a false isArrow or
        // isDivider removes its view with GONE.
        assertEquals(View.INVISIBLE, mark.getVisibility());
        assertEquals(View.GONE, divider.getVisibility());

        // two-way android:text: what the view shows goes back into textValue
        value.setText("Acme Holdings");
        // The text listener updates textValue synchronously, before any pending bindings run.
        assertEquals("Acme Holdings", binding.getTextValue());
        binding.executePendingBindings();
        assertEquals("Acme Holdings", value.getText().toString());

        binding.setIsMast(true);
        binding.setIsArrow(false);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, mark.getVisibility());
        assertEquals(View.GONE, arrow.getVisibility());
    }

    @Test
    public void bindsChangesByItselfOnceItsScreenStarts() {
        // The activity is only created, not started, so the lifecycle-aware binding holds its
        // changes.
        ActivityController<ComponentActivity> screen = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = screen.get();
        View root = activity.getLayoutInflater().inflate(R.layout.item_child_invoice_text, null, false);
        ItemChildInvoiceTextBinding binding = bindRow(root);
        // With a lifecycle owner, the binding applies pending changes only while the owner is at
        // least started.
        binding.setLifecycleOwner(activity);
        activity.setContentView(root);
        TextView value = (TextView) valueView(root);

        binding.setTextValue("before start");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", value.getText().toString());   // not started, not shown: nothing bound yet

        screen.start();                                   // bound when its lifecycle owner starts
        assertEquals("before start", value.getText().toString());

        // resume and visible bring the activity to the foreground, so later changes no longer wait
        // for a start.
        screen.resume().visible();

        binding.setTextValue("after start");
        assertEquals("before start", value.getText().toString());  // bound on the next loop turn
        // The rebind is queued on the main looper, and idle runs it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("after start", value.getText().toString());
    }
}
