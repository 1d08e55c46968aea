/*
 * Binds one MyOrderBean into an order row and wires its buttons to separate screens. The evaluate
 * button's colors and label depend on whether evaluateInfo is null, and its K argument depends on
 * status. Complaint, evaluation and detail each receive the whole order serialized under
 * "orderBean". The group-chat entry waits on the IM unread-count stream before it opens the team
 * screen.
 */
package com.tordevia.main.fag.item

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.main.databinding.ItemOrderChildBinding
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.verifycode.NoDoubleClickListener
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils

class OrderChildItem(val orderBean: MyOrderBean) : BaseAutoPageItem<ItemOrderChildBinding, MyOrderBean>(orderBean) {


    init {
        config.setCondition { false }
    }

    override fun onBind(binding: ItemOrderChildBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.itemBean = orderBean
        // A null evaluateInfo picks color_006edc, and any evaluation present picks color_666666.
        // The same choice is repeated for M0 below, so both calls change together.
        binding.btnEvent.delegate
            .D(ResUtils.getColor(if (orderBean.evaluateInfo == null) R.color.color_006edc else R.color.color_666666))
        // A status of exactly 1 passes 0, and any other status, including 0 or 2, passes 2.
        binding.btnEvent.delegate.K(if (orderBean.status == 1) 0 else 2)
        binding.btnEvent.delegate.M0(ResUtils.getColor(if (orderBean.evaluateInfo == null) R.color.color_006edc else R.color.color_666666))
        // An order without evaluateInfo reads "评价" (evaluate), and one with an evaluation reads
        // "已评价" (evaluated).
        binding.btnEvent.text = if (orderBean.evaluateInfo == null) "评价" else "已评价"
        binding.tvOrderEnter.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Observes with the screen's lifecycle, so the observer ends with the screen. The
                // group screen opens only when the value is exactly 1; a null or other value shows
                // the "please wait" toast.
                LoginServiceProvider.observeImUnreadCount()?.observe(v.context as? LifecycleOwner ?: ProcessLifecycleOwner.get()) {
                    // The null check comes before the comparison because the observed value is
                    // nullable.
                    if (it != null && it == 1) {
                        HiRouter.navigateToUrl("/app/im/my_law_team")
                    } else ToastUtils.showShort("正在创建群聊，请稍后")
                }
            }
        })

        // The complaint screen opens for every order, whatever its status or evaluation state.
        binding.btnFeed.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                HiRouter.navigateWithBundle(
                    "/app/orderComplaintActivity",
                    BundleBuilder().putSerializable("orderBean", orderBean).bundle
                )
            }
        })

        // This listener does not check evaluateInfo, so an order that was already evaluated still
        // opens the evaluation screen.
        binding.btnEvent.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                HiRouter.navigateWithBundle(
                    "/app/orderEvalActivity",
                    BundleBuilder().putSerializable("orderBean", orderBean).bundle
                )
            }
        })
        // A tap anywhere else on the row opens the order detail. Taps on the buttons above go to
        // their own listeners instead.
        holder.itemView.setOnClickListener(object :NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View) {
                HiRouter.navigateWithBundle(
                    "/app/orderDetailActivity",
                    BundleBuilder().putSerializable("orderBean", orderBean).bundle
                )
            }

        })
        binding.executePendingBindings()
    }
}
