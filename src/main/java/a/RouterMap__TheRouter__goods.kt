/*
 * Registers fifteen goods screens with TheRouter. A loader builds the class by name and calls
 * init, which runs the companion's addRoute. Each addRouteItem maps one path string to an activity
 * class in the invoice, order, coupon, point or contract subpackage, or in the goods package
 * itself. ROUTERMAP0 carries the same entries as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The route map of com.tordevia.goods's screens, in the form of the other route maps here: each path that
 * the code navigates to and that names a goods activity of the build. (The module's own map was not in the
 * tree.) ROUTERMAP0 lists the same routes as addRoute.
 */
@Keep
public class RouterMap__TheRouter__goods : IRouterMapAPT {
  /**
   * This is the only bridge from the IRouterMapAPT instance to the static registration, and it
   * holds no state of its own.
   */
  override fun init() {
    addRoute()
  }

  public companion object {
    /**
     * The same fifteen entries in the same order as addRoute, each with an empty action,
     * description and params.
     */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/goods/FbwInvoiceListActivity\",\"className\":\"com.tordevia.goods.invoice.FbwInvoiceListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwOrderActivity\",\"className\":\"com.tordevia.goods.order.FbwOrderActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwCouponUserSuccessActivity\",\"className\":\"com.tordevia.goods.coupon.FbwCouponUserSuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwPointsRecordActivity\",\"className\":\"com.tordevia.goods.point.FbwPointsRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwInvoiceDetailActivity\",\"className\":\"com.tordevia.goods.invoice.FbwInvoiceDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/main/FbwInvoiceActivity\",\"className\":\"com.tordevia.goods.invoice.FbwInvoiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/InvoiceCenterActivity\",\"className\":\"com.tordevia.goods.invoice.InvoiceCenterActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/InvoiceListActivity\",\"className\":\"com.tordevia.goods.invoice.InvoiceListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/InvoicingActivity\",\"className\":\"com.tordevia.goods.invoice.InvoicingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/InvoicingDetailActivity\",\"className\":\"com.tordevia.goods.invoice.InvoicingDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/contractTemplate\",\"className\":\"com.tordevia.goods.invoice.ContractTemplatesActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwPointsActivity\",\"className\":\"com.tordevia.goods.point.FbwPointsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwUserSignActivity\",\"className\":\"com.tordevia.goods.point.FbwUserSignActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwDownLoadContractActivity\",\"className\":\"com.tordevia.goods.contract.FbwDownLoadContractActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/AppointmentInformationActivity\",\"className\":\"com.tordevia.goods.AppointmentInformationActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    /**
     * Path prefixes here are not uniform. Most use /app/goods/, but some use /app/main/,
     * /app/login/ or just /app/, so a screen's module cannot be read from its path.
     */
    @JvmStatic
    public final fun addRoute() {
      addRouteItem(RouteItem("/app/goods/FbwInvoiceListActivity", "com.tordevia.goods.invoice.FbwInvoiceListActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwOrderActivity", "com.tordevia.goods.order.FbwOrderActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwCouponUserSuccessActivity", "com.tordevia.goods.coupon.FbwCouponUserSuccessActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwPointsRecordActivity", "com.tordevia.goods.point.FbwPointsRecordActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwInvoiceDetailActivity", "com.tordevia.goods.invoice.FbwInvoiceDetailActivity", "", ""))
      // The prefix is part of the key, so this path stays /app/main/ even though the class lives
      // in goods. It opens a different invoice class from "/app/goods/FbwInvoiceListActivity"
      // above.
      addRouteItem(RouteItem("/app/main/FbwInvoiceActivity", "com.tordevia.goods.invoice.FbwInvoiceActivity", "", ""))
      // The Invoice and Invoicing routes that follow are separate classes from the Fbw invoice
      // screens above, though all of them live in the invoice subpackage.
      addRouteItem(RouteItem("/app/InvoiceCenterActivity", "com.tordevia.goods.invoice.InvoiceCenterActivity", "", ""))
      addRouteItem(RouteItem("/app/InvoiceListActivity", "com.tordevia.goods.invoice.InvoiceListActivity", "", ""))
      addRouteItem(RouteItem("/app/InvoicingActivity", "com.tordevia.goods.invoice.InvoicingActivity", "", ""))
      addRouteItem(RouteItem("/app/InvoicingDetailActivity", "com.tordevia.goods.invoice.InvoicingDetailActivity", "", ""))
      // "/app/contractTemplate" opens ContractTemplatesActivity, which sits in the invoice
      // subpackage rather than contract.
      addRouteItem(RouteItem("/app/contractTemplate", "com.tordevia.goods.invoice.ContractTemplatesActivity", "", ""))
      // This goods screen sits under an /app/login/ path. FbwPointsActivity belongs to the point
      // subpackage, and the login map has no entry for this path.
      addRouteItem(RouteItem("/app/login/FbwPointsActivity", "com.tordevia.goods.point.FbwPointsActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwUserSignActivity", "com.tordevia.goods.point.FbwUserSignActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwDownLoadContractActivity", "com.tordevia.goods.contract.FbwDownLoadContractActivity", "", ""))
      // This is the one class here outside a subpackage, directly in the goods package.
      addRouteItem(RouteItem("/app/AppointmentInformationActivity", "com.tordevia.goods.AppointmentInformationActivity", "", ""))
    }
  }
}
