/*
 * Holds the app-wide constant values: base URLs for test and production services and their socket
 * endpoints, certificate file names and download URLs, a storage-bucket lookup by host, keys for
 * stored preferences and state, and a few fixed strings and codes. Most members are compile-time
 * String or int constants, which the compiler copies into each class that uses them. The host map,
 * the request code, the files-directory path and the cutoff timestamp are instead read from this
 * class at run time, so touching any of them runs its static initialization.
 */
package com.tordevia.imcommon.base;

import com.tordevia.utils.AppUtils;
import com.tordevia.utils.DateUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>基础静态变量配置数据</p>
 */
public class BaseConstants {

    /**
     * 项目测试服务域名
     */
    public static final String TEST_BASE_URL = "https://appnewtest.service.example";

    /**
     * Base URLs here hold scheme and host with no trailing slash, so appended paths must start
     * with one. HR_OSS_BASE_URL and DCS_API_BASE_URL further down end with a slash instead.
     */
    public static final String RPAI_BASE_URL = "http://rpai.service.example";

    public static final String AI_BASE_URL = "http://ai.service.example";

    /**
     * 文件存储桶Id列表
     */
    public static final Map<String, String> HOST_ID_MAP = new HashMap<String, String>() {{
        // Maps a storage host name, given without scheme or path, to the bucket app id for that
        // host, and get returns null for any host not listed. The double-brace initializer builds
        // an anonymous HashMap subclass, and final only fixes the reference, so a put from
        // anywhere else would change the map for every user.
        put("cos.ap-shanghai.myqcloud.com", "YOUR_COS_BUCKET_APP_ID");
        put("fbwfiles.oss-cn-hangzhou.aliyuncs.com", "YOUR_OSS_BUCKET_APP_ID");
    }};

    public static final String CHATGPT_BASE_URL = "https://chatgpt.service.example";


    /**
     * 项目线上服务
     */
    public static final String ONLINE_BASE_URL = "https://apponline.service.example";


    /**
     * 项目Im服务
     */
    public static final String IM_SERVICES_BASE_URL = "https://imservices.service.example";

    /**
     * 项目Im测试服务
     */
    public static final String IM_TEST_BASE_URL = "https://imtest.service.example";

    /**
     * Im socketUrl
     */
    public static final String IM_SOCKET_URL = "wss://imservices.service.example/socket";

    /**
     * Im测试 socketUrl
     */
    public static final String IM_TEST_SOCKET_URL = "wss://imtest.service.example/socket";


    public static final String LABOUR_TEXT_BASE_URL = "https://textfbwlabour.service.example";

    /**
     * CA测试基地址
     */
    public static final String CA_TEST_BASE_URL = "https://catest.service.example";

    /**
     * CA生产基地址
     */
    public static final String CA_BASE_URL = "https://ca.service.example";

    /**
     * oss基础地址
     */
    public static final String HR_OSS_BASE_URL = "https://hr-bucket.example/";

    public static final String HR_BASE_URL = "https://hr.service.example";

    /**
     * Because this ends with a slash, a path joined to it must not start with one, or the result
     * gets a double slash.
     */
    public static final String DCS_API_BASE_URL = "http://dcsapi.com/";

    /**
     * 事项办理小程序
     */
    public static final String DING_APPLET_BASE_URL = "http://dingapplet.service.example";

    /**
     * 钉钉应用地址
     */
    public static final String DING_EAPPS_BASE_URL = "http://YOUR_DINGTALK_APP_ID.eapps.dingtalkcloud.com";

    /**
     * 后端服务地址域名
     */
    public static final String BACKEND_BASE_URL = "https://appbackend.service.example";

    /**
     * 线上后端服务地址域名
     */
    public static final String BACKEND_API_BASE_URL = "https://appbackend.service.example";

    /**
     * 工单后台 测试地址
     */
    public static final String WORK_ORDER_TEST_URL = "https://workordertest.service.example";

    public static final String LET_BASE_URL = "https://let.service.example";

    /**
     * 律所测试域名
     */
    public static final String LAW_OFFICE_TEST_URL = "https://lawofficetest.office.example";

    /**
     * 工单后台 默认域名
     */
    public static final String WORK_ORDER_BASE_URL = "https://workorder.service.example";

    /**
     * 1
     */
    public static final String ONE_STRING = "1";

    /**
     * 空字符串
     */
    public static final String EMPTY_STRING = "";

    /* 证书文件名 */
    public static final String SSL_CERT_FILE_NAME = "fwbssl.pem";
    public static final String OAID_CERT_FILE_NAME = "fwboaid.pem"; //oaid 的CERT文件

    public static final String CERT_PEM_URL = "http://apponline.service.example/com.lawprotect.cert.pem";

    /**
     * This and TEST_365_PEM_URL below use the same path on the online and test hosts, so switching
     * environments means switching both together.
     */
    public static final String ONLINE_365_PEM_URL = "http://apponline.service.example/service.example.pem";

    public static final String TEST_365_PEM_URL = "http://appnewtest.service.example/service.example.pem";


    public static final String BELLAVEX_PEM_URL = "http://bellavex.office.example/office.example.pem";

