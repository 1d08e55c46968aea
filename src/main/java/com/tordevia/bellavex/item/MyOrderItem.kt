/*
 * Binds an order row. The evaluate button's colors and label depend on whether the order already
 * has evaluation info, and a second setting depends on the order status. The feedback button, the
 * evaluate button and the whole row each navigate by HiRouter to a different route. Each route
 * receives the same order bean, serialized into a bundle under "orderBean".
 */
package com.tordevia.bellavex.item

import android.view.View
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.nav.HiRouter
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMyorderOrderBinding
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.utils.BundleBuilder

class MyOrderItem(bean: Any) :
    DefaultAdapter.BaseItem(R.layout.item_myorder_order, bean, 28) {
    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        val itemMyOrderBinding = binding as ItemMyorderOrderBinding?
        val myOrderBean = bean as MyOrderBean
        // A null evaluateInfo picks c_006edc and any other value picks c_ai_666; the call on the
        // same delegate below uses the same choice.
        itemMyOrderBinding!!.btnEvent.delegate.D(if (myOrderBean.evaluateInfo==null)holder.itemView.context.resources.getColor(R.color.c_006edc)else holder.itemView.context.resources.getColor(com.tordevia.common.R.color.c_ai_666))
        // A status of 1 passes 0, and any other status passes 2.
        itemMyOrderBinding.btnEvent.delegate.K(if (myOrderBean.status==1) 0 else 2)
        itemMyOrderBinding.btnEvent.delegate.M0(if (myOrderBean.evaluateInfo==null)holder.itemView.context.resources.getColor(R.color.c_006edc)else holder.itemView.context.resources.getColor(com.tordevia.common.R.color.c_ai_666))
        // The label reads "评价" when no evaluation exists yet and "已评价" once one exists.
        itemMyOrderBinding.btnEvent.text = if (myOrderBean.evaluateInfo==null)"评价" else "已评价"
        itemMyOrderBinding.tvOrderEnter.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                Toast.makeText(holder.itemView.context,"还在开发",Toast.LENGTH_SHORT).show()
            }
        })

        itemMyOrderBinding.btnFeed.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // The bean travels as a Serializable extra, so MyOrderBean must be serializable or
                // the navigation fails.
                HiRouter.navigateWithBundle("/app/orderComplaintActivity",BundleBuilder().putSerializable("orderBean",myOrderBean).bundle)
            }
        })
        itemMyOrderBinding.btnEvent.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                HiRouter.navigateWithBundle("/app/orderEvalActivity",BundleBuilder().putSerializable("orderBean",myOrderBean).bundle)
            }
        })
        // The row click opens the order detail. The child buttons have their own listeners, so
        // their taps go to their own routes instead.
        holder.itemView.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                HiRouter.navigateWithBundle("/app/orderDetailActivity",BundleBuilder().putSerializable("orderBean",myOrderBean).bundle)
            }
        })
    }
}
