/*
 * Registers sixteen login and user-centre paths with TheRouter. A loader creates the class by name
 * and calls init, which hands straight to the companion's addRoute. addRoute adds one RouteItem
 * per path, and ROUTERMAP0 holds the same table as JSON text.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The route map of the login module (com.tordevia.login, with mine): the paths that the app's code
 * navigates to and that name the login and user-centre screens, in the form of the other maps here.
 */
@Keep
public class RouterMap__TheRouter__1418853740 : IRouterMapAPT {
  /**
   * This is the map's only entry point for a loader. initDefaultRouteMap creates the class through
   * its no-argument constructor and calls init, so the class keeps no state and nothing else has
   * to run first.
   */
  override fun init() {
    addRoute()
  }

  public companion object {
    /**
     * This JSON mirrors the routes in addRoute, none of which has params. Change both together.
     */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/login\",\"className\":\"com.tordevia.login.LoginByMobileActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/FbwLoginByPassWordActivity\",\"className\":\"com.tordevia.login.FbwLoginByPassWordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/loginPsdBellaVex\",\"className\":\"com.tordevia.login.FbwLoginByPassWordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/FbwLoginByPhoneSendActivity\",\"className\":\"com.tordevia.login.FbwLoginByPhoneSendActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/FbwForgetPassWordActivity\",\"className\":\"com.tordevia.login.FbwForgetPassWordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/BellaVexSetPsdActivity\",\"className\":\"com.tordevia.login.BellaVexSetPsdActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/LawSettingActivity\",\"className\":\"com.tordevia.login.LawSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwSettingActivity\",\"className\":\"com.tordevia.login.mine.FbwSettingActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwUserSecureActivity\",\"className\":\"com.tordevia.login.mine.FbwUserSecureActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwSafeVerifyRemindActivity\",\"className\":\"com.tordevia.login.mine.FbwSafeVerifyRemindActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwVerificationBodyActivity\",\"className\":\"com.tordevia.login.mine.FbwVerificationBodyActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwUpdatePhoneActivity\",\"className\":\"com.tordevia.login.mine.FbwUpdatePhoneActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwEmailSetActivity\",\"className\":\"com.tordevia.login.mine.FbwEmailSetActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwVipEquityActivity\",\"className\":\"com.tordevia.login.mine.FbwVipEquityActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwContractActivity\",\"className\":\"com.tordevia.login.mine.FbwContractActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/login/FbwBackToGroupActivity\",\"className\":\"com.tordevia.login.mine.FbwBackToGroupActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    /**
     * Matches the version written inside TAG, but the two are separate literals and nothing here
     * compares them.
     */
    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    /**
     * Each RouteItem takes the path, the activity's full class name, then an action and a
     * description, both empty here as the JSON's "action" and "description" fields show. The class
     * is named only by string, so a renamed or moved activity has to be updated here by hand or
     * the path keeps pointing at the old name.
     */
    @JvmStatic
    public final fun addRoute() {
      // "/app/login" is the bare module path, and it opens the mobile-number screen,
      // LoginByMobileActivity.
      addRouteItem(RouteItem("/app/login", "com.tordevia.login.LoginByMobileActivity", "", ""))
      // This path and the next both name FbwLoginByPassWordActivity, so either string opens the
      // same screen. Removing one affects only the callers that pass that string.
      addRouteItem(RouteItem("/app/FbwLoginByPassWordActivity", "com.tordevia.login.FbwLoginByPassWordActivity", "", ""))
      addRouteItem(RouteItem("/app/loginPsdBellaVex", "com.tordevia.login.FbwLoginByPassWordActivity", "", ""))
      addRouteItem(RouteItem("/app/FbwLoginByPhoneSendActivity", "com.tordevia.login.FbwLoginByPhoneSendActivity", "", ""))
      addRouteItem(RouteItem("/app/FbwForgetPassWordActivity", "com.tordevia.login.FbwForgetPassWordActivity", "", ""))
      addRouteItem(RouteItem("/app/BellaVexSetPsdActivity", "com.tordevia.login.BellaVexSetPsdActivity", "", ""))
      addRouteItem(RouteItem("/app/LawSettingActivity", "com.tordevia.login.LawSettingActivity", "", ""))
      // From here on the paths carry the /app/login/ prefix while the classes sit in the mine
      // subpackage. A path's segments are free text and need not follow the package.
      addRouteItem(RouteItem("/app/login/FbwSettingActivity", "com.tordevia.login.mine.FbwSettingActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwUserSecureActivity", "com.tordevia.login.mine.FbwUserSecureActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwSafeVerifyRemindActivity", "com.tordevia.login.mine.FbwSafeVerifyRemindActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwVerificationBodyActivity", "com.tordevia.login.mine.FbwVerificationBodyActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwUpdatePhoneActivity", "com.tordevia.login.mine.FbwUpdatePhoneActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwEmailSetActivity", "com.tordevia.login.mine.FbwEmailSetActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwVipEquityActivity", "com.tordevia.login.mine.FbwVipEquityActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwContractActivity", "com.tordevia.login.mine.FbwContractActivity", "", ""))
      addRouteItem(RouteItem("/app/login/FbwBackToGroupActivity", "com.tordevia.login.mine.FbwBackToGroupActivity", "", ""))
    }
  }
}
