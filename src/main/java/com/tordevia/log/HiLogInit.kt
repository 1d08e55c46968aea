/*
 * The config built here overrides enable, the parser and the printers, keeping the base global tag
 * and no thread line. Every config made here shares the single consolePrinter.
 */
package com.tordevia.log

import android.app.Application
import android.util.Log

/**
 * 初始化 HiLog：enable 为 false 时不输出日志；jsonParser 用来把对象转成 JSON 输出。
 * 日志经 Logcat 输出（单条超长时分段）。
 */
fun initHiLog(application: Application, enable: Boolean, jsonParser: HiLogConfig.JsonParser) {
    HiLog.init(object : HiLogConfig() {
        override fun enable(): Boolean = enable

        override fun injectJsonParser(): JsonParser = jsonParser

        override fun printers(): Array<HiLogPrinter> = arrayOf(consolePrinter)
    })
}

/** Logcat 打印器：单条不超过 MAX_LEN 字符，长文本分多条 */
private const val MAX_LEN = 512

private val consolePrinter = HiLogPrinter { _, level, tag, printString ->
    var i = 0
    // Example: 1200 characters print as lines of 512, 512 and 176. An empty text skips the loop,
    // and the check below prints one empty line.
    while (i < printString.length) {
        Log.println(level, tag, printString.substring(i, minOf(i + MAX_LEN, printString.length)))
        i += MAX_LEN
    }
    if (printString.isEmpty()) Log.println(level, tag, printString)
}
