/*
 * A fake back end built from an OkHttp interceptor answers by the "q" query. A TestActivity
 * creates a TestPresenter that attaches itself and records each callback in results as "ok:data"
 * or "code:msg". The tests swap the presenter's Retrofit for the fake with resetAppStores, fire
 * loads, and idle the main looper until the answers land. The shared SLOW latch holds one answer
 * back so that the screen's destruction comes first. A third test only destroys a screen while its
 * fragment is showing its loading view.
 */
package com.tordevia.imcommon.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.Gson;
import com.tordevia.imcommon.http.ApiCallback;
import com.tordevia.imcommon.http.gson.CustomGsonConverterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * imcommon's MVP base as the IM kit's screens use it: the screen's presenter is attached to the
 * screen, its requests reach the screen through ApiCallback (success, the server's refusal, the
 * expired login, no network), and once the screen is gone the presenter is detached and its
 * requests are cancelled without reaching the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MvpPresenterTest {

    /**
     * The presenter is typed on this service interface; getClz() returns it, and appStores is a
     * Retrofit proxy of it.
     */
    interface Stores {
        @GET("im/test")
        Call<BaseModel<String>> load(@Query("q") String q);
    }

    /**
     * The latch is static, so it is shared by all tests and opens once: after the countDown in the
     * detach test, any later "slow" answer comes at once. The interceptor waits on it for at most
     * 5 s.
     */
    static final CountDownLatch SLOW = new CountDownLatch(1);

    /** Answers as the IM back end does, by the query: ok, refused, expired, slow. */
    static Retrofit fakeBackEnd() {
        // The interceptor never calls chain.proceed(), so no socket is opened and every query gets
        // a built response.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            String q = chain.request().url().queryParameter("q");
            String body;
            if ("ok".equals(q)) {
                body = "{\"status\":1,\"msg\":\"ok\",\"data\":\"hello\"}";
            } else if ("expired".equals(q)) {
                body = "{\"status\":2,\"msg\":\"token expired\"}";
            } else if ("slow".equals(q)) {
                try {
                    SLOW.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                body = "{\"status\":1,\"msg\":\"ok\",\"data\":\"late\"}";
            } else {
                body = "{\"status\":0,\"msg\":\"余额不足\"}";
            }
            // The HTTP code is always 200. The outcome lives in the envelope's status, so the
            // failures come from the converter and not from the HTTP layer.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        return new Retrofit.Builder().baseUrl("http://localhost/").client(client)
                .addConverterFactory(CustomGsonConverterFactory.create(new Gson())).build();
    }

    /** A presenter written as the kit's are: it attaches itself to its view and shows results on it. */
    public static class TestPresenter extends BasePresenter<TestActivity, Stores> {
        /**
         * Attaching in the constructor is what makes getMvpView() return the activity as soon as
         * createPresenter() returns.
         */
        TestPresenter(TestActivity view) {
            attachView(view);
        }

        Call<BaseModel<String>> load(String q) {
            // appStores is whatever service resetAppStores last installed; after the detach it is
            // null.
            Call<BaseModel<String>> call = appStores.load(q);
            // Failures reach the callback as a code and a message. A missing network also reaches
            // the screen's networkException(), as the first test counts.
            addSubscription(call, new ApiCallback<BaseModel<String>>(mvpView) {
                @Override
                public void onSuccess(BaseModel<String> model) {
                    mvpView.results.add("ok:" + model.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    mvpView.results.add(code + ":" + msg);
                }
            });
            // The call is returned so the tests can ask whether it was sent or cancelled.
            return call;
        }
    }

    public static class TestActivity extends BaseMvpActivity<TestPresenter> implements BaseView {
        final List<String> results = new ArrayList<>();
        int networkExceptions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate, because AppCompat activities
            // refuse to build their window without one.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public TestPresenter createPresenter() {
            return new TestPresenter(this);
        }

        @Override
        public void initView(Bundle savedInstanceState) {
        }

        @Override
        public int getLayout() {
            // A framework layout lets the screen inflate without any app resources.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void setTitleBar() {
        }

        @Override
        public void networkException() {
            // The call is counted first, and then the base class's own handling still runs.
            networkExceptions++;
            super.networkException();
        }
    }

    /** Idles the main looper until the screen has count results (30 s at most: a slow or loaded machine). */
    private static void waitFor(TestActivity activity, int count) throws InterruptedException {
        // The deadline is on the real clock. The loop ends early once count results are in;
        // otherwise it just returns and leaves the assertions to fail.
        long end = System.currentTimeMillis() + 30_000;
        while (activity.results.size() < count && System.currentTimeMillis() < end) {
            // The sleep lets OkHttp's worker thread finish, and idle() then runs the callback it
            // posted to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void attachedPresenterShowsSuccessRefusalExpiredLoginAndNoNetworkOnItsScreen() throws Exception {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        TestPresenter presenter = activity.mvpPresenter;
        assertSame(activity, presenter.getMvpView());
        assertSame(activity, presenter.getContext());
        assertNotNull(presenter.getAppStores());
        assertEquals(Stores.class, presenter.getClz());

        // From here on, requests go to fakeBackEnd() instead of the presenter's own Retrofit.
        presenter.resetAppStores(fakeBackEnd());
        presenter.load("ok");
        // Waiting after each load keeps results in request order: index 0 is ok, 1 is refused, 2
        // is expired.
        waitFor(activity, 1);
        presenter.load("refused");
        waitFor(activity, 2);
        presenter.load("expired");
        waitFor(activity, 3);
        assertEquals("ok:hello", activity.results.get(0));
        assertEquals("4000:余额不足", activity.results.get(1));
        // The expired login reports 4001 with 未登录, not the server's "token expired".
        assertEquals("4001:未登录", activity.results.get(2));
        assertEquals(0, activity.networkExceptions);

        // without a network the request is not sent: the screen hears 801 and is told of it
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null active network info means there is no network.
        shadowOf(cm).setActiveNetworkInfo(null);
        Call<BaseModel<String>> call = presenter.load("ok");
        // The result is read without waiting: the 801 failure is delivered during load() itself,
        // before any request goes out.
        assertEquals("801:无法连接到网络", activity.results.get(3));
        assertEquals(1, activity.networkExceptions);
        assertFalse(call.isExecuted());
    }

    @Test
    public void screenGoneDetachesThePresenterAndCancelsItsRequests() throws Exception {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        TestPresenter presenter = activity.mvpPresenter;
        presenter.resetAppStores(fakeBackEnd());
        Call<BaseModel<String>> call = presenter.load("slow");

        // Destroying the screen detaches the presenter and cancels its pending call while the slow
        // answer is still held; only then is the latch opened.
        controller.pause().stop().destroy();
        SLOW.countDown();
        assertNull(activity.mvpPresenter);
        assertNull(presenter.getMvpView());
        assertNull(presenter.getAppStores());
        assertTrue(call.isCanceled());
        // The sleep and idle give a cancelled answer time to reach the main looper; results must
        // stay empty.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.results.isEmpty());
    }

    /** A fragment of the kit's kind on the screen. */
    public static class TestFragment extends BaseFragment {
        @Override
        public int getLayout() {
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void screenClosedWhileItsFragmentIsLoadingClosesWithoutACrash() {
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestFragment fragment = new TestFragment();
        // commitNow gives the fragment its view before showLoading() is called.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.showLoading();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen goes down while the loading view is still shown.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
