/*
 * Collects integer codes as named constants so that the code posting a message and the code
 * handling it agree on the number. Values cluster in numeric ranges by feature: small numbers for
 * login, chat, recording and contacts, the 1000s for sensors and headlines, the 2000s for
 * playback, the 3000s for friends and registration, and the 5000s to 8000s for rewards, tasks,
 * addresses, express and wish orders. Many codes are written as an offset from a base constant in
 * this class, so changing a base moves every code chained from it. A new code has to be checked
 * against the values already taken.
 */
package com.telvivio.swapshop.config;

/**
 * Every field is a static final int with a constant initializer, so Java inlines each one as a
 * compile-time constant into the classes that use it; after changing a value, recompile those
 * classes or they keep the old number.
 */
public class HandlerConstant
{
    /**
     * Codes 1 to 4 pair a success and a failure result, one pair for login and one for the
     * message-server request.
     */
    public static final int REQUEST_LOGIN_SUCCESS = 1;
    public static final int REQUEST_LOGIN_FAILED = 2;
    public static final int REQUEST_MESSAGE_SERVER_SUCCESS = 3;
    public static final int REQUEST_MESSAGE_SERVER_FAILED = 4;
    /**
     * The contact and message codes use 101 to 111 with gaps, leaving 102, 105, 106 and 109
     * unassigned in this class.
     */
    public static final int HANDLER_CONTACTS_TO_LOAD = 101;
    public static final int HANDLER_CONTACTS_NEW_MESSAGE_COME = 103;
    public static final int HANDLER_MESSAGES_NEW_MESSAGE_COME = 104;
    public static final int HANDLER_CONTACTS_TO_REFRESH = 107;
    public static final int HANDLER_CONTACTS_REQUEST_TIMEOUT = 108;
    public static final int HANDLER_SEND_MESSAGE_FAILED = 110;
    public static final int HANDLER_CHANGE_CONTACT_TAB = 111;
    /**
     * These small codes do not follow name order; for example, the send-timeout code is 9 while
     * stop-play is 10.
     */
    public static final int HANDLER_STOP_PLAY = 10;
    public static final int HANDLER_CONNECT_SUCESS = 11;
    public static final int HANDLER_DISCONNECT = 12;
    public static final int HANDLER_SEND_MESSAGE_TIMEOUT = 9;
    public static final int HANDLER_LOGIN_KICK = 14;
    public static final int HANDLER_LOGIN_MSG_SERVER = 15;
    /**
     * The failure and timeout codes for the message-server login are the literals 155 and 156, so
     * changing HANDLER_LOGIN_MSG_SERVER (15) does not move them.
     */
    public static final int HANDLER_LOGIN_MSG_SERVER_FAILED = 155;
    public static final int HANDLER_LOGIN_MSG_SERVER_TIMEOUT = 156;
    public static final int HANDLER_RECV_CONTACTLIST = 16;
    public static final int HANDLER_RECV_UNREAD_MSG_COUNT = 17;
    /**
     * Network connected and disconnected are 19 and 20; 18 is not assigned in this class.
     */
    public static final int HANDLER_NET_STATE_CONNECTED = 19;
    public static final int HANDLER_NET_STATE_DISCONNECTED = 20;
    public static final int HANDLER_IMAGE_UPLOAD_SUCESS = 21;
    public static final int HANDLER_IMAGE_UPLOAD_FAILD = 22;
    public static final int HANDLER_IMAGE_MESSAGE_DOWNLOAD_SUCCESS = 23;
    public static final int HANDLER_RECORD_FINISHED = 24;
    public static final int HANDLER_CANCEL_SELECTED = 25;
    /**
     * SHOULD_BLOCK_USER, SHOULD_NOT_BLOCK_USER and START_BLOCK_CHECK (26 to 28) have no HANDLER_
     * prefix, but they share the two-digit series with the handler codes around them.
     */
    public static final int SHOULD_BLOCK_USER = 26;
    public static final int SHOULD_NOT_BLOCK_USER = 27;
    public static final int START_BLOCK_CHECK = 28;
    public static final int SET_TITLE = 29;

