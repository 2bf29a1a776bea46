/*
 * Defines the fixed numbers and strings of a client–server packet protocol: hosts and ports,
 * command ids (CID_*) for requests and their ACK replies, service ids (SID_*), packet-body flags
 * and client identification. All members are static and all but LOGIN_IP1 are final, so that field
 * is the only shared mutable state and no call order applies. Most requests take an odd id and
 * their ACK the next even one, e.g. 0XDAD = 3501 and 0XDAE = 3502 for goods info.
 * CID_GET_GOODS_ORDER_INFO is 4211 while its ACK is 3606, so a reply id is matched by its
 * constant, not computed. Ids cluster by feature in ranges from 1 to 8021.
 */
package com.telvivio.swapshop.config;

/**
 * Every member is static, so callers read values as ProtocolConstant.NAME without an instance. The
 * final int and String fields are compile-time constants, which javac copies into each class that
 * reads them. Changing a value here therefore reaches another class only when that class is
 * recompiled too; a stale build keeps the old number.
 */
public class ProtocolConstant {

    /**
     * The production and test host names are both final, so neither can be swapped at runtime. Of
     * the host fields in this class, only LOGIN_IP1 can be reassigned while the program runs.
     */
    public static final String LOGIN_IP_FORMAL = "login.example"; //正式线上
    public static final String LOGIN_IP_TEST = "test-login.example"; //测试环境

    /**
     * This is the only non-final field, so any code can assign it and every later reader gets the
     * last value written. It is not a compile-time constant, so unlike the final fields its reads
     * are not inlined into other classes. It is a plain static field, not volatile, so Java gives
     * no guarantee that a write on one thread is seen by another without outside synchronization.
     */
    public static String LOGIN_IP1 = "";


    /**
     * The ports are all distinct: 8008 for login and 8010 for register sit beside 8080 and 8088
     * for HTTP and HTTPS, while the message port is 80. Each value lies in the 0–65535 TCP port
     * range.
     */
    public static final int LOGIN_PORT = 8008;
    public static final int REGISTER_PORT = 8010;
    /**
     * MSG_PORT 80 is the standard HTTP port number, not one of the 80xx values used by the other
     * ports, so it is easy to mistake for HTTP_PORT when editing.
     */
    public static final int MSG_PORT = 80;
    public static final int HTTP_PORT = 8080;
    /**
     * 8088 is not the https default of 443, so an address that uses this port has to name it
     * explicitly, e.g. HTTPS_URL + host + ":" + 8088.
     */
    public static final int HTTPS_PORT = 8088;

    /**
     * 1 心跳
     */
    public static final int CID_HEART_BEAT = 0X001;

    /**
     * 1001 登录验证码
     */
    public static final int CID_GET_AUTHCODE_REGISTER = 0X3E9;
    /**
     * 1002 登录验证码  返回
     */
    public static final int CID_GET_AUTHCODE_REGISTER_ACK = 0X3EA;

    /**
     * 重置密码验证码
     */
    public static final int CID_RESET_PASSWORD_RESIGSTER = 0X3EB;
    /**
     * 重置密码验证码 返回
     */
    public static final int CID_RESET_PASSWORD_RESIGSTER_ACK = 0X3EC;
    /**
     * 注册验证码
     */
    public static final int CID_RIGISTER = 0X3ED;
    /**
     * 注册验证码 返回
     */
    public static final int CID_RIGISTER_ACK = 0X3EE;


    /**
     * 3141 登录 --[查未读消息数]
     */
    public static final int CID_SEND_MESSAGE_TO_SERVER = 0X0C45;
    /**
     * 3142 响应消息的 --[查未读消息数]
     */
    public static final int CID_SEND_MESSAGE_TO_SERVER_ACK = 0X0C46;


    /**
     * 3143 点对点消息
     */
    public static final int CID_SERVER_SEND_MESSAGE_TO_CLIENT = 0X0C47;
    /**
     * 3144 点对点消息
     */
    public static final int CID_SERVER_SEND_MESSAGE_TO_CLIENT_ACK = 0X0C48;

    /**
     * 3169 获取新功能状态
     */
    public static final int CID_USER_GET_MYNEWFUNCTION_STATUS = 0X0C61;
    /**
     * 3171 操作新功能状态
     */
    public static final int CID_USER_OPERATION_MYNEWFUNCTION_STATUS = 0X0C63;


    /**
     * 3201 上传设备信息
     */
    public static final int CID_UPLOAD_DEVICE_INFO = 0X0C81;


    /**
     * 3301 提现手续费
     */
    public static final int CID_USER_WITH_DRAW_FEE = 0XCE5;

    /**
     * 3303 用户提现
     */
    public static final int CID_USER_WITH_DRAW = 0XCE7;

    /**
     * 3305 获取用户验证码
     */
    public static final int CID_GET_USER_SMS_AUTH_CODE = 0XCE9;

    /**
     * 3401 配置更新
     */
    public static final int CID_CONFIG_UPDATE = 0XD49;
    /**
     * 3402 配置更新 返回
     */
    public static final int CID_CONFIG_UPDATE_ACK = 0XD4A;


    /**
     * 3505 发布/更新商品
     */
    public static final int CID_OPERATION_GOODS = 0XDB1;
    /**
     * 3506 发布/更新商品 返回
     */
    public static final int CID_OPERATION_GOODS_ACK = 0XDB2;

    /**
     * 3501 获取商品信息
     */
    public static final int CID_GET_GOODS_INFO = 0XDAD;
    /**
     * 3502 获取商品信息 返回
     */
    public static final int CID_GET_GOODS_INFO_ACK = 0XDAE;


    /**
     * 3507 购买物品
     */
    public static final int CID_OBTAIN_GOODS = 0XDB3;
    /**
     * 3508 购买物品 返回
     */
    public static final int CID_OBTAIN_GOODS_ACK = 0XDB4;


    /**
     * 3511 评论货品
     */
    public static final int CID_OPERATION_COMMENT_GOODS = 0XDB7;
    /**
     * 3512 评论货品 返回
     */
    public static final int CID_OPERATION_COMMENT_GOODS_ACK = 0XDB8;

    /**
     * 重新登录
     */
    public static final int CID_RELOGIN_PROTO = 0XDBD;
    /**
     * 重新登录 返回
     */
    public static final int CID_RELOGIN_PROTO_ACK = 0XDBE;

    /**
     * 3510 操作商品订单 返回
     */
    public static final int CID_OPERATION_GOODS_ORDER_ACK = 0XDB6;

    /**
     * 3513 通过token登录
     */
    public static final int CID_LOGIN_BY_PROTOBUF = 0XDB9;
    /**
     * 3514 通过token登录 返回
     */
    public static final int CID_LOGIN_BY_PROTOBUF_ACK = 0XDBA;

    /**
     * 3515 通过第三方登陆
     */
    public static final int CID_BIND_THIRD_LOGIN_PLATFORM = 0XDBB;


