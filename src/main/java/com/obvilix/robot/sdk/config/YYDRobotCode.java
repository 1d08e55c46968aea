/*
 * Defines the integer and string codes carried by this SDK's service messages. These include
 * negative service results and IAT or mode commands, action numbers 0 to 60, TTS events, OTA
 * states from 200, play-list, AIUI and control results from 500, and the string keys used in
 * command payloads. The class holds no state and no methods. Every member is a public static final
 * constant with a literal initializer, so the compiler copies its value into each class that reads
 * it, and a changed value reaches those classes only after they are recompiled. Ranges overlap
 * between groups: the value 1 is ACTION_1, TTS_EVENT_1, TTS_EVENT_START and PLAY_MODE_1 at once,
 * so a code is meaningful only together with the message or field it arrives in.
 */
package com.obvilix.robot.sdk.config;

public class YYDRobotCode {
    // 服务启动关闭
    public static final int SERVICE_START_SUCCESS = -1;// 启动成功
    /**
     * With SERVICE_START_SUCCESS above, the service results run from -1 to -7 with no gaps. Values
     * from -8 to -99 are unused in this class, so a new result placed there equals no IAT or mode
     * code.
     */
    public static final int SERVICE_START_FAILED = -2;// 启动失败
    public static final int SERVICE_STOP = -3;// 关闭服务
    public static final int SERVICE_START_EXTERNAL = -4;// 启动外部服务
    public static final int SERVICE_ERROR = -5;// 服务错误
    public static final int SERVICE_ALREADY_STARTED = -6;// 服务已经启动了
    public static final int SERVICE_DISCONNECTED = -7;// 已经与服务端断开连接

    // 动作相关
    public static final int IAT_RECORD_ON = -100;// IAT录音开
    /**
     * The IAT and mode-switch commands take -100 to -103. Being negative, they equal no action
     * number, since actions run from 0 to 60.
     */
    public static final int IAT_RECORD_OFF = -101;// IAT录音关
    public static final int SWITCH_RC_MODE = -102;// 切换RC工作模式
    public static final int SWITCH_WAKEUP_MODE = -103;// 切换唤醒模式
    /**
     * Action numbers run from 0 to 60 in steps of one, and each value equals its name's suffix.
     * Only 0 to 14 and 17 carry a gesture description; the rest are known by number alone.
     */
    public static final int ACTION_0 = 0; // 敲门应答
    public static final int ACTION_1 = 1; // 打招呼
    public static final int ACTION_2 = 2; // 唱歌
    public static final int ACTION_3 = 3; // 自我介绍
    public static final int ACTION_4 = 4; // 眨眼
    public static final int ACTION_5 = 5; // 开心
    public static final int ACTION_6 = 6; // 晕
    public static final int ACTION_7 = 7; // 真乖：拍头
    public static final int ACTION_8 = 8; // 大笑
    public static final int ACTION_9 = 9; // 好怕怕
    public static final int ACTION_10 = 10; // 玩球
    public static final int ACTION_11 = 11; // 爱你
    /**
     * This is a String among int constants, so it is matched against text with equals and never
     * against an action number. Its position in the list does not make it one of the actions.
     */
    public static final String ALREADY_CONNECTED = "already_connected";
    public static final int ACTION_12 = 12; // 什么眼神
    public static final int ACTION_13 = 13; // 喜欢你
    public static final int ACTION_14 = 14; // 你真优秀
    public static final int ACTION_15 = 15;
    public static final int ACTION_16 = 16;
    public static final int ACTION_17 = 17; // 眨眼：随机
    public static final int ACTION_18 = 18;
    public static final int ACTION_19 = 19;
    public static final int ACTION_20 = 20;
    public static final int ACTION_21 = 21;
    public static final int ACTION_22 = 22;
    public static final int ACTION_23 = 23;
    public static final int ACTION_24 = 24;
    public static final int ACTION_25 = 25;
    public static final int ACTION_26 = 26;
    public static final int ACTION_27 = 27;
    public static final int ACTION_28 = 28;
    public static final int ACTION_29 = 29;
    public static final int ACTION_30 = 30;
    public static final int ACTION_31 = 31;
    public static final int ACTION_32 = 32;
    public static final int ACTION_33 = 33;
    public static final int ACTION_34 = 34;
    public static final int ACTION_35 = 35;
    public static final int ACTION_36 = 36;
    public static final int ACTION_37 = 37;
    public static final int ACTION_38 = 38;
    public static final int ACTION_39 = 39;
    public static final int ACTION_40 = 40;
    public static final int ACTION_41 = 41;
    public static final int ACTION_42 = 42;
    public static final int ACTION_43 = 43;
    public static final int ACTION_44 = 44;
    public static final int ACTION_45 = 45;
    public static final int ACTION_46 = 46;
    public static final int ACTION_47 = 47;
    public static final int ACTION_48 = 48;
    public static final int ACTION_49 = 49;
    public static final int ACTION_50 = 50;
    public static final int ACTION_51 = 51;
    public static final int ACTION_52 = 52;
    public static final int ACTION_53 = 53;
    public static final int ACTION_54 = 54;
    public static final int ACTION_55 = 55;
    public static final int ACTION_56 = 56;
    public static final int ACTION_57 = 57;
    public static final int ACTION_58 = 58;
    public static final int ACTION_59 = 59;
    /**
     * ACTION_60 is the highest action value defined. The next used value above the action block is
     * 200, where the OTA states begin.
     */
    public static final int ACTION_60 = 60;

