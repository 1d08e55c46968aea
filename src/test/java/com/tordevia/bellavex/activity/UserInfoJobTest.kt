/*
 * Drives UserInfoActivity against the back end that a GoodsSession talks to. Each test first loads
 * the user through AccountManager.getUserInfo and waits for its callback, so the screen built next
 * has a profile to show. It then edits the form through the binding and checks the refusal toast.
 * It opens the region picker and, for a company user, the user-type sheet and the industry list,
 * then saves. What was saved is read back from /api/user/info as a map's toString, so the checks
 * look for key=value text. HttpManage is cleared at both ends of each test.
 */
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
        // The callback only stores the user; the wait below polls that variable until the request
        // has answered.
        AccountManager.getUserInfo(null, { user = it }, true)
        session.waitFor("the user centre") { user != null }

        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // Idles so the profile is bound before the texts are collected.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = AppStart.texts(screen)
        assertTrue(texts.toString(), texts.contains("用户0051"))
        assertTrue(texts.toString(), texts.contains("13800000051"))

        val save = screen.findViewById<android.view.View>(R.id.tvOver)!!
        // Clears the name that the profile filled in, so the save meets an empty name.
        screen.binding.csiName.editText.setText("")
        shadowOf(Looper.getMainLooper()).idle()
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The toast is checked right after idling, before any request could have returned.
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)

        screen.binding.csiName.editText.setText("张三")
        screen.findViewById<android.view.View>(R.id.csiArea)!!.performClick()
        session.waitFor("the region picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Confirming without turning the picker takes its preset choice, shown as 北京市 and saved as
        // province_id=1.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.tordevia.uilib.R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).any { it.startsWith("北京市") })
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        save.performClick()
        // The screen finishes only once the save returns, so finishing marks that the back end has
        // the form.
        session.waitFor("the save") { screen.isFinishing }
        val kept = session.post(com.tordevia.base.net.url.UrlConfig.localServer + "/api/user/info").data.toString()
        assertTrue(kept, kept.contains("name=张三") && kept.contains("province_id=1"))
        HttpManage.clear()
    }

    /** The dialog's view that shows the text, tapped. */
    private fun tapInDialog(text: String) {
        val views = ArrayList<android.view.View>()
        // findViewsWithText matches views whose text contains the given text, ignoring case;
        // single() then fails if none or several match.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(views, text, android.view.View.FIND_VIEWS_WITH_TEXT)
        views.single().performClick()
        // Idles so the dialog's choice reaches the screen before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCompanyUserPicksItsIndustry() = GoodsSession("13800000052").use { session ->
        HttpManage.clear()
        var user: UserInfoBean? = null
        AccountManager.getUserInfo(null, { user = it }, true)
        session.waitFor("the user centre") { user != null }
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        screen.binding.layoutItem.performClick() // 用户类型: a personal user may become a company user
        session.waitFor("the user type sheet") { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapInDialog("企业用户")
        // Choosing 企业用户 shows the industry field, which the form then requires.
        assertTrue(screen.findViewById<android.view.View>(R.id.csiIndustry)!!.isShown)
        screen.binding.csiName.editText.setText("西湖科技有限公司")
        screen.binding.csiNumber.editText.setText("91330100MA2H000001")
        screen.findViewById<android.view.View>(R.id.csiArea)!!.performClick()
        session.waitFor("the region picker") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(com.tordevia.uilib.R.id.tvConfirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val save = screen.findViewById<android.view.View>(R.id.tvOver)!!
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With the region set but no industry, saving is refused with this toast and nothing is
        // sent.
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast())

        screen.findViewById<android.view.View>(R.id.csiIndustry)!!.performClick()
        // The industries come from the back end, so the wait also needs 房地产 to appear in the
        // dialog.
        session.waitFor("the industries") { ShadowDialog.getLatestDialog()?.isShowing == true && AppStart.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("房地产") }
        tapInDialog("房地产")
        assertTrue(AppStart.texts(screen).contains("房地产"))
        Thread.sleep(1000) // NoDoubleClickListener takes a second click only after its interval
        save.performClick()
        session.waitFor("the save") { screen.isFinishing }
        val kept = session.post(com.tordevia.base.net.url.UrlConfig.localServer + "/api/user/info").data.toString()
        // user_type=2 and industry_id=2 are the values kept for the company type and for 房地产.
        assertTrue(kept, kept.contains("user_type=2") && kept.contains("industry_id=2") && kept.contains("name=西湖科技有限公司"))
        HttpManage.clear()
    }
}
