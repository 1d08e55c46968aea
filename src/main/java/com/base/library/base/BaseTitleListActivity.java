/*
 * Gives title activities the same refresh wiring as BaseListFragment. Unlike there, the refresh
 * hooks have empty defaults, and the subclass assigns the protected field directly. The enable
 * flags are read again at every dataFinish, so they can change between pages.
 */
package com.base.library.base;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A BaseTitleActivity with a pull-to-refresh list: the subclass sets mSmartRefreshLayout and calls
 * initRefresh; a pull calls onRefreshData, a load-more onLoadMoreData, and dataFinish ends both.
 */
public abstract class BaseTitleListActivity extends BaseTitleActivity {
    protected SmartRefreshLayout mSmartRefreshLayout;

    protected boolean enableRefresh() {
        return true;
    }

    protected boolean enableLoadMore() {
        return true;
    }

    protected void onRefreshData() {
    }

    protected void onLoadMoreData() {
    }

    public void initRefresh() {
        // Must be called after mSmartRefreshLayout is assigned; otherwise it returns with nothing
        // wired, and a later assignment is not picked up.
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setOnRefreshListener(layout -> onRefreshData());
        mSmartRefreshLayout.setOnLoadMoreListener(layout -> onLoadMoreData());
        mSmartRefreshLayout.setEnableRefresh(enableRefresh());
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
    }

    /** Ends a running refresh or load-more, and asks enableRefresh/enableLoadMore again. */
    public void dataFinish() {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.setEnableRefresh(enableRefresh());
        mSmartRefreshLayout.setEnableLoadMore(enableLoadMore());
    }
}