    // TTS合成状态，事件开始、事件结束
    public static final int TTS_EVENT_START = 1;
    /**
     * The end event is -1, the same value as SERVICE_START_SUCCESS, and TTS_EVENT_START has the
     * same value as TTS_EVENT_1. A single switch therefore cannot list both names of such a pair
     * as case labels, because duplicate case values do not compile.
     */
    public static final int TTS_EVENT_END = -1;
    /**
     * Numbered TTS events run from 1 to 42, each equal to its suffix, so they overlap both the
     * action numbers and the play modes.
     */
    public static final int TTS_EVENT_1 = 1;
    public static final int TTS_EVENT_2 = 2;
    public static final int TTS_EVENT_3 = 3;
    public static final int TTS_EVENT_4 = 4;
    public static final int TTS_EVENT_5 = 5;
    public static final int TTS_EVENT_6 = 6;
    public static final int TTS_EVENT_7 = 7;
    public static final int TTS_EVENT_8 = 8;
    public static final int TTS_EVENT_9 = 9;
    public static final int TTS_EVENT_10 = 10;
    public static final int TTS_EVENT_11 = 11;
    public static final int TTS_EVENT_12 = 12;
    public static final int TTS_EVENT_13 = 13;
    public static final int TTS_EVENT_14 = 14;
    public static final int TTS_EVENT_15 = 15;
    public static final int TTS_EVENT_16 = 16;
    public static final int TTS_EVENT_17 = 17;
    public static final int TTS_EVENT_18 = 18;
    public static final int TTS_EVENT_19 = 19;
    public static final int TTS_EVENT_20 = 20;
    public static final int TTS_EVENT_21 = 21;
    public static final int TTS_EVENT_22 = 22;
    public static final int TTS_EVENT_23 = 23;
    public static final int TTS_EVENT_24 = 24;
    public static final int TTS_EVENT_25 = 25;
    public static final int TTS_EVENT_26 = 26;
    public static final int TTS_EVENT_27 = 27;
    public static final int TTS_EVENT_28 = 28;
    public static final int TTS_EVENT_29 = 29;
    public static final int TTS_EVENT_30 = 30;
    public static final int TTS_EVENT_31 = 31;
    public static final int TTS_EVENT_32 = 32;
    public static final int TTS_EVENT_33 = 33;
    public static final int TTS_EVENT_34 = 34;
    public static final int TTS_EVENT_35 = 35;
    public static final int TTS_EVENT_36 = 36;
    public static final int TTS_EVENT_37 = 37;
    public static final int TTS_EVENT_38 = 38;
    public static final int TTS_EVENT_39 = 39;
    public static final int TTS_EVENT_40 = 40;
    public static final int TTS_EVENT_41 = 41;
    public static final int TTS_EVENT_42 = 42;

