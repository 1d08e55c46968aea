/*
 * Starts a local HTTP server through an external SDK and records the outcome in shared object
 * state. initLLDHttpServer first stores the context, then prepares the working directory and
 * authorization path and serializes a config to JSON. It passes that JSON to start_http_server and
 * hands the JSON reply to parseLLDInitResult. That method sets isInitSuccess and port, and it may
 * call initLLDHttpServer again, so a failing start recurses. port is never reset to the default in
 * this object, so the retry count carries across calls.
 */
package com.tordevia.base.printer

import android.annotation.SuppressLint
import android.content.Context
import com.google.gson.Gson
import com.pantum.onesdk.Server
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object LLDHttpSdk {
    val TAG: String = LLDHttpSdk::class.java.getSimpleName()
    /**
     * Sent as the port in every config, and also the baseline from which retries are counted.
     */
    const val LLD_SERVER_DEFAULT_PORT: Int = 0
    /**
     * Compared with the reply's result field. Both runtime-port codes share the retry branch, and
     * "error_runtime_started" counts as success.
     */
    const val LLD_INIT_RESULT_TYPE_SUCCESS: String = "success"
    const val LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_PORT_NEW: String = "error_runtime"
    const val LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_PORT: String = "error_runtime_port"
    const val LLD_INIT_RESULT_TYPE_ERROR_PARAM_PORT: String = "error_param_port"
    const val LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_WORKING_DIR: String = "error_runtime_working_dir"
    const val LLD_INIT_RESULT_TYPE_ERROR_PARAM_WORKING_DIR: String = "error_param_working_dir"
    const val LLD_INIT_RESULT_TYPE_ERROR_PARAM: String = "error_param"
    const val LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_STARTED: String = "error_runtime_started"
    /**
     * Starting from port 0, failures push port to 1, 2 and 3 and each triggers another start,
     * while 4 stops the chain. That gives at most four starts in one chain.
     */
    const val LLD_INIT_MAX_RETRIES: Int = 3
    /**
     * The same asset name that FileUtil uses.
     */
    private var authorizationAssets = "[external_a][深圳宇视科技有限公司][20250604_000000]"
    /**
     * Assigned first in initLLDHttpServer. authorizationPath dereferences it with !!, so reading
     * that property before any init throws.
     */
    @SuppressLint("StaticFieldLeak")
    var context: Context? = null
    /**
     * Set true by a "success" or "error_runtime_started" reply, and false by any other reply.
     */
    var isInitSuccess = false
    /**
     * Holds the server's reported port after a success, and otherwise the running retry count.
     */
    var port = LLD_SERVER_DEFAULT_PORT
    var contextTempDir: String = ""
    var baseUrl: String = ""

    private val authorizationPath: String
        get() {
            val context = context!!
            var authorization = "file://"
            val assetManager = context.assets
            val files = assetManager.list("")
            for (file in files!!) {
                if (file == authorizationAssets) {
                    val internalFile = File(context.filesDir, authorizationAssets)
                    if (internalFile.exists()) {
                        authorization = "file://" + internalFile.absolutePath
                    } else {
                        // Copy the bundled authorization asset into internal storage on first use
                        try {
                            assetManager.open(authorizationAssets).use { inputStream ->
                                FileOutputStream(internalFile).use { outputStream ->
                                    val buffer = ByteArray(1024)
                                    var length: Int
                                    while (inputStream.read(buffer).also { length = it } > 0) {
                                        outputStream.write(buffer, 0, length)
                                    }
                                }
                            }
                            authorization = "file://" + internalFile.absolutePath
                            internalFile.exists()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    break
                }
            }
            return authorization
        }

    /**
     * Fills isInitSuccess and port from the server's JSON reply; any result outside the matched
     * branches retries, up to LLD_INIT_MAX_RETRIES times.
     */
    private fun parseLLDInitResult(context: Context, lldInitResultStr: String) {
        val gson = Gson()
        val lldInitResult: LLDHttpServerInitResult = gson.fromJson(
            lldInitResultStr,
            LLDHttpServerInitResult::class.java
        )
        if (lldInitResult.result != null) {
            when (lldInitResult.result) {
                LLD_INIT_RESULT_TYPE_SUCCESS -> {
                    isInitSuccess = true
                    // On success the server's reported port replaces the counter.
                    port = lldInitResult.port.toInt()
                    return
                }

                // A port error bumps the port field and starts again; the field is never sent, so
                // the retry uses the same port, and until a start succeeds it counts the retries.
                LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_PORT_NEW, LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_PORT -> {
                    isInitSuccess = false
                    port++
                    if (port - LLD_SERVER_DEFAULT_PORT <= LLD_INIT_MAX_RETRIES) initLLDHttpServer(context)
                    return
                }

                // An already-running server counts as started, and port is left unchanged.
                LLD_INIT_RESULT_TYPE_ERROR_RUNTIME_STARTED -> {
                    isInitSuccess = true
                    return
                }
            }
        }
        // Null or unknown results also retry; a server that keeps failing leaves isInitSuccess
        // false once the retries are spent.
        lldInitResult.description
        isInitSuccess = false
        port++
        if (port - LLD_SERVER_DEFAULT_PORT <= LLD_INIT_MAX_RETRIES) initLLDHttpServer(context)
    }

    /**
     * Returns isInitSuccess as left by the last attempt in the chain. Retries run inside
     * parseLLDInitResult before this call returns.
     */
    fun initLLDHttpServer(context: Context): Boolean {
        this.context = context
        val lldHttpServerWorkDir = FileUtil.getLLDHttpServerWorkPath(context)
        val authorization = this.authorizationPath
        val initHttpConfig = LLDHttpServerInitConfig()
        val httpFile = HttpFile(
            "$lldHttpServerWorkDir/file",
            8 * 1,
            1
        )
        val httpLog = HttpLog(true, httpFile)
        // Always the default port, whatever value the port counter holds.
        initHttpConfig.port = LLD_SERVER_DEFAULT_PORT
        initHttpConfig.remote_access = true
        initHttpConfig.authorization = authorization
        initHttpConfig.working_directory = lldHttpServerWorkDir
        initHttpConfig.log = httpLog
        val gson = Gson()
        val initConfigStr = gson.toJson(initHttpConfig)
        val result = Server.a().start_http_server(context, initConfigStr)
        // A null reply throws NullPointerException at the !!.
        parseLLDInitResult(context, result!!)
        return isInitSuccess
    }
}
