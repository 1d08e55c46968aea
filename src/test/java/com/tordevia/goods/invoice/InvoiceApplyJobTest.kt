package com.tordevia.goods.invoice

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.drake.net.Post
import com.drake.net.okhttp.setSSLCertificate
import com.drake.net.request.BodyRequest
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.tordevia.backend.BackendStandIn
import com.tordevia.base.net.HiResponse
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwInvoiceListBindingImpl
import com.tordevia.goods.databinding.DialogFbwApplyInvoiceBindingImpl
import com.tordevia.goods.databinding.FragmentFbwInvoiceListBindingImpl
import com.tordevia.goods.databinding.ItemFbwInvoiceListBinding
import com.tordevia.goods.databinding.ItemFbwInvoiceListBindingImpl
import com.tordevia.goods.databinding.ItemFbwInvoicingBindingImpl
import com.tordevia.goods.databinding.ItemUnNotInvoiceBindingImpl
import com.tordevia.goods.invoice.bean.InvoiceListEntity
import com.tordevia.goods.invoice.bean.NotInvoiceEntity
import com.tordevia.goods.invoice.dialog.FbwApplyInvoiceDialog
import com.tordevia.goods.invoice.fag.FbwInvoiceListFragment
import com.tordevia.goods.invoice.item.FbwInvoiceListItem
import com.tordevia.goods.invoice.vm.FbwInvoiceListViewModel
import com.tordevia.login.service.LoginServiceImpl
import com.tordevia.serviceslogin.FbwAuthInfo
import com.tordevia.serviceslogin.ILoginService
import com.tordevia.serviceslogin.LoginServiceProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/**
 * What the goods DataBinderMapperImpl does for the invoice screens' layouts (the module's mapper
 * stays out of the build until all its binding classes compile).
 */
private class InvoiceLayouts : DataBinderMapper() {
    private val layouts = mapOf<Int, (DataBindingComponent?, View) -> ViewDataBinding>(
        R.layout.activity_fbw_invoice_list to ::ActivityFbwInvoiceListBindingImpl,
        R.layout.fragment_fbw_invoice_list to ::FragmentFbwInvoiceListBindingImpl,
        R.layout.item_fbw_invoice_list to ::ItemFbwInvoiceListBindingImpl,
        R.layout.item_un_not_invoice to ::ItemUnNotInvoiceBindingImpl,
        R.layout.dialog_fbw_apply_invoice to ::DialogFbwApplyInvoiceBindingImpl,
        R.layout.item_fbw_invoicing to ::ItemFbwInvoicingBindingImpl,
    )
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
        layouts[layoutId]?.invoke(component, view)
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    override fun getLayoutId(tag: String?): Int {
        val name = tag?.removePrefix("layout/")?.substringBeforeLast("_0") ?: return 0
        return layouts.keys.firstOrNull { RuntimeEnvironment.getApplication().resources.getResourceEntryName(it) == name } ?: 0
    }
    override fun convertBrIdToString(id: Int): String? = null
}

/**
 * The invoice job: on the invoice list screen an order's "申请开票" shows the user's invoice title
 * with the order's amount, and confirming it applies for the invoice at the back end; the list of
 * invoices being issued ("开票中") then shows it.
 */
@RunWith(RobolectricTestRunner::class)
// MainApplication: its instance is the one the app's clients read; a sandbox of its own, because
// LoginServiceProvider looks its service up once
@Config(application = MainApplication::class, instrumentedPackages = ["com.tordevia.goods.invoice"])
class InvoiceApplyJobTest {

    private lateinit var standIn: BackendStandIn

    @Before
    fun start() {
        val mapper = DataBindingUtil::class.java.getDeclaredMethod("mapper").apply { isAccessible = true }
        (mapper.invoke(null) as MergedDataBinderMapper).addMapper(InvoiceLayouts())
        // the app's requests sign with the first 10 digits of the clock (seconds): a real date, not the sandbox's zero
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli())
        standIn = BackendStandIn.start(0)
        UrlConfig.localServer = standIn.url()
        // the login service that a/'s service provider hands out once it compiles
        TheRouter.routerInject.addInterceptor(object : Interceptor {
            @Suppress("UNCHECKED_CAST")
            override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? =
                if (clazz == ILoginService::class.java) LoginServiceImpl() as T else null
            override fun initFlowTask(context: Context, digraph: Digraph) {}
        })
    }

    @After
    fun stop() {
        UrlConfig.localServer = null
        standIn.stop()
    }

    private fun BodyRequest.fbw(vararg fields: Pair<String, String>) {
        setClient { setSSLCertificate(RuntimeEnvironment.getApplication().assets.open("fbwfullchain.pem")) }
        converter = GsonConverter(true, code = "status", message = "msg")
        fields.forEach { (name, value) -> partBody.addFormDataPart(name, value) }
    }

    /** Signs a phone in at the back end and keeps its auth info as the login screens do; sets its invoice title. */
    private fun signedInWithTitle(phone: String, title: String) = runBlocking {
        Post<HiResponse<Any?>>(UrlConfig.sendSmsUrl) { fbw("phone" to phone, "type" to "login") }.await()
        val auth = Post<HiResponse<FbwAuthInfo?>>(UrlConfig.loginUrl) {
            fbw("phone" to phone, "phone_code" to standIn.smsCode(phone))
        }.await().data!!
        LoginServiceProvider.setAuthInfo(auth)
        Post<HiResponse<Any?>>(UrlConfig.billingEditUrl) {
            fbw("appid" to auth.appid!!, "billing_type" to "2", "billing_name" to title, "billing_email" to "a@b.cn")
        }.await()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        var turns = 0
        while (!condition()) {
            assertTrue("timed out waiting for $what", turns++ < 500)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun rows(fragment: FbwInvoiceListFragment): List<Any?> =
        (fragment.requireView().findViewById<RecyclerView>(R.id.rv_list)!!.adapter as BindingAdapter).models.orEmpty()

    @Test
    fun invoiceAppliedForAnOrderAppearsInTheInvoicesBeingIssued() {
        signedInWithTitle("13800000021", "某某科技有限公司")
        val activity = Robolectric.buildActivity(FbwInvoiceListActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<FbwInvoiceListFragment>()
        val notInvoiced = pages.first { it.arguments?.getInt("states") == 0 }
        val beingIssued = pages.first { it.arguments?.getInt("states") == 1 }

        // an order's 申请开票 (FbwUnInvoiceListItem hands it to the list's view model)
        val order = NotInvoiceEntity().apply { order_id = "42"; subject = "合同审查"; pay_amount = BigDecimal(9900) }
        val vm = ViewModelProvider(notInvoiced)[FbwInvoiceListViewModel::class.java]
        vm.showInvoice(order)
        waitFor("the confirmation dialog") {
            activity.supportFragmentManager.findFragmentByTag("FbwApplyInvoiceDialog")?.view != null
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("FbwApplyInvoiceDialog") as FbwApplyInvoiceDialog
        val shown = (dialog.mBinding.rvList.adapter as BindingAdapter).models.orEmpty()
            .map { it as com.tordevia.goods.invoice.bean.InvoicingInfoBean }.associate { it.title to it.content }
        assertEquals("某某科技有限公司", shown["发票抬头"])
        assertEquals("99.00元", shown["开票金额"])

        dialog.mBinding.rtvCommit.performClick()
        waitFor("the invoice in the list being issued") { rows(beingIssued).isNotEmpty() }
        val invoice = (rows(beingIssued).single() as FbwInvoiceListItem).itemData
        assertEquals(0, BigDecimal(9900).compareTo(invoice.billing_price))
    }
}
