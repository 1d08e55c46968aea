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
import org.robolectric.shadows.ShadowToast

/**
 * The user-info screen ("/app/userInfoActivity"): the signed-in user's profile as the back end's user centre gives
 * it (name, phone); saving checks the form in order — a name, then a region — and sends nothing while one is
 * missing.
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
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast())

        screen.binding.csiName.editText.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        HttpManage.clear()
    }
}
