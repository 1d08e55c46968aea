package com.tordevia.inquiresearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import org.robolectric.RuntimeEnvironment;

import com.tordevia.inquiresearch.vm.MainInquireSearchViewModel;
import com.tordevia.utils.AppUtils;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * What the credit search checks before it asks the back end: a person needs a name of at least two
 * characters and an 18-character ID number, a company a name of at least five characters (its code
 * may be left empty); each refusal shows the code's own message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InquireSearchRulesTest {

    private static String search(MainInquireSearchViewModel vm, LifecycleOwner owner, int tab, String name, String card) {
        ShadowToast.reset();
        vm.getCurViewState().setValue(tab);
        vm.getIdNameTextWatcher().afterTextChanged(new android.text.SpannableStringBuilder(name));
        vm.getIdCardTextWatcher().afterTextChanged(new android.text.SpannableStringBuilder(card));
        vm.jumpSearchResult(owner);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void searchRefusesIncompleteInputWithItsMessages() {
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        MainInquireSearchViewModel vm = new MainInquireSearchViewModel(app);
        LifecycleOwner owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        assertEquals("请输入姓名", search(vm, owner, 0, "  ", ""));
        assertEquals("请输入名称", search(vm, owner, 1, "", ""));
        assertEquals("姓名必须大于2个字符", search(vm, owner, 0, "张", "110101199003070000"));
        assertEquals("请输入身份证号", search(vm, owner, 0, "张三", " "));
        assertEquals("身份证号码格式错误", search(vm, owner, 0, "张三", "11010119900307"));
        assertEquals("请输入正确的企业名称", search(vm, owner, 1, "某某公司", ""));
    }
}
