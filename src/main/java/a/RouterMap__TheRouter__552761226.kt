/*
 * Registers four activity routes with TheRouter through addRoute(), which init() calls. Three
 * routes are added directly with no parameters. The fourth is built first so it can carry
 * extra_flags set to "1" before registration. ROUTERMAP0 lists the same four paths as a JSON
 * array, with that parameter only on the last entry.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__552761226 : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/main/WifiManagerActivity\",\"className\":\"com.fbw.main.WifiManagerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/mainActivity\",\"className\":\"com.fbw.main.MainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/IntelligentMainActivity\",\"className\":\"com.fbw.main.IntelligentMainActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/main/AuthorizationPageActivity\",\"className\":\"com.fbw.main.AuthorizationPageActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"extra_flags\":\"1\"}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addRoute() {
      // Plain routes are added inline, with empty action and description strings and no
      // parameters.
      addRouteItem(RouteItem("/app/main/WifiManagerActivity", "com.tordevia.main.WifiManagerActivity", "", ""))
      addRouteItem(RouteItem("/app/mainActivity", "com.tordevia.main.MainActivity", "", ""))
      addRouteItem(RouteItem("/app/IntelligentMainActivity", "com.tordevia.main.IntelligentMainActivity", "", ""))
      // Only this route gets a parameter, so it is kept in a local until addParams has run.
      val authorizationItem = RouteItem("/app/main/AuthorizationPageActivity",
          "com.tordevia.main.AuthorizationPageActivity", "", "")
      authorizationItem.addParams("extra_flags", "1")
      addRouteItem(authorizationItem)
    }
  }
}
