/*
 * Drives the countdown on a verification-code text view: while running with state 1, each tick
 * disables the view and shows the remaining seconds, and onFinish re-enables it with the retry
 * label and colour; release cancels the countdown and drops the view reference.
 */
package com.tordevia.common.util;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tordevia.common.R;

/**
 * Des : 自定义获取验证码的倒计时器
 */
public class CodeCountDownCustomTimer extends CountDownTimer {

    private TextView mTextView;
    /**
     *  1 : 倒计时中不可点击
     */
    private int mState;

    public CodeCountDownCustomTimer(TextView textView, long millisInFuture, long countDownInterval,int state) {
        // 第一个参数: 总时间. 第二个参数: 间隔时间
        super(millisInFuture,countDownInterval);
        mTextView = textView;
        mState = state;
    }

    /**
     * 完成时候的方法
     */
    @Override
    public void onFinish() {

        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
        mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.c_80000000));
    }

    /**
     * 运行的时候, 按构造方法里定义的时间间隔调用
     * @param millisUntilFinished 剩余毫秒数
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        // Any state other than 1 leaves the view untouched during ticks. The int cast happens
        // before the division, so 59,500 ms left shows 59.
        if(mState == 1) {
            // 设置按钮不可以点击
            mTextView.setEnabled(false);
            // 设置按钮上的文本
            mTextView.setText(String.format("重新获取(%d)", (int)millisUntilFinished / 1000));
            mTextView.setTextColor(ContextCompat.getColor(mTextView.getContext(), R.color.c_80000000));
        }
    }

    /**
     * cancel comes first so no later tick or finish callback reaches the view after the field is
     * nulled.
     */
    public void release(){
        cancel();
        mTextView = null;
    }

}
