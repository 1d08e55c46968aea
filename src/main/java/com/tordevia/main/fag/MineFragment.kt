/*
 * Builds the "mine" tab screen. It has a navigation bar with a settings button and two four-column
 * grids, one of function entries and one of service entries. Each entry carries a click lambda
 * that either routes to another screen or calls into the view model. initData registers the view
 * model as a lifecycle observer and binds it to the layout. initViews then observes the view
 * model's actProvider, so tasks posted there run against the host activity. The invite-poster and
 * member-exchange entries pass through a storage permission request or an input dialog before
 * reaching the view model.
 */
package com.tordevia.main.fag

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.viewModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.brv.attachPageItems
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.dialog.TipEditDialog
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.main.R
import com.tordevia.main.bean.MineItemBean
import com.tordevia.main.databinding.FragmentMineBinding
import com.tordevia.main.enums.HomePage
import com.tordevia.main.fag.item.MineFunctionItem
import com.tordevia.main.fag.item.MineServicesItem
import com.tordevia.main.vm.MineViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick
import com.hjq.permissions.permission.base.IPermission

class MineFragment : BaseBindFragment<FragmentMineBinding>() {

    companion object {
        fun newInstance() = MineFragment()
    }

    /**
     * viewModels() scopes this view model to the fragment, so it outlives configuration changes of
     * the fragment but not its removal.
     */
    val viewModel: MineViewModel by viewModels()

    override fun getLayout() = R.layout.fragment_mine

    override fun initData(bundle: Bundle?) {
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // callbacks directly.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        // The fragment is the lifecycle owner here, so posted tasks are delivered only while it is
        // active. Each task receives the host activity.
        viewModel.actProvider.observe(this) { task -> task.accept(requireActivity()) }
        // addRightButtonRes returns the created button, so the apply block styles that same view
        // (grey colour, 14sp text) and makes it open the settings screen.
        mBinding.navBar.addRightButtonRes(R.string.app_mine_setting, R.id.app_mine_setting).apply {
            setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
            setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
            onClick {
                HiRouter.navigateToUrl("/app/LawSettingActivity")
            }
        }
        // grid(4) sets four columns, so the four function entries below fill exactly one row.
        mBinding.rlvFun.grid(4).setup {
            addType<MineFunctionItem>(R.layout.item_mine_fun)
            attachPageItems()
        }.models = listOf(
            MineFunctionItem(MineItemBean("AI咨询", R.drawable.ic_fun_ai, "", 0)){
                // The builder block adds the key of HomePage.MAIN under "navStr" for the target
                // screen.
                HiRouter.navigateWithGlobalBlock("/app/mainActivity"){
                    withString("navStr", HomePage.MAIN.key)
                }
            },
            MineFunctionItem(MineItemBean("合同定制", R.drawable.ic_divorce_agreement, "", 0)){
                // The two contract entries open the same chat screen. They differ only in the
                // "question" text and "homeYwId" value, and both set "deepThinkEnable" to 0.
                HiRouter.navigateWithBundle("/app/aiImActivity", BundleBuilder()
                    .putString("question","合同定制")
                    .putString("homeYwId", "151")
                    .putInt("deepThinkEnable", 0)
                    .bundle)
            },
            MineFunctionItem(MineItemBean("合同审核", R.drawable.ic_labor_contract, "", 0)){
                HiRouter.navigateWithBundle("/app/aiImActivity", BundleBuilder()
                    .putString("question","合同审核")
                    .putString("homeYwId", "1")
                    .putInt("deepThinkEnable", 0)
                    .bundle)
            },
            MineFunctionItem(MineItemBean("合同模版下载", R.drawable.ic_fun_doc_down, "", 0)){
                HiRouter.navigateToUrl("/app/contractTemplate")
            },
        )
        //我的服务
        mBinding.rlvMyService.grid(4).setup {
            addType<MineServicesItem>(R.layout.item_mine_services)
            attachPageItems()
        }.models = listOf(
            MineServicesItem(MineItemBean("文本进展", R.drawable.ic_service_txt, "", 0)){
                HiRouter.navigateToUrl("/app/textProgressActivity")
            },
            MineServicesItem(MineItemBean("邀请海报", R.drawable.ic_service_invite, "", 0)){
                // Only onPermissionsGranted is implemented, so a denied request leaves the click
                // with no further effect here.
                PermissionUtils.requestPermissionsFromFragment(this@MineFragment, arrayOf(PermissionExt.getStoragePermission()), "为了能正常使用分享功能，需要您授权存储权限", object : PermissionUtils.PermissionCallback {
                    override fun onPermissionsGranted(permissions: List<IPermission>) {
                        viewModel.getShareSmallImageData(requireActivity())
                    }
                })
            },
            MineServicesItem(MineItemBean("我的账户", R.drawable.ic_service_account, "", 0)){
                HiRouter.navigateToUrl("/app/myAccountActivity")
            },
            MineServicesItem(MineItemBean("会员兑换", R.drawable.ic_service_exc_vip, "", 0)){
                // Instead of navigating, this entry collects a code through a dialog, and the view
                // model redeems it.
                showExchangePop()
            },
            MineServicesItem(MineItemBean("发票中心", R.drawable.ic_service_doc, "", 0)){
                HiRouter.navigateToUrl("/app/InvoiceCenterActivity")
            },
            MineServicesItem(MineItemBean("合同模板", R.drawable.ic_service_doc, "", 0)){
                HiRouter.navigateToUrl("/app/myContractActivity")
            },
            MineServicesItem(MineItemBean("律师匹配", R.drawable.ic_service_layer, "", 0)){
                HiRouter.navigateToUrl("/app/matchLawyerActivity")
            },
            MineServicesItem(MineItemBean("建议反馈", R.drawable.ic_service_feed, "", 0)){
                HiRouter.navigateToUrl("/app/feedbackActivity")
            },
            MineServicesItem(MineItemBean("联系客服", R.drawable.ic_service_phone, "", 0)){
                HiRouter.navigateToUrl("/app/conServiceActivity")
            },
        )
    }

    private fun showExchangePop() {
        // The cancel button's empty lambda only dismisses the dialog. Submit validates the typed
        // code before handing it on.
        val dialog = TipEditDialog(requireActivity())
            .title("会员兑换")
            .navButton("取消") {}
            .positiveButton("提交"
            ) { exchange_code, _ ->
                if (exchange_code.isNullOrEmpty()) {
                    ToastUtils.showStringDefault("请输入兑换码",false);
                } else {
                    viewModel.exchangeCodeUse(exchange_code, requireActivity());
                }
            }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // This is set in onResume rather than once in initViews, so the dark status bar mode is
        // restored every time the user returns from another screen.
        StatusBarUtils.setStatusBarMode(requireActivity(), "dark")
    }

}
