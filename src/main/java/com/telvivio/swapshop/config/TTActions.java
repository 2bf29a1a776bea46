/*
 * Holds string constants that identify actions, each a dotted, lower-case identifier that begins
 * with the same package-style prefix. Every field is implicitly public, static and final, and each
 * is set from a string literal. That makes each one a compile-time constant, which the compiler
 * copies into any class that reads it, so a changed value reaches such a class only once that
 * class is compiled again. The type declares no methods and keeps no state, so there is no call
 * order to follow; other code sends or compares these values by their shared names.
 */
package com.telvivio.swapshop.config;

/**
 * A class that implements this interface can read the constants by simple name, and any other
 * class reads them as TTActions followed by the constant name. A field of the same name in an
 * implementing class hides the one here. A class that inherits two interfaces declaring the same
 * name must qualify it, because the compiler rejects the bare simple name as ambiguous.
 */
public interface TTActions {

   /**
    * Many values follow this one's pattern: the prefix, then a segment, then the words of the name
    * after ACTION_, in lower case and joined by dots. Here that gives the prefix, then action,
    * then get.recomment.goods.list. The compiler checks names for clashes but not values, so two
    * constants holding equal text would both compile, and nothing in this interface detects it.
    */
   String ACTION_GET_RECOMMENT_GOODS_LIST = "com.telvivio.swapshop.action.get.recomment.goods.list";
   /**
    * This value has no "action" segment, but the line above has one. The segment after
    * "com.telvivio.swapshop" may be "action", "imlib" or nothing at all, and it counts as part of
    * the identity. It can't be worked out from the constant name, so always copy the value
    * exactly.
    */
   String ACTION_GET_GOODS_CATEGORY = "com.telvivio.swapshop.get.goods.category";
    /**
     * Differs from the value above only by the word my between get and wish, so the two are told
     * apart by comparing the whole string.
     */
    String ACTION_GET_WISH_GOODS_LIST = "com.telvivio.swapshop.action.get.wish.goods.list";
    String ACTION_GET_MY_WISH_GOODS_LIST = "com.telvivio.swapshop.action.get.my.wish.goods.list";
    /**
     * Like ACTION_GET_GOODS_CATEGORY, this value and the next carry no segment, so the text runs
     * straight from the prefix into check or operation.
     */
    String ACTION_CHECK_FAVORITE_GOODS_STATE = "com.telvivio.swapshop.check.favorite.goods.state";
    String ACTION_OPERATION_FAVORITE_GOODS = "com.telvivio.swapshop.operation.favorite.goods";
    /**
     * The value ends in info, a word the constant name lacks, so the name alone does not rebuild
     * this string.
     */
    String ACTION_GET_HOME_PAGE_GOODS = "com.telvivio.swapshop.get.home.page.goods.info";
    /**
     * This value and the next put imlib after the prefix, while the home-page goods value above
     * has no segment; constants with related names need not share a segment.
     */
    String ACTION_GET_HOME_PAGE_WAITE_QUOTE_GOODS = "com.telvivio.swapshop.imlib.get.home.page.waite.quote.goods";
    String ACTION_GET_HOME_PAGE_ON_SALE_GOODS = "com.telvivio.swapshop.imlib.get.home.page.on.sale.goods";
    String ACTION_QUOTE_FOR_GOODS = "com.telvivio.swapshop.action.quote.for.goods";
    /**
     * This value and the next differ only in order versus trade before the final info, and neither
     * has a segment.
     */
    String ACTION_GET_QUOTE_GOODS_ORDER_INFO = "com.telvivio.swapshop.get.quote.goods.order.info";

    String ACTION_GET_QUOTE_GOODS_TRADE_INFO = "com.telvivio.swapshop.get.quote.goods.trade.info";
    String ACTION_GET_FILTER_GOODS_INFO = "com.telvivio.swapshop.get.filter.goods.info";
    String ACTION_MODIFY_QUOTE_GOODS_POST_FEE = "com.telvivio.swapshop.modify.quote.goods.post.fee";
    /**
     * No segment here, while ACTION_GET_USER_BLOCKCHAIN_WALLET further down uses action. After the
     * segment both read get.user.blockchain, then diverge at goods versus wallet.
     */
    String ACTION_GET_USER_BLOCKCHAIN_GOODS = "com.telvivio.swapshop.get.user.blockchain.goods";

    /**
     * The value stops at gift.package and leaves out the info word that the constant name ends
     * with.
     */
    String ACTION_GET_GIFT_PACKAGE_INFO = "com.telvivio.swapshop.action.get.gift.package";
    String ACTION_GET_FUNCTIONAL_ITEM = "com.telvivio.swapshop.action.get.functional.item";
    String ACTION_GET_DRESS_BUY_INFO = "com.telvivio.swapshop.action.get.dress.buy.info";
    String ACTION_GET_USER_DRESS_INFO = "com.telvivio.swapshop.action.get.user.dress.info";
    String ACTION_UPDATE_USER_CURRENT_DRESS_INFO = "com.telvivio.swapshop.action.update.user.current.dress.info";
    String ACTION_GET_VALID_COUPON_NUM = "com.telvivio.swapshop.action.get.valid.coupon.num";
    String ACTION_GET_USER_COUPON_LIST = "com.telvivio.swapshop.action.get.user.coupon.list";
    /**
     * Here auth and code are separate dot-joined words, while ACTION_GET_PHONE_AUTHCODE_REGISTER
     * writes authcode as one word; in both cases this follows where each name puts its
     * underscores.
     */
    String ACTION_USER_GET_SMS_AUTH_CODE = "com.telvivio.swapshop.action.user.get.sms.auth.code";
    /**
     * No segment after the prefix, unlike the action values around it.
     */
    String ACTION_DESTROY_USER_ACCOUNT = "com.telvivio.swapshop.destroy.user.account";

