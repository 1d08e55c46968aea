/*
 * Binds a chat list item that shows a reply together with a preview of the message it quotes,
 * choosing the preview by the quoted message's element type: text with emoji, image thumbnail,
 * video snapshot with play icon, or file name with an icon. Each preview also gets a tap action
 * that opens a photo route, plays a video through the item listener, or downloads and opens a
 * file. Missing thumbnails, snapshots, files and videos are fetched through IM SDK download
 * callbacks, which update this holder's views when they finish. In-flight download UUIDs and a
 * tap-in-progress flag are shared across calls, and the static accessors expose them and the
 * private helpers to the image download callback.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordevia.base.nav.HiRouter;
import com.tordevia.imcommon.listener.NoDoubleClickListener;
import com.tordevia.imcommon.utils.FileTypeUtil;
import com.tordevia.imcommon.utils.Md5Util;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.tordevia.utils.AppUtils;
import com.tordevia.utils.ResUtils;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.event.MsgJumpEvent;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.modules.message.QuoteMessageBean;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.ImageUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The quote frame is inflated once per holder in the constructor, and layoutVariableViews rebinds
 * it for whatever message the recycled holder now shows.
 */
public class QuoteMessageHolder extends MessageTextHolder {
    private static final String TAG = "QuoteMessageHolder";
    /**
     * Corner radius passed to GlideEngine.loadCornerImage for every image, thumbnail and snapshot
     * preview in this holder.
     */
    private final static int DEFAULT_RADIUS = 10;
    /**
     * 引用消息布局
     */
    public FrameLayout fl_quote;
    /**
     * Preview image for image and video quotes. It is hidden at the start of every bind and shown
     * again only by those branches.
     */
    private ImageView ivRefBg;
    private ImageView ivRefPlay;
    private LinearLayout layout_root;
    private TextView tv_ref_msg_sender;
    private RelativeLayout rlReferenceLayout;
    /**
     * Set when a video tap starts and cleared when the play, download or URL lookup finishes or
     * fails. While it is true, further taps on the quote are ignored.
     */
    private boolean mClicking;

    /**
     * The child views are looked up inside fl_quote after msg_item_quote is inflated into it, so
     * those ids must exist in that layout.
     */
    public QuoteMessageHolder(View itemView) {
        super(itemView);
        fl_quote = itemView.findViewById(R.id.fl_quote);
        fl_quote.setVisibility(View.VISIBLE);
        LayoutInflater.from(itemView.getContext()).inflate(R.layout.msg_item_quote, fl_quote);
        ivRefBg = fl_quote.findViewById(R.id.iv_ref_bg);
        ivRefPlay = fl_quote.findViewById(R.id.iv_ref_play);
        layout_root = fl_quote.findViewById(R.id.layout_root);
        tv_ref_msg_sender = fl_quote.findViewById(R.id.tv_ref_msg_sender);
        rlReferenceLayout = fl_quote.findViewById(R.id.layout_reference);
    }

    /**
     * Last thumbnail path recorded through accessSetImagePath. Before a thumbnail download starts,
     * Glide is cleared only when the new path differs from this one.
     */
    private String mImagePath = null;

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        super.layoutVariableViews(msg, position);
        if (msg.getQuoteMessageBean() == null) {
            return;
        }
        QuoteMessageBean quoteMessageBean = msg.getQuoteMessageBean();

        // isReadText is hidden here for one-to-one chats and again in the else branch below for
        // other users' messages. It keeps the state super gave it only for the user's own group
        // messages.
        if (!msg.isGroup()) {
            isReadText.setVisibility(View.GONE);
        }
        // Adds 10dp of top padding to the quote's root layout.
        layout_root.setPadding(0, ResUtils.dp2px(10.0F), 0, 0);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_quote.getLayoutParams();
        LinearLayout.LayoutParams layoutMsgParams = (LinearLayout.LayoutParams) msgContentFrame.getLayoutParams();

