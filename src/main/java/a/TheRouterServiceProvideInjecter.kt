/*
 * Loads TheRouter's providers, route maps and Autowired injectors by class name and wires them in.
 * trojan registers the providers as interceptors, addFlowTask lets them and the app module add
 * startup tasks, initDefaultRouteMap runs every route map's init, and autowiredInject walks an
 * object's class chain. JvmName turns these top-level members into statics of a class named
 * TheRouterServiceProvideInjecter.
 */
@file:JvmName("TheRouterServiceProvideInjecter")

package a

import android.content.Context
import com.therouter.TheRouter
import com.therouter.flow.Digraph
import com.therouter.flow.FlowTaskRunnable
import com.therouter.flow.Task
import com.therouter.inject.Interceptor
import com.therouter.router.IRouterMapAPT
import com.tordevia.bellavex.app.TaskStartUp

/**
 * The index of this app's generated TheRouter classes, in the place where TheRouter 1.3.0 reads it.
 * The library ships an empty a.TheRouterServiceProvideInjecter (asm = false) that TheRouter's
 * Gradle plugin rewrites when an app is built; without the plugin the library falls back to
 * scanning the APK's dex file, which a JVM host has not got. This class, compiled ahead of the
 * library's on the class path, does what the rewritten one does: the service providers, flow tasks,
 * route maps and Autowired injectors of a/ and of the app's packages, found by class name.
 */
@JvmField
var asm = true

private val SERVICE_PROVIDERS = listOf(
    "a.ServiceProvider__TheRouter__1307189924",
    "a.ServiceProvider__TheRouter__1893863052",
    "a.ServiceProvider__TheRouter__base",
)

private val ROUTER_MAPS = listOf(
    "a.RouterMap__TheRouter__1418853740",
    "a.RouterMap__TheRouter__1683012576",
    "a.RouterMap__TheRouter__1963569195",
    "a.RouterMap__TheRouter__552761226",
    "a.RouterMap__TheRouter__740631206",
    "a.RouterMap__TheRouter__864737719",
    "a.RouterMap__TheRouter__bellavex",
    "a.RouterMap__TheRouter__imkit",
    "a.RouterMap__TheRouter__evidence",
    "a.RouterMap__TheRouter__imlive",
    "a.RouterMap__TheRouter__goods",
    "a.RouterMap__TheRouter__base",
)

/** A class of the index that is not in this build is passed over, as if its module were absent. */
private fun <T> instances(names: List<String>): List<T> = names.mapNotNull {
    // Only ClassNotFoundException is swallowed. A listed class without a no-argument constructor,
    // or whose constructor throws, still fails the whole call.
    try {
        @Suppress("UNCHECKED_CAST")
        Class.forName(it).getDeclaredConstructor().newInstance() as T
    } catch (e: ClassNotFoundException) {
        null
    }
}

/**
 * Lazy, so the providers are built once, on first use by trojan or addFlowTask, and both then work
 * on the same instances.
 */
private val serviceProviders: List<Interceptor> by lazy { instances(SERVICE_PROVIDERS) }

fun trojan() {
    serviceProviders.forEach { TheRouter.routerInject.privateAddInterceptor(it) }
}

/**
 * Providers go first, then the app module's tasks, all into the same digraph, so a dependsOn name
 * may refer to a task from either source.
 */
fun addFlowTask(context: Context, digraph: Digraph) {
    serviceProviders.forEach { it.initFlowTask(context, digraph) }
    addAppFlowTask(context, digraph)
}

/**
 * The app module's @FlowTask methods (com.tordevia.bellavex.app.TaskStartUp), each task name with what
 * it depends on: the same tasks that addAppFlowTask registers. The app module has no service provider
 * of its own in a/ (the others have no @FlowTask methods), so its tasks are registered here.
 */
const val FLOW_TASK_JSON: String =
    "{\"umengInit\":\"video_init\",\"amap_init\":\"im_init\",\"print_init\":\"umengInit\",\"yydsdk\":\"print_init\",\"video_init\":\"amap_init\",\"im_real_init\":\"\",\"im_init\":\"AgreePrivacyCache\"}"

/** TaskStartUp's @FlowTask methods, each with its async flag, name and dependsOn as annotated. */
private fun addAppFlowTask(context: Context, digraph: Digraph) {
    // Task takes the async flag, name, dependsOn and runnable. The chain runs AgreePrivacyCache,
    // then im_init, amap_init, video_init, umengInit, print_init and finally yydsdk, so for
    // example umengInit waits for video_init.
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
    // im_real_init and im_init are the two tasks with async false. im_real_init's empty dependsOn
    // matches "" in FLOW_TASK_JSON and ties it to none of the others.
    digraph.addTask(Task(false, "im_real_init", "", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initImReal(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initImReal(context)"
    }))
    // AgreePrivacyCache is not added by this function, so the whole chain depends on a task of
    // that name being in the digraph.
    digraph.addTask(Task(false, "im_init", "AgreePrivacyCache", object : FlowTaskRunnable {
        override fun run() = TaskStartUp.initIm(context)
        override fun log() = "com.tordevia.bellavex.app.TaskStartUp.initIm(context)"
    }))
}

/**
 * Creates each route map afresh and calls init, so every call re-runs all their addRoute calls. A
 * map that is not in the build is skipped.
 */
fun initDefaultRouteMap() {
    instances<IRouterMapAPT>(ROUTER_MAPS).forEach { it.init() }
}

/** Runs the generated X__TheRouter__Autowired of the object's class and of each of its superclasses. */
fun autowiredInject(obj: Any?) {
    // A null obj gives a null class and the loop does nothing. Otherwise it walks from the runtime
    // class up to Object: for Foo extending Base it tries Foo__TheRouter__Autowired, then
    // Base__TheRouter__Autowired.
    var cls: Class<*>? = obj?.javaClass
    while (cls != null) {
        val injector = try {
            Class.forName(cls.name + "__TheRouter__Autowired")
        } catch (e: ClassNotFoundException) {
            null
        }
        // The method is looked up with an Any parameter and invoked with a null receiver, so it
        // has to be static. A found class without that method throws NoSuchMethodException, which
        // is not caught here.
        injector?.getMethod("autowiredInject", Any::class.java)?.invoke(null, obj)
        cls = cls.superclass
    }
}
