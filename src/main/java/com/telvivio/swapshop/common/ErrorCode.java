/*
 * Integer result codes shared as constants: zero for success, and small negative or positive
 * numbers for particular failures, compared by value against results elsewhere.
 */
package com.telvivio.swapshop.common;

public interface ErrorCode {
    public static final int S_OK = 0;
    public static final int E_VALUE_ERROR = -1;// 提交参数错误
    public static final int E_NEED_LOGIN = -2; // 未登录
    /**
     * E_TIME_OUT has the same value, -1, as E_VALUE_ERROR, and E_REG_PARAM_ERROR below shares 0x2
     * with E_GRAB_ENVELOPE_NO_RIGHT, so an equality test against either value matches both names.
     */
    public static final int E_TIME_OUT = -1; // 超时
    public static final int E_NOT_CONNECT = -3; // 未建立连接
    public static final int E_SEND_PACKET_ERROR = -4; // 发送数据包的时候出错
    public static final int E_GRAB_ENVELOPE_NO_RIGHT = 0x2; // 无权限
    public static final int E_INVITE_CODE_SENDED = 0x4bd;
    public static final int E_LOGIN_NO_USER = 0x4b1; // 无用户信息
    public static final int E_NO_VOTE_FOR_GOODS = 0x538; // 当前没有可审核物品
    public static final int E_REG_PARAM_ERROR = 0x2;
    public static final int E_REG_AUTHCODE_ERROR = 0x3;
    public static final int E_REG_GET_ERROR = 0x4;
    public static final int E_REGISTER_HAVE = 0x5;
    public static final int E_REG_SERVER_ERROR = 0x6;
    public static final int E_REG_STUTE_ERROR = 0x1;
    public static final int E_PAY_NEED_PASSWORD = 1406;// 需要支付密码
}
