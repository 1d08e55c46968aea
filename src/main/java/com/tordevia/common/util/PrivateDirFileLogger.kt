/*
 * Appends log lines to text files under the app's private files directory, with one file per tag
 * and day, through an app-wide singleton. Each public log call only queues a task on one
 * single-thread executor. Directory creation, file lookup, size-based rotation and the append
 * therefore run one at a time, off the caller's thread and in call order. Failures are swallowed
 * and that message is lost, and messages are dropped once shutdown() has been called.
 */
package com.tordevia.common.util

import android.content.Context
import android.util.Log

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 *
 * Describe : 放在手机私有目录下,根据TAG归类
 */
class PrivateDirFileLogger private constructor(context: Context) {

    /**
     * The application context is kept so the long-lived singleton does not hold an Activity.
     */
    private val context: Context = context.applicationContext
    private val logExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * This map and both date formatters are used only inside executor tasks, so the plain HashMap
     * and SimpleDateFormat need no lock.
     */
    private val logFilePaths: MutableMap<String, String> = HashMap()

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    private val fileDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


    /**
     * Rotates a file that passes MAX_LOG_FILE_SIZE. For example, net_<date>.txt is renamed
     * net_<date>_14-03-07.txt and an empty file is recreated at the old path, so the following
     * append and the cached path stay valid. If the rename fails, writing continues on the large
     * file.
     */
    private fun checkAndSplitLogFile(filePath: String) {
        try {
            val file = File(filePath)
            if (file.exists() && file.length() > MAX_LOG_FILE_SIZE) {
                // 生成带时间戳的新文件名
                val timestamp = SimpleDateFormat("HH-mm-ss", Locale.getDefault()).format(Date())
                val originalName = file.name
                // Names built by getOrCreateLogFile end in .txt, so lastIndexOf('.') finds the
                // extension.
                val baseName = originalName.substring(0, originalName.lastIndexOf('.'))
                val extension = originalName.substring(originalName.lastIndexOf('.'))
                val newFileName = "${baseName}_$timestamp${extension}"
                
                // 重命名当前文件为带时间戳的新文件
                val newFile = File(file.parent, newFileName)
                if (file.renameTo(newFile)) {
                    // 创建新的空文件用于继续写入
                    file.createNewFile()
                }
            }
        } catch (e: Exception) {
        }
    }


    private fun getLogDirectory(): File {
        return File(context.filesDir, "app_logs")
    }

    private fun getLogLevelString(level: Int): String {
        return when (level) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> "?"
        }
    }

    /**
     * The cached path is reused while its file exists, so the date in a name is fixed when the
     * path was first built. An uncreatable tag file falls back to default_<date>.txt, cached under
     * the original tag. An empty string means no file could be made.
     */
    private fun getOrCreateLogFile(tag: String): String {
        // 检查是否已经创建了该 TAG 的日志文件
        if (logFilePaths.containsKey(tag)) {
            val existingPath = logFilePaths[tag]
            if (existingPath != null && File(existingPath).exists()) {
                return existingPath
            }
        }

        try {
            val logDir = getLogDirectory()
            val currentDateStr = fileDateFormat.format(Date())
            val filename = "${tag}_$currentDateStr$LOG_FILE_EXTENSION"
            var logFile = File(logDir, filename)

            if (!logFile.exists() && !logFile.createNewFile()) {
                // 创建一个默认的日志文件
                val defaultFilename = "default_${currentDateStr}$LOG_FILE_EXTENSION"
                val defaultLogFile = File(logDir, defaultFilename)
                if (!defaultLogFile.createNewFile()) {
                    return ""
                }
                logFile = defaultLogFile
            }

            // 保存日志文件路径
            logFilePaths[tag] = logFile.absolutePath
            return logFile.absolutePath
        } catch (e: Exception) {
            return ""
        }
    }


    private fun initLogDirectory() {
        // This task is queued from init ahead of any log task, so the directory is attempted
        // before files are created in it.
        logExecutor.execute {
            try {
                val logDir = getLogDirectory()
                if (!logDir.exists()) {
                    logDir.mkdirs()
                }
            } catch (e: Exception) {
            }
        }
    }

    fun d(logTag: String,className: String?,msg: String?) {
        log(logTag,Log.DEBUG,className,msg)
    }


    fun e(logTag: String,className: String?,msg: String?) {
        log(logTag,Log.ERROR,className,msg)
    }

    fun e(logTag: String,className: String?,message: String, e: Throwable?) {
        // trimIndent strips the literal's indentation and its blank first and last lines, leaving
        // the message above the stack trace.
        log(logTag,Log.ERROR,className,"""
     $message
     ${Log.getStackTraceString(e)}
     """.trimIndent())
    }

    fun getLogDirectoryPath(): File {
        return getLogDirectory()
    }

    fun i(logTag: String,className: String?,msg: String?) {
        log(logTag,Log.INFO,className,msg)
    }


    // 自行调日志
    fun log(logTag: String,level: Int,className: String?,msg: String?) {
        // Blank or null messages are dropped before anything is queued.
        if (msg == null || msg.trim { it <= ' ' }.isEmpty()) {
            return
        }

        // Checked first because execute on a shut-down executor throws RejectedExecutionException.
        if (logExecutor.isShutdown || logExecutor.isTerminated) {
            return
        }
        logExecutor.execute {
            try {
                val logFilePath = getOrCreateLogFile(logTag)
                // An empty path from getOrCreateLogFile is skipped here and then makes FileWriter
                // throw, so the message is dropped.
                checkAndSplitLogFile(logFilePath)
                val levelStr = getLogLevelString(level)
                val timestamp = dateFormat.format(Date())
                // This produces lines such as "<timestamp> D/MainActivity: text", and a null
                // className prints as null.
                val formattedMessage = String.format(
                    "%s %s/%s: %s\n",
                    timestamp, levelStr, className, msg
                )
                var writer: BufferedWriter? = null
                try {
                    // The writer opens in append mode and is closed after each message, so nothing
                    // stays buffered between calls.
                    writer = BufferedWriter(FileWriter(logFilePath, true))
                    writer.write(formattedMessage)
                } finally {
                    writer?.close()
                }
            } catch (e: Exception) {
            }
        }
    }



    fun shutdown() {
        // Tasks already queued still run, but getInstance keeps returning this stopped instance,
        // whose log calls then do nothing.
        if (!logExecutor.isShutdown) {
            logExecutor.shutdown()
        }
    }




    fun v(logTag: String,className: String?,msg: String?) {
        log(logTag,Log.VERBOSE,className,msg)
    }

    fun w(logTag: String,className: String?,msg: String?) {
        log(logTag,Log.WARN,className,msg)
    }

    companion object {
        private const val TAG = "PrivateDirFileLogger"
        private const val LOG_DIR = "app_logs"
        private const val LOG_FILE_EXTENSION = ".txt"
        private const val LOG_QUEUE_SIZE = 100
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes.
         */
        private const val MAX_LOG_FILE_SIZE = 10 * 1024 * 1024 // 10MB
        private var instance: PrivateDirFileLogger? = null

        /**
         * Synchronized so concurrent first calls create a single instance; only the first caller's
         * context is used.
         */
        @Synchronized
        fun getInstance(context: Context): PrivateDirFileLogger? {
            if (instance == null) {
                instance = PrivateDirFileLogger(context)
            }
            return instance
        }
    }

    /**
     * Init blocks run after the property initializers above them, so the context and executor are
     * already set.
     */
    init {
        initLogDirectory()
    }
}
