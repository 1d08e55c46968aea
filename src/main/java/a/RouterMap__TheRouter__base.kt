/*
 * Registers the single video-detail path with TheRouter when a loader calls init, which defers to
 * addRoute; ROUTERMAP0 holds the same entry as JSON.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

/**
 * The video screen's route (com.tordevia.base.video), in the form of the other route maps here: the IM chat's video
 * messages and quoted videos open "/app/base/VideoDetailActivity" with the video as JSON in extra_params.
 */
@Keep
public class RouterMap__TheRouter__base : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    /** The same routes that addRoute registers. Change both together. */
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/app/base/VideoDetailActivity\",\"className\":\"com.tordevia.base.video.VideoDetailActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    @JvmStatic
    public final fun addRoute() {
      // The two empty strings are the action and description, as in the JSON entry, which also
      // lists no params.
      addRouteItem(RouteItem("/app/base/VideoDetailActivity", "com.tordevia.base.video.VideoDetailActivity", "", ""))
    }
  }
}
