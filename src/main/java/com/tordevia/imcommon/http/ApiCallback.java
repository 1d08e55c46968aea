/*
 * Retrofit callback base that turns raw results into onSuccess or onFailure(code, msg) calls on a
 * subclass, tied to the requesting view through a weak reference. Every reporting path first
 * checks that the view is still present and not finishing, hides its loading UI and reports. It
 * then unregisters this callback from the view and drops the reference, so one attachment reports
 * at most once. Status-2 business failures in BaseModel bodies and exception code 4001 lead to
 * logout unless the login screen is already on top. onRetryRequest reattaches a view and resends a
 * clone of the call.
 */
package com.tordevia.imcommon.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.tordevia.imcommon.base.BaseConstants;
import com.tordevia.imcommon.base.BaseModel;
import com.tordevia.imcommon.base.BaseView;
import com.tordevia.imcommon.http.exception.CustomHttpException;
import com.tordevia.serviceslogin.LoginServiceProvider;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ApiCallback<M> implements Callback<M>
{

    //网络请求方所在的类的WeakReference
    private WeakReference<BaseView> backView;

    /**
     * Only a weak reference is kept, so a pending request does not keep the view alive; once it is
     * collected, results are dropped without any report.
     */
    public ApiCallback(BaseView backView)
    {
        this.backView = new WeakReference<>(backView);
    }

    @Override
    public void onFailure(Call<M> call, Throwable t)
    {
        t.printStackTrace();
        String message = "";
        // 888 remains the code when the throwable matches none of the cases below and the device
        // is online.
        int code = 888;
        // CustomHttpException supplies its own code and message and is reported right here.
        // Nulling backView afterwards makes the generic block further down skip, so onFailure runs
        // only once.
        if (t instanceof CustomHttpException)
        {
            CustomHttpException ce = (CustomHttpException) t;
            code = ce.getCode();
            message = ce.getMessage();

            if (backView != null && backView.get() != null && !backView.get().isFinish())
            {
                //这里用来做对话框关闭的操作
                backView.get().hide();
                onFailure(code, message);
                //把无用的请求对象从队列中移出并回收
                backView.get().removeCallBack(this);
                backView.clear();
                backView = null;
            }
        }
        switch (code)
        {
            // Code 4001 logs out unless the top activity's class name contains LoginActivity; in
            // neither case is onFailure called for it.
            case 4001:
                //跳转登录页做登录操作
                if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity()
                        .getClass()
                        .getSimpleName()
                        .contains("LoginActivity"))
                {
                    return;
                }
                LoginServiceProvider.INSTANCE.logout();
                break;
            default:
                // Order matters: UnknownHostException, SocketTimeoutException, ConnectException
                // and SSLHandshakeException are all IOExceptions, so the generic 807 check has to
                // come last or it would catch them first.
                if (t instanceof UnknownHostException)
                {
                    code = 803;
                    message = "网络不给力";
                } else if (t instanceof SocketTimeoutException)
                {
                    code = 804;
                    message = "连接超时";
                } else if (t instanceof ConnectException)
                {
                    code = 805;
                    message = "连接服务器失败";
                } else if (t instanceof IllegalStateException || t instanceof JsonSyntaxException)
                {//解析错误
                    code = 806;
                    message = "解析错误";
                } else if (t instanceof SSLHandshakeException)
                {//证书异常
                    code = BaseConstants.DEFAULT_REQUEST_CODE;
                    message = "证书异常，请更新证书";
                } else if (t instanceof IOException)
                {
                    code = 807;
                    message = "无法连接到网络";
                }

                // Being offline overrides any earlier choice, e.g. a timeout (804) while
                // disconnected is reported as 801 instead.
                if (!NetworkUtils.isConnected())
                {
                    code = 801;
                    message = "无法连接到网络";
                }

                if (backView != null && backView.get() != null && !backView.get().isFinish())
                {

                    backView.get().hide();
                    onFailure(code, message);
                    backView.get().removeCallBack(this);
                    // sslNetException is chosen only when the code is exactly 1001; every other
                    // code goes to networkException.
                    if (backView.get() != null)
                    {
                        if (code == 1001)
                        {
                            backView.get().sslNetException();
                        } else
                        {
                            backView.get().networkException();
                        }
                    }
                    backView.clear();
                    backView = null;
                }

        }


    }


    @Override
    public void onResponse(Call<M> call, Response<M> response)
    {

        // If the view is gone or finishing, the whole response is ignored, success included, and
        // nothing is unregistered.
        if (backView != null && backView.get() != null && !backView.get().isFinish())
        {
            //这里用来做对话框关闭的操作
            backView.get().hide();
            int code;
            M m = response.body();
            // A null body is reported as code -1 and ends handling after clean-up.
            if (m == null)
            {
                onFailure(-1, "网络不稳定，请稍后重试");
                backView.get().removeCallBack(this);
                backView.clear();
                backView = null;
                return;
            }
            if (m instanceof BaseModel)
            {
                BaseModel baseModelBody = (BaseModel) m;
                // Status 2 with code 200 or 1 skips the inner block and falls through to default,
                // so it counts as success; every other status is treated as success directly.
                switch (baseModelBody.getStatus())
                {
                    case 2:
                        code = baseModelBody.getCode();
                        if (baseModelBody.getStatus() == 2 && code != 200 && code != 1)
                        {
                            // This path ends in logout. The break skips logout when the top
                            // activity's class name contains LoginActivity, and the subclass's
                            // onFailure is not called here.
                            if (baseModelBody.getStatus() == 2 || code == -8 || code == -9 || code==-5 || baseModelBody.getMsg().trim().equals("用户凭证已过期"))
                            {
                                if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity().getClass()
                                        .getSimpleName()
                                        .contains("LoginActivity"))
                                {
                                    break;
                                }
                                //跳转登录页做登录操作
                                LoginServiceProvider.INSTANCE.logout();
                            } else
                            {
                                onFailure(baseModelBody.getCode(), baseModelBody.getMsg());
                            }
                            break;
                        }
                    default://成功
                        if (m == null)
                        {
                            onFailure(-1, "数据请求失败");
                        } else
                        {
                            onSuccess(m);
                        }
                        break;
                }
            } else
            {
                // Bodies that are not BaseModel go straight to onSuccess, and the return skips the
                // unregistering below.
                onSuccess(m);
                return;
            }
            //把无用的请求对象从队列中移出并回收
            backView.get().removeCallBack(this);
            backView.clear();
            backView = null;
        }
    }


    public abstract void onSuccess(M m);

    public abstract void onFailure(int code, String msg);

    /**
     * 出错重新请求网络数据
     */
    public void onRetryRequest(Call call, ApiCallback baseCallback, BaseView backView)
    {
        // A Retrofit Call can run only once, so a clone is enqueued. The view is reattached to
        // this instance before sending, and a null call does nothing.
        if (call != null)
        {
            this.backView = new WeakReference<>(backView);
            call.clone().enqueue(baseCallback);
        }
    }
}
