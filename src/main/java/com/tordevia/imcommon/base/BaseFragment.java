/*
 * A base fragment that inflates its subclass's layout once and keeps it across view recreation,
 * binds ButterKnife, can register with EventBus, and calls subclass hooks around view creation.
 * onAttach records the host activity, and onCreateView runs beforeSetView, inflates or reuses the
 * view, binds it and registers. onViewCreated then runs setTitleBar, initView and afterSetView in
 * that order, while onDestroyView and onDestroy release bindings, the loading dialog and
 * references. The host must be a BaseActivity, which receives the loading-dialog, toast, login and
 * navigation calls this class forwards.
 */
package com.tordevia.imcommon.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tordevia.imcommon.dialog.LoadingDialogFragment;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.utils.ToastUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * <p> Fragment基类</p>
 */
public abstract class BaseFragment extends RxFragment {
    // 加载等待对话框
    protected LoadingDialogFragment mSVProgressHUD;
    // 绑定butterknife
    private Unbinder unbinder;
    private WeakReference<BaseActivity> mActivityRef;
    // 提供给子类Activity实例
    protected BaseActivity mContext;
    // 根View
    protected View mView;
    /**
     * Released in onDestroyView, unlike mView, which lives until onDestroy.
     */
    protected ViewDataBinding mBinding;

    @Override
    public void onDetach() {
        if (null != mActivityRef) {
            mActivityRef.clear();  //这里确保 mActivityRef==null 关键所在
            mActivityRef = null;
        }
        super.onDetach();
    }

    /**
     * 抽象方法:获得布局id
     *
     * @return
     */
    public abstract int getLayout();