    String ACTION_GET_SUSPENSION_INFO = "com.telvivio.swapshop.action.get.suspension.info";
    /**
     * Uses imlib, while ACTION_USER_GET_SMS_AUTH_CODE above uses action.
     */
    String ACTION_GET_PHONE_AUTHCODE_REGISTER = "com.telvivio.swapshop.imlib.get.phone.authcode.register";

    String ACTION_GET_OFFICIAL_ADDRESS = "com.telvivio.swapshop.action.get.official.address";
    String ACTION_GET_QUESTIONNAIRE_LIST = "com.telvivio.swapshop.action.get.questionnaire.list";
    String ACTION_GET_PAY_ORDER = "com.telvivio.swapshop.action.get.pay.order";
    String ACTION_PAY_ORDER = "com.telvivio.swapshop.action.pay.order";
    String ACTION_EXCHANGE_COUPON = "com.telvivio.swapshop.action.exchange.coupon";
    /**
     * The value ends in privileges, plural, while the name ends in PRIVILEGE, so a string built
     * from the name would not equal this one.
     */
    String ACTION_COMMIT_PRIVILEGE = "com.telvivio.swapshop.action.commit.privileges";
    String ACTION_GET_KEY_VALUE_CONTENT = "com.telvivio.swapshop.action.get.key.value.content";
    String ACTION_BIND_THIRD_PLATFORM = "com.telvivio.swapshop.action.bind.third.platform";

    String ACTION_GET_SKIN = "com.telvivio.swapshop.action.get.skin";
    /**
     * 获取晒单的回调
     */
    String ACTION_GET_ESSAY_LIST = "com.telvivio.swapshop.action.get.essay.list";
    /**
     * This value and the next both end in with.me under the action segment; this one also has info
     * between topic and with.
     */
    String ACTION_GET_TOPIC_INFO_WITH_ME = "com.telvivio.swapshop.action.get.topic.info.with.me";
    String ACTION_GET_ESSAY_WITH_ME = "com.telvivio.swapshop.action.get.essay.with.me";
    String ACTION_GET_USER_ESSAY = "com.telvivio.swapshop.action.get.user.essay";
    String ACTION_GET_TOPIC_ESSAY_LIST = "com.telvivio.swapshop.action.get.topic.essay.list";
    /**
     * 获取晒单详情的回调
     */
    String ACTION_GET_ESSAY_DETAIL = "com.telvivio.swapshop.action.get.essay.detail";
    /**
     * The value leaves out goods and reads get.common.info.for.me. It therefore does not start
     * with the text of ACTION_GET_GOODS_COMMON_INFO, which reads get.goods.common.info.
     */
    String ACTION_GET_GOODS_COMMON_INFO_FOR_ME = "com.telvivio.swapshop.action.get.common.info.for.me";
    /**
     * No segment, while ACTION_GET_ESSAY_COMMENT right after it uses action.
     */
    String ACTION_GET_COMMENT_REPLY = "com.telvivio.swapshop.get.comment.reply";
    String ACTION_GET_ESSAY_COMMENT = "com.telvivio.swapshop.action.get.essay.comment";
    String ACTION_GET_ESSAY_HTML_MODEL = "com.telvivio.swapshop.action.get.essay.html.model";
    String ACTION_GET_CAN_PUBLIC_ESSAY_GOODS = "com.telvivio.swapshop.action.get.can.public.essay.goods";
    /**
     * imlib segment, while ACTION_GET_SUBSCRIBE_USER_LIST right after it uses action, though both
     * end in user.list.
     */
    String ACTION_GET_ATTEND_USER_LIST = "com.telvivio.swapshop.imlib.get.attend.user.list";
    String ACTION_GET_SUBSCRIBE_USER_LIST = "com.telvivio.swapshop.action.get.subscribe.user.list";
    String ACTION_GET_USER_INFO = "com.telvivio.swapshop.imlib.get.user.info";
    String ACTION_GET_USER_MORE_PUBLIC_GOODS_INFO = "com.telvivio.swapshop.imlib.get.user.more.public.goods.info";
    String ACTION_GET_ABOUT_ME_GOODS_LIST = "com.telvivio.swapshop.imlib.get.about.me.goods.list";
    String ACTION_GET_ABOUT_ME_GOODS_ORDER_LIST = "com.telvivio.swapshop.imlib.get.about.me.goods.order.list";
    /**
     * The last part is recent_contact, with an underscore instead of a dot; string equality treats
     * the two characters as different, so a dotted spelling would not match.
     */
    String ACTION_GET_RECENT_CONTACT = "com.telvivio.swapshop.imlib.get.recent_contact";
    /**
     * Reads get.banner, singular, and the next value inserts new to read get.new.banner.
     */
    String ACTION_GET_BANNERS = "com.telvivio.swapshop.imlib.get.banner";
    String ACTION_GET_NEW_BANNERS = "com.telvivio.swapshop.imlib.get.new.banner";
    String ACTION_GET_CUSTOM_SERVICE = "com.telvivio.swapshop.imlib.get.custom.service";
    String ACTION_GET_ENVELOPE_DETAIL = "com.telvivio.swapshop.imlib.get.envelope.detail";
    String ACTION_GET_USER_EVALUATION_INFO = "com.telvivio.swapshop.imlib.get.user.evaluation.info";
    String ACTION_GET_ACTIVITY_ENTRY_URL = "com.telvivio.swapshop.imlib.get.activity.entry.url";
    /**
     * Ends in balance_account_info with underscores, while the two exchange-info values after it
     * separate every word with dots.
     */
    String ACTION_GET_USER_BALANCE_ACCOUNT_INFO = "com.telvivio.swapshop.imlib.get.user.balance_account_info";
    String ACTION_GET_USER_BALANCE_EXCHANGE_INFO = "com.telvivio.swapshop.imlib.get.user.balance.exchange.info";
    /**
     * Differs from the value above only by the word qt inserted after user.
     */
    String ACTION_GET_USER_QT_BALANCE_EXCHANGE_INFO = "com.telvivio.swapshop.imlib.get.user.qt.balance.exchange.info";
    String ACTION_GET_MY_SCORE = "com.telvivio.swapshop.imlib.get.my.score";
    String ACTION_GET_USER_ENVELOPE_LIST = "com.telvivio.swapshop.imlib.get.user.envelope.list";
    String ACTION_GET_BARCODE_INFO = "com.telvivio.swapshop.action.get.barcode.info";
    /**
     * The value adds get before upload, a word the constant name does not have.
     */
    String ACTION_UPLOAD_USER_AUTH_INFO = "com.telvivio.swapshop.action.get.upload.user.auth.info";
    String ACTION_GET_USER_AUTH_STATUS = "com.telvivio.swapshop.action.get.user.auth.status";
    String ACTION_COMMENT_CLICK = "com.telvivio.swapshop.action.comment.click";
    String ACTION_COMMENT_LONG_CLICK = "com.telvivio.swapshop.action.comment.long.click";
    /**
     * This value and the four after it all begin with the prefix plus action.essay.article., so a
     * startsWith test on that text matches each of the five.
     */
    String ACTION_ESSAY_ARTICLE_ITEM_DELETE = "com.telvivio.swapshop.action.essay.article.item.delete";
    String ACTION_ESSAY_ARTICLE_ADD_IMAGE = "com.telvivio.swapshop.action.essay.article.add.image";
    String ACTION_ESSAY_ARTICLE_ADD_OPEN = "com.telvivio.swapshop.action.essay.article.add.open";
    String ACTION_ESSAY_ARTICLE_COVER_IMAGE = "com.telvivio.swapshop.action.essay.article.cover.image";
    String ACTION_ESSAY_ARTICLE_ADD_TEXT = "com.telvivio.swapshop.action.essay.article.add.text";
    /**
     * imlib segment, then send.new.goods.
     */
    String ACTION_SEND_NEW_GOODS = "com.telvivio.swapshop.imlib.send.new.goods";
    String ACTION_GET_PREPAY_TRADE_ORDER_INFO = "com.telvivio.swapshop.action.get.prepay.trade.order.info";
    String ACTION_CANCEL_MY_WISH_GOODS = "com.telvivio.swapshop.action.cancel.my.wish.goods";