    /**
     * 3519 上传设备token
     */
    public static final int CID_UPLOAD_DEVICE_TOKEN = 0XDBF;
    /**
     * 3520 上传设备token 返回
     */
    public static final int CID_UPLOAD_DEVICE_TOKEN_ACK = 0XDC0;


    /**
     * 3521 获取个人信息
     */
    public static final int CID_GET_USER_INFO = 0XDC1;
    /**
     * 3522 获取个人信息 返回
     */
    public static final int CID_GET_USER_INFO_ACK = 0XDC2;

    /**
     * 更改用户信息
     */
    public static final int CID_CHANGE_USER_INFO = 0XDC9;

    /**
     * 更改用户信息 返回
     */
    public static final int CID_CHANGE_USER_INFO_ACK = 0XDCA;

    /**
     * 3523 获取我的积分
     */
    public static final int CID_GET_USER_SCORE = 0XDC3;
    /**
     * 3524 获取我的积分 返回
     */
    public static final int CID_GET_USER_SCORE_ACK = 0XDC4;


    /**
     * 3531 获取banner
     */
    public static final int CID_GET_BANNER_LIST = 0XDCB;
    /**
     * 3532 获取banner 返回
     */
    public static final int CID_GET_BANNER_LIST_ACK = 0XDCC;

    /**
     * 举报服务端
     */
    public static final int CID_REPORT = 0XDCD;
    /**
     * 举报服务端 返回
     */
    public static final int CID_REPORT_ACK = 0XDCE;

    /**
     * 3537 获取关注用户列表
     */
    public static final int CID_GET_ATTEND_USER_LIST = 0XDD1;
    /**
     * 3538 获取关注用户列表 返回
     */
    public static final int CID_GET_ATTEND_USER_LIST_ACK = 0XDD2;

    /**
     * 获取更多的推广评论
     */
    public static final int CID_GET_MORE_COMMENT = 0XDD7;
    /**
     * 获取更多的推广评论 返回
     */
    public static final int CID_GET_MORE_COMMENT_ACK = 0XDD8;


    /**
     * 3539 退出登录
     */
    public static final int CID_LOGOUT = 0XDD3;
    /**
     * 3540 退出登录 返回
     */
    public static final int CID_LOGOUT_ACK = 0XDD4;

    /**
     * 3541 点赞和评论发起者发送存储服务器推送给被评论的用户
     */
    public static final int CID_SERVER_SEND_COMMENT_NOTICE = 0XDD5;
    /**
     * 3542 点赞和评论发起者发送存储服务器推送给被评论的用户 返回
     */
    public static final int CID_SERVER_SEND_COMMENT_NOTICE_ACK = 0XDD6;


    /**
     * 3545 邀请好友上传邀请码
     */
    public static final int CID_UPLOAD_INVITE_CODE = 0XDD9;
    /**
     * 3546 邀请好友上传邀请码 返回
     */
    public static final int CID_UPLOAD_INVITE_CODE_ACK = 0XDDA;

    /**
     * 3547 获取客服列表
     */
    public static final int CID_GET_CUSTOM_SERVICE = 0XDDB;
    /**
     * 3548 获取客服列表 返回
     */
    public static final int CID_GET_CUSTOM_SERVICE_ACK = 0XDDC;

    /**
     * 3549 客服帮助类型
     */
    public static final int CID_GET_CUSTOM_SERVICE_HELP = 0XDDD;
    /**
     * 3549 客服帮助类型 返回
     */
    public static final int CID_GET_CUSTOM_SERVICE_HELP_ACK = 0XDDD;


    /**
     * 3555 提醒对方操作商品
     */
    public static final int CID_USER_REMIND_OTHER_OPERATION_GOODS = 0XDE3;
    /**
     * 3556 提醒对方操作商品 返回
     */
    public static final int CID_USER_REMIND_OTHER_OPERATION_GOODS_ACK = 0XDE4;

    /**
     * 请求订单的支付信息
     */
    public static final int CID_CLIENT_REQUST_PAY_ORDER = 0XDDF;

    /**
     * 订单的支付信息 返回
     */
    public static final int CID_CLIENT_REQUST_PAY_ORDER_ACK = 0XDE0;

    /**
     * 请求订单的支付结果
     */
    public static final int CID_CLIENT_REQUST_PAY_RESULT = 0XDE1;

    /**
     * 订单的支付结果 返回
     */
    public static final int CID_CLIENT_REQUST_PAY_RESULT_ACK = 0XDE2;


    /**
     * 主动获取物流信息
     */
    public static final int CID_GET_LOGIST_REQURRY_URL = 0XDE5;
    /**
     * 获取物流信息 返回
     */
    public static final int CID_GET_LOGIST_REQURRY_URL_ACK = 0XDE6;

    /**
     * 3559 顶背包
     */
    public static final int CID_REQUEST_BACKUP_GOODS_ORDER = 0XDE7;
    /**
     * 3560 顶背包 返回
     */
    public static final int CID_REQUEST_BACKUP_GOODS_ORDER_ACK = 0XDE8;

    /**
     * 3561 评论买家
     */
    public static final int CID_USER_EVALUATION_GOODS_ORDER = 0XDE9;
    /**
     * 3562 评论买家  返回
     */
    public static final int CID_USER_EVALUATION_GOODS_ORDER_ACK = 0XDEA;
    /**
     * 3563 获取用户更多发布的商品信息
     */
    public static final int CID_GET_USER_MORE_PUBLIC_GOODS_INFO = 0XDEB;
    /**
     * 3564 获取用户更多发布的商品信息 返回
     */
    public static final int CID_GET_USER_MORE_PUBLIC_GOODS_INFO_ACK = 0XDEC;

    /**
     * 3565 获取用户评价信息
     */
    public static final int CID_GET_USER_EVALUATION_INFO = 0XDED;
    /**
     * 3566 获取用户评价信息 返回
     */
    public static final int CID_GET_USER_EVALUATION_INFO_ACK = 0XDEE;

    /**
     * 3567 获取更多的评论信息
     */
    public static final int CID_GET_GOODS_MORE_COMMENT = 0XDEF;
    /**
     * 3568 获取更多的评论信息 返回
     */
    public static final int CID_GET_GOODS_MORE_COMMENT_ACK = 0XDF0;

    /**
     * 3570 通知服务已下线严重问题,立即刷新
     */
    public static final int CID_SERTVICE_OFF_NOTIFY = 0XDF2;


    /**
     * 3571 获取个人的账户信息
     */
    public static final int CID_GET_USER_ACCOUNT_INFO = 0XDF3;

    /**
     * 获取个人的账户信息  返回
     */
    public static final int CID_GET_USER_ACCOUNT_INFO_ACK = 0XDF4;

    /**
     * 3573 获取用户余额变化信息
     */
    public static final int CID_GET_USER_BALANCE_EXCHANGE_INFO = 0XDF5;

