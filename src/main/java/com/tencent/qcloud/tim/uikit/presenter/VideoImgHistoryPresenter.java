/*
 * Loads a conversation's image and file history for a view, either from two REST endpoints (one
 * per chat kind) or from the IM SDK's cloud message search, and hands each page to the view with a
 * refresh flag. The cloud search keeps paging state across calls in mPageIndex, mMsgTotal and
 * mLastCursor. A refresh call resets that state, and each later call advances the page index and
 * reuses the cursor from the last non-empty result. Search results become MessageHistoryBean rows
 * whose content is Gson JSON of an image or file bean. Image rows are built synchronously and sent
 * from the search callback, while file rows are sent from inside asynchronous URL callbacks.
 */
package com.tencent.qcloud.tim.uikit.presenter;

import android.text.TextUtils;

import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BasePresenter;
import com.tordevia.imcommon.bean.HistoryFilesBean;
import com.tordevia.imcommon.bean.ImgHistoryBean;
import com.tordevia.imcommon.bean.ImgsBean;
import com.tordevia.imcommon.bean.MessageHistoryBean;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.IMAppClient;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageSearchParam;
import com.tencent.imsdk.v2.V2TIMMessageSearchResult;
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.covenant.VideoImgHistoryCovenant;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 历史视频，图片查询
 */