    String ACTION_ACTIVE_BLOCKCHIAN_WALLET = "com.telvivio.swapshop.imlib.active.blockchain.wallet";
    /**
     * imlib segment, while ACTION_CHARITY_UPDATE_USER_INFO next to it puts its update.user.info
     * under action.charity.
     */
    String ACTION_CHANGE_USER_INFO = "com.telvivio.swapshop.imlib.change.user.info";
    /**
     * Every value from here through ACTION_CHARITY_USER_CAHRITY_GOODS begins with the prefix plus
     * action.charity., and so does ACTION_CHARITY_QUERY_MARKET_INFOS further down. A startsWith
     * test on that text would match all of them and no other value in this interface.
     */
    String ACTION_CHARITY_UPDATE_USER_INFO = "com.telvivio.swapshop.action.charity.update.user.info";
    String ACTION_CHARITY_QUERY_EXPLANATION = "com.telvivio.swapshop.action.charity.query.explanation";
    String ACTION_CHARITY_QUERY_REVIEWING = "com.telvivio.swapshop.action.charity.query.reviewing";
    /**
     * The last part is need_goods, joined by an underscore rather than a dot.
     */
    String ACTION_CHARITY_QUERY_NEED_GOODS = "com.telvivio.swapshop.action.charity.query.need_goods";
    String ACTION_CHARITY_QUERY_REQUESTABLE_GOODS = "com.telvivio.swapshop.action.charity.query.requestable.goods";
    String ACTION_CHARITY_REQUEST_BANNER = "com.telvivio.swapshop.action.charity.request.banner";
    String ACTION_CHARITY_REQUEST_CHARITY = "com.telvivio.swapshop.action.charity.request.charity";
    String ACTION_CHARITY_REQUEST_GOODS = "com.telvivio.swapshop.action.charity.request.goods";
    String ACTION_CHARITY_UPLOAD_QUESTION = "com.telvivio.swapshop.action.charity.upload.question";
    String ACTION_CHARITY_USER_CAHRITY_GOODS = "com.telvivio.swapshop.action.charity.user.charity.goods";

    /**
     * imlib segment, then choose.one.account.
     */
    String ACTION_CHOOSE_ONE_ACCOUNT = "com.telvivio.swapshop.imlib.choose.one.account";

    /**
     * This value is a prefix of the next one, which appends by.account. A startsWith test on this
     * text therefore also matches the by-account value, while equals keeps the two apart.
     */
    String ACTION_USER_CHANGE_PASSWORD = "com.telvivio.swapshop.imlib.user.change.password";
    String ACTION_USER_CHANGE_PASSWORD_BY_ACCOUNT = "com.telvivio.swapshop.imlib.user.change.password.by.account";

    /**
     * The value adds get before user, a word the constant name does not have.
     */
    String ACTION_USER_BIND_BLOCKCHAIN_PHONE = "com.telvivio.swapshop.action.get.user.bind.blockchain.phone";


    String ACTION_EVALUATION_ORDER = "com.telvivio.swapshop.imlib.evaluation.order";
    String ACTION_USER_OPARETION_COLLECTION_ACCOUNT = "com.telvivio.swapshop.imlib.user,oparetion.collection.info";


    /**
     * 登录结果
     */
    String ACTION_LOGIN_RESULT = "com.telvivio.swapshop.action.login.result";

    /**
     * 需要登录
     */
    String ACTION_NEED_LOGIN = "com.telvivio.swapshop.action.need.login";

    /**
     * 重新登录
     */
    String ACTION_RELOGIN = "com.telvivio.swapshop.imlib.relogin";

    /**
     * 退出登录
     */
    String ACTION_LOGIN_OUT = "com.telvivio.swapshop.imlib.login.out";

