/*
 * Registers one activity route with TheRouter. The route carries the parameter extra_flags set to
 * "1", attached before addRouteItem is called. ROUTERMAP0 shows the same path and parameter as a
 * one-entry JSON array.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__864737719 : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/appcaseSearchActivity\",\"className\":\"com.fbw.casesearch.MainCaseSearchActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"extra_flags\":\"1\"}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addRoute() {
      val caseSearchItem = RouteItem("/appcaseSearchActivity", "com.tordevia.casesearch.MainCaseSearchActivity", "",
          "")
      // The parameter must be attached before registration, because addRouteItem receives the
      // finished item.
      caseSearchItem.addParams("extra_flags", "1")
      addRouteItem(caseSearchItem)
    }
  }
}
