/*
 * Registers the one face-call path with TheRouter: init defers to the companion's addRoute, and
 * ROUTERMAP0 holds the same entry as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The face-to-face call screen's route (com.tencent.qcloud.tim.live), in the form of the other route maps here:
 * NvGlobalRouterInterceptor matches a lawyer for "/app/im/LawyerFaceCallActivity" and then lets it through.
 */
@Keep
public class RouterMap__TheRouter__imlive : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    /** The same routes that addRoute registers. Change both together. */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/im/LawyerFaceCallActivity\",\"className\":\"com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    @JvmStatic
    public final fun addRoute() {
      // The class is in the live kit's ui subpackage, while the path keeps an /app/im/ prefix, so
      // the path gives no hint of the package.
      addRouteItem(RouteItem("/app/im/LawyerFaceCallActivity",
          "com.tencent.qcloud.tim.live.ui.LawyerFaceCallActivity", "", ""))
    }
  }
}
