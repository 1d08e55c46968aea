/*
 * Registers three activity routes with TheRouter. init() calls addRoute(), which adds one
 * RouteItem per path through addRouteItem, mapping each path string to a class name. ROUTERMAP0
 * holds the same three paths as a JSON array, each entry with className, action, description and
 * params fields.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.IRouterMapAPT
import com.therouter.router.RouteItem
import com.therouter.router.addRouteItem

@Keep
public class RouterMap__TheRouter__1683012576 : IRouterMapAPT {
  override fun init() {
    addRoute()
  }

  public companion object {
    public final const val ROUTERMAP0: String =
        "[{\"path\":\"/aicall/AUIAIChatInChatActivity\",\"className\":\"com.aliyun.auikits.aicall.AUIAIChatInChatActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/app/AUIAICallInCallActivity\",\"className\":\"com.aliyun.auikits.aicall.AUIAICallInCallActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/aicall/AUIAICallEntranceActivity\",\"className\":\"com.aliyun.auikits.aicall.AUIAICallEntranceActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val COUNT: Int = 1

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addRoute() {
      // The two trailing empty strings leave the route's action and description empty.
      addRouteItem(RouteItem("/aicall/AUIAIChatInChatActivity",
          "com.aliyun.auikits.aicall.AUIAIChatInChatActivity", "", ""))
      addRouteItem(RouteItem("/app/AUIAICallInCallActivity",
          "com.aliyun.auikits.aicall.AUIAICallInCallActivity", "", ""))
      addRouteItem(RouteItem("/aicall/AUIAICallEntranceActivity",
          "com.aliyun.auikits.aicall.AUIAICallEntranceActivity", "", ""))
    }
  }
}
