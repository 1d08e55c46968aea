/*
 * Resolves every server address the app calls: a fixed production and test host for each back-end,
 * plus one computed base per back-end that picks the host, and many endpoint getters built on
 * those bases. Each base getter follows the same order: a non-null localServer wins, then devMode
 * selects the test host, and otherwise the production host is used. Endpoint properties are
 * getters rather than stored values, so each read rebuilds the string from the current localServer
 * and devMode. switchEnvironment stores the chosen mode, clears login data and restarts the app.
 */
package com.tordevia.base.net.url

import com.tordevia.base.storage.Storage
import com.tordevia.utils.AppUtils

object UrlConfig {
    /**
     * Storage key under which switchEnvironment saves the chosen mode in the app store.
     */
    const val devModeKey: String = "app.net.dev"

    /**
     * Ends with a slash, like mainUrl and baseUrl, so paths are joined to it as "${base}api/..."
     * with no extra separator.
     */
    const val mainTestUrl: String = "https://api-test.legalapp.example/"

    const val mainUrl: String = "https://api.legalapp.example/"

    /**
     * Ends with "ws?" so callers can append query parameters directly, for example "key=value".
     */
    const val wsTestUrl: String = "wss://ws-test.legalapp.example/ws?"

    /**
     * ws地址
     */
    const val wsUrl: String = "wss://ws.legalapp.example/ws?"


    /**
     * The IM, work-order, CA, app and firm hosts have no trailing slash, so their endpoints are
     * joined as "$base/path".
     */
    const val imTestUrl: String = "https://im-test.legalservice.example"

    const val imUrl: String = "https://im.legalservice.example"

    const val workOrderTestUrl: String = "https://workorder-test.legalservice.example"

    const val workOrderUrl: String = "https://workorder.legalservice.example"

    const val caUrl: String = "https://ca.legalservice.example"

    const val caTestUrl: String = "https://ca-test.legalservice.example"

    /**
     * 访问App接口主地址
     */
    const val appOnlineUrl: String = "https://app.legalservice.example"

    /**
     * 访问App测试接口主地址
     */
    const val appNewTestUrl: String = "https://app-test.legalservice.example"

    /**
     * 律所端域名
     */
    const val letUrl: String = "https://firm.legalservice.example"

    /**
     * 律所端测试域名
     */
    const val lawOfficeTestUrl: String = "https://firm-test.legalapp.example"

    /**
     * 钉钉小程序
     */
    const val dingAppletUrl: String = "http://dingapplet.legalservice.example"

    const val dingAppUrl: String = "http://app-id-placeholder.eapps.dingtalkcloud.com"

    /**
     * Used as a fixed value: neither localServer nor devMode changes it, and the same holds for
     * the ding, report and plain ws constants.
     */
    const val ossUploadUrl: String = "https://example-bucket.oss-cn-hangzhou.aliyuncs.com/uploads/"


    /**
     * 协议地址
     */
    const val protocolTestUrl: String = "${mainTestUrl}api/index/protocolLink?id="

    /**
     * Built at compile time from mainUrl, not from baseUrl, so reassigning baseUrl does not change
     * protocol links.
     */
    const val protocolUrl: String = "${mainUrl}api/index/protocolLink?id="

    /**
     * 钉钉小程序报备
     */
    const val reportUrl: String = "https://imwork.legalservice.example/reportDist/#/about"

    /**
     * Production base for apiBaseUrl, used only when localServer is null and devMode is false; it
     * is a var, so it can be replaced at runtime.
     */
    var baseUrl: String = "https://api.legalapp.example/"

    /**
     * 是否使用测试环境
     */
    @JvmStatic
    var devMode = false

    /**
     * The back-end stand-in on this machine (stubs/com/tordevia/backend), from the system property
     * "bellavex.backend" (e.g. https://localhost:8443). When set, every host below points at it, ahead
     * of devMode; when unset, the hosts stay as they are.
     */
    @JvmStatic
    var localServer: String? = System.getProperty("bellavex.backend")

    @JvmStatic
    val apiBaseUrl: String
        get() {
            localServer?.let { return "$it/" }
            if (devMode) {
                return mainTestUrl
            }

            return baseUrl
        }