        // The user's own messages align both the quote frame and the content frame right, and
        // everyone else's align left. Both frames are LinearLayout children, so the gravity is set
        // on their LinearLayout params.
        if (msg.getFromUser().equals(LoginServiceProvider.getUserId())) {
            layoutParams.gravity = Gravity.RIGHT;
            fl_quote.setLayoutParams(layoutParams);
            layoutMsgParams.gravity = Gravity.RIGHT;
            msgContentFrame.setLayoutParams(layoutMsgParams);
        } else {
            isReadText.setVisibility(View.GONE);
            layoutParams.gravity = Gravity.LEFT;
            fl_quote.setLayoutParams(layoutParams);
            layoutMsgParams.gravity = Gravity.LEFT;
            msgContentFrame.setLayoutParams(layoutMsgParams);
        }

        // The holder is recycled, so the preview, the play icon and any earlier tap handler are
        // cleared first. Otherwise a text quote bound after an image quote would keep the old
        // thumbnail and click target.
        ivRefBg.setVisibility(View.GONE);
        ivRefPlay.setVisibility(View.GONE);
        rlReferenceLayout.setOnClickListener(null);
        rlReferenceLayout.setClickable(false);

        String originMsgSender;

        // An empty sender falls back to a fixed label. A non-empty sender gets " :" appended, so
        // "user1" becomes "user1 :", and the quoted content follows directly after it.
        if (TextUtils.isEmpty(quoteMessageBean.getOriginMsgSender())) {
            originMsgSender = "系统消息";
        } else {
            originMsgSender = quoteMessageBean.getOriginMsgSender() + " :";
        }

