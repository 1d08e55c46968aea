package a

import android.content.Context
import androidx.annotation.Keep
import com.tordevia.bellavex.app.TaskStartUp
import com.tordevia.serviceslogin.IMCallProvideService
import com.tencent.qcloud.tim.live.service.IProvideServiceImpl
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor

@Keep
public class ServiceProvider__TheRouter__1307189924 : Interceptor {
  /**
   * This returns a new IProvideServiceImpl on every call, only for IMCallProvideService with no
   * params. Any other type, or any params, yields null.
   */
  override fun <T : Any?> interception(type: Class<T>?, vararg params: Any): T? {
    if (type == IMCallProvideService::class.java && params.isEmpty()) {
          return IProvideServiceImpl() as T
        }
      return null
  }

  override fun initFlowTask(context: Context, digraph: Digraph) {
    addFlowTask(context,digraph)
  }

  public companion object {
    /**
     * Each task name with what it depends on, the same tasks that addFlowTask registers.
     */
    public final const val FLOW_TASK_JSON: String =
        "{\"umengInit\":\"video_init\",\"amap_init\":\"im_init\",\"print_init\":\"umengInit\",\"yydsdk\":\"print_init\",\"video_init\":\"amap_init\",\"im_real_init\":\"\",\"im_init\":\"AgreePrivacyCache\"}"

    public final const val THEROUTER_APT_VERSION: String = "1.3.0"

    public final const val TAG: String = "Created by kymjs, and KSP Version is 1.3.0."

    @JvmStatic
    public final fun addFlowTask(context: Context, digraph: Digraph) {
      // TaskStartUp's @FlowTask methods, each with its async flag, name and dependsOn.
      digraph.addTask(Task(true, "umengInit", "video_init", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initUmeng(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initUmeng(context)"
      }))
      digraph.addTask(Task(true, "amap_init", "im_init", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initAmap(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initAmap(context)"
      }))
      digraph.addTask(Task(true, "print_init", "umengInit", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initPrint(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initPrint(context)"
      }))
      digraph.addTask(Task(true, "yydsdk", "print_init", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initYydSdk(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initYydSdk(context)"
      }))
      digraph.addTask(Task(true, "video_init", "amap_init", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initVideoPlayer(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initVideoPlayer(context)"
      }))
      digraph.addTask(Task(false, "im_real_init", "", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initImReal(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initImReal(context)"
      }))
      digraph.addTask(Task(false, "im_init", "AgreePrivacyCache", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initIm(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initIm(context)"
      }))
    }
  }
}