    /**
     * 请求订单信息
     */
    String ACTION_REQUEST_ORDER_INFO = "com.telvivio.swapshop.imlib.request.order.info";


    /**
     * Uses both imlib and action as two segments in a row, as do several values below it, among
     * them the authcode, citycode, relogin-result and message values.
     */
    String ACTION_RES_REGISTERRESULT = "com.telvivio.swapshop.imlib.action.res.resgiterresult";

    String ACTION_RES_AUTHCODE = "com.telvivio.swapshop.imlib.action.res.authcode";

    String ACTION_RES_CITYCODE = "com.telvivio.swapshop.imlib.action.res.citycode";


    /**
     * 重新登录结果
     */
    String ACTION_RELOGINRESULT = "com.telvivio.swapshop.imlib.action.relogin.result";

    /**
     * The name runs UIREFRESH together, but the value splits it into ui.refresh.
     */
    String ACTION_UIREFRESH = "com.telvivio.swapshop.imlib.action.ui.refresh";

    /**
     * 收到消息通知Action
     */
    String ACTION_MSG_RECV = "com.telvivio.swapshop.imlib.action.msg.recv";

    /**
     * 消息重发通知Action
     */
    String ACTION_MSG_RESENT = "com.telvivio.swapshop.imlib.action.msg.resent";

    /**
     * 消息未发成功通知
     */
    String ACTION_MSG_UNACK_TIMEOUT = "com.telvivio.swapshop.imlib.action.msg.unack_timeout";

    /**
     * 消息确认
     */
    String ACTION_MSG_ACK = "com.telvivio.swapshop.imlib.action.msg.ack";

    /**
     * 更改消息的发送状态通知Action
     */
    String ACTION_MSG_STATUS = "com.telvivio.swapshop.imlib.action.msg.status";

    /**
     * 消息附件下载完成
     */
    String ACTION_MSG_DOWNLOADCOMPLETE = "com.telvivio.swapshop.imlib.action.msg.download.complete";

    /**
     * 初始化取完服务端相关配置
     */
    String ACTION_INIT_CONFIG_OK = "com.telvivio.swapshop.imlib.init.config.ok";

    /**
     * 获取配置
     */
    String ACTION_GET_CONFIG = "com.telvivio.swapshop.imlib.get.config";
    /**
     * 下载完配置文件
     */
    String ACTION_DOWNLOAD_CONFIG_COMPLETE = "com.telvivio.swapshop.imlib.download.config.complete";

    /**
     * 红包结果
     */
    String ACTION_ENVELOPE_RESULT = "com.telvivio.swapshop.imlib.envelope.result";

    /**
     * 抢红包结果
     */
    String ACTION_GRAP_ENVELOPE = "com.telvivio.swapshop.imlib.grap.envelope";

    /**
     * 用户中红包列表
     */
    String ACTION_USER_WIN_ENVELOPE_LIST = "com.telvivio.swapshop.imlib.envelope.list";

    /**
     * 最新会话变化
     */
    String ACTION_RECENTCONTACT_CHANGE = "com.telvivio.swapshop.imlib.recentcontact.change";

    /**
     * 晒单点赞
     */
    String ACTION_STAR_ESSAY = "com.telvivio.swapshop.action.star.essay";

    /**
     * 晒单打赏
     */
    String ACTION_REWARD_ESSAY = "com.telvivio.swapshop.action.reward.essay";



    /**
     * ACTION_GET_LOTTERY_INFO and ACTION_GET_LOTTERY_RESULT share action.get.lottery. and differ
     * only in the last word, while the obtain-record value puts obtain before lottery.
     */
    String ACTION_GET_LOTTERY_INFO = "com.telvivio.swapshop.action.get.lottery.info";

    /**
     * After the action segment the words are joined by underscores, giving operation_comment_goods
     * as one part with no dots.
     */
    String ACTION_OPERATION_COMMENT_GOODS = "com.telvivio.swapshop.action.operation_comment_goods";

    String ACTION_GET_OBTAIN_LOTTERY_RECORD = "com.telvivio.swapshop.action.get.obtain.lottery.record";

    String ACTION_GET_LOTTERY_RESULT = "com.telvivio.swapshop.action.get.lottery.result";

    /**
     * The open value ends in red.envelopes, while the two rain values after it both end in
     * red.packet.rain.result and differ only in upload versus get.
     */
    String ACTION_OPEN_RED_ENVELOPES = "com.telvivio.swapshop.action.open.red.envelopes";

    String ACTION_UPLOAD_RED_PACKET_RAIN_RESULT = "com.telvivio.swapshop.action.upload.red.packet.rain.result";

    String ACTION_GET_RED_PACKET_RAIN_RESULT = "com.telvivio.swapshop.action.get.red.packet.rain.result";

    /**
     * 操作晒单
     */
    String ACTION_OPERATION_ESSAY = "com.telvivio.swapshop.action.operation.essay";

    /**
     * 操作晒单评论
     */
    String ACTION_OPERATION_ESSAY_COMMENT = "com.telvivio.swapshop.action.operation.essay.comment";

    /**
     * 获取更多评论数据
     */
    String ACTION_GET_MORE_COMMENT = "com.telvivio.swapshop.imlib.get.more.comment";

    /**
     * 获取更多商品评论数据
     */
    String ACTION_GET_MORE_GOODS_COMMENT = "com.telvivio.swapshop.imlib.get.more.goods.comment";
    /**
     * 获取商品评论
     */
    String ACTION_GET_GOODS_COMMENT = "com.telvivio.swapshop.get.goods.comment";
    /**
     * 获取商品
     */
    String ACTION_GET_GOODS_LIST = "com.telvivio.swapshop.action.get.goods.list";
    /**
     * action segment, then operation.swap.goods.
     */
    String ACTION_OPERATION_SWAP_GOODS = "com.telvivio.swapshop.action.operation.swap.goods";
     /**
      * action segment, then obtain.goods.
      */
     String ACTION_OBTAIN_GOODS = "com.telvivio.swapshop.action.obtain.goods";
    String ACTION_OPERATION_COMMON_LANGUAGE = "com.telvivio.swapshop.action.operation.common.language";
    /**
     * 刷新我的页面
     */
    String ACTION_REFRESH_MY_FRAGMENT = "com.telvivio.swapshop.imlib.action.refresh_my_frament";
    /**
     * 请求支付结果
     */
    String ACTION_REQUEST_PAY_RESULT = "com.telvivio.swapshop.imlib.request.pay.result";


