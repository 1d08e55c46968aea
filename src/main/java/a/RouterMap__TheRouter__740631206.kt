/*
 * Registers three activity routes with TheRouter, none of them with parameters. init() calls
 * addRoute(), which passes one RouteItem per path, with empty action and description, to
 * addRouteItem. ROUTERMAP0 lists the same three paths as a JSON array whose params objects are all
 * empty.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__740631206 : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/inquire/searchResultActivity\",\"className\":\"com.fbw.inquiresearch.InquireSearchResultActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/inquire/searchMainActivity\",\"className\":\"com.fbw.inquiresearch.InquireSearchMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/inquire/caseDetailActivity\",\"className\":\"com.fbw.inquiresearch.InquireDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addRoute() {
      addRouteItem(RouteItem("/app/inquire/searchResultActivity",
          "com.tordevia.inquiresearch.InquireSearchResultActivity", "", ""))
      addRouteItem(RouteItem("/app/inquire/searchMainActivity",
          "com.tordevia.inquiresearch.InquireSearchMainActivity", "", ""))
      addRouteItem(RouteItem("/app/inquire/caseDetailActivity", "com.tordevia.inquiresearch.InquireDetailActivity",
          "", ""))
    }
  }
}
