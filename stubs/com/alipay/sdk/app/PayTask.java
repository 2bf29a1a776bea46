/*
 * Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), a billing service that is not rebuilt.
 * pay() answers unpaid: resultStatus 6001 (the payment was cancelled). Only a test may set another
 * answer, through setResultForTest.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The SDK's answer for a payment that did not happen. */
    public static final String UNPAID_RESULT = "resultStatus={6001};memo={用户中途取消};result={}";

    private static volatile String testResult;

    public PayTask(Activity activity) {
    }

    /** Would open the Alipay payment for orderInfo and wait for it; answers unpaid here. */
    public String pay(String orderInfo, boolean showPayLoading) {
        String result = testResult;
        return result != null ? result : UNPAID_RESULT;
    }

    /** For tests only: the answer pay() gives from now on (null gives the unpaid answer again). */
    public static void setResultForTest(String result) {
        testResult = result;
    }
}
