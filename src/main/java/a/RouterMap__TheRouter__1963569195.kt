/*
 * Registers three activity routes with TheRouter, each carrying the parameter extra_flags set to
 * "1". init() calls addRoute(), which builds each RouteItem, attaches the parameter and then adds
 * the item through addRouteItem. ROUTERMAP0 lists the same three paths as a JSON array whose
 * params objects hold that same extra_flags value.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__1963569195 : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/lawyer/LawyerFaceToFaceActivity\",\"className\":\"com.fbw.lawyer.LawyerFaceToFaceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"extra_flags\":\"1\"}},{\"path\":\"/app/lawyer/LawyerFaceRecordActivity\",\"className\":\"com.fbw.lawyer.LawyerFaceRecordActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"extra_flags\":\"1\"}},{\"path\":\"/app/lawyer/LawyerFaceListActivity\",\"className\":\"com.fbw.lawyer.LawyerFaceListActivity\",\"action\":\"\",\"description\":\"\",\"params\":{\"extra_flags\":\"1\"}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addRoute() {
      // Each item is held in a local so addParams can attach extra_flags before addRouteItem
      // registers it.
      val faceToFaceItem = RouteItem("/app/lawyer/LawyerFaceToFaceActivity",
          "com.tordevia.lawyer.LawyerFaceToFaceActivity", "", "")
      faceToFaceItem.addParams("extra_flags", "1")
      addRouteItem(faceToFaceItem)
      val faceRecordItem = RouteItem("/app/lawyer/LawyerFaceRecordActivity",
          "com.tordevia.lawyer.LawyerFaceRecordActivity", "", "")
      faceRecordItem.addParams("extra_flags", "1")
      addRouteItem(faceRecordItem)
      val faceListItem = RouteItem("/app/lawyer/LawyerFaceListActivity",
          "com.tordevia.lawyer.LawyerFaceListActivity", "", "")
      faceListItem.addParams("extra_flags", "1")
      addRouteItem(faceListItem)
    }
  }
}
