/*
 * Draws the chat bubbles for the app's custom message kinds. Each draw method inflates one layout,
 * attaches it to the holder through addMessageContentView, and fills it from a CustomHelloMessage,
 * a MessageInfo or plain strings. Taps on a bubble either navigate or post EventBus events that
 * other screens handle. Navigation goes through router paths or through activities started with
 * NEW_TASK from the application context. Two flows reach the network: the evaluation choices first
 * ask a Retrofit endpoint whether the user is muted before posting the evaluation, and the
 * case-invite popup calls the agree or refuse endpoint. After a successful agree or refuse, the
 * message's custom JSON status is rewritten to "0" through the IM SDK and an UpdateMessageEvent is
 * posted for the list position.
 */
package com.tencent.qcloud.tim.uikit.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordevia.base.dialog.CustomMessagePopup;
import com.tordevia.base.nav.HiRouter;
import com.tordevia.base.video.VideoBean;
import com.tordevia.imcommon.adapter.RecyclerCommonAdapter;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.bean.EvaluationImgBean;
import com.tordevia.imcommon.bean.GetNoSpeakingEntity;
import com.tordevia.imcommon.constants.Constants;
import com.tordevia.imcommon.em.CaseMsgType;
import com.tordevia.imcommon.http.CaseSourceClient;
import com.tordevia.imcommon.http.IMAppClient;
import com.tordevia.imcommon.http.util.HttpUtils;
import com.tordevia.imcommon.http.util.JSONUtil;
import com.tordevia.imcommon.iservice.ImObjApi;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.JsonUtils;
import com.tordevia.utils.R;
import com.tordevia.utils.ToastUtils;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.activity.OfficeRedActivity;
import com.tencent.qcloud.tim.uikit.activity.ShowPhotoViewActivity;
import com.tencent.qcloud.tim.uikit.activity.chat.StartPayDetailsActivity;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.covenant.CaseSourceCovenant;
import com.tencent.qcloud.tim.uikit.event.ChatCommentEvent;
import com.tencent.qcloud.tim.uikit.event.MsgJumpEvent;
import com.tencent.qcloud.tim.uikit.event.SwitchLawEvent;
import com.tencent.qcloud.tim.uikit.event.UpdateMessageEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.CustomHelloMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every draw call inflates a fresh view, so no view is reused between messages; the non-static
 * draw methods are reached through the shared instance from getInstances.
 */
public class CustomHelloTIMUIController {
    /**
     * Log tag used by the case agree/refuse callbacks when they read the custom element's JSON.
     */
    private static final String TAG = CustomHelloTIMUIController.class.getSimpleName();

    private RecyclerCommonAdapter<EvaluationImgBean> mListAdapter;
    private int mTypeEvaluation = -1;
    private int mSettle = -1;
    /**
     * Shared instance, created on the first getInstances call and returned on every later call.
     */
    private static CustomHelloTIMUIController mCustomHelloTIMUIController;

    public static String getTag() {
        return TAG;
    }

