/*
 * Calls lazyLoad each time setUserVisibleHint reports the fragment as visible, and records
 * visibility in isVisible. lazyLoad runs on every visible hint. isPrepared and mHasLoadedOnce are
 * left for subclasses to set and check when they need to stop repeated loads.
 */
package com.tordevia.imcommon.base;

/**
 * <p>实现懒加载模式的Fragment</p>
 */
public abstract class BaseLazyLoadFragment extends BaseFragment {

    /**
     * 标志位，标志Fragment已经初始化完成。
     */
    protected boolean isPrepared;
    /**
     * 是否已被加载过一次，第二次就不再去请求数据了
     */
    protected boolean mHasLoadedOnce;

    /**
     * 当前是否对用户可见
     */
    protected boolean isVisible;


    /**
     * 在这里实现Fragment数据的缓加载.
     */
    public abstract void lazyLoad();


    /**
     * 可见时的回调，执行懒加载
     */
    public void onVisible() {
        lazyLoad();
    }

    /**
     * 不可见时的回调
     */
    public void onInvisible() {

    }

    /**
     * 三句代码实现懒加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads back the hint that super just stored. This hint can arrive before onCreateView, so
        // lazyLoad may run before the view exists.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 忽略菜单可见性的变化
     *
     * @param menuVisible
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {

    }

}
