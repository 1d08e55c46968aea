/*
 * Binds one row of the coupon list for three kinds of CouponCommon: Coupon, SingleCoupon and
 * ContractCoupon. What the row shows depends on the shared FbwCardVoucherViewModel: mState picks
 * the use button, the stamp icon and the background, and couponCount, singleCount and
 * deductionCount fill the header text. onBind first hides every optional view, then the branch for
 * the item's kind shows its own views again. A click handler on layoutUserShow then expands or
 * collapses the usage text for all kinds.
 */
package com.tordevia.goods.coupon.item

import android.annotation.SuppressLint
import android.text.Html
import androidx.core.view.isVisible
import com.drake.brv.BindingAdapter
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.coupon.FbwCardVoucherViewModel
import com.tordevia.goods.coupon.bean.CouponCommon
import com.tordevia.goods.coupon.bean.CouponListEntity
import com.tordevia.goods.databinding.ItemFbwCardVoucherBinding
import com.tordevia.uilib.R
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

/**
 * 卡卷的item
 */
class FbwCardVoucherItem(data: CouponCommon, val viewModel: FbwCardVoucherViewModel) : BaseAutoPageItem<ItemFbwCardVoucherBinding, CouponCommon>(data) {
    init {
        config.setCondition { false }
    }

    @SuppressLint("SetTextI18n")
    override fun onBind(binding: ItemFbwCardVoucherBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.layoutTitle.isVisible = itemData.index == 0
        // The bottom line shows only on the last adapter position: with 5 items, position 4 equals
        // 5 - 1. If the adapter is null the right side becomes -1.
        binding.viewLine.isVisible = holder.bindingAdapterPosition == (holder.bindingAdapter?.itemCount
            ?: 0) - 1
        // These resets must come before the kind branches. Otherwise a recycled holder would keep
        // views shown for an earlier kind or state, and an expanded usage text would stay open.
        binding.ivShow.setText(ResUtils.getString(R.string.font_icon_down))
        binding.tvUseInfo.isVisible = false
        binding.ivUse.isVisible = false
        binding.layoutAmount.isVisible = false
        binding.tvUserPrice.isVisible = false
        binding.ivDesc.isVisible = false
        binding.tvGive.isVisible = false
        // The use button is shown for every kind, but only when mState is 1.
        binding.rtvUse.isVisible = viewModel.mState.get() == 1
        when (val item = itemData) {
            is CouponListEntity.Coupon -> {
                binding.layoutAmount.isVisible = true //优惠券必现的
                binding.tvUserPrice.isVisible = true
                binding.tvTypeName.text = "优惠券 (${viewModel.couponCount.get()})"
                binding.tvCouponPrice.text = item.price.toString()
                // A coupon with type 2 reads "无门槛". Any other type shows its threshold, so a
                // thresholdPrice of 100 gives "满100可用".
                binding.tvUserPrice.text = if (item.type == 2) "无门槛" else "满${item.thresholdPrice}可用"
                binding.tvCouponName.text = item.name
                binding.tvEndTime.text = item.endTime
                // Html.fromHtml turns the HTML in illustrate into styled text, and toString keeps
                // only its plain characters.
                binding.tvUseInfo.text = Html.fromHtml(item.illustrate).toString()
                // The stamp appears only in states 2 and 3. State 3 uses vip_expire_icon, and
                // state 2 uses vip_certificate.
                binding.ivUse.isVisible = viewModel.mState.get() == 2 || viewModel.mState.get() == 3
                binding.ivUse.setImageResource(
                    if (viewModel.mState.get() == 3) com.tordevia.goods.R.drawable.vip_expire_icon else com.tordevia.goods.R.drawable.vip_certificate
                )
                // States 2 and 3 get the grey background, and any other state gets the
                // bg_shade_61abff_bg background.
                binding.layoutImg.setBackgroundResource(
                    if (viewModel.mState.get() == 2 || viewModel.mState.get() == 3) com.tordevia.goods.R.drawable.bg_shape_b3b3b3_bg else com.tordevia.goods.R.drawable.bg_shade_61abff_bg
                )
                binding.rtvUse.onClick {
                }
            }

            is CouponListEntity.SingleCoupon -> {
                // 单次卡券
                binding.ivDesc.isVisible = true
                binding.ivDesc.setText(ResUtils.getString(R.string.font_icon_text_volume))
                binding.tvTypeName.text = "单次抵扣券 (${viewModel.singleCount.get()}) "
                binding.tvCouponName.text = item.name
                binding.tvEndTime.text = item.effectiveTime
                binding.tvUseInfo.text = Html.fromHtml(item.serviceReminder).toString()
                binding.ivUse.isVisible = viewModel.mState.get() == 2 || viewModel.mState.get() == 3
                binding.layoutImg.setBackgroundResource(
                    if (viewModel.mState.get() == 2 || viewModel.mState.get() == 3) com.tordevia.goods.R.drawable.bg_shape_b3b3b3_bg else com.tordevia.goods.R.drawable.bg_shade_61abff_bg
                )
                // The give button needs both mState 1 and giveStatus 1 on the item.
                binding.tvGive.isVisible = viewModel.mState.get() == 1 && item.giveStatus == 1
                binding.ivUse.setImageResource(
                    if (viewModel.mState.get() == 3) com.tordevia.goods.R.drawable.vip_expire_icon else com.tordevia.goods.R.drawable.vip_certificate
                )
                binding.rtvUse.onClick {
                    // The single coupon being bound is passed to the view model, so the use action
                    // applies to this row's item.
                    viewModel.signCouponUse(item)
                }
                binding.tvGive.onClick {
                    // The share action receives this same item.
                    viewModel.showShare(item)
                }
            }

            is CouponListEntity.ContractCoupon -> {
                //合同下载券
                binding.ivDesc.isVisible = true
                binding.ivDesc.setText(ResUtils.getString(R.string.font_icon_download_volume))
                binding.tvTypeName.text = "合同下载券 (${viewModel.deductionCount.get()}) "
                binding.tvCouponName.text = item.name
                binding.tvUseInfo.text = Html.fromHtml(item.illustrate).toString()
                binding.ivUse.isVisible = viewModel.mState.get() == 2 || viewModel.mState.get() == 3
                binding.layoutImg.setBackgroundResource(
                    if (viewModel.mState.get() == 2 || viewModel.mState.get() == 3) com.tordevia.goods.R.drawable.bg_shape_b3b3b3_bg else com.tordevia.goods.R.drawable.bg_shade_61abff_bg
                )
                binding.ivUse.setImageResource(
                    if (viewModel.mState.get() == 3) com.tordevia.goods.R.drawable.vip_expire_icon else com.tordevia.goods.R.drawable.vip_certificate
                )
                binding.tvEndTime.text = item.effectiveTime
                // This always opens the same route, whichever contract coupon was tapped.
                binding.rtvUse.onClick {
                    //去使用
                    HiRouter//合同模版库
                        .navigateToUrl("/app/contractTemplate")
                }
            }

            else -> {

            }

        }
        // The arrow follows the text's current visibility. Visible text collapses and shows the
        // down icon; hidden text expands and shows the up icon. Because onBind hides the text, the
        // expanded state does not survive a rebind.
        binding.layoutUserShow.onClick {
            val isShowing = binding.tvUseInfo.isVisible
            binding.ivShow.setText(
                if (isShowing) ResUtils.getString(
                    R.string.font_icon_down
                ) else ResUtils.getString(R.string.font_icon_up)
            )
            binding.tvUseInfo.isVisible = !isShowing
        }
    }

}