    /**
     * The value ends at wish, with buyer.request before it.
     */
    String ACTION_BUYER_REQUESRT_WISH = "com.telvivio.swapshop.action.buyer.request.wish";
    String ACTION_SWITCH_GOODS_TO_WISH = "com.telvivio.swapshop.action.switch.goods.to.wish";
    /**
     * imlib segment, then share.result.
     */
    String ACTION_SHARE_RESULT = "com.telvivio.swapshop.imlib.share.result";

    /**
     * imlib segment, then remind.other.operation.goods.
     */
    String ACTION_REMIND_OTHER_OPERATION_GOODS = "com.telvivio.swapshop.imlib.remind.other.operation.goods";


    /**
     * 被评论通知
     */
    String ACTION_RECIEVE_COMMENT_NOTIFY = "com.telvivio.swapshop.action.recieve.comment.notify";

    /**
     * 初始化APP
     */
    String ACTION_INIT_APP = "com.telvivio.swapshop.action.init.app";

    String ACTION_GET_SWAPSHOP_ACTIVITY = "com.telvivio.swapshop.action.get.swapshop.activity";

    /**
     * 抢购
     */
    String ACTION_GET_SNATCH_GOODS_INFO = "com.telvivio.swapshop.action.get.snatch.goods.info";

    /**
     * 抢购操作
     */
    String ACTION_OPERATION_SNATCH_GOODS_INFO = "com.telvivio.swapshop.action.operation.snatch.goods.info";
    /**
     * 刷新frament Action
     */
    String ACTION_REFRESH_FRAGMENT = "com.telvivio.swapshop.action.fresh.fragment";

    /**
     * This value and the next share action.get.ads. and differ only in info versus config.
     */
    String ACTION_GET_ADS_INFO = "com.telvivio.swapshop.action.get.ads.info";
    String ACTION_GET_ADS_CONFIG = "com.telvivio.swapshop.action.get.ads.config";

    /**
     * 获取基本信息
     */
    String ACTION_GET_GOODS_COMMON_INFO = "com.telvivio.swapshop.action.get.goods.common.info";

    /**
     * 关注操作
     */
    String ACTION_USER_OPERATION_SUBSCRIBE_USER = "com.telvivio.swapshop.action.user.operation.subscribe.user";

    /**
     * 团购
     */
    String ACTION_GET_RANT_GROUP_BUY_LIST = "com.telvivio.swapshop.action.get.rant.group.buy.list";

    /**
     * 滚屏信息
     */
    String ACTION_SCROLL_SHOW_INFO = "com.telvivio.swapshop.action.get.scroll.show.info";

    /**
     * 获取网络访问凭证
     */
    String ACTION_GET_WEB_ACCESS_TICKET = "com.telvivio.swapshop.action.get.web.access.ticket";
    /**
     * 获取押金预支付信息
     */
    String ACTION_GET_BLOCKCHAIN_DEPOSIT_PREPAY_INFO = "com.telvivio.swapshop.action.get.blockchain.deposit.prepay.info";


    /**
     * This value and the next share action.get.blockchain.goods. and then diverge: this one ends
     * in info, the other in pay.info.
     */
    String ACTION_GET_BLOCKCHAIN_GOODS_INFO = "com.telvivio.swapshop.action.get.blockchain.goods.info";
    String ACTION_GET_BLOCKCHAIN_GOODS_PAY_INFO = "com.telvivio.swapshop.action.get.blockchain.goods.pay.info";


    /**
     * action segment, then rant.pay.ok.
     */
    String ACTION_RANT_PAY_OK = "com.telvivio.swapshop.action.rant.pay.ok";

    String ACTION_PAY_ORDER_BY_BLOCKCHAIN_WALLET = "com.telvivio.swapshop.action.pay.order.by.blcokchain.wallet";
    String ACTION_GIVE_UP_EXCHANGE_GOODS_BY_BLOCKCHAIN_WALLET = "com.telvivio.swapshop.action.give.up.exchange.goods.by.blockchain.wallet";


    /**
     * Uses action, while ACTION_BACKUP_GOODS_ORDER on the next line uses imlib.
     */
    String ACTION_UPDATE_RANT_ORDER_INFO = "com.telvivio.swapshop.action.update.rant.order.info";
    String ACTION_BACKUP_GOODS_ORDER = "com.telvivio.swapshop.imlib.backup.goods.order";


    /**
     * This value and the four after it all sit under action and contain point, but the word order
     * varies, so no single prefix beyond action covers them.
     */
    String ACTION_USER_PUBLIC_POINT_SELL = "com.telvivio.swapshop.action.user.public.point.sell";
    String ACTION_GET_SELL_PUBLIC_POINT_LIST = "com.telvivio.swapshop.action.get.sell.public.point.list";
    String ACTION_GET_POINT_TRADE_LIST = "com.telvivio.swapshop.action.get.point.trade.list";
    String ACTION_OPERATION_POINT_TRADE = "com.telvivio.swapshop.action.operation.point.trade";
    String ACTION_PUBLIC_POINT_TRADE = "com.telvivio.swapshop.action.public.point.trade";
    String ACTION_USER_REAL_NAME_AUTHENTICATION = "com.telvivio.swapshop.action.user.real.name.authentication";
    /**
     * The imlib value reads user.with.draw, while ACTION_GET_WITH_DRAW_FEE below uses action and
     * reads get.with.draw.fee.
     */
    String ACTION_USER_WITH_DRAW = "com.telvivio.swapshop.imlib.user.with.draw";
    String ACTION_USER_GET_EXCHANGE_DETAIL_INFO = "com.telvivio.swapshop.imlib.user.get.exchange.detail.info";

