package com.tordevia.base.video

import java.io.Serializable

/**
 * 视频详情页（/app/base/VideoDetailActivity）的参数，以 JSON 随 "extra_params" 传递
 */
class VideoBean : Serializable {
    /** 本地路径 */
    var path: String? = null

    /** 消息里的文件地址 */
    var url: String? = null

    /** 播放地址 */
    var videoUrl: String? = null

    /** 封面地址 */
    var coverUrl: String? = null

    /** 下载地址（长按保存） */
    var downloadUrl: String? = null
}
