/*
 * Registers twelve IM kit screens with TheRouter, under paths that mostly sit directly below /app.
 * init runs the companion's addRoute, which adds one RouteItem per screen, and ROUTERMAP0 repeats
 * them as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/** The IM kit's routes that its screens navigate to (com.tencent.qcloud.tim.uikit). */
@Keep
public class RouterMap__TheRouter__imkit : IRouterMapAPT {
  /**
   * A loader that creates this class by name calls init; nothing else has to be set up first.
   */
  override fun init() {
    addRoute()
  }

  public companion object {
    /** The same routes that addRoute registers. Change both together. */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/workOrderDown\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.WorkOrderDownActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/caseDetail\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.CaseDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/caseProgressDetail\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.CaseProgressDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/caseLawList\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.CaseLawListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/serviceChildDetail\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.ServiceChildDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/web\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.WebActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/office\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.OfficeRedActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/caseLawDetail\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.CaseLawDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/im/my_law_team\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.chat.LawTeamActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/FilingProcedureActivity\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.FilingProcedureActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/serviceWorker_detail\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.ServiceWorkerDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/showPhoto\",\"className\":\"com.tencent.qcloud.tim.uikit.activity.ShowPhotoViewActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    /**
     * Equal to the version inside TAG, but the two are separate literals.
     */
    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 12

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    /**
     * Path names here mix styles: camelCase, a class-style name, and snake_case as in
     * "/app/im/my_law_team" and "/app/serviceWorker_detail". Each string is a key in its own
     * right, so keep it exactly as written when moving the class.
     */
    @JvmStatic
    public final fun addRoute() {
      // Each call is split over two lines only for width. The arguments are still path, class
      // name, then an empty action and description.
      addRouteItem(RouteItem("/app/workOrderDown",
          "com.tencent.qcloud.tim.uikit.activity.WorkOrderDownActivity", "", ""))
      addRouteItem(RouteItem("/app/caseDetail",
          "com.tencent.qcloud.tim.uikit.activity.CaseDetailActivity", "", ""))
      addRouteItem(RouteItem("/app/caseProgressDetail",
          "com.tencent.qcloud.tim.uikit.activity.CaseProgressDetailActivity", "", ""))
      addRouteItem(RouteItem("/app/caseLawList",
          "com.tencent.qcloud.tim.uikit.activity.CaseLawListActivity", "", ""))
      addRouteItem(RouteItem("/app/serviceChildDetail",
          "com.tencent.qcloud.tim.uikit.activity.ServiceChildDetailActivity", "", ""))
      // "/app/web" and "/app/office" below are short generic paths, and OfficeRedActivity is the
      // class the office path opens.
      addRouteItem(RouteItem("/app/web", "com.tencent.qcloud.tim.uikit.activity.WebActivity", "", ""))
      addRouteItem(RouteItem("/app/office",
          "com.tencent.qcloud.tim.uikit.activity.OfficeRedActivity", "", ""))
      addRouteItem(RouteItem("/app/caseLawDetail",
          "com.tencent.qcloud.tim.uikit.activity.CaseLawDetailActivity", "", ""))
      // This is the only path in this map with an /app/im/ segment, and its class sits in the chat
      // subpackage.
      addRouteItem(RouteItem("/app/im/my_law_team",
          "com.tencent.qcloud.tim.uikit.activity.chat.LawTeamActivity", "", ""))
      addRouteItem(RouteItem("/app/FilingProcedureActivity",
          "com.tencent.qcloud.tim.uikit.activity.FilingProcedureActivity", "", ""))
      // "/app/serviceWorker_detail" opens ServiceWorkerDetailsActivity, a plural that the path
      // lacks.
      addRouteItem(RouteItem("/app/serviceWorker_detail",
          "com.tencent.qcloud.tim.uikit.activity.ServiceWorkerDetailsActivity", "", ""))
      // This is the last of the twelve, and the JSON ends with the same entry.
      addRouteItem(RouteItem("/app/showPhoto",
          "com.tencent.qcloud.tim.uikit.activity.ShowPhotoViewActivity", "", ""))
    }
  }
}
