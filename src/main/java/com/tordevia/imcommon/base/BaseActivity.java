/*
 * Base screen that fixes the order in which subclasses are set up and supplies shared helpers.
 * onCreate sets orientation, injects router arguments, runs beforeSetView and initOffline,
 * inflates getLayout, binds views, styles the optional title bar, calls initView and may register
 * with EventBus; onDestroy undoes the bindings and registration. A back key press is first offered
 * to fragments added through registFragment and to a showing loading dialog before default
 * handling, and the exit animation depends on isFinishToBottom. Other helpers hide the keyboard on
 * outside taps, show loading and toasts, configure refresh layouts, set the status bar icon shade
 * and start screens with paired enter and exit animations.
 */
package com.tordevia.imcommon.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ActivityUtils;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.R;
import com.tordevia.imcommon.dialog.LoadingDialogFragment;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.uilib.refresh.MySmartRefreshLayout;
import com.tordevia.utils.ClickUtils;
import com.tordevia.utils.ResUtils;
import com.tordevia.utils.ScreenUtils;
import com.tordevia.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.therouter.TheRouter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends RxAppCompatActivity {

    public TitleBarView titleBar;
    protected View mContentView;
    protected ViewDataBinding mBinding;
    /**
     * Loading dialog, created by the first showLoading and reused afterwards; hide dismisses it,
     * and onKeyDown may dismiss it on back.
     */
    protected LoadingDialogFragment mSVProgressHUD;
    /**
     * True until the first onResume runs.
     */
    protected boolean mIsFirstShow = true;
    private Unbinder mUnBinder;
    /**
     * Copied from isLand() at the end of onCreate, so until then it is false, including for a
     * showLoading call made during initView.
     */
    private boolean isLand;
    /**
     * Fragments that asked, through registFragment, to see back key presses; the list is created
     * on first registration and cleared in onDestroy.
     */
    private List<BaseFragment> registFragmentList;
    private long exitTime = 0L;

    /**
     * Reads a vendor-specific flag bit and flags field from WindowManager.LayoutParams by
     * reflection, sets or clears that bit, and writes the parameters back; where those fields
     * don't exist the lookup throws and the exception is only printed.
     */
    private static void setFlymeDark(Window window, boolean dark) {
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Loads a hidden layout-params class and its status bar flag constant, then calls
     * setExtraFlags on the window with the flag or 0 as the first argument depending on darkmode
     * and the flag as the second; any failure is printed and ignored.
     */
    private static void setMIUIDark(Window window, boolean darkmode) {
        try {
            Class<?> clazz = window.getClass();
            Class<?> layoutParams = Class
                    .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams
                    .getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags",
                    int.class, int.class);
            extraFlagField.invoke(window, darkmode ? darkModeFlag : 0,
                    darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an Activity has a window to change, so any other context is ignored.
     */
    public static void setTextDark(Context context, boolean open) {
        if (context instanceof Activity)
            setTextDark(((Activity) context).getWindow(), open);
    }

    // Toggles the light status bar flag (dark status bar icons)
    private static void setTextDark(Window window, boolean open) {
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // The bit is ORed into or masked out of the current flags, so the other system UI flags
        // are kept.
        if (open) {
            decorView.setSystemUiVisibility(systemUiVisibility | 0x2000);
            return;
        }
        decorView.setSystemUiVisibility(systemUiVisibility & ~0x2000);
    }

    /**
     * 判断是否可以关闭键盘，默认true，如果不需要关闭键盘的页面重新该方法，返回false
     */
    public boolean isDispatchTouchHideSoftInput() {
        return true;
    }

    public boolean isShowLine() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial touch-down triggers the keyboard check; the keyboard is hidden before
        // the event reaches the views, and the event still takes the normal super dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isDispatchTouchHideSoftInput()) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // v is non-null here because isShouldHideInput returns false for null.
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Every other action goes to the window's views first and falls back to onTouchEvent when
        // none consumes it, without passing through super.dispatchTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public View getRootView() {
        // First child of the content frame, which is the root inflated from getLayout once
        // setContentView has run.
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Enables both pull-to-refresh and load more; the overload below lets the caller choose each
     * while keeping the other settings the same.
     */
    public void initBaRefresh(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    public void initBaRefresh(SmartRefreshLayout refreshLayout, boolean refresh, boolean isLoad) {
        refreshLayout.setEnableRefresh(refresh);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(isLoad);
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    /**
     * Same settings as initBaRefresh, for the project's own refresh layout type.
     */
    public void initBaseRefresh(MySmartRefreshLayout refreshLayout) {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        refreshLayout.setDisableContentWhenLoading(true);//是否在加载的时候禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
    }

    public void initTitle() {
        // A screen whose layout has no view with id titleBar skips this setup, and setTitleBar is
        // then not called.
        titleBar = findViewById(R.id.titleBar);
        if (titleBar == null)
            return;
        titleBar.setTitleBold(true);
        titleBar.h1(true)
                .setOnLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {//左侧图标点击事件
                        // Taps that ClickUtils judges too fast are ignored rather than pressing
                        // back again.
                        if (ClickUtils.INSTANCE.isFastClick())
                            return;
                        onBackPressed();
                    }
                });
        // Runs after the default styling, so settings made in setTitleBar take precedence.
        setTitleBar();
    }

    public boolean isFinish() {
        // True once the screen is finishing or destroyed, or its framework fragment manager is
        // destroyed.
        return isFinishing() || isDestroyed() || getFragmentManager().isDestroyed();
    }

    /**
     * Returns true when the focused view is an EditText and the touch falls outside its rectangle;
     * null and other views give false. Example: a field at window position (40, 100) sized 200 by
     * 50 spans x 40..240 and y 100..150, so a touch at (300, 120) fails x < 240 and returns true,
     * and the keyboard is hidden. Points exactly on an edge count as outside because the checks
     * are strict.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public String getUserId_2() {
        return "";
    }

    public String getUserToken() {
        return "";
    }

    public String getStringSource(int stringId) {
        return getString(stringId);
    }

    /**
     * Waits delayMillis on an Rx timer and then finishes from onComplete on the main thread; data
     * is only carried and never read, errors are ignored, and bindToLifecycle ties the wait to
     * this screen's lifecycle.
     */
    public void onBackFinish(final long delayMillis, final Object data) {
        Observable.just(data)
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(@NonNull Object data) {
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        finish();
                    }
                });
    }

    /**
     * Same delayed pipeline as onBackFinish, but it goes through this class's onBackPressed, so
     * the exit animation is applied; the back-key path in onKeyDown is not involved.
     */
    public void onBackPressedDelayed(final long delayMillis, final Object data) {
        Observable.just(data)
                .delay(delayMillis, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(@NonNull Object data) {
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                    }

                    @Override
                    public void onComplete() {
                        BaseActivity.this.onBackPressed();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after the default back handling has finished the screen;
        // isFinishToBottom picks a slide out to the right or a slide down.
        super.onBackPressed();
        if (!isFinishToBottom()) {
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate; large screens may rotate, and all others
        // stay portrait.
        setRequestedOrientation(ScreenUtils.isLargeScreenLayout(this) ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // Router arguments are injected before any subclass hook, so beforeSetView and initView
        // can read them.
        TheRouter.inject(this);
        beforeSetView();
        initOffline();
        // Inflated with no parent so the root of getLayout becomes the whole content view.
        mContentView = View.inflate(BaseActivity.this, getLayout(), null);
        setContentView(mContentView);
        // View binding must follow setContentView, and initTitle and initView rely on the bound
        // views.
        mUnBinder = ButterKnife.bind(this);
        initTitle();
        initView(savedInstanceState);
        // Registration comes after initView, so subscriber methods can rely on views that are
        // already set up.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        isLand = isLand();
    }

    @Override
    public void onDestroy() {
        // isRegistered is checked too, so nothing is unregistered if registration never happened.
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        // mBinding is never assigned in this class; a subclass that sets it gets it unbound and
        // cleared here.
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        if (registFragmentList != null) {
            registFragmentList.clear();
            registFragmentList = null;
        }
        // These references are cleared before super.onDestroy so the screen's views and dialog are
        // no longer held through these fields.
        titleBar = null;
        mUnBinder = null;
        mContentView = null;
        mSVProgressHUD = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a back key-down every registered fragment is asked, even after one has handled it,
        // and any true result makes this press consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean f = false;
            if (registFragmentList != null && registFragmentList.size() > 0) {
                for (int i = 0; i < registFragmentList.size(); i++) {
                    if (registFragmentList.get(i).onKeyDown(keyCode, event))
                        f = true;
                }
            }
            // When isCancelRequestOnClickBack is true, a showing loading dialog is dismissed
            // instead of leaving the screen; this check runs after the fragments have already seen
            // the key.
            if (isCancelRequestOnClickBack() && mSVProgressHUD != null
                    && mSVProgressHUD.isDialogFragmentShowing(mSVProgressHUD)) {
                mSVProgressHUD.dismissAllowingStateLoss();
                return true;
            }
            if (f)
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Cleared before super.onResume, so it reads true only in code that runs ahead of this
        // during the first resume, such as a subclass onResume before its super call.
        if (mIsFirstShow)
            mIsFirstShow = false;
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public boolean isCancelRequestOnClickBack() {
        return false;
    }

    /**
     * Duplicates are not checked, so a fragment registered twice is asked twice on each back
     * press.
     */
    public void registFragment(BaseFragment fragment) {
        if (registFragmentList == null) {
            registFragmentList = new ArrayList<>();
        }
        registFragmentList.add(fragment);
    }

    public boolean isRegisterEventBus() {
        return false;
    }

    public boolean isLand() {
        return false;
    }

    public void initOffline() {
    }

    public void beforeSetView() {
    }

    /**
     * Runs inside onCreate after the layout is set, the views are bound and the title bar is
     * styled.
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * Layout resource inflated in onCreate as the whole content view.
     */
    @LayoutRes
    public abstract int getLayout();

    /**
     * Called from initTitle only when the layout has a titleBar view.
     */
    public abstract void setTitleBar();

    public Context getMContext() {
        return this;
    }

    public void removeCallBack(ApiCallback callback) {
    }

    /**
     * Changes the text of the existing loading dialog; before the first showLoading there is none
     * and the call does nothing.
     */
    public void setShowLoadingTitle(final String title) {
        if (mSVProgressHUD != null) {
            mSVProgressHUD.setTitle(title);
        }
    }

    public boolean isFinishToBottom() {
        return false;
    }

    public boolean isActivityExitAppTips() {
        return false;
    }

    public void titleBarMain(String name) {
        // Does nothing when the layout had no titleBar or after onDestroy has cleared it.
        if (titleBar != null) {
            titleBar.setTitleMainText(name)
                    .setTitleBold(true)
                    .G0(ResUtils.dp2px(20))
                    .setTitleMainTextColor(ContextCompat.getColor(getMContext(), com.tordevia.utils.R.color.color_black))
                    .setTitleMainTextSize(18);
        }
    }

    public boolean isLogin() {
        return false;
    }

    public void gotoLogin() {

    }

    public void hide() {
        // An IllegalStateException from dismissing is printed and ignored.
        try {
            if (mSVProgressHUD != null) {
                mSVProgressHUD.dismissAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        showLoading("加载中");
    }

    /**
     * A showing dialog is dismissed first. The instance is created only on the first call, using
     * the hint and, when isLand is false, an extra true argument; later calls reuse it, so their
     * hint is not used, and setShowLoadingTitle changes the text instead.
     */
    public void showLoading(String hint) {
        if (mSVProgressHUD != null) {
            mSVProgressHUD.dismissAllowingStateLoss();
        }
        if (mSVProgressHUD == null) {
            if (isLand) {
                mSVProgressHUD = LoadingDialogFragment.getInstance(hint);
            } else {
                mSVProgressHUD = LoadingDialogFragment.getInstance(hint, true);
            }
        }
        // Shown under the tag loading only if not already showing; an IllegalStateException from
        // show, for example after state has been saved, is printed and ignored.
        if (!mSVProgressHUD.isDialogFragmentShowing(mSVProgressHUD)) {
            try {
                mSVProgressHUD.show(getSupportFragmentManager(), "loading");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示Toast,以短时间显示.
     */
    public void showToast(String msg) {
        ToastUtils.showString(msg);
    }

    public void showToast(int resId) {
        showToast(getResources().getString(resId));
    }

    public void showFailToast(String msg) {
        // A null or empty message falls back to a default retry prompt.
        ToastUtils.showString(TextUtils.isEmpty(msg)?"请重试！":msg);
    }

    /**
     * Packs every argument into a Bundle keyed by its parameter name and navigates to the /app/web
     * route.
     */
    public void startWebActivity(String url, String title, String shareTitle, String shareContent, String htmlData, String shareImage, boolean isNoVisibility, int rightTitleState, boolean isVisibilityClose) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("shareTitle", shareTitle);
        bundle.putString("shareImage", shareImage);
        bundle.putString("shareContent", shareContent);
        bundle.putString("htmlData", htmlData);
        bundle.putBoolean("isNoVisibility", isNoVisibility);
        bundle.putBoolean("isVisibilityClose", isVisibilityClose);
        bundle.putInt("rightTitleState", rightTitleState);
        HiRouter.navigate("/app/web", bundle);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        // Default forward transition: the new screen slides in from the right while this one
        // slides out to the left. The bottom variants slide the new screen up over this one, and
        // startActivityNoAnim passes 0, 0 for no animation.
        startActivity(this, clazz, null, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        startActivity(this, clazz, bundle, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public void startActivityAnimBottom(Class<? extends Activity> clazz) {
        startActivity(this, clazz, null, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityAnimBottom(Class<? extends Activity> clazz, Bundle bundle) {
        startActivity(this, clazz, bundle, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityAnimBottomForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(clazz, requestCode, bundle, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityAnimBottomForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(clazz, requestCode, null, R.anim.bottom_in, R.anim.bottom_silent);
    }

    public void startActivityNoAnim(Class<? extends Activity> clazz, Bundle bundle) {
        startActivity(this, clazz, bundle, 0, 0);
    }

    /**
     * The context argument is only used to build the Intent; ActivityUtils starts it with the
     * given animations.
     */
    public void startActivity(Context context, Class<? extends Activity> clazz, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ActivityUtils.startActivity(intent, enterAnim, exitAnim);
    }

    public void startActivity(Intent intent, int enterAnim, int exitAnim) {
        ActivityUtils.startActivity(intent, enterAnim, exitAnim);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle) {
        startActivityForResult(clazz, requestCode, bundle, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(clazz, requestCode, null, R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * Bundle extras are added to the caller's intent only when non-null, and the animation is
     * fixed to the right-to-left slide.
     */
    public void startIntentActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode, ActivityOptionsCompat.makeCustomAnimation(this, com.tordevia.imcommon.R.anim.slide_in_from_right, com.tordevia.imcommon.R.anim.slide_out_to_left).toBundle());
    }

    /**
     * Animations travel in an ActivityOptions bundle, which is the path every for-result helper
     * here takes.
     */
    public void startActivityForResult(Class<? extends Activity> clazz, int requestCode, Bundle bundle, int enterAnim, int exitAnim) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode, ActivityOptionsCompat.makeCustomAnimation(this, enterAnim, exitAnim).toBundle());
    }
}