    /**
     * 获取用户余额变化信息 返回
     */
    public static final int CID_GET_USER_BALANCE_EXCHANGE_INFO_ACK = 0XDF6;

    /**
     * 3577 重置密码 根据手机验证码
     */
    public static final int CID_USER_CHANGE_PASSWORD = 0XDF9;

    /**
     * 重置密码 根据手机验证码  返回
     */
    public static final int CID_USER_CHANGE_PASSWORD_ACK = 0XDFA;

    /**
     * 3579 用户操作密码
     */
    public static final int CID_USER_OPARETION_ACCOUNT_INFO = 0XDFB;

    /**
     * 用户操作密码 返回
     */
    public static final int CID_USER_OPARETION_ACCOUNT_INFO_ACK = 0XDFC;

    /**
     * 3581 根据账号修改密码
     */
    public static final int CID_USER_CHANGE_PASSWORD_BY_ACCOUNT = 0XDFD;

    /**
     * 根据账号修改密码 返回
     */
    public static final int CID_USER_CHANGE_PASSWORD_BY_ACCOUNT_ACK = 0XDFE;

    /**
     * 3583 获取用户资金变化
     */
    public static final int CID_USER_GET_EXCHANGE_DETAIL_INFO = 0XDFF;

    /**
     * 获取用户资金变化 返回
     */
    public static final int CID_USER_GET_EXCHANGE_DETAIL_INFO_ACK = 0XE00;

    /**
     * 3585 获取用户开出的红包信息
     */
    public static final int CID_GET_ENVELPE_DETAILE = 0XE01;

    /**
     * 获取用户开出的红包信息 返回
     */
    public static final int CID_GET_ENVELPE_DETAILE_ACK = 0XE02;

    /**
     * 3587 抢红包
     */
    public static final int CID_GRABENVELOPE = 0XE03;

    /**
     * 抢红包 返回
     */
    public static final int CID_GRABENVELOPE_ACK = 0XE04;

    /**
     * 3589 抢到的用户红包历史记录
     */
    public static final int CID_USER_WIN_ENVELOPE_HISTORY = 0XE05;

    /**
     * 抢到的用户红包历史记录 返回
     */
    public static final int CID_USER_WIN_ENVELOPE_HISTORY_ACK = 0XE06;

    /**
     * 3602 更新货品或者拍卖系统返回
     */
    public static final int CID_WELCOME_VOTE_GOODS_NOTIFY = 0XE12;

    /**
     * 3591 获取红包输赢详情
     */
    public static final int CID_ENVELOPE_RESULT_DETAIL = 0XE07;

    /**
     * 获取红包输赢详情 返回
     */
    public static final int CID_ENVELOPE_RESULT_DETAIL_ACK = 0XE08;

    /**
     * 3595 获取我的红包列表
     */
    public static final int CID_GET_MY_ENVELOPE_LIST = 0XE0B;

    /**
     * 获取我的红包列表 返回
     */
    public static final int CID_GET_MY_ENVELOPE_LIST_ACK = 0XE0C;


    /**
     * 3597 获取待投票的商品
     */
    public static final int CID_GET_WAITE_VOTED_GOODS = 0XE0D;

    /**
     * 获取待投票的商品 返回
     */
    public static final int CID_GET_WAITE_VOTED_GOODS_ACK = 0XE0E;

    /**
     * 3599 参与拍卖
     */
    public static final int CID_VOTE_GOODS = 0XE0F;

    /**
     * 参与拍卖 返回
     */
    public static final int CID_VOTE_GOODS_ACK = 0XE10;

    /**
     * 3593 上传分享信息
     */
    public static final int CID_SHARE_INFO_UPLOAD = 0XE09;

    /**
     * 3594 上传分享信息 返回
     */
    public static final int CID_SHARE_INFO_UPLOAD_ACK = 0XE0A;

    /**
     * 3603 获取商品详情
     */
    public static final int CID_GET_GOODS_DETAIL_INFO_V2 = 0XE13;

    /**
     * 获取商品详情 返回
     */
    public static final int CID_GET_GOODS_DETAIL_INFO_V2_ACK = 0XE14;

    /**
     * 3607 获取可合并的商品订单列表
     */
    public static final int CID_GET_CAN_MERGE_GOODS_ORDER_LIST = 0XE17;

    /**
     * 获取可合并的商品订单列表 返回
     */
    public static final int CID_GET_CAN_MERGE_GOODS_ORDER_LIST_ACK = 0XE18;

    /**
     * 3609 合并商品订单
     */
    public static final int CID_MERGE_GOODS_ORDER = 0XE19;

    /**
     * 合并商品订单 返回
     */
    public static final int CID_MERGE_GOODS_ORDER_ACK = 0XE1A;

    /**
     * 3611 请求商品发货
     */
    public static final int CID_REQUEST_GOODS_DELIVERY = 0XE1B;

    /**
     * 请求商品发货 返回
     */
    public static final int CID_REQUEST_GOODS_DELIVERY_ACK = 0XE1C;

    /**
     * 3613 获取用户商品列表
     */
    public static final int CID_GET_USER_GOODS_LIST_V2 = 0XE1D;

    /**
     * 获取用户商品列表 返回
     */
    public static final int CID_GET_USER_GOODS_LIST_V2_ACK = 0XE1E;

    /**
     * 4201 获取用户商品订单列表
     */
    public static final int CID_GET_USER_GOODS_ORDER_LIST = 0X1069;

    /**
     * 3616 获取用户商品订单列表 返回
     */
    public static final int CID_GET_USER_GOODS_ORDER_LIST_ACK = 0XE20;

    /**
     * 4211 获取商品订单信息
     */
    public static final int CID_GET_GOODS_ORDER_INFO = 0X1073;

    /**
     * 3606 获取商品订单信息 返回
     */
    public static final int CID_GET_GOODS_ORDER_INFO_ACK = 0XE16;

    /**
     * 3617 搜索商品
     */
    public static final int CID_SEARCH_GOODS = 0XE21;

    /**
     * 搜索商品 返回
     */
    public static final int CID_SEARCH_GOODS_ACK = 0XE22;

    /**
     * 3619 搜索关键字
     */
    public static final int CID_SEARCH_KEYWORD = 0XE23;

    /**
     * 搜索关键字 返回
     */
    public static final int CID_SEARCH_KEYWORD_ACK = 0XE24;

    /**
     * 3621 删除商品订单
     */
    public static final int CID_DELETE_GOODS_ORDER = 0XE25;

    /**
     * 删除商品订单 返回
     */
    public static final int CID_DELETE_GOODS_ORDER_ACK = 0XE26;

    /**
     * 3623 操作收货地址信息
     */
    public static final int CID_OPERATION_ADDRESS_INFO = 0XE27;

    /**
     * 3624 操作收货地址信息 返回
     */
    public static final int CID_OPERATION_ADDRESS_INFO_ACK = 0XE28;

