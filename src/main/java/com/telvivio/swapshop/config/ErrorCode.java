/*
 * Defines integer result codes. Zero means success, and negative values are general failures such
 * as needing login or a lost connection. Positive values are specific errors for registration,
 * login, phone binding, goods collection and payment.
 */
package com.telvivio.swapshop.config;

public interface ErrorCode
{
    public static final int S_OK = 0;
    public static final int E_VALUE_ERROR = -1;
    public static final int E_NEED_LOGIN = -2;
    public static final int E_NOT_CONNECT = -3;
    public static final int E_SEND_PACKET_ERROR = -4;
    /**
     * Timeout reuses -1 from E_VALUE_ERROR, so a caller checking the code cannot tell a timeout
     * from a value error.
     */
    public static final int E_TIME_OUT = E_VALUE_ERROR;

    public static final int E_REG_PARAM_ERROR = 2;
    public static final int E_REG_SERVER_ERROR = 6;
    public static final int E_REGISTER_HAVE = 5;
    public static final int E_LOGIN_NO_USER = 1201;
    public static final int E_PHONE_IS_BIND = 1206;     ///< 该手机号已被绑定
    public static final int E_INVITE_CODE_SENDED = 1213;// 邀请码已使用
    public static final int E_NO_VOTE_FOR_GOODS = 1336;// 九折购买时提示用户没有达到投票

    public static final int E_OBTAIN_GOODS_NEED_ADDRESS = 1337;// 领取是实物物品，并且之前未添加过该物品领取的地址
    public static final int E_OBTAIN_GOODS_NEED_PHONE = 1338;// 领取物品未添加过手机号

    public static final int E_PAY_NEED_PASSWORD = 1406;// 需要支付密码
    public static final int E_NOT_ACTIVE_BLOCKCHAIN_WALLET = 1407;// 需激活钱包
    public static final int E_NEED_PAY_ENSURE = 1408;// 需要支付确认
    public static final int E_PAY_ORDER_WAITE = 1409;// 区块链没确认，等一会在查询钱包余额
}