    /**
     * 30 and 31 continue the numbering after SET_TITLE (29), while the two RECEIVE_ codes below
     * drop back to 6 and 5.
     */
    public static final int RECEIVE_MAX_VOLUME = 30;
    public static final int RECORD_AUDIO_TOO_LONG = 31;
    public static final int RECEIVE_OLD_MESSAGE = 6;
    public static final int RECEIVE_UNREAD_MESSAGE = 5;

    /**
     * Sensor events use 1000 to 1002; the headline codes further down start at 1010, just above
     * this range.
     */
    public static final int SENSOR_PROXIMITY_NORMAL = 1000;
    public static final int SENSOR_PROXIMITY_NEAR = 1001;
    public static final int SENSOR_ACCELEROMETER = 1002;
    /**
     * 32 picks up the two-digit series where RECORD_AUDIO_TOO_LONG (31) stopped, and
     * HANDLER_RECIEVE_MESSAGE continues it at 33.
     */
    public static final int REQUEST_CUSTOM_SERVICE_FAILED = 32;

    /**
     * Playback and picture-preparation codes occupy 2000 to 2004, with PLAYING_NEXT (2003) placed
     * between the two PIC_PREPARE results.
     */
    public static final int START_PLAYING = 2000;
    public static final int STOP_PLAYING = 2001;
    public static final int PIC_PREPARE_OK = 2002;
    public static final int PLAYING_NEXT = 2003;
    public static final int PIC_PREPARE_ERROR = 2004;

    public static final int HANDLER_RECIEVE_MESSAGE = 33;
    public static final int ILLEGAL_RECORD_AUDIO = 34;
    public static final int UPLOAD_IMAGE_FAIL = 35;
    /**
     * UPLOAD_IMAGE_OK is the literal 3666, not the next number in the 33 to 43 run around it.
     */
    public static final int UPLOAD_IMAGE_OK = 3666;
    /**
     * The phone-contact codes run from 36 to 40, then record-start takes 41 and the group codes
     * take 42 and 43.
     */
    public static final int HANDLER_PHONE_CONTACT_UI_REFRESH = 36;
    public static final int HANDLER_PHONE_CONTACT_READY = 37;
    public static final int HANDLER_PHONE_CONTACT_LOAD_DATA_OK = 38;
    public static final int HANDLER_PHONE_CONTACT_INIT_DATA_REFRESH = 39;
    public static final int HANDLER_PHONE_CONTACT_NONE = 40;
    public static final int HANDLER_RECORD_START = 41;
    public static final int HANDLER_GROUP_ADD_WAIT = 42;
    public static final int HANDLER_GET_NEARBY_GROUP = 43;

    public static final int HANDLER_MSG_RECORD_TIME_SHORT = 35;
    // 添加好友
    public static final int HANDLER_ADD_FRIEND = 3008;
    /**
     * HANDLER_ADD_FRIEND is 3008, so the ack code is 3009 and message-add is 3010;
     * HANDLER_CREATE_GROUP_REFRESH_UI further down (base + 3) is 3011.
     */
    public static final int HANDLER_ADD_FRIEND_ACK = HANDLER_ADD_FRIEND + 1;
    public static final int HANDLER_ADD_FRIEND_MESSAGE_ADD = HANDLER_ADD_FRIEND + 2;

    // 註冊HANDLE
    public static final int REGISTER_TIMEOUT = 3000;
    /**
     * The register codes run from 3001 to 3007 off the base 3000; an offset of 8 would reach 3008,
     * which is already the value of HANDLER_ADD_FRIEND.
     */
    public static final int REGISTER_RESULT = REGISTER_TIMEOUT + 1;
    public static final int REGISTER_REFRESH_STREET = REGISTER_TIMEOUT + 2;
    public static final int REGISTER_SHOW_CITY_PICKER = REGISTER_TIMEOUT + 3;
    public static final int REGISTER_SHOW_STREET_PICKER = REGISTER_TIMEOUT + 4;
    public static final int REGISTER_REFRESH_CITY = REGISTER_TIMEOUT + 5;
    public static final int REGISTER_REFRESH_AREA = REGISTER_TIMEOUT + 6;
    public static final int REGISTER_CHANGE_REGISTER_BUTTON = REGISTER_TIMEOUT + 7;