    /**
     * Has an empty body, so calling it changes no state.
     */
    @JvmStatic
    fun init() {
    }

    @JvmStatic
    val lawOfficeBaseUrl: String
        get() {
            // Returned without a trailing slash, since firm-side paths are joined with "/".
            localServer?.let { return it }
            if (devMode) {
                return lawOfficeTestUrl
            }
            return letUrl
        }

    @JvmStatic
    val caBaseUrl: String
        get() {
            localServer?.let { return it }
            if (devMode) {
                return caTestUrl
            }

            return caUrl
        }

    @JvmStatic
    val workOrderBaseUrl: String
        get() {
            localServer?.let { return it }
            if (devMode) {
                return workOrderTestUrl
            }
            return workOrderUrl
        }

    /**
     * In dev mode this returns dingAppletUrl, and otherwise dingAppUrl. Both are plain http hosts.
     */
    @JvmStatic
    val dingBaseUrl: String
        get() {
            localServer?.let { return it }
            if (devMode) {
                return dingAppletUrl
            }
            return dingAppUrl
        }

    @JvmStatic
    val appBaseUrl: String
        get() {
            localServer?.let { return it }
            if (devMode) {
                return appNewTestUrl
            }
            return appOnlineUrl
        }

    /**
     * Base for the IM endpoints, which mix "/im/..." and "/api/group..." paths on the same host.
     */
    @JvmStatic
    val imBaseUrl: String
        get() {
            localServer?.let { return it }
            if (devMode) {
                return imTestUrl
            }
            return imUrl
        }

    /**
     * IM登录
     */
    val imLoginUrl: String get() = "$imBaseUrl/im/index/login"

    /**
     * 获取群详情
     */
    val groupDetailUrl: String get() = "$imBaseUrl/im/group.group/detail"

    /**
     * 从im服获取用户信息
     */
    val fromOwnerServerUrl: String get() = "$imBaseUrl/api/group.Group/getFromOwnerServer"

    /**
     * 获取im咨询类型
     */
    val consultationTypeDataUrl: String get() = "$imBaseUrl/api/group.ConsultationType/getData"

    /**
     * 获取文件二维码
     */
    val fileQrCodeUrl: String get() = "${apiBaseUrl}api/ai/getFileQrCode"

    val invitationUrl: String get() = "$appBaseUrl/index.php/api/invitationUrl"


    /**
     * 获取群组文件信息
     */
    val groupFileInfoUrl: String get() = "${apiBaseUrl}api/ai/getGroupFileInfo"


    /**
     * 发送邮箱验证码
     */
    val emailCodeUrl: String get() = "$appBaseUrl/index.php/api/index/emailCode"

    val shareDataUrl: String get() = "$appBaseUrl/index.php/api/index/getShareData"

    /**
     * 协议参数
     */
    fun protocolLinkUrl(type: String): String {
        localServer?.let { return "$it/api/index/protocolLink?id=$type" }
        return if (devMode) {
            return "$protocolTestUrl$type"
        } else {
            "$protocolUrl$type"
        }
    }

    /**
     * 主页飘带
     */
    val bannerListUrl: String get() = "$appBaseUrl/index.php/api/lawBanner/getList"

    /**
     * 获取配置
     */
    val configUrl: String get() = "${apiBaseUrl}api/index/getConfig"

    /**
     * 开票申请列表
     */
    val invoicingListUrl: String get() = "$appBaseUrl/index.php/api/InvoicingRequisition/List"

    /**
     * 新增开票申请
     */
    val invoicingAddUrl: String get() = "$appBaseUrl/index.php/api/InvoicingRequisition/add"

    /**
     * 获取开票详情
     */
    val invoicingDetailUrl: String get() = "$appBaseUrl/index.php/api/InvoicingRequisition/detail"

    /**
     * 已开发票
     */
    val invoicingSendUrl: String get() = "$appBaseUrl/index.php/api/InvoicingRequisition/send"

    /**
     * 可开发票
     */
    val invoicingUnListUrl: String get() = "$appBaseUrl/index.php/api/InvoicingRequisition/unList"