    /**
     * 3625 获取物流详情
     */
    public static final int CID_QUERY_EXPRESS_PRIZE = 0XE29;

    /**
     * 3626 获取物流详情 返回
     */
    public static final int CID_QUERY_EXPRESS_PRIZE_ACK = 0XE2A;

    /**
     * 4203 确认货品已接收
     */
    public static final int CID_USER_CONFIRM_GOODS_ORDER = 0X106B;

    /**
     * 3628 确认货品已接收 返回
     */
    public static final int CID_USER_CONFIRM_GOODS_ORDER_ACK = 0XE2C;

    /**
     * 3629 支付包裹
     */
    public static final int CID_USER_PAY_ORDER = 0XE2D;

    /**
     * 支付包裹 返回
     */
    public static final int CID_USER_PAY_ORDER_ACK = 0XE2E;

    /**
     * 3631 获取支付包裹信息
     */
    public static final int CID_GET_PAY_ORDER = 0XE2F;

    /**
     * 获取支付包裹信息 返回
     */
    public static final int CID_GET_PAY_ORDER_ACK = 0XE30;

    /**
     * 3633 操作帖子
     */
    public static final int CID_OPERATION_ESSAY = 0XE31;

    /**
     * 操作帖子 返回
     */
    public static final int CID_OPERATION_ESSAY_ACK = 0XE32;

    /**
     * 3635 操作帖子评论
     */
    public static final int CID_OPERATION_ESSAY_COMMENT = 0XE33;

    /**
     * 操作帖子评论 返回
     */
    public static final int CID_OPERATION_ESSAY_COMMENT_ACK = 0XE34;


    /**
     * 3637 获取帖子信息列表
     */
    public static final int CID_GET_ESSAY_LIST = 0XE35;

    /**
     * 获取帖子信息列表 返回
     */
    public static final int CID_GET_ESSAY_LIST_ACK = 0XE36;


    /**
     * 3639 获取帖子信息详细列表
     */
    public static final int CID_GET_ESSAY_DETAIL = 0XE37;

    /**
     * 获取帖子信息详细列表 返回
     */
    public static final int CID_GET_ESSAY_DETAIL_ACK = 0XE38;


    /**
     * 3643 获取可用于帖子的商品
     */
    public static final int CID_GET_CAN_ESSAY_GOODS_LIST = 0XE3B;

    /**
     * 获取可用于帖子的商品 返回
     */
    public static final int CID_GET_CAN_ESSAY_GOODS_LIST_ACK = 0XE3C;


    /**
     * 3645 获取web端模板头部或者尾部链接
     */
    public static final int CID_GET_ESSAY_HTML_HEADER_AND_FOOT_URL = 0XE3D;


    /**
     * 3646 获取web端模板头部或者尾部链接 返回
     */
    public static final int CID_GET_ESSAY_HTML_HEADER_AND_FOOT_URL_ACK = 0XE3E;


    /**
     * 3647 获取用户可关注列表
     */
    public static final int CID_GET_USER_SUBSCRIBE_USER_LIST = 0XE3F;

    /**
     * 3648 获取用户可关注列表 返回
     */
    public static final int CID_GET_USER_SUBSCRIBE_USER_LIST_ACK = 0XE40;


    /**
     * 3641 关注或取消关注用户
     */
    public static final int CID_OPERATION_SUBSCRIBE_USER = 0XE39;

    /**
     * 3642 关注或取消关注用户 返回
     */
    public static final int CID_OPERATION_SUBSCRIBE_USER_ACK = 0XE3A;

    /**
     * 3651 获取更多附加评论
     */
    public static final int CID_GET_MORE_ATTACH_COMMENT = 0XE43;

    /**
     * 3652 获取更多附加评论 返回
     */
    public static final int CID_GET_MORE_ATTACH_COMMENT_ACK = 0XE44;

    /**
     * 3653 评论通知
     */
    public static final int CID_COMMENT_NOTIFY = 0XE45;

    /**
     * 3654 评论通知 返回
     */
    public static final int CID_COMMENT_NOTIFY_ACK = 0XE46;

    /**
     * 3655 获取评论通知信息
     */
    public static final int CID_GET_COMMENT_NOTIFY_INFO = 0XE47;

    /**
     * 3656 获取评论通知信息 返回
     */
    public static final int CID_GET_COMMENT_NOTIFY_INFO_ACK = 0XE48;


    /**
     * 3659 获取动态帖子信息
     */
    public static final int CID_GET_ESSAY_INFO_WITH_DYNAMIC = 0XE4B;

    /**
     * 3660 获取动态帖子信息 返回
     */
    public static final int CID_GET_ESSAY_INFO_WITH_DYNAMIC_ACK = 0XE4C;

    /**
     * 3663 收藏帖子
     */
    public static final int CID_STAR_ESSAY = 0XE4F;

    /**
     * 3664 收藏帖子 返回
     */
    public static final int CID_STAR_ESSAY_ACK = 0XE50;

    /**
     * 3665 打赏帖子
     */
    public static final int CID_REWARD_ESSAY = 0XE51;

    /**
     * 3666 打赏帖子 返回
     */
    public static final int CID_REWARD_ESSAY_ACK = 0XE52;

    /**
     * 3673 获取帖子评论信息
     */
    public static final int CID_GET_ESSAY_COMMENT_INFO = 0XE59;

    /**
     * 3674 获取帖子评论信息 返回
     */
    public static final int CID_GET_ESSAY_COMMENT_INFO_ACK = 0XE5A;


    /**
     * 3675 上传分析信息
     */
    public static final int CID_UPLOAD_ANALYZE = 0XE5B;


    /**
     * 3676 上传分析信息 返回
     */
    public static final int CID_UPLOAD_ANALYZE_ACK = 0XE5C;
    /**
     * 3671 获取帖子打赏用户信息
     */
    public static final int CID_GET_ESSAY_REWARD_USER_INFO = 0XE57;

    /**
     * 3672 获取帖子打赏用户信息 返回
     */
    public static final int CID_GET_ESSAY_REWARD_USER_INFO_ACK = 0XE58;
    /**
     * 3669 关注话题
     */
    public static final int CID_ATTENT_TOPIC = 0XE55;
    /**
     * 3670 关注话题 返回
     */
    public static final int CID_ATTENT_TOPIC_ACK = 0XE56;
    /**
     * 3693 获取话题列表
     */
    public static final int CID_GET_ALL_TOPIC_INFO = 0XE6D;

    /**
     * 3678 获取话题列表 返回
     */
    public static final int CID_GET_ALL_TOPIC_INFO_ACK = 0XE5E;
    /**
     * 3681 获取最近的积分交易信息
     */
    public static final int CID_GET_RECENT_POINT_TRADE_INFO = 0XE61;

    /**
     * 3682 获取最近的积分交易信息 返回
     */
    public static final int CID_GET_RECENT_POINT_TRADE_INFO_ACK = 0XE62;

