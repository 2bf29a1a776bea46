/*
 * Declares a flat set of string constants and nothing else: no methods, no state, no order of use.
 * Each value is a dotted key that begins with com.telvivio.swapshop, and the section comments
 * group the keys only loosely. Every field is a compile-time constant, so any class that
 * references one gets the literal copied into its own bytecode. A class that implements the
 * interface can use the names without qualification. A key is told apart from the others only by
 * its text, so each value must stay unique, and a changed value reaches callers only after they
 * are recompiled.
 */
package com.telvivio.swapshop.imlib;

/**
 * Fields declared in an interface are implicitly public, static and final. The first six entries,
 * which omit those modifiers, therefore behave exactly like the later ones that spell them out,
 * and either style works when adding a key.
 */
public interface TTActions {
	/**
	 * These keys share the imlib.action.msg sub-prefix and differ only in the last one or two
	 * segments. For example, ACTION_MSG_RECV ends in msg.recv and ACTION_MSG_ACK ends in msg.ack.
	 */
	String ACTION_MSG_RECV = "com.telvivio.swapshop.imlib.action.msg.recv";
	String ACTION_MSG_ACK = "com.telvivio.swapshop.imlib.action.msg.ack";
	String ACTION_MSG_RESENT = "com.telvivio.swapshop.imlib.action.msg.resent";
	String ACTION_MSG_UNACK_TIMEOUT = "com.telvivio.swapshop.imlib.action.msg.unack_timeout";
	/**
	 * This value has a three-part tail, msg.download.complete, so the number of segments after the
	 * prefix is not fixed. Nothing in this file splits or parses the segments, so any depth is
	 * allowed.
	 */
	String ACTION_MSG_DOWNLOADCOMPLETE="com.telvivio.swapshop.imlib.action.msg.download.complete";
	String ACTION_MSG_STATUS = "com.telvivio.swapshop.imlib.action.msg.status";
	/**
	 * ACTION_UIREFRESH, ACTION_REFRESH_FRAGMENT and ACTION_REFRESH_MY_FRAGMENT further down are
	 * three separate keys whose texts share nothing past the prefix. Similar names do not make
	 * keys interchangeable.
	 */
	public static final String ACTION_UIREFRESH = "com.telvivio.swapshop.imlib.action.ui.refresh";
	String ACTION_RECENTCONTACT_CHANGE = "com.telvivio.swapshop.imlib.recentcontact.change";
	public static final String ACTION_GET_RECENT_CONTACT = "com.telvivio.swapshop.imlib.get.recent_contact";
	/**
	 * Not every value carries the imlib segment; this one is
	 * com.telvivio.swapshop.action.need.login. The middle segment varies throughout the file, so
	 * compare whole strings, not sub-prefixes, when checking a new key for a clash.
	 */
	public static final String ACTION_NEED_LOGIN = "com.telvivio.swapshop.action.need.login";
	public static final String ACTION_GET_BANNERS = "com.telvivio.swapshop.imlib.get.banner";
	public static final String ACTION_GET_USER_INFO = "com.telvivio.swapshop.imlib.get.user.info";
	public static final String ACTION_CHANGE_USER_INFO = "com.telvivio.swapshop.imlib.change.user.info";
	/**
	 * The field name contains RANT, but the value ends in get.user.extend.info. Names are not
	 * derived from values here, so trace a key by searching for its field, not by rebuilding the
	 * string from the name.
	 */
	public static final String ACTION_GET_USER_RANT_EXTEND_INFO = "com.telvivio.swapshop.action.get.user.extend.info";
	public static final String ACTION_GET_USER_EVALUATION_INFO = "com.telvivio.swapshop.imlib.get.user.evaluation.info";
	public static final String ACTION_GET_USER_BALANCE_ACCOUNT_INFO = "com.telvivio.swapshop.imlib.get.user.balance_account_info";
	public static final String ACTION_GET_USER_BALANCE_EXCHANGE_INFO = "com.telvivio.swapshop.imlib.get.user.balance.exchange.info";
	public static final String ACTION_USER_WITH_DRAW = "com.telvivio.swapshop.imlib.user.with.draw";
	public static final String ACTION_GET_WITH_DRAW_FEE = "com.telvivio.swapshop.action.get.with.draw.fee";

	public static final String ACTION_GET_MORE_COMMENT = "com.telvivio.swapshop.imlib.get.more.comment";
    /**
     * The value extends the one above by one segment: get.more.comment versus
     * get.more.goods.comment. Any matching on a leading portion instead of the full string would
     * treat the two as one.
     */
    public static final String ACTION_GET_MORE_GOODS_COMMENT = "com.telvivio.swapshop.imlib.get.more.goods.comment";

