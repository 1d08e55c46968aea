package com.tordevia.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.base.library.application.MainApplication;
import android.os.Looper;

import com.base.library.http.model.IResultData;
import com.tordevia.backend.BackendStandIn;
import com.tordevia.base.net.url.UrlConfig;
import com.tordevia.common.http.CommonApi;
import com.tordevia.common.http.HttpManage;
import com.tordevia.common.viewmodel.BaseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The common view models' requests through HttpManage: its client (the asset certificate, its
 * headers) reaches the server, and requestData hands a code-1 envelope to success and any other
 * code, with the server's message, to error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class HttpManageRequestTest {
    private BackendStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = BackendStandIn.start(0);
        UrlConfig.setLocalServer(standIn.url());
        HttpManage.clear();
    }

    @After
    public void stop() {
        standIn.stop();
        UrlConfig.setLocalServer(null);
        HttpManage.clear();
    }

    /**
     * Slot 0 receives a success and slot 1 an error; if neither arrives within 600 rounds of 50 ms
     * (about 30 s), both stay null and the caller's assertions fail.
     */
    private static IResultData<Object>[] send(Map<String, String> fields) throws InterruptedException {
        @SuppressWarnings("unchecked")
        IResultData<Object>[] outcome = new IResultData[2];
        CommonApi api = HttpManage.createApi(CommonApi.class);
        HttpManage.requestData(api.onSendCode(HttpManage.createRequestBodyText(fields)), new BaseViewModel(), false,
                new HttpManage.ResultDataListener<Object>() {
                    @Override
                    public void success(IResultData<Object> resultData) {
                        outcome[0] = resultData;
                    }

                    @Override
                    public void error(IResultData<Object> resultData) {
                        outcome[1] = resultData;
                    }
                });
        // Stops as soon as either slot is set, and after at most 600 rounds.
        for (int i = 0; i < 600 && outcome[0] == null && outcome[1] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return outcome;
    }

    @Test
    public void requestDataSplitsSuccessFromTheServersRefusal() throws Exception {
        Map<String, String> withPhone = new HashMap<>();
        withPhone.put("mobile", "13800000000");
        withPhone.put("scene", "login");
        IResultData<Object>[] ok = send(withPhone);
        // On failure, the message reports the error's code and text, or nothing if no callback
        // came at all.
        assertNotNull("success expected, got " + (ok[1] == null ? "nothing" : ok[1].getCode() + " " + ok[1].getMsg()), ok[0]);
        assertNull(ok[1]);
        assertEquals(1, ok[0].getCode());

        // Leaving out mobile makes the server answer with a code other than 1, and requestData
        // must route that to error with the server's 请输入手机号 as the message.
        Map<String, String> withoutPhone = new HashMap<>();
        withoutPhone.put("scene", "login");
        IResultData<Object>[] refused = send(withoutPhone);
        assertNull(refused[0]);
        assertNotNull("error expected", refused[1]);
        assertTrue(refused[1].getCode() != 1);
        assertEquals("请输入手机号", refused[1].getMsg());
    }
}
