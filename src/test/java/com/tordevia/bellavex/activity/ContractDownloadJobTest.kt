/*
 * Follows contract templates from the template list through their detail screen, in one
 * GoodsSession per test with Robolectric's Conscrypt mode turned off. templates builds the list
 * and waits for its two rows; open taps one row and takes the ContractDetailActivity that
 * AppStart.next reports. The first test checks a priced template against a free one and follows
 * the free one to its download, the viewer and the kept file. The second redeems a membership code
 * first, then opens the priced template for free and reads the equity screen before and after.
 */
package com.tordevia.bellavex.activity

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.tordevia.AppRunner
import com.tordevia.AppStart
import com.tordevia.bellavex.R
import com.tordevia.common.http.HttpManage
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.contract.FbwDownLoadContractActivity
import com.tordevia.goods.contract.FbwDownLoadContractListActivity
import com.tordevia.goods.contract.bean.DownloadContractBean
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.mine.FbwVipEquityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Contract download: a template opened from the contract list's detail screen (/app/contractDetailActivity). A
 * priced one shows its price and the buy bar only (payment stays unpaid, so it never opens); a free one opens: the
 * back end keeps it as the user's contract (my contracts lists it), the download screen names its file, and 下载 goes
 * on to the document viewer, which loads the back end's preview page for that file, while the file is downloaded.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(AppRunner::class)
class ContractDownloadJobTest {

    @Test
    fun aFreeContractOpensAndIsKeptAPricedOneOnlyOffersToBuy() = GoodsSession("13800000061").use { session ->
        HttpManage.clear()
        AppStart.hostMediaStore()
        val rows = templates(session)
        val priced = open(rows, 1) // 劳动合同, ¥19.90
        // The detail's LiveData is set first; the idle lets the screen apply the resulting
        // visibilities before they are read.
        session.waitFor("its rights") { priced.viewGoodsDetailModel.isShowBuy.value == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, priced.findViewById<View>(R.id.layoutBuy)!!.visibility)
        assertEquals(View.GONE, priced.findViewById<View>(R.id.layoutOpen)!!.visibility)
        assertTrue(AppStart.texts(priced).toString(), AppStart.texts(priced).containsAll(listOf("劳动合同", "¥19.90", "立即购买")))

        val detail = open(rows, 0) // 房屋租赁合同, free, with an annotated version
        session.waitFor("its rights") { detail.viewGoodsDetailModel.isVipAndHasFreeCount.value == true }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, detail.findViewById<View>(R.id.layoutBuy)!!.visibility)
        // AppStart.tap returns whether a view with that text was found and tapped.
        assertTrue(AppStart.tap("打开清洁版合同"))
        val download = AppStart.next(Duration.ofSeconds(10)) as ContractDownloadActivity
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("房屋租赁合同.pdf", download.mBinding.tvFileName.text.toString())

        // kept as the user's contract: my contracts (/app/goods/FbwDownLoadContractActivity) lists it
        val mine = Robolectric.buildActivity(FbwDownLoadContractActivity::class.java).setup()
        val kept = mine.get().mBinding.rvList.adapter as BindingAdapter
        // models can be null before the first load, hence orEmpty.
        session.waitFor("my contracts") { kept.models.orEmpty().isNotEmpty() }
        assertEquals(listOf("房屋租赁合同"), kept.models!!.map { (it as DownloadContractBean).keywords })
        // Torn down at once, so this extra screen doesn't stay resumed while the flow goes on from
        // the download screen.
        mine.pause().stop().destroy()

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The viewer's loading dialog turns for as long as its page loads, and the host's web view never finishes one:
        // frames come at the display's pace (as on a device), or an idle of the looper that meets its animation draws on
        // for good (see WebOfficePrintJobTest)
        ShadowChoreographer.setPaused(true)
        assertTrue(AppStart.tap("下载"))
        val viewer = AppStart.next(Duration.ofSeconds(10)) as WebOfficeRedActivity
        session.waitFor("the preview page") { shadowOf(viewer.mBinding.webOffice).lastLoadedUrl != null }
        // The viewer loads the server's preview path with the file passed as a url query, so only
        // the prefix is compared.
        assertTrue(shadowOf(viewer.mBinding.webOffice).lastLoadedUrl.startsWith(session.standIn.url() + "/office/preview?url="))
        // the file itself is kept in the media store's Downloads, under the name the screen shows
        val state = androidx.lifecycle.ViewModelProvider(download)[com.tordevia.bellavex.viewModel.ContractDownloadViewModel::class.java]
        session.waitFor("the file downloaded") { state.fileHasDownload.value == true }
        val file = java.io.File(state.localPath.value!!)
        // The message gives the path on failure; endsWith on the name allows anything the app puts
        // in front of the shown file name.
        assertTrue(file.path, file.parent.endsWith("/Download") && file.name.endsWith("房屋租赁合同.pdf") && file.length() > 0)
    }

    /** A member (会员兑换's year code) opens a priced template free, as its 开通会员免费领 offers; 会员权益 counts it. */
    @Test
    fun aMembersPricedContractOpensFreeAndTheEquityCountsIt() = GoodsSession("13800000062").use { session ->
        HttpManage.clear()
        // Built before the code is redeemed, so its texts show the rights of a non-member.
        val before = Robolectric.buildActivity(FbwVipEquityActivity::class.java).setup().get()
        session.waitFor("a non-member's rights") { AppStart.texts(before).contains("合同模板下载") }
        assertEquals(View.GONE, before.mBinding.tvExpireRemind.visibility)
        // Redeems the exchange code at UrlConfig.exchangeCodeUseUrl through the session, so from
        // here on the server treats the account as a member.
        session.post(UrlConfig.exchangeCodeUseUrl, "code" to "VIPY2026")

        val priced = open(templates(session), 1) // 劳动合同, ¥19.90
        // Row 1 is the same priced template the first test offers only to buy; for this account it
        // now reports free use.
        session.waitFor("its rights") { priced.viewGoodsDetailModel.isVipAndHasFreeCount.value == true }
        assertTrue(AppStart.tap("打开合同"))
        assertEquals("劳动合同.pdf", (AppStart.next(Duration.ofSeconds(10)) as ContractDownloadActivity).mBinding.tvFileName.text.toString())

        // A fresh equity screen, so its texts come from a load made after the redemption and the
        // free download.
        val after = Robolectric.buildActivity(FbwVipEquityActivity::class.java).setup().get()
        session.waitFor("a member's rights") { AppStart.texts(after).containsAll(listOf("不限次数", "10", "9")) }
        assertTrue(AppStart.texts(after).toString(), AppStart.texts(after).any { it.startsWith("尊敬的用户您好，您当前为年度会员") })
    }

    /** The template list (/app/goods/FbwDownLoadContractListActivity) once its two templates are in. */
    private fun templates(session: GoodsSession): RecyclerView {
        val rows = Robolectric.buildActivity(FbwDownLoadContractListActivity::class.java).setup().get().mBinding.rvList
        // Waits for exactly two models, then idles so the rows are laid out and
        // findViewHolderForAdapterPosition can find them.
        session.waitFor("the templates") { (rows.adapter as BindingAdapter).models.orEmpty().size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        return rows
    }

    /** Taps the template's row, past the screens' fast-click guard: its detail. */
    private fun open(rows: RecyclerView, position: Int): ContractDetailActivity {
        // Moving the looper's clock two seconds on gets past the fast-click interval, so a second
        // open in the same test is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return AppStart.next(Duration.ofSeconds(10)) as ContractDetailActivity
    }
}