    /**
     * 3683 获取部分买家的积分交易信息
     */
    public static final int CID_GET_SOME_BUYER_POINT_TRADE_INFO = 0XE63;

    /**
     * 3684 获取部分买家的积分交易信息 返回
     */
    public static final int CID_GET_SOME_BUYER_POINT_TRADE_INFO_ACK = 0XE64;
    /**
     * 3687 操作积分交易信息
     */
    public static final int CID_OPERATION_POINT_TRADE_INFO = 0XE67;

    /**
     * 3688 操作积分交易信息 返回
     */
    public static final int CID_OPERATION_POINT_TRADE_INFO_ACK = 0XE68;

    /**
     * 3685 发布积分交易信息
     */
    public static final int CID_PUBLIC_POINT_TRADE_INFO = 0XE65;

    /**
     * 3686 发布积分交易信息 返回
     */
    public static final int CID_PUBLIC_POINT_TRADE_INFO_ACK = 0XE66;

    /**
     * 3689 用户发布出售交易
     */
    public static final int CID_USER_PUBLIC_SELL_TRADE = 0XE69;
    /**
     * 3691 获取出售交易列表
     */
    public static final int CID_GET_SELL_TRADE_LIST = 0XE6B;


    /**
     * 3695 上传用户话题列表
     */
    public static final int CID_UPLOAD_USER_TOPIC_LIST = 0XE6F;

    /**
     * 3697 获取话题帖子列表
     */
    public static final int CID_GET_TOPIC_ESSAY_LIST = 0XE71;
    /**
     * 3668 获取话题帖子列表 返回
     */
    public static final int CID_GET_TOPIC_ESSAY_LIST_ACK = 0XE54;


    /**
     * 3679 获取推荐话题信息
     */
    public static final int CID_GET_SECTION_TOPIC_INFO_RECOMMEND = 0XE5F;
    /**
     * 3680 获取推荐话题信息 返回
     */
    public static final int CID_GET_SECTION_TOPIC_INFO_RECOMMEND_ACK = 0XE60;


    /**
     * 3649 获取用户帖子
     */
    public static final int CID_GET_USER_ESSAY = 0XE41;

    /**
     * 3650 获取用户帖子 返回
     */
    public static final int CID_GET_USER_ESSAY_ACK = 0XE42;

    /**
     * 3657 话题信息有我标识
     */
    public static final int CID_GET_TOPIC_INFO_WITH_ME = 0XE49;

    /**
     * 3658 话题信息有我标识 返回
     */
    public static final int CID_GET_TOPIC_INFO_WITH_ME_ACK = 0XE4A;


    /**
     * 3661 帖子信息有我标识
     */
    public static final int CID_GET_ESSAY_INFO_WITH_ME = 0XE4D;

    /**
     * 3662 帖子信息有我标识 返回
     */
    public static final int CID_GET_ESSAY_INFO_WITH_ME_ACK = 0XE4E;


    /**
     * 3839 获取用户当前的服饰信息
     */
    public static final int CID_GET_USER_CURRENT_DRESS_INFO = 0XEFF;

    /**
     * 3835 操作服饰信息
     */
    public static final int CID_OPERATION_DRESS_INFO = 0XEFB;

    /**
     * 3843 上传用户认证信息
     */
    public static final int CID_UPLOAD_USER_AUTH_INFO = 0XF03;

    /**
     * 3841 获取用户认证状态
     */
    public static final int CID_GET_USER_AUTH_STATUS = 0XF01;

    /**
     * 3829 获取用户所有的服饰信息
     */
    public static final int CID_GET_USER_ALL_DRESS_INFO = 0XEF5;

    /**
     * 3837 更新用户当前的服饰
     */
    public static final int CID_UPDATE_USER_CURRENT_DRESS_INFO = 0XEFD;

    /**
     * 3825 获取用户的签到信息
     */
    public static final int CID_GET_USER_SIGN_INFO = 0XEF1;

    /**
     * 3827 用户签到
     */
    public static final int CID_USER_SIGN = 0XEF3;

    /**
     * 3823 上传点击广告
     */
    public static final int CID_UPLOAD_ADS_CLICK = 0XEEF;

    /**
     * 3821 获取广告平台配置
     */
    public static final int CID_GET_ADS_PLATEFORM_CONFIG = 0XEED;

    /**
     * 3801 获取关于我的商品信息
     */
    public static final int CID_GET_GOODS_COMMON_INFO_WITH_ME = 0XED9;

    /**
     * 3803 获取部分的商品信息
     */
    public static final int CID_GET_SECTION_GOODS_LIST = 0XEDB;

    /**
     * 3805 获取推荐商品信息
     */
    public static final int CID_GET_RECOMMENT_GOODS_INFO = 0XEDD;

    /**
     * 3807 获取广告信息
     */
    public static final int CID_GET_ADS_INFO = 0XEDF;

    /**
     * 3809 批量添加货品
     */
    public static final int CID_BATCH_GOODS = 0XEE1;


    /**
     * 3817 进行机器拍卖
     */
    public static final int CID_OPERATION_AUCTION_GOODS = 0XEE9;


    /**
     * 3813 获取机器类型拍卖信息
     */
    public static final int CID_GET_AUCTION_GOODS_INFO = 0XEE5;


    /**
     * 3811 获取抢拍的类型商品
     */
    public static final int CID_GET_SNATCH_GOODS_INFO = 0XEE3;

    /**
     * 3815 操作抢拍的类型商品
     */
    public static final int CID_OPERATION_SNATCH_GOODS = 0XEE7;

    /**
     * 3819 获取精选的商品列表
     */
    public static final int CID_GET_GOODS_COMMON_INFO = 0XEEB;

    /**
     * 3831 查询服饰的拥有信息
     */
    public static final int CID_GET_DRESS_OWER_INFO = 0XEF7;

    /**
     * 3833 查询服饰的购买信息
     */
    public static final int CID_GET_DRESS_BUY_INFO = 0XEF9;

    /**
     * 3855 操作常用语
     */
    public static final int CID_OPERATION_COMMON_LANGUAGE = 0XF0F;


    /**
     * 3851 查询用户的特权信息
     */
    public static final int CID_GET_USER_PRIVILEGES_INFO = 0XF0B;

    /**
     * 3853 提交用户的特权信息
     */
    public static final int CID_COMMIT_PRIVILEGES = 0XF0D;

    /**
     * 3850 更新客户端
     */
    public static final int CID_UPDATE_CLIENT_NOTIFY = 0XF0A;

    /**
     * 4205 操作订单信息
     */
    public static final int CID_OPERATION_ORDER = 0X106D;

    /**
     * 3845 获取商品订单回退信息
     */
    public static final int CID_GET_GOODS_ORDER_ROLL_BACK_INFO = 0XF05;

