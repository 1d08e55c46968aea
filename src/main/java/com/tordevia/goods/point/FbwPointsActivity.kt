/*
 * Shows the user's remaining points and a list of items they can exchange points for, with nav-bar
 * links to the points record page and the sign-in page. initViews builds the list adapter and
 * loads the list, while onResume reloads the credit total. Every request posts the login token as
 * the "appid" form field and reads the reply through a Gson converter keyed on "status" and "msg".
 * An item's convert button either exchanges at once or first asks for agreement in a dialog. A
 * completed exchange reloads the user info, the credit total and the list.
 */
package com.tordevia.goods.point

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipWebAgreeDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwPointsBinding
import com.tordevia.goods.databinding.ItemPointExchangeBinding
import com.tordevia.goods.point.bean.MyNumberEntity
import com.tordevia.goods.point.bean.NumberListBean
import com.tordevia.goods.point.bean.NumberListEntity
import com.tordevia.serviceslogin.FbwUserInfo
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick

class FbwPointsActivity : BaseBindingActivity<ActivityFbwPointsBinding>() {

    /**
     * Null until initViews assigns it, and initBindList skips the update while it is null.
     */
    var adapter: BindingAdapter? = null

    /**查询我的剩余积分*/
    private fun getMyPointNumber() {
        u {
            val entity = with(NetApiProvider) {
                postIMAsync<MyNumberEntity>(UrlConfig.integralIndexUrl) {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    converter = GsonConverter(false, code = "status", message = "msg")
                }.await()
            }
            // Writes the credit count straight into the header, and this runs on every onResume,
            // so coming back from another screen reads it again.
            mBinding.tvCredit.text = entity.credit.toString()
        }
    }

    /**查询积分列表*/
    private fun getMyPointList() {
        u {
            val entity = with(NetApiProvider) {
                postIMAsync<NumberListEntity>(UrlConfig.integralListUrl()) {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    converter = GsonConverter(false, code = "status", message = "msg")
                }.await()
            }
            // If the entity or its data is null, the current list is left as it is rather than
            // cleared.
            entity?.data?.let {
                initBindList(it)
            }
        }
    }

    private fun initBindList(list: List<NumberListBean>) {
        adapter?.apply {
            // Assigning models replaces the whole list the adapter shows.
            models = list
        }
    }

    /**积分兑换*/
    private fun integralExchange(id: String) {
        // The loading dialog stays up across both requests and is dismissed in the finally
        // callback.
        showLoadingDialog()
        u {
            with(NetApiProvider) {
                postIMAsync<Any>(UrlConfig.integralExchangeUrl) {
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    partBody.addFormDataPart("id", id)
                    converter = GsonConverter(false, code = "status", message = "msg")
                }.await()
            }
            // The user info is requested only after the exchange request has been awaited.
            val entity = with(NetApiProvider) {
                postIMAsync<FbwUserInfo>(UrlConfig.getUserInfoUrl) {
                    converter = GsonConverter(false, code = "status", message = "msg")
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                }.await()
            }
            val auth = LoginServiceProvider.getAuthInfo()
            entity?.let { it.vipFlag = it.vipFlag }
            entity?.let { it.roleId = it.roleId }
            LoginServiceProvider.setAuthInfo(auth)
            // Both reloads are started after the exchange so the header and the list can show the
            // values after the exchange, and the toast follows.
            getMyPointNumber()
            getMyPointList()
            ToastUtils.showString("兑换成功")
        }.finally {
            dismissLoadingDialog()
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_fbw_points
    }

    override fun initData(intent: Bundle?) {

    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The title and the right button both get the same string resource as their tag before
        // FontProxy.applyApp runs over the nav bar.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        val rightBtn = mBinding.navBar.addRightButton("积分记录", id = R.id.app_fbw_point_record).apply {
            this.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
        }
        rightBtn.onClick { HiRouter.navigateToUrl("/app/goods/FbwPointsRecordActivity") }
        FontProxy.applyApp(mBinding.navBar)
        mBinding.rllGetNumber.onClick { HiRouter.navigateToUrl("/app/goods/FbwUserSignActivity") }
        // Vertical list with a divider of 16 (in dp, per the true flag), also drawn after the last
        // row because endVisible is true.
        adapter = mBinding.rvList.linear().divider {
            setDivider(16, true)
            endVisible = true
        }.setup {
            addType<NumberListBean>(R.layout.item_point_exchange)
            onBind {
                // The binding is checked by type, so a row without an ItemPointExchangeBinding
                // stays unbound instead of failing a cast.
                val binding = getBindingOrNull<ViewBinding>()
                if (binding is ItemPointExchangeBinding) {
                    onBindPoint(binding, getModel<NumberListBean>())
                }
            }
        }
        // Only the list is loaded here, and the credit total is loaded in onResume.
        getMyPointList()
    }

    private fun onBindPoint(binding: ItemPointExchangeBinding, bean: NumberListBean) {
        binding.data = bean
        binding.rtvConvert.onClick {
            // An item with id 1 is exchanged at once. Any other id, for example 2, first opens the
            // agreement dialog and is exchanged only from its "同意" button.
            if (bean.id == 1) {
                integralExchange(bean.id.toString())
            } else {
                showAgree(bean)
            }
        }
        //立即刷新
        binding.executePendingBindings()
    }

    private fun showAgree(bean: NumberListBean) {
        // The dialog is not cancelable, so the user must press one of the two buttons, and the
        // "不同意" action has an empty body.
        TipWebAgreeDialog(this)
            .title("安诺宝”体验卡使用协议”")
            .cancelable(false)
            .webUrl(UrlConfig.h5Url + "4")
            .nextTitle("安诺宝体验卡使用协议")
            .navButton("不同意") {

            }
            .positiveButton("同意") {
                integralExchange(bean.id.toString())
            }
            .show()
    }


    /**
     * Reloads the credit total each time the screen resumes, for example after coming back from
     * the record or sign-in pages.
     */
    override fun onResume() {
        super.onResume()
        getMyPointNumber()
    }
}