public class VideoImgHistoryPresenter extends BasePresenter<VideoImgHistoryCovenant.MvpView, VideoImgHistoryCovenant.MvpStores> implements VideoImgHistoryCovenant.Presenter {
    /**
     * Page index sent with each cloud search: reset to 0 on refresh and raised by one before each
     * non-refresh search, so the first load-more after a refresh sends 1.
     */
    private int mPageIndex = 0;//页面请求数
    /**
     * Overwritten with the first result item's message count on each non-empty cloud search.
     */
    private int mMsgTotal = 0; //会话消息总数
    /**
     * Starts empty so the first search has no cursor; it is cleared on refresh and otherwise only
     * replaced when a search returns at least one result item, so an empty page leaves the
     * previous cursor in place.
     */
    private String mLastCursor = "";//消息拉取唯一标示
    private Gson mGson; //json解析器
    /**
     * The view is attached here so mvpView is set before any request callback runs; the one Gson
     * instance serializes row content for both converters.
     */
    public VideoImgHistoryPresenter(VideoImgHistoryCovenant.MvpView view) {
        attachView(view);
        mGson = new Gson();
    }
    /**
     *文件消息类型 List<V2TIMMessage> 转换成 Bean
     */
    private List<MessageHistoryBean> v2MessageToFileMessageHistoryBean(final List<V2TIMMessage> list,final boolean isRefresh) {
        // The callbacks fill this same list instance, so when the method returns it may still be
        // empty or partly filled.
        final List<MessageHistoryBean> messageHistoryBeanList = new ArrayList<>();
        for (V2TIMMessage msg : list) {
            final MessageHistoryBean finalBean = new MessageHistoryBean();
            final HistoryFilesBean finalHistoryFilesBean = new HistoryFilesBean();
            V2TIMFileElem fileElem = msg.getFileElem();
            if (fileElem != null) {
                finalHistoryFilesBean.setFileName(fileElem.getFileName());
                finalHistoryFilesBean.setFileSize(fileElem.getFileSize());
                //异步获取文件 url
                fileElem.getUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        finalHistoryFilesBean.setUrl(s);
                        // The display name falls back in order through friend remark, nickname and
                        // name card, and uses the raw sender ID only when all three are empty.
                        String sender = msg.getSender();
                        if (!TextUtils.isEmpty(msg.getFriendRemark())) {
                            sender = msg.getFriendRemark();
                        } else if (!TextUtils.isEmpty(msg.getNickName())) {
                            sender = msg.getNickName();
                        } else if (!TextUtils.isEmpty(msg.getNameCard())) {
                            sender = msg.getNameCard();
                        }
                        finalBean.setFrom_name(sender);
                        finalBean.setFrom_avatar(msg.getFaceUrl());
                        // Content is serialized only after the URL is set, so the JSON carries
                        // name, size and URL together.
                        finalBean.setContent(mGson.toJson(finalHistoryFilesBean));
                        // The timestamp is stored as its decimal string; for example, 42 becomes
                        // "42".
                        String msgSender = "" + msg.getTimestamp();
                        finalBean.setTime_line(msgSender);
                        messageHistoryBeanList.add(finalBean);
                        // The model is only delivered when every message has produced a bean. The
                        // URLs arrive asynchronously, so rows end up in callback order, not
                        // message order; one message without a file element stops delivery for
                        // the whole page, and a failed getUrl is reported to the view as a failure.
                        if (messageHistoryBeanList.size() == list.size()){
                            // A new model wraps the full shared list, so a page of 3 files reaches
                            // the view as one model with 3 rows, after the third callback.
                            BaseModel<MessageHistoryBean> mMessageHistoryBeanBaseModel = new BaseModel<>();
                            mMessageHistoryBeanBaseModel.setRows(messageHistoryBeanList);
                            mvpView.onGetGroupHistoryMsgSuccess(mMessageHistoryBeanBaseModel,isRefresh);
                        }
                    }
                    @Override
                    public void onError(int i, String s) {
                        // Each failed lookup reports separately, so a page with two failed URLs
                        // calls the failure handler twice.
                        mvpView.onGetGroupHistoryMsgFailure(new BaseModel<>(i, s));
                    }
                });
            }
        }
        return messageHistoryBeanList;
    }
    /**
     *类型 List<V2TIMMessage> 转换成 Bean
     */
    private List<MessageHistoryBean> v2MessageToMessageHistoryBean(List<V2TIMMessage> list) {
        // Unlike the file converter this one is synchronous: rows are built in message order and
        // returned complete.
        List<MessageHistoryBean> messageHistoryBeanList = new ArrayList<>();
        for (V2TIMMessage msg : list) {
            MessageHistoryBean mMessageHistoryBean = new MessageHistoryBean();
            ImgHistoryBean mImgHistoryBean = new ImgHistoryBean();
            List<ImgsBean> mImgsBeanList = new ArrayList<>();
            ImgsBean mImgsBean = new ImgsBean();
            V2TIMImageElem.V2TIMImage mV2TIMImage = null;
            // Skipped messages leave no placeholder, so the row count can be lower than the
            // message count.
            if (msg.getImageElem() == null) {
                continue;
            }
            //取类型为 0 的图片
            for (V2TIMImageElem.V2TIMImage element : msg.getImageElem().getImageList()) {
                if (element.getType() == 0) {
                    mV2TIMImage = element;
                    break;
                }
            }
            // A message with no image of the wanted type is dropped; only the first match is kept,
            // so each row's image array holds exactly one entry.
            if (mV2TIMImage != null) {
                mImgsBean.setURL(mV2TIMImage.getUrl());
                mImgsBeanList.add(mImgsBean);
                mImgHistoryBean.setImageInfoArray(mImgsBeanList);
                // Image rows carry only content and time line; sender name and avatar stay unset,
                // unlike file rows.
                mMessageHistoryBean.setContent(mGson.toJson(mImgHistoryBean));
                String msgSender = "" + msg.getTimestamp();
                mMessageHistoryBean.setTime_line(msgSender);
                messageHistoryBeanList.add(mMessageHistoryBean);
            }
        }
        return messageHistoryBeanList;
    }
    /**
     * c2c 消息请求
     */
    @Override
    public void getC2CHistoryMsg(Map<String, RequestBody> params,final boolean isRefresh) {
        mvpView.showLoading();
        // The stores are rebuilt from the IM client's Retrofit before each request, so appStores
        // is bound to that client when the call is made.
        resetAppStores(IMAppClient.getRetrofit());
        addSubscription(appStores.getC2CHistoryMsg(params), new ApiCallback<BaseModel<MessageHistoryBean>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                // Failures here only toast a fixed message; this request never calls a view
                // failure method.
                ToastUtil.toastShortMessage("获取失败，请退出重试");
            }
            @Override
            public void onSuccess(BaseModel<MessageHistoryBean> model) {
                mvpView.hide();
                // A code of 1 counts as success; any other code goes through onFailure with the
                // model's status, so the view only sees the toast.
                if (model.getCode() == 1) {
                    mvpView.onGetC2CHistoryMsgSuccess(model,isRefresh);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }
    /**
     * 群消息请求
     */
    @Override
    public void getGroupHistoryMsg(Map<String, RequestBody> params,final boolean isRefresh) {
        mvpView.showLoading();
        resetAppStores(IMAppClient.getRetrofit());
        // The flow matches the C2C request, but failures, including codes other than 1, reach the
        // view through onGetGroupHistoryMsgFailure.
        addSubscription(appStores.getGroupHistoryMsg(params), new ApiCallback<BaseModel<MessageHistoryBean>>(mvpView) {
            @Override
            public void onFailure(int code, String msg) {
                mvpView.hide();
                mvpView.onGetGroupHistoryMsgFailure(new BaseModel<>(code, msg));
            }
            @Override
            public void onSuccess(BaseModel<MessageHistoryBean> model) {
                mvpView.hide();
                if (model.getCode() == 1) {
                    mvpView.onGetGroupHistoryMsgSuccess(model,isRefresh);
                } else {
                    onFailure(model.getStatus(), String.valueOf(model.getMsg()));
                }
            }
        });
    }
    /**
     * 搜索群云端历史消息
     */
    @Override
    public void getLawGroupHistoryMsg(String groupId, final boolean isRefresh, final List<Integer> msgType) {
        //消息查询参数封装
        V2TIMMessageSearchParam nV2TIMMessageSearchParam = new V2TIMMessageSearchParam();
        // The conversation ID is the group ID with a group_ prefix; for example, groupId 123 gives
        // group_123.
        nV2TIMMessageSearchParam.setConversationID(String.format("group_%s", groupId)); //设置搜索会话 ID
        nV2TIMMessageSearchParam.setMessageTypeList(msgType); //设置要过滤的消息类型列表
        nV2TIMMessageSearchParam.setSearchCount(50); // 设置搜索个数
        nV2TIMMessageSearchParam.setPageSize(50); //设置分页大小
        // On refresh the cursor is cleared so the search starts from the newest messages;
        // otherwise the cursor from the previous successful search is sent.
        if (isRefresh) {
            mLastCursor = "";
        }
        nV2TIMMessageSearchParam.setSearchCursor(mLastCursor); //设置分页游标
        // Example: a refresh sends index 0, and the next two load-more calls send 1 and 2. The
        // index advances even when the previous search was empty or failed.
        if (isRefresh){
            mPageIndex = 0;
        }else {
            mPageIndex+=1;
        }
        nV2TIMMessageSearchParam.setPageIndex(mPageIndex); //设置分页 index
        //根据条件获取云上消息
        V2TIMManager.getMessageManager().searchCloudMessages(nV2TIMMessageSearchParam, new V2TIMValueCallback<V2TIMMessageSearchResult>() {
            @Override
            public void onError(int code, String desc) {
                // Errors only toast the code and description; paging state is not rolled back, and
                // the view gets neither a success nor a failure callback.
                mvpView.showToast("code = " + code + ",desc = " + desc);
            }
            @Override
            public void onSuccess(V2TIMMessageSearchResult v2TIMMessageSearchResult) {
                if (v2TIMMessageSearchResult != null) {
                    List<V2TIMMessageSearchResultItem> imMessageHistoryItems = v2TIMMessageSearchResult.getMessageSearchResultItems(); //消息搜索结果数组
                    if (!imMessageHistoryItems.isEmpty()) {
                        mLastCursor = v2TIMMessageSearchResult.getSearchCursor(); // 记录下次搜索起始点
                        // Only the first result item is read; the search names a single
                        // conversation ID.
                        V2TIMMessageSearchResultItem imMessage = imMessageHistoryItems.get(0);
                        mMsgTotal = imMessage.getMessageCount(); //当前会话消息总数
                        List<V2TIMMessage> imMessageList = imMessage.getMessageList();//会话id对应的消息列表
                        // Only the first requested type chooses the converter. The file converter
                        // delivers rows to the view itself, so the model built in that branch is
                        // not sent. Any other type goes to the image converter and is sent at
                        // once.
                        if (msgType.get(0) == V2TIMMessage.V2TIM_ELEM_TYPE_FILE){
                            List<MessageHistoryBean> mMessageHistoryBean = v2MessageToFileMessageHistoryBean(imMessageList,isRefresh);
                            BaseModel<MessageHistoryBean> messageHistoryBeanBaseModel = new BaseModel<>();
                            messageHistoryBeanBaseModel.setRows(mMessageHistoryBean);
                        }else {
                            List<MessageHistoryBean> mMessageHistoryBean = v2MessageToMessageHistoryBean(imMessageList);
                            BaseModel<MessageHistoryBean> messageHistoryBeanBaseModel = new BaseModel<>();
                            messageHistoryBeanBaseModel.setRows(mMessageHistoryBean);
                            mvpView.onGetGroupHistoryMsgSuccess(messageHistoryBeanBaseModel,isRefresh);
                        }
                        // Returning here skips the empty-model fallback below.
                        return;
                    }
                }
                // Reached for a null result or an empty item list, so the view still gets a
                // success call with zero rows.
                BaseModel<MessageHistoryBean> emptyModel = new BaseModel<>();
                emptyModel.setRows(new ArrayList<MessageHistoryBean>());
                mvpView.onGetGroupHistoryMsgSuccess(emptyModel, isRefresh);
            }
        });
    }
}