    /**
     * 3847 上传商品订单回退信息
     */
    public static final int CID_UPLOAD_GOODS_ORDER_ROLL_BACK_INFO = 0XF07;

    /**
     * 3862 公告
     */
    public static final int CID_SWAPSHOP_NOTICE = 0XF16;


    /**
     * 3865 活动消息列表
     */
    public static final int CID_GET_SWAPSHOP_ACTIVITY = 0XF19;

    /**
     * 3867 活动商品列表
     */
    public static final int CID_ACTIVITY_GOODS_LIST = 0XF1B;
    /**
     * 3877 飘屏消息
     */
    public static final int CID_GET_FLOAT_INFO = 0XF25;

    /**
     * 3881 滚屏信息
     */
    public static final int CID_GET_SCROLL_INFO = 0XF29;


    /**
     * 3879 获取web端访问的权限
     */
    public static final int CID_GET_WEB_ACCESS_TICKET = 0XF27;
    /**
     * 3883 发布新的货品主页面的通知栏
     */
    public static final int CID_SEND_NEW_GOODS = 0XF2B;
    /**
     * 3703 获取货品种类
     */
    public static final int CID_GET_GOODS_TYPE = 0XE77;
    /**
     * 3887 获取主页面的商品
     */
    public static final int CID_GET_HOME_PAGE_GOODS = 0XF2F;
    /**
     * 3885 获取商品分类
     */
    public static final int CID_GET_GOODS_CATEGORY = 0XF2D;

    /**
     * 3731 选择一个账号
     */
    public static final int CID_CHOOSE_ONE_ACCOUNT = 0XE93;

    /**
     * 3733 注销账号信息
     */
    public static final int CID_DESTROY_USER_ACCOUNT = 0XE95;


    /******************************************************************************
     *
     * 3729 登录绑定手机
     *
     *****************************************************************************/
    public static final int CID_LOGIN_BIND_PHONE = 0XE91;

    /******************************************************************************
     *
     * 3727 获取评论回复
     *
     *****************************************************************************/
    public static final int CID_GET_COMMENT_REPLY          = 0XE8F;

    /**
     * 3725 获取商品评论
     */
    public static final int CID_GET_GOODS_COMMENT          = 0XE8D;


    /**
     * 3709 获取我的愿望商品列表
     */
    public static final int CID_GET_WISH_GOODS_LIST          = 0XE7D;
    /**
     * 3701 用户可许愿的商品
     */
    public static final int CID_USER_CAN_WISH_GOODS          = 0XE75;

    /**
     * 3707 获得我的所有商品的分享码信息
     */
    public static final int CID_QUERY_SHARE_KEY         =  0XE7B;

    /**
     * 3713 获得愿望商品分享码信息
     */
    public static final int CID_GET_WISH_GOODS_SHARE_KEY         =  0XE81;

    /**
     * 3715 获得所有愿望商品列表（包括他人的）
     */
    public static final int CID_GET_ALL_USER_WISH_GOODS         =  0XE83;

    /**
     * 3705 快速转换愿望商品
     */
    public static final int CID_SWITCH_GOODS_TO_WISH         =  0XE79;

    /**
     * 3711 买家请求愿望
     */
    public static final int CID_BUYER_REQUEST_WISH         =  0XE7F;

    /**
     * 3717 取消我的愿望商品
     */
    public static final int CID_CANCEL_MY_WISH_GOODS         =  0XE85;

    /**
     * 3719 获取愿望订单列表
     */
    public static final int CID_GET_WISH_ORDER_LIST         =  0XE87;

    /**
     * 3721 获取愿望订单详情
     */
    public static final int CID_GET_WISH_ORDER_DETAIL         =  0XE89;

    /**
     * 3723 操作愿望订单
     */
    public static final int CID_OPERATION_WISH_ORDER         =  0XE8B;


    /**
     * 优惠券、礼包、抽奖及位置
     */
    public static final int CID_QUERY_REPURCHASE_PRIZE = 0XFAF;
    /**
     * Coupon, gift, lottery and position group, counting CID_QUERY_REPURCHASE_PRIZE 0XFAF = 4015
     * above. In decimal, 0XFB1 is 4017, 0XFB3 is 4019, 0XFB7 is 4023 and 0XFC5 is 4037. The odd
     * ids here therefore skip values rather than running in a strict step of two.
     */
    public static final int CID_CREATE_RANT_REPURCHASE_ORDER = 0XFB1;
    public static final int CID_UPDATE_RANT_REPURCHASE_ORDER_INFO = 0XFB3;
    public static final int CID_GET_RANT_SKU_INFOS = 0XFB7;
    public static final int CID_GET_RANT_SPECIFICATION_INFO = 0XFC5;
    /**
     * From here the ids restart at 0X1005 = 4101 and step by two up to 0X1015 = 4117, nine
     * consecutive odd request ids in all (4101, 4103 … 4117).
     */
    public static final int CID_GET_COUPON_LIST = 0X1005;
    public static final int CID_UPLOAD_USER_POSITION_INFO = 0X1007;
    public static final int CID_GET_KEY_VALUE_CONTENT = 0X1009;
    public static final int CID_GET_BARCODE_INFO = 0X100B;
    public static final int CID_GET_GIFT_PACKAGE = 0X100D;
    public static final int CID_GET_LOTTERY_INFO = 0X100F;
    public static final int CID_GET_LOTTERY_RESULT = 0X1011;
    public static final int CID_GET_OBTAIN_LOTTERY_RECORD = 0X1013;
    public static final int CID_EXCHANGE_COUPON = 0X1015;
    /**
     * 0X1019 = 4121 skips 4119. The ids then continue by two through 0X1027 = 4135, eight more odd
     * values.
     */
    public static final int CID_GET_SPRING_FESTIVAL_ACTIVITY_STATUS = 0X1019;
    public static final int CID_GET_SKIN = 0X101B;
    public static final int CID_OPEN_ENVELOPES = 0X101D;
    public static final int CID_GET_USER_ENVELOPES_LIST = 0X101F;
    public static final int CID_GET_START_UP_ADS_INFO = 0X1021;
    public static final int CID_GET_RECENT_NOTICE_MSG_LIST = 0X1023;
    public static final int CID_GET_RECENT_MSG_CONTENT = 0X1025;
    public static final int CID_GET_RECENT_MSG_UPLOAD = 0X1027;
    /**
     * 0X102A = 4138 is even, unlike the odd request ids around it. Several other even ids in this
     * class that carry no ACK suffix are also named as notices sent by the server. Examples are
     * CID_SERTVICE_OFF_NOTIFY 3570, CID_UPDATE_CLIENT_NOTIFY 3850 and CID_SWAPSHOP_NOTICE 3862.
     */
    public static final int CID_NOTIFY_SERVICE_NOTICE = 0X102A;