	public static final String ACTION_EVALUATION_ORDER = "com.telvivio.swapshop.imlib.evaluation.order";
	public static final String ACTION_REPORT_COMPLAINTS = "com.telvivio.swapshop.imlib.report.complaints";

	/** 动态群聊 */
    public static final String ACTION_GET_ALL_TOPIC_INFO = "com.telvivio.swapshop.action.get.all.topic.info";
    /**
     * The topic keys split by scope: get.all.topic.info versus get.topic.info.with.me. The with.me
     * suffix recurs in ACTION_GET_ESSAY_WITH_ME two lines below under the same pattern.
     */
    public static final String ACTION_GET_TOPIC_INFO_WITH_ME = "com.telvivio.swapshop.action.get.topic.info.with.me";
    public static final String ACTION_GET_ESSAY_LIST = "com.telvivio.swapshop.action.get.essay.list";
    public static final String ACTION_GET_ESSAY_DETAIL = "com.telvivio.swapshop.action.get.essay.detail";
	public static final String ACTION_OPERATION_ESSAY = "com.telvivio.swapshop.action.operation.essay";
    public static final String ACTION_GET_ESSAY_WITH_ME = "com.telvivio.swapshop.action.get.essay.with.me";
    public static final String ACTION_GET_ESSAY_COMMENT = "com.telvivio.swapshop.action.get.essay.comment";
    public static final String ACTION_GET_ESSAY_WITH_DYNAMIC = "com.telvivio.swapshop.action.get.essay.with.dynamic";
    /**
     * Like get.more.comment above, operation.essay.comment is the operation.essay value with one
     * extra segment, so both must be kept as full, distinct strings.
     */
    public static final String ACTION_OPERATION_ESSAY_COMMENT = "com.telvivio.swapshop.action.operation.essay.comment";
	public static final String ACTION_ATTEND_TOPIC = "com.telvivio.swapshop.action.attend.topic";//参与动态群
	public static final String ACTION_GET_ATTEND_USER_LIST = "com.telvivio.swapshop.imlib.get.attend.user.list";
	public static final String ACTION_GET_SUBSCRIBE_USER_LIST = "com.telvivio.swapshop.action.get.subscribe.user.list";
	public static final String ACTION_GET_ESSAY_HTML_MODEL = "com.telvivio.swapshop.action.get.essay.html.model";
	public static final String ACTION_OPERATION_COMMENT_GOODS = "com.telvivio.swapshop.action.operation_comment_goods";
	public static final String ACTION_RECIEVE_COMMENT_NOTIFY = "com.telvivio.swapshop.action.recieve.comment.notify";
	public static final String ACTION_GET_NOTICE_MSG = "com.telvivio.swapshop.action.get.notice.msg";
	public static final String ACTION_GET_NOTICE_MSG_LIST = "com.telvivio.swapshop.action.get.notice.msg.list";
	public static final String ACTION_GET_USER_ESSAY = "com.telvivio.swapshop.action.get.user.essay";  // 得到以用户为主的说说。。
	public static final String ACTION_STAR_ESSAY = "com.telvivio.swapshop.action.star.essay";      //点赞说说，
	public static final String ACTION_REWARD_ESSAY = "com.telvivio.swapshop.action.reward.essay";
	/**
	 * Two keys in this group, get.topic.essay.list and get.essay.list, differ only by the inserted
	 * topic segment.
	 */
	public static final String ACTION_GET_TOPIC_ESSAY_LIST = "com.telvivio.swapshop.action.get.topic.essay.list";
	public static final String ACTION_GET_SECTION_TOPIC_INFO_RECOMMEND = "com.telvivio.swapshop.action.get.section.topic.info.recommend";


	/**kv 内容*/
	public static final String ACTION_GET_KEY_VALUE_CONTENT = "com.telvivio.swapshop.action.get.key.value.content";

