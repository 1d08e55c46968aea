/*
 * Lets the user rate an order with one to five stars, text and pictures, or shows the rating
 * already given. initView reads the order through OrderComplaintActivity's helpers and uses
 * evaluateInfo to choose between the read-only stars and the input form. ComplaintModel holds the
 * chosen level, the text and the images, and its level LiveData repaints the five selectable
 * stars. On a finished submit the screen builds an EvaluateInfo from the model's values and posts
 * it on the default EventBus before closing.
 */
package com.tordevia.bellavex.activity

import android.view.View
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityOrderEvalBinding
import com.tordevia.bellavex.item.UpImageList
import com.tordevia.bellavex.viewModel.ComplaintModel
import com.tordevia.main.bean.MyOrderBean
import com.tordevia.main.bean.OrderEvalEvent
import com.tordevia.uilib.widget.ImageSelectorView
import com.tordevia.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 评价 ("/app/orderEvalActivity", with "orderBean"): an order evaluated shows its stars and words
 * (layoutShowStar); otherwise the stars tapped (ivSelect1..5) give ComplaintModel's level, and tvRecord sends
 * the evaluation; the order's screens hear of it by an OrderEvalEvent.
 */
class OrderEvalActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityOrderEvalBinding
    private lateinit var mViewModel: ComplaintModel
    private var orderBean: MyOrderBean? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_order_eval
    }

    /**
     * Builds a new list from the binding on each call, with index 0 as the first star; binding
     * must already be set.
     */
    private fun selects(): List<ImageSelectorView> =
        listOf(binding.ivSelect1, binding.ivSelect2, binding.ivSelect3, binding.ivSelect4, binding.ivSelect5)

    override fun initView() {
        isShowTitle(true)
        setTitleDate("评价", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityOrderEvalBinding
        orderBean = OrderComplaintActivity.orderOf(this)
        OrderComplaintActivity.showGoods(this, orderBean, binding.ivGoodsImg, binding.tvGoodsName, binding.tvGoodsNum, binding.tvTime)
        val eval = orderBean?.evaluateInfo
        // The presence of evaluateInfo alone decides the mode: non-null shows layoutShowStar and
        // hides the input and the send button, and null does the reverse.
        binding.layoutShowStar.visibility = if (eval != null) View.VISIBLE else View.GONE
        binding.layoutInput.visibility = if (eval != null) View.GONE else View.VISIBLE
        binding.tvRecord.visibility = if (eval != null) View.GONE else View.VISIBLE
        if (eval != null) {
            // serviceScore is text, and a null or non-numeric value counts as 0 stars. E.g. "3"
            // lights ivShow1 to ivShow3, since indices 0 to 2 satisfy i < 3. Any value of 5 or
            // more lights all five.
            val score = eval.serviceScore?.toIntOrNull() ?: 0
            listOf(binding.ivShow1, binding.ivShow2, binding.ivShow3, binding.ivShow4, binding.ivShow5)
                .forEachIndexed { i, star -> star.setEnableShow(i < score) }
            binding.tvContentStar.text = eval.content
        }
    }

    override fun initData() {
        mViewModel = getViewModel(ComplaintModel::class.java)
        binding.viewModel = mViewModel
        binding.lifecycleOwner = this
        UpImageList(this, binding.rlvData, mViewModel.imageList, mViewModel.imageCount, mViewModel.maxImage.value ?: 4) {
            mViewModel.onUploadImage(it, null)
        }
    }

    override fun initViewData() {
        // Star i is lit when i < level, so level 2 lights the first two stars and level 0 lights
        // none.
        mViewModel.level.observe(this) { level -> selects().forEachIndexed { i, star -> star.setEnableShow(i < level) } }
        mViewModel.showLoading.observe(this) { if (it) showLoadingDialog() else hideDialog() }
        mViewModel.commitFinish.observe(this) {
            if (it) {
                ToastUtils.showString("评价成功", false)
                // The event carries the order id, the typed content and the level as text, in the
                // same EvaluateInfo shape that initView reads from the order.
                val info = MyOrderBean.EvaluateInfo()
                info.orderId = orderBean?.orderId
                info.content = mViewModel.contentInput.value
                info.serviceScore = mViewModel.level.value.toString()
                EventBus.getDefault().post(OrderEvalEvent(info))
                finish()
            }
        }
    }

    override fun initListener() {
        // Tapping the star at index i sets level to i + 1, so the first star gives 1 and the fifth
        // gives 5. Setting value on the main thread notifies the level observer at once.
        selects().forEachIndexed { i, star -> star.setOnClickListener { mViewModel.level.value = i + 1 } }
        binding.tvRecord.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // A missing order sends an empty id instead of skipping the call.
                mViewModel.onEval(orderBean?.orderId ?: "")
            }
        })
    }

    override fun isBarDart(): Boolean {
        return true
    }
}
