/*
 * Shows the details of one order passed in the launch extras as a serialized MyOrderBean, and
 * offers routes to evaluate it, complain about it or open its team chat. initView reads the bean
 * and assigns the binding, so it must precede initData, which fills the views through
 * showOrderInfo. An OrderEvalEvent carrying evaluation info updates the held bean and redraws the
 * screen.
 */
package com.tordevia.bellavex.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import com.base.library.base.BaseTitleActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.R as CommonR
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityOrderDetailBinding
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.main.bean.OrderEvalEvent
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.BundleBuilder
import org.greenrobot.eventbus.Subscribe

class OrderDetailActivity : BaseTitleActivity() {
    lateinit var binding: ActivityOrderDetailBinding
    private var orderBean: MyOrderBean? = null
    override fun getLayoutID(): Int {
        return R.layout.activity_order_detail
    }

    override fun initData() {
        binding.lifecycleOwner = this@OrderDetailActivity
        showOrderInfo()
    }

    override fun initListener() {
        super.initListener()

    }

    override fun initView() {
        // Without extras, or without an "orderBean" entry, orderBean stays null and showOrderInfo
        // leaves the layout as inflated.
        var bundle = intent.extras
        if (bundle != null) {
            // From API 33 the type-checked getSerializable overload is used; older versions use
            // the untyped call and a cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                orderBean =
                    bundle!!.getSerializable("orderBean", MyOrderBean::class.java) as MyOrderBean?
            } else {
                orderBean = bundle!!.getSerializable("orderBean") as MyOrderBean?
            }
        }
        binding = getViewDataBinding() as ActivityOrderDetailBinding
        isShowTitle(true)
        setTitleDate("订单详情", CommonR.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
    }

    override fun initViewData() {
    }

    fun showOrderInfo() {
        if (orderBean == null) {
            return
        }
        Glide.with(this@OrderDetailActivity)
            .load(orderBean!!.goodsImage)
            .into(binding.ivGoods)
        binding.tvGoodsName.text = orderBean!!.goodsName
        // Both price fields show the same amount prefixed with ¥, e.g. an orderAmount of 99 shows
        // ¥99.
        binding.tvPrice.text = "¥" + orderBean!!.orderAmount
        binding.tvPayResult.text = "¥" + orderBean!!.orderAmount
        binding.tvOrderNum.text = orderBean!!.orderId
        binding.tvPayTime.text = orderBean!!.payTime
        binding.tvOrderStatus.text = orderBean!!.statusDes
        binding.tvFinishTime.text = orderBean!!.expireTime
        // Only status 2 shows the button row, and inside it the evaluate button's label and
        // colours depend on whether evaluateInfo is already set, so an arriving evaluation
        // switches it to the evaluated state.
        if (orderBean!!.status == 1) {
            binding.layoutBtn.visibility = View.GONE
        } else if (orderBean!!.status == 2) {
            binding.layoutBtn.visibility = View.VISIBLE
            if (orderBean!!.evaluateInfo != null) {
                binding.btnEval.setText("已评价")
                binding.btnEval.getDelegate().D(resources.getColor(CommonR.color.c_ai_666))
                binding.btnEval.getDelegate().M0(resources.getColor(CommonR.color.c_ai_666))
            } else {
                binding.btnEval.setText("评价")
                binding.btnEval.getDelegate().D(resources.getColor(R.color.c_006edc))
                binding.btnEval.getDelegate().M0(resources.getColor(R.color.c_006edc))
            }
        } else {
            binding.layoutBtn.visibility = View.GONE
        }
        // tvOrderEnter is visible only for package_id 1 or 2.
        if (orderBean!!.package_id == 1 || orderBean!!.package_id == 2) {
            binding.tvOrderEnter.visibility = View.VISIBLE
        } else {
            binding.tvOrderEnter.visibility = View.GONE
        }
    }


    /**
     * Passes the held bean, possibly null, to the evaluation screen under the same "orderBean" key
     * this screen reads.
     */
    fun toEval(view: View) {
        //去评价
        HiRouter.navigateWithBundle(
            "/app/orderEvalActivity", BundleBuilder()
                .putSerializable("orderBean", orderBean)
                .bundle
        )
    }

    fun toFeed(view: View) {
        //去投诉
        HiRouter.navigateWithBundle(
            "/app/orderComplaintActivity", BundleBuilder()
                .putSerializable("orderBean", orderBean)
                .bundle
        )
    }

    fun toGroup(view: View) {
        //去律团
        var data = LoginServiceProvider.observeImUnreadCount()
        // When observeImUnreadCount returns null the tap does nothing; otherwise each emitted
        // value decides the outcome: 1 opens the team chat, and anything else, including null,
        // shows a wait toast.
        if (data != null) {
            // Observes with this screen's lifecycle, replacing any observer added by an earlier
            // tap.
            data.removeObservers(this@OrderDetailActivity)
            data.observe(this@OrderDetailActivity) { integer ->
                if (integer != null && integer == 1) {
                    HiRouter.navigateToUrl("/app/im/my_law_team")
                } else {
                    ToastUtils.showShort("正在创建群聊，请稍后")
                }
            }
        }

    }

    @Subscribe
    fun updateEval(orderEvalEvent: OrderEvalEvent) {
        // Events without evaluateInfo are ignored; otherwise the info is copied onto the bean so
        // showOrderInfo redraws the button as evaluated.
        if (orderEvalEvent.evaluateInfo != null) {
            if (orderBean != null) {
                orderBean!!.evaluateInfo = orderEvalEvent.evaluateInfo
            }
            showOrderInfo()
        }
    }

    override fun isBarDart(): Boolean {
        return true
    }

    /**
     * Turns on the EventBus registration that updateEval relies on.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