	/** 商品列表 */
	public static final String ACTION_GET_GOODS_LIST = "com.telvivio.swapshop.action.get.goods.list";
	public static final String ACTION_GET_RECOMMENT_GOODS_LIST = "com.telvivio.swapshop.action.get.recomment.goods.list";
	public static final String ACTION_GET_ABOUT_ME_GOODS_LIST = "com.telvivio.swapshop.imlib.get.about.me.goods.list";
	public static final String ACTION_GET_ABOUT_ME_GOODS_ORDER_LIST = "com.telvivio.swapshop.imlib.get.about.me.goods.order.list";
	public static final String ACTION_GET_CAN_PUBLIC_ESSAY_GOODS = "com.telvivio.swapshop.action.get.can.public.essay.goods";
	public static final String ACTION_OPERATION_SWAP_GOODS = "com.telvivio.swapshop.action.operation.swap.goods";
	public static final String ACTION_GET_GOODS_DETAIL = "com.telvivio.swapshop.action.get.goods.detail";
	/** 充值 */
	public static final String ACTION_GET_PREPAY_TRADE_ORDER_INFO = "com.telvivio.swapshop.action.get.prepay.trade.order.info";
	/**
	 * The sign-in pair differs in form: user.sign.in for the action itself and get.user.sign.info
	 * for the query, so neither value is a prefix of the other.
	 */
	public static final String ACTION_USER_SIGN_IN = "com.telvivio.swapshop.action.user.sign.in";
	public static final String ACTION_GET_USER_SIGN_INFO = "com.telvivio.swapshop.action.get.user.sign.info";
	public static final String ACTION_USER_PUBLIC_POINT_SELL = "com.telvivio.swapshop.action.user.public.point.sell";
	/** 我的积分 */
	public static final String ACTION_GET_POINT_TRADE_LIST = "com.telvivio.swapshop.action.get.point.trade.list";
	/**
	 * The point-trade keys separate reading, editing and publishing as get.point.trade.list,
	 * operation.point.trade and public.point.trade. Keep that three-way split when adding a
	 * related key.
	 */
	public static final String ACTION_OPERATION_POINT_TRADE = "com.telvivio.swapshop.action.operation.point.trade";
	public static final String ACTION_PUBLIC_POINT_TRADE = "com.telvivio.swapshop.action.public.point.trade";
    public static final String ACTION_GET_USER_RED_ENVELOPES_LIST = "com.telvivio.swapshop.action.get.user.red.envelopes.list";
    public static final String ACTION_OPEN_RED_ENVELOPES = "com.telvivio.swapshop.action.open.red.envelopes";
    public static final String ACTION_BATCH_GOODS = "com.telvivio.swapshop.action.batch.goods";
    public static final String ACTION_GET_LOTTERY_INFO = "com.telvivio.swapshop.action.get.lottery.info";
    public static final String ACTION_GET_LOTTERY_RESULT = "com.telvivio.swapshop.action.get.lottery.result";
    public static final String ACTION_GET_SNATCH_GOODS_INFO = "com.telvivio.swapshop.action.get.snatch.goods.info";
    public static final String ACTION_OPERATION_SNATCH_GOODS_INFO = "com.telvivio.swapshop.action.operation.snatch.goods.info";
    public static final String ACTION_GET_RECENT_TRADE_INFO = "com.telvivio.swapshop.action.get.recent.trade.info";
    public static final String ACTION_GET_REWARD_LIST = "com.telvivio.swapshop.action.get.reward.list";
    public static final String ACTION_GET_ADS_INFO = "com.telvivio.swapshop.action.get.ads.info";
    public static final String ACTION_GET_GOODS_COMMON_INFO_FOR_ME = "com.telvivio.swapshop.action.get.common.info.for.me";
    public static final String ACTION_GET_GOODS_COMMON_INFO = "com.telvivio.swapshop.action.get.goods.common.info";
    /**
     * Compare ACTION_GET_MY_WISH_GOODS_LIST further down: get.wish.goods.list here and
     * get.my.wish.goods.list there differ only by the my segment.
     */
    public static final String ACTION_GET_WISH_GOODS_LIST = "com.telvivio.swapshop.action.get.wish.goods.list";
    public static final String ACTION_SWITCH_GOODS_TO_WISH = "com.telvivio.swapshop.action.switch.goods.to.wish";
    public static final String ACTION_GET_AUCTION_GOODS_INFO = "com.telvivio.swapshop.action.get.auction.goods.info";
    public static final String ACTION_OPERATION_AUCTION_GOODS_INFO = "com.telvivio.swapshop.action.operation.auction.goods.info";
	public static final String ACTION_GET_CUSTOM_SERVICE = "com.telvivio.swapshop.imlib.get.custom.service" ; // 获取官方客服Im的id
    public static final String ACTION_GET_DISTRIBUTION_INFO = "com.telvivio.swapshop.action.get.distribution.info";
    public static final String ACTION_CREATE_RANT_ORDER = "com.telvivio.swapshop.action.create.rant.order";
    public static final String ACTION_GET_USE_COUPON_PRIZE = "com.telvivio.swapshop.action.get.use.coupon.prize";
	  public static final String ACTION_GET_PHONE_AUTHCODE_REGISTER = "com.telvivio.swapshop.imlib.get.phone.authcode.register";
	  /**
	   * The three res keys share the imlib.action.res sub-prefix, unlike the request key on the
	   * line above, which sits directly under imlib. Use each value exactly as written; a
	   * one-letter difference makes a different key.
	   */
	  public static final String ACTION_RES_AUTHCODE = "com.telvivio.swapshop.imlib.action.res.authcode";
	  public static final String ACTION_RES_CITYCODE = "com.telvivio.swapshop.imlib.action.res.citycode";
	  public static final String ACTION_RES_REGISTERRESULT = "com.telvivio.swapshop.imlib.action.res.resgiterresult";
    public static final String ACTION_GET_SPRING_FESTIVAL_STATUS = "com.telvivio.swapshop.action.get.spring.festival.status";
	  public static final String ACTION_SHARE_RESULT = "com.telvivio.swapshop.imlib.share.result";
	  public static final String ACTION_REMIND_OTHER_OPERATION_GOODS = "com.telvivio.swapshop.imlib.remind.other.operation.goods";
    public static final String ACTION_OBTAIN_GOODS = "com.telvivio.swapshop.action.obtain.goods";
	  /**
	   * ACTION_RELOGIN is imlib.relogin and ACTION_RELOGINRESULT below is
	   * imlib.action.relogin.result. The result key is not the request key plus a suffix, because
	   * it also gains an action segment.
	   */
	  public static final String ACTION_RELOGIN = "com.telvivio.swapshop.imlib.relogin";
	  public static final String ACTION_SENDING_HEARTBEAT = "com.telvivio.swapshop.action.sending.heartbeat";


