/*
 * Supplies two login-related service implementations to TheRouter. interception compares the
 * requested Class against IIMLoginService and ILoginService in turn. On a match with no parameters
 * it returns a new IMLoginServiceImpl or LoginServiceImpl. Every other request returns null.
 * initFlowTask forwards to addFlowTask, which registers nothing with the digraph, matching the
 * empty FLOW_TASK_JSON object.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.tordevia.login.service.IMLoginServiceImpl
import com.tordevia.login.service.LoginServiceImpl
import com.tordevia.serviceslogin.IIMLoginService
import com.tordevia.serviceslogin.ILoginService
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1893863052 : Interceptor {
  override fun <T : Any?> interception(type: Class<T>?, vararg params: Any?): T? {
    // Each check needs exact Class equality and an empty params array; passing any argument skips
    // both branches.
    if (type == IIMLoginService::class.java && params.isEmpty()) {
          return IMLoginServiceImpl() as T
        }
    // Each matching call builds a new instance, so callers do not share one service object through
    // this method.
    if (type == ILoginService::class.java && params.isEmpty()) {
          return LoginServiceImpl() as T
        }
      // Reached for any other type, or when parameters were supplied.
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
