package com.telvivio.swapshop.util;

import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.protobuf.PayOrderInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Random;

/**
 * Builds the requests handed to the Alipay and WeChat clients for a server-created pay order.
 * The merchant ids and signing keys are not part of these sources, so the requests go out
 * unsigned and the payment clients answer them as not paid; the order stays unpaid until the
 * server reports otherwise.
 */
public class PayUtil {

    /**
     * Merchant (partner) id of the payment accounts; not part of these sources.
     */
    private static final String PARTNER = "";

    private static final String SELLER = "";

    /**
     * Alipay order string for payOrderInfo: trade number, subject and body from pay_desc, the
     * amount in yuan with two decimals, and the URL the payment service notifies.
     */
    public static String getAliOrderInfo(PayOrderInfo payOrderInfo, String notifyUrl) {
        String desc = payOrderInfo.pay_desc == null ? "" : payOrderInfo.pay_desc;
        float fee = payOrderInfo.total_fee == null ? 0f : payOrderInfo.total_fee;
        StringBuilder sb = new StringBuilder();
        sb.append("partner=\"").append(PARTNER).append("\"");
        sb.append("&seller_id=\"").append(SELLER).append("\"");
        sb.append("&out_trade_no=\"").append(payOrderInfo.pay_order_number).append("\"");
        sb.append("&subject=\"").append(desc).append("\"");
        sb.append("&body=\"").append(desc).append("\"");
        sb.append("&total_fee=\"").append(String.format(Locale.US, "%.2f", fee)).append("\"");
        sb.append("&notify_url=\"").append(notifyUrl == null ? "" : encode(notifyUrl)).append("\"");
        sb.append("&service=\"mobile.securitypay.pay\"");
        sb.append("&payment_type=\"1\"");
        sb.append("&_input_charset=\"utf-8\"");
        sb.append("&it_b_pay=\"30m\"");
        return sb.toString();
    }

    /**
     * Fills req for the WeChat client from the prepay id the server returned.
     */
    public static void getWXPayReq(PayReq req, String prepayId, String nonceStr) {
        req.appId = SwapshopApplication.WEIXIN_APP_ID;
        req.partnerId = PARTNER;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        req.sign = "";
    }

    /**
     * A random 32-character hex string.
     */
    public static String genNonceStr() {
        Random random = new Random();
        return Md5Helper.encode(String.valueOf(random.nextInt(10000)) + System.nanoTime());
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