    /**
     * 查询漂带信息
     */
    val indexRedInfoUrl: String get() = "${apiBaseUrl}api/index/indexRedInfo"

    /**
     * im获取文字类型
     */
    val textTypeDataUrl: String get() = "$imBaseUrl/api/group.ConsultationType/getTextTypeData"

    /**
     * 获取折扣优惠活动列表(优惠卷列表)
     */
    val newCouponListUrl: String get() = "$appBaseUrl/index.php/api/coupon/getNewCouponList"

    /**
     * 优惠卷单独发送给用户端
     */
    val applySingleCouponUrl: String get() = "$appBaseUrl/index.php/api/coupon/applySingleCoupon"

    /**
     * 用于用户点击开始聊天按钮做安全验证
     */
    val securityValidateUrl: String get() = "$appBaseUrl/index.php/api/index/securityValidate"

    /**
     * 优惠卷分享
     */
    val couponShareInfoUrl: String get() = "$appBaseUrl/index.php/api/coupon/shareInfo"

    /**
     * 服务律师列表
     */
    val lawyerListUrl: String get() = "$appBaseUrl/index.php/api/lawyer/lawyerList"

    /**
     * This and the following getters differ only in their base. apiBaseUrl paths start with
     * "api/", while appBaseUrl paths start with "/index.php/api/".
     */
    val contractListsUrl: String get() = "$appBaseUrl/index.php/api/learning_method/getContractLists"

    /**
     * 首页上部我的服务
     */
    val mineListUrl: String get() = "$appBaseUrl/index.php/api/learning_method/getMineList"

    /**
     * 服务详情 判断当前用户是否为对应律师的用户且该律师线上服务状态是否开启
     */
    val checkOwnerUrl: String get() = "$appBaseUrl/index.php/api/learning_method/checkOwner"

    /**
     * 知识库AI分类
     */
    val aiGroupListUrl: String get() = "${apiBaseUrl}api/ai/aiGroupList"

    /**
     * 金币获取明细
     */
    val integralObtainRecordUrl: String get() = "$appBaseUrl/index.php/api/integral/integralObtainRecord"

    /**
     * 金币任务页
     */
    val integralIndexUrl: String get() = "$appBaseUrl/index.php/api/integral/index"

    /**
     * 积分会员专属权益
     */
    val memberEquityUrl: String get() = "$appBaseUrl/index.php/api/member/equity"

    /**
     * 获取地区信息
     */
    val areaInfoUrl: String get() = "${apiBaseUrl}api/user/getAreaInfo"

    /**
     * 视频问诊详情页
     */
    val videoConsultDetailUrl: String get() = "${apiBaseUrl}api/goods/videoConsultDetail"

    /**
     * 订单数据
     */
    val orderDataUrl: String get() = "$appBaseUrl/index.php/api/user/orderData"

    /**
     * 分享积分
     */
    val shareIntegralUrl: String get() = "$appBaseUrl/index.php/api/index/shareIntegral"

    /**
     * 积分兑换
     */
    val integralExchangeUrl: String get() = "$appBaseUrl/index.php/api/integral/integralExchange"

    /**
     * 查询律师面对面签约的数量
     */
    val lawyerFaceToFaceNumUrl: String get() = "$appBaseUrl/index.php/api/lawyer/getFaceToFaceNum"

    /**
     * 是否已签约
     */
    val isSignUrl: String get() = "$appBaseUrl/index.php/api/isSign"

    /**
     * 律师通话记录列表
     */
    val callLogListUrl: String get() = "$appBaseUrl/index.php/api/lawyer/callLogList"

    /**
     * 律师视频通话 评价（type 1）
     */
    val lawyerEvaluateUrl: String get() = "$appBaseUrl/index.php/api/lawyer/evaluate"

    /**
     * 律师视频通话 投诉（type 2）
     */
    val lawyerComplaintUrl: String get() = "$appBaseUrl/index.php/api/lawyer/complaint"

    /**
     * 律师视频问诊忙碌和空闲状态
     */
    val lawyerFaceInfoUrl: String get() = "${apiBaseUrl}api/index/lawyerFaceInfo"

