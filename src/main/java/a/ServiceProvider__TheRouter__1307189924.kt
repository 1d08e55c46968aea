/*
 * Supplies a service implementation to TheRouter. interception returns a new IProvideServiceImpl
 * when asked for IMCallProvideService with no parameters, and null for any other request.
 * initFlowTask forwards to addFlowTask, which adds nothing to the digraph, in line with the empty
 * FLOW_TASK_JSON object.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.tordevia.serviceslogin.IMCallProvideService
import com.tencent.qcloud.tim.live.service.IProvideServiceImpl
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1307189924 : Interceptor {
  override fun <T : Any?> interception(type: Class<T>?, vararg params: Any?): T? {
    // The Class comparison is exact, so a request for a subtype or one passing any parameter gets
    // null.
    if (type == IMCallProvideService::class.java && params.isEmpty()) {
          // A fresh instance is created on every matching call; nothing is cached here.
          return IProvideServiceImpl() as T
        }
      return null
  }

  override fun initFlowTask(context: Context, digraph: Digraph) {
    addFlowTask(context,digraph)
  }

  public companion object {
    public final const val FLOW_TASK_JSON: String = "{}"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addFlowTask(context: Context, digraph: Digraph) {
    }
  }
}
