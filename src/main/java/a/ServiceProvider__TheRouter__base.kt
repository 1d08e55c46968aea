/*
 * Answers TheRouter's service lookups for INavProvideService with a fresh INavProvideServiceImpl
 * on every call. It declines every other request by returning null, and it adds no startup tasks.
 */
package a

import android.content.Context
import androidx.annotation.Keep
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor
import com.tordevia.base.nav.INavProvideServiceImpl
import com.tordevia.serviceslogin.INavProvideService

/**
 * base's service provider, as TheRouter's processor writes one for INavProvideServiceImpl's @ServiceProvider:
 * a new INavProvideServiceImpl for INavProvideService with no params (LoginServiceProvider.navigate hands actions
 * to it, e.g. a push's jump); anything else null.
 */
@Keep
public class ServiceProvider__TheRouter__base : Interceptor {
  override fun <T : Any?> interception(type: Class<T>?, vararg params: Any?): T? {
    // Only the exact interface class with zero params matches. Asking for INavProvideServiceImpl
    // itself, or passing any argument, yields null.
    if (type == INavProvideService::class.java && params.isEmpty()) {
      @Suppress("UNCHECKED_CAST")
      return INavProvideServiceImpl() as T
    }
    return null
  }

  override fun initFlowTask(context: Context, digraph: Digraph) {
  }
}
