/*
 * Logs each upload progress callback as one multi-line message under the HomeViewModel tag, built
 * from seven values read from the Progress object.
 */
package com.tordevia.main.vm

import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.tordevia.log.HiLog

class UploadProgressListener : ProgressListener() {

    override fun onProgress(p: Progress) {
        // 获取上传进度百分比
        val percent = p.i()

        // 获取上传速度
        val speed = p.s()

        // 获取总文件大小
        val total = p.t()

        // 获取已上传的文件大小
        val have = p.a()

        // 获取剩余文件大小
        val remain = p.j()

        // 获取已使用的时间
        val useTime = p.u()

        // 获取剩余时间
        val remainTime = p.k()

        // The values go into the message exactly as they are returned, with no formatting or
        // rounding.
        HiLog.logWithTag(
            "HomeViewModel",
            "上传进度: $percent% 上传速度: $speed     \n\n文件大小: $total  已上传: $have  剩余大小: $remain\n\n已使用时间: $useTime  剩余时间: $remainTime"
        )
    }
}
