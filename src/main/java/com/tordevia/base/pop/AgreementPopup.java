/*
 * Shows a modal consent dialog whose body is built from styled text pieces, two of which are
 * clickable links that forward to an AgreementListener. onViewCreated finds the views, builds and
 * appends the pieces in order, and wires the cancel and agree buttons to onClick. The back key is
 * swallowed while the popup is showing, so here it closes only when agree is clicked. The listener
 * must be set before any button or link is tapped, since every click path calls it directly.
 */
package com.tordevia.base.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tordevia.base.R;
import com.tordevia.utils.ResUtils;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

@SuppressWarnings("unused")
public class AgreementPopup extends BasePopupWindow implements View.OnClickListener {
    TextView tv_content;
    TextView tv_title;
    /**
     * Passes the size to the popup base class and inflates the layout; the views are looked up
     * later, in onViewCreated.
     */
    public AgreementPopup(Context context, int width, int height) {
        super(context, width, height);
        setContentView(R.layout.popup_agreement);
    }

    @Override
    public Animation onCreateShowAnimation() {
        // Scales the popup in from its center with an overshoot tension of 1.5, so it briefly
        // grows past full size before settling.
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER.interpolator(new OvershootInterpolator(1.5f)))
                .toShow();
    }

    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // Returning true marks the event as handled, so the base class never sees back and the
        // popup does not close.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShowing()) {
            /**
             * 禁止返回取消弹窗
             */
            return true;
        }
        return super.onDispatchKeyEvent(event);
    }

    @Override
    public void onViewCreated(@NotNull @NonNull View contentView) {
        super.onViewCreated(contentView);
        tv_content =  findViewById(R.id.tv_content);
        tv_title = findViewById(R.id.tv_title);
        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.black_alpha_20));
        // End index 42 is the full length of this text: 2 full-width spaces, 4, 6 (BellaVex), 1, 17,
        // 1, 4, 6 (BellaVex) and 1 = 42. Editing the text means recounting, or setSpan throws when
        // end exceeds length.
        SpannableStringBuilder spannableString1 = new SpannableStringBuilder("　　欢迎使用LawOne！我们非常重视您的个人信息和隐私保护。在您使用LawOne服" );
        spannableString1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(contentView.getContext(), com.tordevia.utils.R.color.color_4D4D4D)), 0, 42,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableString4 = new SpannableStringBuilder("《LawOne用户服务协议》" );
        // 14 = 《 (1) + BellaVex (6) + 用户服务协议 (6) + 》 (1). It covers the whole title, so the whole
        // title is clickable.
        spannableString4.setSpan(new NoLineClickSpan(), 0, 14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder("与" );
        spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(contentView.getContext(), com.tordevia.utils.R.color.color_4D4D4D)), 0, 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableString5 = new SpannableStringBuilder("《隐私协议》" );
        // End 6 covers all six characters of the bracketed privacy title, so the whole title is a
        // link.
        spannableString5.setSpan(new NoLineClick01Span(), 0, 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder spannableString3 = new SpannableStringBuilder("我们将严格按照经您同意的各项条款使用您的个人信息，以便为您提供更好的服务。\n" +
                "点击“同意”按钮代表你已同意前述协议及以下情况。\n" +
                "1.我们可能会在应用启动时获取设备唯一标识(IMEI/OAID/MEID/ANDROID ID)/MAC地址,用来进行安全风控以及推广活动反作弊服务\n" +
                "2.为了预防恶意程序、保障运营质量及效率，我们会在应用启动时收集安装的应用信息、软件列表或正在运行的进程信息、应用程序的总体运行、使用情况与频率、应用崩溃情况、总体安装使用情况、性能数据、应用来源\n" +
                "3.基于您的明示授权，我们可能会获取您的位置(记录您的地区)、短信权限(快捷发送邀请、验证码等)、相机权限(用于拍摄照片、头像、认证照片等)、麦克风权限(用于您发送语音消息、录音)、储存权限(用于上传手机相册的照片) 等信息，您有权拒绝或取消授权\n"+
                "4.通过获取网络状态权限和用户Wi-Fi信息权限，以保证您能够正常使用网络、校验网络信息");

        spannableString3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(contentView.getContext(), com.tordevia.utils.R.color.color_4D4D4D)), 0, 405,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The append order sets the reading order: intro, user agreement link, connector, privacy
        // link, then the rest of the notice.
        tv_content.append(spannableString1);
        tv_content.append(spannableString4);
        tv_content.append(spannableString2);
        tv_content.append(spannableString5);
        tv_content.append(spannableString3);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it neither
        // link would respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
    }




    /**
     * tv_title is assigned only in onViewCreated, so calling this before the view is created
     * throws NullPointerException.
     */
    public void setTitle(String title) {
        this.tv_title.setText(title);
    }

    @SuppressLint("NewApi")
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(Color.TRANSPARENT);
    }
    private AgreementPopup.AgreementListener mAgreementListener;

    public void setAgreementListener(AgreementListener AgreementListener) {
        this.mAgreementListener = AgreementListener;
    }
    @Override
    public void onClick(View view) {
        // Cancel only notifies the listener and leaves the popup open; closing on cancel is left
        // to the listener.
        if(view.getId() == R.id.tv_cancel) {
            mAgreementListener.onCancel();
        } else
        if(view.getId() == R.id.tv_send) {
            // Agree is the only button that closes the popup here.
            mAgreementListener.onAgree();
            dismiss();
        }
    }
    /**
     * Callbacks for the two buttons and the two links; the popup holds one listener and calls it
     * from onClick and from both link spans.
     */
    public interface AgreementListener {
        void onCancel();
        void onAgree();
        void onUserAgreementClick();
        void onPrivacyClick();
    }
    /**
     * Styles the user agreement title as a link, drawn in the link color without an underline; a
     * tap clears the TextView's highlight color and then notifies the listener.
     */
    public class NoLineClickSpan extends ClickableSpan {

        public final void avoidHintColor3(View view) {
            if (view instanceof TextView) {
                ((TextView) view).setHighlightColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void onClick(@NonNull @NotNull View widget) {
            // A transparent highlight hides the colored box LinkMovementMethod draws over a tapped
            // link.
            avoidHintColor3(widget);
            mAgreementListener.onUserAgreementClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc));
            // 超链接形式的下划线，false表示不显示下划线，true表示显示
            ds.setUnderlineText(false);
        }
    }
    /**
     * Behaves like NoLineClickSpan, but a tap reports onPrivacyClick.
     */
    public class NoLineClick01Span extends ClickableSpan {

        public final void avoidHintColor2(View view) {
            if (view instanceof TextView) {
                ((TextView) view).setHighlightColor(Color.TRANSPARENT);
            }
        }

        @Override
        public void onClick(@NonNull @NotNull View widget) {
            avoidHintColor2(widget);
            mAgreementListener.onPrivacyClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(com.tordevia.utils.R.color.color_006edc));
            ds.setUnderlineText(false);
        }

    }
}