    /**
     * 订单
     */
    public static final int CID_MODIFY_LOGISTIC_FEE = 0X106F;
    /**
     * Order group. The ids declared earlier, CID_GET_USER_GOODS_ORDER_LIST 0X1069 = 4201,
     * CID_USER_CONFIRM_GOODS_ORDER 4203, CID_OPERATION_ORDER 4205 and CID_GET_GOODS_ORDER_INFO
     * 4211, fill this range together with the ones here. Those are 0X106F = 4207, 0X1071 = 4209,
     * 0X1075 = 4213, 0X1077 = 4215 and 0X1079 = 4217. Together they cover every odd number from
     * 4201 to 4217 with no gap.
     */
    public static final int CID_GET_PRE_PAY_INFO = 0X1071;
    public static final int CID_GET_PREPAY_ORDER_PAY_TYPE = 0X1075;
    /**
     * CID_GET_ORDER_FILTER (4215) and CID_GET_USER_FILTER_ORDER (4217) are separate ids even
     * though their names share most words, so a handler must match the exact constant.
     */
    public static final int CID_GET_ORDER_FILTER = 0X1077;
    public static final int CID_GET_USER_FILTER_ORDER = 0X1079;

    /**
     * 租赁
     */
    public static final int CID_GET_RANT_RETURN_QUESTION = 0X10CD;
    /**
     * Lease group, counting 0X10CD = 4301 on the first line. The ids step by two through 0X10DD =
     * 4317, nine consecutive odd values in the 4300 range.
     */
    public static final int CID_QUERY_RANT_QUESTION_FEE = 0X10CF;
    public static final int CID_GET_RANT_REFUND_STANDARD_IMAGE = 0X10D1;
    public static final int CID_CREATE_RANT_REFUND_ORDER = 0X10D3;
    public static final int CID_GET_OFFICIAL_ADDRESS = 0X10D5;
    public static final int CID_OPERATION_LEASE_ORDER = 0X10D7;
    public static final int CID_GET_LEASE_ORDER_LIST = 0X10D9;
    public static final int CID_GET_LEASE_ORDER_DETAIL = 0X10DB;
    /**
     * CID_CHECK_COUPON_VALID (4317) sits in this 4300 block. Other coupon ids lie elsewhere:
     * CID_GET_COUPON_LIST is 4101, CID_EXCHANGE_COUPON is 4117 and CID_GET_VALID_COUPON_NUM is
     * 0X115F = 4447. A search by range alone therefore misses some of them.
     */
    public static final int CID_CHECK_COUPON_VALID = 0X10DD;
    /**
     * A second block starts at 0X1131 = 4401 and runs by two to 0X116B = 4459 at the end of the
     * group. That makes thirty ids with no gaps, and the next odd value after the block is 0X116D
     * = 4461.
     */
    public static final int CID_GET_SECTION_RANT_SKU = 0X1131;
    public static final int CID_GET_RANT_SECKILL_LIST = 0X1133;
    public static final int CID_GET_RANT_GROUP_BUY_LIST = 0X1135;
    public static final int CID_GET_RANT_RECOMMEND_LIST = 0X1137;
    public static final int CID_GET_RANT_SKU_DETAIL = 0X1139;
    public static final int CID_CREATE_RANT_ORDER = 0X113B;
    public static final int CID_GET_RANT_ORDER_LIST = 0X113D;
    public static final int CID_GET_RANT_ORDER_DETAIL = 0X113F;
    public static final int CID_UPDATE_RANT_ORDER_INFO = 0X1141;
    /**
     * CID_GET_RANT_ORDER_PREPAY_ORDER (4421) is a separate id from CID_GET_PRE_PAY_INFO (4209) and
     * CID_GET_PREPAY_ORDER_PAY_TYPE (4213) in the order group, despite the similar names.
     */
    public static final int CID_GET_RANT_ORDER_PREPAY_ORDER = 0X1143;
    public static final int CID_GET_DISTRIBUTION_INFO = 0X1145;
    public static final int CID_GET_RANT_ORDER_CONTRACT = 0X1147;
    public static final int CID_GET_RANT_ORDER_SHARE_KEY = 0X1149;
    public static final int CID_GET_USE_COUPON_ORDER_PRIZE = 0X114B;
    public static final int CID_GET_RANT_USER_EXTEND_INFO = 0X114D;
    public static final int CID_GET_RANT_FILTER_INFO = 0X114F;
    public static final int CID_GET_RANT_COMMENT_LIST = 0X1151;
    public static final int CID_OPERATION_RANT_COMMENT = 0X1153;
    public static final int CID_GET_RANT_DEPOSIT_DISCOUNT_INFO = 0X1155;
    public static final int CID_GET_RANT_CATEGORY = 0X1157;
    public static final int CID_GET_RECOMMEND_ACTIVITY = 0X1159;
    public static final int CID_GET_RANT_APPOINT_ACTIVITY = 0X115B;
    /**
     * CID_GET_PAY_TRADE_ORDER_INFO is 0X115D = 4445, inside the 4401–4459 block, even though its
     * name does not share that block's RANT prefix.
     */
    public static final int CID_GET_PAY_TRADE_ORDER_INFO = 0X115D;
    public static final int CID_GET_VALID_COUPON_NUM = 0X115F;
    public static final int CID_GET_RANT_ACTIVITY_URL = 0X1161;
    public static final int CID_GET_ORDER_STATUS_NOTIFY_INFO = 0X1163;
    public static final int CID_GET_FUNCTIONAL_ITEM = 0X1165;
    public static final int CID_GET_FILE_UPLOAD_TOKEN = 0X1167;
    public static final int CID_GET_BANNER_V2 = 0X1169;
    public static final int CID_GET_ACTIVITY_ENTRY = 0X116B;

    /**
     * 红包雨
     */
    public static final int CID_RED_PACKET_RAIN_SHOW = 0X1196;
    /**
     * The first line, 0X1196 = 4502, is even, while 0X1197 = 4503 and 0X1199 = 4505 are odd. None
     * of these names carries the ACK suffix used elsewhere for replies, so no request–reply
     * pairing between 4502 and 4503 follows from the names.
     */
    public static final int CID_RED_PACKET_RAIN_RESULT_LIST = 0X1197;
    public static final int CID_UPLOAD_RED_PACKET_RAIN_RESULT = 0X1199;

