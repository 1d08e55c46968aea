/*
 * Lazy-loading fragment base that tracks visibility through setUserVisibleHint and calls lazyLoad
 * each time the fragment becomes visible.
 */
package com.tordevia.imcommon.base;

/**
 * 懒加载
 */
public abstract class BaseMvpLazyLoadFragment<P extends BasePresenter> extends BaseMvpFragment<P> {

    protected boolean isVisible;
    //数据是否准备就绪
    protected boolean isPrepared;
    /**
     * fragment是否初始化过了数据
     */
    protected boolean mHasLoadedOnce;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isPrepared and mHasLoadedOnce are not updated in this class, so lazyLoad runs on every
        // change to visible.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 可见时
     */
    public void onVisible() {
        lazyLoad();
    }

    /**
     * 懒加载
     */
    public abstract void lazyLoad();

    /**
     * 不可见时
     */
    public void onInvisible() {}



}
