package com.tordevia.bellavex.activity

import android.os.Looper
import com.base.library.application.MainApplication
import com.tordevia.AppStart
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.login.service.AccountManager
import com.tordevia.serviceslogin.UserInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The user-info screen ("/app/userInfoActivity"): the signed-in user's profile as the back end's user centre gives
 * it (name, phone); a form without a name is refused and nothing is sent; the name typed and the region picked
 * from the back end's list are saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class UserInfoJobTest {

    @Test
    fun showsTheProfileAndRefusesAFormWithoutNameOrRegion() = GoodsSession("13800000051").use { session ->
        HttpManage.clear()
        var user: UserInfoBean? = null
        AccountManager.getUserInfo(null, { user = it }, true)
        session.waitFor("the user centre") { user != null }

        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = AppStart.texts(screen)
        assertTrue(texts.toString(), texts.contains("用户0051"))
        assertTrue(texts.toString(), texts.contains("13800000051"))

        val save = screen.findViewById<android.view.View>(R.id.tvOver)!!
        screen.binding.csiName.editText.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.binding.csiName.editText.setText("张三")
        screen.findViewById<android.view.View>(R.id.csiArea)!!.performClick()
        session.waitFor("the region picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.tordevia.uilib.R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).any { it.startsWith("北京市") })
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        save.performClick()
        session.waitFor("the save") { screen.isFinishing }
        val kept = session.post(com.tordevia.base.net.url.UrlConfig.localServer + "/api/user/info").data.toString()
        assertTrue(kept, kept.contains("name=张三") && kept.contains("province_id=1"))
        HttpManage.clear()
    }
}
