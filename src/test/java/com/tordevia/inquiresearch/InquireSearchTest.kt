/*
 * Each test uses a GoodsSession for one phone number, which start() opens after the app's
 * utilities and router are set up and stop() closes. session.waitFor polls until the screen shows
 * what the test waits for. The form test types into the two fields and reads the toast each search
 * ends with. The results tests open the results screen straight from an Intent, lay out its
 * RecyclerView so its rows exist, and read their texts with AppStart.texts.
 */
package com.tordevia.inquiresearch

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.tordevia.AppStart
import com.tordevia.bellavex.app.TaskStartUp
import com.tordevia.goods.GoodsSession
import com.tordevia.utils.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The credit search: its form checks what is typed (each refusal the code's own message) and, for an unpaid
 * user, stops at the used-up free searches; the results screen (the route the form opens past that check) shows
 * the back end's records of the person or company asked, the ongoing ones first, and a record's 详情 opens its
 * detail rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class InquireSearchTest {

    /**
     * The session is opened per test for the phone given; its waitFor is how every test waits on
     * the back end.
     */
    private lateinit var session: GoodsSession

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppUtils.init(app)
        session = GoodsSession("13800000071")
        AppStart.startRouter(app)
        TaskStartUp.initRefreshAndState() // the app's start: the lists' empty and error views
    }

    @After
    fun stop() = session.close()

    @Suppress("DEPRECATION")
    private fun latestToast() = (ShadowToast.getLatestToast()?.view as? TextView)?.text?.toString()

    @Test
    fun theFormChecksItsInputAndStopsAtTheUsedUpFreeSearches() {
        val form = Robolectric.buildActivity(InquireSearchMainActivity::class.java).setup().get()
        fun search(name: String, card: String): String? {
            // The toasts are reset so the waitFor below waits for this search's toast, not the one
            // left by the previous search.
            ShadowToast.reset()
            form.findViewById<EditText>(R.id.inputName)!!.setText(name)
            form.findViewById<EditText>(R.id.viewCard)!!.setText(card)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the fast-click guard
            form.findViewById<View>(R.id.tvStartSearch)!!.performClick()
            // The free-search check needs the back end, so the toast can come later than the
            // click.
            session.waitFor("the answer") { latestToast() != null }
            return latestToast()
        }
        // A one-character name is refused before the ID card is looked at; a 14-digit card is
        // refused as malformed.
        assertEquals("姓名必须大于2个字符", search("张", "110101199003071233"))
        assertEquals("身份证号码格式错误", search("张三", "11010119900307"))
        assertEquals("抱歉，您的免费次数已消耗完毕，可开通会员享受更多权益", search("张三", "110101199003071233"))
        // No screen was started: each of the three searches stopped on the form.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        form.findViewById<View>(R.id.tvCondSearch)!!.performClick() // the company tab
        shadowOf(Looper.getMainLooper()).idle()
        // On the company tab the card field is left empty, and this name still gets the
        // company-name refusal.
        assertEquals("请输入正确的企业名称", search("某某公司", ""))
    }

    private fun results(name: String, card: String, uType: Int): InquireSearchResultActivity {
        // These are the extras the form would pass; uType 1 is a person and 2 a company, as the
        // tests use them.
        val intent = Intent(RuntimeEnvironment.getApplication(), InquireSearchResultActivity::class.java)
            .putExtra("name", name).putExtra("card", card).putExtra("uType", uType)
        return Robolectric.buildActivity(InquireSearchResultActivity::class.java, intent).setup().visible().get()
    }

    private fun rows(screen: InquireSearchResultActivity): RecyclerView {
        val rv = screen.findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the records") { (rv.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates child views only when it is laid out. The 6000 px height leaves
        // room for every row, so getChildAt finds them.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 6000)
        return rv
    }

    @Test
    fun theResultsShowTheRecordsOfWhoWasAskedAndOpenTheirDetail() {
        val person = results("张三", "110101199003071233", 1)
        val rv = rows(person)
        // ongoing records only at first: the dishonest-debtor case in enforcement, not the closed one
        assertEquals(1, rv.adapter!!.itemCount)
        // When a text is missing, the assertion's message lists every text on the screen.
        assertTrue(AppStart.texts(person).toString(), AppStart.texts(person).containsAll(listOf("(2025)浙0106执1234号", "张三", "失信人")))

        rv.getChildAt(0).findViewById<View>(R.id.tvDetail)!!.performClick()
        // nextStartedActivity takes the intent off the queue, and its extras are what the detail
        // screen is built from below.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InquireDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(InquireDetailActivity::class.java, opened).setup().visible().get()
        val detailRows = detail.findViewById<RecyclerView>(R.id.rv_list)!!
        session.waitFor("the detail") { (detailRows.adapter?.itemCount ?: 0) > 0 }
        detailRows.measure(0, 0)
        detailRows.layout(0, 0, 1080, 6000)
        val texts = AppStart.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("姓名", "张三", "身份证号", "110101199003071233", "失信人")))

        // 显示全部: the closed case as well
        assertTrue(AppStart.tap("显示全部"))
        session.waitFor("all the records") { rv.adapter!!.itemCount == 2 }
        // The list is laid out again so the added row has a view to read.
        rows(person)
        assertTrue(AppStart.texts(person).toString(), AppStart.texts(person).containsAll(listOf("(2024)浙0106执999号", "被执行人", "隐藏部分")))

        // a company: its records, the restriction on its legal representative among them; nobody else's
        val company = results("杭州某某科技有限公司", "", 2)
        // rows() waits for the list and lays it out before the count is read.
        assertEquals(3, rows(company).adapter!!.itemCount)
        assertFalse(AppStart.texts(company).contains("张三"))
    }

    @Test
    fun aNameWithNoRecordsShowsTheEmptyLabel() {
        // 赵六 has no records, so the wait ends once the empty label is on the screen.
        val screen = results("赵六", "110101199003071233", 1)
        session.waitFor("the empty label") { AppStart.texts(screen).contains("暂无查询结果") }
    }
}
