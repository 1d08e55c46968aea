/*
 * Robolectric tests build TipDialog and TipEditDialog on a plain FragmentActivity and read the
 * shown dialogs through their mBinding. Each test first adds com.tordevia.base's data binding
 * mapper to the merged mapper. The main looper is idled after every show and click, so the
 * fragment transactions have run before the asserts, and isAdded tells whether a dialog was
 * dismissed.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tordevia.base.dialog.CommonDialog;
import com.tordevia.base.dialog.CommonEditDialog;
import com.tordevia.base.dialog.TipEditDialog;
import com.tordevia.base.dialog.TipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The common tip dialog, as its callers build it (TipDialog → CommonDialog on dialog_common): it
 * shows the title, message and button texts, a single-button dialog hides cancel, and each button
 * runs its action and closes the dialog. Application: until MyApplication compiles; and until the
 * app's mapper (androidx.databinding.DataBinderMapperImpl over bellavex's) compiles, the test adds
 * com.tordevia.base's mapper as the app mapper's dependencies would (hence this package).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseTipDialogTest {

    @Test
    public void tipDialogShowsItsTextsAndRunsTheButtonsActions() {
        ((MergedDataBinderMapper) DataBindingUtil.mapper()).addMapper(new com.tordevia.base.DataBinderMapperImpl());
        // setup() takes the activity to the resumed state, so the dialog's fragment can be added
        // to it.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger confirmed = new AtomicInteger();
        AtomicInteger cancelled = new AtomicInteger();
        // The actions are Kotlin lambdas, so from Java each must return Unit.INSTANCE.
        CommonDialog dialog = new TipDialog(activity).title("退出确认").message("您已超过10分钟未操作")
                .navButton("仅退出", () -> {
                    cancelled.incrementAndGet();
                    return kotlin.Unit.INSTANCE;
                })
                .positiveButton("清空数据退出", () -> {
                    confirmed.incrementAndGet();
                    return kotlin.Unit.INSTANCE;
                })
                .show();
        // Showing is committed later on the main looper; idling runs it so mBinding is inflated
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("退出确认", dialog.mBinding.tvTitle.getText().toString());
        assertEquals("您已超过10分钟未操作", dialog.mBinding.tvContent.getText().toString());
        assertEquals("仅退出", dialog.mBinding.rtvCancel.getText().toString());
        assertEquals("清空数据退出", dialog.mBinding.rtvDefine.getText().toString());
        assertEquals(View.VISIBLE, dialog.mBinding.rtvCancel.getVisibility());

        dialog.mBinding.rtvDefine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, confirmed.get());
        // The confirm button ran its action once and removed the dialog.
        assertFalse(dialog.isAdded());

        // A single-button dialog built without actions.
        CommonDialog single = new TipDialog(activity).title("提示").singleButton(true).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, single.mBinding.rtvCancel.getVisibility());
        // The asserts expect a click on the hidden cancel button to leave this dialog added and
        // the first dialog's cancel counter at zero.
        single.mBinding.rtvCancel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(single.isAdded());
        assertEquals(0, cancelled.get());
    }

    @Test
    public void tipEditDialogHandsTheTypedTextToItsPositiveAction() {
        ((MergedDataBinderMapper) DataBindingUtil.mapper()).addMapper(new com.tordevia.base.DataBinderMapperImpl());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StringBuilder typed = new StringBuilder();
        // The positive action dismisses the dialog itself, because the edit dialog's confirm
        // button does not.
        CommonEditDialog dialog = new TipEditDialog(activity).title("退出核验").cancelable(false).hint("请输入核验码")
                .positiveButton("提交", (text, shown) -> {
                    typed.append(text);
                    shown.dismissAllowingStateLoss();
                    return kotlin.Unit.INSTANCE;
                })
                .show();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("退出核验", dialog.mBinding.tvTitle.getText().toString());
        assertEquals("请输入核验码", dialog.mBinding.tvContent.getHint().toString());
        assertFalse(dialog.isCancelable());
        // The text set on tvContent is what the confirm button passes to the action.
        dialog.mBinding.tvContent.setText("2468");
        dialog.mBinding.rtvDefine.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2468", typed.toString());
        assertFalse(dialog.isAdded());
    }

    /** Recreated (e.g. on rotation) the edit dialog has lost its callbacks, so it closes rather than stay unanswerable. */
    @Test
    public void aRecreatedEditDialogCloses() {
        ((MergedDataBinderMapper) DataBindingUtil.mapper()).addMapper(new com.tordevia.base.DataBinderMapperImpl());
        // The controller is kept so the same activity can be recreated below.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new TipEditDialog(controller.get()).cancelable(false).positiveButton("提交", (text, shown) -> kotlin.Unit.INSTANCE).show();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation restores the dialog fragment with a non-null savedInstanceState, so its
        // onViewCreated dismisses it.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the recreated activity has no fragment left under the dialog's tag.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("CommonEditDialog"));
    }
}
