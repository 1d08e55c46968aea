/*
 * Shows one order's goods and sends a complaint about it through ComplaintModel. initView reads
 * the order from the launching intent with orderOf, keeps it in orderBean and draws its goods with
 * showGoods. initData wires the model into the layout and the image picker. initViewData turns the
 * model's loading and finish flags into a dialog and closing the page, and tvRecord passes the
 * order id to orderComplaint. The companion's two helpers are also used by OrderEvalActivity,
 * which reads the same extra.
 */
package com.tordevia.bellavex.activity

import android.os.Build
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.bumptech.glide.Glide
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityComplaintBinding
import com.tordevia.bellavex.item.UpImageList
import com.tordevia.bellavex.viewModel.ComplaintModel
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.utils.ToastUtils

/**
 * 投诉 ("/app/orderComplaintActivity", from OrderDetailActivity, MyOrderItem, OrderChildItem with "orderBean"):
 * the order's goods, the complaint (ComplaintModel's count against its limit) and its pictures; tvRecord sends it.
 */
class OrderComplaintActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityComplaintBinding
    private lateinit var mViewModel: ComplaintModel
    /**
     * Null when the intent has no extras or no "orderBean"; the screen then shows no goods and
     * sends an empty order id.
     */
    private var orderBean: MyOrderBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_complaint
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("投诉", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityComplaintBinding
        // showGoods returns at once for a null order, leaving the goods views as the layout sets
        // them.
        orderBean = orderOf(this)
        showGoods(this, orderBean, binding.ivGoodsImg, binding.tvGoodsName, binding.tvGoodsNum, binding.tvTime)
    }

    override fun initData() {
        mViewModel = getViewModel(ComplaintModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        // The picker is capped by maxImage's current value, or 4 when it is null; each item
        // UpImageList hands back is passed to onUploadImage.
        UpImageList(this, binding.rlvData, mViewModel.imageList, mViewModel.imageCount, mViewModel.maxImage.value ?: 4) {
            mViewModel.onUploadImage(it, null)
        }
    }

    override fun initViewData() {
        mViewModel.showLoading.observe(this) { if (it) showLoadingDialog() else hideDialog() }
        mViewModel.commitFinish.observe(this) {
            if (it) {
                ToastUtils.showString("投诉已提交", false)
                // The page closes without setting a result for its caller.
                finish()
            }
        }
    }

    override fun initListener() {
        binding.tvRecord.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A null order still makes the call, with an empty id instead of skipping it.
                mViewModel.orderComplaint(orderBean?.orderId ?: "")
            }
        })
    }

    override fun isBarDart(): Boolean {
        return true
    }

    companion object {
        /** The order its callers hand on under "orderBean". */
        fun orderOf(activity: android.app.Activity): MyOrderBean? {
            // With no extras at all the method returns null without touching a bundle.
            val bundle = activity.intent.extras ?: return null
            // From API 33 (TIRAMISU) the typed getSerializable is used. Earlier versions use the
            // untyped one and cast to a nullable type, so a missing key yields null while a value
            // of another class throws ClassCastException.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable("orderBean", MyOrderBean::class.java)
            else @Suppress("DEPRECATION") bundle.getSerializable("orderBean") as MyOrderBean?
        }

        /** The order's goods as the order list shows them: picture, name, count, time paid. */
        fun showGoods(activity: android.app.Activity, order: MyOrderBean?, image: android.widget.ImageView,
                      name: android.widget.TextView, num: android.widget.TextView, time: android.widget.TextView) {
            if (order == null) return
            Glide.with(activity).load(order.goodsImage).into(image)
            name.text = order.goodsName
            // Example: goodsNum 2 and orderAmount 99.00 show as "共2件商品  ¥99.00", with both values
            // printed as their string form.
            num.text = "共${order.goodsNum}件商品  ¥${order.orderAmount}"
            // A null payTime falls back to expireTime; if both are null the TextView shows empty
            // text.
            time.text = order.payTime ?: order.expireTime
        }
    }
}