    /**
     * 修改单项用户信息
     */
    val singleInfoEditUrl: String get() = "$appBaseUrl/index.php/api/user/singleInfoEdit"

    /**
     * 上传照片
     */
    val apiUploadsUrl: String get() = "$appBaseUrl/index.php/api/apiUploads"

    /**
     * 查看个人（企业）基本信息
     */
    val getUserInfoUrl: String get() = "$appBaseUrl/index.php/api/user/getUserInfo"

    /**
     * 预支付
     */
    val newPrepayUrl: String get() = "${apiBaseUrl}api/pay/newPrepay"

    /**
     * The contract endpoints are all served by the apiBaseUrl host.
     */
    val contractDetailAuthUrl: String get() = "${apiBaseUrl}api/contract/contractDetailAuth"

    val contractDownloadAuthUrl: String get() = "${apiBaseUrl}api/contract/contractDownloadAuth"

    val contractTypeIndustryUrl: String get() = "${apiBaseUrl}api/contract/getTypeAndIndustry"

    val contractListUrl: String get() = "${apiBaseUrl}api/contract/contractList"

    /**
     * 新建开票申请
     */
    val userOpenInvoiceUrl: String get() = "${apiBaseUrl}api/order/userOpenInvoice"

    /**
     * 开票历史
     */
    val openInvoiceHistoryUrl: String get() = "${apiBaseUrl}api/order/openInvoiceHistoryList"

    /**
     * 开票信息
     */
    val userOpenInvoiceInfoUrl: String get() = "${apiBaseUrl}api/order/userOpenInvoiceInfo"

    /**
     * 获取已开发票列表
     */
    val openInvoiceOrderListUrl: String get() = "${apiBaseUrl}api/order/openInvoiceOrderList"

    /**
     * 驳回再次申请提交开票申请
     */
    val againUserOpenInvoiceUrl: String get() = "${apiBaseUrl}api/order/againUserOpenInvoice"

    /**
     * 发送文件到邮箱
     */
    val sendFileToEmailUrl: String get() = "${apiBaseUrl}api/contract/sendFileToEmail"

    /**
     * 首页数据
     */
    val indexUrl: String get() = "${apiBaseUrl}api/index/index"

    /**
     * 我的个人信息
     */
    val userCenterUrl: String get() = "${apiBaseUrl}api/user/center"

    /**
     * 我的订单列表
     */
    val myOrderListUrl: String get() = "${apiBaseUrl}api/order/myOrderList"

    /**
     * 使用兑换码
     */
    val exchangeCodeUseUrl: String get() = "${apiBaseUrl}api/order/exchangeCodeUse"

    /**
     * 获取证书信息
     */
    val certificateInfoUrl: String get() = "${apiBaseUrl}api/certificate/getCertificateInfo"

    /**
     * Uses "/index.php/common/" rather than "/index.php/api/", unlike the other appBaseUrl
     * endpoints.
     */
    val sendSmsUrl: String get() = "$appBaseUrl/index.php/common/sendSms"
    val certificateListUrl: String get() = "${apiBaseUrl}api/certificate/getList"
    val deleteAiGroupUrl: String get() = "${apiBaseUrl}api/ai/deleteAiGroup"

    /**
     * These functions behave like the getters: each call evaluates the current base.
     */
    fun uploadFileUrl(): String = "${apiBaseUrl}api/upload/file"

    fun getPointMaterialDetailUrl(): String {
        return "${apiBaseUrl}api/index/getPointMaterialDetail"
    }

    fun getReplacePromptUrl(): String {
        return "${appBaseUrl}/index.php/api/getReplacePrompt"
    }

    fun signUrl(): String {
        return "${appBaseUrl}/index.php/api/sign"
    }

    /**
     * 积分兑换列表 (the points screen's exchange items)
     */
    fun integralListUrl(): String {
        return "${appBaseUrl}/index.php/api/integral/integralList"
    }

    fun getSignHistoryUrl(): String {
        return "${appBaseUrl}/index.php/api/getSignHistory"
    }

    fun wsEndpointUrl(): String {
        localServer?.let { return it.replaceFirst("http", "ws") + "/ws?" }
        if (devMode) {
            return wsTestUrl
        } else {
            return wsUrl
        }
    }

