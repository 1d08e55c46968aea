/*
 * Base presenter that binds a view to a Retrofit service and tracks the calls it starts.
 * attachView must run first: it stores the view, creates the service for the second type argument
 * S, and allocates the lists of calls and callbacks. addSubscription records each call, fails fast
 * when offline and otherwise enqueues it. onRetryNetWork replays the last recorded call, and
 * unSubscription and detachView cancel and clear them.
 */
package com.tordevia.imcommon.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.NetworkUtils;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.AppClient;
import com.trello.rxlifecycle3.LifecycleTransformer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;

public class BasePresenter<V extends BaseView, S> {
    public V mvpView;

    protected S appStores;

    private CopyOnWriteArrayList<ApiCallback> mCallBacks;
    private CopyOnWriteArrayList<Call> mCalls;

    /**
     * Must run before addSubscription, which uses the lists without a null check.
     */
    public void attachView(V mvpView) {
        this.mvpView = mvpView;
        this.appStores = AppClient.getRetrofit().create(getClz());
        mCallBacks = new CopyOnWriteArrayList<>();
        mCalls = new CopyOnWriteArrayList<>();
    }

    /**
     * Returns the lifecycle transformer for an activity or fragment view, and null for any other
     * view.
     */
    public LifecycleTransformer bindUntilEvent() {
        if (mvpView instanceof BaseActivity) {
            return ((BaseActivity) mvpView).bindToLifecycle();
        } else if (mvpView instanceof BaseFragment) {
            return ((BaseFragment) mvpView).bindToLifecycle();
        }
        return null;

    }

    /**
     * 加入请求队列
     */
    public void addSubscription(Call call, ApiCallback callBack) {
        bindUntilEvent();
        //加入一个请求队列
        mCalls.add(call);
        // Calls and callbacks are appended at matching positions, so the last entry of each list
        // belongs to the same request; onRetryNetWork relies on this.
        mCallBacks.add(callBack);
        //不曾链接网络
        if (!NetworkUtils.isConnected() && mvpView != null) {
            callBack.onFailure(801, "无法连接到网络");
            //设置网络异常
            mvpView.networkException();
            return;
        }
        try {
            //开始请求
            call.enqueue(callBack);
        } catch (Exception e) {
            // Errors thrown by enqueue are reported with the same 801 code.
            callBack.onFailure(801, "请求异常");
        }
    }

    public void onRetryNetWork() {
        try {
            if (mCallBacks != null && mCallBacks.size() > 0) {
                // Asks the latest callback to re-run the latest call, then shows loading. Any
                // exception, such as an empty call list, hides the loading instead.
                mCallBacks.get(mCallBacks.size() - 1).onRetryRequest(mCalls.get(mCalls.size() - 1), mCallBacks.get(mCallBacks.size() - 1), mvpView);
                mvpView.showLoading();
            }
        } catch (Exception e) {
            mvpView.hide();
        }
    }

    public void detachView() {
        // Cancels first, while the lists still exist, and then drops every reference. After this,
        // addSubscription must not be called until attachView runs again.
        unSubscription();
        this.mvpView = null;
        this.appStores = null;
        mCallBacks = null;
        mCalls = null;
    }

    /**
     * 反解析相对应的接口
     */
    @SuppressWarnings("unchecked")
    public Class<S> getClz() {
        // 获取目标类型
        Type targetType = getClass().getGenericSuperclass();
        // Reads the actual type arguments of the direct superclass, so this works only when a
        // concrete subclass extends BasePresenter directly. For example, a class declared as
        // extends BasePresenter<MyView, MyApi> yields MyApi.class.
        ParameterizedType parameterizedType = (ParameterizedType) targetType;
        Type[] arguments = parameterizedType.getActualTypeArguments();
        return (Class<S>) arguments[1];
    }

    /**
     * 获取上下文
     * @return 上下文
     */
    public Context getContext() {
        if (mvpView == null) {
            return null;
        }
        if (mvpView instanceof Activity) {
            return (Activity) mvpView;
        } else if (mvpView instanceof androidx.fragment.app.Fragment) {
            // For a fragment view this is the host activity, which is null once the fragment is
            // detached.
            return ((Fragment) mvpView).getActivity();
        } else if (mvpView instanceof android.app.Fragment) {
            return ((android.app.Fragment) mvpView).getActivity();
        } else {
            return null;
        }
    }

    public S getAppStores() {
        return appStores;
    }

    public V getMvpView() {
        return mvpView;
    }

    /**
     * 取消请求
     */
    public void unSubscription() {
        //取消请求中的call对象
        if (mCalls != null) {
            // CopyOnWriteArrayList iterates over a snapshot, so removing inside the loop is
            // allowed and every call is still visited. Only calls already executed are cancelled;
            // the others are just dropped from the list.
            for (Call call : mCalls) {
                if (call.isExecuted()) {
                    call.cancel();
                }
                mCalls.remove(call);
            }
        }
        //移除callback
        if (mCallBacks != null) {
            mCallBacks.clear();
        }
    }

    public void resetAppStores(Retrofit retrofit) {
        // Rebuilds the service from another Retrofit instance; a null retrofit leaves the current
        // service in place.
        if (retrofit != null) {
            appStores = retrofit.create(getClz());
        }
    }
}