    /**
     * 区块链钱包及报价商品
     */
    public static final int CID_GET_USER_BLOCKCHAIN_WALLET = 0X1389;
    /**
     * Blockchain group, counting 0X1389 = 5001 on the first line. From there the ids step by two
     * up to 0X13AF = 5039, twenty consecutive odd values.
     */
    public static final int CID_QUOTE_FOR_GOODS = 0X138B;
    public static final int CID_GET_BLOCKCHAIN_GOODS_INFO = 0X138D;
    public static final int CID_GET_BLOCKCHAIN_GOODS_PAY_INFO = 0X138F;
    public static final int CID_GET_BLOCKCHAIN_GOODS_LIST = 0X1391;
    public static final int CID_GET_BLOCKCHAIN_DEPOSIT_PREPAY_INFO = 0X1393;
    public static final int CID_PAY_ORDER_BY_BLOCKCHAIN_WALLET = 0X1395;
    public static final int CID_GIVE_UP_EXCHANGE_GOODS_BY_BLOCKCHAIN_WALLET = 0X1397;
    public static final int CID_GET_USER_BIND_BLOCKCHAIN_PHONE = 0X1399;
    /**
     * CID_REAL_NAME_AUTHENTICATION is 0X139B = 5019. It is distinct from CID_UPLOAD_USER_AUTH_INFO
     * (3843) and CID_GET_USER_AUTH_STATUS (3841) declared earlier.
     */
    public static final int CID_REAL_NAME_AUTHENTICATION = 0X139B;
    public static final int CID_GET_HOME_PAGE_ON_SALE_GOODS = 0X139D;
    public static final int CID_GET_HOME_PAGE_WAITE_QUOTE_GOODS = 0X139F;
    public static final int CID_GET_BLOCKCHAIN_GOODS_ORDER_LIST = 0X13A1;
    public static final int CID_GET_BLOCKCHAIN_GOODS_ORDER_DETAIL = 0X13A3;
    public static final int CID_OPERATION_BLOCKCHAIN_GOODS_ORDER = 0X13A5;
    public static final int CID_GET_BLOCKCHAIN_ORDER_PREPAY_INFO = 0X13A7;
    public static final int CID_GET_MY_BLOCKCHAIN_GOODS_LIST = 0X13A9;
    public static final int CID_ACTIVE_BLOCKCHAIN_WALLET = 0X13AB;
    public static final int CID_GET_QT_TOKEN_EXCHANGE_RATE = 0X13AD;
    public static final int CID_OPERATION_FAVORITE_GOODS = 0X13AF;
    /**
     * 0X13B3 = 5043 skips 5041, the odd value right after CID_OPERATION_FAVORITE_GOODS (5039).
     * From here the ids step by two again up to 0X13C1 = 5057.
     */
    public static final int CID_CHECK_FAVORITE_GOODS_STATE = 0X13B3;
    public static final int CID_GET_GOODS_KEY_WORD = 0X13B5;
    public static final int CID_GET_USER_QT_BALANCE_EXCHANGE_INFO = 0X13B7;
    public static final int CID_GET_USER_BLOCKCHAIN_GOODS = 0X13B9;
    public static final int CID_GET_QUOTE_GOODS_TRADE_INFO = 0X13BB;
    public static final int CID_GET_QUOTE_GOODS_ORDER_INFO = 0X13BD;
    /**
     * CID_MODIFY_QUOTE_GOODS_POST_FEE (5055) is a different id from CID_MODIFY_LOGISTIC_FEE (4207)
     * in the order group.
     */
    public static final int CID_MODIFY_QUOTE_GOODS_POST_FEE = 0X13BF;
    public static final int CID_GET_FILTER_GOODS_INFO = 0X13C1;

    /**
     * 公益
     */
    public static final int CID_CHARITY_UPDATE_USER_INFO = 0X1F41;
    /**
     * Charity group, counting 0X1F41 = 8001 on the first line. The ids step by two through 0X1F55
     * = 8021, eleven values. They lie well above every other command id in this class, whose next
     * highest is 5057.
     */
    public static final int CID_CHARITY_QUERY_REVIEWING = 0X1F43;
    public static final int CID_CHARITY_QUERY_REQUESTABLE_LIST = 0X1F45;
    public static final int CID_CHARITY_REQUEST_GOODS = 0X1F47;
    public static final int CID_CHARITY_BANNER = 0X1F49;
    public static final int CID_CHARITY_REQUEST_NEED_GOODS = 0X1F4B;
    public static final int CID_CHARITY_REQUEST_CHARITY = 0X1F4D;
    public static final int CID_CHARITY_USER_CHARITY_GOODS_BY_MONEY = 0X1F4F;
    public static final int CID_CHARITY_QUERY_EXPLANATION = 0X1F51;
    public static final int CID_CHARITY_QUERY_MARCKAT = 0X1F53;
    public static final int CID_CHARITY_UPLOAD_QUESTION = 0X1F55;


    /**
     * Holds only the scheme and its separator, with no host, port or path. A complete address
     * needs a host appended, plus ":" and the port when a non-default port such as HTTPS_PORT 8088
     * is used.
     */
    public static final String HTTPS_URL = "https://";


    /**
     * 服务端类型 login:1 buddylist:2 msg:3 file:4 group:5 other:7
     */
    public static final int SID_DEFAULT = 7;
    /**
     * Service ids repeat across names: SID_LOGIN and SID_REGISTER are both 1, SID_SWITCH_SERVER
     * and SID_FILE are both 4, and SID_DEFAULT and SID_OTHER are both 7. Only 1, 2, 3, 4, 5 and 7
     * are used, so no service id here has the value 6.
     */
    public static final int SID_LOGIN = 1;
    public static final int SID_BUDDY_LIST = 2;
    public static final int SID_MSG = 3;
    /**
     * SID_SWITCH_SERVER shares 4 with SID_FILE. A receiver holding the number 4 cannot tell from
     * the value alone which of the two names was meant.
     */
    public static final int SID_SWITCH_SERVER = 4;
    /**
     * SID_REGISTER equals SID_LOGIN, so a switch cannot list both as case labels; duplicate
     * constant case labels do not compile.
     */
    public static final int SID_REGISTER = 1;
    public static final int SID_GROUP = 5;
    public static final int SID_FILE = 4;
    /**
     * SID_OTHER and SID_DEFAULT are both 7, so code that uses either name sends and compares the
     * same value.
     */
    public static final int SID_OTHER = 7;


    /**
     * 压缩包头中的压缩标示.
     */
    public static final byte PACKET_BODY_NORMAL = 0x00;
    /**
     * NORMAL is 0x00, and the other three flags are single bits: 0x01, 0x02 and 0x04. Each flag
     * fits in one signed byte without a cast.
     */
    public static final byte PACKET_BODY_COMPRESSED = 0x01;
    public static final byte PACKET_BODY_ENCRYPTED = 0x02;
    /**
     * The compressed-and-encrypted case has its own bit, 0x04, rather than 0x01 | 0x02 = 0x03. A
     * test of (flag & PACKET_BODY_COMPRESSED) on 0x04 therefore gives 0 and does not report
     * compression.
     */
    public static final byte PACKET_BODY_CMP_ENC = 0x04;

    /**
     * 客户端标识
     */
    public static final int CLIENT_TYPE = 18;

    /**
     * The version label is a literal string, kept apart from the numeric CLIENT_TYPE 18. Both are
     * final compile-time constants, so an edit to either reaches other classes only once they are
     * recompiled.
     */
    public static final String CLIENT_VERSION = "ANDROID_TEAMTALK_V1.0.1";
}