    // 网络请求超时
    public static final int UI_TIME_OUT = 4002;

    // create group begin:
    public static final int HANDLER_CREATE_GROUP_REFRESH_UI = HANDLER_ADD_FRIEND + 3;
    // create group end

    // 删除
    public static final int HANDLER_DELETE = 5001;
    // 举报
    public static final int HANDLER_REPORT = HANDLER_DELETE + 1;
    // 订阅广场刷新
    public static final int GROUP_CONTACT_REFRESH = 431;
    /**
     * EXIT is derived downward: 431 - 1 gives 430, so it moves whenever GROUP_CONTACT_REFRESH
     * changes.
     */
    public static final int EXIT = GROUP_CONTACT_REFRESH - 1;
    // 每日打卡
    public static final int HANDLER_SIGN_IN_DAY_READY = HANDLER_REPORT + 5;
    // 奖励发奖
    public static final int HANDLER_PRIZE_REFRESH = HANDLER_REPORT + 2;
    // 每日打卡动画结束
    public static final int HANDLER_SIGN_IN_ANIMATION_COMPLITE = HANDLER_SIGN_IN_DAY_READY + 6;

    // 网络请求return 不等于正常数字
    public static final int HANDLER_PRIZE_ERROR = HANDLER_PRIZE_REFRESH + 2;
    // 显示中奖
    public static final int HANDLER_PRIZE_SHOW = HANDLER_PRIZE_REFRESH + 1;
    // 网络请求没有用户信息
    public static final int HANDLER_NO_USER = 4003;
    /**
     * With HANDLER_REPORT = 5002 and HANDLER_PRIZE_REFRESH = 5004, this comes to 5008. The codes
     * chained from HANDLER_DELETE (5001) fill 5001 to 5013 out of declaration order; for example,
     * sign-in ready is 5002 + 5 = 5007 and its animation-complete code is 5007 + 6 = 5013.
     */
    public static final int HANDLER_GROUND_REFRESH = HANDLER_PRIZE_REFRESH + 4;

    // 通讯列表最近联系人点击
    public static final int HANDLER_RECENT_CONTACT_CLICK = HANDLER_SIGN_IN_DAY_READY + 2;

    // 发放奖励
    public static final int HANDLER_SHOW_DIALOG = HANDLER_RECENT_CONTACT_CLICK + 3;

    // 删除群广场
    public static final int HANDLER_DELETE_GROUND = HANDLER_RECENT_CONTACT_CLICK + 2;

    /**
     * HANDLER_RECENT_CONTACT_CLICK is 5007 + 2 = 5009, so this code is 5010; delete-ground (+2)
     * and show-dialog (+3) take 5011 and 5012.
     */
    public static final int HANDLER_LOGIN_SHOW_DIALOG = HANDLER_RECENT_CONTACT_CLICK + 1;

    // 获取任务详情
    public static final int GET_COIN_TASK_CLICK = HANDLER_REPORT + 1;

    // 黑名单列表
    public static final int HANDLER_BLACK_LIST = GET_COIN_TASK_CLICK + 10;

    /**
     * The literal 5020 starts a plainly numbered run (5020 to 5023) above 5013, the highest value
     * chained from HANDLER_DELETE, so this run stays put if that base changes.
     */
    public static final int HANDLER_SHOW_GIFT_RECIEVE_ANIM = 5020;

    // 任务操作按钮
    public static final int HANDLER_TASK_OPERATION_CLICK = 5021;
    public static final int HANDLER_TASK_COMPLETE_CLICK = 5022;
    // 阿里支付结果
    public static final int HANDLER_PAY_ALI_RESLUT = 5023;