	/**
	 *  编辑邮寄地址
	 * */
	public static final String ACTION_OPERATION_ADDRESS_INFO = "com.telvivio.swapshop.imlib.operation.address.info";//邮寄地址
	public static final String ACTION_QUERY_EXPRESS_PRIZE = "com.telvivio.swapshop.imlib.query.express.prize";//查询物流费用
	public static final String ACTION_MODIFY_LOGISTIC_FEE = "com.telvivio.swapshop.action.modify.logistic.fee";//修改邮费
	/**
	 * The login pair is split across sub-prefixes: login.result sits under action and login.out
	 * under imlib.
	 */
	public static final String ACTION_LOGIN_RESULT = "com.telvivio.swapshop.action.login.result";//获得登录信息
	public static final String ACTION_LOGIN_OUT = "com.telvivio.swapshop.imlib.login.out";//退出登录

	/**
	 * The value contains get.upload although the field name has no GET, another case where the
	 * value, not the name, is the key that must stay unique.
	 */
	public static final String ACTION_UPLOAD_USER_AUTH_INFO = "com.telvivio.swapshop.action.get.upload.user.auth.info";//上传认证信息
	public static final String ACTION_USER_GET_SMS_AUTH_CODE = "com.telvivio.swapshop.action.user.get.sms.auth.code";//获取短信验证码
    public static final String ACTION_GET_USER_AUTH_STATUS = "com.telvivio.swapshop.action.get.user.auth.status";//获取认证状态



    /**
     * 拍卖接口参数
     */
    public static final String ACTION_PAY_ORDER = "com.telvivio.swapshop.action.pay.order";//创建支付订单
    public static final String ACTION_GET_RANT_ACTIVITY = "com.telvivio.swapshop.action.user.get.rant.activity";
    public static final String ACTION_GET_RANT_APPOINT_ACTIVITY = "com.telvivio.swapshop.action.user.get.rant.appoint.activity";
    public static final String ACTION_GET_OFFICIAL_ADDRESS = "com.telvivio.swapshop.action.get.official.address";
    public static final String ACTION_QUERY_REPURCHASE_PRIZE = "com.telvivio.swapshop.action.query.repurchase.prize";
    /**
     * The create and update keys for this order kind differ only in their leading verb:
     * create.rant.repurchase.order versus update.rant.repurchase.order.info.
     */
    public static final String ACTION_CREATE_RANT_REPURCHASE_ORDER = "com.telvivio.swapshop.action.create.rant.repurchase.order";
    public static final String ACTION_UPDATE_RANT_REPURCHASE_ORDER_INFO = "com.telvivio.swapshop.action.update.rant.repurchase.order.info";
    /**
     * 拍卖接口参数  获取拍卖在前端显示的规格信息
     */
    public static final String ACTION_GET_RANT_SPECIFICATION_INFO = "com.telvivio.swapshop.action.get.rant.specification.info";

	public static final String ACTION_UPLOAD_INVITE_CODE = "com.telvivio.swapshop.imlib.upload.invite.code"; //上传推荐人