    /**
     * @param message1 消息内容
     */
    public static void onDraw(ICustomMessageViewGroup parent, CustomHelloMessage message1, V2TIMMessage message2) {
        // Image card: the title comes from message1.content, and the image loads from message1.url
        // with the app logo shown as the placeholder while Glide loads it.
        TextView textView = null;
        // With a null root, the layout_* attributes on the XML root are not applied at inflation;
        // the view gets its layout params only when the holder adds it.
        View customView = LayoutInflater.from(AppUtils.getApp()).inflate(com.tencent.qcloud.tim.uikit.R.layout.img_message_layout, null, false);
        parent.addMessageContentView(customView);
        textView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        ImageView imageView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.iv_img);
        textView.setText(message1.content);
        Glide.with(TUIKit.getAppContext())
                .load(message1.url)
                .apply(new RequestOptions().placeholder(com.tencent.qcloud.tim.uikit.R.mipmap.ic_logo))
                .into(imageView);
    }

    /**
     * @param message  消息内容
     * @param isRight  为 true 时直接显示评价结果
     * @param mMsginfo 消息数据源
     */
    public static void onDraw(ICustomMessageViewGroup parent, CustomHelloMessage message, boolean isRight, MessageInfo mMsginfo) {
        // Evaluation card: isRight shows the finished-result panel and hides the choice panel.
        // Otherwise the choices are shown, and they are wired only when the message was not sent
        // by the current user.
        View customView = LayoutInflater.from(AppUtils.getApp()).inflate(com.tencent.qcloud.tim.uikit.R.layout.evaluation_message_layout, null, false);
        parent.addMessageContentView(customView);
        LinearLayout ll_layout = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_layout);
        LinearLayout ll_evaluation = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_evaluation);
        TextView tvEvaluation = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvEveluationing);
        LinearLayout layoutError = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.layoutError);
        if (isRight) {
            ll_evaluation.setVisibility(View.VISIBLE);
            ll_layout.setVisibility(View.GONE);
        } else {
            ll_evaluation.setVisibility(View.GONE);
            ll_layout.setVisibility(View.VISIBLE);
            // Messages sent by the current user get no listeners, so the sender sees the three
            // choices but tapping them does nothing.
            if (!mMsginfo.isSelf()) {
                // The three choices pass evaluation values 2, 3 and 5 (no_good, same, good), and
                // the value travels unchanged into ChatCommentEvent.
                customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_no_good).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (1 == 2) {
                            ToastUtils.showString("您当前身份无法评价", true);
                        } else {
                            forwardNoSpeaking(customView, message, 2, mMsginfo, ll_evaluation, ll_layout, tvEvaluation, layoutError);
                        }
                    }
                });
                customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_same).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (1 == 2) {
                            ToastUtils.showString("您当前身份无法评价", true);
                        } else {
                            forwardNoSpeaking(customView, message, 3, mMsginfo, ll_evaluation, ll_layout, tvEvaluation, layoutError);
                        }
                    }
                });
                customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_good).setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        if (1 == 2) {
                            ToastUtils.showString("您当前身份无法评价", true);
                        } else {
                            forwardNoSpeaking(customView, message, 5, mMsginfo, ll_evaluation, ll_layout, tvEvaluation, layoutError);
                        }
                    }
                });
            }
        }
    }

    /**
     * Public entry to the private noSpeaking, so callers outside this class can start the same
     * mute check and evaluation post.
     */
    public static void forwardNoSpeaking(View customView, CustomHelloMessage message, int type, MessageInfo mMsginfo, LinearLayout ll_evaluation, LinearLayout ll_layout, TextView tvEvaluation, LinearLayout layoutError) {
        noSpeaking(customView, message, type, mMsginfo, ll_evaluation, ll_layout, tvEvaluation, layoutError);
    }

    /**
     * Before an evaluation is posted, the server is asked whether the current user is muted.
     * Meanwhile the pending text and error layout are shown, and all three choices are made
     * unclickable so a second tap cannot start a parallel request.
     */
    private static void noSpeaking(View customView, CustomHelloMessage message, int type, MessageInfo mMsginfo, LinearLayout ll_evaluation, LinearLayout ll_layout, TextView tvEvaluation, LinearLayout layoutError) {
        try {
            tvEvaluation.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.VISIBLE);
            tvEvaluation.setTextColor(ContextCompat.getColor(tvEvaluation.getContext(), R.color.color_666666));
            customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_no_good).setClickable(false);
            customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_same).setClickable(false);
            customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_good).setClickable(false);

            // clone() gives a new, unexecuted Call, because a Retrofit Call may be enqueued only
            // once; the request is keyed by the user signature.
            IMAppClient.getRetrofit().create(ImObjApi.class).getNoSpeaking(HttpUtils.buildUserIdParts(LoginServiceProvider.getUserSignature())).clone().enqueue(new Callback<BaseModel<GetNoSpeakingEntity>>() {
                @Override
                public void onResponse(Call<BaseModel<GetNoSpeakingEntity>> call, Response<BaseModel<GetNoSpeakingEntity>> response) {
                    // Both callbacks re-enable the three choices first, so a failed attempt can be
                    // retried from the same card.
                    customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_no_good).setClickable(true);
                    customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_same).setClickable(true);
                    customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_good).setClickable(true);

                    if (response.body() != null && response.body().getData() != null) {
                        // A no-speaking time of exactly 0 means the user may speak. The card then
                        // switches to the result panel and posts the message, the chosen value and
                        // the source MessageInfo. Any other value keeps the choices visible and
                        // toasts that the account is muted.
                        if (response.body().getData().getGroupmsgNospeakingTime() == 0) {
                            layoutError.setVisibility(View.GONE);
                            ll_evaluation.setVisibility(View.VISIBLE);
                            ll_layout.setVisibility(View.GONE);
                            tvEvaluation.setVisibility(View.GONE);
                            EventBus.getDefault().post(new ChatCommentEvent(message, type, mMsginfo));
                        } else {
                            ToastUtil.toastShortMessage("当前账号已被禁止发送消息，请联系管理员解决");
                        }
                    } else {
                        // A body without data or an empty body both end in the red retry text; the
                        // server code is appended to the toast only when a body exists.
                        if (response.body() != null) {
                            ToastUtil.toastShortMessage("发送失败，请联系管理员" + response.body().getCode());
                        } else {
                            ToastUtil.toastShortMessage("发送失败，请联系管理员");
                        }
                        tvEvaluation.setText("服务评价失败，请重新评价");
                        tvEvaluation.setTextColor(ContextCompat.getColor(tvEvaluation.getContext(), R.color.color_E62819));
                    }

                }

                @Override
                public void onFailure(Call<BaseModel<GetNoSpeakingEntity>> call, Throwable t) {
                    customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_no_good).setClickable(true);
                    customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_same).setClickable(true);
                    customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_good).setClickable(true);

                    // A transport failure leaves the card in the same red retry state as a failed
                    // response.
                    tvEvaluation.setText("服务评价失败，请重新评价");
                    tvEvaluation.setTextColor(ContextCompat.getColor(tvEvaluation.getContext(), R.color.color_E62819));
                    try {
                        ToastUtil.toastShortMessage("发送失败，请联系管理员");
                        call.cancel();
                    } catch (Exception e) {
                        ToastUtil.toastShortMessage("发送失败，请联系管理员");
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while setting up the request land here; the callbacks run
            // later and are not covered by this try.
            e.printStackTrace();
        }
    }


    public void onDraw(MessageInfo msginfo, ICustomMessageViewGroup parent,
                       String userId) {
        // Add-friend notice: the userId string is shown unchanged in tv_text.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.add_friend_message_layout, null, false);
        parent.addMessageContentView(customView);
        TextView textView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_text);
        textView.setText(userId);
    }

    public static void onDrawOutTimeNotice(ICustomMessageViewGroup parent,
                                           CustomHelloMessage message, MessageInfo msginfo) {
        // Expiry notice bubble: it is aligned to the end for the current user's messages and to
        // the start otherwise.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.msg_item_expire_notice, null, false);
        parent.addMessageContentView(customView, false);
        LinearLayout layout_root = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.layout_root);
        final TextView tvMsgContent = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_msg_content);
        final TextView tv_notice = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_notice);
        if (msginfo.isSelf()) {
            layout_root.setGravity(Gravity.END);
        } else {
            layout_root.setGravity(Gravity.START);
        }
        // With a null message, only the alignment is applied; the background and both texts keep
        // their layout defaults.
        if (message != null) {
            layout_root.setBackgroundResource(msginfo
                    .isSelf() ? com.tencent.qcloud.tim.uikit.R.drawable.bule_chat : com.tencent.qcloud.tim.uikit.R.drawable.while_chat);
            // Each field falls back to an empty string, so the format never receives null. The
            // notice format gets year first and then end_time, and now_time goes to the separate
            // tv_notice line.
            String str1 = TextUtils.isEmpty(message.end_time) ? "" : message.end_time;
            String str2 = TextUtils.isEmpty(message.year) ? "" : message.year;
            final String str3 = TextUtils.isEmpty(message.now_time) ? "" : message.now_time;
            final String str4 = TextUtils.isEmpty(message.out_third_time) ? "" : message.out_third_time;
            tvMsgContent.setText(customView.getContext().getString(com.tencent.qcloud.tim.uikit.R.string.im_service_expire_notice, str2, str1, str1));
            tv_notice.setText(str3);
        }
    }

    private static void onDrawReference(ICustomMessageViewGroup parent,
                                        CustomHelloMessage data, MessageInfo msginfo) {
        // Reply bubble: the top part shows the reply text, and the reference part shows the quoted
        // sender and content. The quoted message's type (text, image, video or file) decides the
        // thumbnail and what a tap on the reference opens.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.msg_item_refrence, null, false);
        parent.addMessageContentView(customView, false);
        LinearLayout layout_root = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.layout_root);
        RelativeLayout layout_content = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.layout_content);
        RelativeLayout layout_reference = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.layout_reference);
        TextView tv_content = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_content);
        TextView tv_ref_msg_sender = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_ref_msg_sender);
        ImageView iv_bg = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.iv_bg);
        ImageView iv_ref_bg = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.iv_ref_bg);
        ImageView iv_play = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.iv_play);
        ImageView iv_ref_play = customView
                .findViewById(com.tencent.qcloud.tim.uikit.R.id.iv_ref_play);
        // All thumbnails and play icons start hidden, and each type branch below re-shows only
        // what it needs; a text reference therefore shows none of them.
        iv_bg.setVisibility(View.GONE);
        iv_ref_bg.setVisibility(View.GONE);
        iv_play.setVisibility(View.GONE);
        iv_ref_play.setVisibility(View.GONE);
        if (msginfo.isSelf()) {
            layout_root.setGravity(Gravity.END);
        } else {
            layout_root.setGravity(Gravity.START);
        }
        if (data != null) {
            layout_content.setBackgroundResource(msginfo.isSelf() ? com.tencent.qcloud.tim.uikit.R.drawable.bule_chat : com.tencent.qcloud.tim.uikit.R.drawable.while_chat);
            if (!TextUtils.isEmpty(data.content)) {
                String webUrlReg = "http";
                if (data.content.contains(webUrlReg) || data.content.contains("https")) {
                    tv_content.setTextColor(AppUtils.getApp().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.c_006EDC));
                    // Paint.setFlags replaces every flag with UNDERLINE alone, which clears
                    // anti-aliasing; that is why anti-aliasing is turned back on in the next line.
                    tv_content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    tv_content.getPaint().setAntiAlias(true);
                }
                FaceManager.handlerEmojiText(tv_content, data.content, false);
            } else {
                // An empty or null content is set directly, bypassing emoji parsing.
                tv_content.setText(data.content);
            }
            String name = data.getReferenceName();

            // Names over 11 characters are cut to 11 plus "...": a 15-character name becomes 14
            // characters.
            if (name.length() > 11) {
                name = name.substring(0, 11) + "...";
            }
            // Without referenceName the label is the system-message text; otherwise it reads "name
            // :content", and an empty quoted content leaves just "name :".
            String referSender = TextUtils.isEmpty(data.referenceName) ? "系统消息" : name + " :" + (TextUtils.isEmpty(data.referenceContent) ? "" : data.referenceContent);
            String type = data.referenceType;
            // 回复文本消息
            if ("TIMTextElem".equals(type)) {
                String content = referSender;
                tv_ref_msg_sender.setText(content);
            }
            // 回复图片消息
            else if ("TIMImageElem".equals(type)) {
                String content = referSender;
                tv_ref_msg_sender.setText(content);
                // Image URLs that do not start with "http" get the uploads base URL prepended. The
                // click handler recomputes the same rule for the full-screen viewer.
                Glide.with(customView.getContext())
                        .load(data.referenceImgUrl.startsWith("http") ? data.referenceImgUrl : "https://files.example/uploads/" + data.referenceImgUrl)
                        .into(iv_ref_bg);
                iv_ref_bg.setVisibility(View.VISIBLE);
                layout_reference.setOnClickListener((v) -> {
                    Intent intent = new Intent(customView.getContext(), ShowPhotoViewActivity.class);
                    String url = data.referenceImgUrl.startsWith("http") ? data.referenceImgUrl : "https://files.example/uploads/" + data.referenceImgUrl;
                    intent.putExtra("url", url);
                    // customView was inflated from the application context, so its context is not
                    // an activity, and starting an activity from it needs NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customView.getContext().startActivity(intent);
                });
            }
            // 回复视频消息
            else if ("TIMVideoFileElem".equals(type)) {
                String content = referSender;
                tv_ref_msg_sender.setText(content);
                iv_ref_play.setVisibility(View.VISIBLE);
                iv_ref_bg.setVisibility(View.VISIBLE);
                // Video reference: the cover loads from referenceImgUrl as given, with no base-URL
                // prefix, and a failed load shows the default avatar.
                Glide.with(customView.getContext()).load(data.referenceImgUrl).error(com.tencent.qcloud.tim.uikit.R.mipmap.defalut_user).into(iv_ref_bg);
                layout_reference.setOnClickListener((v) -> {
                    VideoBean videoBean = new VideoBean();
                    videoBean.setVideoUrl(data.referenceVideoUrl);
                    videoBean.setCoverUrl(data.referenceImgUrl);
                    // The route payload is the VideoBean with the video and cover URLs, serialized
                    // to JSON with the shared Gson.
                    HiRouter.navigateWithData("/app/base/VideoDetailActivity", JsonUtils.getGson().toJson(videoBean));
                });
            }
            // 回复文件消息
            else if ("TIMFileElem".equals(type)) {
                String content = referSender;
                tv_ref_msg_sender.setText(content);
                iv_ref_bg.setVisibility(View.GONE);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so the icon
                // is first sized to its minimum width and height and then placed at the end of the
                // sender line.
                Drawable drawable_file = customView.getContext().getResources().getDrawable(com.tencent.qcloud.tim.uikit.R.drawable.file_icon);
                drawable_file.setBounds(0, 0, drawable_file.getMinimumWidth(), drawable_file.getMinimumHeight());
                tv_ref_msg_sender.setCompoundDrawables(null, null, drawable_file, null);
                layout_reference.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {

                        // File reference: the original message is looked up by referenceMsgId to
                        // get its file element. A lookup error shows the damaged-file toast, and
                        // an empty result does nothing.
                        List<String> messageList = new ArrayList<>(); //消息id列表
                        messageList.add(data.getReferenceMsgId());
                        V2TIMManager.getMessageManager().findMessages(messageList, new V2TIMValueCallback<List<V2TIMMessage>>() {
                            @Override
                            public void onError(int code, String desc) {
                                ToastUtils.showString("文件已损坏..", true);
                            }

                            @Override
                            public void onSuccess(List<V2TIMMessage> messages) { // 消息的详细信息
                                if (messages.size() > 0) {
                                    V2TIMMessage v2TIMMessage = messages.get(0);
                                    V2TIMFileElem v2TIMFileElem = v2TIMMessage.getFileElem();
                                    // The local target is the download dir plus referenceContent,
                                    // which is treated as the file name, and FileTypeUtil
                                    // classifies the file by that path.
                                    String path = TUIKitConstants.FILE_DOWNLOAD_DIR + "/" + data.referenceContent;
                                    final int fileType = FileTypeUtil.getFileType(path);
                                    // 文档类型直接在线预览
                                    if (4 == fileType) {
                                        v2TIMFileElem.getUrl(new V2TIMValueCallback<String>() {
                                            @Override
                                            public void onSuccess(String url) {
                                                Intent intent = new Intent(v.getContext(), OfficeRedActivity.class);
                                                Bundle bundleOffice = new Bundle();
                                                bundleOffice.putString("url", url);
                                                bundleOffice.putString("title", "文件预览");
                                                intent.putExtras(bundleOffice);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                v.getContext().startActivity(intent);

                                            }

                                            @Override
                                            public void onError(int code, String desc) {
                                            }
                                        });
                                    } else {
                                        // referenceContent comes from message data, so a name such
                                        // as "../x" could resolve outside the download dir; such
                                        // paths are refused before any existence check or
                                        // download.
                                        if (!isInsideDir(TUIKitConstants.FILE_DOWNLOAD_DIR, path)) {
                                            ToastUtils.showString("文件已损坏..", true);
                                            return;
                                        }
                                        // An existing local copy is opened at once. Otherwise the
                                        // file is downloaded to the same path and opened on
                                        // success; download errors and progress are not handled.
                                        if (new File(path).exists()) {
                                            openFile(v2TIMMessage, path, fileType);
                                        } else {
                                            v2TIMFileElem.downloadFile(path, new V2TIMDownloadCallback() {
                                                @Override
                                                public void onSuccess() {
                                                    openFile(v2TIMMessage, path, fileType);
                                                }

                                                @Override
                                                public void onError(int code, String desc) {
                                                }

                                                @Override
                                                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }
    }

    public static void onStartPayDraw(CustomHelloMessage message,
                                      ICustomMessageViewGroup parent) {
        // Passing true for attachToRoot has no effect when the root is null, so the view is
        // returned unattached and added by the holder below.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.start_pay_message_layout, null, true);
        parent.addMessageContentView(customView, false);
        TextView tvPrice = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_price);
        TextView tv_title = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        TextView tv_content = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_content);
        tv_title.setText(message.getTitle());
        tv_content.setText(message.getContent());
        // The price is inserted as text, so a price of "99.00" displays as 支付金额：99.00元.
        tvPrice.setText(String.format("支付金额：%s元", message.getPrice()));
        customView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The application context is not an activity, so NEW_TASK is required to start
                // StartPayDetailsActivity from it.
                Intent intent = new Intent(TUIKit.getAppContext(), StartPayDetailsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("order_id", message.order_id);
                TUIKit.getAppContext().startActivity(intent);
            }
        });
    }

    public static void onDraw(CustomHelloMessage message,
                              ICustomMessageViewGroup parent) {
        // Urgent card: the same title, content and price fields as the payment card, in its own
        // layout and with no tap handling.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.urgent_message_layout, null, true);
        parent.addMessageContentView(customView, true);
        TextView tvPrice = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_price);
        TextView tv_title = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        TextView tv_content = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_content);
        tv_title.setText(message.getTitle());
        tv_content.setText(message.getContent());
        tvPrice.setText(String.format("支付金额：%s元", message.getPrice()));
    }

    public static void onSingleServiceDraw(CustomHelloMessage message,
                                           ICustomMessageViewGroup parent) {
        // Single-service card: the type and duration lines come from format resources and are
        // colored by fixed character offsets.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.signgle_service_layout, null, true);
        parent.addMessageContentView(customView, false);
        TextView tv_title = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        TextView tvType = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_type);
        TextView tvTime = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_time);
        tv_title.setText(message.getTitle());

        int grayColor = ContextCompat.getColor(AppUtils.getApp(), R.color.color_999999);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(grayColor);

        int black666Color = ContextCompat.getColor(AppUtils.getApp(), R.color.color_666666);
        ForegroundColorSpan black666ColorSpan = new ForegroundColorSpan(black666Color);
        int redColor = ContextCompat.getColor(AppUtils.getApp(), R.color.color_E62819);
        ForegroundColorSpan redColorSpan = new ForegroundColorSpan(redColor);
        String typeText = AppUtils.getApp().getString(com.tencent.qcloud.tim.uikit.R.string.im_single_service_type);
        String typeInfo = String.format(typeText, message.getContent());
        SpannableStringBuilder ssbType = new SpannableStringBuilder(typeInfo);

        String timeText = AppUtils.getApp().getString(com.tencent.qcloud.tim.uikit.R.string.im_single_service_day);
        String timeInfo = String.format(timeText, message.getService_time());
        SpannableStringBuilder ssbTime = new SpannableStringBuilder(timeInfo);

        // The gray span covers the first 3 characters and the #666 span covers the rest. Changing
        // the length of the resource's leading text shifts the color split, and a formatted string
        // shorter than 3 characters makes setSpan throw.
        ssbType.setSpan(grayColorSpan,
                0,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssbType.setSpan(black666ColorSpan,
                3,
                ssbType.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The whole type line is 12 (dip, because the second argument is true) and bold, layered
        // over the color spans.
        ssbType.setSpan(new AbsoluteSizeSpan(12, true),
                0, ssbType.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssbType.setSpan(new StyleSpan(Typeface.BOLD), 0, ssbType.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvType.setText(ssbType);

        // On the time line the first 7 characters are gray and the rest red, so the same offset
        // rule holds for the im_single_service_day resource.
        ssbTime.setSpan(grayColorSpan,
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ssbTime.setSpan(redColorSpan,
                7,
                ssbTime.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ssbTime.setSpan(new AbsoluteSizeSpan(12, true),
                0, ssbTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssbTime.setSpan(new StyleSpan(Typeface.BOLD), 0, ssbTime.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTime.setText(ssbTime);
    }

    public void onDraw(MessageInfo msginfo, ICustomMessageViewGroup parent,
                       String url, String text, String groupName, int isRevoke) {
        // Work-order card: text is the title, and the state label is chosen from isRevoke and
        // groupName.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.add_work_order_message_layout, null, true);
        parent.addMessageContentView(customView, true);
        TextView textView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        TextView tvState = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_state);
        // isRevoke 1 wins over any status. Otherwise groupName carries a status code "1" to "6",
        // and any other code leaves tv_state at its layout default.
        if (isRevoke == 1) {
            tvState.setText("当前状态: 已撤回");
        } else {
            if (groupName.equals("1")) {
                tvState.setText("当前状态：待分配");
            } else if (groupName.equals("2")) {
                tvState.setText("当前状态：初审中");
            } else if (groupName.equals("3")) {
                tvState.setText("当前状态：初审未通过");
            } else if (groupName.equals("4")) {
                tvState.setText("当前状态：终审中");
            } else if (groupName.equals("5")) {
                tvState.setText("当前状态：终审完成");
            } else if (groupName.equals("6")) {
                tvState.setText("当前状态：已完结");
            }
        }
        textView.setText(text);
    }

    public static void onDraw(CustomHelloMessage message,
                              ICustomMessageViewGroup parent, String doimName,
                              String doimType, String doimDesc, String role, String settleStatus, String doimId, String demand_node_id) {
        // Requirement card: each field falls back to a placeholder when null or empty, since
        // TextUtils.isEmpty covers both cases.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.requirement_message_layout, null, true);
        parent.addMessageContentView(customView, false);
        TextView tv_title = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);

        TextView tvReqDoim = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvReqDoim);
        TextView tvReqDoimType = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvReqDoimType);
        TextView tvReqRole = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvReqRole);
        TextView tvReqStatus = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvReqStatus);

        tv_title.setText(TextUtils.isEmpty(doimName) ? "需求消息" : doimName);
        tvReqDoimType.setText(TextUtils.isEmpty(doimType) ? "未识别类型" : doimType);
        tvReqDoim.setText(TextUtils.isEmpty(doimDesc) ? "暂无描述" : doimDesc);
        tvReqRole.setText(TextUtils.isEmpty(role) ? "暂无描述" : role);
        tvReqStatus.setText(TextUtils.isEmpty(settleStatus) ? "暂无描述" : settleStatus);

        customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvReqDetail).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                //需求详情
                String url = "https://demand.example/demand/" + "#/CustomerEmand/Detail?demandId=" + doimId + "&demandNodeId=" + demand_node_id + "&userId=" + LoginServiceProvider.getUserIdentifier() + "&userType=4" + "&backType=" + false + "&imId=" + LoginServiceProvider.getUserSignature();
                // The web route receives empty share fields and visibility flags off.
                // rightTitleState is 0 here, while the letter card passes 2.
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "需求详情");
                bundle.putString("shareTitle", "");
                bundle.putString("shareImage", "");
                bundle.putString("shareContent", "");
                bundle.putString("htmlData", "");
                bundle.putBoolean("isNoVisibility", false);
                bundle.putBoolean("isVisibilityClose", false);
                bundle.putInt("rightTitleState", 0);
                HiRouter.navigateWithBundle("/app/web", bundle);
            }
        });
    }

    public void onDraw(MessageInfo msgInfo, ICustomMessageViewGroup parent, CustomHelloMessage message,
                       V2TIMMessage timMessage, String text) {
        // Link card: the title is message.getContent(), and a tap classifies message.url to decide
        // how to open it.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.link_message_layout, null, true);
        parent.addMessageContentView(customView, true);
        RadiusLinearLayout ll_layout = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.ll_layout);
        TextView textView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        textView.setText(message.getContent());

        ll_layout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                String url = message.url;
                int fileType = FileTypeUtil.getFileType(url);
                // 文件类型与跳转事件类型的编号并不一一对应
                switch (fileType) {
                    // Jump types: file type 1 goes to jump 1, 2 to jump 3 and 3 to jump 2.
                    // Documents open OfficeRedActivity directly, type 5 toasts an unknown format,
                    // and anything else does nothing. The event gets null as its message, unlike
                    // in openFile.
                    case 1:
                        EventBus.getDefault().post(new MsgJumpEvent(url, 1, null));
                        break;
                    case 2:
                        EventBus.getDefault().post(new MsgJumpEvent(url, 3, null));
                        break;
                    case 3:
                        EventBus.getDefault().post(new MsgJumpEvent(url, 2, null));
                        break;
                    case 4:
                        //文档
                        String title;

                        // The viewer's fileName is message.content plus a suffix computed here.
                        // When the URL's last segment contains a dot, for example
                        // ".../report.pdf", the suffix is empty.
                        String fileName = message.content;
                        if (url.substring(url.lastIndexOf("/") + 1).contains(".")) {
                            title = "";
                        } else {
                            title = url.substring(url.lastIndexOf("."));
                        }
                        Intent intent = new Intent(TUIKit.getAppContext(), OfficeRedActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "文件预览");
                        intent.putExtra("fileName", fileName + title);
                        TUIKit.getAppContext().startActivity(intent);
                        break;
                    case 5:
                        ToastUtil.toastShortMessage("不能识别的文件格式");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public static void onDraw(ICustomMessageViewGroup parent,
                              CustomHelloMessage data) {
        // Fallback text bubble: a null message shows the unsupported-message text, and otherwise
        // data.text is shown.
        View customView = LayoutInflater.from(AppUtils.getApp()).inflate(com.tencent.qcloud.tim.uikit.R.layout.test_custom_message_layout1, null, false);
        parent.addMessageContentView(customView);
        TextView textView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.test_custom_message_tv);
        if (data == null) {
            textView.setText("不支持的自定义消息");
        } else {
            textView.setText(data.text);
        }
        // A clickable view consumes taps itself, so touches on this bubble are not passed on to
        // its parent.
        customView.setClickable(true);
    }

    public static void onDrawCusTips(ICustomMessageViewGroup parent,
                                     CustomHelloMessage data) {
        // Tip bubble: content is preferred, and data.text is used when content is null or empty.
        View customView = LayoutInflater.from(AppUtils.getApp()).inflate(com.tencent.qcloud.tim.uikit.R.layout.view_custom_tip_message, null, false);
        parent.addMessageContentView(customView);
        TextView textView = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.test_custom_message_tv);
        if (data == null) {
            textView.setText("不支持的自定义消息");
        } else {
            textView.setText(TextUtils.isEmpty(data.content) ? data.text : data.content);
        }
    }

    public static void onDrawLetter(CustomHelloMessage message,
                                    ICustomMessageViewGroup parent) {
        // Letter card: the title and content are shown, and a tap opens the letter page in the web
        // route.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.letter_message_layout, null, true);
        parent.addMessageContentView(customView, true);
        TextView textTitle = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_title);
        TextView textContent = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tv_content);
        textTitle.setText(message.getTitle());
        textContent.setText(message.getContent());
        customView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The tmp parameter is the current time in milliseconds, so every tap requests a
                // distinct URL; the group, entrust id and user signature identify the letter.
                String url = Constants.getDemandWebUrl() + "tmp=" + (System.currentTimeMillis() + "") + "#/GeneratePowerAttorney?from=app&groupid=" + message.getGroupid() + "&entrustid=" + message.getEntrustid()
                        + "&userid=" + LoginServiceProvider.getUserSignature();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "委托书");
                bundle.putString("shareTitle", "");
                bundle.putString("shareImage", "");
                bundle.putString("shareContent", "");
                bundle.putString("htmlData", "");
                bundle.putBoolean("isNoVisibility", false);
                bundle.putBoolean("isVisibilityClose", false);
                bundle.putInt("rightTitleState", 2);
                HiRouter.navigateWithBundle("/app/web", bundle);
            }
        });
    }

    private static void openFile(V2TIMMessage v2TIMMessage, String filePath, int fileType) {
        // The resolved path is stored in the message's local custom data, and a MessageInfo mirror
        // carrying id, sender, time and path is built for the jump event.
        v2TIMMessage.setLocalCustomData(filePath);
        MessageInfo msg = new MessageInfo();
        msg.setId(v2TIMMessage.getMsgID());
        msg.setCustomInt(v2TIMMessage.getLocalCustomInt());
        msg.setFromUser(v2TIMMessage.getSender());
        msg.setDataPath(filePath);
        msg.setMsgTime(v2TIMMessage.getTimestamp());
        msg.setTimMessage(v2TIMMessage);
        // 文件类型与跳转事件类型的编号并不一一对应
        switch (fileType) {
            case 1:
                EventBus.getDefault().post(new MsgJumpEvent(filePath, 1, msg));
                break;
            case 2:
                EventBus.getDefault().post(new MsgJumpEvent(filePath, 3, msg));
                break;
            case 3:
                EventBus.getDefault().post(new MsgJumpEvent(filePath, 2, msg));
                break;
            case 5:
                ToastUtil.toastShortMessage("不能识别的文件格式");
                break;
            default:
                break;
        }
    }

    public static void forwardOpenFile(V2TIMMessage v2TIMMessage, String filePath, int fileType) {
        // Public entry to openFile for callers outside this class.
        openFile(v2TIMMessage, filePath, fileType);
    }

    private static boolean isInsideDir(String baseDir, String path) {
        try {
            // Canonical paths resolve ".." segments and symlinks before the prefix test, so
            // "dl/../x" is compared as its real location. A canonicalization failure counts as
            // outside.
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // The trailing separator blocks sibling prefixes: with base /d/dl, the target
            // /d/dl/a.pdf passes but /d/dl2/a.pdf fails. The base directory itself also fails.
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * @param message1 消息内容
     */
    public static void onDrawCase(ICustomMessageViewGroup parent, CustomHelloMessage message1, MessageInfo msgInfo, int position) {
        // Case-invite card: the message type picks the presentation. Apply and consider show
        // agree/refuse buttons, agree links to case detail, refuse offers switching lawyer, and
        // think-again or agency-allocation show neither.
        View customView = LayoutInflater.from(AppUtils.getApp()).inflate(com.tencent.qcloud.tim.uikit.R.layout.item_msg_case_invite, null, false);
        LinearLayout layoutConfirm = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.layoutConfirm);
        TextView tvContent = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvMsgContent);
        final TextView agree = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvAgree);
        final TextView dis = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvDis);
        TextView tvStatus = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvStatusName);
        // The confirm row and the status link start hidden, so a null message or an unmatched type
        // keeps both hidden.
        layoutConfirm.setVisibility(View.GONE);
        tvStatus.setVisibility(View.GONE);
        if (message1 != null) {
            tvContent.setText(message1.getName());
            String msgType = message1.getMsg_type();
            String status = message1.getStatus();
            // The background is cleared so that only an answered invite gets the gray bottom
            // shape.
            layoutConfirm.setBackground(null);
            if (CaseMsgType.applyCaseSourceApply.getValue().equals(msgType)) {
                agree.setTextColor(customView.getContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.c_006EDC));
                dis.setTextColor(customView.getContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.c_006EDC));
                layoutConfirm.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                // Status "0" is the value onCaseAgree and onCaseRefuse write after success. It
                // shows the buttons grayed with no listeners, so an answered invite can't be
                // answered again; any other status, null included, keeps them active.
                if ("0".equals(status)) {
                    layoutConfirm.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.case_fafafa_shape_bottom_6);
                    agree.setTextColor(customView.getContext().getResources().getColor(R.color.color_999999));
                    dis.setTextColor(customView.getContext().getResources().getColor(R.color.color_999999));
                } else {
                    agree.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            showPopup(agree.getContext(), message1.main_id, msgInfo, position, true);

                        }
                    });
                    dis.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            showPopup(dis.getContext(), message1.main_id, msgInfo, position, false);

                        }
                    });
                }
            } else if (CaseMsgType.thinkAgainCaseSource.getValue().equals(msgType) || CaseMsgType.agencyAllocationLawyer.getValue().equals(msgType)) {
                layoutConfirm.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            } else if (CaseMsgType.agreeCaseSource.getValue().equals(msgType)) {
                // Accepted case: the status link opens the case-detail route with the main id as
                // sourceId.
                layoutConfirm.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("前往案件详情");
                tvStatus.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("sourceId", message1.getMain_id());
                        HiRouter.navigateWithBundle("/app/caseDetail", bundle);
                    }
                });

            } else if (CaseMsgType.refuseCaseSource.getValue().equals(msgType)) {
                // Refused case: the status link posts SwitchLawEvent with the main id so another
                // screen can offer other lawyers.
                layoutConfirm.setVisibility(View.GONE);
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("选择其他律师");
                tvStatus.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View view) {
                        EventBus.getDefault().post(new SwitchLawEvent(message1.getMain_id()));
                    }
                });

            } else if (CaseMsgType.considerCaseSource.getValue().equals(msgType)) {
                // The consider type uses the same button and status-"0" handling as the apply
                // branch.
                agree.setTextColor(customView.getContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.c_006EDC));
                dis.setTextColor(customView.getContext().getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.c_006EDC));
                layoutConfirm.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.GONE);
                if ("0".equals(status)) {
                    layoutConfirm.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.case_fafafa_shape_bottom_6);
                    agree.setTextColor(customView.getContext().getResources().getColor(R.color.color_999999));
                    dis.setTextColor(customView.getContext().getResources().getColor(R.color.color_999999));
                } else {
                    agree.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            showPopup(agree.getContext(), message1.main_id, msgInfo, position, true);
                        }
                    });
                    dis.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            showPopup(dis.getContext(), message1.main_id, msgInfo, position, false);

                        }
                    });
                }
            }

        }
        // The view is attached only after all visibility and listeners are set; the other draw
        // methods attach first.
        parent.addMessageContentView(customView);
    }

    /**
     * 显示popup
     */
    public static void showCasePopup(Context context, String mainId, MessageInfo msgInfo, int position, boolean isOnclik) {
        // Public entry to showPopup for callers outside this class.
        showPopup(context, mainId, msgInfo, position, isOnclik);
    }

    private static void showPopup(Context context, String id, MessageInfo msgInfo, int position, boolean isOnclick) {

        // isOnclick true means agree and false means refuse; only the tip text and the request
        // fired differ.
        String contentMsg = "沟通提示";
        String contentTip = "";
        if (isOnclick) {
            contentTip = "若确认该律师承接您的案件后，则不可再次更换律师";
        } else {
            contentTip = "若拒绝该律师承接您的案件，可以选择与其他报价律师沟通案件。";
        }
        CustomMessagePopup customMessagePopup = new CustomMessagePopup(
                context, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, contentMsg, contentTip,
                R.color.color_006edc, R.color.color_006edc);
        // The labels are swapped relative to the slot names: the cancel slot reads 确认 and its
        // callback runs the request, while the confirm slot reads 取消 and only dismisses.
        customMessagePopup.setCancelContent("确认");
        customMessagePopup.setConfirmContent("取消");
        customMessagePopup.setPopupGravity(Gravity.CENTER);
        customMessagePopup
                .setCustomMessageClick(view -> customMessagePopup.dismiss());
        customMessagePopup
                .setCustomMessageCancelClick(
                        () -> {
                            if (isOnclick) {
                                // The popup is dismissed right after the request is enqueued,
                                // without waiting for the response.
                                onCaseAgree(id, msgInfo, position);
                            } else {
                                onCaseRefuse(id, msgInfo, position);
                            }
                            customMessagePopup.dismiss();
                        });
        customMessagePopup.showPopupWindow();
    }

    /**
     * 同意该案件
     */
    private static void onCaseAgree(String id, MessageInfo msgInfo, int position) {
        // Calls the agree endpoint with the message's group ID and the user signature. On success
        // the status field in the custom element's JSON is rewritten and the message is saved back
        // through the conversation kit.
        CaseSourceClient.getRetrofit().create(CaseSourceCovenant.MvpStores.class).onAgreeCase(
                HttpUtils.buildGroupUserParts(msgInfo.getTimMessage().getGroupID(), LoginServiceProvider.getUserSignature())).clone().enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                // Code 1 is this endpoint's success, as ChatPresenter.onCaseAgree reads it.
                if (response.body() == null) {
                    // An empty body and a non-success code both leave the message untouched; only
                    // the toast differs.
                    ToastUtil.toastShortMessage("请求失败，请重新操作");
                } else if (response.body().getCode() != 1) {
                    ToastUtils.showString(response.body().getMsg(), true);
                } else {
                    V2TIMCustomElem customElem = msgInfo.getTimMessage().getCustomElem();
                    String jsonString = "";
                    try {
                        // If reading the bytes fails, jsonString stays empty, and the following
                        // check returns without changing the message.
                        jsonString = new String(customElem.getData());
                    } catch (Exception e) {
                        Log.e(TAG, "jsonString" + new String(customElem.getData()) + "error=" + e.getMessage());
                    }
                    if (TextUtils.isEmpty(jsonString)) {
                        return;
                    }
                    // Setting status to "0" is what onDrawCase reads to gray out the buttons on
                    // redraw.
                    jsonString = JSONUtil.setJsonField(jsonString, "status", "0");
                    customElem.setData(jsonString.getBytes());
                    // The same JSON is written both into the custom element's data and into the
                    // message's cloud custom data before the modify call.
                    msgInfo.getTimMessage().setCloudCustomData(jsonString);
                    // The completion callback swaps in the returned message and posts
                    // UpdateMessageEvent for the list item at position.
                    ConversationManagerKit.getInstance().modifyMessageCustom(msgInfo.getTimMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
                        @Override
                        public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                            msgInfo.setTimMessage(v2TIMMessage);
                            EventBus.getDefault().post(new UpdateMessageEvent(position, msgInfo));
                        }
                    });
                    Log.e(TAG, "jsonString" + new String(customElem.getData()));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable throwable) {
                try {
                    ToastUtil.toastShortMessage("请求失败，请重新操作");
                    call.cancel();
                } catch (Exception e) {
                    ToastUtil.toastShortMessage("请求失败，请重新操作");
                }
            }
        });
    }

    /**
     * 拒绝承接该案件
     */
    private static void onCaseRefuse(String id, MessageInfo msgInfo, int position) {
        // Same flow as onCaseAgree against the refuse endpoint. Both write status "0", so after
        // either choice the card redraws in the same answered state.
        CaseSourceClient.getRetrofit().create(CaseSourceCovenant.MvpStores.class).onRefuseCase(
                HttpUtils.buildGroupUserParts(msgInfo.getTimMessage().getGroupID(), LoginServiceProvider.getUserSignature())).clone().enqueue(new Callback<BaseModel>() {
            @Override
            public void onResponse(Call<BaseModel> call, Response<BaseModel> response) {
                if (response.body() == null) {
                    ToastUtil.toastShortMessage("请求失败，请重新操作");
                } else if (response.body().getCode() != 1) {
                    ToastUtils.showString(response.body().getMsg(), true);
                } else {
                    String jsonString = "";
                    V2TIMCustomElem customElem = msgInfo.getTimMessage().getCustomElem();
                    try {
                        jsonString = new String(customElem.getData());
                    } catch (Exception e) {
                        Log.e(TAG, "jsonString" + new String(customElem.getData()) + "error=" + e.getMessage());
                    }
                    if (TextUtils.isEmpty(jsonString)) {
                        return;
                    }
                    // Refusal marks the invite answered with the same "0" value used for
                    // agreement.
                    jsonString = JSONUtil.setJsonField(jsonString, "status", "0");
                    customElem.setData(jsonString.getBytes());
                    msgInfo.getTimMessage().setCloudCustomData(jsonString);
                    ConversationManagerKit.getInstance().modifyMessageCustom(msgInfo.getTimMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
                        @Override
                        public void onComplete(int i, String s, V2TIMMessage v2TIMMessage) {
                            msgInfo.setTimMessage(v2TIMMessage);
                            EventBus.getDefault().post(new UpdateMessageEvent(position, msgInfo));
                        }
                    });
                    Log.e(TAG, "jsonString" + new String(customElem.getData()));
                }
            }

            @Override
            public void onFailure(Call<BaseModel> call, Throwable throwable) {
                try {
                    ToastUtil.toastShortMessage("请求失败，请重新操作");
                    call.cancel();
                } catch (Exception e) {
                    ToastUtil.toastShortMessage("请求失败，请重新操作");
                }
            }
        });
    }

    public static CustomHelloTIMUIController getInstances() {
        // The first call creates the shared instance, and each later call returns that same
        // object.
        if (mCustomHelloTIMUIController == null) {
            mCustomHelloTIMUIController = new CustomHelloTIMUIController();
        }
        return mCustomHelloTIMUIController;
    }

    public void onDrawServiceWorker(MessageInfo msginfo, ICustomMessageViewGroup parent, CustomHelloMessage customHelloMessage) {
        // Service work-order card: the order and sub-order names are shown with gray labels, plus
        // a status word and the update time.
        View customView = LayoutInflater.from(AppUtils.getApp())
                .inflate(com.tencent.qcloud.tim.uikit.R.layout.add_service_worker_message_layout, null, true);
        parent.addMessageContentView(customView, true);
        TextView tvWorkName = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.workName);
        TextView tvServiceType = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvServiceType);
        TextView tvDemandType = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvDemandType);
        TextView tvServiceUpdateTime = customView.findViewById(com.tencent.qcloud.tim.uikit.R.id.tvServiceUTime);

        // A tap opens the service work-order detail route with server_order_id passed as id.
        customView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",customHelloMessage.server_order_id);
                HiRouter.navigateWithBundle("/app/serviceWorker_detail",bundle);

            }
        });

        // An empty status defaults to 1. Codes 1, 2 and 3 map to unfinished, finished and revoked,
        // and any other number keeps the unfinished label. A non-numeric status makes parseInt
        // throw NumberFormatException.
        int status = TextUtils.isEmpty(customHelloMessage.getStatus()) ? 1 : Integer.parseInt(customHelloMessage.getStatus());
        String statusName = "未完结";
        switch (status) {
            case 1:
                statusName = "未完结";
                break;
            case 2:
                statusName = "已完结";
                break;
            case 3:
                statusName = "已撤销";
                break;
            default:
                break;
        }

        String serverOrderName = customHelloMessage.server_order_name;
        SpannableString notifySpan = new SpannableString("综合工单名称：" + serverOrderName);
        // Only the label prefix is colored #666666 and the name after it keeps the view's color; a
        // null name shows as the text "null".
        notifySpan.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, "综合工单名称：".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvWorkName.setText(notifySpan);

        String sub_work_order_name = customHelloMessage.sub_work_order_name;
        SpannableString statusSpan = new SpannableString("子工单名称：" + sub_work_order_name);
        statusSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, "子工单名称：".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvServiceType.setText(statusSpan);
        tvDemandType.setText(statusName);

        // update_time is shown as received, with no formatting.
        tvServiceUpdateTime.setText(customHelloMessage.update_time);
    }

    public static void onDraw(ICustomMessageViewGroup group, CustomHelloMessage message, MessageInfo messageInfo) {
        // Dispatches on message.type: "reference" and "outTimeNotice" draw their bubbles, and any
        // other type adds no view.
        if ("reference".equals(message.type)) {
            onDrawReference(group, message, messageInfo);
        }else if ("outTimeNotice".equals(message.type)){
            onDrawOutTimeNotice(group,message,messageInfo);
        }
    }
}