    /**
     * 绑定 activity 时调用
     *
     * @param activity
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the fragment is attached to any host that is not
        // a BaseActivity.
        mActivityRef = new WeakReference<BaseActivity>((BaseActivity) activity);
        mContext = mActivityRef.get();
    }

    /**
     * 视图创建完成后调用
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleBar(savedInstanceState);
        initView(savedInstanceState);
        afterSetView(savedInstanceState);
    }

    /**
     * 绑定视图时调用
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        beforeSetView(savedInstanceState);
        // mView outlives onDestroyView, so when the view is rebuilt, for example on return from
        // the back stack, the same view tree and its state are reused. It must first be detached
        // from its old parent, because a view can have only one parent.
        if (mView == null) {
            mView = inflater.inflate(getLayout(), container, false);
        } else {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        //绑定butterKnife
        unbinder = ButterKnife.bind(this, mView);
        // 视图重建时可能已注册过
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mView;
    }


    /**
     * 视图销毁时调用
     */
    @Override
    public void onDestroy() {
        // A dismiss that throws IllegalStateException is logged and skipped so the rest of the
        // teardown still runs.
        if (mSVProgressHUD != null){
            try {
                mSVProgressHUD.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // mView is cleared only here, so only a destroyed fragment inflates a fresh layout the
        // next time it creates a view.
        mSVProgressHUD = null;
        mContext = null;
        mView = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mBinding != null) {
            mBinding.unbind();
            mBinding = null;
        }
        super.onDestroyView();
    }

    /**
     * 处理返回键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press, not its release, is consumed, and only when
        // isCancelRequestOnClickBack is true and a loading dialog object exists. In that case the
        // dialog is dismissed, the field cleared and true returned. Every other case returns
        // false, leaving the key to the caller.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (isCancelRequestOnClickBack()) {
                if (mSVProgressHUD != null) {
                    mSVProgressHUD.dismiss();
                    mSVProgressHUD = null;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 便于子类使用
     *
     * @param savedInstanceState
     */
    public void initView(Bundle savedInstanceState) {

    }


    /**
     * 跳转到登录
     */
    public void gotoLogin() {
        if (getMyActivity() != null) {
            getMyActivity().gotoLogin();
        }
    }

    /**
     * 显示进度条
     */
    public void showLoading() {
        showLoading("加载中");
    }

    /**
     * Activity实例
     */
    public BaseActivity getMyActivity() {
        // Returns null when the fragment is detached. The cast throws if the host is not a
        // BaseActivity.
        return (BaseActivity) getActivity();
    }

    /**
     * 隐藏进度条
     */
    public void hide() {
        // Leaves mSVProgressHUD set, so the next showLoading reuses this instance.
        if (mSVProgressHUD != null) {
            try {
                mSVProgressHUD.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 是否需要注册EventBus,默认不需要
     */
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * 是否需要在点击返回按钮的时候取消掉网络请求
     */
    public boolean isCancelRequestOnClickBack() {
        return false;
    }

    /**
     * 取消掉网络请求
     */
    public void removeCallBack(ApiCallback callback) {

    }

    /**
     * 显示进度条
     */
    public void showLoading(String loadingText) {
        // An existing dialog is dismissed and then reused, because the field is still non-null. A
        // new instance built with loadingText is made only when the field is null: on the first
        // call, after onKeyDown clears it, or after onDestroy. Example: showLoading("A") then
        // showLoading("B") keeps the instance created for "A".
        if (mSVProgressHUD != null) {
            mSVProgressHUD.dismiss();
        }
        if (mSVProgressHUD == null) {
            mSVProgressHUD = LoadingDialogFragment.getInstance(loadingText);
        }
        if (!mSVProgressHUD.isDialogFragmentShowing(mSVProgressHUD)) {
            try {
                // An IllegalStateException while showing is logged and skipped, leaving the dialog
                // unshown.
                mSVProgressHUD.show(mContext.getSupportFragmentManager(), "loading");
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示提示
     */
    public void showToast(String mes) {
        // mContext is null before onAttach and after onDestroy, and in both cases the toast is
        // dropped.
        if (mContext == null) {
            return;
        }
        mContext.showToast(mes);
    }

    public void showFailToast(String mes) {
        // A null or empty message falls back to a fixed retry prompt.
        ToastUtils.showString(TextUtils.isEmpty(mes) ? "请重试！" : mes);
    }

    /**
     * 显示提示
     */
    public void showToast(final int resId) {
        showToast(getResources().getString(resId));
    }

    /**
     * 调用布局文件前调用
     *
     * @param savedInstanceState
     */
    public void beforeSetView(Bundle savedInstanceState) {

    }


    /**
     * 调用布局文件后调用,便于初始化标题等,具体根据不同项目
     *
     * @param savedInstanceState
     */
    public void setTitleBar(Bundle savedInstanceState) {
    }

    /**
     * view创建后调用
     *
     * @param savedInstanceState
     */
    public void afterSetView(Bundle savedInstanceState) {

    }

    /**
     * 获取当前fragment的根view
     */
    public View getRootView() {
        return mView;
    }


    /**
     * 包装一层
     */
    public String getStringSource(int id) {
        return getString(id);
    }


    /**
     * 是否已登录
     *
     * @return boolean
     */
    public boolean isLogin() {
        // These three delegate without a null check, so call them only between onAttach and
        // onDestroy. Outside that window they throw NullPointerException.
        return mContext.isLogin();
    }

    /**
     * 获取授权令牌
     *
     * @return userToken
     */
    public String getUserToken() {
        return mContext.getUserToken();
    }

    /**
     * 获取用户Id
     *
     * @return userId
     */
    public String getUserId_2() {
        return mContext.getUserId_2();
    }

    /**
     * 启动其它Activity
     *
     * @param clazz 目标Activity
     */
    public void startActivity(Class<? extends Activity> clazz) {
        if (mContext != null) {
            mContext.startActivity(clazz, null);
        }
    }

    /**
     * 启动其它Activity
     *
     * @param clazz  目标Activity
     * @param bundle 传递数据
     */
    public void startActivity(Class<? extends Activity> clazz, Bundle bundle) {
        if (mContext != null) {
            mContext.startActivity(clazz, bundle);
        }
    }

    /**
     * 启动其它Activity
     *
     * @param clazz 目标Activity
     */
    public void startActivityAnimBottom(Class<? extends Activity> clazz) {
        if (mContext != null) {
            mContext.startActivityAnimBottom(clazz);
        }
    }

    /**
     * 启动其它Activity
     *
     * @param clazz  目标Activity
     * @param bundle 传递数据
     */
    public void startActivityAnimBottom(Class<? extends Activity> clazz, Bundle bundle) {
        if (mContext != null) {
            mContext.startActivityAnimBottom(clazz, bundle);
        }
    }

    /**
     * 获取 Context
     * */
    public Context getMContext() {
        return mContext;
    }

    /**
     * 查看 Activity 是否被销毁
     * */
    public boolean isFinish() {
        // True when there is no activity, or it is finishing or destroyed, or its framework
        // fragment manager is destroyed. The checks short-circuit left to right, so the null check
        // guards the rest.
        if (mContext == null || mContext.isFinishing() || mContext.isDestroyed() || mContext.getFragmentManager().isDestroyed()) {
            return true;
        }
        return false;
    }
}
