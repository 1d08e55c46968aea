/*
 * Wires a SmartRefreshLayout set by the subclass to its data-loading hooks. initRefresh installs
 * the pull and load-more listeners and the enable flags, and dataFinish, called when a load ends,
 * stops both spinners and reads the flags again. Both do nothing while no refresh layout is set,
 * so setMSmartRefreshLayout must come first.
 */
package com.base.library.base;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A BaseFragmnet with a pull-to-refresh list: the subclass sets the refresh layout and calls
 * initRefresh; a pull calls onRefreshData, a load-more onLoadData, and dataFinish ends both.
 */
public abstract class BaseListFragment extends BaseFragmnet {
    protected SmartRefreshLayout mSmartRefreshLayout;

    public void setMSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        this.mSmartRefreshLayout = smartRefreshLayout;
    }

    /**
     * Read at initRefresh and again at each dataFinish, so a subclass can turn a gesture off, for
     * example load-more once the last page has arrived.
     */
    protected boolean enableRefresh() {
        return true;
    }

    protected boolean enableLoadMore() {
        return true;
    }

    /** Loads the next page. */
    protected abstract void onLoadData();

    protected abstract void onRefreshData();

    public void initRefresh() {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setOnRefreshListener(layout -> onRefreshData());
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> onLoadData());
        mSmartRefreshLayout.setEnableRefresh(enableRefresh());
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
    }

    /** Ends a running refresh or load-more, and asks enableRefresh/enableLoadMore again. */
    public void dataFinish() {
        if (mSmartRefreshLayout == null) {
            return;
        }
        // Both are finished because the layout may be in either state.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.setEnableRefresh(enableRefresh());
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
    }
}