    // TTS合成状态，0：表未开启合成工作；1：表已开启合成工作
    public static final int TTS_SYNTH_IDLE = 0;
    public static final int TTS_SYNTH_WORKING = 1;

    // OTA升级状态，没有新版本、有新的版本
    public static final int OTA_NO_NEW_VERSION = 200;
    /**
     * OTA states run from 200 to 224 without gaps. Only 200 and 201 have a described meaning; the
     * others are named after their value.
     */
    public static final int OTA_NEW_VERSION = 201;
    public static final int OTA_STATE_202 = 202;
    public static final int OTA_STATE_203 = 203;
    public static final int OTA_STATE_204 = 204;
    public static final int OTA_STATE_205 = 205;
    public static final int OTA_STATE_206 = 206;
    public static final int OTA_STATE_207 = 207;
    public static final int OTA_STATE_208 = 208;
    public static final int OTA_STATE_209 = 209;
    public static final int OTA_STATE_210 = 210;
    public static final int OTA_STATE_211 = 211;
    public static final int OTA_STATE_212 = 212;
    public static final int OTA_STATE_213 = 213;
    public static final int OTA_STATE_214 = 214;
    public static final int OTA_STATE_215 = 215;
    public static final int OTA_STATE_216 = 216;
    public static final int OTA_STATE_217 = 217;
    public static final int OTA_STATE_218 = 218;
    public static final int OTA_STATE_219 = 219;
    public static final int OTA_STATE_220 = 220;
    public static final int OTA_STATE_221 = 221;
    public static final int OTA_STATE_222 = 222;
    public static final int OTA_STATE_223 = 223;
    public static final int OTA_STATE_224 = 224;

    // 播放模式列表返回状态 of failed
    public static final int PLAY_LIST_FAILED = 500;

    // of ERROR
    public static final int PLAY_LIST_ERROR = 501;

    // AIUI模式或后台
    public static final int AIUI_MODE = 502;
    /**
     * Each AIUI mode string's value is the same text as its constant name. Because String.equals
     * is case-sensitive, a payload such as "aiui_one_shot" matches neither constant.
     */
    public static final String AIUI_ONE_SHOT = "AIUI_ONE_SHOT";
    public static final String AIUI_CONTINUOUS = "AIUI_CONTINUOUS";
    /**
     * With AIUI_MODE at 502, the states 503 and 504 and the control codes 505 to 507 fill 500 to
     * 507 completely. No value in that block is left free.
     */
    public static final int AIUI_STATE_503 = 503;
    public static final int AIUI_STATE_504 = 504;

    // 控制命令消息 ，之前错误控制消息
    public static final int CONTROL_MSG_ERROR = 505;

    // 控制命令消息 ，按键，头摸，IOT中执行
    public static final int CONTROL_MSG_IOT = 506;

    // 控制命令消息 ，按键，头摸，应用中执行
    public static final int CONTROL_MSG_APP = 507;

    // 播放模式
    public static final int PLAY_MODE_1 = 1;
    public static final int PLAY_MODE_2 = 2;
    public static final int PLAY_MODE_3 = 3;
    /**
     * PLAY_FLAG_2 has the same value as PLAY_MODE_2, so a flag and a mode can be told apart only
     * by the field that carries them. PLAY_FLAG_4 lies outside the 1 to 3 mode range.
     */
    public static final int PLAY_FLAG_2 = 2;
    public static final int PLAY_FLAG_4 = 4;

    // IAT电子协议
    public static final String KEY_CMD = "cmd";

    // 操作类型
    public static final String KEY_ARG1 = "arg1";

    // IAT工作模式，0：表AIUI推送、1：表应用主动启动
    public static final String KEY_ARG2 = "arg2";

    // 执行语句
    public static final String KEY_MSG = "msg";
    /**
     * Like KEY_CMD, KEY_ARG1 and KEY_ARG2 above, this key's value is a lower-case field name. A
     * map lookup with a differently cased key, such as "Msg2", does not find an entry stored under
     * "msg2".
     */
    public static final String KEY_MSG2 = "msg2";
}
