/*
 * Holds the fields of one evidence submission as a data-binding observable bean. Only file_name,
 * file_size, location and evidence_time are @Bindable with notifying setters, so a bound layout
 * updates just those four when they are set. The device fields are filled from DeviceUtils each
 * time an instance is created.
 */
package com.tordevia.evidence.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR

import com.tordevia.common.util.DeviceUtils

/**
 * 提交证据
 */
class EvidenceCollectionRequestBean : BaseObservable() {
    var type: Int? = null //文件类型：1 图片，2 文档，3 其他，4电子邮件
    var file_name: String? = null
        @Bindable get
        set(value) {
            field = value//文件名称
            notifyPropertyChanged(BR.file_name)
        }
    var file_size: String? = null
        @Bindable get
        set(value) {
            field = value//文件大小
            notifyPropertyChanged(BR.file_size)
        }
    var source_url: String? = null //主页网址 或者主题内容链接
    var device_type: String? = null //设备类型 1web 2android 3为ios

    var hash: String? = null //哈希值，采集文件哈系值
    var location: String? = null //获取地理位置信息
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.location)
        }
    var uuid: String? = null //当前证据所属用户
    var company: String? = null //企业名称
    var evidence_time: String? = null//证据获取的时间，取值时间精确到毫秒YYYY-MM-DD HH:II:SS.MSI
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.evidence_time)
        }
    var user_type: Int? = null //用户类别，1为C端用户，2为B端用户
    var id_card: String? = null //证件号码
    var phone: String? = null //手机号
    var update_time: String? = null //APP数据更新时间，格式为时间戳（存疑）
    var label: String? = null //标签
    var name: String? = null //姓名
    var company_code: String? = null //机构识别码
    var baoquan_no: String? = null //保全编号

    /**
     * These are read from DeviceUtils when the bean is constructed and are typed non-null, unlike
     * the other fields, which start as null.
     */
    var device_name: String = DeviceUtils.deviceDevice//设备名称（例：jvccom）
    var model: String = DeviceUtils.deviceModel//设备型号（例：NEM_AL10）
    var version: String = DeviceUtils.deviceIncremental//设备内系统版本（例：826）
    var android_version: String = DeviceUtils.deviceAndroidRelease//设备系统版本（例：10）
    var processor: String = DeviceUtils.cpuMessage//处理器（例：HiSilicon Kirin990）
    var core: String = DeviceUtils.kernelVersion //系统内核
}