    /**
     * 获取区块链商品列表
     */
    String ACTION_GET_BLOCKCHAIN_GOODS_LIST = "com.telvivio.swapshop.action.get.blockchain.goods.list";

    /**
     * 更新复购租赁订单
     */
    String ACTION_UPDATE_RANT_REPURCHASE_ORDER_INFO = "com.telvivio.swapshop.action.update.rant.repurchase.order.info";

    /**
     * Reads user.sign.in, while the next value reads get.user.sign.info.
     */
    String ACTION_USER_SIGN_IN = "com.telvivio.swapshop.action.user.sign.in";
    String ACTION_GET_USER_SIGN_INFO = "com.telvivio.swapshop.action.get.user.sign.info";
    String ACTION_ATTEND_TOPIC = "com.telvivio.swapshop.action.attend.topic";
    String ACTION_GET_WITH_DRAW_FEE = "com.telvivio.swapshop.action.get.with.draw.fee";



    /**
     * action segment, then batch.goods.
     */
    String ACTION_BATCH_GOODS = "com.telvivio.swapshop.action.batch.goods";
    /**
     * action segment, then update.goods.order.info.
     */
    String ACTION_UPDATE_GOODS_ORDER_INFO = "com.telvivio.swapshop.action.update.goods.order.info";

    /**
     * action segment, then get.goods.order.detail.
     */
    String ACTION_GET_GOODS_ORDER_DETAIL = "com.telvivio.swapshop.action.get.goods.order.detail";

    /**
     * The merge value on the next line is not a prefix of this one, because this one places can
     * before merge.
     */
    String ACTION_GET_CAN_MERGE_GOODS_ORDER_LIST = "com.telvivio.swapshop.action.get.can.merge.goods.order.list";
    String ACTION_MERGE_GOODS_ORDER = "com.telvivio.swapshop.action.merge.goods.order";
    /**
     * action segment, then modify.logistic.fee.
     */
    String ACTION_MODIFY_LOGISTIC_FEE = "com.telvivio.swapshop.action.modify.logistic.fee";

    /**
     * The name splits ROLL_BACK, but the value writes rollback as one word, and
     * ACTION_UPLOAD_GOODS_ORDER_ROLL_BACK_INFO below does the same.
     */
    String ACTION_GET_GOODS_ORDER_ROLL_BACK_INFO = "com.telvivio.swapshop.action.get.goods.order.rollback.info";

    /**
     * 上传订单回滚信息
     */
    String ACTION_UPLOAD_GOODS_ORDER_ROLL_BACK_INFO = "com.telvivio.swapshop.action.upload.goods.order.rollback.info";
    /**
     * 请求订单发货
     **/
    String ACTION_REQUEST_GOODS_ORDER_DELIVERY = "com.telvivio.swapshop.action.request.goods.order.delivery";

    /**
     * 操作订单
     **/
    String ACTION_OPERATION_ORDER = "com.telvivio.swapshop.action.operation.order";

    /**
     * This value and the next share the words auction.goods.info and differ only in get versus
     * operation.
     */
    String ACTION_GET_AUCTION_GOODS_INFO = "com.telvivio.swapshop.action.get.auction.goods.info";
    String ACTION_OPERATION_AUCTION_GOODS_INFO="com.telvivio.swapshop.action.operation.auction.goods.info";
    /**
     * 租赁订单
     */
    String ACTION_OPERATION_LEASE_ORDER = "com.telvivio.swapshop.action.operation.lease.order";
    /**
     * 提交租赁订单
     */
    String ACTION_CREATE_RANT_ORDER = "com.telvivio.swapshop.action.create.rant.order";

    /**
     * 创建复购租赁订单
     **/
    String ACTION_CREATE_RANT_REPURCHASE_ORDER = "com.telvivio.swapshop.action.create.rant.repurchase.order";
    /**
     * Reads create.rant.refund.order; ACTION_CREATE_RANT_ORDER reads create.rant.order, which is
     * not a prefix of this text, since refund comes between rant and order.
     */
    String ACTION_CREATE_RANT_REFUND_ORDER = "com.telvivio.swapshop.action.create.rant.refund.order";
    /**
     * 拿到订单详情
     */
    String ACTION_GET_RANT_ORDER_DETAIL = "com.telvivio.swapshop.action.get.rant.order.detail";
    /**
     * 删除订单
     */
    String ACTION_DELETE_GOODS_ORDER = "com.telvivio.swapshop.action.delete.goods.order";

    /**
     * 确认收货
     */
    String ACTION_CONFIRM_GOODS_ORDER = "com.telvivio.swapshop.action.confirm.goods.order";
    /**
     * 获取租赁指定活动
     */
    String ACTION_GET_RANT_APPOINT_ACTIVITY = "com.telvivio.swapshop.action.user.get.rant.appoint.activity";

    /**
     * 获取分期信息
     */
    String ACTION_GET_DISTRIBUTION_INFO = "com.telvivio.swapshop.action.get.distribution.info";
    /**
     * 获取租赁活动url
     */
    String ACTION_GET_RANT_ACTIVITY_URL = "com.telvivio.swapshop.action.get.rant.activity.url";
    /**
     * action segment, then get.recent.trade.info.
     */
    String ACTION_GET_RECENT_TRADE_INFO = "com.telvivio.swapshop.action.get.recent.trade.info";

