/*
 * Base activity that puts the subclass's layout into a shared frame under a title bar, then runs
 * its setup hooks. onCreate inflates base_activity_title, finds the title views, inflates
 * getLayoutID into the content frame, and sets the status-bar look and the EventBus registration.
 * Only then does it call the four hooks, so they can use the binding and the title setters. The
 * activity owns one loading dialog and a StateViewHelper for the empty view, and onDestroy undoes
 * the dialog and registration.
 */
package com.base.library.base;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.base.library.R;

import org.greenrobot.eventbus.EventBus;

/**
 * An activity with a title bar above the subclass's data-binding layout. onCreate sets the page
 * going in this order: initView, initData, initViewData, initListener.
 */
public abstract class BaseTitleActivity extends AppCompatActivity {
    private ViewDataBinding mViewDataBinding;
    private View mTitleBar;
    private TextView mTvTitle;
    private ImageView mIvLeft;
    private ImageView mIvRight;
    private View mContentView;
    private Dialog mLoadingDialog;
    private final StateViewHelper mStateViewHelper = new StateViewHelper();

    protected abstract int getLayoutID();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initViewData();

    protected void initListener() {
    }

    /** True: the status bar shows dark icons, for a light page. */
    protected boolean isBarDart() {
        return false;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_title);
        mTitleBar = findViewById(R.id.base_title_bar);
        mTvTitle = findViewById(R.id.base_tv_title);
        mIvLeft = findViewById(R.id.base_iv_title_left);
        mIvRight = findViewById(R.id.base_iv_title_right);
        FrameLayout content = findViewById(R.id.base_fl_content);
        // Attached to the content frame. For a layout without data binding the binding is null, so
        // the content view is taken as the frame's first child.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutID(), content, true);
        mContentView = mViewDataBinding != null ? mViewDataBinding.getRoot() : content.getChildAt(0);
        // The left icon always acts as back, whatever image setTitleDate gives it.
        mIvLeft.setOnClickListener(v -> onBackPressed());
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(isBarDart());
        // Registered before the hooks, so events posted during setup can arrive. onDestroy
        // unregisters by the same flag, so isRegisterEventBus must return the same value
        // throughout.
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initViewData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Dismissed first, so the dialog does not outlive the activity's window.
        hideDialog();
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    public void isShowTitle(boolean show) {
        mTitleBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The title, the left (back) icon and the right icon; an icon of 0 is hidden. */
    public void setTitleDate(String title, int leftIcon, int rightIcon) {
        // A null or empty title shows empty text.
        mTvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        setIcon(mIvLeft, leftIcon);
        setIcon(mIvRight, rightIcon);
    }

    private static void setIcon(ImageView view, int icon) {
        // 0 is never a valid resource id, so it serves as "no icon".
        if (icon == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setImageResource(icon);
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleBgColor(int color) {
        mTitleBar.setBackgroundColor(color);
    }

    public void setTitleTextColor(int color) {
        mTvTitle.setTextColor(color);
    }

    /** The view that the empty state covers: by default the whole page below the title. */
    public View getLoadSirView() {
        return mContentView;
    }

    public void showNoDataView() {
        mStateViewHelper.showEmpty(getLoadSirView(), R.layout.layout_empty);
    }

    public void showSuccess() {
        mStateViewHelper.showContent(getLoadSirView());
    }

    public void showLoadingDialog() {
        showLoadingDialog(null);
    }

    public void showLoadingDialog(String message) {
        // A finishing activity can no longer show a window, so the call is ignored.
        if (isFinishing()) {
            return;
        }
        // Made once and reused. It can't be cancelled by back or an outside touch, so it stays
        // until hideDialog or onDestroy.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.setContentView(R.layout.base_dialog_loading);
            mLoadingDialog.setCancelable(false);
        }
        TextView tvMessage = mLoadingDialog.findViewById(R.id.base_tv_loading);
        // Each call resets the message, so a call without one hides the text left by an earlier
        // call.
        tvMessage.setText(message);
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // Skipped while already showing, so repeated calls only update the text.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideDialog() {
        // Does nothing when the dialog was never made or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
