/*
 * Sends a tapped home module to its screen. A logged-out user is sent to login first. The ywId
 * values 152, 173, 175 and 174 map to fixed routes. Any other module uses its own router, or opens
 * the AI chat screen when that router is empty.
 */
package com.tordevia.main.utils

import android.view.View
import com.drake.net.utils.v
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.ext.dismissLoading
import com.tordevia.base.ext.showLoadingDialog1
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.main.bean.FaceAuthBean
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder

object ItemJumpUtils {

    fun jumpNav(data:HomeModuleBean.ModuleBean, view: View) {
            // Returns after opening login, so the tap does not go on to the target.
            if(!LoginServiceProvider.isLoggedIn()){
                LoginServiceProvider.openLogin(AppUtils.getApp())
                return
            }
            if (data.ywId==152){
                HiRouter.navigateToUrl("/evidence/evidenceEnterActivity")
                return
            }
            if (data.ywId==173){
                HiRouter.navigateToUrl("/app/inquire/searchMainActivity")
                return
            }
            if (data.ywId==175){
                HiRouter.navigateToUrl("/app/contractTemplate")
                return
            }
            if (data.ywId==174){
                // Only the terminal channel waits for the face-auth request; other channels open
                // the screen at once.
                if (ChannelUtils.getChannel()==ChannelEnum.TERMINAL.value){
                    view.context.showLoadingDialog1()

                    // 先请求人脸认证信息，再进入面对面页面；结束后关闭加载框
                    view.v {
                        with(NetApiProvider) {
                            // await suspends until the response arrives; if it fails, the
                            // navigation below is skipped, but finally still closes the loading
                            // dialog.
                            postAsync<FaceAuthBean>(UrlConfig.lawyerFaceInfoUrl).await()
                        }
                        HiRouter.navigateToUrl("/app/lawyer/LawyerFaceToFaceActivity")
                    }.finally {
                        view.context.dismissLoading()
                    }

                }else{
                    HiRouter.navigateToUrl("/app/lawyer/LawyerFaceToFaceActivity")
                }
                return
            }

            // A null or empty router opens the AI chat screen, passing name as both question and
            // homeYwName, ywId as a string and is_deep_think as deepThinkEnable.
            if (!data.router.isNullOrEmpty()){
                HiRouter.navigateToUrl(data.router)
            }else{
                HiRouter.navigateWithBundle(
                    "/app/aiImActivity",
                    BundleBuilder().putString("question", data.name)
                        .putString("homeYwId", data.ywId.toString())
                        .putString("homeYwName", data.name)
                        .putInt("deepThinkEnable", data.is_deep_think).bundle
                )
            }
    }
}