    /**
     * Test counterpart of BELLAVEX_PEM_URL; only the host differs.
     */
    public static final String BELLAVEX_TEST_PEM_URL = "http://lawonetest.office.example/office.example.pem";


    public static final String TBS_INIT_KEY = "com.lawprotect_tbs_init_key";//是否初始化tbs的key

    /**
     * Holds the same string as LOGIN_SCOPE_KEY below, so reads and writes through either name
     * reach one stored entry.
     */
    public static final String LOGIN_SCOPE_PREFERENCE_KEY = "com.lawprotect.login_scope";
    public static final String AUTH_INFO_KEY = "com.lawprotect.auth_info";
    public static final String CUSTOMER_PHONE_KEY = "com.lawprotect.customer_phone";  //客服电话
    public static final String VERSION_INFO_KEY = "com.lawprotect.version_info";    //升级的key
    public static final String VERSION_GUIDE_KEY = "com.lawprotect.version_guide";  //指引弹窗的key

    public static final String VERSION_CHAT_HIT_KEY = "com.lawprotect.version_chat_hit";  //版本升级聊天的小红点key
    public static final String IS_NO_LONGER_KEY = "com.lawprotect.is_no_longer";
    public static final String LOGIN_SCOPE_KEY = "com.lawprotect.login_scope";            /* 登录信息 */
    public static final String LOGIN_USER_PREFIX = "login_user_";                        /* 更换账号登录信息 */
    public static final String NO_LOGIN_SCOPE_KEY = "com.lawprotect.no_login_scope";    /* 免登录信息 */
    public static final String USER_NO_LONGER_LIST_KEY = "com.lawprotect.user_no_longer_list";    /* 不再提醒登录的用户 */
    /**
     * These notification keys and AI_CALL_REMIND_KEY lack the dotted prefix most neighbouring keys
     * carry. Editing any key string leaves values already saved under the old string unreachable.
     */
    public static final String NOTIFY_NEW_KEY = "notification_notify_new";                    /* 保存-更新通知 */
    public static final String NOTIFY_SHOW_KEY = "notification_notify_show";                /* 保存-通知与显示 */
    public static final String NOTIFY_STATUS_KEY = "notification_notify_status";            /* 保存-通知状态 */
    public static final String AI_CALL_REMIND_KEY = "ai_call_remind";                        /* 保存-我的工位AI电话提醒开关的值 */
    public static final String SERVER_BANNER_KEY = "com.lawprotect.server_banner";
    public static final String IM_LOGIN_INFO_KEY = "com.lawprotect.im.logininfo";    //保存login信息
    public static final String MINE_ENTITY_KEY = "com.lawprotect.mine_entity";
    public static final String USER_INFO_KEY = "com.lawprotect.user_info";
    public static final String PURSE_INFO_KEY = "com.lawprotect.purse_info";
    public static final String DISPATCH_INFO_KEY = "com.lawprotect.dispatch_info";        /* 智能案件推荐部分profile保存 */
    public static final String KEY_WORDS_INFO_KEY = "com.lawprotect.key_words_info";    /* 智能案件推荐部分profile保存 */
    public static final String IS_NEW_FIND_KEY = "com.lawprotect.is_new_find";            /* 保存发现是不是第一次进入 */
    public static final String IS_NEW_AI_KEY = "com.lawprotect.is_new_ai";                /* 保存AI是不是第一次进入 */
    public static final String ACTION_STOP = "com.lawprotect.action.STOP";            /*停止服务的action*/

    /**
     * Unlike its neighbours this is not final, so it is not inlined: readers fetch it at run time,
     * and any assignment is seen by every later reader.
     */
    public static int DEFAULT_REQUEST_CODE = 1001;  //默认RequestCode


    public static final String SIGNATURE_INVITE_RISK_KEY = "signature_invite_member_risk";/*是否显示邀请成员风险提示key*/

    public static final String SIGNATURE_NOTICE_READ_KEY = "signature_notice_read"; /*是否通知过已读*/


    public static final String SWITCH_INDIVIDUATION_KEY = "SWITCH_INDIVIDUATION";/*个性化范围查找权限开关key*/

    /**
     * Computed while the class initializes, as is CUTOFF_TIMESTAMP_SECONDS below, which divides
     * the parsed value by 1000 with integer division and drops any sub-second part. The
     * application object must already be available at that point. If either call throws,
     * initialization fails and later uses of this class fail too.
     */
    public static final String FILES_DIR_PATH = AppUtils.getApp().getFilesDir().getAbsolutePath();

    /**
     * 固定时间点（秒）
     */
    public static final long CUTOFF_TIMESTAMP_SECONDS
            = DateUtils.INSTANCE.parseToMillis("2021-12-07 20:00:00", "yyyy-MM-dd HH:mm:ss") / 1000;

    public static final String SHOW_SIGN_GUIDE_KEY = "isShowSignGuide";

    public static final String APP_DISPLAY_NAME = "示例应用";

    public static final int ERROR_CODE_PRIMARY = -800;

    public static final int ERROR_CODE_SECONDARY = -8;

}