	public static final String ACTION_REQUEST_ORDER_INFO = "com.telvivio.swapshop.imlib.request.order.info";
	/**
	 * The two pay-result keys differ in sub-prefix as well as tail: imlib.request.pay.result here
	 * and action.wx.pay.result on the next line.
	 */
	public static final String ACTION_REQUEST_PAY_RESULT = "com.telvivio.swapshop.imlib.request.pay.result";
	public static final String ACTION_WX_PAY_RESULT = "com.telvivio.swapshop.action.wx.pay.result";
	/**
	 * Compare ACTION_DOWNLOAD_CONFIG_COMPLETE below. init.config.ok and download.config.complete
	 * are unrelated strings, so each must be used on its own.
	 */
	public static final String ACTION_INIT_CONFIG_OK = "com.telvivio.swapshop.imlib.init.config.ok";
	public static final String ACTION_RELOGINRESULT = "com.telvivio.swapshop.imlib.action.relogin.result";
    public static final String ACTION_GET_LOGISTIC_URL = "com.telvivio.swapshop.imlib.get.logistic.url";



	//欢迎页广告语 获取
	public static final String ACTION_GET_ADS_CONFIG = "com.telvivio.swapshop.action.get.ads.config";
	//活动配置接口
	public static final String ACTION_GET_CONFIG = "com.telvivio.swapshop.imlib.get.config";
	public static final String ACTION_DOWNLOAD_CONFIG_COMPLETE = "com.telvivio.swapshop.imlib.download.config.complete";


	//搜索店名称，搜索索
	public static final String ACTION_GET_SEARCH_KEYWORD="com.telvivio.swapshop.imlib.get.search.keyword";
	public static final String ACTION_GET_USER_ENVELOPE_LIST = "com.telvivio.swapshop.imlib.get.user.envelope.list";//获取带祝福语的红包列表
	public  static final  String ACTION_GET_RANT_SECKILL_LIST = "com.telvivio.swapshop.action.get.rant.seckill.list";//秒杀列表
	/**
	 * The rant list keys differ only in the segment before list: seckill, group.buy and recommend.
	 */
	public  static final String ACTION_GET_RANT_GROUP_BUY_LIST = "com.telvivio.swapshop.action.get.rant.group.buy.list";
	public  static final String ACTION_GET_RANT_RECOMMEND_LIST = "com.telvivio.swapshop.action.get.rant.recommend.list";


	public static final String ACTION_GET_BARCODE_INFO = "com.telvivio.swapshop.action.get.barcode.info";//获取条形码信息


	// 搜索商品名称，搜索商品
	public static final String ACTION_GET_SEARCH_GOODS="com.telvivio.swapshop.imlib.get.search.goods";
	public static final String ACTION_USER_CHANGE_PASSWORD = "com.telvivio.swapshop.imlib.user.change.password";
	/**
	 * The by.account variant is the change.password value with two more segments appended, so
	 * matching on the shorter value alone would also catch this one.
	 */
	public static final String ACTION_USER_CHANGE_PASSWORD_BY_ACCOUNT = "com.telvivio.swapshop.imlib.user.change.password.by.account";
	//使用优惠券领取礼品
	public static final String ACTION_EXCHANGE_COUPON = "com.telvivio.swapshop.action.exchange.coupon";

	/** 礼物包裹 **/
	public static final String ACTION_GET_GIFT_PACKAGE_INFO = "com.telvivio.swapshop.action.get.gift.package";

	public static final String ACTION_COMMIT_PRIVILEGE = "com.telvivio.swapshop.action.commit.privileges";

	/**获取用户优惠券列表**/
	public static final String ACTION_GET_USER_COUPON_LIST = "com.telvivio.swapshop.action.get.user.coupon.list";
	/**用户编辑求购的心愿**/
	public static final String ACTION_BUYER_REQUESRT_WISH = "com.telvivio.swapshop.action.buyer.request.wish";

	public static final String ACTION_GET_MY_WISH_GOODS_LIST = "com.telvivio.swapshop.action.get.my.wish.goods.list";
	/**
	 * The cancel key pairs with ACTION_GET_MY_WISH_GOODS_LIST above. Both carry the my.wish.goods
	 * segment and differ in their leading verb.
	 */
	public static final String ACTION_CANCEL_MY_WISH_GOODS = "com.telvivio.swapshop.action.cancel.my.wish.goods";


	/**求购心愿列表**/
	public static final String ACTION_GET_WISH_ORDER_LIST = "com.telvivio.swapshop.action.get.wish.order.list";
	/**
	 * The list and detail keys share get.wish.order and differ only in the last segment.
	 */
	public static final String ACTION_GET_WISH_ORDER_DETAIL = "com.telvivio.swapshop.action.get.wish.order.detail";

