/*
 * Shows the signed-in user's orders as one refreshable list, with a nav-bar button that opens the
 * invoice list. initViews sets up the nav bar first, then the refresh handler, then the
 * RecyclerView. Each refresh posts a single form request, wraps every returned entity in an
 * FbwOrderItem and passes the whole batch to addData. The list registers FbwOrderItem as its only
 * item type and calls attachPageItems.
 */
package com.tordevia.goods.order

import android.os.Bundle
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.attachPageItems
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwOrderBinding
import com.tordevia.goods.order.bean.MyOrderEntity
import com.tordevia.goods.order.item.FbwOrderItem
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

class FbwOrderActivity : BaseBindingActivity<ActivityFbwOrderBinding>() {

    override fun getLayout(): Int {

        return R.layout.activity_fbw_order
    }

    override fun initViews() {
        mBinding.navBar
            .addBackButton {
                finish()
            }
        // The title and the right button get the same font tag before FontProxy.applyApp is
        // applied to the whole nav bar.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        val addRightButton = mBinding.navBar
            .addRightButton("申请开票", R.id.app_fbw_point_record)

        addRightButton.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        addRightButton.setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc))

        addRightButton
            .onClick { HiRouter.navigateToUrl("/app/goods/FbwInvoiceListActivity") }
        FontProxy.applyApp(mBinding.navBar)
        // Load-more is turned off, so refresh is the only way data is fetched.
        mBinding.autoPage.setEnableLoadMore(false)
        mBinding.autoPage.onRefresh {
            scope {
                val list = ArrayList<FbwOrderItem>()
                val orderList = with(NetApiProvider) {
                    postIMAsync<List<MyOrderEntity>>(UrlConfig.myOrderListUrl) {
                        // The converter reads the result code from "status" and the message from
                        // "msg".
                        converter = GsonConverter(false, code = "status", message = "msg")
                        // A missing token is sent as an empty appid field instead of leaving the
                        // field out.
                        partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    }
                }.await()
                // A null result leaves the list empty, and addData still runs with zero items.
                orderList?.forEach { orderEntity ->
                    list.add(FbwOrderItem(orderEntity))
                }
                // the whole list arrives at once, so there is never a next page
                addData(list) { false }
            }

        }.showLoading()

        mBinding.rvList
            .linear()
            .divider {
                startVisible = true
                endVisible = true
                // Spacing is 16 on tablets and 10 otherwise, and it is also drawn before the first
                // item and after the last.
                setDivider(if (isTablet()) 16 else 10, true)
                orientation = DividerOrientation.GRID
            }.setup {
                addType<FbwOrderItem>(R.layout.item_fbw_order)
                attachPageItems()
            }

    }

    override fun initData(bundle: Bundle?) {

    }
}