    // 创建商品-删除图片
    public static final int HANDLER_CREATE_GOODS_DELETE_ICON = 5037;
    // 关闭刷新
    public static final int HANDLER_REFRESH_COMPLETE = 5036;
    // 显示下一页表情
    public static final int HANDLER_EMOJI_SHOW_NEXT = 5034;
    // 显示上一页表情
    public static final int HANDLER_EMOJI_SHOW_PRE = 5035;
    //新增收货地址
    public static final int HANDLER_ADDRESS_ITEM_CLICK = 7001;

    // 收货地址更新
    public static final int HANDLER_ADDRESS_UPDATE_CLICK = HANDLER_ADDRESS_ITEM_CLICK +1;
    //删除收货地址
    public static final int HANDLER_ADDRESS_DELETE_CLICK = HANDLER_ADDRESS_ITEM_CLICK +2;

    //新增愿望商品列表点击
    public static final int HANDLER_ADD_WISH_ITEM_LONG_CLICK = HANDLER_ADDRESS_ITEM_CLICK +8;
    //新增愿望商品列表点击
    public static final int HANDLER_ADD_WISH_GOODS_TYPE_CLICK = HANDLER_ADDRESS_ITEM_CLICK +9;
    //提交愿望商品
    public static final int HANDLER_WISH_GOODS_TYPE_COMMIT_CLICK = HANDLER_ADDRESS_ITEM_CLICK +10;
    /**
     * The offsets from 7001 are declared out of order: this code is 7007, trade info is 7006,
     * reward is 7005 and comment is 7004, while update, delete, user-confirm and the wish codes
     * take 7002, 7003, 7008 and 7009 to 7011.
     */
    public static final int HANDLER_PUBLIC_POINT_TRADE_USER_SERIVICE = HANDLER_ADDRESS_ITEM_CLICK +6;
    //提交公益点交易用户确认
    public static final int HANDLER_PUBLIC_POINT_TRADE_USER_CONFIRM = HANDLER_ADDRESS_ITEM_CLICK +7;
    public static final int HANDLER_TRADE_INFO_CLICK = HANDLER_ADDRESS_ITEM_CLICK +5;
    // 奖励种子
    public static final int HANDLER_REWARD_ESSAY = HANDLER_ADDRESS_ITEM_CLICK +4;
    // 评论
    public static final int HANDLER_COMMENT = HANDLER_ADDRESS_ITEM_CLICK +3;

    // 上传完成
    public static final int HANDLER_UPLOAD_COMPLETE = 6005;
    // 操作商品
    public static final int HANDLER_OPERATION_GOODS = 6004;
    // 快递信息错误
    public static final int HANDLER_EXPRESS_OK = 6003;
    /**
     * The express results count down from 6003 to 6001, next to the upload (6005) and
     * goods-operation (6004) codes.
     */
    public static final int HANDLER_EXPRESS_CHAT_ERROR = 6002;
    public static final int HANDLER_EXPRESS_HTTP_ERROR = 6001;

