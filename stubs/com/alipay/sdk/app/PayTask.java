/*
 * Stand-in for the Alipay payment SDK (com.alipay.sdk), which pays through the Alipay app and
 * Alipay's payment service, which can't be had here. Billing stand-in: every payment answers
 * unpaid, a result whose resultStatus is not success ("9000"). Only a test's own call of
 * answerNextForTest may set another answer, for the next payment alone. Written from the callers.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Status of a payment that did not happen: the payment service is not reachable. */
    static final String STATUS_UNPAID = "6002";

    private static Map<String, String> nextAnswer;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Pays the order: answers the payment's result, with keys resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // Ignores orderInfo and showPayLoading and pays nothing, unlike the SDK's payV2, which
        // runs the payment through Alipay: only a queued test answer or the fixed unpaid result
        // comes back.
        Map<String, String> answer;
        synchronized (PayTask.class) {
            answer = nextAnswer;
            nextAnswer = null;
        }
        if (answer != null) {
            return new HashMap<>(answer);
        }
        Map<String, String> unpaid = new HashMap<>();
        unpaid.put("resultStatus", STATUS_UNPAID);
        unpaid.put("result", "");
        unpaid.put("memo", "Alipay is not available here: not paid");
        return unpaid;
    }

    /** For tests only: the answer of the next payV2 call. */
    public static synchronized void answerNextForTest(Map<String, String> answer) {
        nextAnswer = answer == null ? null : new HashMap<>(answer);
    }
}
