/*
 * Adds twenty-three bellavex screen paths to TheRouter's table. init runs once the class has been
 * built by name through its no-argument constructor, and it defers to the companion's addRoute.
 * ROUTERMAP0 keeps the same entries as a JSON array for anything that reads the table as text.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The route map of com.tordevia.bellavex's screens, in the form of the other route maps here: each path
 * that the code navigates to and that names a bellavex activity of the tree. (The module's own map was not
 * in the tree.) ROUTERMAP0 lists the same routes as addRoute.
 */
@Keep
public class RouterMap__TheRouter__bellavex : IRouterMapAPT {
  /**
   * No instance state is touched. init exists only to satisfy IRouterMapAPT, so that a loader
   * working by class name can trigger the static registration.
   */
  override fun init() {
    addRoute()
  }

  /**
   * Holding the routes in the companion lets addRoute run, and ROUTERMAP0 be read, without
   * creating the map object.
   */
  public companion object {
    /**
     * The entries here run in a different order from addRoute: userInfoActivity comes before
     * withdrawActivity and aiImActivity here, and after them there. Compare the two lists by path,
     * not by position, when editing either.
     */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/feedbackActivity\",\"className\":\"com.tordevia.bellavex.activity.FeedbackActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/feedbackDetailActivity\",\"className\":\"com.tordevia.bellavex.activity.FeedbackDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/matchLawyerActivity\",\"className\":\"com.tordevia.bellavex.activity.MatchLawyerActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/myAccountActivity\",\"className\":\"com.tordevia.bellavex.activity.MyAccountActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/myContractActivity\",\"className\":\"com.tordevia.bellavex.activity.MyContractActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/orderDetailActivity\",\"className\":\"com.tordevia.bellavex.activity.OrderDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/textProgressActivity\",\"className\":\"com.tordevia.bellavex.activity.TextProgressActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/WebBellaVexActivity\",\"className\":\"com.tordevia.bellavex.activity.WebBellaVexActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/contractDetailActivity\",\"className\":\"com.tordevia.bellavex.activity.ContractDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/contractDownloadActivity\",\"className\":\"com.tordevia.bellavex.activity.ContractDownloadActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/goodsDetailActivity\",\"className\":\"com.tordevia.bellavex.activity.GoodsDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/imagePreActivity\",\"className\":\"com.tordevia.bellavex.activity.ImagePreviewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/vipMealActivity\",\"className\":\"com.tordevia.bellavex.activity.VipMealActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/webOfficeActivity\",\"className\":\"com.tordevia.bellavex.activity.WebOfficeRedActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/userInfoActivity\",\"className\":\"com.tordevia.bellavex.activity.UserInfoActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/withdrawActivity\",\"className\":\"com.tordevia.bellavex.activity.WithDrawActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/aiImActivity\",\"className\":\"com.tordevia.bellavex.activity.AiIMActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/conServiceActivity\",\"className\":\"com.tordevia.bellavex.activity.ConServiceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/paySucActivity\",\"className\":\"com.tordevia.bellavex.activity.PaySucActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/orderEvalActivity\",\"className\":\"com.tordevia.bellavex.activity.OrderEvalActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/orderComplaintActivity\",\"className\":\"com.tordevia.bellavex.activity.OrderComplaintActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/partnerIntroActivity\",\"className\":\"com.tordevia.bellavex.activity.PartnerIntroActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/signOutActivity\",\"className\":\"com.tordevia.bellavex.activity.SignOutActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    /**
     * Every route map here carries this same value.
     */
    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    /**
     * Calls addRouteItem once per route, in source order. Each call passes path, class name,
     * action and description, and the last two are empty throughout this map.
     */
    @JvmStatic
    public final fun addRoute() {
      // "/app/feedbackActivity" and the next path differ only by "Detail". A typo in either string
      // gives no compile error, because paths and class names are plain text.
      addRouteItem(RouteItem("/app/feedbackActivity", "com.tordevia.bellavex.activity.FeedbackActivity", "", ""))
      addRouteItem(RouteItem("/app/feedbackDetailActivity", "com.tordevia.bellavex.activity.FeedbackDetailActivity", "", ""))
      addRouteItem(RouteItem("/app/matchLawyerActivity", "com.tordevia.bellavex.activity.MatchLawyerActivity", "", ""))
      addRouteItem(RouteItem("/app/myAccountActivity", "com.tordevia.bellavex.activity.MyAccountActivity", "", ""))
      addRouteItem(RouteItem("/app/myContractActivity", "com.tordevia.bellavex.activity.MyContractActivity", "", ""))
      // orderDetail, orderEval and orderComplaint are separate screens with separate paths, and
      // none of them takes params in this table.
      addRouteItem(RouteItem("/app/orderDetailActivity", "com.tordevia.bellavex.activity.OrderDetailActivity", "", ""))
      addRouteItem(RouteItem("/app/textProgressActivity", "com.tordevia.bellavex.activity.TextProgressActivity", "", ""))
      // Unlike its neighbours, this path keeps the class's capital W. The string is stored as
      // given, so callers need this exact spelling.
      addRouteItem(RouteItem("/app/WebBellaVexActivity", "com.tordevia.bellavex.activity.WebBellaVexActivity", "", ""))
      addRouteItem(RouteItem("/app/contractDetailActivity", "com.tordevia.bellavex.activity.ContractDetailActivity", "", ""))
      addRouteItem(RouteItem("/app/contractDownloadActivity", "com.tordevia.bellavex.activity.ContractDownloadActivity", "", ""))
      addRouteItem(RouteItem("/app/goodsDetailActivity", "com.tordevia.bellavex.activity.GoodsDetailActivity", "", ""))
      // The path drops part of the class name: "/app/imagePreActivity" opens ImagePreviewActivity,
      // so a path cannot be worked out from its class name.
      addRouteItem(RouteItem("/app/imagePreActivity", "com.tordevia.bellavex.activity.ImagePreviewActivity", "", ""))
      addRouteItem(RouteItem("/app/vipMealActivity", "com.tordevia.bellavex.activity.VipMealActivity", "", ""))
      // The same holds here: "/app/webOfficeActivity" maps to WebOfficeRedActivity.
      addRouteItem(RouteItem("/app/webOfficeActivity", "com.tordevia.bellavex.activity.WebOfficeRedActivity", "", ""))
      // "/app/withdrawActivity" differs from WithDrawActivity in case as well, and
      // "/app/aiImActivity" below differs from AiIMActivity.
      addRouteItem(RouteItem("/app/withdrawActivity", "com.tordevia.bellavex.activity.WithDrawActivity", "", ""))
      addRouteItem(RouteItem("/app/aiImActivity", "com.tordevia.bellavex.activity.AiIMActivity", "", ""))
      addRouteItem(RouteItem("/app/userInfoActivity", "com.tordevia.bellavex.activity.UserInfoActivity", "", ""))
      addRouteItem(RouteItem("/app/conServiceActivity", "com.tordevia.bellavex.activity.ConServiceActivity", "", ""))
      addRouteItem(RouteItem("/app/paySucActivity", "com.tordevia.bellavex.activity.PaySucActivity", "", ""))
      addRouteItem(RouteItem("/app/orderEvalActivity", "com.tordevia.bellavex.activity.OrderEvalActivity", "", ""))
      addRouteItem(RouteItem("/app/orderComplaintActivity", "com.tordevia.bellavex.activity.OrderComplaintActivity", "", ""))
      addRouteItem(RouteItem("/app/partnerIntroActivity", "com.tordevia.bellavex.activity.PartnerIntroActivity", "", ""))
      // This is the last route of both lists. Adding a screen means one more addRouteItem line
      // here and one more object in ROUTERMAP0.
      addRouteItem(RouteItem("/app/signOutActivity", "com.tordevia.bellavex.activity.SignOutActivity", "", ""))
    }
  }
}