    // 重新定位
    public static final int HANDLER_RESET_POSITION = 6001;
    // 心愿单列表操作-取消订单
    public static final int HANDLER_WISH_ORDER_OPERATION_CANCEL = 8001;
    // 心愿单列表操作-编辑订单
    public static final int HANDLER_WISH_ORDER_OPERATION_EDIT = 8002;
    // 心愿单列表操作-支付订单
    public static final int HANDLER_WISH_ORDER_OPERATION_PAY = 8003;
    // 心愿单列表操作-输入物流单号
    public static final int HANDLER_WISH_ORDER_OPERATION_INPUT_EXPRESS = 8004;
    // 心愿单列表操作-确认收货
    public static final int HANDLER_WISH_ORDER_OPERATION_CONFIRM = 8005;
    // 心愿单列表操作-申请退货
    public static final int HANDLER_WISH_ORDER_OPERATION_RETURN = 8006;
    // 心愿单列表操作-面交展示弹窗
    public static final int HANDLER_WISH_ORDER_OPERATION_FACE_TO_FACE_FASLE = 8007;
    // 心愿单列表操作-收到退货
    public static final int HANDLER_WISH_ORDER_OPERATION_RECEIEVE_RETURN_GOODS = 8008;
    // 物流查询
    public static final int HANDLER_WISH_ORDER_OPERATION_CHECK_LOGISTICS = 8013;
    // 心愿单列表操作-更多
    public static final int HANDLER_WISH_ORDER_OPERATION_MORE = 8012;
    // 物流公司
    public static final int HANDLER_WISH_ORDER_LOGISTICS_COMPANY = 8101;
    // 新增收货地址-扫码录入物流
    public static final int HANDLER_WISH_ORDER_LOGISTICS_SCAN = 8102;
    // 新增收货地址-确认物流信息
    public static final int HANDLER_WISH_ORDER_LOGISTICS_CONFIRM = 8103;
    // 新增收货地址-点击星星
    public static final int HANDLER_WISH_STAR_CLICK = 8104;
    // 头条点击
    public static final int HANDLER_HEADLINE_CLICK = 1010;
    // 头条加载更多
    public static final int HANDLER_HEADLINE_LOADMORE = 1011;
    /**
     * 1012 falls inside the 1010 to 1020 run of headline, comment and channel codes.
     * HANDLER_HEADLINE_LOADMORE (1011) and HANDLER_HEADLINE_LOAD_MORE (1014) are separate values
     * despite their near-identical names.
     */
    public static final int HANDLER_TWEET_GET = 1012;
    // 头条刷新
    public static final int HANDLER_HEADLINE_REFRESH = 1013;
    // 头条加载更多
    public static final int HANDLER_HEADLINE_LOAD_MORE = 1014;
    // 评论加载更多
    public static final int HANDLER_COMMENT_LOAD_MORE = 1015;
    // 评论加载完成
    public static final int HANDLER_COMMENT_LOAD_COMPLETE = 1016;
    // 提交公益点装扮不持有
    public static final int HANDLER_DRESS_CONDITION_NOT_OWN_CLICK = 8105;
    // 提交公益点装扮其他售卖
    public static final int HANDLER_DRESS_OTHER_SEND_CLICK = 8106;
    // 提交公益点装扮其他购买
    public static final int HANDLER_DRESS_OTHER_BUY_CLICK = 8107;
    // 提交公益点用户取消装扮
    public static final int HANDLER_USER_CANCEL_DRESS_CLICK = 8108;
    // 提交公益点用户确定装扮
    public static final int HANDLER_USER_CONFIRM_DRESS_CLICK = 8109;
    // 查看装扮信息
    public static final int HANDLER_DRESS_INFO_CLICK = 8110;
    // 问答社区头像点击
    public static final int HANDLER_ESSAY_HEAD_CLICK = 8111;
    // 头条点击
    public static final int HANDLER_HEADLINE_NAME_CLICK = 1017;
    // 报价
    public static final int HANDLER_QUOTE_GOODS_CLICK = 8112;
    // 抽奖最近记录刷新
    public static final int HANDLER_LOTTERY_RECENT_OBTAIN_RECORD_REFRESH = 8113;
    // 刷新页面
    public static final int HANDLER_REFRESH_VIEW = 8114;
    // 下单
    public static final int HANDLER_PAY_ORDER = 8115;
    public static final int HANDLER_CHARITY_REQUESTABLE_GOODS_QPPLY = 8112;
    // 频道点击
    public static final int HANDLER_CHANNENL_CLICK = 1018;
    // 频道更多点击
    public static final int HANDLER_CHANNENL_MORE_CLICK = 1019;
    // 推文评论长按点击
    public static final int HANDLER_TWEET_COMMENT_LONG_CLICK = 1020;
}
