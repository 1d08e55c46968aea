package com.tordevia.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 应用共用的后台线程池
 */
object AppExecutor {

    private val io: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(runnable: Runnable) {
        io.execute(runnable)
    }
}