	/**
	 * The rant order keys below share the action.get.rant.order or action.update.rant.order stem.
	 * Detail, contract and list differ only in the final segment.
	 */
	public static final String ACTION_CREATE_RANT_REFUND_ORDER ="com.telvivio.swapshop.action.create.rant.refund.order";
	public static final String ACTION_GET_RANT_RETURN_QUESTION ="com.telvivio.swapshop.action.get.rant.return.question";
	public static final String ACTION_GET_RANT_ORDER_LIST = "com.telvivio.swapshop.action.get.rant.order.list";
	public static final String ACTION_GET_RANT_ORDER_DETAIL = "com.telvivio.swapshop.action.get.rant.order.detail";
	public static final String ACTION_UPDATE_RANT_ORDER_INFO = "com.telvivio.swapshop.action.update.rant.order.info";
	public static final String ACTION_GET_RANT_ORDER_CONTRACT = "com.telvivio.swapshop.action.get.rant.order.contract";
	public static final String ACTION_GET_RANT_REFUND_STANDARD_IMAGE = "com.telvivio.swapshop.action.get.rant.refund.standard.image";

	/**
	 * This value has neither an action nor an imlib segment; it runs straight from the package
	 * prefix into query.rant.question.fee.
	 */
	public static final String ACTION_QUERY_RANT_QUESTION_FEE ="com.telvivio.swapshop.query.rant.question.fee";

	//用户领红包
	public static final String ACTION_GRAP_ENVELOPE = "com.telvivio.swapshop.imlib.grap.envelope";
	/**
	 * The envelope keys here sit directly under imlib. ACTION_GET_USER_ENVELOPE_LIST above
	 * (get.user.envelope.list) and ACTION_USER_WIN_ENVELOPE_LIST below (imlib.envelope.list) are
	 * further separate strings that also end in envelope.list.
	 */
	public static final String ACTION_ENVELOPE_RESULT = "com.telvivio.swapshop.imlib.envelope.result";
	public static final String ACTION_GET_ENVELOPE_DETAIL = "com.telvivio.swapshop.imlib.get.envelope.detail";

	public static final String ACTION_RANT_PAY_OK ="com.telvivio.swapshop.action.rant.pay.ok";
	public static final String ACTION_GET_GOODS_ORDER_ROLL_BACK_INFO = "com.telvivio.swapshop.action.get.goods.order.rollback.info";

	/**回购订单列表**/
	public static final String ACTION_GET_LEASE_RANT_ORDER_LIST = "com.telvivio.swapshop.action.get.lease.rant.order.list";
	/**回购订单详情**/
	public static final String ACTION_GET_LEASE_RANT_ORDER_DETAIL = "com.telvivio.swapshop.action.get.lease.rant.order.detail";
	/**
	 * The status read and edit keys differ only in their verb segment, get versus operation, and
	 * both end in user.new.function.
	 */
	public static final String ACTION_GET_USER_NEW_FUNCTION_STATUS = "com.telvivio.swapshop.action.get.user.new.function";//获取用功能显示状态
	public static final String ACTION_OPERATION_USER_NEW_FUNCTION_STATUS = "com.telvivio.swapshop.action.operation.user.new.function";//编辑用户功能显示状态


	/**
	 * 刷新fragment
	 */
	public final static String ACTION_REFRESH_FRAGMENT = "com.telvivio.swapshop.action.fresh.fragment";
	/**
	 * The value ends in refresh_my_frament with underscores inside a segment. Underscores are
	 * ordinary characters in these strings, so they must be kept exactly.
	 */
	public final static String ACTION_REFRESH_MY_FRAGMENT = "com.telvivio.swapshop.imlib.action.refresh_my_frament";
	public final static String ACTION_USER_WIN_ENVELOPE_LIST = "com.telvivio.swapshop.imlib.envelope.list";//获取用户的已拍取红包列表

	public final static String ACTION_USER_GET_EXCHANGE_DETAIL_INFO = "com.telvivio.swapshop.imlib.user.get.exchange.detail.info";


	//--------------------------------------------------------------------------------------------------
	/**
	 * 心愿商品
	 */
	public final static String ACTION_GET_WISH_GOODS_SHARE_KEY = "com.telvivio.swapshop.action.get.wish.goods.share.key";//获取心愿商品分享key

	public final static String ACTION_CHARITY_QUERY_EXPLANATION = "com.telvivio.swapshop.action.charity.query.explanation";  //查询爱心兑下的解释
	public final static String ACTION_CHARITY_QUERY_REQUESTABLE_GOODS = "com.telvivio.swapshop.action.charity.query.requestable.goods"; //查询可供申请的商品列表
	/**
	 * Every key in this block shares the action.charity prefix, so new keys in this area can
	 * follow the same stem. The segment after charity names the operation, as in
	 * query.market.infos or request.goods.
	 */
	public final static String ACTION_CHARITY_QUERY_MARKET_INFOS = "com.telvivio.swapshop.action.charity.query.market.infos";
	public final static String ACTION_CHARITY_QUERY_REVIEWING = "com.telvivio.swapshop.action.charity.query.reviewing";
	public final static String ACTION_CHARITY_QUERY_NEED_GOODS = "com.telvivio.swapshop.action.charity.query.need_goods";
	public final static String ACTION_CHARITY_UPDATE_USER_INFO = "com.telvivio.swapshop.action.charity.update.user.info";
	public final static String ACTION_CHARITY_USER_CAHRITY_GOODS = "com.telvivio.swapshop.action.charity.user.charity.goods";
	public final static String ACTION_CHARITY_REQUEST_GOODS = "com.telvivio.swapshop.action.charity.request.goods";
	public final static String ACTION_CHARITY_UPLOAD_QUESTION = "com.telvivio.swapshop.action.charity.upload.question";
	public final static String ACTION_CHARITY_REQUEST_CHARITY = "com.telvivio.swapshop.action.charity.request.charity"; //申请爱心卷下的某个商品
	public final static String ACTION_CHARITY_REQUEST_BANNER = "com.telvivio.swapshop.action.charity.request.banner"; //请求返回banner列表


