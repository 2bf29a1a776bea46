package com.telvivio.swapshop.entity;

import com.telvivio.swapshop.library.utils.TextUtils;

/**
 * One line of a fee breakdown: a title ("保证金", "邮费" ...) and the amount as shown.
 */
public class RantReturnFeeInfo {

    public String mFeeTitle;

    public String mFeeCount;

    /**
     * Shows fee (in cents) as a price after sign, e.g. "-" and 150 give "-" + getPrice(150).
     */
    public void setFeeCount(String sign, Integer fee) {
        mFeeCount = (sign == null ? "" : sign) + TextUtils.getPrice(fee);
    }
}