        List<String> downImageList = new ArrayList<>();
        downImageList.add(quoteMessageBean.getOriginMsgId());
        if (TextUtils.isEmpty(originMsgSender)) {
            return;
        }
        // Status 6 on the quoted message is checked before the type, so it replaces any preview
        // with the fixed recalled text and clears the side drawable.
        if (quoteMessageBean.getContentMessageBean().getStatus() == 6) {
            MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(quoteMessageBean.getContentMessageBean());
            tv_ref_msg_sender.setCompoundDrawables(null, null, null, null);
            tv_ref_msg_sender.setText("引用消息内容已撤回");
        } else if (quoteMessageBean.getOriginMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            MessageInfo originMsg = MessageInfoUtil.TIMMessage2MessageInfo(quoteMessageBean.getContentMessageBean());
            if (originMsg != null) {
                tv_ref_msg_sender.setCompoundDrawables(null, null, null, null);
                // The text preview is the sender label plus the converted message's extra text. If
                // the result contains the revoke_tips string, the recalled text is shown instead
                // and the method returns early.
                String title = originMsgSender + originMsg.getExtra().toString();
                if (title.contains(AppUtils.getApp().getString(R.string.revoke_tips))) {
                    tv_ref_msg_sender.setText("引用消息内容已撤回");
                    return;
                }
                FaceManager.handlerEmojiText(tv_ref_msg_sender, title, false);
            }
        } else if (quoteMessageBean.getOriginMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            ivRefBg.setVisibility(View.VISIBLE);
            tv_ref_msg_sender.setCompoundDrawables(null, null, null, null);
            tv_ref_msg_sender.setText(originMsgSender);
            V2TIMMessage originMsg = quoteMessageBean.getContentMessageBean();
            // The starting path is the URL of the first image whose type is 1. A local original
            // path from ImageUtil.getOriginImagePath wins over it, and that lookup is made on the
            // quoting msg, not on the quoted message.
            if (originMsg != null && originMsg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                List<V2TIMImageElem.V2TIMImage> imgList = originMsg.getImageElem().getImageList();
                String imagePath = "";
                for (V2TIMImageElem.V2TIMImage image : imgList) {
                    if (image.getType() == 1) {
                        imagePath = image.getUrl();
                        break;
                    }
                }
                String originImagePath = ImageUtil.getOriginImagePath(msg);
                if (!TextUtils.isEmpty(originImagePath)) {
                    imagePath = originImagePath;
                }
                if (!TextUtils.isEmpty(imagePath)) {
                    // A path that is not an existing local file, such as a remote URL, falls to
                    // the else branch. That branch loads and opens the URL of the first image in
                    // the list instead.
                    File originImg = new File(imagePath);
                    if (imagePath != null && originImg.exists()) {
                        GlideEngine.loadCornerImage(ivRefBg, imagePath, null, DEFAULT_RADIUS);
                        String photoUrl = imagePath;
                        // The path is copied into an effectively-final local so the lambda can
                        // capture it; it goes to the photo route under the key "url".
                        rlReferenceLayout.setOnClickListener(v -> {
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("url", photoUrl);
                            HiRouter.navigate("/app/showPhoto", bundle1);
                        });
                    } else {
                        GlideEngine.loadCornerImage(ivRefBg, imgList.get(0).getUrl(), null, DEFAULT_RADIUS);
                        rlReferenceLayout.setOnClickListener(v -> {
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("url", imgList.get(0).getUrl());
                            HiRouter.navigate("/app/showPhoto", bundle1);
                        });
                    }
                } else {
                    // Runs only when no path was found. Only the first thumbnail-type image is
                    // used, and the method returns right after starting its download.
                    for (int i = 0; i < imgList.size(); i++) {
                        V2TIMImageElem.V2TIMImage img = imgList.get(i);
                        if (img.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                            // The UUID check and insert share one lock, so a thumbnail already
                            // being fetched for this holder is not requested twice. The callback
                            // is expected to remove the UUID through accessDownloadEles.
                            synchronized (downloadEles) {
                                //downloading
                                if (downloadEles.contains(img.getUUID())) {
                                    return;
                                }
                                downloadEles.add(img.getUUID());
                            }
                            String path = ImageUtil.generateImagePath(img.getUUID(), V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB);
                            String url = img.getUrl();
                            // Glide is cleared only when the target path differs from the last
                            // recorded one, so the recycled view does not keep showing another
                            // item's picture while the download runs.
                            if (!path.equals(mImagePath)) {
                                GlideEngine.clear(ivRefBg);
                            }
                            img.downloadImage(path, new QuoteImageDownloadCallback(this, img, url, msg, path));
                            return;
                        }
                    }
                }
            }
        } else if (quoteMessageBean.getOriginMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            tv_ref_msg_sender.setCompoundDrawables(null, null, null, null);
            tv_ref_msg_sender.setText(originMsgSender);
            // The video preview, its status indicators and its tap handler are built by
            // performVideo from the converted quoted message.
            performVideo(MessageInfoUtil.TIMMessage2MessageInfo(quoteMessageBean.getContentMessageBean()), position);
        } else if (quoteMessageBean.getOriginMsgType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
            V2TIMMessage fileMessage = quoteMessageBean.getContentMessageBean();
            // Nothing is shown for a file-type quote unless its content element really is a file.
            if (fileMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_FILE) {
                V2TIMFileElem fileElem = fileMessage.getFileElem();
                MessageInfo messageInfo = MessageInfoUtil.TIMMessage2MessageInfo(fileMessage);
                String path = messageInfo.getDataPath();
                ivRefBg.setVisibility(View.GONE);
                // setCompoundDrawables draws a drawable only within its bounds, so the bounds are
                // set from the icon's minimum size before it is placed after the title text.
                Drawable drawble = AppUtils.getApp().getResources().getDrawable(R.drawable.file_icon);
                drawble.setBounds(0, 0, drawble.getMinimumWidth(), drawble.getMinimumHeight());
                tv_ref_msg_sender.setCompoundDrawables(null, null, drawble, null);
                //标题文件名
                tv_ref_msg_sender.setText(originMsgSender + fileElem.getFileName());
                String fileSize = FileUtil.FormetFileSize(fileElem.getFileSize());
                // Tap-to-open is not registered while multi-select is showing, so taps then leave
                // the quote inert.
                if (!isShowMutiSelect) {
                    rlReferenceLayout.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            openFile(fileElem, path, messageInfo);
                        }
                    });
                }
                messageInfo.getStatus();
                // Status 0 or send-success rewrites the same title and hides the progress view.
                // Status 6 only hides progress, and status 5 re-registers the same open-file
                // handler when multi-select is off.
                if (messageInfo.getStatus() == 0 || messageInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                    tv_ref_msg_sender.setText(originMsgSender + fileElem.getFileName());
                    sendingProgress.setVisibility(View.GONE);
                } else if (messageInfo.getStatus() == 6) {
                    sendingProgress.setVisibility(View.GONE);
                } else if (messageInfo.getStatus() == 5 && !isShowMutiSelect) {
                    rlReferenceLayout.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            openFile(fileElem, path, messageInfo);
                        }
                    });
                }
            }
        }
    }

    /**
     * UUIDs of thumbnail and video-snapshot downloads currently running for this holder. Inserts
     * are synchronized, and the snapshot callbacks and the image download callback remove entries
     * when a download ends.
     */
    private final List<String> downloadEles = new ArrayList<>();

    /**
     * Builds a cache path from the message's data path. For "/data/files/report.pdf", fileKey is
     * "/report" with the slash kept and the suffix is ".pdf". newPath is then "/data/files" plus
     * the md5 of "/report", the message time and ".pdf", with no separator after the directory. A
     * path with no dot makes the suffix substring throw, and the catch below only prints the stack
     * trace.
     */
    private void openFile(V2TIMFileElem fileElem, String path, MessageInfo messageInfo) {
        try {
            String fileName = fileElem.getFileName();
            int fileSep = path.lastIndexOf("/");
            int fileDot = path.lastIndexOf(".");
            String fileKey;
            if (fileSep < fileDot) {
                fileKey = path.substring(fileSep, fileDot);
            } else {//文件名不带后缀兼容
                fileKey = path.substring(fileSep);
            }
            String originalFileSurfix = path.substring(path.lastIndexOf("."));
            String newPath = path.substring(0, path.lastIndexOf("/")) + Md5Util.getMd5(fileKey) + messageInfo.getMsgTime() + originalFileSurfix;
            File file = new File(newPath);
            // The dispatch type comes from the file name, while the early check below uses the
            // type of the path's suffix.
            int type = FileTypeUtil.getFileType(fileName);
            // A suffix of type 5 skips the local file entirely: the remote URL is fetched and
            // posted as a jump event with code 4. A URL lookup error is ignored.
            if (FileTypeUtil.getFileType(originalFileSurfix) == 5) {
                fileElem.getUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        EventBus.getDefault().post(new MsgJumpEvent(url, 4, messageInfo));
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                return;
            }
            String fileUri = file.getPath();
            if (!file.exists()) {
                // A missing file is never downloaded for a message whose send failed; the user
                // gets a toast instead.
                if (messageInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {//未发送成功，不可进行查看操作
                    ToastUtil.toastShortMessage("消息发送失败不可进行查看操作");
                    return;
                }
                //未下载文件
                messageInfo.setStatus(4);
                sendingProgress.setVisibility(View.VISIBLE);
                fileElem.downloadFile(newPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        messageInfo.setStatus(5);
                        sendingProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess() {
                        messageInfo.setDataPath(newPath);
                        //下载成功
                        messageInfo.setStatus(6);
                        sendingProgress.setVisibility(View.GONE);
                        // After the download, type 1 posts jump code 1, type 2 posts 3, type 3
                        // posts 2 and type 5 shows a toast. Type 4 has no case on this path.
                        if (file.exists()) {
                            if (type == 1) {
                                EventBus.getDefault().post(new MsgJumpEvent(newPath, 1, messageInfo));
                            } else if (type == 2) {
                                EventBus.getDefault().post(new MsgJumpEvent(newPath, 3, messageInfo));
                            } else if (type == 3) {
                                EventBus.getDefault().post(new MsgJumpEvent(newPath, 2, messageInfo));
                            } else if (type == 5) {
                                ToastUtil.toastShortMessage("不能识别的文件格式");
                            }
                        }
                    }
                });
            } else {
                // An already cached file uses the same mapping. Type 4 also fetches the remote URL
                // and hands the time, name, local path and URL to onOfficeItemClick.
                if (type == 1) {
                    EventBus.getDefault().post(new MsgJumpEvent(newPath, 1, messageInfo));
                } else if (type == 2) {
                    EventBus.getDefault().post(new MsgJumpEvent(newPath, 3, messageInfo));
                } else if (type == 3) {
                    EventBus.getDefault().post(new MsgJumpEvent(newPath, 2, messageInfo));
                } else if (type == 4) {
                    fileElem.getUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            onItemLongClickListener.onOfficeItemClick(messageInfo.getMsgTime(), fileElem.getFileName(), newPath, url);
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                } else if (type == 5) {
                    ToastUtil.toastShortMessage("不能识别的文件格式");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the video into path. On success it refreshes the adapter row and, when isSave is
     * true, starts playback, then clears mClicking after 200ms on the main looper to absorb stray
     * double taps.
     */
    private void fetchVideo(final V2TIMVideoElem videoElem, final String path, final MessageInfo messageInfo, final boolean isSave, final int position) {
        videoElem.downloadVideo(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                TUIKitLog.i("downloadVideo progress current:", progressInfo.getCurrentSize() + ", total:" + progressInfo.getTotalSize());
            }

            @Override
            public void onSuccess() {
                mAdapter.notifyItemChanged(position);
                if (isSave) {
                    startPlay(messageInfo);
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mClicking = false;
                    }
                }, 200);
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the message comes from FileTypeUtil's mapping for the error code when
                // one exists, else the SDK description, else a fixed fallback text. The row is
                // then marked status 6 with the status icon shown and mClicking cleared right
                // away.
                mAdapter.notifyItemChanged(position);
                String errorMsg = desc;
                if (TextUtils.isEmpty(FileTypeUtil.getFileErrorMessage(code + ""))) {
                    if (TextUtils.isEmpty(desc)) {
                        errorMsg = "文件已损坏";
                    }
                } else {
                    errorMsg = FileTypeUtil.getFileErrorMessage(code + "");
                }
                ToastUtil.toastShortMessage(errorMsg);
                messageInfo.setStatus(6);
                sendingProgress.setVisibility(View.GONE);
                statusImage.setVisibility(View.VISIBLE);
                mClicking = false;
            }
        });
    }

    /**
     * Returns without touching the views when the message has no TIM message. Once the data path
     * is set, later binds load the snapshot straight from disk.
     */
    private void performVideo(final MessageInfo msg, final int position) {
        if (msg.getTimMessage() == null) {
            return;
        }
        ivRefPlay.setVisibility(View.VISIBLE);
        ivRefBg.setVisibility(View.VISIBLE);
        final V2TIMMessage v2TIMMessage = msg.getTimMessage();
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            final V2TIMVideoElem videoElem = v2TIMMessage.getVideoElem();
            if (!TextUtils.isEmpty(msg.getDataPath())) {
                GlideEngine.loadCornerImage(ivRefBg, msg.getDataPath(), null, DEFAULT_RADIUS);
            } else {
                // The snapshot UUID is added only if it is absent, and the download starts in
                // either case. Both callbacks remove it again.
                synchronized (downloadEles) {
                    if (!downloadEles.contains(videoElem.getSnapshotUUID())) {
                        downloadEles.add(videoElem.getSnapshotUUID());
                    }
                }
                // The snapshot is saved under IMAGE_DOWNLOAD_DIR named by its UUID. Success stores
                // that path as the data path so later binds skip the download.
                String imagePath = TUIKitConstants.IMAGE_DOWNLOAD_DIR + videoElem.getSnapshotUUID();
                videoElem.downloadSnapshot(imagePath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                        TUIKitLog.i("downloadSnapshot progress current:", progressInfo.getCurrentSize() + ", total:" + progressInfo.getTotalSize());
                    }

                    @Override
                    public void onSuccess() {
                        downloadEles.remove(videoElem.getSnapshotUUID());
                        msg.setDataPath(imagePath);
                        GlideEngine.loadCornerImage(ivRefBg, msg.getDataPath(), null, DEFAULT_RADIUS);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        downloadEles.remove(videoElem.getSnapshotUUID());
                        TUIKitLog.e("MessageListAdapter video getImage", code + ":" + desc);
                    }
                });
            }
            String duration = DateTimeUtil.formatSecondsTo00(videoElem.getDuration());
            String videoPath = TUIKitConstants.VIDEO_DOWNLOAD_DIR + videoElem.getVideoUUID();
            final File video = new File(videoPath);
            // Status indicators: send-success hides both views, and sending with the local video
            // present shows progress. Send-failure shows the status icon, and any other status
            // leaves them as they were.
            if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                statusImage.setVisibility(View.GONE);
                sendingProgress.setVisibility(View.GONE);
            } else if (video.exists() && msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                statusImage.setVisibility(View.GONE);
                sendingProgress.setVisibility(View.VISIBLE);
            } else if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
                statusImage.setVisibility(View.VISIBLE);
                sendingProgress.setVisibility(View.GONE);
            }
            if (!isShowMutiSelect) {
                rlReferenceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClicking) {
                            return;
                        }
                        sendingProgress.setVisibility(View.VISIBLE);
                        mClicking = true;
                        // A local copy is played only when its byte length equals the element's
                        // reported size. A partial download fails this check and is fetched again.
                        if (video.exists() && videoElem.getVideoSize() == video.length()) {
                            mAdapter.notifyItemChanged(position);
                            mClicking = false;
                            // The URI points to the same VIDEO_DOWNLOAD_DIR path as the video file
                            // checked above. startPlay passes it on together with the message's
                            // data path.
                            msg.setDataUri(Uri.fromFile(new File(TUIKitConstants.VIDEO_DOWNLOAD_DIR + videoElem.getVideoUUID())));
                            startPlay(msg);
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mClicking = false;
                                }
                            }, 200);
                        } else {
                            // A non-empty URL triggers fetchVideo into the download directory with
                            // isSave true, so playback follows the download. An empty URL marks
                            // the message as send-failed and plays from the element's own local
                            // video path.
                            videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                                @Override
                                public void onSuccess(String url) {
                                    if (!TextUtils.isEmpty(url)) {
                                        final String videoPath = TUIKitConstants.VIDEO_DOWNLOAD_DIR + videoElem.getVideoUUID();
                                        fetchVideo(videoElem, videoPath, msg, true, position);
                                    } else {
                                        msg.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);
                                        msg.setDataUri(Uri.fromFile(new File(videoElem.getVideoPath())));
                                        startPlay(msg);
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    // A failed URL lookup hides progress and clears mClicking, so
                                    // the next tap can retry.
                                    sendingProgress.setVisibility(View.GONE);
                                    mClicking = false;
                                }
                            });
                        }

                    }
                });
            }
        }
    }

    /**
     * Hides both status indicators, then hands the data path, data URI and message to the item
     * listener's onVideoItemClick with this holder.
     */
    private void startPlay(MessageInfo messageInfo) {
        statusImage.setVisibility(View.GONE);
        sendingProgress.setVisibility(View.GONE);
        onItemLongClickListener.onVideoItemClick(this, messageInfo.getDataPath(), messageInfo.getDataUri(), messageInfo);
    }

    // Static accessors used by the image download callbacks declared in other files
    public static List accessDownloadEles(QuoteMessageHolder holder) {
        return holder.downloadEles;
    }

    /**
     * Returns the preview image view so the download callback can load the finished thumbnail into
     * it.
     */
    public static ImageView accessRefBg(QuoteMessageHolder holder) {
        return holder.ivRefBg;
    }

    /**
     * Reads the tap-in-progress flag that guards video taps.
     */
    public static boolean accessClicking(QuoteMessageHolder holder) {
        return holder.mClicking;
    }

    /**
     * Returns the last thumbnail path that the clear check in layoutVariableViews compares
     * against.
     */
    public static String accessImagePath(QuoteMessageHolder holder) {
        return holder.mImagePath;
    }

    /**
     * Returns the quote container so a callback can attach a tap handler once a thumbnail is
     * available.
     */
    public static RelativeLayout accessReferenceLayout(QuoteMessageHolder holder) {
        return holder.rlReferenceLayout;
    }

    /**
     * Sets the tap-in-progress flag; leaving it true blocks every later video tap on this holder.
     */
    public static void accessSetClicking(QuoteMessageHolder holder, boolean mClicking) {
        holder.mClicking = mClicking;
    }

    /**
     * Records the thumbnail path most recently loaded, so rebinding to the same path does not
     * clear the image first.
     */
    public static void accessSetImagePath(QuoteMessageHolder holder, String mImagePath) {
        holder.mImagePath = mImagePath;
    }

    /**
     * Runs the same cache-path and dispatch logic as a tap on a file quote.
     */
    public static void accessOpenFile(QuoteMessageHolder holder, V2TIMFileElem elem, String path, MessageInfo info) {
        holder.openFile(elem, path, info);
    }

    /**
     * Starts a video download through fetchVideo, with the same status and mClicking handling as a
     * tap.
     */
    public static void accessFetchVideo(QuoteMessageHolder holder, V2TIMVideoElem elem, String path, MessageInfo info, boolean isSave, int position) {
        holder.fetchVideo(elem, path, info, isSave, position);
    }

    /**
     * Plays through the item listener; the message's data path and URI must already be set.
     */
    public static void accessStartPlay(QuoteMessageHolder holder, MessageInfo info) {
        holder.startPlay(info);
    }

}