	/**
	 * Despite the nearby charity block, this value sits under action.get.wish, so it belongs with
	 * the wish keys by text.
	 */
	public final static String ACTION_GET_WISH_SHARE_GOODS_INFO = "com.telvivio.swapshop.action.get.wish.share.goods.info"; //商品详情

	public final static String ACTION_GET_PAY_ORDER = "com.telvivio.swapshop.action.get.pay.order"; //获取支付信息

	public final static String ACTION_GET_PREPAY_ORDER_PAY_TYPE = "com.telvivio.swapshop.action.get.prepay.order.pay.type"; //获取支付方式

	/**
	 * This key sits under imlib, like ACTION_GET_WAITE_VOTE_GOODS_LIST further down, which is the
	 * other key here built around vote.
	 */
	public static final String ACTION_VOTE_FOR_GOODS = "com.telvivio.swapshop.imlib.vote.for.goods"; //为商品投票

	/**
	 * 用户操作接口开始
	 */
	public static final String ACTION_USER_OPERATION_SUBSCRIBE_USER = "com.telvivio.swapshop.action.user.operation.subscribe.user"; //订阅或者取消订阅用户
	public static final String ACTION_USER_OPARETION_COLLECTION_ACCOUNT = "com.telvivio.swapshop.imlib.user,oparetion.collection.info";


	/**
	 * The rant comment keys split editing from listing: operation.rant.comment versus
	 * get.rant.comment.list.
	 */
	public static final String ACTION_OPERATION_RANT_COMMENT = "com.telvivio.swapshop.action.operation.rant.comment"; //编辑拍卖订单说说
	public static final String ACTION_GET_RANT_COMMENT_LIST = "com.telvivio.swapshop.action.get.rant.comment.list"; //获取评论列表
	public static final String ACTION_GET_RANT_FILTER_INFO = "com.telvivio.swapshop.action.get.rant.filter.info"; //获取商品筛选列表

	public static final String ACTION_OPERATION_ORDER = "com.telvivio.swapshop.action.operation.order"; //订单编辑操作

	/**
	 * This line and the one above carry the same trailing comment, but their values differ:
	 * operation.order versus operation.lease.order. They are two keys.
	 */
	public static final String ACTION_OPERATION_LEASE_ORDER = "com.telvivio.swapshop.action.operation.lease.order"; //订单编辑操作
	/**
	 * The name says PREPAY but the value ends in rant.order.repurchase.order. That value is
	 * distinct from ACTION_CREATE_RANT_REPURCHASE_ORDER (create.rant.repurchase.order) only
	 * because of the get prefix and the extra order segment.
	 */
	public static final String ACTION_GET_RANT_ORDER_PREPAY_ORDER = "com.telvivio.swapshop.action.get.rant.order.repurchase.order";

    public static final String ACTION_GET_USER_MORE_PUBLIC_GOODS_INFO = "com.telvivio.swapshop.imlib.get.user.more.public.goods.info"; //获取发布更多/置换商品信息

    public static final String ACTION_GET_USER_DRESS_INFO = "com.telvivio.swapshop.action.get.user.dress.info"; //获取用户的装扮信息
    /**
     * The dress keys use get.user.dress.info for the user's own set, get.dress.buy.info for
     * buying, and update.user.current.dress.info for switching.
     */
    public static final String ACTION_GET_DRESS_BUY_INFO = "com.telvivio.swapshop.action.get.dress.buy.info";
    public static final String ACTION_UPDATE_USER_CURRENT_DRESS_INFO = "com.telvivio.swapshop.action.update.user.current.dress.info"; //更新用户当前使用装扮信息

    public static final String ACTION_GET_VALID_COUPON_NUM = "com.telvivio.swapshop.action.get.valid.coupon.num"; //请求可用优惠券列表