    /**
     * 获取租赁活动
     */
    String ACTION_GET_RANT_ACTIVITY = "com.telvivio.swapshop.action.user.get.rant.activity";
    /**
     * Reads get.all.topic.info, while the next value reads get.section.topic.info.recommend.
     */
    String ACTION_GET_ALL_TOPIC_INFO = "com.telvivio.swapshop.action.get.all.topic.info";
    String ACTION_GET_SECTION_TOPIC_INFO_RECOMMEND = "com.telvivio.swapshop.action.get.section.topic.info.recommend";

    /**
     * 商品租赁活动列表
     */
    String ACTION_GET_ACTIVITY_GOODS_LIST = "com.telvivio.swapshop.action.get.activity.goods.list";
    /**
     * 获取租赁分类
     */
    String ACTION_GET_RANT_CATEGORY = "com.telvivio.swapshop.action.user.get.rant.category";
    /**
     * 获取租赁推荐列表
     */
    String ACTION_GET_RANT_RECOMMEND_LIST = "com.telvivio.swapshop.action.get.rant.recommend.list";

    /**
     * 获取租赁SKU信息
     */
    String ACTION_GET_RANT_SKU_INFOS = "com.telvivio.swapshop.action.get.rant.sku.infos";

    /**
     * This value and the four after it all start with action.get.rant. and differ in the words
     * that follow.
     */
    String ACTION_GET_RANT_SPECIFICATION_INFO = "com.telvivio.swapshop.action.get.rant.specification.info";
    String ACTION_GET_RANT_FILTER_INFO = "com.telvivio.swapshop.action.get.rant.filter.info";
    String ACTION_GET_RANT_COMMENT_LIST = "com.telvivio.swapshop.action.get.rant.comment.list";
    String ACTION_GET_RANT_SECKILL_LIST = "com.telvivio.swapshop.action.get.rant.seckill.list";
    String ACTION_GET_RANT_DEPOSIT_DISCOUNT_INFO = "com.telvivio.swapshop.action.get.rant.deposit.discount.info";

    /**
     * This value, ending in get.rant.sku, is a prefix of both ACTION_GET_RANT_SKU_INFOS and
     * ACTION_GET_RANT_SKU_DETAIL, so a startsWith test on it matches all three and only equals
     * tells them apart.
     */
    String ACTION_GET_RANT_SKU = "com.telvivio.swapshop.action.get.rant.sku";

    String ACTION_GET_RANT_SKU_DETAIL = "com.telvivio.swapshop.action.get.rant.sku.detail";

    /**
     * The value reads get.rant.order.repurchase.order and has no prepay word, so searching by the
     * name's words will not find it. It differs from ACTION_GET_ORDER_PRE_PAY_INFO and
     * ACTION_GET_PREPAY_ORDER_PAY_TYPE, which do carry pre.pay or prepay.
     */
    String ACTION_GET_RANT_ORDER_PREPAY_ORDER = "com.telvivio.swapshop.action.get.rant.order.repurchase.order";
    /**
     * 租金订单
     */
    String ACTION_GET_LEASE_RANT_ORDER_LIST = "com.telvivio.swapshop.action.get.lease.rant.order.list";

    /**
     * 租金订单详情
     */
    String ACTION_GET_LEASE_RANT_ORDER_DETAIL = "com.telvivio.swapshop.action.get.lease.rant.order.detail";
    /**
     * 获取订单预支付信息
     */
    String ACTION_GET_ORDER_PRE_PAY_INFO = "com.telvivio.swapshop.action.get.order.pre.pay.info";
    /**
     * This value and the next share action.get.order.; this one ends in filter, the next in
     * status.notify.info.
     */
    String ACTION_GET_ORDER_FILTER = "com.telvivio.swapshop.action.get.order.filter";
    String ACTION_GET_ORDER_STATUS_NOTIFY_INFO = "com.telvivio.swapshop.action.get.order.status.notify.info";

    /**
     * action segment, then operation.rant.comment.
     */
    String ACTION_OPERATION_RANT_COMMENT = "com.telvivio.swapshop.action.operation.rant.comment";

    /**
     * 获取物流信息
     */
    String ACTION_GET_LOGISTIC_URL = "com.telvivio.swapshop.imlib.get.logistic.url";
    /**
     * 租赁合同信息
     */
    String ACTION_GET_RANT_ORDER_CONTRACT = "com.telvivio.swapshop.action.get.rant.order.contract";


    /**
     * 获取消息列表
     */
    String ACTION_GET_NOTICE_MSG_LIST = "com.telvivio.swapshop.action.get.notice.msg.list";
    /**
     * 获取消息
     */
    String ACTION_GET_NOTICE_MSG = "com.telvivio.swapshop.action.get.notice.msg";
    /**
     * 获取退货原因
     */
    String ACTION_GET_RANT_RETURN_QUESTION = "com.telvivio.swapshop.action.get.rant.return.question";

    /**
     * This value and the five after it all use the action segment.
     */
    String ACTION_GET_REWARD_LIST = "com.telvivio.swapshop.action.get.reward.list";
    String ACTION_GET_USE_COUPON_PRIZE = "com.telvivio.swapshop.action.get.use.coupon.prize";
    String ACTION_GET_USER_RED_ENVELOPES_LIST = "com.telvivio.swapshop.action.get.user.red.envelopes.list";
    /**
     * Reads query.repurchase.prize under action, while ACTION_QUERY_EXPRESS_PRIZE further down
     * puts query.express.prize under imlib.
     */
    String ACTION_QUERY_REPURCHASE_PRIZE = "com.telvivio.swapshop.action.query.repurchase.prize";
    String ACTION_CHARITY_QUERY_MARKET_INFOS = "com.telvivio.swapshop.action.charity.query.market.infos";
    String ACTION_GET_PREPAY_ORDER_PAY_TYPE = "com.telvivio.swapshop.action.get.prepay.order.pay.type";

    /**
     * imlib segment, then report.complaints.
     */
    String ACTION_REPORT_COMPLAINTS = "com.telvivio.swapshop.imlib.report.complaints";
    /**
     * 上传梆定手机号
     */
    String ACTION_LOGIN_BIND_PHONE = "com.telvivio.swapshop.imlib.login.bind.phone";

