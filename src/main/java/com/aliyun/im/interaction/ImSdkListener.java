package com.aliyun.im.interaction;

import java.util.ArrayList;

/**
 * SDK 连接状态回调
 */
public interface ImSdkListener{

	/**
	 * 正在连接服务
	 */
  void onConnecting();

	/**
	 * 连接成功
	 */
  void onConnectSuccess();

	/**
	 * 连接失败
	 * @param error 错误信息
	 */
  void onConnectFailed(com.aliyun.im.common.Error error);

	/**
	 * 重连成功
	 * @param groups 群组信息列表
	 */
	void onReconnectSuccess(ArrayList<ImGroupInfo> groups);

	/**
	 * 连接状态变化回调
	 * @param state 连接状态变化事件
	 */
	void onLinkStateEvent(ImLinkStateEvent state);

	/**
	 * 连接关闭
	 * @param reason 断开原因
	 */
	void onDisconnect(int reason);

	/**
	 * token 过期通知
	 * @param callback token 更新回调
	 */
	void onTokenExpired(ImTokenCallback callback);
}