    val userCreditReportingUrl: String get() = "${apiBaseUrl}api/CaseSearch/searchUserCreditReporting"

    val invoiceSendEmailUrl: String get() = "${apiBaseUrl}api/order/invoiceSendEmail"

    val accountLoginUrl: String get() = "${apiBaseUrl}api/login/account"

    val loginOutCheckUrl: String get() = "${apiBaseUrl}api/user/loginOutCheck"

    val managerJoinGroupUrl: String get() = "$imBaseUrl/api/group.Group/ManagerJoinGroup"

    val generateInviteCodeUrl: String get() = "${apiBaseUrl}api/user/generateInviteCode"

    val forgetCheckCodeUrl: String get() = "$appBaseUrl/index.php/api/forgetCheckCode"

    val resetPasswordUrl: String get() = "${apiBaseUrl}api/user/resetPassword"

    val sendCodeUrl: String get() = "${apiBaseUrl}api/sms/sendCode"

    val learningTypeIndustryUrl: String get() = "$appBaseUrl/index.php/api/learning_method/getTypeAndIndustry"

    val terminalLogOutUrl: String get() = "${apiBaseUrl}api/login/terminalAuthUserLogOut"

    val terminalLoginStatusUrl: String get() = "${apiBaseUrl}api/login/terminalUserLoginStatus"

    val billingEditUrl: String get() = "$appBaseUrl/index.php/api/user/billingEdit"

    val billingInfoUrl: String get() = "$appBaseUrl/index.php/api/user/billingInfo"

    val userInfoUrl: String get() = "${apiBaseUrl}api/user/info"

    /**
     * Builds the same address as lawyerFaceToFaceNumUrl.
     */
    val faceToFaceNumUrl: String get() = "$appBaseUrl/index.php/api/lawyer/getFaceToFaceNum"

    val setIdInfoUrl: String get() = "${apiBaseUrl}api/user/setIdInfo"

    val appVersionUpdateUrl: String get() = "${apiBaseUrl}api/index/appVersionUpdate"

    val loginUrl: String get() = "$appBaseUrl/index.php/api/login"

    val taskCreditUrl: String get() = "$appBaseUrl/index.php/api/integral/taskCredit"

    /**
     * Builds the same address as taskCreditUrl.
     */
    val integralTaskCreditUrl: String get() = "$appBaseUrl/index.php/api/integral/taskCredit"

    val forgetEditPasswordUrl: String get() = "$appBaseUrl/index.php/api/forgetEditPassword"

    val securityVerificationUrl: String get() = "$appBaseUrl/index.php/api/coupon/securityVerification"

    val allServiceListUrl: String get() = "${apiBaseUrl}api/service/allServiceList"

    /**
     * The only endpoint on the work-order host, so it follows workOrderBaseUrl's localServer and
     * devMode choice.
     */
    val workOrderProgressUrl: String get() = "$workOrderBaseUrl/api/OrderService/WorkOrder/AppUserGetWorkOrderProgress"

    /**
     * Ends with "type=", so the caller appends the page type value.
     */
    val h5Url: String get() = "$appBaseUrl/h5/?type="

    val changePhoneUrl: String get() = "$appBaseUrl/index.php/api/user/changePhone"

    val contactUsUrl: String get() = "$appBaseUrl/index.php/api/contactUs/increase"

    /**
     * 切换环境，清空登录信息后重启应用
     */
    fun switchEnvironment(isDev: Boolean) {
        // This only writes the flag to storage and does not assign devMode. The in-memory mode
        // therefore stays unchanged until code outside this method reads the stored flag again.
        Storage.appStore().putBoolean(devModeKey, isDev)
        // The token is set to an empty string rather than removed, so the session from the old
        // environment is not reused against the new hosts.
        Storage.prefs().apply {
            putString("sp_login_token", "")
        }
        // Stores null under the user-info key so that the previous environment's profile is
        // dropped together with the token.
        Storage.appStore().putObject("sp_user_info", null)
        // The restart is done last, so the storage writes above are issued before the app is
        // relaunched.
        AppUtils.restartApp(AppUtils.getApp())
    }
}