    /**
     * imlib segment, then upload.invite.code.
     */
    String ACTION_UPLOAD_INVITE_CODE = "com.telvivio.swapshop.imlib.upload.invite.code";


    /**
     * 发送心跳包
     */
    String ACTION_SENDING_HEARTBEAT = "com.telvivio.swapshop.action.sending.heartbeat";



    /**
     * 查询快递价格
     */

    String ACTION_QUERY_EXPRESS_PRIZE = "com.telvivio.swapshop.imlib.query.express.prize";

    /**
     * Ends in with.dynamic under action, next to the with.me essay value declared near the top.
     */
    String ACTION_GET_ESSAY_WITH_DYNAMIC = "com.telvivio.swapshop.action.get.essay.with.dynamic";
    /**
     * 获取我的区块链商品列表
     */

    String ACTION_GET_MY_BLCOKCHAIN_GOODS_LIST = "com.telvivio.swapshop.imlib.get.my.blockchain.goods.list";
    /**
     * 获取区块链商品订单预支付信息
     */

    String ACTION_GET_BLCOKCHAIN_GOODS_ORDER_PREPAY_INFO = "com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info";
    /**
     * 操作区块链商品订单
     */

    String ACTION_OPERATION_BLCOKCHAIN_GOODS_ORDER = "com.telvivio.swapshop.imlib.operation.blockchain.goods.order";
    /**
     * 获取区块链商品订单详情
     */

    String ACTION_GET_BLCOKCHAIN_GOODS_ORDER_DETAIL = "com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail";
    /**
     * 区块链商品订单列表
     */

    String ACTION_GET_BLCOKCHAIN_GOODS_ORDER_LIST = "com.telvivio.swapshop.imlib.get.blockchain.goods.order.list";
    /**
     * 操作地址信息
     */
    String ACTION_OPERATION_ADDRESS_INFO = "com.telvivio.swapshop.imlib.operation.address.info";
    /**
     * Writes keyword as one word under imlib. The next value has no segment and splits key.word,
     * and the one after it goes back to imlib.
     */
    String ACTION_GET_SEARCH_KEYWORD = "com.telvivio.swapshop.imlib.get.search.keyword";
    String ACTION_GET_RECOMMEND_KEY_WORD = "com.telvivio.swapshop.get.recommend.key.word";
    String ACTION_GET_SEARCH_GOODS = "com.telvivio.swapshop.imlib.get.search.goods";
    /**
     * The value ends at new.function and drops the status word from the name; the operation value
     * on the next line does the same.
     */
    String ACTION_GET_USER_NEW_FUNCTION_STATUS = "com.telvivio.swapshop.action.get.user.new.function";
    String ACTION_OPERATION_USER_NEW_FUNCTION_STATUS = "com.telvivio.swapshop.action.operation.user.new.function";
    /**
     * 获取用户筛选订单
     */
    String ACTION_GET_USER_FILTER_ORDER = "com.telvivio.swapshop.action.get.user.filter.order";
    /**
     * action segment, then get.wish.goods.share.key.
     */
    String ACTION_GET_WISH_GOODS_SHARE_KEY = "com.telvivio.swapshop.action.get.wish.goods.share.key";
    /**
     * The value reads get.user.extend.info and has no rant word, though the name contains RANT.
     */
    String ACTION_GET_USER_RANT_EXTEND_INFO = "com.telvivio.swapshop.action.get.user.extend.info";
    /**
     * Reads get.rant.order.list, while the value of ACTION_GET_RANT_ORDER_DETAIL ends in
     * rant.order.detail.
     */
    String ACTION_GET_RANT_ORDER_LIST = "com.telvivio.swapshop.action.get.rant.order.list";
    String ACTION_GET_USER_BLOCKCHAIN_WALLET = "com.telvivio.swapshop.action.get.user.blockchain.wallet";
    String ACTION_GET_WISH_ORDER_LIST = "com.telvivio.swapshop.action.get.wish.order.list";
    String ACTION_GET_RANT_ORDER_SHARE_KEY = "com.telvivio.swapshop.action.get.rant.order.share.key";
    /**
     * No segment, so the text goes from the prefix straight to query.rant.question.fee.
     */
    String ACTION_QUERY_RANT_QUESTION_FEE = "com.telvivio.swapshop.query.rant.question.fee";
    String ACTION_WX_PAY_RESULT = "com.telvivio.swapshop.action.wx.pay.result";
    /**
     * Shares get.wish.order. with ACTION_GET_WISH_ORDER_LIST and differs only in detail versus
     * list.
     */
    String ACTION_GET_WISH_ORDER_DETAIL = "com.telvivio.swapshop.action.get.wish.order.detail";
    String ACTION_GET_WISH_SHARE_GOODS_INFO = "com.telvivio.swapshop.action.get.wish.share.goods.info";
    /**
     * action segment, then get.rant.refund.standard.image.
     */
    String ACTION_GET_RANT_REFUND_STANDARD_IMAGE = "com.telvivio.swapshop.action.get.rant.refund.standard.image";
    String ACTION_GET_SPRING_FESTIVAL_STATUS = "com.telvivio.swapshop.action.get.spring.festival.status";
    /**
     * imlib segment; ACTION_VOTE_FOR_GOODS on the next line also uses imlib and reads
     * vote.for.goods.
     */
    String ACTION_GET_WAITE_VOTE_GOODS_LIST = "com.telvivio.swapshop.imlib.get.waite.vote.goods.list";
    String ACTION_VOTE_FOR_GOODS = "com.telvivio.swapshop.imlib.vote.for.goods";
    /**
     * Reads action.get.goods.detail, while ACTION_GET_GOODS_LIST reads action.get.goods.list;
     * neither is a prefix of the other.
     */
    String ACTION_GET_GOODS_DETAIL = "com.telvivio.swapshop.action.get.goods.detail";
}
