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
  override fun init() {
    addRoute()
  }

  public companion object {
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/goods/FbwInvoiceListActivity\",\"className\":\"com.tordevia.goods.invoice.FbwInvoiceListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwOrderActivity\",\"className\":\"com.tordevia.goods.order.FbwOrderActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goods/FbwCouponUserSuccessActivity\",\"className\":\"com.tordevia.goods.coupon.FbwCouponUserSuccessActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    @JvmStatic
    public final fun addRoute() {
      addRouteItem(RouteItem("/app/goods/FbwInvoiceListActivity", "com.tordevia.goods.invoice.FbwInvoiceListActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwOrderActivity", "com.tordevia.goods.order.FbwOrderActivity", "", ""))
      addRouteItem(RouteItem("/app/goods/FbwCouponUserSuccessActivity", "com.tordevia.goods.coupon.FbwCouponUserSuccessActivity", "", ""))
    }
  }
}