    /**
     * One key covers both editing and fetching the list, as the trailing comment notes, so the two
     * cases share this single string.
     */
    public static final String ACTION_OPERATION_COMMON_LANGUAGE = "com.telvivio.swapshop.action.operation.common.language"; //常用语编辑操作&获取列表
    public static final String ACTION_GET_QUESTIONNAIRE_LIST = "com.telvivio.swapshop.action.get.questionnaire.list"; //获取调查问卷列表

    public static final String ACTION_GET_SELL_PUBLIC_POINT_LIST = "com.telvivio.swapshop.action.get.sell.public.point.list"; //获取用户发布/置换记录
	/**
	 * The scoring and record keys here mix sub-prefixes: get.my.score is under imlib, and the
	 * lottery record key below is under action.
	 */
	public static final String ACTION_GET_MY_SCORE = "com.telvivio.swapshop.imlib.get.my.score";//获取个人的积分列表
	public static final String ACTION_GET_OBTAIN_LOTTERY_RECORD = "com.telvivio.swapshop.action.get.obtain.lottery.record"; //获取用户获得礼品的记录列表

    public static final String ACTION_GET_SKIN = "com.telvivio.swapshop.action.get.skin"; //获取皮肤包
    public static final String ACTION_GET_WAITE_VOTE_GOODS_LIST = "com.telvivio.swapshop.imlib.get.waite.vote.goods.list"; //获取秘密投票列表

    public static final String ACTION_GET_ORDER_PRE_PAY_INFO = "com.telvivio.swapshop.action.get.order.pre.pay.info"; //获取订单支付信息


    public static final String ACTION_GET_GOODS_ORDER_DETAIL = "com.telvivio.swapshop.action.get.goods.order.detail"; //获取求购单详情
    public static final String ACTION_GET_RANT_SKU = "com.telvivio.swapshop.action.get.rant.sku"; //通过skuId获取sku详情
    /**
     * This line and the one above share a trailing comment, yet get.rant.sku and
     * get.rant.sku.detail are separate keys. The detail value extends the other by one segment.
     */
    public static final String ACTION_GET_RANT_SKU_DETAIL = "com.telvivio.swapshop.action.get.rant.sku.detail"; //通过skuId获取sku详情
    public static final String ACTION_GET_RANT_SKU_INFOS = "com.telvivio.swapshop.action.get.rant.sku.infos"; //求购单确认信息
	/**
	 * The deposit discount key continues the get.rant stem used by the sku keys above.
	 */
	public static final String ACTION_GET_RANT_DEPOSIT_DISCOUNT_INFO = "com.telvivio.swapshop.action.get.rant.deposit.discount.info";

    /**
     * The upload key pairs with ACTION_GET_GOODS_ORDER_ROLL_BACK_INFO further up. Both end in
     * goods.order.rollback.info, which the names write as ROLL_BACK, and they differ only in the
     * verb.
     */
    public static final String ACTION_UPLOAD_GOODS_ORDER_ROLL_BACK_INFO = "com.telvivio.swapshop.action.upload.goods.order.rollback.info"; //用户上传快递信息
    public static final String ACTION_GET_RANT_ORDER_SHARE_KEY = "com.telvivio.swapshop.action.get.rant.order.share.key"; //获取求购订单分享key
	public static final String ACTION_GET_RANT_CATEGORY = "com.telvivio.swapshop.action.user.get.rant.category"; //获取求购订单分类

	public static final String ACTION_CONFIRM_GOODS_ORDER = "com.telvivio.swapshop.action.confirm.goods.order";
	/**
	 * Merge and list-mergeable are separate keys: merge.goods.order versus
	 * get.can.merge.goods.order.list.
	 */
	public static final String ACTION_MERGE_GOODS_ORDER = "com.telvivio.swapshop.action.merge.goods.order";
	public static final String ACTION_GET_CAN_MERGE_GOODS_ORDER_LIST = "com.telvivio.swapshop.action.get.can.merge.goods.order.list"; //返回可合并订单列表

	public static final String ACTION_REQUEST_GOODS_ORDER_DELIVERY = "com.telvivio.swapshop.action.request.goods.order.delivery"; //发货
	/**
	 * The goods order keys from here on each name a single operation in the segment after action,
	 * such as delete or update.
	 */
	public static final String ACTION_DELETE_GOODS_ORDER = "com.telvivio.swapshop.action.delete.goods.order"; //删除订单
    public static final String ACTION_UPDATE_GOODS_ORDER_INFO = "com.telvivio.swapshop.action.update.goods.order.info"; //更新求购订单
    /**
     * The last key sits under imlib rather than action. When adding after it, choose a value not
     * already present anywhere above, since the text is the only thing that separates keys.
     */
    public static final String ACTION_BACKUP_GOODS_ORDER ="com.telvivio.swapshop.imlib.backup.goods.order";


}
