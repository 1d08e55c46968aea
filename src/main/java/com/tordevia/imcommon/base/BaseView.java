/*
 * Contract a presenter drives: loading and toast feedback, token and login checks, string lookup,
 * the context, and the network and certificate error hooks that BasePresenter and the base screens
 * call.
 */
package com.tordevia.imcommon.base;

import android.content.Context;

import androidx.annotation.StringRes;

import com.tordevia.imcommon.http.ApiCallback;

public interface BaseView {
    void showLoading();
    /**
     * 代理方法，获得userToken
     */
    String getUserToken();

    String getUserId_2();

    void showToast(String msg);

    void showToast(@StringRes int resId);

    void showLoading(String msg);

    void showFailToast(String msg);

    void hide();

    boolean isFinish();



    void networkException();


    String getStringSource(@StringRes int resId);

    void removeCallBack(ApiCallback callBack);


    boolean isCancelRequestOnClickBack();

    boolean isLogin();

    void gotoLogin();

    Context getMContext();

    void sslNetException();
}
