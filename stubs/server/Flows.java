/*
 * Part of the stand-in for the app's server (see StubServer): the in-memory state and the requests served for real.
 * Accounts (verification codes, register, login by account and password, relogin by ticket; an account made by SMS
 * code has no login password, UserInfo.no_login_password 1, until one is set, which clears it), swap goods with their
 * comments, wishes, essays with their comments, rent orders, addresses and chat messages are kept and served back to
 * their user and to others. Goods orders are kept too: an obtainer's request for a goods makes an order that both the
 * owner and the obtainer see in their order lists and detail, and that moves on as they operate on it (apply with a
 * logistics mode, the owner's agreement, shipping with logistics info, receipt, cancel). Wish orders likewise: a
 * buyer's request for another user's wish makes an order both see in their wish order list and detail, and that
 * moves on with the status changes they ask for; each accepted payment (PAY) answers a prepay order for the order's
 * cash, 0 for points only, which the pay screen then pays (one of 0 at once); paid, its points come off the buyer's
 * score (a PAY with too little score is refused, 积分不足). A wish goods' share key (3713, one kept
 * per wish goods, shown between ￥ marks as the app copies it) names that wish goods to 3707.
 * A user the operators set to be checked (认证, needUserCheck) is answered so by 3841 (status 2 with the check's type),
 * and 3843 checks the code issued for the phone and the ID number as the screen sends them, then marks the user
 * checked (3841 answers status 3); a wrong code is refused.
 * Goods are open for applying when published and finish when their
 * owner agrees to an order (reopening if it is cancelled); bids (served as bid records), draws (each taking its cost
 * off the drawer's score, refused with too little, 积分不足), review votes and
 * reports are kept, orders carry the end time of their current step and the parties' evaluations once received, and one seller's orders to one buyer can be merged before they are applied
 * for. The order list's filter offers the order's state and its way of delivery, and the filtered list answers the
 * user's orders matching every chosen type; a party may delete a received or cancelled order, which then leaves that
 * party's lists and detail only. A user's evaluations are those of the goods orders they took part in, newest first,
 * 20 at a time. What is to be paid is kept as a prepay order; paying goes to the pay platform, which is not served, so
 * it stays unpaid, unless the user pays it from a balance that covers it, with the pay password (the order then moves
 * on as its pay notice makes it, PrePay.whenPaid). A prepay order keeps the order it is for (type 1 goods order, 9 rent
 * order, 15 blockchain trade, with its id), which the pay result query (4445) answers; resetting the pay password by
 * account asks for a prepay order of its own (3631, 0.01), paid through the pay platform. Each user's collection accounts are kept (add, modify, delete) with
 * the pay password the first one sets; a withdrawal (with the operators' fee rate) takes its amount off the balance.
 * Balances are kept in fen. The rent catalogue (categories, goods with their skus, seckill and group buy activities, rent periods) is the
 * operators' and is set through the test accessors; rent orders, returns (applied with the operators' questionnaire,
 * audited by them (auditLeaseOrder), then moved on by the user; once the goods sent back are received by the operators
 * (receiveLeaseOrder), the user takes the refund, the return's refund_total_fee, into their balance) and comments are
 * kept as the app makes them, and a rent order in a group
 * buy opens a group or joins one, which the group buy's lists and detail then show. Rent orders move on as the app
 * reads them (waiting for payment, paid on the pay platform's notice, shipped by the operators, received into lease,
 * in return), with the order's total from the operators' rent period its delivery day falls in; a seckill's or group
 * buy's skus carry the activity's deposit; asked by the buy type (4437 rant_type 2 or 3), the goods' rent periods are
 * offered at the activity's deposit, and an order in a seckill or group buy (its order_type and seckill_or_groupbuy_id)
 * takes that deposit, less its coupons. An order's coupons for the rent at return are used with it. Coupons have a use (coupon_type 1 a rent order's deposit, 2 a return's
 * refund, 5 rent at return; none means any): an order's fee less its chosen coupons (4427; for the goods of a seckill
 * or group buy, those the user last asked their deposit coupons for (4447 query_type 1, naming the buy type, sku and
 * activity), the fee is the activity's deposit, as its order takes it), or a return's refund plus
 * its coupons (4317), is worked out, refusing a coupon that does not apply or may not be stacked, and the order (or the
 * return when sent) takes that price and uses them. The operators' return address is answered for a user's return.
 * The operators' rent contract text is set through a test accessor; 4423 answers a link to the order's contract page
 * on WebStub (that text with the order's goods, specification, deposit and rent period). Parcels shipped with a
 * company and number (goods orders, wish orders, blockchain trades, rent orders, rent returns) are kept with when they
 * were shipped and received; 3557 answers a link to WebStub, the stand-in for the outside tracking service, which
 * answers their events from that record (status 2 with a message for a number never shipped).
 * The texts the screens
 * ask for by key (SWGetShowInfoReq) are answered for every key asked, with the operators' text or none.
 * A user's account items (nickname 4, avatar 8) are kept in the account; the account info answer (3571) gives its
 * login type, phone and balance, and the user info answer gives the counts of the user's essays and goods. Each user's
 * bindings (3515: their own login, then phones and third-party accounts bound or unbound as operate_type 1 or 2 says,
 * a phone with the code sent for it) are kept and answered in bind_infos. Follows
 * between users are kept: the follow and fan lists and the users' 关注/粉丝 counts come from them, and users in lists,
 * the user info and essays carry whether the asking user follows them. A user may delete their account (it goes with
 * its sessions and follows, and its phone can register afresh), and may enter another user's 活动码 (their uid) once as
 * their inviter (an unknown code or their own is refused, a second entry gets 1213). The
 * operators' coupons (by exchange code), sign-in scores, users' score and balance changes, lottery wheel and draws
 * left, red envelopes, festival activity statuses, new function switches (a user's answer to a function's invitation,
 * 1 take it up or 2 not interested, is kept and answered in its place), wish goods types (a goods wish keeps the
 * chosen one) and home banners by type are set through the test accessors. So are the swap goods page and search: its
 * scroll texts (3881), floating entry (3877), activity entries (3865, in their order), the kept swap goods put in the
 * special section (3867, in their order, past the ids held) and the search keywords (3619, those containing the typed
 * text, all for none); its recommended
 * goods (3805) are the kept swap goods, newest first, past the ids held; its goods lists (3803) are the kept goods
 * likewise, and a category's list (where_to_show CATEGORY) only those of the kind asked (goods_category_type; a swap
 * goods has the kind it was published with, goods_simple_info.type 1..8), swap and blockchain goods alike; for the
 * goods a list asks about (3801), each
 * kept goods' state for the asking user (its status, whether they have an open application for it, and the words the
 * goods detail's button shows for those); the older banner list (3531) serves the same
 * banners as 4457 by type, each with the older kind its link opens (a web page 1, goods 2, order 4, topic 5, essay 6,
 * lottery 10). The operators' customer-service account is answered to 3549, and the app chats with it as with any
 * user. A party's reminder about a goods order (3555) reaches the other party as an order notice of that order, in
 * the order notice class 订单通知 (class 1), pushed (4138) when they are online; each user's notice classes and class
 * notices (4131, 4133) serve the operators' service notices plus that user's own order notices. Exchanged coupons, sign-ins (adding the
 * day's score), lottery draws (kept in the lottery record), opened envelopes (added to the balance), rewards to essays
 * (score moved to the author), score sell offers (score held back until withdrawn or bought) and paid score buy
 * requests (cash held back until withdrawn) are kept: a buy of an offer, or a buy request, is a prepay order, and
 * selling into a request, or a paid buy of an offer, moves the score to the buyer and the cash, less the 10% fee rate,
 * to the seller's balance, and shows among the recent trades.
 * The operators' topics, essay page template, service notices and top and recommended essays (kept essays by id; the
 * first page of a topic's essay list, 3697, carries those of the topic) are set through the test accessors and served
 * to every user. Essay likes and each user's read service notices are kept, and so is each user's own topic list (3693
 * type 2), the topics they follow (3657 answers topic_iscare 1 for exactly those): it starts as the operators' channel
 * topics, saving the channel list on the essays tab (3695) sets it in its order, following a topic adds it at the end
 * and unfollowing takes it out. A
 * user's claim of the festival skin (4123, once, while their skin tile is at status 2) is
 * kept, and their skin tile (4121) then shows its next status, the operators' later type 1 entry. A kept
 * comment on a user's essay or goods makes a comment
 * notice for that user, pushed at once when they are online, else at their next login (newest first). An essay's
 * reward count is the number of rewards kept for it. The goods a user may show in an essay are those of the orders
 * they received.
 * Blockchain goods are kept with the other goods: publishing sets their state (1 waiting for quotes until the chosen
 * quote time has passed, 10 on sale for a fixed price). Quotes are kept per goods and user: the quoting user gets
 * theirs back, every reader the number of quoting users. A buy makes a trade to pay that buyer and seller see in their
 * order lists and detail, and that moves on with shipping, receipt (the goods is then traded, 11) or cancel. Collected
 * goods and opened wallets are kept per user; the blockchain categories are the operators'. A user's blockchain goods
 * are served to others' pages and counted in their user info; the quote zone and the buy list (5009) serve the kept
 * blockchain goods waiting for quotes or on sale (request type 1 the ones users quote for, 2 the fixed-price ones, by
 * goods type, 0 all), newest first, past the ids held. The QT exchange rate and its display precision are the
 * operators' (5037; no rate until set), and blockchain goods not limited to cash show their price in QT by them; a
 * seller's post fee change is kept on their goods or their trade still to pay (the buyer's total follows); a goods
 * comment list carries each comment's first 3 replies, the comment's detail all.
 * Nothing is persisted. handle returns null for a request it does not serve, and the server then sends the generic
 * answer.
 */
package server;

import com.squareup.wire.Message;
import com.telvivio.swapshop.core.packet.DataBuffer;
import com.telvivio.swapshop.core.packet.Header;
import com.telvivio.swapshop.library.utils.XXTEA;
import com.telvivio.swapshop.protobuf.*;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

public class Flows {
    /**
     * result_code the app reads as "no such account / wrong password" (LoginActivity shows result_string for it).
     */
    public static final int ERR_LOGIN = 1201;
    /**
     * result_code for a wrong or missing verification code, and for other refused requests.
     */
    public static final int ERR_AUTH_CODE = 1202;
    public static final int ERR_EXISTS = 1203;
    public static final int ERR_NOT_FOUND = 1204;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final Object lock = new Object();

    private int nextUid = 10001;
    private int nextId = 1;
    private int nextMsgSeq = 1;

    /**
     * Accounts by key: "phone:" + number for password and code logins (types 0 and 5), "t" + type + ":" + id for the
     * third-party ones.
     */
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final Map<Integer, Account> accountsByUid = new LinkedHashMap<Integer, Account>();
    private final Map<String, String> authCodes = new ConcurrentHashMap<String, String>();
    private final Map<String, Session> sessionsByTgt = new ConcurrentHashMap<String, Session>();
    private final Map<Integer, StubServer.Connection> online = new ConcurrentHashMap<Integer, StubServer.Connection>();
    /**
     * Set when the stand-in runs alone (StubServer's main): each verification code issued is printed with its phone.
     */
    volatile boolean printCodes;
    /**
     * Follows as pairs of uids (follower, followed), oldest first; and the inviter each user entered (the uid that is
     * the inviter's 活动码), by uid.
     */
    private final List<int[]> follows = new ArrayList<int[]>();
    private final Map<Integer, Integer> inviters = new LinkedHashMap<Integer, Integer>();
    /**
     * The operators' coupons by exchange code; a code is taken out once a user has exchanged it.
     */
    private final Map<String, Coupon> couponCodes = new LinkedHashMap<String, Coupon>();
    private final List<String> usedCouponCodes = new ArrayList<String>();
    private final Map<Integer, List<Coupon>> userCoupons = new LinkedHashMap<Integer, List<Coupon>>();
    /**
     * The operators' score for each day of a seven-day sign-in run; the days each user signed in (day numbers).
     */
    private final int[] signPoints = new int[7];
    private final Map<Integer, List<Integer>> signDays = new LinkedHashMap<Integer, List<Integer>>();
    private final Map<Integer, Integer> scores = new LinkedHashMap<Integer, Integer>();
    /**
     * Each user's balance in fen (cents), kept exact; answers give it in yuan.
     */
    private final Map<Integer, Integer> balances = new LinkedHashMap<Integer, Integer>();
    /**
     * The operators' withdrawal service fee, in thousandths of the amount withdrawn (rounded up to a fen).
     */
    private int withdrawFeePerMille;
    /**
     * Each user's balance changes, oldest first; the red envelopes the operators put up and the ones users opened.
     */
    private final Map<Integer, List<UserBalanceExchangeInfo>> balanceChanges
            = new LinkedHashMap<Integer, List<UserBalanceExchangeInfo>>();
    private final List<Integer> envelopePool = new ArrayList<Integer>();
    private final Map<Integer, List<SpringEnvelopeInfo>> envelopes = new LinkedHashMap<Integer, List<SpringEnvelopeInfo>>();
    /**
     * Rewards (score given to an essay's author) by essay id, oldest first.
     */
    private final Map<Integer, List<RewardInfo>> rewards = new LinkedHashMap<Integer, List<RewardInfo>>();
    /**
     * Users' open offers to sell score, by id, oldest first (the score offered is held back from the seller).
     */
    private final Map<Integer, PointTrade> pointSells = new LinkedHashMap<Integer, PointTrade>();
    /**
     * Users' paid requests to buy score, by id, oldest first (the cash paid is held until the request is sold into or
     * withdrawn); what each point trade prepay order pays for, by prepay id (a buy request still to be paid, or a sell
     * offer being bought by the prepay's user); the finished trades by trade type (0 sold into a buy request, 1 a
     * sell offer bought), oldest first; and the fee rate (percent) taken from the cash the score's seller gets.
     */
    private final Map<Integer, PointTrade> pointBuys = new LinkedHashMap<Integer, PointTrade>();
    private final Map<Integer, PointTrade> pointTradePays = new LinkedHashMap<Integer, PointTrade>();
    private final Map<Integer, List<PointTrade>> pointTradesDone = new LinkedHashMap<Integer, List<PointTrade>>();
    static final int POINT_FEE_RATE = 10;
    /**
     * The operators' prize wheel and each user's draws left; the draws made, oldest first.
     */
    private LotteryInfo lottery;
    private final Map<Integer, Integer> lotteryChances = new LinkedHashMap<Integer, Integer>();
    private final List<ObtainLotteryRecord> lotteryRecords = new ArrayList<ObtainLotteryRecord>();
    /**
     * The operators' festival activities with their statuses, as the festival task screen shows them; the uids of the
     * users who claimed the festival skin (activity_type 1).
     */
    private final List<ActivityStatus> activityStatuses = new ArrayList<ActivityStatus>();
    private final List<Integer> skinClaims = new ArrayList<Integer>();

    private final Map<Integer, GoodsInfo> goods = new LinkedHashMap<Integer, GoodsInfo>();
    private final Map<Integer, GoodsCommonInfo> newGoods = new LinkedHashMap<Integer, GoodsCommonInfo>();
    private final Map<Integer, List<GoodsCommentInfo>> goodsComments = new LinkedHashMap<Integer, List<GoodsCommentInfo>>();
    private final Map<Integer, WishGoodsInfo> wishes = new LinkedHashMap<Integer, WishGoodsInfo>();
    /**
     * The share key of each wish goods that a user asked to share (3713), by wish goods id.
     */
    private final Map<Integer, String> wishShareKeys = new LinkedHashMap<Integer, String>();
    private final Map<Integer, EssayInfo> essays = new LinkedHashMap<Integer, EssayInfo>();
    private final Map<Integer, List<CommentInfo>> essayComments = new LinkedHashMap<Integer, List<CommentInfo>>();
    /**
     * The operators' topics by id, in the order they were made, and the ids of those every user's own list starts with.
     */
    private final Map<Integer, TopicInfo> topics = new LinkedHashMap<Integer, TopicInfo>();
    private final List<Integer> channelTopics = new ArrayList<Integer>();
    /**
     * Each user's own topic list, the topics they follow, by uid: the channel list they saved (3695), in its order, with
     * the topics they followed since at its end; a user with none kept has the channel topics, and their first follow or
     * unfollow starts theirs from those.
     */
    private final Map<Integer, List<Integer>> topicLists = new LinkedHashMap<Integer, List<Integer>>();
    /**
     * The uids of the users who like each essay, by essay id.
     */
    private final Map<Integer, List<Integer>> essayLikes = new LinkedHashMap<Integer, List<Integer>>();
    /**
     * Comment notices by the uid of the owner of the essay or goods commented on, oldest first.
     */
    private final Map<Integer, List<CommentNotifyInfo>> commentNotices = new LinkedHashMap<Integer, List<CommentNotifyInfo>>();
    /**
     * The operators' essay page template: the head and foot the app puts around an essay's own part (its blocks, or an
     * article's body element), and its version.
     */
    private String essayPageHead = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
            + "content=\"width=device-width, initial-scale=1\"></head>";
    private String essayPageFoot = "</html>";
    private int essayPageVersion = 1;
    /**
     * The operators' service notice classes by id, their notices oldest first, and by uid the newest notice id each
     * user has read of each class.
     */
    private final Map<Integer, NotifyClassMsgListInfo> noticeClasses = new LinkedHashMap<Integer, NotifyClassMsgListInfo>();
    private final Map<Integer, List<NotifyMsgInfo>> serviceNotices = new LinkedHashMap<Integer, List<NotifyMsgInfo>>();
    private final Map<Integer, Map<Integer, Integer>> noticesRead = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    /**
     * The class of the order notices (msg_class_id 1; the operators' class of that id when they made one), and the
     * order notices each user is sent (a party's reminder about a goods order), by uid, oldest first.
     */
    private static final NotifyClassMsgListInfo ORDER_NOTICES = new NotifyClassMsgListInfo.Builder().msg_class_id(1)
            .msg_class_title("订单通知").msg_class_icon("").build();
    private final Map<Integer, List<NotifyMsgInfo>> orderNotices = new LinkedHashMap<Integer, List<NotifyMsgInfo>>();
    private final Map<Integer, RantOrderInfo> rantOrders = new LinkedHashMap<Integer, RantOrderInfo>();
    private final Map<Integer, Integer> rantOrderOwners = new LinkedHashMap<Integer, Integer>();
    private final List<MsgInfo> messages = new ArrayList<MsgInfo>();
    /**
     * The operators' customer-service account (its uid), 0 while they name none.
     */
    private int customServiceUid;
    private final Map<Integer, GoodsOrderInfo> goodsOrders = new LinkedHashMap<Integer, GoodsOrderInfo>();
    /**
     * The ids of the finished goods orders each user deleted, by uid: gone from their lists and detail, still the
     * other party's.
     */
    private final Map<Integer, List<Integer>> deletedOrders = new LinkedHashMap<Integer, List<Integer>>();
    private final Map<Integer, WishOrder> wishOrders = new LinkedHashMap<Integer, WishOrder>();
    /**
     * Bids on auction goods and draws (lucky points) on points-draw goods, by goods id, oldest first.
     */
    private final Map<Integer, List<AuctionInfo>> auctionBids = new LinkedHashMap<Integer, List<AuctionInfo>>();
    private final Map<Integer, List<SnatchInfo>> snatches = new LinkedHashMap<Integer, List<SnatchInfo>>();
    /**
     * Review votes on goods: goods id to (voter uid to vote type, 1 for, 2 against).
     */
    private final Map<Integer, Map<Integer, Integer>> goodsVotes = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    private final List<Report> reports = new ArrayList<Report>();
    /**
     * Prepay orders by their id: what the user is to pay through the pay platform (a goods order's post fee, a
     * wish's red packet or price).
     */
    private final Map<Integer, PrePay> prePays = new LinkedHashMap<Integer, PrePay>();
    private final Map<Integer, RantCategoryV2> rantCategories = new LinkedHashMap<Integer, RantCategoryV2>();
    private final Map<Integer, RantSpuInfo> rantSpus = new LinkedHashMap<Integer, RantSpuInfo>();
    private final Map<Integer, Integer> rantSpuCategories = new LinkedHashMap<Integer, Integer>();
    private final Map<Integer, RantSpuSecKillInfo> rantSeckills = new LinkedHashMap<Integer, RantSpuSecKillInfo>();
    private final Map<Integer, RantSpuGroupBuyInfoV2> rantGroupBuys = new LinkedHashMap<Integer, RantSpuGroupBuyInfoV2>();
    private final Map<Integer, LeaseOrderInfo> leaseOrders = new LinkedHashMap<Integer, LeaseOrderInfo>();
    private final Map<Integer, Integer> leaseOrderOwners = new LinkedHashMap<Integer, Integer>();
    private final Map<Integer, Integer> leaseDeductions = new LinkedHashMap<Integer, Integer>();
    private final List<LeaseImageItem> leaseStandardImages = new ArrayList<LeaseImageItem>();
    private QuestionnaireInfo leaseQuestionnaire;
    /**
     * The operators' address that returned goods are sent back to (SWUserGetOfficalAddressReq answers it).
     */
    private AddressInfo returnAddress;
    /**
     * Blockchain goods: the operators' categories; the quotes by goods id, then by the quoting user (oldest first);
     * the trades (orders) that buys make, by order id; each user's collected goods ids (in the order collected); the
     * wallets users have opened, by uid.
     */
    private final List<GoodsCategoryInfo> chainCategories = new ArrayList<GoodsCategoryInfo>();
    private final Map<Integer, Map<Integer, Integer>> chainQuotes = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    private final Map<Integer, GoodsOrderInfoV2> chainOrders = new LinkedHashMap<Integer, GoodsOrderInfoV2>();
    private final Map<Integer, List<Integer>> chainFavourites = new LinkedHashMap<Integer, List<Integer>>();
    private final Map<Integer, BlockchainWallet> chainWallets = new LinkedHashMap<Integer, BlockchainWallet>();
    /**
     * The operators' QT exchange rate (QT for one yuan) and the significant digits QT amounts show with (0 for all),
     * which 5037 answers; none until set.
     */
    private Double chainQtRate;
    private Integer chainQtPrecision;
    /**
     * Rent comments by the sku id the comment request names, oldest first.
     */
    private final Map<Integer, List<RantCommentInfoV2>> rantComments = new LinkedHashMap<Integer, List<RantCommentInfoV2>>();
    /**
     * The operators' rent periods (delivery dates, deposit, default mark) by the goods they are set for: a sku id, or a
     * spu id for all its skus.
     */
    private final Map<Integer, List<RantDepositDiscountInfoV2>> rantPeriods = new LinkedHashMap<Integer, List<RantDepositDiscountInfoV2>>();
    /**
     * The order each user last asked their deposit coupons for (4447 query_type 1: its buy type, sku and activity), by
     * uid; the confirm-order screen and its coupon list ask so before they price the coupons (4427).
     */
    private final Map<Integer, RantOrderCouponsInfo> rantCouponOrders = new LinkedHashMap<Integer, RantOrderCouponsInfo>();
    /**
     * The prepay record of a rent order, by the order id, made the first time the order is to be paid.
     */
    private final Map<Integer, NaquPrePayInfo> rantPrePays = new LinkedHashMap<Integer, NaquPrePayInfo>();
    /**
     * The operators' texts that SWGetShowInfoReq asks for, by key.
     */
    private final Map<String, String> showInfos = new LinkedHashMap<String, String>();
    /**
     * The operators' new function switches by function id (SWUserGetMyNewFunctionStatusReq answers them).
     */
    private final Map<Integer, UserNewFunctionStatusInfo> functionSwitches
            = new LinkedHashMap<Integer, UserNewFunctionStatusInfo>();
    /**
     * Each user's answer to the invitation of a function open by invitation: uid to (function id to 1 taken up, 2
     * not interested).
     */
    private final Map<Integer, Map<Integer, Integer>> functionChoices = new LinkedHashMap<Integer, Map<Integer, Integer>>();
    /**
     * The operators' goods types a goods wish asks for (first level with parent_id 0, then their children).
     */
    private final List<WishGoodsType> wishGoodsTypes = new ArrayList<WishGoodsType>();
    /**
     * The operators' banners by banner type (1 the home page, 2 the buy goods list and the swap goods page), in the order
     * they show; both banner lists (4457, and the older 3531) serve them.
     */
    private final Map<Integer, List<BannerInfoV2>> banners = new LinkedHashMap<Integer, List<BannerInfoV2>>();
    /**
     * The operators' swap goods page and search: the scroll texts, the floating entry (none when null), the activity
     * entries, the special section's goods (ids of kept swap goods, in the order they show) and the keywords the search
     * offers.
     */
    private final List<RollShowInfo> scrollInfos = new ArrayList<RollShowInfo>();
    private CommonEntryInfo floatingEntry;
    private final List<CommonEntryInfo> activityEntries = new ArrayList<CommonEntryInfo>();
    private final List<Integer> specialGoods = new ArrayList<Integer>();
    private final List<String> searchKeywords = new ArrayList<String>();
    /**
     * The operators' top and recommended essays (ids of kept essays, in the order they show): the first page of a
     * topic's essay list (its channel on the essays tab) carries those of the topic.
     */
    private final List<Integer> topEssays = new ArrayList<Integer>();
    private final List<Integer> recommendEssays = new ArrayList<Integer>();
    /**
     * The parcels shipped with logistics info (a goods order, wish order, blockchain trade, rent order or rent return
     * sent), by company and number: when shipped and when received (0 until then). The tracking stand-in (WebStub)
     * answers their events.
     */
    private final Map<String, int[]> parcels = new LinkedHashMap<String, int[]>();
    /**
     * The operators' rent contract text, which each rent order's contract page (WebStub) shows with the order's terms.
     */
    private String rantContract = "";

    Flows(StubServer server) {
        this.server = server;
    }

    /**
     * One account of the stand-in.
     */
    public static final class Account {
        public final int uid;
        public final int loginType;
        public final String loginId;
        /**
         * For phone accounts: the lowercase hex MD5 of the password the app sends as login_passwd_token; null until a
         * password is set. For third-party accounts: the token given at register.
         */
        public volatile String token;
        public volatile UserInfo info;
        final List<AddressInfo> addresses = new ArrayList<AddressInfo>();
        final List<MsgInfo> pending = new ArrayList<MsgInfo>();
        final List<CommentNotifyInfo> pendingNotices = new ArrayList<CommentNotifyInfo>();
        /**
         * The MD5 (as the app sends it) of the pay password, set with the first collection account; null until then.
         */
        volatile String payPassword;
        /**
         * The user's collection accounts (pay_type 1 Alipay, 2 WeChat), at most one of each pay type.
         */
        final List<CollectionAccountInfo> collectionAccounts = new ArrayList<CollectionAccountInfo>();
        /**
         * The logins bound to the account (3515's bind_infos), one a login type: its own login first.
         */
        final List<UserPlatformInfo> bindings = new ArrayList<UserPlatformInfo>();

        Account(int uid, int loginType, String loginId, String token, UserInfo info) {
            this.uid = uid;
            this.loginType = loginType;
            this.loginId = loginId;
            this.token = token;
            this.info = info;
            bindings.add(new UserPlatformInfo.Builder().login_type(loginType).login_id(loginId).build());
        }
    }

    private static final class Session {
        final int uid;
        final byte[] sessionKey;

        Session(int uid, byte[] sessionKey) {
            this.uid = uid;
            this.sessionKey = sessionKey;
        }
    }

    // ---------------------------------------------------------------- accessors for tests and the start runner

    /**
     * Creates a phone account with a password, as the code step plus a password would; returns its uid.
     */
    public int addPhoneAccount(String phone, String password, String nickname) {
        synchronized (lock) {
            Account account = createAccount(phoneKey(phone), 0, phone, md5Hex(password), nickname, "", "", 0);
            return account.uid;
        }
    }

    public Account account(String phone) {
        synchronized (lock) {
            return accounts.get(phoneKey(phone));
        }
    }

    public Account account(int uid) {
        synchronized (lock) {
            return accountsByUid.get(uid);
        }
    }

    public List<Account> accounts() {
        synchronized (lock) {
            return new ArrayList<Account>(accountsByUid.values());
        }
    }

    /**
     * The verification code last issued for a phone (the real server sends it by SMS), or null.
     */
    public String authCode(String phone) {
        return authCodes.get(phone);
    }

    /**
     * The user check (认证) of each user the operators set to be checked, by uid: {status, type}, status 2 to be
     * checked, 3 checked; type 1 phone and ID card, 2 phone, 3 ID card.
     */
    private final Map<Integer, int[]> userChecks = new LinkedHashMap<Integer, int[]>();

    /** The operators set that the user is to be checked (status 2) with this type (1 phone and ID, 2 phone, 3 ID). */
    public void needUserCheck(int uid, int type) {
        synchronized (lock) {
            userChecks.put(uid, new int[]{2, type});
        }
    }

    /** The user's check status (2 to be checked, 3 checked), 0 when never set. */
    public int userCheckStatus(int uid) {
        synchronized (lock) {
            return userChecks.containsKey(uid) ? userChecks.get(uid)[0] : 0;
        }
    }

    public boolean isOnline(int uid) {
        return online.containsKey(uid);
    }

    /**
     * A coupon the operators issue under an exchange code (one user may exchange it); its id, number and status are
     * given when it is exchanged.
     */
    public void addCoupon(String code, Coupon coupon) {
        synchronized (lock) {
            couponCodes.put(code, coupon);
        }
    }

    /**
     * The operators' score for each day of a seven-day sign-in run, first day first.
     */
    public void setSignInPoints(int... points) {
        synchronized (lock) {
            for (int i = 0; i < signPoints.length; i++) {
                signPoints[i] = i < points.length ? points[i] : 0;
            }
        }
    }

    public void setScore(int uid, int score) {
        synchronized (lock) {
            scores.put(uid, score);
        }
    }

    public int score(int uid) {
        synchronized (lock) {
            return zero(scores.get(uid));
        }
    }

    /**
     * A change the operators make to a user's balance: type 1 adds fee (yuan), any other type takes it off; the
     * change gets its trade number, its time (when none is given) and the balance after it, and shows in the user's
     * balance details.
     */
    public UserBalanceExchangeInfo addBalanceChange(int uid, UserBalanceExchangeInfo change) {
        synchronized (lock) {
            return changeBalance(uid, change);
        }
    }

    /**
     * The operators' withdrawal service fee, in thousandths of the amount withdrawn (0, the default, for none).
     */
    public void setWithdrawFeeRate(int perMille) {
        synchronized (lock) {
            withdrawFeePerMille = perMille;
        }
    }

    /**
     * Red envelopes the operators put up, each of this many fen; users open them one by one.
     */
    public void addRedEnvelopes(int... fees) {
        synchronized (lock) {
            for (int fee : fees) {
                envelopePool.add(fee);
            }
        }
    }

    /**
     * The operators' prize wheel: its prizes (prize 0 is the wheel's resting slot) and turntable image.
     */
    public void setLottery(LotteryInfo info) {
        synchronized (lock) {
            lottery = info;
        }
    }

    /**
     * The draws a user has left.
     */
    public void setLotteryChances(int uid, int count) {
        synchronized (lock) {
            lotteryChances.put(uid, count);
        }
    }

    /**
     * The operators' festival activities (by activity_type 1 to 5) with their names, statuses and links. The first
     * given of each type is its tile for every user; a later one of the same type at a later status is the status the
     * tile moves on to for a user who has done its step (type 1 at 3 once the user claimed its skin at 2, through
     * 4123).
     */
    public void setActivityStatuses(ActivityStatus... statuses) {
        synchronized (lock) {
            activityStatuses.clear();
            Collections.addAll(activityStatuses, statuses);
        }
    }

    public List<GoodsInfo> goods() {
        synchronized (lock) {
            return new ArrayList<GoodsInfo>(goods.values());
        }
    }

    public List<EssayInfo> essays() {
        synchronized (lock) {
            return new ArrayList<EssayInfo>(essays.values());
        }
    }

    /**
     * A topic as the operators make it, with the id they give it (a new one when it has none); returns the kept topic.
     * Every topic is in the list of all topics; a channel one is also in the own list of each user who has none kept.
     */
    public TopicInfo addTopic(TopicInfo topic, boolean channel) {
        synchronized (lock) {
            TopicInfo kept = topic.topic_id == null ? topic.newBuilder().topic_id(nextId++).build() : topic;
            topics.put(kept.topic_id, kept);
            if (channel && !channelTopics.contains(kept.topic_id)) {
                channelTopics.add(kept.topic_id);
            }
            return kept;
        }
    }

    /**
     * The operators' essay page template: the head and foot the app puts around an essay's own part of its page
     * (a plain html page by default); a new one gets the next version.
     */
    public void setEssayPageTemplate(String head, String foot) {
        synchronized (lock) {
            essayPageHead = head;
            essayPageFoot = foot;
            essayPageVersion++;
        }
    }

    /**
     * A service notice of a notice class (id, title and icon), as the operators send it to every user; returns the
     * kept notice with its id, its class and its time.
     */
    public NotifyMsgInfo addServiceNotice(NotifyClassMsgListInfo noticeClass, NotifyMsgInfo notice) {
        synchronized (lock) {
            int classId = noticeClass.msg_class_id;
            noticeClasses.put(classId, noticeClass);
            NotifyMsgInfo kept = notice.newBuilder().msg_id(nextId++).msg_class_id(classId)
                    .update_time(notice.update_time == null ? now() : notice.update_time).build();
            List<NotifyMsgInfo> list = serviceNotices.get(classId);
            if (list == null) {
                list = new ArrayList<NotifyMsgInfo>();
                serviceNotices.put(classId, list);
            }
            list.add(kept);
            return kept;
        }
    }

    public List<WishGoodsInfo> wishes() {
        synchronized (lock) {
            return new ArrayList<WishGoodsInfo>(wishes.values());
        }
    }

    /**
     * The review votes kept for a goods: voter uid to vote type (1 for, 2 against).
     */
    public Map<Integer, Integer> goodsVotes(int goodsId) {
        synchronized (lock) {
            Map<Integer, Integer> votes = goodsVotes.get(goodsId);
            return votes == null ? Collections.<Integer, Integer>emptyMap() : new LinkedHashMap<Integer, Integer>(votes);
        }
    }

    public List<Report> reports() {
        synchronized (lock) {
            return new ArrayList<Report>(reports);
        }
    }

    public List<AuctionInfo> auctionBids(int goodsId) {
        synchronized (lock) {
            List<AuctionInfo> bids = auctionBids.get(goodsId);
            return bids == null ? Collections.<AuctionInfo>emptyList() : new ArrayList<AuctionInfo>(bids);
        }
    }

    public List<SnatchInfo> snatches(int goodsId) {
        synchronized (lock) {
            List<SnatchInfo> draws = snatches.get(goodsId);
            return draws == null ? Collections.<SnatchInfo>emptyList() : new ArrayList<SnatchInfo>(draws);
        }
    }

    public List<RantOrderInfo> rantOrders() {
        synchronized (lock) {
            return new ArrayList<RantOrderInfo>(rantOrders.values());
        }
    }

    /**
     * The rent periods an operator offers for a goods, for its sku id or its spu id (then for every sku of it): each
     * with its delivery dates (start_time to end_time, in seconds), its description, its deposit and whether it is
     * the one offered first (is_default 1).
     */
    public void setRantPeriods(int goodsId, List<RantDepositDiscountInfoV2> periods) {
        synchronized (lock) {
            rantPeriods.put(goodsId, new ArrayList<RantDepositDiscountInfoV2>(periods));
        }
    }

    /**
     * The pay platform's notice that a rent order was paid (payment itself is not served by the stand-in): an order
     * waiting for payment is then to be shipped.
     */
    public void rantOrderPaid(int rantOrderId) {
        synchronized (lock) {
            RantOrderInfo order = rantOrders.get(rantOrderId);
            if (order != null && order.rant_order_status == RANT_WAIT_PAY) {
                putRantOrderStatus(order.newBuilder(), RANT_TO_SHIP);
            }
        }
    }

    /**
     * The operators ship a paid rent order with its logistics info; the user is then to confirm receipt.
     */
    public void shipRantOrder(int rantOrderId, LogisticsInfo logistics) {
        synchronized (lock) {
            RantOrderInfo order = rantOrders.get(rantOrderId);
            if (order != null && order.rant_order_status == RANT_TO_SHIP) {
                putRantOrderStatus(order.newBuilder().logistics_info(logistics), RANT_SHIPPED);
                parcelShipped(logistics);
            }
        }
    }

    /**
     * The operators' rent contract text (plain text, a paragraph a line), shown on each rent order's contract page
     * with the order's goods, specification, deposit and rent period.
     */
    public void setRantContract(String text) {
        synchronized (lock) {
            rantContract = text == null ? "" : text;
        }
    }

    /**
     * The text an operator shows for a key the app asks for by SWGetShowInfoReq (such as "rant_lease_notice").
     */
    public void setShowInfo(String key, String text) {
        synchronized (lock) {
            showInfos.put(key, text);
        }
    }

    /**
     * The operators' switch of a new function for every user: its id (2 is auction publishing), its status (1 open,
     * 2 closed, 3 open by invitation, with its invite_tips).
     */
    public void setFunctionStatus(UserNewFunctionStatusInfo status) {
        synchronized (lock) {
            functionSwitches.put(status.function_id, status);
        }
    }

    /**
     * The operators' goods types a goods wish may ask for: first-level types (parent_id 0) and their children, which
     * the wish editor offers; each with its id.
     */
    public void setWishGoodsTypes(WishGoodsType... types) {
        synchronized (lock) {
            wishGoodsTypes.clear();
            Collections.addAll(wishGoodsTypes, types);
        }
    }

    /**
     * The operators' banners of a banner type (1 the home page's, 2 the buy goods list's and the swap goods page's; the
     * older banner list, 3531, serves the same by type), in the order they show,
     * replacing the type's earlier ones: each with its picture (banner_icon) and the link a tap opens (banner_content:
     * a route link such as swapshop://platformapi/publicBlockchainGoods, or a web page). Returns them with their ids.
     */
    public List<BannerInfoV2> setBanners(int bannerType, BannerInfoV2... list) {
        synchronized (lock) {
            List<BannerInfoV2> kept = new ArrayList<BannerInfoV2>();
            for (BannerInfoV2 banner : list) {
                kept.add(banner.newBuilder().banner_id(nextId++).build());
            }
            banners.put(bannerType, kept);
            return new ArrayList<BannerInfoV2>(kept);
        }
    }

    /**
     * The operators' scroll texts of the swap goods page (content, and expire_time in seconds if they end), in order.
     */
    public void setScrollInfos(RollShowInfo... infos) {
        synchronized (lock) {
            scrollInfos.clear();
            Collections.addAll(scrollInfos, infos);
        }
    }

    /**
     * The operators' floating entry of the swap goods page: its picture (image_url) and the link a tap opens
     * (jump_url); null for none.
     */
    public void setFloatingEntry(CommonEntryInfo entry) {
        synchronized (lock) {
            floatingEntry = entry;
        }
    }

    /**
     * The operators' activity entries of the swap goods page's activity row, in the order they show: each with its
     * picture (image_url) and the link a tap opens (jump_url).
     */
    public void setActivityEntries(CommonEntryInfo... entries) {
        synchronized (lock) {
            activityEntries.clear();
            Collections.addAll(activityEntries, entries);
        }
    }

    /**
     * The kept swap goods the operators put in the special section, by id, in the order they show.
     */
    public void setSpecialGoods(Integer... goodsIds) {
        synchronized (lock) {
            specialGoods.clear();
            Collections.addAll(specialGoods, goodsIds);
        }
    }

    /**
     * The kept essays the operators put at the top of their topics' channels (the top strip), by id, in the order they
     * show.
     */
    public void setTopEssays(Integer... essayIds) {
        synchronized (lock) {
            topEssays.clear();
            Collections.addAll(topEssays, essayIds);
        }
    }

    /**
     * The kept essays the operators recommend in their topics' channels (the list below the top strip), by id, in the
     * order they show.
     */
    public void setRecommendEssays(Integer... essayIds) {
        synchronized (lock) {
            recommendEssays.clear();
            Collections.addAll(recommendEssays, essayIds);
        }
    }

    /**
     * The keywords the operators offer in the search, in order.
     */
    public void setSearchKeywords(String... keywords) {
        synchronized (lock) {
            searchKeywords.clear();
            Collections.addAll(searchKeywords, keywords);
        }
    }

    /**
     * A rent category as the operator makes it (rent goods are not made by the app); returns it with its id.
     */
    public RantCategoryV2 addRantCategory(RantCategoryV2 category) {
        synchronized (lock) {
            RantCategoryV2 kept = category.newBuilder().rant_category_id(nextId++).build();
            rantCategories.put(kept.rant_category_id, kept);
            return kept;
        }
    }

    /**
     * A rent goods (spu) of a category with its skus, as the operator makes it: the spu and each sku get their ids,
     * and the first sku is the one the spu shows. Returns the kept spu.
     */
    public RantSpuInfo addRantSpu(int categoryId, RantSpuInfo spu) {
        synchronized (lock) {
            int spuId = nextId++;
            List<RantSkuInfo> skus = new ArrayList<RantSkuInfo>();
            for (RantSkuInfo sku : spu.rant_sku_infos) {
                skus.add(sku.newBuilder().rant_sku_id(nextId++).rant_spu_id(spuId).build());
            }
            RantSpuInfo kept = spu.newBuilder().rant_spu_id(spuId).rant_sku_infos(skus)
                    .rant_sku_id(skus.isEmpty() ? 0 : skus.get(0).rant_sku_id).build();
            rantSpus.put(spuId, kept);
            rantSpuCategories.put(spuId, categoryId);
            return kept;
        }
    }

    /**
     * Puts a kept spu in a seckill activity as the operator sets it up; returns the activity with its id. As in a
     * group buy, the activity's skus carry its deposit (sec_kill_price_info), which the 立即抢租 popup shows and the
     * order screen takes.
     */
    public RantSpuSecKillInfo addRantSeckill(int spuId, RantSpuSecKillInfo seckill) {
        synchronized (lock) {
            RantSpuSecKillInfo kept = seckill.newBuilder().sec_kill_id(nextId++)
                    .sec_kill_spu_info(withActivityDeposit(rantSpus.get(spuId), seckill.sec_kill_price_info)).build();
            rantSeckills.put(kept.sec_kill_id, kept);
            return kept;
        }
    }

    /**
     * Puts a kept spu in a group buy activity as the operator sets it up; returns the activity with its id. The
     * activity's skus carry its deposit (group_buy_price_info), as the group's detail shows a sku's price and the
     * order screen takes it; their rent prices stay the goods' own, shown beside the activity's.
     */
    public RantSpuGroupBuyInfoV2 addRantGroupBuy(int spuId, RantSpuGroupBuyInfoV2 groupBuy) {
        synchronized (lock) {
            RantSpuInfo spu = withActivityDeposit(rantSpus.get(spuId), groupBuy.group_buy_price_info);
            RantSpuGroupBuyInfoV2 kept = groupBuy.newBuilder().group_buy_id(nextId++).group_buy_spu_info(spu).build();
            rantGroupBuys.put(kept.group_buy_id, kept);
            return kept;
        }
    }

    /**
     * The spu with each sku carrying an activity's deposit (its rent prices stay the goods' own); the spu as it is when
     * the activity sets no deposit.
     */
    private static RantSpuInfo withActivityDeposit(RantSpuInfo spu, RantSkuPriceInfo activityPrice) {
        if (spu == null || activityPrice == null || activityPrice.rant_sku_deposite_fee == null) {
            return spu;
        }
        List<RantSkuInfo> skus = new ArrayList<RantSkuInfo>();
        for (RantSkuInfo sku : spu.rant_sku_infos) {
            RantSkuPriceInfo price = sku.rant_sku_price_info == null ? new RantSkuPriceInfo.Builder().build()
                    : sku.rant_sku_price_info;
            skus.add(sku.newBuilder().rant_sku_price_info(price.newBuilder()
                    .rant_sku_deposite_fee(activityPrice.rant_sku_deposite_fee).build()).build());
        }
        return spu.newBuilder().rant_sku_infos(skus).build();
    }

    public List<RantCommentInfoV2> rantComments(int skuId) {
        synchronized (lock) {
            List<RantCommentInfoV2> list = rantComments.get(skuId);
            return list == null ? Collections.<RantCommentInfoV2>emptyList() : new ArrayList<RantCommentInfoV2>(list);
        }
    }

    public List<AddressInfo> addresses(int uid) {
        synchronized (lock) {
            Account account = accountsByUid.get(uid);
            return account == null ? Collections.<AddressInfo>emptyList() : new ArrayList<AddressInfo>(account.addresses);
        }
    }

    public List<MsgInfo> messages() {
        synchronized (lock) {
            return new ArrayList<MsgInfo>(messages);
        }
    }

    /**
     * The operators' customer-service account: the user (uid) the app's 联系客服 chats with (3549 answers it).
     */
    public void setCustomService(int uid) {
        synchronized (lock) {
            customServiceUid = uid;
        }
    }

    public List<GoodsOrderInfo> goodsOrders() {
        synchronized (lock) {
            return new ArrayList<GoodsOrderInfo>(goodsOrders.values());
        }
    }

    public List<WishOrder> wishOrders() {
        synchronized (lock) {
            return new ArrayList<WishOrder>(wishOrders.values());
        }
    }

    /**
     * The operators' return rules: the questionnaire a return is applied with, what each answer option takes off the
     * refund (options not in the map take nothing) and the sample photos a return shows.
     */
    public void setLeaseRules(QuestionnaireInfo questionnaire, Map<Integer, Integer> deductionByOption,
                              List<LeaseImageItem> standardImages) {
        synchronized (lock) {
            leaseQuestionnaire = questionnaire;
            leaseDeductions.clear();
            leaseDeductions.putAll(deductionByOption);
            leaseStandardImages.clear();
            leaseStandardImages.addAll(standardImages);
        }
    }

    /**
     * The operators' address for goods sent back on a return (the return's detail shows it while the goods are to be
     * sent); it gets an id when it has none, as the app shows an address only with one.
     */
    public void setReturnAddress(AddressInfo address) {
        synchronized (lock) {
            returnAddress = address == null || zero(address.address_id) != 0 ? address
                    : address.newBuilder().address_id(nextId++).build();
        }
    }

    public List<LeaseOrderInfo> leaseOrders() {
        synchronized (lock) {
            return new ArrayList<LeaseOrderInfo>(leaseOrders.values());
        }
    }

    /**
     * A blockchain goods category as the operator makes it (the list's tabs, the category a publisher picks); returns
     * it with its id.
     */
    public GoodsCategoryInfo addBlockchainCategory(GoodsCategoryInfo category) {
        synchronized (lock) {
            GoodsCategoryInfo kept = category.newBuilder().category_id(nextId++).build();
            chainCategories.add(kept);
            return kept;
        }
    }

    /**
     * The operators' QT exchange rate, QT for one yuan (a price in QT is the price in yuan times it), and the
     * significant digits the app shows QT amounts with (0 for all); 5037 answers them.
     */
    public void setQtExchangeRate(double rate, int floatPrecision) {
        synchronized (lock) {
            chainQtRate = rate;
            chainQtPrecision = floatPrecision;
        }
    }

    /**
     * The operators' audit of an applied return: passed, the goods are to be sent back; refused, it goes back to the
     * user with the reason.
     */
    public void auditLeaseOrder(int leaseOrderId, boolean passed, String reason) {
        synchronized (lock) {
            LeaseOrderInfo lease = leaseOrders.get(leaseOrderId);
            if (lease != null && lease.lease_order_state == LEASE_APPLIED) {
                leaseOrders.put(leaseOrderId, leaseState(lease.newBuilder().lease_audit_result(passed ? "" : reason),
                        passed ? LEASE_TO_SEND : LEASE_REFUSED));
            }
        }
    }

    /**
     * The operators' receipt of a return's goods sent back (state 5): its parcel is received and the user may take
     * the refund (state 6).
     */
    public void receiveLeaseOrder(int leaseOrderId) {
        synchronized (lock) {
            LeaseOrderInfo lease = leaseOrders.get(leaseOrderId);
            if (lease != null && lease.lease_order_state == LEASE_SENT) {
                parcelReceived(lease.logistics_info);
                leaseOrders.put(leaseOrderId, leaseState(lease.newBuilder(), LEASE_RECEIVED));
            }
        }
    }

    /**
     * Serves a request as if the user's app had sent it (the other party's steps in a flow the test does not drive
     * through the app); not for the login requests, which need a connection.
     */
    public Message as(int uid, int commandId, Message req) throws IOException {
        synchronized (lock) {
            return dispatch(null, uid, commandId, req.encode());
        }
    }

    /**
     * The pay platform's notice that the obtainer paid the post fee of an order (payment itself is not served by the
     * stand-in): an order waiting for its post fee (status 1) is then to be shipped (status 2).
     */
    public void postFeePaid(int goodsOrderId) {
        synchronized (lock) {
            GoodsOrderInfo order = goodsOrders.get(goodsOrderId);
            if (order != null && order.goods_order.status == 1) {
                putOrderStatus(order, order.goods_order.newBuilder(), 2);
            }
        }
    }

    /**
     * The pay platform's notice that a point trade's prepay order was paid (payment itself is not served by the
     * stand-in): a buy request is then listed, its cash held; a sell offer still open is then the payer's, its held
     * score going to them and its cash, less the fee rate, to the seller's balance.
     */
    public void pointTradePaid(int prePayOrderId) {
        synchronized (lock) {
            PrePay prePay = prePays.get(prePayOrderId);
            PointTrade trade = pointTradePays.remove(prePayOrderId);
            if (prePay == null || trade == null) {
                return;
            }
            if (trade.seller == null) {
                pointBuys.put(trade.point_trade_id, trade);
            } else if (pointSells.remove(trade.point_trade_id) != null) {
                finishPointTrade(1, trade.newBuilder().buyer(user(prePay.uid)).build());
            }
        }
    }

    // ---------------------------------------------------------------- dispatch

    void disconnected(StubServer.Connection connection) {
        if (connection.uid != 0) {
            online.remove(connection.uid, connection);
        }
    }

    Message handle(StubServer.Connection connection, Header header, byte[] body) throws IOException {
        int uid = connection.uid != 0 ? connection.uid : header.getUserid();
        synchronized (lock) {
            return dispatch(connection, uid, header.getCommandId(), body);
        }
    }

    private Message dispatch(StubServer.Connection connection, int uid, int commandId, byte[] body) throws IOException {
        {
            switch (commandId) {
                case 1001:
                    return getAuthCode(GetAuthCodeReq.ADAPTER.decode(body));
                case 3305:
                    return getSmsAuthCode(SWUserGetSmsAuthCodeReq.ADAPTER.decode(body));
                case 1003:
                    return authAuthCode(AuthAuthCodeReq.ADAPTER.decode(body));
                case 1005:
                    return register(SWUserRegisterReq.ADAPTER.decode(body));
                case 3841:
                    return userCheckStatus(uid, SWNeedAuthenticationReq.ADAPTER.decode(body));
                case 3843:
                    return checkUser(uid, SWAuthenticationReq.ADAPTER.decode(body));
                case 3513:
                    return login(connection, SWLoginReq.ADAPTER.decode(body));
                case 3517:
                    return relogin(connection, SWReLoginReq.ADAPTER.decode(body));
                case 3539:
                    online.remove(uid, connection);
                    connection.uid = 0;
                    return null;
                case 3521:
                    return userInfo(uid, SWClientGetUserInfoReq.ADAPTER.decode(body));
                case 3577:
                    return changePassword(uid, SWUserChangePassWordReq.ADAPTER.decode(body));
                case 3733:
                    return destroyAccount(connection, uid);
                case 3515:
                    return bindLogin(uid, SWUserThirdPartBindReq.ADAPTER.decode(body));
                case 3545:
                    return enterInviteCode(uid, SWUserUploadInviteCodeReq.ADAPTER.decode(body));
                case 3641:
                    return followUser(uid, SWOperationSubscribeUserReq.ADAPTER.decode(body));
                case 3647:
                    return followList(uid, SWUserGetSubscribeUserListReq.ADAPTER.decode(body));
                case 3529:
                    return setItems(uid, SWUserSetItemReq.ADAPTER.decode(body));
                case 3571:
                    return balanceAccount(uid);
                case 3579:
                    return operateCollectionAccount(uid, SWUserOperationCollectionAccountReq.ADAPTER.decode(body));
                case 3301:
                    return withdrawFee(uid, SWUserQueryWithdrawServiceFeeReq.ADAPTER.decode(body));
                case 3303:
                    return withdraw(uid, SWUserWithdrawV2Req.ADAPTER.decode(body));
                case 3523:
                    return new SWQueryUserScoreAns.Builder().result_code(0).result_string("")
                            .current_score(zero(scores.get(uid))).build();
                case 4117:
                    return exchangeCoupon(uid, SWExchangeCouponReq.ADAPTER.decode(body));
                case 4447:
                    return userCoupons(uid, RTGetUserCouponsReq.ADAPTER.decode(body));
                case 4427:
                    return rantCouponPrice(uid, RTQueryUseCouponPriceV2Req.ADAPTER.decode(body));
                case 4317:
                    return leaseCouponPrice(uid, SWCheckCouponValidReq.ADAPTER.decode(body));
                case 3825:
                    return signInfo(uid);
                case 3827:
                    return signIn(uid);
                case 4111:
                    return new SWGetLotteryInfoAns.Builder().result_code(0).result_string("").lottery_info(lottery).build();
                case 4113:
                    return lotteryDraw(uid, SWGetUserLotteryResultReq.ADAPTER.decode(body));
                case 4115:
                    return lotteryRecords(uid, SWGetObtainLotteryRecordReq.ADAPTER.decode(body));
                case 3573:
                    return balanceChanges(uid, SWGetUserBalanceExchangeInfoReq.ADAPTER.decode(body));
                case 3583:
                    return balanceChange(uid, SWUserGetExchangeOrderDetailReq.ADAPTER.decode(body));
                case 4125:
                    return openEnvelope(uid);
                case 4127:
                    return new SWGetUserEnvelopeAns.Builder().result_code(0).result_string("")
                            .envelope_info(newestFirst(envelopes.get(uid))).build();
                case 3665:
                    return rewardEssay(uid, SWUpdateEssayRewardReq.ADAPTER.decode(body));
                case 3671:
                    return essayRewards(SWGetSectionRewardInfoWithEssayReq.ADAPTER.decode(body));
                case 3689:
                    return publishPointSell(uid, SWUserPublicPointSellInfoReq.ADAPTER.decode(body));
                case 3691:
                    return pointSellList(uid, SWUserGetPointSellListReq.ADAPTER.decode(body));
                case 3687:
                    return operatePointTrade(uid, SWOperationPointTradeReq.ADAPTER.decode(body));
                case 3685:
                    return publishPointBuy(uid, SWGetPrePayInfoForPointTradeReq.ADAPTER.decode(body));
                case 3683:
                    return pointBuyList(uid, SWGetSectionBuyerPointTradesReq.ADAPTER.decode(body));
                case 3681:
                    return recentPointTrades(SWGetSomeRecentPointTradesReq.ADAPTER.decode(body));
                case 3141:
                    return sendMessage(uid, SWClientSendMsgToServerReq.ADAPTER.decode(body));
                case 3549:
                    return customService();
                case 3623:
                    return operateAddress(uid, SWUserOperateAddressReq.ADAPTER.decode(body));
                case 3505:
                    return operateGoods(uid, SWOperateGoodsReq.ADAPTER.decode(body));
                case 3883:
                    return operateNewGoods(uid, SWUserOperateNewGoodsReq.ADAPTER.decode(body));
                case 3803:
                    return sectionGoods(SWGetSectionGoodsReq.ADAPTER.decode(body));
                case 3805:
                    return new SWGetSectionRecommendGoodsAns.Builder().result_code(0).result_string("")
                            .goods_common_infos(commonInfos(SWGetSectionRecommendGoodsReq.ADAPTER.decode(body)
                                    .local_recommend_goods_ids, 0)).build();
                case 3887:
                    return new SWGetHomePageGoodsListAns.Builder().result_code(0).result_string("")
                            .goods_common_infos(commonInfos(SWGetHomePageGoodsListReq.ADAPTER.decode(body).local_goods_ids, 0)).build();
                case 3885:
                    return new SWGetGoodsCategoryInfoListAns.Builder().result_code(0).result_string("")
                            .goods_category_infos(new ArrayList<GoodsCategoryInfo>(chainCategories)).build();
                case 5023:
                    return chainHomeGoods(GetHomePageRecommandWaitQuoteGoodsListReq.ADAPTER.decode(body));
                case 5057:
                    return chainFilterGoods(SWSearchAndFilteGoodsListInfoV2Req.ADAPTER.decode(body));
                case 5033:
                    return chainMyGoods(uid, SWUserGetMyBlockchainGoodsListReq.ADAPTER.decode(body));
                case 5049:
                    return chainUserGoods(SWUserGetUserBlockchainGoodsListReq.ADAPTER.decode(body));
                case 5009:
                    return chainShelfGoods(GetBlockchainGoodsListReq.ADAPTER.decode(body));
                case 5037:
                    return new SWUserGetQTtokenExchangeRateAns.Builder().result_code(0).result_string("")
                            .qt_token_exchange_rate(chainQtRate).qt_float_precision(chainQtPrecision).build();
                case 5003:
                    return chainQuote(uid, QuoteForGoodsReq.ADAPTER.decode(body));
                case 5005:
                    return chainWithMe(uid, GetCommonGoodsInfoForBlockchainReq.ADAPTER.decode(body));
                case 5051:
                    return chainTradeInfo(uid, GetQuoteGoodsTradeInfoReq.ADAPTER.decode(body));
                case 5053:
                    return chainBuy(uid, GetQuoteGoodsOrderInfoReq.ADAPTER.decode(body));
                case 5055:
                    return chainModifyPostFee(uid, UserModifyQuotePostFeeReq.ADAPTER.decode(body));
                case 5031:
                    return chainOrderPrepay(uid, SWUserGetBlockChainGoodsOrderPrepayInfoReq.ADAPTER.decode(body));
                case 5025:
                    return chainOrderList(uid, SWUserGetBlockChainGoodsOrderListReq.ADAPTER.decode(body));
                case 5027:
                    return chainOrderDetail(uid, SWUserGetBlockChainGoodsOrderDetailInfoReq.ADAPTER.decode(body));
                case 5029:
                    return chainOperateOrder(uid, SWUserOperateBlockChainGoodsOrderReq.ADAPTER.decode(body));
                case 5039:
                    return chainFavourite(uid, SWUserOperateFavoriteGoodsReq.ADAPTER.decode(body));
                case 5043:
                    return chainFavouriteState(uid, SWCheckFavoriteGoodsStateReq.ADAPTER.decode(body));
                case 5035:
                    return chainActivateWallet(uid, SWUserActiveQTtokenWalletReq.ADAPTER.decode(body));
                case 5001:
                    return new GetUserBlockchainWalletInfoAns.Builder().result_code(0).result_string("")
                            .wallet_info(chainWallets.get(uid)).build();
                case 3613:
                    return myGoods(uid, SWUserGetMyGoodsListV2Req.ADAPTER.decode(body));
                case 3563:
                    return userPublicGoods(SWGetUserMorePublicGoodsSimpleInfoReq.ADAPTER.decode(body));
                case 3603:
                    return goodsDetail(uid, SWGetGoodsDetailReqV2.ADAPTER.decode(body));
                case 3617:
                    return searchGoods(SWSearchGoodsReq.ADAPTER.decode(body));
                case 3819:
                    return goodsCommonInfo(SWGetGoodsCommonInfoReq.ADAPTER.decode(body));
                case 3801:
                    return goodsWithMe(uid, SWGetSomeGoodsCommonInfoForNormalReq.ADAPTER.decode(body));
                case 3511:
                    return operateGoodsComment(uid, SWOperateGoodsCommentReq.ADAPTER.decode(body));
                case 3725:
                    return goodsCommentList(SWGetGoodsCommentListReq.ADAPTER.decode(body));
                case 3727:
                    return commentReplies(SWGetMoreCommentReplyReq.ADAPTER.decode(body));
                case 3651:
                    return moreComments(SWGetMoreCommentReq.ADAPTER.decode(body));
                case 3705:
                    return switchToWish(uid, SWSwitchGoodsToWishReq.ADAPTER.decode(body));
                case 3715:
                    return myWishes(uid, SWGetAllMyWishGoodsReq.ADAPTER.decode(body).uid);
                case 3717:
                    return cancelWish(uid, SWCancelMyWishGoodsReq.ADAPTER.decode(body));
                case 3703:
                    return new SWGetGoodsTypeAns.Builder().result_code(0).result_string("")
                            .wish_goods_type(new ArrayList<WishGoodsType>(wishGoodsTypes)).build();
                case 3709:
                    return randomWishes(uid, SWGetRandomWishGoodsReq.ADAPTER.decode(body));
                case 3713:
                    return wishShareKey(SWGetWishGoodsShareKeyReq.ADAPTER.decode(body));
                case 3707:
                    return wishOfShareKey(SWQueryWishGoodsShareKeyReq.ADAPTER.decode(body));
                case 3633:
                    return operateEssay(uid, SWUserOperationEssayInfoReq.ADAPTER.decode(body));
                case 3697:
                    return essayList(uid, SWUserGetEssayListV2Req.ADAPTER.decode(body));
                case 3639:
                    return essayDetail(uid, SWUserGetEssayDetailReq.ADAPTER.decode(body));
                case 3649:
                    return userEssays(uid, SWGetUserMorePublicEssayReq.ADAPTER.decode(body));
                case 3643:
                    return receivedGoods(uid);
                case 3635:
                    return operateEssayComment(uid, SWOperateEssayCommentReq.ADAPTER.decode(body));
                case 3659:
                    return essaysWithDynamic(SWGetSomeEssayInfoWithDynamicReq.ADAPTER.decode(body));
                case 3661:
                    return essaysWithMe(uid, SWGetSomeEssayInfoWithMeReq.ADAPTER.decode(body));
                case 3693:
                    return topicList(uid, SWGetUserTopicListInfoReq.ADAPTER.decode(body));
                case 3695:
                    return saveChannels(uid, SWUserOperateTopicListInfoReq.ADAPTER.decode(body));
                case 3657:
                    return topicsWithMe(uid, SWGetSomeTopicInfoWithMeReq.ADAPTER.decode(body));
                case 3669:
                    return followTopic(uid, SWUpdateTopicStarReq.ADAPTER.decode(body));
                case 3645:
                    return new SWClientGetEssayHtmlModelAns.Builder().result_code(0).result_string("")
                            .server_html_model_version(essayPageVersion).essay_html_header_url(essayPageHead)
                            .essay_html_foot_url(essayPageFoot).build();
                case 3663:
                    return likeEssay(uid, SWUpdateEssayStarReq.ADAPTER.decode(body));
                case 3655:
                    return commentNoticeList(uid, SWClientGetMoreCommentsNotifyInfoReq.ADAPTER.decode(body));
                case 4131:
                    return noticeClassList(uid);
                case 4133:
                    return serviceNoticeList(uid, SWGetServiceNoticeMsgReq.ADAPTER.decode(body));
                case 3555:
                    return remindOtherParty(uid, SWClientRemindOtherSideOperateGoodsOrderReq.ADAPTER.decode(body));
                case 4135:
                    return noticeRead(uid, SWUploadHasReadMsgReq.ADAPTER.decode(body));
                case 4439:
                    return new RTGetRantCategoryListAns.Builder().result_code(0).result_string("")
                            .rant_category_infos(new ArrayList<RantCategoryV2>(rantCategories.values())).build();
                case 4401:
                    return rantCommonList(RTGetRantCommonSpuListReq.ADAPTER.decode(body));
                case 4407:
                    return rantRecommendList(RTGetRecommandRantSpuListReq.ADAPTER.decode(body));
                case 4403:
                    return new RTGetRantSeckillSpuListAns.Builder().result_code(0).result_string("")
                            .rant_spu_sec_kill_infos(notShown(rantSeckills, RTGetRantSeckillSpuListReq.ADAPTER.decode(body)
                                    .local_rant_sec_kill_ids)).build();
                case 4405:
                    return new RTGetRantGroupBuySpuListAns.Builder().result_code(0).result_string("")
                            .rant_spu_group_buy_infos(notShown(rantGroupBuys, RTGetRantGroupBuySpuListReq.ADAPTER.decode(body)
                                    .local_rant_group_buy_ids)).build();
                case 4409:
                    return rantSpuDetail(RTGetRantSpuDetailReq.ADAPTER.decode(body));
                case 4411:
                    return createRantOrder(uid, RTCreateRantOrderInfoV2Req.ADAPTER.decode(body));
                case 4413:
                    return rantOrderList(uid, RTGetRantOrderListReq.ADAPTER.decode(body));
                case 4415:
                    return rantOrderDetail(uid, RTGetRantOrderDetailReq.ADAPTER.decode(body));
                case 4417:
                    return updateRantOrder(uid, RTUpdataRantOrderStatusReq.ADAPTER.decode(body));
                case 4301:
                    return leaseQuestionnaire(uid, SWUserGetQuestionnaireInfoReq.ADAPTER.decode(body));
                case 4303:
                    return leaseFeeByAnswers(uid, SWUserGetLeaseFeeInfoByQuestionnaireReq.ADAPTER.decode(body));
                case 4305:
                    return leaseStandardImages(uid, SWUserGetRantRefundStandardImageReq.ADAPTER.decode(body));
                case 4307:
                    return createLeaseOrder(uid, SWUserRequestCreateRefundOrderReq.ADAPTER.decode(body));
                case 4311:
                    return operateLeaseOrder(uid, SWUserOperateRefundOrderReq.ADAPTER.decode(body));
                case 4313:
                    return leaseOrderList(uid, SWUserGetLeaseOrderInfoListReq.ADAPTER.decode(body));
                case 4315:
                    return leaseOrderDetail(uid, SWUserGetLeaseOrderDetailInfoReq.ADAPTER.decode(body));
                case 4309:
                    return returnAddress(uid, SWUserGetOfficalAddressReq.ADAPTER.decode(body));
                case 4435:
                    return operateRantComment(uid, RTUserOperateRantSkuCommentInfoV2Req.ADAPTER.decode(body));
                case 4433:
                    return rantCommentList(RTGetRantSkuCommentInfoV2Req.ADAPTER.decode(body));
                case 4437:
                    return rantPeriods(RTGetRantDepositDiscountInfoV2Req.ADAPTER.decode(body));
                case 4419:
                    return rantPrePay(uid, RTGetPrePayInfoWithRantOrderV2Req.ADAPTER.decode(body));
                case 4423:
                    return rantContractUrl(uid, RTGetRantOrderContractV2Req.ADAPTER.decode(body));
                case 3557:
                    return trackingUrl(SWClientRequestQueryLogisticsInfoUrlReq.ADAPTER.decode(body));
                case 4121:
                    return new SWGetActivityStatusAns.Builder().result_code(0).result_string("")
                            .activity_status(activityStatusesOf(uid)).build();
                case 4123:
                    return claimSkin(uid);
                case 4457:
                    return bannerList(SWGetBannerListV2Req.ADAPTER.decode(body));
                case 3531:
                    return olderBannerList(SWGetBannerListReq.ADAPTER.decode(body));
                case 3881:
                    return new SWGetRollShowInfoAns.Builder().result_code(0).result_string("")
                            .roll_show_info(new ArrayList<RollShowInfo>(scrollInfos)).build();
                case 3877:
                    return new SWGetSuspensionEntryInfoAns.Builder().result_code(0).result_string("")
                            .entry_info(floatingEntry).build();
                case 3865:
                    return new SWGetHomeActivityEntryListAns.Builder().result_code(0).result_string("")
                            .entry_info(new ArrayList<CommonEntryInfo>(activityEntries)).build();
                case 3867:
                    return specialSection(SWGetSepcSectionGoodsReq.ADAPTER.decode(body));
                case 3619:
                    return searchKeywords(SWGetSearchKeywordRecommendReq.ADAPTER.decode(body));
                case 3169:
                    return functionStatuses(uid);
                case 3171:
                    return chooseFunction(uid, SWUserOperateNewFunctionInviteReq.ADAPTER.decode(body));
                case 4105:
                    return showInfo(SWGetShowInfoReq.ADAPTER.decode(body));
                case 3507:
                    return obtainGoods(uid, SWObtainGoodsReq.ADAPTER.decode(body));
                case 4201:
                    return goodsOrderList(uid, SWGetUserGoodsOrderListReq.ADAPTER.decode(body));
                case 4215:
                    return new SWGetAllGoodsOrderFilterInfoAns.Builder().result_code(0).result_string("")
                            .goods_order_filter_infos(orderFilters()).build();
                case 4217:
                    return filteredOrders(uid, SWGetUserGoodsOrderListV2Req.ADAPTER.decode(body));
                case 3621:
                    return deleteOrders(uid, SWDeleteGoodsOrderReq.ADAPTER.decode(body));
                case 4211:
                    return goodsOrderDetail(uid, SWGetNewGoodsOrderDetailReq.ADAPTER.decode(body));
                case 4203:
                    return confirmGoodsOrder(uid, SWObtainerConfirmGoodsOrderReq.ADAPTER.decode(body));
                case 4207:
                    return modifyLogisticsFee(uid, SWOwnerModifyLogisticsFeeReq.ADAPTER.decode(body));
                case 4205:
                    return operateOrder(uid, SWUserOperateOrderReq.ADAPTER.decode(body));
                case 3561:
                    return evaluateOrder(uid, SWUserEveluationGoodsOrderReq.ADAPTER.decode(body));
                case 3565:
                    return userEvaluations(SWGetUserEvaluationInfosReq.ADAPTER.decode(body));
                case 3711:
                    return requestWish(uid, SWBuyerRequestWishReq.ADAPTER.decode(body));
                case 3719:
                    return new SWGetSectionWishOrdersAns.Builder().result_code(0).result_string("")
                            .wish_orders(wishOrdersOf(uid)).build();
                case 3721:
                    return wishOrderDetail(uid, SWGetWishOrderDetailReq.ADAPTER.decode(body));
                case 3723:
                    return changeWishOrder(uid, SWChangeWishOrderStatusReq.ADAPTER.decode(body));
                case 3813:
                    return auctionInfo(uid, SWGetGoodsCommonInfoForAuctionReq.ADAPTER.decode(body));
                case 3817:
                    return bid(uid, SWOperationAuctionGoodsReq.ADAPTER.decode(body));
                case 3537:
                    return bidRecords(uid, SWUserGetObtainUserListReq.ADAPTER.decode(body));
                case 3811:
                    return snatchInfo(uid, SWGetGoodsCommonInfoForSnatchReq.ADAPTER.decode(body));
                case 3815:
                    return snatch(uid, SWOperationSnatchGoodsReq.ADAPTER.decode(body));
                case 3597:
                    return goodsAwaitingVotes(uid, SWGetWaiteVotedGoodsReq.ADAPTER.decode(body));
                case 3599:
                    return voteGoods(uid, SWUserVoteGoodsReq.ADAPTER.decode(body));
                case 3533:
                    return report(uid, SWReportAndComplaintsReq.ADAPTER.decode(body));
                case 3607:
                    return canMergeOrders(uid, SWGetCanMergeGoodsOrderListReq.ADAPTER.decode(body));
                case 3609:
                    return mergeOrders(uid, SWMergeGoodsOrderReq.ADAPTER.decode(body));
                case 4209:
                    return orderPrePay(uid, SWGetOrderPrepayInfoReq.ADAPTER.decode(body));
                case 4213:
                    return payTypes(uid, SWUserGetPayTypeListReq.ADAPTER.decode(body));
                case 3629:
                    return payOrder(uid, SWUserPayOrderReq.ADAPTER.decode(body));
                case 3553:
                    return payResult(uid, SWClientQueryPayResultReq.ADAPTER.decode(body));
                case 3631:
                    return newPrePay(uid, SWUserRequestGenerateNewPrePayOrderReq.ADAPTER.decode(body));
                case 4445:
                    return prePayOrder(uid, SWGetOrderTypeAndTradeNoReq.ADAPTER.decode(body));
                case 4455:
                    return uploadToken(SWClientGetFileUploadTokenReq.ADAPTER.decode(body));
                default:
                    return null;
            }
        }
    }

    // ---------------------------------------------------------------- accounts

    private Message getAuthCode(GetAuthCodeReq req) {
        if (isEmpty(req.phone)) {
            // 2 is what the code screens read as a bad phone number
            return new GetAuthCodeAns.Builder().result_code(2).result_string("手机号码错误").build();
        }
        issueCode(req.phone);
        return new GetAuthCodeAns.Builder().result_code(0).result_string("").build();
    }

    private Message getSmsAuthCode(SWUserGetSmsAuthCodeReq req) {
        if (isEmpty(req.phone)) {
            return new SWUserGetSmsAuthCodeAns.Builder().result_code(2).result_string("手机号码错误").build();
        }
        issueCode(req.phone);
        return new SWUserGetSmsAuthCodeAns.Builder().result_code(0).result_string("").build();
    }

    private void issueCode(String phone) {
        authCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        if (printCodes) {
            System.out.println("verification code for " + phone + ": " + authCodes.get(phone));
        }
    }

    /**
     * Checks the code sent for a phone. With a new password (reset, type 2) it sets the password, creating the phone
     * account when there is none: that is how a phone number gets a password account.
     */
    private Message authAuthCode(AuthAuthCodeReq req) {
        String code = req.phone == null ? null : authCodes.get(req.phone);
        if (code == null || !code.equals(req.auth_code)) {
            return new AuthAuthCodeAns.Builder().result_code(ERR_AUTH_CODE).result_string("验证码错误").build();
        }
        authCodes.remove(req.phone);
        // the app sends the MD5 of an empty password when it only checks the code
        if (!isEmpty(req.new_passwd_md5) && !req.new_passwd_md5.equals(md5Hex(""))) {
            Account account = accounts.get(phoneKey(req.phone));
            if (account == null) {
                createAccount(phoneKey(req.phone), 0, req.phone, req.new_passwd_md5, req.phone, "", "", 0);
            } else {
                setLoginPassword(account, req.new_passwd_md5);
            }
        }
        return new AuthAuthCodeAns.Builder().result_code(0).result_string("").build();
    }

    /** 3841: the user's check as the operators set it; a user never set gets the generic answer. */
    private Message userCheckStatus(int uid, SWNeedAuthenticationReq req) {
        int[] check = userChecks.get(uid);
        return check == null ? null : new SWNeedAuthenticationAns.Builder().result_code(0).result_string("")
                .authentication_type(check[0]).authentication_content(check[1]).build();
    }

    /** 3843: checks the phone's code (types 1, 2) and the name and ID number (types 1, 3), then marks it checked. */
    private Message checkUser(int uid, SWAuthenticationReq req) {
        int[] check = userChecks.get(uid);
        String error = null;
        if (check == null || check[0] != 2) {
            error = "无需认证";
        } else if (check[1] != 3 && (isEmpty(req.phone) || isEmpty(req.auth_code)
                || !req.auth_code.equals(authCodes.get(req.phone)))) {
            error = "验证码错误";
        } else if (check[1] != 2 && (isEmpty(req.name) || req.id_card == null
                || !req.id_card.matches("\\d{14}[0-9a-zA-Z]|\\d{17}[0-9a-zA-Z]"))) {
            error = "身份证号码错误";
        }
        if (error != null) {
            return new SWAuthenticationAns.Builder().result_code(ERR_AUTH_CODE).result_string(error).build();
        }
        if (check[1] != 3) {
            authCodes.remove(req.phone);
        }
        check[0] = 3;
        return new SWAuthenticationAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * Register: phone accounts (type 0) need the code step first (a code issued for the number); third-party accounts
     * register with their id and token after a login answered ERR_LOGIN.
     */
    private Message register(SWUserRegisterReq req) {
        UserPlatformInfo info = req.register_info;
        if (info == null || info.login_type == null || isEmpty(info.login_id)) {
            return new SWUserRegisterAns.Builder().result_code(ERR_AUTH_CODE).result_string("注册信息不全").build();
        }
        String key = accountKey(info.login_type, info.login_id);
        if (accounts.containsKey(key)) {
            return new SWUserRegisterAns.Builder().result_code(ERR_EXISTS).result_string("账号已存在").build();
        }
        if (isPhoneType(info.login_type) && !authCodes.containsKey(info.login_id)) {
            return new SWUserRegisterAns.Builder().result_code(ERR_AUTH_CODE).result_string("请先获取验证码").build();
        }
        authCodes.remove(info.login_id);
        createAccount(key, info.login_type, info.login_id, info.login_passwd_token,
                isEmpty(req.nick_name) ? info.login_id : req.nick_name, req.icon, req.city_code,
                req.sex == null ? 0 : req.sex);
        return new SWUserRegisterAns.Builder().result_code(0).result_string("").build();
    }

    private Account createAccount(String key, int loginType, String loginId, String token, String nickname,
                                  String icon, String cityCode, int sex) {
        int uid = nextUid++;
        UserInfo info = new UserInfo.Builder().uid(uid).nickname(nickname == null ? "" : nickname)
                .icon(icon == null ? "" : icon).citycode(cityCode == null ? "" : cityCode).sex(sex)
                .is_be_subscribed(0).no_login_password(token == null ? 1 : 0).create_time(now()).build();
        Account account = new Account(uid, loginType, loginId, token, info);
        accounts.put(key, account);
        accountsByUid.put(uid, account);
        return account;
    }

    /**
     * Login as ActivityService.loginByProtoBuf sends it. The app encrypts its authenticator with the MD5 of the
     * password it was given and decrypts session_key with the same key: for a password login (type 0) that key is
     * the raw MD5 whose hex form is login_passwd_token; for the others the password is the token itself.
     */
    private Message login(StubServer.Connection connection, SWLoginReq req) {
        UserPlatformInfo info = req.login_info;
        if (info == null || info.login_type == null || isEmpty(info.login_id)) {
            return loginError(ERR_LOGIN, "请输入账号", info);
        }
        int type = info.login_type;
        String token = info.login_passwd_token == null ? "" : info.login_passwd_token;
        Account account = accounts.get(accountKey(type, info.login_id));
        byte[] authKey;
        if (type == 0) {
            if (account == null) {
                return loginError(ERR_LOGIN, "账号不存在", info);
            }
            if (account.token == null || !account.token.equalsIgnoreCase(token)) {
                return loginError(ERR_LOGIN, "密码错误", info);
            }
            authKey = fromHex(token);
        } else if (type == 5) {
            String code = authCodes.get(info.login_id);
            if (code == null || !code.equals(token)) {
                return loginError(ERR_AUTH_CODE, "验证码错误", info);
            }
            authCodes.remove(info.login_id);
            if (account == null) {
                account = createAccount(phoneKey(info.login_id), 0, info.login_id, null, info.login_id, "", "", 0);
            }
            authKey = md5(token);
        } else {
            if (account == null) {
                return loginError(ERR_LOGIN, "账号未注册", info);
            }
            authKey = md5(token);
        }
        byte[] authenticator = req.encrypted_authenticator == null ? null
                : XXTEA.decrypt(req.encrypted_authenticator.toByteArray(), authKey);
        if (!isAuthenticator(authenticator)) {
            return loginError(ERR_LOGIN, "密码错误", info);
        }
        byte[] sessionKey = randomBytes(16);
        byte[] tgt = randomBytes(32);
        sessionsByTgt.put(ByteString.of(tgt).hex(), new Session(account.uid, sessionKey));
        bind(connection, account.uid);
        return new SWLoginAns.Builder().result_code(0).result_string("").login_type(type).server_time(now())
                .session_key(ByteString.of(XXTEA.encrypt(sessionKey, authKey))).user_tgt(ByteString.of(tgt))
                .user_info(account.info).device_uuid(req.device_uuid == null ? "" : req.device_uuid)
                .distribution_channel_id(req.distribution_channel_id == null ? "" : req.distribution_channel_id)
                .build();
    }

    private static Message loginError(int code, String text, UserPlatformInfo info) {
        return new SWLoginAns.Builder().result_code(code).result_string(text)
                .login_type(info == null || info.login_type == null ? 0 : info.login_type).server_time(now()).build();
    }

    /**
     * The authenticator ActivityService builds: short version, short platform, int uid, then a string (int length
     * and UTF-8 bytes).
     */
    private static boolean isAuthenticator(byte[] plain) {
        if (plain == null || plain.length < 12) {
            return false;
        }
        DataBuffer buffer = new DataBuffer();
        buffer.writeBytes(plain);
        buffer.readShort();
        buffer.readShort();
        buffer.readInt();
        int length = buffer.readInt();
        return length >= 0 && length == buffer.readableBytes();
    }

    /**
     * Relogin by ticket (PacketManager.reloginByProto): the authenticator comes encrypted with the session key.
     */
    private Message relogin(StubServer.Connection connection, SWReLoginReq req) {
        Session session = req.user_tgt == null ? null : sessionsByTgt.get(req.user_tgt.hex());
        if (session == null || !accountsByUid.containsKey(session.uid)
                || !isAuthenticator(XXTEA.decrypt(req.encrypted_authenticator.toByteArray(), session.sessionKey))) {
            return new SWReLoginAns.Builder().result_code(ERR_LOGIN).result_string("请重新登录").server_time(now()).build();
        }
        bind(connection, session.uid);
        return new SWReLoginAns.Builder().result_code(0).result_string("").server_time(now())
                .device_uuid(req.device_uuid == null ? "" : req.device_uuid).build();
    }

    /**
     * Ties a logged-in user to the message connection and delivers the messages and comment notices kept for them,
     * after the answer.
     */
    private void bind(final StubServer.Connection connection, final int uid) {
        connection.uid = uid;
        online.put(uid, connection);
        final Account account = accountsByUid.get(uid);
        if (account == null || (account.pending.isEmpty() && account.pendingNotices.isEmpty())) {
            return;
        }
        final List<MsgInfo> pending = new ArrayList<MsgInfo>(account.pending);
        account.pending.clear();
        final List<CommentNotifyInfo> notices = new ArrayList<CommentNotifyInfo>(account.pendingNotices);
        account.pendingNotices.clear();
        Thread later = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // the login answer goes out first
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
                if (!pending.isEmpty() && !push(connection, uid, 3143,
                        new SWServerSendMsgToClientReq.Builder().msg_info(pending).build())) {
                    synchronized (lock) {
                        account.pending.addAll(0, pending);
                    }
                }
                // newest first, as the app takes the list from its end (the last one it adds shows in the 评论 row)
                if (!notices.isEmpty() && !push(connection, uid, 3653, new SWServerSendCommentNotifyInfoToClientReq
                        .Builder().comment_notify_infos(newestFirst(notices)).build())) {
                    synchronized (lock) {
                        account.pendingNotices.addAll(0, notices);
                    }
                }
            }
        }, "stub-server-pending");
        later.setDaemon(true);
        later.start();
    }

    /**
     * A user as the asking user (viewer) sees them: with the counts of their essays and goods, of the users they
     * follow and of their fans, and whether the viewer follows them.
     */
    private Message userInfo(int viewer, SWClientGetUserInfoReq req) {
        Account account = req.uid == null ? null : accountsByUid.get(req.uid);
        if (account == null) {
            return new SWClientGetUserInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string("用户不存在").build();
        }
        int essayCount = 0;
        for (EssayInfo essay : essays.values()) {
            if (essay.essay_user_info != null && essay.essay_user_info.uid == account.uid) {
                essayCount++;
            }
        }
        int goodsCount = 0;
        for (GoodsInfo info : goods.values()) {
            if (ownerOf(info, account.uid)) {
                goodsCount++;
            }
        }
        int chainCount = 0;
        for (GoodsCommonInfo item : chainGoodsList(null)) {
            if (item.owner_info != null && zero(item.owner_info.uid) == account.uid) {
                chainCount++;
            }
        }
        // the user's page reads its counts from the extended info, and asks again while there is none
        UserExtendInfo extend = new UserExtendInfo.Builder().public_essay_total_num(essayCount)
                .public_goods_total_num(goodsCount).public_blockchain_goods_total_num(chainCount)
                .subscribe_user_num(followsOf(account.uid, 0).size())
                .be_subscribed_user_num(followsOf(account.uid, 1).size()).build();
        return new SWClientGetUserInfoAns.Builder().result_code(0).result_string("")
                .user_info(seenBy(account.info, viewer).newBuilder().user_extend_info(extend).build()).build();
    }

    /**
     * Deletes the asking user's account: it leaves the accounts (its phone or third-party id can register afresh),
     * its tickets no longer relogin, its connection is no longer theirs, and its follows, fans and inviter go.
     */
    private Message destroyAccount(StubServer.Connection connection, int uid) {
        Account account = accountsByUid.remove(uid);
        if (account == null) {
            return new DestroyUserAccountAns.Builder().result_code(ERR_NOT_FOUND).result_string("用户不存在").build();
        }
        accounts.remove(accountKey(account.loginType, account.loginId));
        for (Iterator<Session> it = sessionsByTgt.values().iterator(); it.hasNext(); ) {
            if (it.next().uid == uid) {
                it.remove();
            }
        }
        online.remove(uid);
        if (connection != null && connection.uid == uid) {
            connection.uid = 0;
        }
        dropFollows(uid, 0);
        dropFollows(0, uid);
        inviters.remove(uid);
        return new DestroyUserAccountAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * A user's bindings: operate_type 1 binds a login (replacing one of its type; a phone needs the code sent for it),
     * 2 unbinds that type, 0 only asks; every answer carries the bindings kept (without tokens).
     */
    private Message bindLogin(int uid, SWUserThirdPartBindReq req) {
        Account account = accountsByUid.get(uid);
        int operation = zero(req.operate_type);
        UserPlatformInfo info = req.bind_infos;
        if (account == null || (operation != 0 && (info == null || info.login_type == null))) {
            return new SWUserThirdPartBindAns.Builder().result_code(ERR_NOT_FOUND).result_string("绑定信息不全").build();
        }
        if (operation == 1 && isPhoneType(info.login_type)) {
            String code = info.login_id == null ? null : authCodes.get(info.login_id);
            if (code == null || !code.equals(req.sms_auth_code)) {
                return new SWUserThirdPartBindAns.Builder().result_code(ERR_AUTH_CODE).result_string("验证码错误").build();
            }
            authCodes.remove(info.login_id);
        }
        if (operation == 1 || operation == 2) {
            account.bindings.removeIf(bound -> bound.login_type.equals(info.login_type));
        }
        if (operation == 1) {
            account.bindings.add(new UserPlatformInfo.Builder().login_type(info.login_type).login_id(info.login_id)
                    .wx_union_id(info.wx_union_id).build());
        }
        return new SWUserThirdPartBindAns.Builder().result_code(0).result_string("")
                .bind_infos(new ArrayList<UserPlatformInfo>(account.bindings)).build();
    }

    /**
     * The user enters another user's 活动码 (their uid) as their inviter, once: an unknown code or their own is
     * refused with its reason, a second entry with E_INVITE_CODE_SENDED (1213), which the screen takes as done.
     */
    private Message enterInviteCode(int uid, SWUserUploadInviteCodeReq req) {
        String code = req.invite_code == null ? "" : req.invite_code.trim();
        Account inviter = code.matches("[0-9]{1,9}") ? accountsByUid.get(Integer.parseInt(code)) : null;
        if (inviters.containsKey(uid)) {
            return new SWUserUploadInviteCodeAns.Builder().result_code(1213).result_string("您已填写过活动码").build();
        }
        if (inviter == null) {
            return new SWUserUploadInviteCodeAns.Builder().result_code(ERR_NOT_FOUND).result_string("活动码不存在").build();
        }
        if (inviter.uid == uid) {
            return new SWUserUploadInviteCodeAns.Builder().result_code(ERR_AUTH_CODE).result_string("不能填写自己的活动码")
                    .build();
        }
        inviters.put(uid, inviter.uid);
        return new SWUserUploadInviteCodeAns.Builder().result_code(0).result_string("").build();
    }

    private Message changePassword(int uid, SWUserChangePassWordReq req) {
        Account account = accountsByUid.get(uid);
        if (account != null && zero(req.password_type) == 2) {
            // the pay password, set with the first collection account
            if (account.payPassword == null || !account.payPassword.equalsIgnoreCase(req.old_password_md5)
                    || isEmpty(req.new_password_md5)) {
                return new SWUserChangePassWordAns.Builder().result_code(ERR_LOGIN).result_string("原支付密码错误")
                        .build();
            }
            account.payPassword = req.new_password_md5;
            return new SWUserChangePassWordAns.Builder().result_code(0).result_string("").build();
        }
        if (account == null || (account.token != null && !account.token.equalsIgnoreCase(req.old_password_md5))) {
            return new SWUserChangePassWordAns.Builder().result_code(ERR_LOGIN).result_string("原密码错误").build();
        }
        setLoginPassword(account, req.new_password_md5);
        return new SWUserChangePassWordAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * Sets an account's login password; the account then has one (UserInfo.no_login_password 0, as the login answer
     * and user info give it), which an account made by SMS code starts without.
     */
    private static void setLoginPassword(Account account, String md5) {
        account.token = md5;
        if (zero(account.info.no_login_password) != 0) {
            account.info = account.info.newBuilder().no_login_password(0).build();
        }
    }

    private UserInfo user(int uid) {
        Account account = accountsByUid.get(uid);
        return account != null ? account.info : new UserInfo.Builder().uid(uid).nickname("").icon("").build();
    }

    // ---------------------------------------------------------------- following users

    /**
     * operate_type 1 follows the user user_id (again: it becomes their latest follow), 2 stops following them (also
     * when not following). A user cannot follow themselves or a user that does not exist.
     */
    private Message followUser(int uid, SWOperationSubscribeUserReq req) {
        int type = zero(req.operate_type);
        int other = zero(req.user_id);
        if (!accountsByUid.containsKey(uid) || (type == 1 && !accountsByUid.containsKey(other))) {
            return new SWOperationSubscribeUserAns.Builder().result_code(ERR_NOT_FOUND).result_string("用户不存在").build();
        }
        if (type != 1 && type != 2) {
            return new SWOperationSubscribeUserAns.Builder().result_code(ERR_AUTH_CODE).result_string("不支持的操作").build();
        }
        if (other == uid) {
            return new SWOperationSubscribeUserAns.Builder().result_code(ERR_AUTH_CODE).result_string("不能关注自己")
                    .build();
        }
        dropFollows(uid, other);
        if (type == 1) {
            follows.add(new int[] {uid, other});
        }
        return new SWOperationSubscribeUserAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * request_type 1 the users user_id follows, 2 the users following them (their fans); the latest follow first,
     * each user with whether the asking user follows them.
     */
    private Message followList(int uid, SWUserGetSubscribeUserListReq req) {
        int owner = zero(req.user_id);
        List<UserInfo> result = new ArrayList<UserInfo>();
        for (int other : followsOf(owner, zero(req.request_type) == 2 ? 1 : 0)) {
            result.add(seenBy(user(other), uid));
        }
        return new SWUserGetSubscribeUserListAns.Builder().result_code(0).result_string("").user_simple_infos(result)
                .build();
    }

    /**
     * Drops the follows by a follower of a followed user (0 for either: any user).
     */
    private void dropFollows(int follower, int followed) {
        for (Iterator<int[]> it = follows.iterator(); it.hasNext(); ) {
            int[] pair = it.next();
            if ((follower == 0 || pair[0] == follower) && (followed == 0 || pair[1] == followed)) {
                it.remove();
            }
        }
    }

    /**
     * side 0: the users a user follows; side 1: the users following them (their fans). The latest follow first.
     */
    private List<Integer> followsOf(int uid, int side) {
        List<Integer> result = new ArrayList<Integer>();
        for (int[] pair : newestFirst(follows)) {
            if (pair[side] == uid) {
                result.add(pair[1 - side]);
            }
        }
        return result;
    }

    /**
     * A user as a viewer sees them: is_be_subscribed 1 when the viewer follows them.
     */
    private UserInfo seenBy(UserInfo user, int viewer) {
        if (user == null) {
            return null;
        }
        return user.newBuilder().is_be_subscribed(followsOf(viewer, 0).contains(user.uid) ? 1 : 0).build();
    }

    // ---------------------------------------------------------------- my page and rewards

    /**
     * The user sets items of their account: 4 the nickname, 8 the avatar url. Each is kept in the account (every
     * later answer that carries the user shows it) and the answer repeats the items, which the app applies to its
     * cached user.
     */
    private Message setItems(int uid, SWUserSetItemReq req) {
        Account account = accountsByUid.get(uid);
        if (account == null || req.item_infos.isEmpty()) {
            return new SWUserSetItemAns.Builder().result_code(ERR_NOT_FOUND).result_string("没有要修改的资料").build();
        }
        UserInfo.Builder info = account.info.newBuilder();
        for (ItemSettingInfo item : req.item_infos) {
            int no = zero(item.item_no);
            if (no == 4 && !isEmpty(item.item_value)) {
                info.nickname(item.item_value);
            } else if (no == 8 && !isEmpty(item.item_value)) {
                info.icon(item.item_value);
            } else {
                return new SWUserSetItemAns.Builder().result_code(ERR_AUTH_CODE).result_string("不能修改该项资料").build();
            }
        }
        account.info = info.build();
        return new SWUserSetItemAns.Builder().result_code(0).result_string("").item_infos(req.item_infos).build();
    }

    /**
     * The user's account as the wallet and the account screens read it: the login (type and phone, no token), the
     * collection accounts and the balance.
     */
    private Message balanceAccount(int uid) {
        Account account = accountsByUid.get(uid);
        if (account == null) {
            return new SWGetUserBalanceAccountInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string("用户不存在")
                    .build();
        }
        UserPlatformInfo login = new UserPlatformInfo.Builder().login_type(account.loginType).login_id(account.loginId)
                .build();
        return new SWGetUserBalanceAccountInfoAns.Builder().result_code(0).result_string("")
                .user_balance_account_info(new UserBalanceAccountInfo.Builder().user_phone_info(login)
                        .user_collection_account_info(new ArrayList<CollectionAccountInfo>(account.collectionAccounts))
                        .user_balance_count(yuan(balanceFen(uid))).build()).build();
    }

    /**
     * The user's collection accounts: operate_type 2 adds one (the first one sets the pay password the request
     * carries), 3 modifies the one of its id (or pay type), 4 deletes it (never the last one); each checks the pay
     * password once it is set. One account per pay type; the answer lists the user's accounts.
     */
    private Message operateCollectionAccount(int uid, SWUserOperationCollectionAccountReq req) {
        Account account = accountsByUid.get(uid);
        CollectionAccountInfo info = req.user_collection_account_info;
        int op = zero(req.operate_type);
        if (account == null || info == null || (op != 2 && op != 3 && op != 4)) {
            return new SWUserOperationCollectionAccountAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("操作不存在").build();
        }
        if (account.payPassword == null ? op != 2 || isEmpty(req.password_md5)
                : !account.payPassword.equalsIgnoreCase(req.password_md5)) {
            return new SWUserOperationCollectionAccountAns.Builder().result_code(ERR_LOGIN).result_string("支付密码错误")
                    .build();
        }
        int type = zero(info.pay_type);
        int index = -1;
        for (int i = 0; i < account.collectionAccounts.size(); i++) {
            CollectionAccountInfo kept = account.collectionAccounts.get(i);
            if (op == 2 ? kept.pay_type == type : zero(info.collection_account_id) != 0
                    ? kept.collection_account_id.equals(info.collection_account_id) : kept.pay_type == type) {
                index = i;
            }
        }
        String refused = null;
        if (op == 2 && index >= 0) {
            refused = "该类型账号已认证";
        } else if (op != 2 && index < 0) {
            refused = "认证账号不存在";
        } else if (op == 4 && account.collectionAccounts.size() == 1) {
            refused = "不能删除唯一认证账号";
        } else if (op != 4 && ((type != 1 && type != 2) || isEmpty(info.pay_account_id)
                || isEmpty(info.pay_account_name))) {
            refused = "请填写账号和认证姓名";
        }
        if (refused != null) {
            return new SWUserOperationCollectionAccountAns.Builder().result_code(ERR_AUTH_CODE).result_string(refused)
                    .build();
        }
        if (op == 4) {
            account.collectionAccounts.remove(index);
        } else if (op == 3) {
            account.collectionAccounts.set(index, info.newBuilder()
                    .collection_account_id(account.collectionAccounts.get(index).collection_account_id).build());
        } else {
            account.payPassword = account.payPassword == null ? req.password_md5 : account.payPassword;
            account.collectionAccounts.add(info.newBuilder().collection_account_id(nextId++).build());
        }
        return new SWUserOperationCollectionAccountAns.Builder().result_code(0).result_string("")
                .user_collection_account_info(new ArrayList<CollectionAccountInfo>(account.collectionAccounts)).build();
    }

    /**
     * The user's collection account a withdrawal names (by its id, else by pay type and account), or null.
     */
    private CollectionAccountInfo collectionAccount(int uid, CollectionAccountInfo named) {
        Account account = accountsByUid.get(uid);
        for (CollectionAccountInfo kept : account == null || named == null
                ? Collections.<CollectionAccountInfo>emptyList() : account.collectionAccounts) {
            if (zero(named.collection_account_id) != 0 ? kept.collection_account_id.equals(named.collection_account_id)
                    : kept.pay_type.equals(named.pay_type) && kept.pay_account_id.equals(named.pay_account_id)) {
                return kept;
            }
        }
        return null;
    }

    /**
     * The operators' service fee (fen) for withdrawing an amount (fen): their rate, rounded up to a fen.
     */
    private int serviceFee(int count) {
        return (int) ((count * (long) withdrawFeePerMille + 999) / 1000);
    }

    /**
     * The service fee (fen) for withdrawing withdraw_count fen to one of the user's collection accounts.
     */
    private Message withdrawFee(int uid, SWUserQueryWithdrawServiceFeeReq req) {
        if (collectionAccount(uid, req.withdraw_collection_account_info) == null) {
            return new SWUserQueryWithdrawServiceFeeAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("请先完成支付认证").build();
        }
        return new SWUserQueryWithdrawServiceFeeAns.Builder().result_code(0).result_string("")
                .withdraw_service_fee(serviceFee(Math.max(0, zero(req.withdraw_count)))).build();
    }

    /**
     * Withdraws withdraw_count fen of the balance to one of the user's collection accounts, with the pay password:
     * the amount goes off the balance as a change "提现" (the service fee is part of it).
     */
    private Message withdraw(int uid, SWUserWithdrawV2Req req) {
        Account account = accountsByUid.get(uid);
        CollectionAccountInfo to = collectionAccount(uid, req.withdraw_collection_account_info);
        int count = zero(req.withdraw_count);
        String refused = null;
        if (account == null || to == null) {
            refused = "请先完成支付认证";
        } else if (account.payPassword == null || !account.payPassword.equalsIgnoreCase(req.withdraw_password_md5)) {
            return new SWUserWithdrawV2Ans.Builder().result_code(ERR_LOGIN).result_string("支付密码错误").build();
        } else if (count <= 0 || count <= serviceFee(count)) {
            refused = "请输入提现金额";
        } else if (count > balanceFen(uid)) {
            refused = "余额不足";
        }
        if (refused != null) {
            return new SWUserWithdrawV2Ans.Builder().result_code(ERR_AUTH_CODE).result_string(refused).build();
        }
        changeBalance(uid, 2, count, "提现", new UserBalanceExchangeInfo.Builder()
                .pay_type(to.pay_type == 1 ? "支付宝" : "微信").operation_status("处理中")
                .shop_trade_no(to.pay_account_id));
        return new SWUserWithdrawV2Ans.Builder().result_code(0).result_string("").build();
    }

    /**
     * Gives the user the coupon of an operators' code not exchanged yet; an unknown or used code is refused.
     */
    private Message exchangeCoupon(int uid, SWExchangeCouponReq req) {
        String code = req.exchange_code == null ? "" : req.exchange_code.trim();
        Coupon coupon = couponCodes.get(code);
        if (coupon == null) {
            return new SWExchangeCouponAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string(usedCouponCodes.contains(code) ? "该兑换码已被使用" : "兑换码不存在").build();
        }
        couponCodes.remove(code);
        usedCouponCodes.add(code);
        Coupon given = coupon.newBuilder().coupon_id(nextId++).coupon_number(code).coupon_status(1).build();
        List<Coupon> list = userCoupons.get(uid);
        if (list == null) {
            list = new ArrayList<Coupon>();
            userCoupons.put(uid, list);
        }
        list.add(0, given);
        return new SWExchangeCouponAns.Builder().result_code(0).result_string("").coupons(given).build();
    }

    /**
     * The user's coupons, newest first: usable ones (status 1, not past their end time) apart from the others; asked
     * for a use (query_type 1, 2 or 5, see COUPON_RANT_DEPOSIT), those for another use are among the others too.
     */
    private Message userCoupons(int uid, RTGetUserCouponsReq req) {
        List<Coupon> valid = new ArrayList<Coupon>();
        List<Coupon> invalid = new ArrayList<Coupon>();
        List<Coupon> list = userCoupons.get(uid);
        int use = zero(req.query_type);
        if (use == COUPON_RANT_DEPOSIT) {
            rantCouponOrders.put(uid, req.rant_order_coupons_info);
        }
        boolean forUse = use == COUPON_RANT_DEPOSIT || use == COUPON_LEASE_REFUND || use == COUPON_LEASE_RENT;
        for (Coupon coupon : list == null ? Collections.<Coupon>emptyList() : list) {
            boolean usable = usableCoupon(coupon) && (!forUse || couponApplies(coupon, use));
            (usable ? valid : invalid).add(coupon);
        }
        return new RTGetUserCouponsAns.Builder().result_code(0).result_string("").valid_coupons(valid)
                .invalid_coupons(invalid).query_type(req.query_type).build();
    }

    /**
     * Coupon uses as the app names them (RTGetUserCouponsReq.query_type, SWCheckCouponValidReq.type): 1 a rent
     * order's deposit, 2 a return's refund, 5 the rent charged at return (the stand-in charges none; such coupons stay
     * on the order as sent, used by it). A coupon is for the use its coupon_type names, or for every use when it names
     * none.
     */
    static final int COUPON_RANT_DEPOSIT = 1;
    static final int COUPON_LEASE_REFUND = 2;
    static final int COUPON_LEASE_RENT = 5;
    /**
     * coupon_status of a coupon used on an order.
     */
    static final int COUPON_USED = 3;

    private boolean usableCoupon(Coupon coupon) {
        return zero(coupon.coupon_status) == 1 && (zero(coupon.coupon_end_time) == 0 || coupon.coupon_end_time > now());
    }

    private static boolean couponApplies(Coupon coupon, int use) {
        return zero(coupon.coupon_type) == 0 || coupon.coupon_type == use;
    }

    /**
     * The kept coupons a user chose for a use, and what they take off (the sum of their coupon_prize); or the refusal
     * when one is not the user's, not usable or not for the use, or when one of several chosen may not be used with
     * others (coupon_can_accumulated_use 1 allows it).
     */
    private static final class CouponChoice {
        final List<Coupon> coupons = new ArrayList<Coupon>();
        int off;
        String refusal;
    }

    private CouponChoice chooseCoupons(int uid, List<Integer> ids, int use) {
        CouponChoice choice = new CouponChoice();
        List<Coupon> kept = userCoupons.get(uid);
        for (Integer id : ids) {
            Coupon found = null;
            for (Coupon coupon : kept == null ? Collections.<Coupon>emptyList() : kept) {
                if (coupon.coupon_id.equals(id)) {
                    found = coupon;
                }
            }
            if (found == null || !usableCoupon(found) || !couponApplies(found, use) || choice.coupons.contains(found)) {
                choice.refusal = "该优惠券不可用";
                return choice;
            }
            choice.coupons.add(found);
            choice.off += zero(found.coupon_prize);
        }
        if (choice.coupons.size() > 1) {
            for (Coupon coupon : choice.coupons) {
                if (zero(coupon.coupon_can_accumulated_use) != 1) {
                    choice.refusal = "该劵不能叠加使用";
                    return choice;
                }
            }
        }
        return choice;
    }

    /**
     * The user's chosen coupons are used (on an order made with them).
     */
    private void useCoupons(int uid, CouponChoice choice) {
        List<Coupon> kept = userCoupons.get(uid);
        for (int i = 0; kept != null && i < kept.size(); i++) {
            if (choice.coupons.contains(kept.get(i))) {
                kept.set(i, kept.get(i).newBuilder().coupon_status(COUPON_USED).build());
            }
        }
    }

    /**
     * The day number (days since the epoch, in the server's time zone) of a moment in seconds.
     */
    private static int dayOf(long seconds) {
        long millis = seconds * 1000L;
        return (int) ((millis + java.util.TimeZone.getDefault().getOffset(millis)) / 86400000L);
    }

    /**
     * How many days of the current seven-day run the user has signed: the run of consecutive days ending today (or
     * yesterday, when today is not signed yet), counted within its week; a full week ends the run the next day.
     */
    private int signedRun(int uid, int today) {
        List<Integer> days = signDays.get(uid);
        if (days == null) {
            return 0;
        }
        boolean signedToday = days.contains(today);
        int day = signedToday ? today : today - 1;
        int run = 0;
        while (days.contains(day - run)) {
            run++;
        }
        int inWeek = run % 7;
        return inWeek == 0 && run > 0 && signedToday ? 7 : inWeek;
    }

    /**
     * The seven days of the user's sign-in run, each with its date (the day's start, in seconds), the operators'
     * score for it and whether it is signed; and whether today is signed.
     */
    private Message signInfo(int uid) {
        int today = dayOf(now());
        List<Integer> days = signDays.get(uid);
        boolean signedToday = days != null && days.contains(today);
        int run = signedRun(uid, today);
        int first = (signedToday ? today : today - 1) - run + 1;
        if (run == 0) {
            first = today;
        }
        List<SignDayInfo> week = new ArrayList<SignDayInfo>();
        for (int i = 0; i < 7; i++) {
            long start = (first + i) * 86400000L;
            int date = (int) ((start - java.util.TimeZone.getDefault().getOffset(start)) / 1000L);
            week.add(new SignDayInfo.Builder().date(date).sign_point(signPoints[i]).is_sign(i < run ? 1 : 0).build());
        }
        return new SWGetUserSignInfoAns.Builder().result_code(0).result_string("").week_sign_infos(week)
                .is_sign_today(signedToday ? 1 : 0).build();
    }

    /**
     * Signs today in: the day is marked and its score (the operators' score for its place in the run) is added.
     */
    private Message signIn(int uid) {
        int today = dayOf(now());
        List<Integer> days = signDays.get(uid);
        if (days == null) {
            days = new ArrayList<Integer>();
            signDays.put(uid, days);
        }
        if (days.contains(today)) {
            return new SWUserSignAns.Builder().result_code(ERR_EXISTS).result_string("今天已经签到过了").build();
        }
        int place = signedRun(uid, today);
        days.add(today);
        scores.put(uid, zero(scores.get(uid)) + signPoints[place]);
        return new SWUserSignAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * only_result 0 answers the draws left; 1 draws: one of the operators' prizes, kept in the lottery record.
     */
    private Message lotteryDraw(int uid, SWGetUserLotteryResultReq req) {
        int left = zero(lotteryChances.get(uid));
        if (zero(req.only_result) != 1) {
            return new SWGetUserLotteryResultAns.Builder().result_code(0).result_string("").count(left).result(0).build();
        }
        if (lottery == null || lottery.prize_infos.isEmpty()) {
            return new SWGetUserLotteryResultAns.Builder().result_code(ERR_NOT_FOUND).result_string("没有抽奖活动")
                    .count(left).result(0).build();
        }
        if (left <= 0) {
            return new SWGetUserLotteryResultAns.Builder().result_code(ERR_AUTH_CODE).result_string("您没有抽奖机会了")
                    .count(0).result(0).build();
        }
        lotteryChances.put(uid, --left);
        PrizeItemInfo prize = lottery.prize_infos.get(random.nextInt(lottery.prize_infos.size()));
        int id = nextId++;
        lotteryRecords.add(new ObtainLotteryRecord.Builder().record_id(id).obtain_user_info(user(uid)).prize_info(prize)
                .record_number(String.format("LT%d%06d", now(), id)).record_time(now()).record_status_msg("").build());
        return new SWGetUserLotteryResultAns.Builder().result_code(0).result_string("").count(left)
                .result(prize.prize_id).build();
    }

    /**
     * record_type 1 the newest draws of all users (the wheel's feed), 2 the user's own; newest first, leaving out the
     * records the app already holds.
     */
    private Message lotteryRecords(int uid, SWGetObtainLotteryRecordReq req) {
        boolean own = zero(req.record_type) == 2;
        List<ObtainLotteryRecord> result = new ArrayList<ObtainLotteryRecord>();
        for (int i = lotteryRecords.size() - 1; i >= 0; i--) {
            ObtainLotteryRecord record = lotteryRecords.get(i);
            if ((!own || record.obtain_user_info.uid == uid) && !req.recieve_record_ids.contains(record.record_id)) {
                result.add(record);
            }
        }
        return new SWGetObtainLotteryRecordAns.Builder().result_code(0).result_string("").records(result).build();
    }

    /**
     * A change to the user's balance: type 1 adds fee (yuan, taken to the fen), any other type takes it off; the kept
     * change, with its trade number, its time (when none is given) and the balance after it, is in the user's balance
     * details. The balance itself is kept in fen, so sums stay exact.
     */
    private UserBalanceExchangeInfo changeBalance(int uid, UserBalanceExchangeInfo change) {
        int fen = change.fee == null ? 0 : Math.round(change.fee * 100);
        int balance = balanceFen(uid) + (zero(change.type) == 1 ? fen : -fen);
        int id = nextId++;
        UserBalanceExchangeInfo kept = change.newBuilder().naqu_pay_trade_no(String.format("BL%d%06d", now(), id))
                .fee(yuan(fen)).balance(yuan(balance)).time(zero(change.time) == 0 ? now() : change.time).build();
        balances.put(uid, balance);
        List<UserBalanceExchangeInfo> list = balanceChanges.get(uid);
        if (list == null) {
            list = new ArrayList<UserBalanceExchangeInfo>();
            balanceChanges.put(uid, list);
        }
        list.add(kept);
        return kept;
    }

    /**
     * A change of fen to the user's balance (type 1 adds, any other takes off) with its description and the further
     * fields of the given builder.
     */
    private UserBalanceExchangeInfo changeBalance(int uid, int type, int fen, String desc,
                                                  UserBalanceExchangeInfo.Builder change) {
        return changeBalance(uid, change.type(type).fee(yuan(fen)).exchange_desc(desc).build());
    }

    private int balanceFen(int uid) {
        return zero(balances.get(uid));
    }

    /**
     * An amount in fen as the yuan the answers carry (the float nearest to it, which prints as the exact amount).
     */
    private static float yuan(int fen) {
        return (float) (fen / 100.0);
    }

    /**
     * The user's balance changes, newest first; with a time, the ones before it (the app's next page).
     */
    private Message balanceChanges(int uid, SWGetUserBalanceExchangeInfoReq req) {
        int before = zero(req.client_receive_min_exchange_time);
        List<UserBalanceExchangeInfo> result = new ArrayList<UserBalanceExchangeInfo>();
        for (UserBalanceExchangeInfo change : newestFirst(balanceChanges.get(uid))) {
            if (before <= 0 || change.time < before) {
                result.add(change);
            }
        }
        return new SWGetUserBalanceExchangeInfoAns.Builder().result_code(0).result_string("")
                .user_balance_exchange_infos(result).build();
    }

    private Message balanceChange(int uid, SWUserGetExchangeOrderDetailReq req) {
        for (UserBalanceExchangeInfo change : newestFirst(balanceChanges.get(uid))) {
            if (change.naqu_pay_trade_no.equals(req.naqu_pay_trade_no)) {
                return new SWUserGetExchangeOrderDetailAns.Builder().result_code(0).result_string("")
                        .user_balance_exchange_infos(change).build();
            }
        }
        return new SWUserGetExchangeOrderDetailAns.Builder().result_code(ERR_NOT_FOUND).result_string("明细不存在").build();
    }

    /**
     * The user opens the next red envelope the operators put up: it is theirs, and its money goes to their balance.
     */
    private Message openEnvelope(int uid) {
        if (envelopePool.isEmpty()) {
            return new SWUserGrabEnvelopeAns.Builder().result_code(ERR_NOT_FOUND).result_string("红包已经抢完了").build();
        }
        int fee = envelopePool.remove(0);
        UserBalanceExchangeInfo change = changeBalance(uid, new UserBalanceExchangeInfo.Builder().type(1)
                .fee(fee / 100f).exchange_desc("红包").build());
        SpringEnvelopeInfo envelope = new SpringEnvelopeInfo.Builder().envelope_fee(fee)
                .envelope_tradeno(change.naqu_pay_trade_no).envelope_time(change.time).build();
        List<SpringEnvelopeInfo> list = envelopes.get(uid);
        if (list == null) {
            list = new ArrayList<SpringEnvelopeInfo>();
            envelopes.put(uid, list);
        }
        list.add(envelope);
        return new SWUserGrabEnvelopeAns.Builder().result_code(0).result_string("").envelope_info(envelope).build();
    }

    /**
     * The festival tiles as the user sees them: the first of each activity type the operators gave, and for a user who
     * claimed the skin, the skin tile (type 1) at its next status: the operators' later type 1 at a status past 2, else
     * status 3 with no status name.
     */
    private List<ActivityStatus> activityStatusesOf(int uid) {
        List<ActivityStatus> result = new ArrayList<ActivityStatus>();
        List<Integer> types = new ArrayList<Integer>();
        for (ActivityStatus status : activityStatuses) {
            if (!types.contains(status.activity_type)) {
                types.add(status.activity_type);
                result.add(zero(status.activity_type) == 1 && skinClaims.contains(uid) ? claimedSkinStatus(status) : status);
            }
        }
        return result;
    }

    private ActivityStatus claimedSkinStatus(ActivityStatus tile) {
        for (ActivityStatus status : activityStatuses) {
            if (zero(status.activity_type) == 1 && zero(status.activity_status) > 2) {
                return status;
            }
        }
        return tile.newBuilder().activity_status(3).status_name(null).build();
    }

    /**
     * The user claims the festival skin (领取装扮): only while their skin tile is at status 2, and once.
     */
    private Message claimSkin(int uid) {
        if (skinClaims.contains(uid)) {
            return new SWGetSkinsAns.Builder().result_code(ERR_EXISTS).result_string("已经领取过装扮").build();
        }
        ActivityStatus tile = null;
        for (ActivityStatus status : activityStatusesOf(uid)) {
            if (zero(status.activity_type) == 1) {
                tile = status;
            }
        }
        if (uid == 0 || tile == null || zero(tile.activity_status) != 2) {
            return new SWGetSkinsAns.Builder().result_code(ERR_NOT_FOUND).result_string("暂无装扮可领取").build();
        }
        skinClaims.add(uid);
        return new SWGetSkinsAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The user gives some of their score to an essay's author; the answer carries the score they have left.
     */
    private Message rewardEssay(int uid, SWUpdateEssayRewardReq req) {
        EssayInfo essay = req.essay_id == null ? null : essays.get(req.essay_id);
        int point = zero(req.point);
        int score = zero(scores.get(uid));
        if (essay == null) {
            return new SWUpdateEssayRewardAns.Builder().result_code(ERR_NOT_FOUND).result_string("帖子不存在").build();
        }
        if (point <= 0 || point > score) {
            return new SWUpdateEssayRewardAns.Builder().result_code(ERR_AUTH_CODE).result_string("积分不足")
                    .user_score(score).build();
        }
        scores.put(uid, score - point);
        int author = essay.essay_user_info == null ? 0 : zero(essay.essay_user_info.uid);
        scores.put(author, zero(scores.get(author)) + point);
        List<RewardInfo> list = rewards.get(essay.essay_id);
        if (list == null) {
            list = new ArrayList<RewardInfo>();
            rewards.put(essay.essay_id, list);
        }
        list.add(new RewardInfo.Builder().reward_id(nextId++).reward_user_info(user(uid)).reward_essay_id(essay.essay_id)
                .reward_point(point).reward_date(now()).build());
        return new SWUpdateEssayRewardAns.Builder().result_code(0).result_string("").user_score(score - point).build();
    }

    /**
     * An essay's rewards, newest first, leaving out the ones the app holds; with their total count.
     */
    private Message essayRewards(SWGetSectionRewardInfoWithEssayReq req) {
        List<RewardInfo> all = newestFirst(rewards.get(req.essay_id));
        List<RewardInfo> result = new ArrayList<RewardInfo>();
        for (RewardInfo reward : all) {
            if (!req.local_reward_ids.contains(reward.reward_id)) {
                result.add(reward);
            }
        }
        return new SWGetSectionRewardInfoWithEssayAns.Builder().result_code(0).result_string("")
                .reward_total(all.size()).reward_infos(result).build();
    }

    /**
     * The user offers some of their score for sale at a price (fen); the score is held back until the offer is
     * withdrawn.
     */
    private Message publishPointSell(int uid, SWUserPublicPointSellInfoReq req) {
        int point = zero(req.point_for_sell);
        int score = zero(scores.get(uid));
        if (point <= 0 || zero(req.point_total_price) <= 0) {
            return new SWUserPublicPointSellInfoAns.Builder().result_code(ERR_AUTH_CODE).result_string("请填写积分和金额")
                    .build();
        }
        if (point > score) {
            return new SWUserPublicPointSellInfoAns.Builder().result_code(ERR_AUTH_CODE).result_string("积分不足").build();
        }
        scores.put(uid, score - point);
        int id = nextId++;
        pointSells.put(id, new PointTrade.Builder().point_trade_id(id).seller(user(uid)).point(point)
                .cash(req.point_total_price).build());
        return new SWUserPublicPointSellInfoAns.Builder().result_code(0).result_string("").point_sell_id(id).build();
    }

    /**
     * Open sell offers, newest first, leaving out the ones the app holds: trade_type 2 everyone's, 1 the user's own.
     */
    private Message pointSellList(int uid, SWUserGetPointSellListReq req) {
        int type = zero(req.trade_type);
        List<PointTrade> result = new ArrayList<PointTrade>();
        for (PointTrade trade : newestFirst(pointSells)) {
            if ((type != 1 || trade.seller.uid == uid) && !req.local_point_sell_ids.contains(trade.point_trade_id)) {
                result.add(trade);
            }
        }
        return new SWUserGetPointSellListAns.Builder().result_code(0).result_string("").point_trades(result)
                .trade_type(req.trade_type).build();
    }

    /**
     * Operations on a point trade. On a sell offer (trade_type 1): buying it (operation 1, not the seller's own)
     * answers the prepay order for its cash, which the pay platform is to pay (see pointTradePaid); its seller
     * withdrawing it (operation 2) gives the held score back. On a paid buy request (trade_type 0): selling score
     * into it (operation 1) moves the score to its buyer and its cash, less the fee rate, to the seller's balance;
     * its buyer withdrawing it (operation 2) gives the held cash back to their balance.
     */
    private Message operatePointTrade(int uid, SWOperationPointTradeReq req) {
        int type = zero(req.trade_type);
        int operation = zero(req.operation_type);
        if ((type != 0 && type != 1) || (operation != 1 && operation != 2)) {
            return null;
        }
        Map<Integer, PointTrade> open = type == 1 ? pointSells : pointBuys;
        PointTrade trade = req.point_trade_id == null ? null : open.get(req.point_trade_id);
        UserInfo owner = trade == null ? null : type == 1 ? trade.seller : trade.buyer;
        if (trade == null || (operation == 2) != (owner.uid == uid)) {
            return new SWOperationPointTradeAns.Builder().result_code(ERR_NOT_FOUND).result_string("交易不存在").build();
        }
        if (operation == 1 && type == 1) {
            PrePay prePay = keepPrePay(uid, zero(trade.cash), "PT", "购买积分");
            pointTradePays.put(prePay.id, trade);
            prePay.whenPaid = () -> pointTradePaid(prePay.id);
            return new SWOperationPointTradeAns.Builder().result_code(0).result_string("")
                    .pre_pay_info(new NaquPrePayInfo.Builder().pre_pay_order_id(prePay.id)
                            .pre_pay_order_no(prePay.number).total_fee(prePay.fee).build()).build();
        }
        if (operation == 1 && zero(scores.get(uid)) < zero(trade.point)) {
            return new SWOperationPointTradeAns.Builder().result_code(ERR_AUTH_CODE).result_string("积分不足").build();
        }
        open.remove(trade.point_trade_id);
        if (operation == 1) {
            scores.put(uid, zero(scores.get(uid)) - trade.point);
            finishPointTrade(0, trade.newBuilder().seller(user(uid)).build());
        } else if (type == 1) {
            scores.put(uid, zero(scores.get(uid)) + trade.point);
        } else {
            pointTradeCash(uid, zero(trade.cash), "积分求购撤回");
        }
        return new SWOperationPointTradeAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * A finished point trade: its score goes to the buyer, its cash less the fee rate to the seller's balance, and it
     * shows among the recent trades of its type.
     */
    private void finishPointTrade(int type, PointTrade trade) {
        scores.put(trade.buyer.uid, zero(scores.get(trade.buyer.uid)) + zero(trade.point));
        pointTradeCash(trade.seller.uid, zero(trade.cash) * (100 - POINT_FEE_RATE) / 100, "出售积分");
        List<PointTrade> done = pointTradesDone.get(type);
        if (done == null) {
            done = new ArrayList<PointTrade>();
            pointTradesDone.put(type, done);
        }
        done.add(trade);
    }

    /**
     * Adds a point trade's cash (fen) to a user's balance, as a balance change.
     */
    private void pointTradeCash(int uid, int fen, String desc) {
        changeBalance(uid, new UserBalanceExchangeInfo.Builder().type(1).fee(fen / 100f).exchange_desc(desc).build());
    }

    /**
     * The user publishes a request to buy score at a price (fen): it answers the prepay order for the cash, and the
     * request is listed once the pay platform has paid it (see pointTradePaid).
     */
    private Message publishPointBuy(int uid, SWGetPrePayInfoForPointTradeReq req) {
        PointTrade in = req.pre_point_trade;
        int point = in == null ? 0 : zero(in.point);
        int cash = in == null ? 0 : zero(in.cash);
        if (point <= 0 || cash <= 0) {
            return new SWGetPrePayInfoForPointTradeAns.Builder().result_code(ERR_AUTH_CODE).result_string("请填写积分和金额")
                    .build();
        }
        PrePay prePay = keepPrePay(uid, cash, "PT", "求购积分");
        pointTradePays.put(prePay.id, new PointTrade.Builder().point_trade_id(nextId++).buyer(user(uid)).point(point)
                .cash(cash).build());
        prePay.whenPaid = () -> pointTradePaid(prePay.id);
        return new SWGetPrePayInfoForPointTradeAns.Builder().result_code(0).result_string("")
                .pre_pay_order_id(prePay.id).pre_pay_order_no(prePay.number).build();
    }

    /**
     * Paid buy requests, newest first, leaving out the ones the app holds: trade_type 2 everyone's, 1 the user's own.
     */
    private Message pointBuyList(int uid, SWGetSectionBuyerPointTradesReq req) {
        int type = zero(req.trade_type);
        List<PointTrade> result = new ArrayList<PointTrade>();
        for (PointTrade trade : newestFirst(pointBuys)) {
            if ((type != 1 || trade.buyer.uid == uid) && !req.local_point_trade_ids.contains(trade.point_trade_id)) {
                result.add(trade);
            }
        }
        return new SWGetSectionBuyerPointTradesAns.Builder().result_code(0).result_string("").point_trades(result)
                .trade_type(req.trade_type).build();
    }

    /**
     * The latest ten finished trades of the type asked (0 sold into buy requests, 1 sell offers bought), newest
     * first, with the fee rate.
     */
    private Message recentPointTrades(SWGetSomeRecentPointTradesReq req) {
        List<PointTrade> done = newestFirst(pointTradesDone.get(zero(req.trade_type)));
        return new SWGetSomeRecentPointTradesAns.Builder().result_code(0).result_string("")
                .point_trades(done.subList(0, Math.min(10, done.size()))).point_fee_rate(POINT_FEE_RATE).build();
    }

    // ---------------------------------------------------------------- goods orders

    /**
     * Statuses of a goods order as the order detail screen reads them: 21 made by the obtainer's request, 22 applied
     * with a logistics mode (the owner is to agree), 1 post fee to pay, 2 to ship, 3 shipped (to receive), 4 received,
     * 11 cancelled.
     */
    private static final int ORDER_MADE = 21;
    private static final int ORDER_APPLIED = 22;
    private static final int ORDER_TO_PAY = 1;
    private static final int ORDER_TO_SHIP = 2;
    private static final int ORDER_SHIPPED = 3;
    private static final int ORDER_RECEIVED = 4;
    private static final int ORDER_CANCELLED = 11;

    /**
     * The obtainer asks for a goods (operate type 1), which makes an order between the goods' owner and them; type 2
     * withdraws the request, cancelling their order for the goods that has not been agreed yet.
     */
    private Message obtainGoods(int uid, SWObtainGoodsReq req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        if (info == null) {
            return new SWObtainGoodsAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在").build();
        }
        if (ownerOf(info, uid)) {
            return new SWObtainGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("不能获得自己的商品").build();
        }
        GoodsOrderInfo open = openOrderOf(info, uid);
        if (req.operate_type != null && req.operate_type == 2) {
            if (open != null) {
                putOrderStatus(open, open.goods_order.newBuilder(), ORDER_CANCELLED);
            }
            return new SWObtainGoodsAns.Builder().result_code(0).result_string("").build();
        }
        if (open != null) {
            return new SWObtainGoodsAns.Builder().result_code(ERR_EXISTS).result_string("已申请过该商品").build();
        }
        if (info.status == null || info.status != GOODS_OPEN) {
            return new SWObtainGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("该物品已结束").build();
        }
        int id = nextId++;
        GoodsOrder order = new GoodsOrder.Builder().goods_order_id(id).goods_id(req.goods_id)
                .trade_no(String.format("SW%d%06d", now(), id)).status(ORDER_MADE).status_des("待确认")
                .post_fee(0).create_time(now()).order_end_time(now() + stepSeconds(ORDER_MADE)).build();
        goodsOrders.put(id, new GoodsOrderInfo.Builder().goods_order(order)
                .goods_simple_info(Collections.singletonList(info.goods_simple_info))
                .owner_info(info.owner_info).obtain_info(user(uid)).build());
        return new SWObtainGoodsAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The orders a user is owner or obtainer of, newest first, in the tab asked for (0 all, 1 to confirm, 2 to pay,
     * 3 to ship, 4 to receive), leaving out the ones the app already holds (its next page).
     */
    private List<GoodsOrderInfo> ordersOf(int uid, int tab, List<Integer> held) {
        List<GoodsOrderInfo> list = new ArrayList<GoodsOrderInfo>();
        for (GoodsOrderInfo order : goodsOrders.values()) {
            if (!shownTo(order, uid) || (held != null && held.contains(order.goods_order.goods_order_id))) {
                continue;
            }
            int status = order.goods_order.status;
            if (tab == 0 || (tab == 1 && (status == ORDER_MADE || status == ORDER_APPLIED))
                    || (tab == 2 && status == ORDER_TO_PAY) || (tab == 3 && status == ORDER_TO_SHIP)
                    || (tab == 4 && status == ORDER_SHIPPED)) {
                list.add(0, order);
            }
        }
        return list;
    }

    private Message goodsOrderList(int uid, SWGetUserGoodsOrderListReq req) {
        return new SWGetUserGoodsOrderListAns.Builder().result_code(0).result_string("")
                .goods_order_info(ordersOf(uid, req.operate_type == null ? 0 : req.operate_type, req.goods_order_id))
                .build();
    }

    private Message goodsOrderDetail(int uid, SWGetNewGoodsOrderDetailReq req) {
        GoodsOrderInfo order = req.goods_order_id == null ? null : goodsOrders.get(req.goods_order_id);
        if (order == null || !shownTo(order, uid)) {
            return new SWGetNewGoodsOrderDetailAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        return new SWGetNewGoodsOrderDetailAns.Builder().result_code(0).result_string("").goods_order_info(order).build();
    }

    /**
     * The order filter's types and their items, as the order list's filter drawer offers them: type 1 the order's
     * state (items numbered as the list's tabs: 1 to confirm, 2 to pay, 3 to ship, 4 to receive; then 5 received,
     * 6 cancelled), type 2 its way of delivery (the logistics mode: 1 arranged between the parties, 2 by post).
     */
    private static final int FILTER_STATE = 1;
    private static final int FILTER_DELIVERY = 2;

    private static List<GoodsOrderFilterInfo> orderFilters() {
        List<GoodsOrderFilterInfo> filters = new ArrayList<GoodsOrderFilterInfo>();
        filters.add(orderFilter(FILTER_STATE, "订单状态", "待确认", "待付款", "待发货", "待收货", "已完成", "已取消"));
        filters.add(orderFilter(FILTER_DELIVERY, "交易方式", "协商交易", "快递交易"));
        return filters;
    }

    private static GoodsOrderFilterInfo orderFilter(int typeId, String type, String... items) {
        List<GoodsOrderFilterItem> list = new ArrayList<GoodsOrderFilterItem>();
        for (int i = 0; i < items.length; i++) {
            list.add(new GoodsOrderFilterItem.Builder().goods_order_filter_item_id(i + 1)
                    .goods_order_filter_item_desc(items[i]).build());
        }
        return new GoodsOrderFilterInfo.Builder().goods_order_filter_type_info(new GoodsOrderFilterType.Builder()
                .goods_order_filter_type_id(typeId).goods_order_filter_type_desc(type).build())
                .goods_order_filter_item_infos(list).build();
    }

    /**
     * The filter item an order falls under for a filter type (0 for none, as an order not yet applied for has no
     * way of delivery; -1 for a type the filter does not have).
     */
    private static int filterItemOf(GoodsOrderInfo order, int typeId) {
        int status = order.goods_order.status;
        if (typeId == FILTER_DELIVERY) {
            return zero(order.goods_order.logistics_mode);
        }
        if (typeId != FILTER_STATE) {
            return -1;
        }
        switch (status) {
            case ORDER_MADE:
            case ORDER_APPLIED:
                return 1;
            case ORDER_TO_PAY:
                return 2;
            case ORDER_TO_SHIP:
                return 3;
            case ORDER_SHIPPED:
                return 4;
            case ORDER_RECEIVED:
                return 5;
            default:
                return 6;
        }
    }

    /**
     * The user's orders (as ordersOf: newest first, past the ids the app holds) that match every chosen filter type,
     * an order matching a type when it falls under one of the items chosen for it.
     */
    private Message filteredOrders(int uid, SWGetUserGoodsOrderListV2Req req) {
        List<GoodsOrderInfo> result = new ArrayList<GoodsOrderInfo>();
        for (GoodsOrderInfo order : ordersOf(uid, 0, req.goods_order_id)) {
            boolean matches = true;
            for (GoodsOrderFilterInfo filter : req.goods_order_filter_infos) {
                int item = filter.goods_order_filter_type_info == null ? -1
                        : filterItemOf(order, zero(filter.goods_order_filter_type_info.goods_order_filter_type_id));
                boolean chosen = false;
                for (GoodsOrderFilterItem asked : filter.goods_order_filter_item_infos) {
                    chosen |= item > 0 && item == zero(asked.goods_order_filter_item_id);
                }
                matches &= chosen;
            }
            if (matches) {
                result.add(order);
            }
        }
        return new SWGetUserGoodsOrderListV2Ans.Builder().result_code(0).result_string("").goods_order_info(result)
                .build();
    }

    /**
     * The obtainer applies with the logistics mode (1 in person, 2 by post, with the address and the post fee).
     */
    private Message confirmGoodsOrder(int uid, SWObtainerConfirmGoodsOrderReq req) {
        GoodsOrderInfo order = req.goods_order_id == null ? null : goodsOrders.get(req.goods_order_id);
        if (order == null || order.obtain_info.uid != uid || order.goods_order.status != ORDER_MADE) {
            return new SWObtainerConfirmGoodsOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不可申请")
                    .build();
        }
        int mode = req.logistics_mode == null ? 0 : req.logistics_mode;
        if (mode != 1 && (mode != 2 || req.address_info == null)) {
            return new SWObtainerConfirmGoodsOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请选择收货方式")
                    .build();
        }
        GoodsOrder.Builder builder = order.goods_order.newBuilder().logistics_mode(mode).address_info(req.address_info)
                .post_fee(mode == 2 && req.logistics_fee != null ? req.logistics_fee : 0);
        return new SWObtainerConfirmGoodsOrderAns.Builder().result_code(0).result_string("")
                .goods_order_info(putOrderStatus(order, builder, ORDER_APPLIED)).build();
    }

    /**
     * The owner agrees to an applied order with the post fee: without one the order is to be shipped, with one the
     * obtainer is to pay it first.
     */
    private Message modifyLogisticsFee(int uid, SWOwnerModifyLogisticsFeeReq req) {
        GoodsOrderInfo order = req.goods_order_id == null ? null : goodsOrders.get(req.goods_order_id);
        if (order == null || order.owner_info.uid != uid || order.goods_order.status != ORDER_APPLIED) {
            return new SWOwnerModifyLogisticsFeeAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不可同意")
                    .build();
        }
        int fee = req.logistics_fee == null ? 0 : req.logistics_fee;
        putOrderStatus(order, order.goods_order.newBuilder().post_fee(fee), fee > 0 ? ORDER_TO_PAY : ORDER_TO_SHIP);
        return new SWOwnerModifyLogisticsFeeAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * Operations on an order: 1 the owner ships it with its logistics info, 2 the obtainer confirms receipt, 3 either
     * party cancels it before it is shipped.
     */
    private Message operateOrder(int uid, SWUserOperateOrderReq req) {
        GoodsOrderInfo order = req.order_id == null ? null : goodsOrders.get(req.order_id);
        int type = req.operate_type == null ? 0 : req.operate_type;
        if (order == null || !isParty(order, uid)) {
            return new SWUserOperateOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        int status = order.goods_order.status;
        GoodsOrder.Builder builder = order.goods_order.newBuilder();
        if (type == 1 && order.owner_info.uid == uid && status == ORDER_TO_SHIP) {
            LogisticsInfo logistics = req.logistics_info;
            if (order.goods_order.logistics_mode != null && order.goods_order.logistics_mode == 2 && (logistics == null
                    || isEmpty(logistics.logistics_company) || isEmpty(logistics.logistics_number))) {
                return new SWUserOperateOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请填写物流信息")
                        .build();
            }
            builder.logistics_info(logistics);
            parcelShipped(logistics);
            status = ORDER_SHIPPED;
        } else if (type == 2 && order.obtain_info.uid == uid && status == ORDER_SHIPPED) {
            builder.order_end_time(now());
            parcelReceived(order.goods_order.logistics_info);
            status = ORDER_RECEIVED;
        } else if (type == 3 && (status == ORDER_MADE || status == ORDER_APPLIED || status == ORDER_TO_PAY
                || status == ORDER_TO_SHIP)) {
            status = ORDER_CANCELLED;
        } else {
            return new SWUserOperateOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("订单状态已变更")
                    .goods_order_info(order).build();
        }
        return new SWUserOperateOrderAns.Builder().result_code(0).result_string("")
                .goods_order_info(putOrderStatus(order, builder, status)).build();
    }

    /**
     * A party of a received order evaluates it, once each; the evaluation is kept on the order, which serves it.
     */
    private Message evaluateOrder(int uid, SWUserEveluationGoodsOrderReq req) {
        EvaluationInfo asked = req.eveluation_goods_info;
        GoodsOrderInfo order = asked == null || asked.goods_order_id == null ? null : goodsOrders.get(asked.goods_order_id);
        if (order == null || !isParty(order, uid) || order.goods_order.status != ORDER_RECEIVED) {
            return new SWUserEveluationGoodsOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不可评价")
                    .build();
        }
        List<EvaluationInfo> kept = new ArrayList<EvaluationInfo>(order.goods_order.goods_order_evalution_infos);
        for (EvaluationInfo evaluation : kept) {
            if (evaluation.evaluation_user_info.uid == uid) {
                return new SWUserEveluationGoodsOrderAns.Builder().result_code(ERR_EXISTS).result_string("已评价过该订单")
                        .build();
            }
        }
        kept.add(new EvaluationInfo.Builder().evaluation_id(nextId++).evaluation_goods_id(order.goods_order.goods_id)
                .evaluation_rate(zero(asked.evaluation_rate)).evaluation_content(asked.evaluation_content)
                .evaluation_user_info(user(uid)).evaluation_time(now()).goods_owner_uid(order.owner_info.uid)
                .goods_order_id(order.goods_order.goods_order_id).build());
        goodsOrders.put(order.goods_order.goods_order_id, order.newBuilder()
                .goods_order(order.goods_order.newBuilder().goods_order_evalution_infos(kept).build()).build());
        return new SWUserEveluationGoodsOrderAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The evaluations of the goods orders the user took part in (as owner or obtainer), by either party, newest
     * first; with get_min_evaluation_id, those older (smaller id) than it: a page at a time.
     */
    private Message userEvaluations(SWGetUserEvaluationInfosReq req) {
        int user = zero(req.user_id);
        int below = zero(req.get_min_evaluation_id);
        List<EvaluationInfo> all = new ArrayList<EvaluationInfo>();
        for (GoodsOrderInfo order : goodsOrders.values()) {
            if (isParty(order, user)) {
                all.addAll(order.goods_order.goods_order_evalution_infos);
            }
        }
        Collections.sort(all, new java.util.Comparator<EvaluationInfo>() {
            @Override
            public int compare(EvaluationInfo a, EvaluationInfo b) {
                return b.evaluation_id.compareTo(a.evaluation_id);
            }
        });
        List<EvaluationInfo> result = new ArrayList<EvaluationInfo>();
        for (EvaluationInfo evaluation : all) {
            if (result.size() < EVALUATION_PAGE && (below <= 0 || evaluation.evaluation_id < below)) {
                result.add(evaluation);
            }
        }
        return new SWGetUserEvaluationInfosAns.Builder().result_code(0).result_string("").evaluation_goods_infos(result)
                .build();
    }

    /**
     * A user's evaluations answer at most this many at a time.
     */
    static final int EVALUATION_PAGE = 20;

    /**
     * A party deletes finished orders (received or cancelled): they leave that party's lists and detail; the other
     * party keeps them. Nothing is deleted when one of them is not the user's or not finished.
     */
    private Message deleteOrders(int uid, SWDeleteGoodsOrderReq req) {
        if (req.goods_order_id.isEmpty()) {
            return new SWDeleteGoodsOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请选择要删除的订单").build();
        }
        for (Integer id : req.goods_order_id) {
            GoodsOrderInfo order = goodsOrders.get(id);
            if (order == null || !shownTo(order, uid)) {
                return new SWDeleteGoodsOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
            }
            if (order.goods_order.status != ORDER_RECEIVED && order.goods_order.status != ORDER_CANCELLED) {
                return new SWDeleteGoodsOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("订单未完成，不能删除")
                        .build();
            }
        }
        List<Integer> deleted = deletedOrders.get(uid);
        if (deleted == null) {
            deleted = new ArrayList<Integer>();
            deletedOrders.put(uid, deleted);
        }
        deleted.addAll(req.goods_order_id);
        return new SWDeleteGoodsOrderAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * Whether the user's lists and detail show the order: they take part in it and have not deleted it.
     */
    private boolean shownTo(GoodsOrderInfo order, int uid) {
        List<Integer> deleted = deletedOrders.get(uid);
        return isParty(order, uid) && (deleted == null || !deleted.contains(order.goods_order.goods_order_id));
    }

    private static boolean isParty(GoodsOrderInfo order, int uid) {
        return order.owner_info.uid == uid || order.obtain_info.uid == uid;
    }

    /**
     * A party's reminder to the other party (type 1 to pay the post fee, 2 to ship, 3 to confirm receipt) reaches
     * them as an order notice of the goods order (order_type 1, with its goods' names and pictures); the order is
     * unchanged.
     */
    private Message remindOtherParty(int uid, SWClientRemindOtherSideOperateGoodsOrderReq req) {
        GoodsOrderInfo order = req.goods_order_id == null ? null : goodsOrders.get(req.goods_order_id);
        int type = req.type == null ? 0 : req.type;
        if (order == null || !shownTo(order, uid) || type < 1 || type > 3) {
            return new SWClientRemindOtherSideOperateGoodsOrderAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("订单不存在").build();
        }
        List<String> names = new ArrayList<String>();
        List<String> images = new ArrayList<String>();
        for (GoodsSimpleInfo simple : order.goods_simple_info) {
            names.add(simple.name);
            if (simple.images != null && !simple.images.isEmpty() && images.size() < 2) {
                images.add(simple.images.get(0));
            }
        }
        if (images.isEmpty()) {
            images.add("");
        }
        String what = new String[]{"支付邮费", "发货", "确认收货"}[type - 1];
        keepOrderNotice(order.owner_info.uid == uid ? order.obtain_info.uid : order.owner_info.uid,
                new OrderNoticeMsg.Builder().order_id(order.goods_order.goods_order_id).order_type(1).goods_images(images)
                        .goods_des(String.join("、", names)).order_status_des(user(uid).nickname + "提醒您" + what).build());
        return new SWClientRemindOtherSideOperateGoodsOrderAns.Builder().result_code(0).result_string("").build();
    }

    private GoodsOrderInfo putOrderStatus(GoodsOrderInfo order, GoodsOrder.Builder builder, int status) {
        String des;
        switch (status) {
            case ORDER_MADE:
            case ORDER_APPLIED:
                des = "待确认";
                break;
            case ORDER_TO_PAY:
                des = "待付款";
                break;
            case ORDER_TO_SHIP:
                des = "待发货";
                break;
            case ORDER_SHIPPED:
                des = "待收货";
                break;
            case ORDER_RECEIVED:
                des = "已完成";
                break;
            default:
                des = "已取消";
        }
        int before = order.goods_order.status;
        boolean over = status == ORDER_RECEIVED || status == ORDER_CANCELLED;
        GoodsOrderInfo changed = order.newBuilder().goods_order(builder.status(status).status_des(des)
                .order_end_time(now() + (over ? 0 : stepSeconds(status))).build()).build();
        goodsOrders.put(changed.goods_order.goods_order_id, changed);
        boolean agreed = before == ORDER_MADE || before == ORDER_APPLIED;
        if (agreed && (status == ORDER_TO_PAY || status == ORDER_TO_SHIP)) {
            settleGoods(changed, true);
        } else if (!agreed && (before == ORDER_TO_PAY || before == ORDER_TO_SHIP) && status == ORDER_CANCELLED) {
            settleGoods(changed, false);
        }
        return changed;
    }

    // ---------------------------------------------------------------- wish orders

    private static final int WISH_TO_CONFIRM = 1;
    private static final int WISH_TO_PAY = 2;
    private static final int WISH_TO_SHIP = 3;
    private static final int WISH_SHIPPED = 4;
    private static final int WISH_IN_PERSON = 5;
    private static final int WISH_RETURNED = 6;
    private static final int WISH_DONE = 11;
    private static final int WISH_FAILED = 12;
    private static final int WISH_CANCELLED = 13;

    /**
     * A buyer asks for another user's wish: this makes a wish order between the wish's seller and them, on the wish's
     * terms, waiting for the seller to modify or confirm it (status 1); one open order per buyer and wish.
     */
    private Message requestWish(int uid, SWBuyerRequestWishReq req) {
        int buyer = uid != 0 ? uid : zero(req.buyer_uid);
        WishGoodsInfo wish = req.wish_goods_id == null ? null : wishes.get(req.wish_goods_id);
        if (wish == null) {
            return new SWBuyerRequestWishAns.Builder().result_code(ERR_NOT_FOUND).result_string("心愿不存在").build();
        }
        if (wish.seller_info != null && wish.seller_info.uid == buyer) {
            return new SWBuyerRequestWishAns.Builder().result_code(ERR_AUTH_CODE).result_string("不能预约自己的心愿")
                    .build();
        }
        for (WishOrder order : wishOrders.values()) {
            int status = order.wish_order_status;
            if (order.wish_goods_info.wish_goods_id.equals(req.wish_goods_id) && order.buyer_info.uid == buyer
                    && status != WISH_DONE && status != WISH_FAILED && status != WISH_CANCELLED) {
                return new SWBuyerRequestWishAns.Builder().result_code(ERR_EXISTS).result_string("已预约过该心愿")
                        .build();
            }
        }
        int id = nextId++;
        wishOrders.put(id, new WishOrder.Builder().wish_order_id(id).wish_order_status(WISH_TO_CONFIRM)
                .wish_order_end_time(now() + 7 * 24 * 3600).wish_order_cash(zero(wish.wish_cash))
                .wish_order_point(zero(wish.wish_point)).wish_order_goods_type_id(zero(wish.wish_goods_type_id))
                .wish_order_logistics_mode(0).seller_info(wish.seller_info).buyer_info(user(buyer))
                .wish_goods_info(wish).build());
        return new SWBuyerRequestWishAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The wish orders a user is seller or buyer of, newest first, all in one section: the app sends the ids it holds
     * on a refresh too and then replaces its rows with the answer, so the held ids are not left out.
     */
    private List<WishOrder> wishOrdersOf(int uid) {
        List<WishOrder> list = new ArrayList<WishOrder>();
        for (WishOrder order : wishOrders.values()) {
            if (isParty(order, uid)) {
                list.add(0, order);
            }
        }
        return list;
    }

    private Message wishOrderDetail(int uid, SWGetWishOrderDetailReq req) {
        WishOrder order = req.wish_order_id == null ? null : wishOrders.get(req.wish_order_id);
        if (order == null || !isParty(order, uid)) {
            return new SWGetWishOrderDetailAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        return new SWGetWishOrderDetailAns.Builder().result_code(0).result_string("").wish_order(order).build();
    }

    /**
     * Status changes: the seller modifies and confirms an order (status 1; with a price the buyer is to pay it, else
     * it goes on by post or in person), the buyer pays (each accepted PAY answers a prepay order for the cash, 0 for
     * points only, which the pay screen pays: cash through the pay platform, whose notice the stand-in does not serve,
     * or the balance; nothing to pay at once), the seller ships with logistics info, the buyer confirms receipt or
     * returns the goods, the seller confirms the return (trade failed), and either party cancels before payment.
     */
    private Message changeWishOrder(int uid, SWChangeWishOrderStatusReq req) {
        WishOrder order = req.wish_order_id == null ? null : wishOrders.get(req.wish_order_id);
        if (order == null || !isParty(order, uid)) {
            return new SWChangeWishOrderStatusAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        boolean seller = order.seller_info.uid == uid;
        int status = order.wish_order_status;
        SWChangeWishOrderStatusReq.ChangeType type = req.changeType == null
                ? SWChangeWishOrderStatusReq.ChangeType.NONE : req.changeType;
        WishOrder.Builder builder = order.newBuilder();
        PrePayinfo prePay = null;
        int next;
        if (type == SWChangeWishOrderStatusReq.ChangeType.MODIFY_CONFIRM && seller && status == WISH_TO_CONFIRM
                && req.wish_order != null) {
            WishOrder terms = req.wish_order;
            builder.wish_order_cash(zero(terms.wish_order_cash)).wish_order_point(zero(terms.wish_order_point))
                    .wish_order_goods_type_id(zero(terms.wish_order_goods_type_id))
                    .wish_order_logistics_mode(zero(terms.wish_order_logistics_mode));
            next = zero(terms.wish_order_cash) > 0 || zero(terms.wish_order_point) > 0 ? WISH_TO_PAY
                    : paidStatus(zero(terms.wish_order_logistics_mode));
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.PAY && !seller && status == WISH_TO_PAY
                && zero(scores.get(uid)) < zero(order.wish_order_point)) {
            return new SWChangeWishOrderStatusAns.Builder().result_code(ERR_AUTH_CODE).result_string("积分不足").build();
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.PAY && !seller && status == WISH_TO_PAY) {
            // every accepted payment is a prepay order (for the cash, 0 with points only) that the pay screen pays
            PrePay kept = keepPrePay(uid, zero(order.wish_order_cash), "WO", "心愿订单");
            int orderId = order.wish_order_id;
            kept.whenPaid = () -> wishOrderPaid(orderId);
            prePay = new PrePayinfo.Builder().pre_pay_order_id(kept.id).pre_pay_order_no(kept.number).build();
            next = status;
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.DELIVER && seller && status == WISH_TO_SHIP
                && req.logistics_info != null && !isEmpty(req.logistics_info.logistics_company)
                && !isEmpty(req.logistics_info.logistics_number)) {
            builder.logistics_info(req.logistics_info);
            parcelShipped(req.logistics_info);
            next = WISH_SHIPPED;
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.GET_PACKAGE && !seller
                && (status == WISH_SHIPPED || status == WISH_IN_PERSON)) {
            parcelReceived(order.logistics_info);
            next = WISH_DONE;
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.GET_PACKAGE && seller && status == WISH_RETURNED) {
            next = WISH_FAILED;
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.RETURN && !seller
                && (status == WISH_SHIPPED || status == WISH_IN_PERSON)) {
            next = WISH_RETURNED;
        } else if (type == SWChangeWishOrderStatusReq.ChangeType.CANCEL
                && (status == WISH_TO_CONFIRM || status == WISH_TO_PAY)) {
            next = WISH_CANCELLED;
        } else {
            return new SWChangeWishOrderStatusAns.Builder().result_code(ERR_AUTH_CODE).result_string("订单状态已变更")
                    .build();
        }
        wishOrders.put(order.wish_order_id, builder.wish_order_status(next).build());
        return new SWChangeWishOrderStatusAns.Builder().result_code(0).result_string("").pre_pay_info(prePay).build();
    }

    /**
     * A wish order paid (its cash from the balance, or nothing for points only): its points come off the buyer's
     * score, and an order waiting for it goes on by post or in person.
     */
    private void wishOrderPaid(int wishOrderId) {
        WishOrder order = wishOrders.get(wishOrderId);
        if (order != null && order.wish_order_status == WISH_TO_PAY) {
            int buyer = order.buyer_info.uid;
            scores.put(buyer, zero(scores.get(buyer)) - zero(order.wish_order_point));
            wishOrders.put(wishOrderId, order.newBuilder()
                    .wish_order_status(paidStatus(zero(order.wish_order_logistics_mode))).build());
        }
    }

    /**
     * After payment (or with nothing to pay) an order by post (logistics mode 2) is to be shipped; any other is
     * traded in person.
     */
    private static int paidStatus(int logisticsMode) {
        return logisticsMode == 2 ? WISH_TO_SHIP : WISH_IN_PERSON;
    }

    private static boolean isParty(WishOrder order, int uid) {
        return order.seller_info.uid == uid || order.buyer_info.uid == uid;
    }

    // ---------------------------------------------------------------- votes, reports and merges
    // Also the goods' participants (orders, bids, draws), the auction and points-draw kinds, and the pay steps
    // (prepay orders the pay platform is asked to pay; the platform itself is not served, so nothing gets paid).

    /**
     * Seconds each step of a goods order may take before it times out, counted from the moment it is reached.
     */
    private static int stepSeconds(int status) {
        switch (status) {
            case ORDER_TO_SHIP:
                return 3 * 24 * 3600;
            case ORDER_SHIPPED:
                return 7 * 24 * 3600;
            default:
                return 24 * 3600;
        }
    }

    /**
     * The user's order for the goods that the owner has not agreed to yet, or null.
     */
    private GoodsOrderInfo openOrderOf(GoodsInfo info, int uid) {
        for (GoodsOrderInfo order : goodsOrders.values()) {
            int status = order.goods_order.status;
            if (order.obtain_info.uid == uid && (status == ORDER_MADE || status == ORDER_APPLIED)
                    && hasGoods(order, info.goods_simple_info.id)) {
                return order;
            }
        }
        return null;
    }

    private static boolean hasGoods(GoodsOrderInfo order, Integer goodsId) {
        for (GoodsSimpleInfo simple : order.goods_simple_info) {
            if (simple.id != null && simple.id.equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * How many users take part in a goods: its bidders, its drawers, or the users with an order for it that is not
     * cancelled.
     */
    private int participants(GoodsInfo info) {
        Integer id = info.goods_simple_info.id;
        List<Integer> users = new ArrayList<Integer>();
        if (auctionBids.containsKey(id)) {
            for (AuctionInfo bid : auctionBids.get(id)) {
                users.add(bid.user_info.uid);
            }
        }
        if (snatches.containsKey(id)) {
            for (SnatchInfo draw : snatches.get(id)) {
                users.add(draw.user_info.uid);
            }
        }
        for (GoodsOrderInfo order : goodsOrders.values()) {
            if (order.goods_order.status != ORDER_CANCELLED && hasGoods(order, id)) {
                users.add(order.obtain_info.uid);
            }
        }
        return new java.util.HashSet<Integer>(users).size();
    }

    /**
     * The owner agreeing to an order finishes its goods, with the order's obtainer; cancelling an agreed order opens
     * them again.
     */
    private void settleGoods(GoodsOrderInfo order, boolean agreed) {
        for (GoodsSimpleInfo simple : order.goods_simple_info) {
            GoodsInfo info = goods.get(simple.id);
            if (info != null) {
                goods.put(simple.id, info.newBuilder().status(agreed ? GOODS_FINISHED : GOODS_OPEN)
                        .obtain_info(agreed ? order.obtain_info : null).build());
            }
        }
    }

    private GoodsInfo openGoods(Integer goodsId) {
        GoodsInfo info = goodsId == null ? null : goods.get(goodsId);
        return info != null && info.status != null && info.status == GOODS_OPEN ? info : null;
    }

    /**
     * An auction goods as its detail reads it: open while the goods is, the highest bid as the leader, every bid
     * newest first, and the asking user's highest bid.
     */
    private Message auctionInfo(int uid, SWGetGoodsCommonInfoForAuctionReq req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        if (info == null) {
            return new SWGetGoodsCommonInfoForAuctionAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在")
                    .build();
        }
        List<AuctionInfo> bids = newestFirst(auctionBids.get(req.goods_id));
        boolean open = openGoods(req.goods_id) != null;
        GoodsCommonInfoForAuctionWithMe mine = null;
        for (AuctionInfo bid : bids) {
            if (mine == null && bid.user_info.uid == uid) {
                mine = new GoodsCommonInfoForAuctionWithMe.Builder().my_auction_point(bid.auction_point).build();
            }
        }
        return new SWGetGoodsCommonInfoForAuctionAns.Builder().result_code(0).result_string("")
                .auction_info(new GoodsCommonInfoForAuction.Builder().goods_id(req.goods_id)
                        .goods_status(open ? GOODS_OPEN : GOODS_FINISHED)
                        .goods_status_show_msg(open ? "竞拍进行中" : "竞拍已结束")
                        .luckyman_info(bids.isEmpty() ? null : bids.get(0)).history_infos(bids).build())
                .auction_info_me(mine).build();
    }

    /**
     * A bid on an open auction goods of another user; it must be above the highest bid (result 1, which the app shows
     * in a dialog, when it is not).
     */
    private Message bid(int uid, SWOperationAuctionGoodsReq req) {
        GoodsInfo info = openGoods(req.goods_id);
        if (info == null || ownerOf(info, uid)) {
            return new SWOperationAuctionGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("该物品不能竞拍").build();
        }
        List<AuctionInfo> bids = auctionBids.get(req.goods_id);
        int highest = bids == null || bids.isEmpty() ? 0 : bids.get(bids.size() - 1).auction_point;
        if (zero(req.offer_point) <= highest) {
            return new SWOperationAuctionGoodsAns.Builder().result_code(1).result_string("出价需高于当前最高积分" + highest)
                    .build();
        }
        if (bids == null) {
            bids = new ArrayList<AuctionInfo>();
            auctionBids.put(req.goods_id, bids);
        }
        bids.add(new AuctionInfo.Builder().auction_point(req.offer_point).user_info(user(uid)).build());
        return new SWOperationAuctionGoodsAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * A goods' bid records, newest first, leaving out the bidders the app already holds (its next page), and the
     * asking user's highest bid.
     */
    private Message bidRecords(int uid, SWUserGetObtainUserListReq req) {
        if (req.goods_id == null || !goods.containsKey(req.goods_id)) {
            return new SWUserGetObtainUserListAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在").build();
        }
        List<ObtainUserInfo> records = new ArrayList<ObtainUserInfo>();
        int mine = 0;
        for (AuctionInfo bid : newestFirst(auctionBids.get(req.goods_id))) {
            if (mine == 0 && bid.user_info.uid == uid) {
                mine = bid.auction_point;
            }
            if (!req.has_get_user_id.contains(bid.user_info.uid)) {
                records.add(new ObtainUserInfo.Builder().user_infos(bid.user_info).obtain_coins(bid.auction_point)
                        .build());
            }
        }
        return new SWUserGetObtainUserListAns.Builder().result_code(0).result_string("").obtain_user_infos(records)
                .my_obtain_coin(mine).build();
    }

    /**
     * Points one draw of a points-draw goods costs, and the highest lucky point a draw can give.
     */
    static final int SNATCH_COST = 10;
    static final int SNATCH_MAX_POINT = 100;

    /**
     * A points-draw goods as its detail reads it: open while the goods is, the highest lucky point as the leader,
     * every draw newest first, and the asking user's best draw.
     */
    private Message snatchInfo(int uid, SWGetGoodsCommonInfoForSnatchReq req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        if (info == null) {
            return new SWGetGoodsCommonInfoForSnatchAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在")
                    .build();
        }
        List<SnatchInfo> draws = newestFirst(snatches.get(req.goods_id));
        SnatchInfo lucky = null;
        SnatchInfo mine = null;
        for (SnatchInfo draw : draws) {
            if (lucky == null || draw.snatch_point > lucky.snatch_point) {
                lucky = draw;
            }
            if (draw.user_info.uid == uid && (mine == null || draw.snatch_point > mine.snatch_point)) {
                mine = draw;
            }
        }
        boolean open = openGoods(req.goods_id) != null;
        return new SWGetGoodsCommonInfoForSnatchAns.Builder().result_code(0).result_string("")
                .snatch_info(new GoodsCommonInfoForSnatch.Builder().goods_id(req.goods_id)
                        .goods_status(open ? GOODS_OPEN : GOODS_FINISHED)
                        .goods_status_show_msg(open ? "夺宝进行中" : "夺宝已结束").goods_status_need_point(SNATCH_COST)
                        .luckyman_info(lucky).history_infos(draws).build())
                .snatch_info_me(mine == null ? null : new GoodsCommonInfoForSnatchWithMe.Builder()
                        .my_snatch_point(mine.snatch_point).my_snatch_msg(mine.snatch_show_msg).build())
                .build();
    }

    /**
     * One draw on an open points-draw goods of another user: its cost (SNATCH_COST, the detail's need point) comes off
     * the user's score (with too little score it is refused, 积分不足, and nothing is kept), and a lucky point from 1
     * to SNATCH_MAX_POINT is kept and answered as the user's result.
     */
    private Message snatch(int uid, SWOperationSnatchGoodsReq req) {
        GoodsInfo info = openGoods(req.goods_id);
        if (info == null || ownerOf(info, uid)) {
            return new SWOperationSnatchGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("该物品不能夺宝").build();
        }
        if (zero(scores.get(uid)) < SNATCH_COST) {
            // Result 1 is what the draw screen answers with its 求购积分 dialog.
            return new SWOperationSnatchGoodsAns.Builder().result_code(1).result_string("积分不足").build();
        }
        scores.put(uid, zero(scores.get(uid)) - SNATCH_COST);
        int point = 1 + random.nextInt(SNATCH_MAX_POINT);
        SnatchInfo draw = new SnatchInfo.Builder().snatch_point(point).snatch_show_msg("获得幸运点数" + point)
                .user_info(user(uid)).build();
        List<SnatchInfo> draws = snatches.get(req.goods_id);
        if (draws == null) {
            draws = new ArrayList<SnatchInfo>();
            snatches.put(req.goods_id, draws);
        }
        draws.add(draw);
        return new SWOperationSnatchGoodsAns.Builder().result_code(0).result_string("")
                .result_me(new GoodsCommonInfoForSnatchWithMe.Builder().my_snatch_point(point)
                        .my_snatch_msg(draw.snatch_show_msg).build()).build();
    }

    /**
     * Review: open goods of other users that the user has not voted on and the app does not show yet, a page at a
     * time.
     */
    private Message goodsAwaitingVotes(int uid, SWGetWaiteVotedGoodsReq req) {
        List<GoodsInfo> result = new ArrayList<GoodsInfo>();
        for (GoodsInfo info : awaitingVotes(uid)) {
            if (result.size() < RANT_PAGE && !req.recieved_goods_id.contains(info.goods_simple_info.id)) {
                result.add(info);
            }
        }
        return new SWGetWaiteVotedGoodsAns.Builder().result_code(0).result_string("").goods_info(result).build();
    }

    private List<GoodsInfo> awaitingVotes(int uid) {
        List<GoodsInfo> result = new ArrayList<GoodsInfo>();
        for (GoodsInfo info : newestFirst(goods)) {
            Map<Integer, Integer> votes = goodsVotes.get(info.goods_simple_info.id);
            if (!ownerOf(info, uid) && info.status != null && info.status == GOODS_OPEN
                    && (votes == null || !votes.containsKey(uid))) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * Keeps the user's vote (1 for, 2 against) on a goods awaiting it; answers how many goods still await the
     * user's vote.
     */
    private Message voteGoods(int uid, SWUserVoteGoodsReq req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        int type = zero(req.vote_type);
        if (info == null || ownerOf(info, uid) || (type != 1 && type != 2)) {
            return new SWUserVoteGoodsAns.Builder().result_code(ERR_NOT_FOUND).result_string("物品不能审核").build();
        }
        Map<Integer, Integer> votes = goodsVotes.get(req.goods_id);
        if (votes == null) {
            votes = new LinkedHashMap<Integer, Integer>();
            goodsVotes.put(req.goods_id, votes);
        }
        if (votes.containsKey(uid)) {
            return new SWUserVoteGoodsAns.Builder().result_code(ERR_EXISTS).result_string("已审核过该物品").build();
        }
        votes.put(uid, type);
        return new SWUserVoteGoodsAns.Builder().result_code(0).result_string("")
                .user_remainder_vote_times(awaitingVotes(uid).size()).build();
    }

    /**
     * A report a user sent: what (report_type 3 a goods, 4 a comment, ...), which one, and why.
     */
    public static final class Report {
        public final int uid;
        public final int type;
        public final int object;
        public final String explanation;

        Report(int uid, int type, int object, String explanation) {
            this.uid = uid;
            this.type = type;
            this.object = object;
            this.explanation = explanation;
        }
    }

    /**
     * Keeps a report for the operators.
     */
    private Message report(int uid, SWReportAndComplaintsReq req) {
        if (uid == 0 || isEmpty(req.explanation)) {
            return new SWReportAndComplaintsAns.Builder().result_code(ERR_AUTH_CODE).result_string("举报信息不全").build();
        }
        reports.add(new Report(uid, zero(req.report_type), zero(req.report_object), req.explanation));
        return new SWReportAndComplaintsAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The other orders of the same owner to the same obtainer that are still to be applied for, which can be merged
     * with this one; the merge may hold all of them.
     */
    private Message canMergeOrders(int uid, SWGetCanMergeGoodsOrderListReq req) {
        GoodsOrderInfo order = req.goods_order_id == null ? null : goodsOrders.get(req.goods_order_id);
        if (order == null || order.obtain_info.uid != uid) {
            return new SWGetCanMergeGoodsOrderListAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在")
                    .build();
        }
        List<GoodsOrderInfo> others = new ArrayList<GoodsOrderInfo>();
        for (GoodsOrderInfo other : goodsOrders.values()) {
            if (!other.goods_order.goods_order_id.equals(req.goods_order_id) && mergeable(order, other)) {
                others.add(other);
            }
        }
        return new SWGetCanMergeGoodsOrderListAns.Builder().result_code(0).result_string("").goods_order_info(others)
                .max_merge_count(others.isEmpty() ? 0 : others.size() + 1).build();
    }

    private static boolean mergeable(GoodsOrderInfo order, GoodsOrderInfo other) {
        return other.owner_info.uid.equals(order.owner_info.uid) && other.obtain_info.uid.equals(order.obtain_info.uid)
                && other.goods_order.status == ORDER_MADE && order.goods_order.status == ORDER_MADE;
    }

    /**
     * Merges the user's orders (the first one listed keeps its number) into one order holding all their goods; the
     * others are gone.
     */
    private Message mergeOrders(int uid, SWMergeGoodsOrderReq req) {
        List<GoodsOrderInfo> merged = new ArrayList<GoodsOrderInfo>();
        for (Integer id : req.goods_order_id) {
            GoodsOrderInfo order = goodsOrders.get(id);
            if (order == null || order.obtain_info.uid != uid || (!merged.isEmpty() && !mergeable(merged.get(0), order))
                    || merged.contains(order)) {
                return new SWMergeGoodsOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("订单不能合并").build();
            }
            merged.add(order);
        }
        if (merged.size() < 2) {
            return new SWMergeGoodsOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请选择合并的订单").build();
        }
        GoodsOrderInfo kept = merged.get(0);
        List<GoodsSimpleInfo> all = new ArrayList<GoodsSimpleInfo>();
        for (GoodsOrderInfo order : merged) {
            all.addAll(order.goods_simple_info);
            goodsOrders.remove(order.goods_order.goods_order_id);
        }
        goodsOrders.put(kept.goods_order.goods_order_id, kept.newBuilder().goods_simple_info(all).build());
        return new SWMergeGoodsOrderAns.Builder().result_code(0).result_string("")
                .goods_order_id(kept.goods_order.goods_order_id).build();
    }

    /**
     * A prepay order: what a user is to pay (in fen) through the pay platform.
     */
    static final class PrePay {
        final int id;
        final String number;
        final int uid;
        final int fee;
        final String desc;
        /**
         * What paying it does to the order it is for (as the stand-in's paid accessor does), or null; and whether it
         * was paid from the balance.
         */
        Runnable whenPaid;
        boolean paid;
        /**
         * The order it is for, as the pay result page routes to its detail (order_type 1 a goods order, 9 a rent
         * order, 15 a blockchain trade) with that order's id; 0 and 0 for what has no such order.
         */
        int orderType;
        int orderId;

        PrePay(int id, String number, int uid, int fee, String desc) {
            this.id = id;
            this.number = number;
            this.uid = uid;
            this.fee = fee;
            this.desc = desc;
        }
    }

    PrePay keepPrePay(int uid, int fee, String prefix, String desc) {
        int id = nextId++;
        PrePay prePay = new PrePay(id, String.format("%s%d%06d", prefix, now(), id), uid, fee, desc);
        prePays.put(id, prePay);
        return prePay;
    }

    /**
     * The prepay order for a goods order's agreed post fee (order_type 1), asked by its obtainer while it is to be
     * paid.
     */
    private Message orderPrePay(int uid, SWGetOrderPrepayInfoReq req) {
        GoodsOrderInfo order = req.order_id == null ? null : goodsOrders.get(req.order_id);
        if (zero(req.order_type) != 1 || order == null || order.obtain_info.uid != uid
                || order.goods_order.status != ORDER_TO_PAY) {
            return new SWGetOrderPrepayInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不需支付").build();
        }
        PrePay prePay = keepPrePay(uid, zero(order.goods_order.post_fee), "PF", "邮费");
        final int orderId = order.goods_order.goods_order_id;
        prePay.whenPaid = () -> postFeePaid(orderId);
        prePay.orderType = 1;
        prePay.orderId = orderId;
        return new SWGetOrderPrepayInfoAns.Builder().result_code(0).result_string("")
                .naqu_prepay_info(new NaquPrePayInfo.Builder().pre_pay_order_id(prePay.id)
                        .pre_pay_order_no(prePay.number).total_fee(prePay.fee).build()).build();
    }

    /**
     * The pay platforms a prepay order can be paid with: 1 Alipay, 2 WeChat.
     */
    private Message payTypes(int uid, SWUserGetPayTypeListReq req) {
        PrePay prePay = req.pre_pay_info == null ? null : prePays.get(req.pre_pay_info.pre_pay_order_id);
        if (prePay == null || prePay.uid != uid) {
            return new SWUserGetPayTypeListAns.Builder().result_code(ERR_NOT_FOUND).result_string("支付订单不存在").build();
        }
        List<Integer> types = new ArrayList<Integer>();
        types.add(1);
        types.add(2);
        return new SWUserGetPayTypeListAns.Builder().result_code(0).result_string("").pay_type(types).build();
    }

    /**
     * Pays a prepay order. With the pay password (the app sends it when the user has a balance) the balance pays
     * when it covers the fee: the fee goes off the balance, the order is paid as its paid accessor makes it, and
     * the answer says paid (pay_result 1); a wrong password is refused. One with nothing to pay (a points-only wish
     * order's) is paid so at once. Otherwise it goes to the chosen pay platform
     * (pay_result 2) with the pay order the platform is given; the platform's answer decides, and the order stays
     * unpaid (status 1) until the platform's notice, which the stand-in does not serve.
     */
    private Message payOrder(int uid, SWUserPayOrderReq req) {
        PrePay prePay = req.pre_pay_order_id == null ? null : prePays.get(req.pre_pay_order_id);
        int type = zero(req.pay_type);
        if (prePay == null || prePay.uid != uid || !prePay.number.equals(req.pre_pay_order_no)) {
            return new SWUserPayOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("支付订单不存在").build();
        }
        if (type != 1 && type != 2) {
            return new SWUserPayOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请选择支付方式").build();
        }
        if (prePay.paid) {
            return new SWUserPayOrderAns.Builder().result_code(ERR_EXISTS).result_string("订单已支付").build();
        }
        Account account = accountsByUid.get(uid);
        if (!isEmpty(req.account_password_md5) && (account == null || account.payPassword == null
                || !account.payPassword.equalsIgnoreCase(req.account_password_md5))) {
            return new SWUserPayOrderAns.Builder().result_code(ERR_LOGIN).result_string("支付密码错误").build();
        }
        if (prePay.fee == 0 || (!isEmpty(req.account_password_md5) && balanceFen(uid) >= prePay.fee)) {
            if (prePay.fee > 0) {
                changeBalance(uid, 2, prePay.fee, prePay.desc, new UserBalanceExchangeInfo.Builder().pay_type("余额")
                        .operation_status("已支付").shop_trade_no(prePay.number));
            }
            prePay.paid = true;
            if (prePay.whenPaid != null) {
                prePay.whenPaid.run();
            }
            return new SWUserPayOrderAns.Builder().result_code(0).result_string("").pay_result(1).notify_url("")
                    .order_info(new PayOrderInfo.Builder().pay_order_number(prePay.number).pay_type(type)
                            .total_fee(yuan(prePay.fee)).status(2).pay_desc(prePay.desc).build()).build();
        }
        return new SWUserPayOrderAns.Builder().result_code(0).result_string("").pay_result(2).notify_url("")
                .order_info(new PayOrderInfo.Builder().pay_order_number(prePay.number).pay_type(type)
                        .total_fee(prePay.fee / 100f).status(1).pay_desc(prePay.desc).build())
                .wx_info(type == 2 ? new WXPreOrderInfo.Builder().wx_prepay_id("wx" + prePay.number).build() : null)
                .build();
    }

    /**
     * A new prepay order the user asks for by itself (3631): pay_for_type 1 is the 0.01 the pay password reset by
     * account pays through the pay platform, to prove the user holds the account; it is for no order.
     */
    private Message newPrePay(int uid, SWUserRequestGenerateNewPrePayOrderReq req) {
        int fee = req.pay_fee == null ? 0 : Math.round(req.pay_fee * 100);
        if (zero(req.pay_for_type) != 1 || fee <= 0) {
            return new SWUserRequestGenerateNewPrePayOrderAns.Builder().result_code(ERR_AUTH_CODE)
                    .result_string("支付订单无效").build();
        }
        PrePay prePay = keepPrePay(uid, fee, "PW", "重置支付密码");
        return new SWUserRequestGenerateNewPrePayOrderAns.Builder().result_code(0).result_string("")
                .pre_pay_order_id(prePay.id).pre_pay_order_no(prePay.number).build();
    }

    /**
     * The order a user's prepay order (by id and number) is for: its type and id (PrePay.orderType), which the pay
     * result page shows and opens.
     */
    private Message prePayOrder(int uid, SWGetOrderTypeAndTradeNoReq req) {
        PrePay prePay = req.pre_pay_order_id == null ? null : prePays.get(req.pre_pay_order_id);
        if (prePay == null || prePay.uid != uid || !prePay.number.equals(req.pre_pay_order_trade_no)) {
            return new SWGetOrderTypeAndTradeNoAns.Builder().result_code(ERR_NOT_FOUND).result_string("支付订单不存在")
                    .build();
        }
        return new SWGetOrderTypeAndTradeNoAns.Builder().result_code(0).result_string("").order_type(prePay.orderType)
                .order_id(prePay.orderId).build();
    }

    /**
     * result_code of the pay result query for an order that is not paid (the app reads 0 as paid).
     */
    static final int ERR_UNPAID = 1205;

    /**
     * The result of a pay order as the stand-in knows it: paid when the balance paid it, else not paid, since the pay
     * platform's notice is not served.
     */
    private Message payResult(int uid, SWClientQueryPayResultReq req) {
        PrePay prePay = null;
        for (PrePay kept : prePays.values()) {
            if (kept.number.equals(req.pay_order_number) && kept.uid == uid) {
                prePay = kept;
            }
        }
        if (prePay == null) {
            return new SWClientQueryPayResultAns.Builder().result_code(ERR_NOT_FOUND).result_string("支付订单不存在").build();
        }
        if (prePay.paid) {
            return new SWClientQueryPayResultAns.Builder().result_code(0).result_string("")
                    .order_info(new PayOrderInfo.Builder().pay_order_number(prePay.number).total_fee(yuan(prePay.fee))
                            .status(2).pay_desc(prePay.desc).build()).build();
        }
        return new SWClientQueryPayResultAns.Builder().result_code(ERR_UNPAID).result_string("订单未支付")
                .order_info(new PayOrderInfo.Builder().pay_order_number(prePay.number).total_fee(prePay.fee / 100f)
                        .status(1).pay_desc(prePay.desc).build()).build();
    }

    // ---------------------------------------------------------------- chat

    /**
     * Keeps the message, answers it with its sequence number and time, and pushes it (command 3143) to the receiver,
     * now when they are online, else when they log in.
     */
    private Message sendMessage(int uid, SWClientSendMsgToServerReq req) {
        MsgInfo in = req.msg_info;
        if (in == null || in.to_user_info == null || in.to_user_info.uid == null) {
            return new SWClientSendMsgToServerAns.Builder().result_code(ERR_NOT_FOUND).result_string("消息错误")
                    .random_number(req.random_number).build();
        }
        int to = in.to_user_info.uid;
        MsgInfo msg = in.newBuilder().from_user_info(user(uid)).to_user_info(user(to)).msg_seq_no(nextMsgSeq++)
                .msg_time(now()).msg_status(0).is_group_msg(in.is_group_msg == null ? 0 : in.is_group_msg).build();
        messages.add(msg);
        Account receiver = accountsByUid.get(to);
        StubServer.Connection connection = online.get(to);
        if (connection == null || !push(connection, to, 3143,
                new SWServerSendMsgToClientReq.Builder().msg_info(Collections.singletonList(msg)).build())) {
            if (receiver != null) {
                receiver.pending.add(msg);
            }
        }
        return new SWClientSendMsgToServerAns.Builder().result_code(0).result_string("").msg_info(msg)
                .random_number(req.random_number).build();
    }

    /**
     * The operators' customer-service account as a user, whom the app then chats with as with any user (contact_type
     * 3); none while they name none (the app shows 暂时没有客服).
     */
    private Message customService() {
        Account account = accountsByUid.get(customServiceUid);
        SWClientRequestCustomServiceHelpAns.Builder ans = new SWClientRequestCustomServiceHelpAns.Builder().result_code(0)
                .result_string("");
        return (account == null ? ans : ans.user_info(account.info)).build();
    }

    /**
     * Sends the user a packet the server starts (3143 chat messages, 3653 comment notices, 4138 a notice class's
     * new notice).
     */
    private boolean push(StubServer.Connection connection, int uid, int command, Message body) {
        try {
            connection.send(StubServer.frame(3, command, (short) 0, uid, (short) 1, (short) 0, body.encode()));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- addresses

    /**
     * operate_type 1 adds, 2 changes and 3 deletes by address_id, 4 only asks; the answer lists all addresses.
     */
    private Message operateAddress(int uid, SWUserOperateAddressReq req) {
        Account account = accountsByUid.get(uid);
        if (account == null) {
            return new SWUserOperateAddressAns.Builder().result_code(ERR_LOGIN).result_string("请先登录").build();
        }
        int type = req.operate_type == null ? 4 : req.operate_type;
        AddressInfo address = req.user_address;
        if (type == 1 && address != null) {
            account.addresses.add(address.newBuilder().address_id(nextId++).build());
        } else if ((type == 2 || type == 3) && address != null) {
            int index = indexOfAddress(account.addresses, address.address_id);
            if (index < 0) {
                return new SWUserOperateAddressAns.Builder().result_code(ERR_NOT_FOUND).result_string("地址不存在")
                        .user_address(new ArrayList<AddressInfo>(account.addresses)).build();
            }
            if (type == 2) {
                account.addresses.set(index, address);
            } else {
                account.addresses.remove(index);
            }
        }
        return new SWUserOperateAddressAns.Builder().result_code(0).result_string("")
                .user_address(new ArrayList<AddressInfo>(account.addresses)).build();
    }

    private static int indexOfAddress(List<AddressInfo> list, Integer id) {
        for (int i = 0; i < list.size(); i++) {
            if (id != null && id.equals(list.get(i).address_id)) {
                return i;
            }
        }
        return -1;
    }

    // ---------------------------------------------------------------- swap goods

    /**
     * Goods states as the goods screens read them: 1 open for applying (bids, draws), 2 finished (its owner agreed
     * to an order: obtain_info is the obtainer).
     */
    private static final int GOODS_OPEN = 1;
    private static final int GOODS_FINISHED = 2;

    /**
     * Publishes (no id yet, open for applying) or changes the user's goods; operate_type 3 deletes it.
     */
    private Message operateGoods(int uid, SWOperateGoodsReq req) {
        int type = req.operate_type == null ? 1 : req.operate_type;
        GoodsInfo in = req.goods_info;
        GoodsSimpleInfo simple = in == null || in.goods_simple_info == null
                ? new GoodsSimpleInfo.Builder().build() : in.goods_simple_info;
        Integer id = simple.id;
        if (id != null && id != 0 && goods.containsKey(id)) {
            if (!ownerOf(goods.get(id), uid)) {
                return new SWOperateGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("不是您的商品")
                        .operate_type(type).goods_id(id).build();
            }
            if (type == 3) {
                goods.remove(id);
                newGoods.remove(id);
            } else {
                goods.put(id, in.newBuilder().goods_simple_info(simple).owner_info(user(uid)).build());
            }
        } else {
            id = nextId++;
            GoodsInfo.Builder builder = in == null ? new GoodsInfo.Builder() : in.newBuilder();
            goods.put(id, builder.goods_simple_info(simple.newBuilder().id(id).build()).owner_info(user(uid))
                    .create_time(now()).status(GOODS_OPEN).comment_total_cnt(0).obtain_total_user(0).build());
        }
        return new SWOperateGoodsAns.Builder().result_code(0).result_string("").operate_type(type).goods_id(id).build();
    }

    /**
     * The newer publishing path with GoodsCommonInfo; kept in the same goods store.
     */
    private Message operateNewGoods(int uid, SWUserOperateNewGoodsReq req) {
        int type = req.operate_type == null ? 1 : req.operate_type;
        GoodsCommonInfo in = req.goods_common_info == null ? new GoodsCommonInfo.Builder().build() : req.goods_common_info;
        Integer id = in.goods_id;
        if (id != null && id != 0 && goods.containsKey(id)) {
            if (!ownerOf(goods.get(id), uid)) {
                return new SWUserOperateNewGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("不是您的商品")
                        .operate_type(type).goods_id(id).build();
            }
            if (type == 3) {
                goods.remove(id);
                newGoods.remove(id);
                return new SWUserOperateNewGoodsAns.Builder().result_code(0).result_string("").operate_type(type)
                        .goods_id(id).build();
            }
        } else {
            id = nextId++;
        }
        GoodsCommonInfo stored = in.newBuilder().goods_id(id).owner_info(user(uid)).build();
        stored = chainPublished(stored);
        newGoods.put(id, stored);
        GoodsSimpleInfo simple = new GoodsSimpleInfo.Builder().id(id).name(stored.goods_name).desc(stored.goods_desc)
                .images(stored.goods_images).goods_extend_property(stored.goods_extend_property).build();
        GoodsInfo old = goods.get(id);
        goods.put(id, (old == null ? new GoodsInfo.Builder().create_time(now()).status(GOODS_OPEN).comment_total_cnt(0)
                .obtain_total_user(0) : old.newBuilder()).goods_simple_info(simple).owner_info(user(uid)).build());
        return new SWUserOperateNewGoodsAns.Builder().result_code(0).result_string("").operate_type(type).goods_id(id)
                .build();
    }

    private static boolean ownerOf(GoodsInfo info, int uid) {
        return info.owner_info != null && info.owner_info.uid != null && info.owner_info.uid == uid;
    }

    private GoodsCommonInfo commonInfo(GoodsInfo info) {
        Integer id = info.goods_simple_info.id;
        GoodsCommonInfo kept = newGoods.get(id);
        if (kept != null && kept.goods_type == GoodsCommonInfo.GoodsType.BLOCKCHAIN) {
            // a blockchain goods keeps its own state; its participants are the quoting users
            return chainQtPriced(kept.newBuilder().owner_info(info.owner_info).obtain_user_count(info.obtain_total_user)
                    .build());
        }
        if (kept != null) {
            return kept.newBuilder().owner_info(info.owner_info).obtain_user_count(participants(info))
                    .goods_state(info.status).build();
        }
        GoodsSimpleInfo simple = info.goods_simple_info;
        return new GoodsCommonInfo.Builder().goods_id(id).goods_images(simple.images)
                .goods_name(simple.name == null ? "" : simple.name).goods_desc(simple.desc == null ? "" : simple.desc)
                .end_time(info.endtime == null ? 0 : info.endtime).owner_info(info.owner_info)
                .obtain_user_count(participants(info))
                .goods_extend_property(simple.goods_extend_property)
                .goods_state(info.status == null ? 0 : info.status).goods_state_desc("")
                .goods_category_type(simple.type == null ? null : GoodsCategoryType.fromValue(simple.type))
                .goods_type(goodsType(simple.category)).build();
    }

    /**
     * A blockchain goods not limited to cash with its price in QT, as the server gives it once the operators' rate is
     * set: its price in yuan times the rate, to the significant digits they set (0 for all).
     */
    private GoodsCommonInfo chainQtPriced(GoodsCommonInfo goods) {
        GoodsExtendProperty property = goods.goods_extend_property;
        if (chainQtRate == null || property == null || property.price == null
                || zero(property.only_trade_by_cash) == 1) {
            return goods;
        }
        BigDecimal qt = BigDecimal.valueOf(property.price).movePointLeft(2).multiply(BigDecimal.valueOf(chainQtRate))
                .round(new MathContext(zero(chainQtPrecision)));
        return goods.newBuilder().goods_extend_property(property.newBuilder()
                .qt_price(qt.stripTrailingZeros().toPlainString()).build()).build();
    }

    /**
     * The kind the app opens a goods as (IMUIHelper.jumpGoods): publishing category 3 is a points draw, 4 an auction.
     */
    private static GoodsCommonInfo.GoodsType goodsType(Integer category) {
        if (category != null && category == 3) {
            return GoodsCommonInfo.GoodsType.SNATCH;
        }
        if (category != null && category == 4) {
            return GoodsCommonInfo.GoodsType.AUCTION;
        }
        return GoodsCommonInfo.GoodsType.NORMAL;
    }

    /**
     * Every kept goods, newest first, leaving out those the app already shows (and, when ownerUid is set, others').
     */
    private List<GoodsCommonInfo> commonInfos(List<Integer> shown, int ownerUid) {
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsInfo info : newestFirst(goods)) {
            if (shown != null && shown.contains(info.goods_simple_info.id)) {
                continue;
            }
            if (ownerUid != 0 && !ownerOf(info, ownerUid)) {
                continue;
            }
            result.add(commonInfo(info));
        }
        return result;
    }

    /**
     * The swap goods lists (3803): every kept goods, newest first, past the ids held; a category's list (where_to_show
     * CATEGORY) only those of the kind asked (goods_category_type), swap and blockchain goods alike.
     */
    private Message sectionGoods(SWGetSectionGoodsReq req) {
        List<GoodsCommonInfo> result = commonInfos(req.local_goods_ids, 0);
        if (req.where_to_show == WhereToShowType.CATEGORY) {
            for (Iterator<GoodsCommonInfo> it = result.iterator(); it.hasNext(); ) {
                if (it.next().goods_category_type != req.goods_category_type) {
                    it.remove();
                }
            }
        }
        return new SWGetSectionGoodsAns.Builder().result_code(0).result_string("").goods_common_infos(result).build();
    }

    private Message myGoods(int uid, SWUserGetMyGoodsListV2Req req) {
        List<GoodsInfo> result = new ArrayList<GoodsInfo>();
        for (GoodsInfo info : newestFirst(goods)) {
            if (ownerOf(info, uid) && (req.has_get_goods_id == null || !req.has_get_goods_id.contains(info.goods_simple_info.id))) {
                result.add(withComments(info));
            }
        }
        return new SWUserGetMyGoodsListV2Ans.Builder().result_code(0).result_string("").goods_info(result).build();
    }

    private Message userPublicGoods(SWGetUserMorePublicGoodsSimpleInfoReq req) {
        int owner = req.user_id == null ? 0 : req.user_id;
        int below = req.recieve_min_goods_id == null ? 0 : req.recieve_min_goods_id;
        List<GoodsSimpleInfo> result = new ArrayList<GoodsSimpleInfo>();
        for (GoodsInfo info : newestFirst(goods)) {
            if (ownerOf(info, owner) && (below <= 0 || info.goods_simple_info.id < below)) {
                result.add(info.goods_simple_info);
            }
        }
        return new SWGetUserMorePublicGoodsSimpleInfoAns.Builder().result_code(0).result_string("")
                .goods_simple_infos(result).build();
    }

    private Message goodsDetail(int uid, SWGetGoodsDetailReqV2 req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        if (info == null) {
            return new SWGetGoodsDetailAnsV2.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在").build();
        }
        return new SWGetGoodsDetailAnsV2.Builder().result_code(0).result_string("")
                .goods_info(withComments(info).newBuilder().user_has_obtained(openOrderOf(info, uid) != null ? 1 : 0)
                        .obtain_total_user(participants(info)).build()).build();
    }

    /**
     * Kept goods whose name or description contains the keyword, newest first, leaving out those the app already has.
     */
    private Message searchGoods(SWSearchGoodsReq req) {
        String keyword = req.search_keyword == null ? "" : req.search_keyword.trim();
        List<GoodsInfo> result = new ArrayList<GoodsInfo>();
        for (GoodsInfo info : newestFirst(goods)) {
            GoodsSimpleInfo simple = info.goods_simple_info;
            boolean matches = (simple.name != null && simple.name.contains(keyword))
                    || (simple.desc != null && simple.desc.contains(keyword));
            if (!keyword.isEmpty() && matches
                    && (req.has_get_goods_id == null || !req.has_get_goods_id.contains(simple.id))) {
                result.add(info);
            }
        }
        return new SWSearchGoodsAns.Builder().result_code(0).result_string("").goods_info(result).build();
    }

    private Message goodsCommonInfo(SWGetGoodsCommonInfoReq req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        if (info == null) {
            return new SWGetGoodsCommonInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在").build();
        }
        return new SWGetGoodsCommonInfoAns.Builder().result_code(0).result_string("").goods_common_info(commonInfo(info))
                .build();
    }

    /**
     * The asking user's state of each kept goods asked for, as the goods rows' want button reads it: goods_status the
     * goods' state (1 open for applying), user_has_obtained 1 while the user's application is open (as the detail
     * answers it), and the words the goods detail's button shows for them (its string resources' texts).
     */
    private Message goodsWithMe(int uid, SWGetSomeGoodsCommonInfoForNormalReq req) {
        List<GoodsCommonInfoForNormal> result = new ArrayList<GoodsCommonInfoForNormal>();
        for (Integer id : req.goods_ids) {
            GoodsInfo info = id == null ? null : goods.get(id);
            if (info == null) {
                continue;
            }
            int status = zero(info.status);
            boolean applied = openOrderOf(info, uid) != null;
            int category = zero(info.goods_simple_info.category);
            String want = ownerOf(info, uid) ? "申请中" : applied ? "取消申请"
                    : category == 1 ? "积分夺宝" : category == 2 ? "参加竞拍" : "想要";
            result.add(new GoodsCommonInfoForNormal.Builder().goods_id(id).goods_status(status)
                    .goods_status_show_msg(status == GOODS_OPEN ? "申请中" : "已完成")
                    .user_has_obtained(applied ? 1 : 0).user_has_obtained_show_msg(want).build());
        }
        return new SWGetSomeGoodsCommonInfoForNormalAns.Builder().result_code(0).result_string("").normal_info(result)
                .build();
    }

    private GoodsInfo withComments(GoodsInfo info) {
        List<GoodsCommentInfo> comments = goodsComments.get(info.goods_simple_info.id);
        List<CommentInfo> list = new ArrayList<CommentInfo>();
        if (comments != null) {
            for (GoodsCommentInfo comment : comments) {
                list.add(new CommentInfo.Builder().comment_id(comment.goods_comment_id)
                        .comment_content(comment.goods_comment_content).comment_author_info(comment.goods_comment_user_info)
                        .be_commented_author_info(comment.goods_be_comment_user_info)
                        .comment_time(comment.goods_comment_time).build());
            }
        }
        return info.newBuilder().comment_infos(list).comment_total_cnt(list.size()).build();
    }

    /**
     * operate_type 1 adds a comment (operated_comment_id: the comment answered, 0 for none); 2 deletes the user's
     * comment operated_comment_id.
     */
    private Message operateGoodsComment(int uid, SWOperateGoodsCommentReq req) {
        Integer goodsId = req.goods_id;
        if (goodsId == null || !goods.containsKey(goodsId)) {
            return new SWOperateGoodsCommentAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在")
                    .goods_id(goodsId).comment_id(0).build();
        }
        List<GoodsCommentInfo> list = goodsComments.get(goodsId);
        if (list == null) {
            list = new ArrayList<GoodsCommentInfo>();
            goodsComments.put(goodsId, list);
        }
        int operated = req.operated_comment_id == null ? 0 : req.operated_comment_id;
        GoodsCommentInfo answered = null;
        for (GoodsCommentInfo comment : list) {
            if (comment.goods_comment_id == operated) {
                answered = comment;
            }
        }
        if (req.operate_type != null && req.operate_type == 2) {
            if (answered == null || answered.goods_comment_user_info.uid != uid) {
                return new SWOperateGoodsCommentAns.Builder().result_code(ERR_NOT_FOUND).result_string("评论不存在")
                        .goods_id(goodsId).comment_id(operated).build();
            }
            list.remove(answered);
            return new SWOperateGoodsCommentAns.Builder().result_code(0).result_string("").goods_id(goodsId)
                    .comment_id(operated).build();
        }
        int id = nextId++;
        int root = answered == null ? 0
                : (answered.root_comment_id == null || answered.root_comment_id == 0 ? answered.goods_comment_id : answered.root_comment_id);
        UserInfo be = answered != null ? answered.goods_comment_user_info : null;
        list.add(new GoodsCommentInfo.Builder().goods_comment_id(id)
                .goods_comment_content(req.comment_content == null ? "" : req.comment_content)
                .goods_comment_user_info(user(uid)).goods_be_comment_user_info(be).goods_comment_time(now())
                .root_comment_id(root).total_sub_comment_num(0).build());
        keepGoodsCommentNotice(goodsId, list.get(list.size() - 1));
        return new SWOperateGoodsCommentAns.Builder().result_code(0).result_string("").goods_id(goodsId).comment_id(id)
                .build();
    }

    /**
     * How many of a goods comment's replies (the earliest) it carries in the goods' comment list; the comment's detail
     * (3727) serves them all.
     */
    private static final int LISTED_REPLIES = 3;

    /**
     * Top-level comments of a goods, each with its first replies (LISTED_REPLIES) and the number of all its replies,
     * leaving out those the app already shows.
     */
    private Message goodsCommentList(SWGetGoodsCommentListReq req) {
        List<GoodsCommentInfo> list = req.goods_id == null ? null : goodsComments.get(req.goods_id);
        List<GoodsCommentInfo> result = new ArrayList<GoodsCommentInfo>();
        int total = 0;
        if (list != null) {
            total = list.size();
            for (GoodsCommentInfo comment : list) {
                if (comment.root_comment_id != null && comment.root_comment_id != 0) {
                    continue;
                }
                if (req.local_comment_ids != null && req.local_comment_ids.contains(comment.goods_comment_id)) {
                    continue;
                }
                List<GoodsCommentInfo> replies = new ArrayList<GoodsCommentInfo>();
                for (GoodsCommentInfo reply : list) {
                    if (reply.root_comment_id != null && reply.root_comment_id.equals(comment.goods_comment_id)) {
                        replies.add(reply);
                    }
                }
                result.add(comment.newBuilder()
                        .sub_goods_comment_infos(replies.subList(0, Math.min(replies.size(), LISTED_REPLIES)))
                        .total_sub_comment_num(replies.size()).build());
            }
        }
        return new SWGetGoodsCommentListAns.Builder().result_code(0).result_string("").goods_id(req.goods_id)
                .comment_infos(result).comment_num(total).build();
    }

    /**
     * A goods comment's detail: the comment with its kept replies (oldest first) that the app does not hold yet, and
     * the number of all its replies.
     */
    private Message commentReplies(SWGetMoreCommentReplyReq req) {
        List<GoodsCommentInfo> list = req.goods_id == null ? null : goodsComments.get(req.goods_id);
        GoodsCommentInfo comment = null;
        for (GoodsCommentInfo kept : list == null ? Collections.<GoodsCommentInfo>emptyList() : list) {
            if (kept.goods_comment_id.equals(req.comment_id) && zero(kept.root_comment_id) == 0) {
                comment = kept;
            }
        }
        if (comment == null) {
            return new SWGetMoreCommentReplyAns.Builder().result_code(ERR_NOT_FOUND).result_string("评论不存在").build();
        }
        List<GoodsCommentInfo> replies = new ArrayList<GoodsCommentInfo>();
        int total = 0;
        for (GoodsCommentInfo reply : list) {
            if (comment.goods_comment_id.equals(reply.root_comment_id)) {
                total++;
                if (!req.local_comment_ids.contains(reply.goods_comment_id)) {
                    replies.add(reply);
                }
            }
        }
        return new SWGetMoreCommentReplyAns.Builder().result_code(0).result_string("").comment_reply_infos(Collections
                .singletonList(comment.newBuilder().sub_goods_comment_infos(replies).total_sub_comment_num(total).build()))
                .build();
    }

    /**
     * comment_type 1: comments of the goods comment_attach_id; 2: of the essay. Those after recieve_max_comment_id.
     */
    private Message moreComments(SWGetMoreCommentReq req) {
        int after = req.recieve_max_comment_id == null ? 0 : req.recieve_max_comment_id;
        List<CommentInfo> all = new ArrayList<CommentInfo>();
        if (req.comment_type != null && req.comment_type == 2) {
            List<CommentInfo> list = essayComments.get(req.comment_attach_id);
            if (list != null) {
                all.addAll(list);
            }
        } else if (req.comment_attach_id != null && goods.containsKey(req.comment_attach_id)) {
            all.addAll(withComments(goods.get(req.comment_attach_id)).comment_infos);
        }
        List<CommentInfo> result = new ArrayList<CommentInfo>();
        for (CommentInfo comment : all) {
            if (comment.comment_id > after) {
                result.add(comment);
            }
        }
        return new SWGetMoreCommentAns.Builder().result_code(0).result_string("").comment_infos(result)
                .comment_total_cnt(all.size()).build();
    }

    // ---------------------------------------------------------------- wishes

    /**
     * Makes a wish of a goods with its red packet (wish_needpay, in fen): the wish is kept and its red packet is a
     * prepay order the app then pays through the pay platform.
     */
    private Message switchToWish(int uid, SWSwitchGoodsToWishReq req) {
        GoodsInfo info = req.goods_id == null ? null : goods.get(req.goods_id);
        if (info == null) {
            return new SWSwitchGoodsToWishAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在").build();
        }
        int typeId = zero(req.wish_goods_type_id);
        if (typeId != 0 && wishGoodsType(typeId) == null) {
            return new SWSwitchGoodsToWishAns.Builder().result_code(ERR_NOT_FOUND).result_string("物品类型不存在").build();
        }
        int id = nextId++;
        int redPacket = zero(req.wish_needpay);
        wishes.put(id, new WishGoodsInfo.Builder().wish_goods_id(id).wish_cash(zero(req.wish_cash))
                .wish_point(zero(req.wish_point)).wish_goods_type_id(typeId)
                .wish_note(req.wish_note == null ? "" : req.wish_note).wish_red_packet(redPacket).seller_info(user(uid))
                .goods_Simple_info(info.goods_simple_info).build());
        PrePayinfo prePay = null;
        if (redPacket > 0) {
            PrePay kept = keepPrePay(uid, redPacket, "WR", "心愿红包");
            prePay = new PrePayinfo.Builder().pre_pay_order_id(kept.id).pre_pay_order_no(kept.number).build();
        }
        return new SWSwitchGoodsToWishAns.Builder().result_code(0).result_string("").pre_pay_info(prePay).build();
    }

    private WishGoodsType wishGoodsType(int id) {
        for (WishGoodsType type : wishGoodsTypes) {
            if (type.id != null && type.id == id) {
                return type;
            }
        }
        return null;
    }

    private Message myWishes(int uid, Integer asked) {
        int owner = asked != null && asked != 0 ? asked : uid;
        List<WishGoodsInfo> result = new ArrayList<WishGoodsInfo>();
        for (WishGoodsInfo wish : newestFirst(wishes)) {
            if (wish.seller_info != null && wish.seller_info.uid == owner) {
                result.add(wish);
            }
        }
        return new SWGetAllMyWishGoodsAns.Builder().result_code(0).result_string("").wish_goods_infos(result).build();
    }

    private Message cancelWish(int uid, SWCancelMyWishGoodsReq req) {
        WishGoodsInfo wish = req.wish_goods_id == null ? null : wishes.get(req.wish_goods_id);
        if (wish == null || wish.seller_info == null || wish.seller_info.uid != uid) {
            return new SWGetAllMyWishGoodsAns.Builder().result_code(ERR_NOT_FOUND).result_string("心愿不存在").build();
        }
        wishes.remove(req.wish_goods_id);
        return myWishes(uid, uid);
    }

    /**
     * The share key of a kept wish goods (made the first time it is asked for, then the same one): share_key_for_show
     * is the key between ￥ marks, as the app copies it and reads it back from the clipboard, share_key the text
     * shared with it and share_url the wish's share page.
     */
    private Message wishShareKey(SWGetWishGoodsShareKeyReq req) {
        WishGoodsInfo wish = req.wish_goods_id == null ? null : wishes.get(req.wish_goods_id);
        if (wish == null) {
            return new SWGetWishGoodsShareKeyAns.Builder().result_code(ERR_NOT_FOUND).result_string("心愿不存在").build();
        }
        String key = wishShareKeys.get(wish.wish_goods_id);
        if (key == null) {
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder made = new StringBuilder();
            while (made.length() == 0 || wishShareKeys.containsValue(made.toString())) {
                made.setLength(0);
                for (int i = 0; i < 8; i++) {
                    made.append(letters.charAt(random.nextInt(letters.length())));
                }
            }
            key = made.toString();
            wishShareKeys.put(wish.wish_goods_id, key);
        }
        String name = wish.goods_Simple_info == null || wish.goods_Simple_info.name == null ? ""
                : wish.goods_Simple_info.name;
        return new SWGetWishGoodsShareKeyAns.Builder().result_code(0).result_string("")
                .share_key("复制这条信息￥" + key + "￥，打开App帮Ta完成心愿：" + name)
                .share_url("http://www.shop.example/wish/" + key).share_key_for_show("￥" + key + "￥").build();
    }

    /**
     * The kept wish goods a share key (as the app reads it between the ￥ marks) names.
     */
    private Message wishOfShareKey(SWQueryWishGoodsShareKeyReq req) {
        String key = req.share_key == null ? "" : req.share_key.replace("￥", "").trim();
        for (Map.Entry<Integer, String> kept : wishShareKeys.entrySet()) {
            WishGoodsInfo wish = wishes.get(kept.getKey());
            if (wish != null && kept.getValue().equals(key)) {
                return new SWQueryWishGoodsShareKeyAns.Builder().result_code(0).result_string("").wish_goods_info(wish)
                        .build();
            }
        }
        return new SWQueryWishGoodsShareKeyAns.Builder().result_code(ERR_NOT_FOUND).result_string("分享码无效").build();
    }

    private Message randomWishes(int uid, SWGetRandomWishGoodsReq req) {
        List<WishGoodsInfo> result = new ArrayList<WishGoodsInfo>();
        for (WishGoodsInfo wish : newestFirst(wishes)) {
            if (req.local_wish_goods_ids == null || !req.local_wish_goods_ids.contains(wish.wish_goods_id)) {
                result.add(wish);
            }
        }
        return new SWGetRandomWishGoodsAns.Builder().result_code(0).result_string("").wish_goods_infos(result).build();
    }

    // ---------------------------------------------------------------- essays

    /**
     * operation_type 1 publishes (or changes, when the id is the user's essay), 2 deletes. An essay sent without a list
     * picture (essay_avatar_url, which the app sends as an article's cover) gets its first picture as one.
     */
    private Message operateEssay(int uid, SWUserOperationEssayInfoReq req) {
        EssayInfo in = req.essay_info == null ? new EssayInfo.Builder().build() : req.essay_info;
        int type = req.operation_type == null ? 1 : req.operation_type;
        Integer id = in.essay_id;
        EssayInfo old = id == null ? null : essays.get(id);
        if (old != null && (old.essay_user_info == null || old.essay_user_info.uid != uid)) {
            return new SWOperationSubscribeUserAns.Builder().result_code(ERR_AUTH_CODE).result_string("不是您的帖子").build();
        }
        if (type == 2) {
            if (old == null) {
                return new SWOperationSubscribeUserAns.Builder().result_code(ERR_NOT_FOUND).result_string("帖子不存在").build();
            }
            essays.remove(id);
            essayComments.remove(id);
            essayLikes.remove(id);
        } else {
            if (old == null) {
                id = nextId++;
            }
            essays.put(id, in.newBuilder().essay_id(id).essay_user_info(user(uid))
                    .essay_avatar_url(isEmpty(in.essay_avatar_url) && !in.essay_imageurls.isEmpty()
                            ? in.essay_imageurls.get(0) : in.essay_avatar_url)
                    .essay_create_time(old == null ? now() : old.essay_create_time).totol_comment_count(0).build());
        }
        return new SWOperationSubscribeUserAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The goods the user may show in an essay: those of the orders they received (as obtainer), newest order first,
     * each once. Both lists of the answer carry them (the app checks goods_info and shows goods_info_with_uid).
     */
    private Message receivedGoods(int uid) {
        List<GoodsSimpleInfo> simple = new ArrayList<GoodsSimpleInfo>();
        List<GoodsInfo> withOwner = new ArrayList<GoodsInfo>();
        List<Integer> seen = new ArrayList<Integer>();
        for (GoodsOrderInfo order : newestFirst(goodsOrders)) {
            if (order.obtain_info.uid != uid || order.goods_order.status != ORDER_RECEIVED) {
                continue;
            }
            for (GoodsSimpleInfo item : order.goods_simple_info) {
                if (seen.contains(item.id)) {
                    continue;
                }
                seen.add(item.id);
                GoodsInfo kept = goods.get(item.id);
                simple.add(item);
                withOwner.add(kept != null ? kept : new GoodsInfo.Builder().goods_simple_info(item)
                        .owner_info(order.owner_info).build());
            }
        }
        return new SWGetCanEssayGoodsListAns.Builder().result_code(0).result_string("").goods_info(simple)
                .goods_info_with_uid(withOwner).build();
    }

    /**
     * An essay with its comments, its author as the viewer sees them (whether the viewer follows them).
     */
    private EssayInfo withComments(EssayInfo essay, int viewer) {
        List<CommentInfo> comments = essayComments.get(essay.essay_id);
        List<CommentInfo> list = comments == null ? new ArrayList<CommentInfo>() : new ArrayList<CommentInfo>(comments);
        return essay.newBuilder().comment_infos(list).totol_comment_count(list.size())
                .essay_user_info(seenBy(essay.essay_user_info, viewer)).build();
    }

    private Message essayList(int uid, SWUserGetEssayListV2Req req) {
        int topic = req.topic_id == null ? 0 : req.topic_id;
        List<EssayInfo> result = new ArrayList<EssayInfo>();
        for (EssayInfo essay : newestFirst(essays)) {
            if (req.recieve_essay_ids != null && req.recieve_essay_ids.contains(essay.essay_id)) {
                continue;
            }
            if (!inTopic(essay, topic)) {
                continue;
            }
            result.add(withComments(essay, uid));
        }
        // the first page (the app holds none of the list yet) carries the operators' top and recommended essays
        boolean first = req.recieve_essay_ids == null || req.recieve_essay_ids.isEmpty();
        return new SWUserGetEssayListV2Ans.Builder().result_code(0).result_string("").common_essay_info(result)
                .top_essay_infos(first ? chosenEssays(topEssays, topic, uid) : new ArrayList<EssayInfo>())
                .recommand_essay_infos(first ? chosenEssays(recommendEssays, topic, uid) : new ArrayList<EssayInfo>())
                .build();
    }

    /**
     * The kept essays of the topic (any for 0) among the operators' chosen ids, in their order, as the viewer sees
     * them.
     */
    private List<EssayInfo> chosenEssays(List<Integer> ids, int topic, int viewer) {
        List<EssayInfo> result = new ArrayList<EssayInfo>();
        for (Integer id : ids) {
            EssayInfo essay = essays.get(id);
            if (essay != null && inTopic(essay, topic)) {
                result.add(withComments(essay, viewer));
            }
        }
        return result;
    }

    /**
     * Whether the essay is in the topic (any essay is in topic 0, the list of every topic).
     */
    private static boolean inTopic(EssayInfo essay, int topic) {
        return topic == 0 || (essay.essay_topic_ids != null && essay.essay_topic_ids.contains(topic));
    }

    private Message essayDetail(int uid, SWUserGetEssayDetailReq req) {
        EssayInfo essay = req.essay_id == null ? null : essays.get(req.essay_id);
        if (essay == null) {
            return new SWUserGetEssayDetailAns.Builder().result_code(ERR_NOT_FOUND).result_string("帖子不存在").build();
        }
        return new SWUserGetEssayDetailAns.Builder().result_code(0).result_string("")
                .essay_info(withComments(essay, uid)).build();
    }

    /**
     * Counts of each asked essay the server has (its comments, likes and rewards). The app caches
     * them; an empty answer would leave its detail screen asking again after each answer.
     */
    private Message essaysWithDynamic(SWGetSomeEssayInfoWithDynamicReq req) {
        List<EssayInfoWithDynamic> result = new ArrayList<EssayInfoWithDynamic>();
        for (Integer id : req.some_essay_ids) {
            if (essays.containsKey(id)) {
                List<CommentInfo> comments = essayComments.get(id);
                List<Integer> likes = essayLikes.get(id);
                result.add(new EssayInfoWithDynamic.Builder().essay_id(id).essay_star_num(likes == null ? 0 : likes.size())
                        .essay_reward_num(rewards.containsKey(id) ? rewards.get(id).size() : 0)
                        .essay_comment_num(comments == null ? 0 : comments.size()).build());
            }
        }
        return new SWGetSomeEssayInfoWithDynamicAns.Builder().result_code(0).result_string("").essay_infos(result).build();
    }

    /**
     * The asking user's state for each asked essay the server has: whether they like it.
     */
    private Message essaysWithMe(int uid, SWGetSomeEssayInfoWithMeReq req) {
        List<EssayInfoWithMe> result = new ArrayList<EssayInfoWithMe>();
        for (Integer id : req.some_essay_ids) {
            if (essays.containsKey(id)) {
                List<Integer> likes = essayLikes.get(id);
                result.add(new EssayInfoWithMe.Builder().essay_id(id)
                        .essay_isstar(likes != null && likes.contains(uid) ? 1 : 0).build());
            }
        }
        return new SWGetSomeEssayInfoWithMeAns.Builder().result_code(0).result_string("").essay_infos(result).build();
    }

    private Message userEssays(int uid, SWGetUserMorePublicEssayReq req) {
        int owner = req.user_id == null ? 0 : req.user_id;
        int below = req.recieve_min_essay_id == null ? 0 : req.recieve_min_essay_id;
        List<EssayInfo> result = new ArrayList<EssayInfo>();
        for (EssayInfo essay : newestFirst(essays)) {
            if (essay.essay_user_info != null && essay.essay_user_info.uid == owner && (below <= 0 || essay.essay_id < below)) {
                result.add(withComments(essay, uid));
            }
        }
        return new SWGetUserMorePublicEssayAns.Builder().result_code(0).result_string("").essay_infos(result).build();
    }

    /**
     * operate_type 1 adds comment_info to the essay (a reply to the comment operated_comment_id when it names one), 2
     * deletes the user's comment operated_comment_id.
     */
    private Message operateEssayComment(int uid, SWOperateEssayCommentReq req) {
        Integer essayId = req.essay_id;
        if (essayId == null || !essays.containsKey(essayId)) {
            return new SWOperateEssayCommentAns.Builder().result_code(ERR_NOT_FOUND).result_string("帖子不存在").build();
        }
        List<CommentInfo> list = essayComments.get(essayId);
        if (list == null) {
            list = new ArrayList<CommentInfo>();
            essayComments.put(essayId, list);
        }
        if (req.operate_type != null && req.operate_type == 2) {
            for (CommentInfo comment : list) {
                if (req.operated_comment_id != null && comment.comment_id.equals(req.operated_comment_id)
                        && comment.comment_author_info.uid == uid) {
                    list.remove(comment);
                    return new SWOperateEssayCommentAns.Builder().result_code(0).result_string("").comment_info(comment)
                            .build();
                }
            }
            return new SWOperateEssayCommentAns.Builder().result_code(ERR_NOT_FOUND).result_string("评论不存在").build();
        }
        CommentInfo in = req.comment_info;
        // a reply names the comment it answers; a plain comment answers no one
        UserInfo be = null;
        for (CommentInfo replied : list) {
            if (req.operated_comment_id != null && replied.comment_id.equals(req.operated_comment_id)) {
                be = user(replied.comment_author_info.uid);
            }
        }
        CommentInfo comment = new CommentInfo.Builder().comment_id(nextId++)
                .comment_content(in == null || in.comment_content == null ? "" : in.comment_content)
                .comment_author_info(user(uid)).be_commented_author_info(be).comment_time(now()).build();
        list.add(comment);
        EssayInfo essay = essays.get(essayId);
        keepCommentNotice(essay.essay_user_info, 2, essayId, essay.essay_title,
                essay.essay_imageurls == null || essay.essay_imageurls.isEmpty() ? "" : essay.essay_imageurls.get(0), comment);
        return new SWOperateEssayCommentAns.Builder().result_code(0).result_string("").comment_info(comment).build();
    }

    // ---------------------------------------------------------------- topics, likes and notices

    /**
     * type 1: all the operators' topics; 2: the user's own list, in its order (those of its topics the operators
     * still have).
     */
    private Message topicList(int uid, SWGetUserTopicListInfoReq req) {
        int type = req.type == null ? 0 : req.type;
        List<TopicInfo> result = new ArrayList<TopicInfo>();
        for (Integer id : type == 1 ? topics.keySet() : type == 2 ? myTopics(uid) : Collections.<Integer>emptyList()) {
            if (topics.containsKey(id)) {
                result.add(topics.get(id));
            }
        }
        return new SWGetUserTopicListInfoAns.Builder().result_code(0).result_string("").topic_infos(result).build();
    }

    /**
     * The user's channel list as they edited it (ChannelDataHelper.saveData): its topic ids are kept in the order sent
     * and are their own topic list from then on.
     */
    private Message saveChannels(int uid, SWUserOperateTopicListInfoReq req) {
        if (uid == 0) {
            return new SWUserOperateTopicListInfoAns.Builder().result_code(ERR_AUTH_CODE).result_string("请先登录").build();
        }
        List<Integer> ids = new ArrayList<Integer>();
        for (TopicInfo topic : req.topic_infos) {
            if (topic.topic_id != null && !ids.contains(topic.topic_id)) {
                ids.add(topic.topic_id);
            }
        }
        topicLists.put(uid, ids);
        return new SWUserOperateTopicListInfoAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The asking user's state for each asked topic the server has: whether they follow it, that is have it in their
     * own topic list.
     */
    private Message topicsWithMe(int uid, SWGetSomeTopicInfoWithMeReq req) {
        List<TopicInfoWithMe> result = new ArrayList<TopicInfoWithMe>();
        for (Integer id : req.some_topic_ids) {
            if (topics.containsKey(id)) {
                result.add(new TopicInfoWithMe.Builder().topic_id(id)
                        .topic_iscare(myTopics(uid).contains(id) ? 1 : 0).build());
            }
        }
        return new SWGetSomeTopicInfoWithMeAns.Builder().result_code(0).result_string("").topic_infos(result).build();
    }

    /**
     * action 1: the user follows the topic, at the end of their own list; 0: no longer, it leaves their list.
     */
    private Message followTopic(int uid, SWUpdateTopicStarReq req) {
        if (req.topic_id == null || !topics.containsKey(req.topic_id)) {
            return new SWUpdateTopicStarAns.Builder().result_code(ERR_NOT_FOUND).result_string("话题不存在").build();
        }
        topicLists.putIfAbsent(uid, new ArrayList<Integer>(channelTopics));
        mark(topicLists, uid, req.topic_id, req.action != null && req.action == 1);
        return new SWUpdateTopicStarAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * action 1: the user likes the essay; 0: no longer.
     */
    private Message likeEssay(int uid, SWUpdateEssayStarReq req) {
        if (req.essay_id == null || !essays.containsKey(req.essay_id)) {
            return new SWUpdateEssayStarAns.Builder().result_code(ERR_NOT_FOUND).result_string("帖子不存在").build();
        }
        mark(essayLikes, req.essay_id, uid, req.action != null && req.action == 1);
        return new SWUpdateEssayStarAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The ids of the user's own topic list: as kept for them, else the operators' channel topics.
     */
    private List<Integer> myTopics(int uid) {
        return topicLists.containsKey(uid) ? topicLists.get(uid) : channelTopics;
    }

    private static void mark(Map<Integer, List<Integer>> map, int key, int value, boolean on) {
        List<Integer> list = map.get(key);
        if (list == null) {
            list = new ArrayList<Integer>();
            map.put(key, list);
        }
        list.remove(Integer.valueOf(value));
        if (on) {
            list.add(value);
        }
    }

    /**
     * A notice for the owner of what was commented on (comment_type 1 goods, 2 essay), unless they commented
     * themselves; it is pushed to them (3653) now when they are online, else when they log in.
     */
    private void keepCommentNotice(UserInfo owner, int type, int attachId, String desc, String image, CommentInfo comment) {
        if (owner == null || owner.uid == null || owner.uid.equals(comment.comment_author_info.uid)) {
            return;
        }
        List<CommentNotifyInfo> list = commentNotices.get(owner.uid);
        if (list == null) {
            list = new ArrayList<CommentNotifyInfo>();
            commentNotices.put(owner.uid, list);
        }
        CommentNotifyInfo notice = new CommentNotifyInfo.Builder().comment_info(comment).comment_type(type)
                .be_comment_id(attachId).be_comment_owner_uid(owner.uid).be_comment_desc(desc == null ? "" : desc)
                .be_comment_image(image == null ? "" : image).build();
        list.add(notice);
        Account account = accountsByUid.get(owner.uid);
        StubServer.Connection connection = online.get(owner.uid);
        if ((connection == null || !push(connection, owner.uid, 3653, new SWServerSendCommentNotifyInfoToClientReq
                .Builder().comment_notify_infos(Collections.singletonList(notice)).build())) && account != null) {
            account.pendingNotices.add(notice);
        }
    }

    private void keepGoodsCommentNotice(int goodsId, GoodsCommentInfo comment) {
        GoodsInfo info = goods.get(goodsId);
        GoodsSimpleInfo simple = info.goods_simple_info;
        keepCommentNotice(info.owner_info, 1, goodsId, simple.name,
                simple.images == null || simple.images.isEmpty() ? "" : simple.images.get(0),
                new CommentInfo.Builder().comment_id(comment.goods_comment_id).comment_content(comment.goods_comment_content)
                        .comment_author_info(comment.goods_comment_user_info)
                        .be_commented_author_info(comment.goods_be_comment_user_info)
                        .comment_time(comment.goods_comment_time).build());
    }

    /**
     * The user's comment notices, newest first, leaving out those the app already holds.
     */
    private Message commentNoticeList(int uid, SWClientGetMoreCommentsNotifyInfoReq req) {
        List<Integer> held = new ArrayList<Integer>();
        for (CommentNotifyInfo notice : req.comment_notify_info) {
            if (notice.comment_info != null) {
                held.add(notice.comment_info.comment_id);
            }
        }
        List<CommentNotifyInfo> result = new ArrayList<CommentNotifyInfo>();
        List<CommentNotifyInfo> list = commentNotices.get(uid);
        for (int i = list == null ? -1 : list.size() - 1; i >= 0; i--) {
            if (!held.contains(list.get(i).comment_info.comment_id)) {
                result.add(list.get(i));
            }
        }
        return new SWClientGetMoreCommentsNotifyInfoAns.Builder().result_code(0).result_string("")
                .comment_notify_infos(result).build();
    }

    /**
     * Each notice class with notices for the user (the operators' service notices, the user's order notices): its
     * newest notice's text, and whether the user has read up to it.
     */
    private Message noticeClassList(int uid) {
        List<NotifyClassMsgListInfo> result = new ArrayList<NotifyClassMsgListInfo>();
        for (Integer classId : serviceNotices.keySet()) {
            result.add(noticeClassOf(uid, classId));
        }
        if (orderNotices.containsKey(uid) && !serviceNotices.containsKey(ORDER_NOTICES.msg_class_id)) {
            result.add(noticeClassOf(uid, ORDER_NOTICES.msg_class_id));
        }
        return new SWGetNoticeMsgListAns.Builder().result_code(0).result_string("").class_msg_info(result).build();
    }

    private NotifyClassMsgListInfo noticeClassOf(int uid, int classId) {
        List<NotifyMsgInfo> list = noticesOf(uid, classId);
        NotifyMsgInfo newest = list.get(list.size() - 1);
        Map<Integer, Integer> read = noticesRead.get(uid);
        Integer readId = read == null ? null : read.get(classId);
        String text = newest.notice_msg != null ? newest.notice_msg.notice_title
                : newest.order_notice_msg != null ? newest.order_notice_msg.order_status_des
                : newest.score_change_msg != null ? newest.score_change_msg.change_msg : "";
        NotifyClassMsgListInfo noticeClass = noticeClasses.containsKey(classId) ? noticeClasses.get(classId) : ORDER_NOTICES;
        return noticeClass.newBuilder().msg_class_recent_msg_content(text)
                .msg_class_have_new_msg(readId == null || readId < newest.msg_id ? 1 : 0).build();
    }

    /**
     * The notices of a class the user sees, oldest first: the operators' ones, and in the order notice class the
     * user's own.
     */
    private List<NotifyMsgInfo> noticesOf(int uid, int classId) {
        List<NotifyMsgInfo> result = new ArrayList<NotifyMsgInfo>();
        if (serviceNotices.containsKey(classId)) {
            result.addAll(serviceNotices.get(classId));
        }
        if (classId == ORDER_NOTICES.msg_class_id && orderNotices.containsKey(uid)) {
            result.addAll(orderNotices.get(uid));
            Collections.sort(result, (a, b) -> Integer.compare(a.msg_id, b.msg_id));
        }
        return result;
    }

    /**
     * The notices of class msg_class_id the user sees, newest first: all of them, or those older than
     * min_has_read_msg_id.
     */
    private Message serviceNoticeList(int uid, SWGetServiceNoticeMsgReq req) {
        int below = req.min_has_read_msg_id == null ? 0 : req.min_has_read_msg_id;
        List<NotifyMsgInfo> list = req.msg_class_id == null ? new ArrayList<NotifyMsgInfo>() : noticesOf(uid, req.msg_class_id);
        List<NotifyMsgInfo> result = new ArrayList<NotifyMsgInfo>();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (below <= 0 || list.get(i).msg_id < below) {
                result.add(list.get(i));
            }
        }
        return new SWGetServiceNoticeMsgAns.Builder().result_code(0).result_string("").msg_content(result).build();
    }

    /**
     * An order notice for the user: kept in their order notice class, which is pushed to them (4138, with its new
     * text) now when they are online; else the class list shows it when they next ask for it.
     */
    private void keepOrderNotice(int uid, OrderNoticeMsg order) {
        List<NotifyMsgInfo> list = orderNotices.get(uid);
        if (list == null) {
            list = new ArrayList<NotifyMsgInfo>();
            orderNotices.put(uid, list);
        }
        list.add(new NotifyMsgInfo.Builder().msg_class_id(ORDER_NOTICES.msg_class_id).msg_id(nextId++)
                .msg_content_type(1).update_time(now()).order_notice_msg(order).build());
        StubServer.Connection connection = online.get(uid);
        if (connection != null) {
            push(connection, uid, 4138, new SWSystemMsgNotify.Builder()
                    .msg_info(noticeClassOf(uid, ORDER_NOTICES.msg_class_id)).build());
        }
    }

    /**
     * The user has read the notices of msg_info's class up to msg_info.
     */
    private Message noticeRead(int uid, SWUploadHasReadMsgReq req) {
        NotifyMsgInfo info = req.msg_info;
        if (info != null && info.msg_class_id != null && info.msg_id != null) {
            Map<Integer, Integer> read = noticesRead.get(uid);
            if (read == null) {
                read = new LinkedHashMap<Integer, Integer>();
                noticesRead.put(uid, read);
            }
            Integer old = read.get(info.msg_class_id);
            read.put(info.msg_class_id, old == null ? info.msg_id : Math.max(old, info.msg_id));
        }
        return new SWUploadHasReadMsgAns.Builder().result_code(0).result_string("").build();
    }

    // ---------------------------------------------------------------- rent goods
    // Rent goods (categories, spus with their skus and specifications, seckill and group buy activities) are made by
    // the operator, through the test accessors, and served to the rent screens' lists and goods detail.

    /**
     * Rent goods lists answer at most this many at a time; the app pages on with the ids it already shows.
     */
    static final int RANT_PAGE = 20;

    /**
     * The kept spus of the category (all of them when the request names none: the app sends -1 then), but those the
     * app already shows.
     */
    private Message rantCommonList(RTGetRantCommonSpuListReq req) {
        int category = zero(req.rant_category_id);
        Map<Integer, RantSpuInfo> inCategory = new LinkedHashMap<Integer, RantSpuInfo>();
        for (RantSpuInfo spu : rantSpus.values()) {
            if (category <= 0 || rantSpuCategories.get(spu.rant_spu_id) == category) {
                inCategory.put(spu.rant_spu_id, spu);
            }
        }
        return new RTGetRantCommonSpuListAns.Builder().result_code(0).result_string("")
                .rant_spu_infos(notShown(inCategory, req.local_rant_spu_ids)).build();
    }

    /**
     * query_type 1 the spus, 2 the seckill activities, 3 the group buy ones, but those whose ids the app shows.
     */
    private Message rantRecommendList(RTGetRecommandRantSpuListReq req) {
        RTGetRecommandRantSpuListAns.Builder ans = new RTGetRecommandRantSpuListAns.Builder().result_code(0)
                .result_string("");
        int type = zero(req.query_type);
        if (type == 1) {
            ans.common_rant_spu_inos(notShown(rantSpus, req.local_ids));
        } else if (type == 2) {
            ans.seckill_rant_spu_inos(notShown(rantSeckills, req.local_ids));
        } else if (type == 3) {
            ans.groupbuy_rant_spu_inos(notShown(rantGroupBuys, req.local_ids));
        }
        return ans.build();
    }

    /**
     * The spu of the asked sku, showing that sku: query_type 1 a common spu, 2 and 3 the seckill or group buy
     * activity activity_id, whose spu must have the sku.
     */
    private Message rantSpuDetail(RTGetRantSpuDetailReq req) {
        int type = zero(req.query_type);
        int skuId = zero(req.rant_sku_id);
        RTGetRantSpuDetailAns.Builder ans = new RTGetRantSpuDetailAns.Builder().result_code(0).result_string("")
                .rant_spu_type(type);
        if (type == 2) {
            RantSpuSecKillInfo seckill = rantSeckills.get(zero(req.activity_id));
            RantSpuInfo spu = seckill == null ? null : showingSku(seckill.sec_kill_spu_info, skuId);
            if (spu != null) {
                return ans.seckill_rant_spu_inos(seckill.newBuilder().sec_kill_spu_info(spu).build()).build();
            }
        } else if (type == 3) {
            RantSpuGroupBuyInfoV2 groupBuy = rantGroupBuys.get(zero(req.activity_id));
            RantSpuInfo spu = groupBuy == null ? null : showingSku(groupBuy.group_buy_spu_info, skuId);
            if (spu != null) {
                return ans.groupbuy_rant_spu_inos(groupBuy.newBuilder().group_buy_spu_info(spu).build()).build();
            }
        } else {
            for (RantSpuInfo spu : rantSpus.values()) {
                if (showingSku(spu, skuId) != null) {
                    return ans.common_rant_spu_inos(showingSku(spu, skuId)).build();
                }
            }
        }
        return new RTGetRantSpuDetailAns.Builder().result_code(ERR_NOT_FOUND).result_string("物品不存在").build();
    }

    /**
     * The spu showing its sku skuId, with its comments, or null when it has no such sku.
     */
    private RantSpuInfo showingSku(RantSpuInfo spu, int skuId) {
        for (RantSkuInfo sku : spu.rant_sku_infos) {
            if (sku.rant_sku_id == skuId) {
                return withComments(spu.newBuilder().rant_sku_id(skuId)).build();
            }
        }
        return null;
    }

    /**
     * A page of the kept values whose ids the app does not show yet.
     */
    private static <T> List<T> notShown(Map<Integer, T> kept, List<Integer> shown) {
        List<T> result = new ArrayList<T>();
        for (Map.Entry<Integer, T> entry : kept.entrySet()) {
            if (result.size() < RANT_PAGE && !shown.contains(entry.getKey())) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- rent orders

    /**
     * Rent order states as RantOrderOperationView and the order detail read them: 1 waiting for payment, 2 paid (to
     * ship), 3 shipped (to confirm receipt), 4 received and in lease (lease_state 1: a return may be applied for),
     * 5 in return (lease_order_id names the return), 7 cancelled.
     */
    static final int RANT_WAIT_PAY = 1;
    static final int RANT_TO_SHIP = 2;
    static final int RANT_SHIPPED = 3;
    static final int RANT_IN_LEASE = 4;
    static final int RANT_RETURNING = 5;
    static final int RANT_CANCELLED = 7;
    /**
     * lease_state of an order in lease, the one the app opens the return form for; other states keep 0.
     */
    static final int RANT_LEASE_OPEN = 1;

    /**
     * An order as the app sends it, waiting for payment. Its total is the deposit of the operators' rent period its
     * delivery time falls in (the sum of its goods' deposits without one), less what its chosen deposit coupons
     * (rant_use_coupon_id) take off, as 4427 priced them, plus the post fee; the coupons are then used, and so are its
     * coupons for the rent at return (rant_use_lease_coupon_id, kept on the order). An order in a seckill (order_type
     * 2) or group buy (3) takes the deposit of the activity it names (seckill_or_groupbuy_id) instead, as 4437 offers
     * its periods. An order with a coupon that may not be used is refused.
     */
    private Message createRantOrder(int uid, RTCreateRantOrderInfoV2Req req) {
        RantOrderInfo in = req.rant_order_info == null ? new RantOrderInfo.Builder().build() : req.rant_order_info;
        CouponChoice coupons = chooseCoupons(uid, in.rant_use_coupon_id, COUPON_RANT_DEPOSIT);
        CouponChoice leaseCoupons = chooseCoupons(uid, in.rant_use_lease_coupon_id, COUPON_LEASE_RENT);
        String refusal = coupons.refusal != null ? coupons.refusal : leaseCoupons.refusal;
        if (refusal != null) {
            return new RTCreateRantOrderInfoV2Ans.Builder().result_code(ERR_AUTH_CODE).result_string(refusal).build();
        }
        if (zero(req.order_type) == RANT_ORDER_GROUP_BUY && !joinRantGroup(uid, req)) {
            return new RTCreateRantOrderInfoV2Ans.Builder().result_code(ERR_NOT_FOUND).result_string("团购活动不存在").build();
        }
        useCoupons(uid, coupons);
        useCoupons(uid, leaseCoupons);
        Integer activityDeposit = activityDeposit(zero(req.order_type), zero(req.seckill_or_groupbuy_id),
                in.rant_sku_package_infos.isEmpty() || in.rant_sku_package_infos.get(0).rant_sku_info == null ? 0
                        : zero(in.rant_sku_package_infos.get(0).rant_sku_info.rant_sku_id));
        int id = nextId++;
        RantOrderInfo order = putRantOrderStatus(in.newBuilder().rant_order_id(id)
                .rant_trade_no("RT" + System.currentTimeMillis() + id)
                .rant_order_total_fee(Math.max(0, rantOrderFee(in, activityDeposit) - coupons.off)
                        + zero(in.rant_order_post_fee))
                // not yet shipped: logistics type 0 (the order detail screen reads it as always present)
                .logistics_type(in.logistics_type == null ? 0 : in.logistics_type), RANT_WAIT_PAY);
        rantOrderOwners.put(id, uid);
        return new RTCreateRantOrderInfoV2Ans.Builder().result_code(0).result_string("").rant_order_info(order).build();
    }

    /**
     * What the goods of an order cost: the deposit of the period of its first goods whose dates hold the delivery
     * time, else its goods' deposits times their numbers; in an activity (activityDeposit not null), its deposit takes
     * the place of the period's and of each goods' own.
     */
    private int rantOrderFee(RantOrderInfo order, Integer activityDeposit) {
        RantDepositDiscountInfoV2 period = rantPeriodOf(order);
        if (period != null) {
            return activityDeposit != null ? activityDeposit : zero(period.deposite_fee);
        }
        int fee = 0;
        for (SkuPackageInfoV2 item : order.rant_sku_package_infos) {
            RantSkuPriceInfo price = item.rant_sku_info == null ? null : item.rant_sku_info.rant_sku_price_info;
            if (activityDeposit != null || price != null) {
                fee += (activityDeposit != null ? activityDeposit : zero(price.rant_sku_deposite_fee))
                        * zero(item.rant_sku_num);
            }
        }
        return fee;
    }

    /**
     * The deposit of the seckill (order or rent type 2) or group buy (3) an order or a periods request is in; null
     * for common goods and for an activity that sets none. An order names its activity; a periods request names only
     * the sku (activityId 0), and then it is the newest activity of the type whose goods hold that sku (or are it).
     */
    private Integer activityDeposit(int type, int activityId, int skuId) {
        RantSkuPriceInfo price = null;
        if (type == RANT_ORDER_SECKILL) {
            for (RantSpuSecKillInfo seckill : rantSeckills.values()) {
                if (activityId > 0 ? seckill.sec_kill_id == activityId : holdsSku(seckill.sec_kill_spu_info, skuId)) {
                    price = seckill.sec_kill_price_info;
                }
            }
        } else if (type == RANT_ORDER_GROUP_BUY) {
            for (RantSpuGroupBuyInfoV2 groupBuy : rantGroupBuys.values()) {
                if (activityId > 0 ? groupBuy.group_buy_id == activityId : holdsSku(groupBuy.group_buy_spu_info, skuId)) {
                    price = groupBuy.group_buy_price_info;
                }
            }
        }
        return price == null ? null : price.rant_sku_deposite_fee;
    }

    private static boolean holdsSku(RantSpuInfo spu, int skuId) {
        if (spu == null) {
            return false;
        }
        boolean holds = zero(spu.rant_spu_id) == skuId;
        for (RantSkuInfo sku : spu.rant_sku_infos) {
            holds |= zero(sku.rant_sku_id) == skuId;
        }
        return holds;
    }

    /**
     * The operators' rent period of the order's first goods whose dates hold its delivery time, or null.
     */
    private RantDepositDiscountInfoV2 rantPeriodOf(RantOrderInfo order) {
        int time = zero(order.distribution_time);
        if (!order.rant_sku_package_infos.isEmpty() && order.rant_sku_package_infos.get(0).rant_sku_info != null) {
            for (RantDepositDiscountInfoV2 period : periodsOf(zero(order.rant_sku_package_infos.get(0).rant_sku_info.rant_sku_id))) {
                // the picker gives a day of the period: its end day counts whole
                if (time > 0 && zero(period.start_time) <= time && time < zero(period.end_time) + 24 * 3600) {
                    return period;
                }
            }
        }
        return null;
    }

    /**
     * What the goods asked about would cost with the chosen deposit coupons (none: the goods' own fee): their fee for
     * the delivery time, as an order for them is made, less the coupons' coupon_prize, down to 0; a coupon that may
     * not be used is refused. The confirm-order screen takes the price as the order's price with the coupons. The
     * request names no activity: when the user last asked their deposit coupons (4447) for a seckill or group buy
     * order of this sku, the goods take that activity's deposit, as 4411 makes the order.
     */
    private Message rantCouponPrice(int uid, RTQueryUseCouponPriceV2Req req) {
        CouponChoice coupons = chooseCoupons(uid, req.coupon_ids, COUPON_RANT_DEPOSIT);
        if (coupons.refusal != null) {
            return new RTQueryUseCouponPriceV2Ans.Builder().result_code(ERR_AUTH_CODE).result_string(coupons.refusal)
                    .build();
        }
        RantOrderCouponsInfo asked = rantCouponOrders.get(uid);
        int skuId = req.rant_sku_package_infos.isEmpty() || req.rant_sku_package_infos.get(0).rant_sku_info == null ? 0
                : zero(req.rant_sku_package_infos.get(0).rant_sku_info.rant_sku_id);
        Integer activityDeposit = asked == null || zero(asked.rant_sku_id) != skuId ? null
                : activityDeposit(zero(asked.order_type), zero(asked.seckill_or_groupbuy_id), skuId);
        int fee = rantOrderFee(new RantOrderInfo.Builder().rant_sku_package_infos(req.rant_sku_package_infos)
                .distribution_time(req.distribution_time).build(), activityDeposit);
        return new RTQueryUseCouponPriceV2Ans.Builder().result_code(0).result_string("")
                .price(Math.max(0, fee - coupons.off)).coupon_use_tips("").build();
    }

    /**
     * Keeps the order in the state, with the words the order list (status_show) and the detail (status_desc) show
     * and lease_state 1 while it is in lease; returns the kept order.
     */
    private RantOrderInfo putRantOrderStatus(RantOrderInfo.Builder order, int status) {
        String show;
        switch (status) {
            case RANT_WAIT_PAY:
                show = "待付款";
                break;
            case RANT_TO_SHIP:
                show = "待发货";
                break;
            case RANT_SHIPPED:
                show = "待收货";
                break;
            case RANT_IN_LEASE:
                show = "租赁中";
                break;
            case RANT_RETURNING:
                show = "退租中";
                break;
            default:
                show = "已取消";
        }
        RantOrderInfo kept = order.rant_order_status(status).rant_order_status_show(show).rant_order_status_desc(show)
                .lease_state(status == RANT_IN_LEASE ? RANT_LEASE_OPEN : 0).rant_update_time(now()).build();
        rantOrders.put(kept.rant_order_id, kept);
        return kept;
    }

    private Message rantOrderList(int uid, RTGetRantOrderListReq req) {
        int state = req.rant_order_state == null ? 0 : req.rant_order_state;
        List<RantOrderInfo> result = new ArrayList<RantOrderInfo>();
        for (RantOrderInfo order : newestFirst(rantOrders)) {
            if (!Integer.valueOf(uid).equals(rantOrderOwners.get(order.rant_order_id))) {
                continue;
            }
            if (req.local_rant_order_ids != null && req.local_rant_order_ids.contains(order.rant_order_id)) {
                continue;
            }
            if (state != 0 && order.rant_order_status != state) {
                continue;
            }
            result.add(order);
        }
        return new RTGetRantOrderListAns.Builder().result_code(0).result_string("").rant_order_infos(result)
                .rant_order_tips_info("").build();
    }

    private Message rantOrderDetail(int uid, RTGetRantOrderDetailReq req) {
        RantOrderInfo order = ownRantOrder(uid, req.rant_order_id);
        if (order == null) {
            return new RTGetRantOrderDetailAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        return new RTGetRantOrderDetailAns.Builder().result_code(0).result_string("").rant_order_info(order).build();
    }

    /**
     * The user cancels an order before it is shipped, or confirms receipt of a shipped one, which puts it in lease.
     */
    private Message updateRantOrder(int uid, RTUpdataRantOrderStatusReq req) {
        RantOrderInfo order = ownRantOrder(uid, req.rant_order_id);
        if (order == null) {
            return new RTUpdataRantOrderStatusAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        int status = order.rant_order_status;
        if (req.operation_type == RTUpdataRantOrderStatusReq.OperationType.CANCEL
                && (status == RANT_WAIT_PAY || status == RANT_TO_SHIP)) {
            order = putRantOrderStatus(order.newBuilder(), RANT_CANCELLED);
        } else if (req.operation_type == RTUpdataRantOrderStatusReq.OperationType.CONFIRM && status == RANT_SHIPPED) {
            // received goods may be commented on (RantOrderOperationView's 晒单评价)
            order = putRantOrderStatus(order.newBuilder().rant_allow_comment(1), RANT_IN_LEASE);
            parcelReceived(order.logistics_info);
        } else {
            return new RTUpdataRantOrderStatusAns.Builder().result_code(ERR_AUTH_CODE).result_string("订单状态已变更")
                    .rant_order_info(order).build();
        }
        return new RTUpdataRantOrderStatusAns.Builder().result_code(0).result_string("").rant_sku_share_key("")
                .rant_order_info(order).build();
    }

    // ---------------------------------------------------------------- rent group buys
    // An order in a group buy activity (order_type 3, the activity in seckill_or_groupbuy_id) joins the open group
    // whose head's activity code (the uid, as the app shows it and takes it in the order's invite code) the invite
    // code is; otherwise the orderer opens a new group as its head. A group is made once it has RANT_GROUP_SIZE
    // users, head included, and then leaves the activity's open groups (group_buy_users).

    static final int RANT_ORDER_SECKILL = 2;
    static final int RANT_ORDER_GROUP_BUY = 3;
    static final int RANT_GROUP_SIZE = 3;

    /**
     * Puts the orderer in a group of the activity the order names; false when there is no such activity.
     */
    private boolean joinRantGroup(int uid, RTCreateRantOrderInfoV2Req req) {
        RantSpuGroupBuyInfoV2 groupBuy = rantGroupBuys.get(zero(req.seckill_or_groupbuy_id));
        if (groupBuy == null) {
            return false;
        }
        List<GroupBuyUserInfoV2> groups = new ArrayList<GroupBuyUserInfoV2>(groupBuy.group_buy_users);
        int joined = -1;
        for (int i = 0; i < groups.size(); i++) {
            if (String.valueOf(groups.get(i).group_admin.uid).equals(req.invite_code)) {
                joined = i;
            }
        }
        if (joined < 0) {
            groups.add(new GroupBuyUserInfoV2.Builder().group_id(nextId++).group_user_max(RANT_GROUP_SIZE)
                    .group_admin(user(uid)).build());
        } else {
            GroupBuyUserInfoV2 group = groups.get(joined);
            List<UserInfo> users = new ArrayList<UserInfo>(group.group_users);
            users.add(user(uid));
            if (users.size() + 1 < group.group_user_max) {
                groups.set(joined, group.newBuilder().group_users(users).build());
            } else {
                groups.remove(joined);
            }
        }
        rantGroupBuys.put(groupBuy.group_buy_id, groupBuy.newBuilder().group_buy_users(groups).build());
        return true;
    }

    // ---------------------------------------------------------------- rent returns (lease orders)

    /**
     * Return (lease order) states as the return screens name them: 1 applied, 3 refused at audit, 4 goods to send
     * back, 5 sent back, 6 received by the platform (refund to take), 9 done, 100 cancelled. The return list asks by
     * tab: 1 applied (states 1 to 3), 2 to send back (4), 3 in review (5, 6), 4 finished (the rest); 0 for all.
     */
    static final int LEASE_APPLIED = 1;
    static final int LEASE_REFUSED = 3;
    static final int LEASE_TO_SEND = 4;
    static final int LEASE_SENT = 5;
    static final int LEASE_RECEIVED = 6;
    static final int LEASE_DONE = 9;
    static final int LEASE_CANCELLED = 100;

    private static int leaseTab(int state) {
        return state <= LEASE_REFUSED ? 1 : state == LEASE_TO_SEND ? 2 : state <= LEASE_RECEIVED ? 3 : 4;
    }

    private static LeaseOrderInfo leaseState(LeaseOrderInfo.Builder lease, int state) {
        String des;
        switch (state) {
            case LEASE_APPLIED:
                des = "退租申请已提交，等待审核";
                break;
            case LEASE_REFUSED:
                des = "审核未通过";
                break;
            case LEASE_TO_SEND:
                des = "请寄回商品";
                break;
            case LEASE_SENT:
                des = "等待官方收货";
                break;
            case LEASE_DONE:
                des = "退款已完成";
                break;
            case LEASE_CANCELLED:
                des = "已取消退租";
                break;
            default:
                des = "官方已收货，请领取退款";
        }
        return lease.lease_order_state(state).lease_order_state_des(des).lease_order_status_update_time(now()).build();
    }

    private RantOrderInfo ownRantOrder(int uid, Integer rantOrderId) {
        return rantOrderId != null && Integer.valueOf(uid).equals(rantOrderOwners.get(rantOrderId))
                ? rantOrders.get(rantOrderId) : null;
    }

    private LeaseOrderInfo ownLeaseOrder(int uid, Integer leaseOrderId) {
        return leaseOrderId != null && Integer.valueOf(uid).equals(leaseOrderOwners.get(leaseOrderId))
                ? leaseOrders.get(leaseOrderId) : null;
    }

    /**
     * The refund of a rent order by the answers: the deposit the order was made for (its total less its post fee),
     * less its packages' service fees and what each chosen option takes off (the stand-in charges no rent at
     * return). Null without a questionnaire or when one of its questions has no answer among its options.
     */
    private LeaseFeeInfo leaseFee(RantOrderInfo order, QuestionnaireInfo answers) {
        if (leaseQuestionnaire == null || answers == null) {
            return null;
        }
        int deposit = zero(order.rant_order_total_fee) - zero(order.rant_order_post_fee);
        int service = 0;
        for (SkuPackageInfoV2 item : order.rant_sku_package_infos) {
            RantSkuPriceInfo price = item.rant_sku_info == null ? null : item.rant_sku_info.rant_sku_price_info;
            if (price != null) {
                service += zero(price.rant_sku_service_fee) * zero(item.rant_sku_num);
            }
        }
        List<ReduceFeeInfo> reduces = new ArrayList<ReduceFeeInfo>();
        int reduced = 0;
        for (QuestionInfo question : leaseQuestionnaire.question_infos) {
            QuestionOptionseItem chosen = null;
            for (QuestionInfo answer : answers.question_infos) {
                if (question.question_id.equals(answer.question_id) && answer.selected_item != null) {
                    for (QuestionOptionseItem option : question.optionse_items) {
                        if (option.options_id.equals(answer.selected_item.options_id)) {
                            chosen = option;
                        }
                    }
                }
            }
            if (chosen == null) {
                return null;
            }
            int amount = zero(leaseDeductions.get(chosen.options_id));
            if (amount > 0) {
                reduces.add(new ReduceFeeInfo.Builder().fee_index(reduces.size())
                        .fee_desc(question.question_title + ":" + chosen.options_title).fee_amount(amount).build());
                reduced += amount;
            }
        }
        return new LeaseFeeInfo.Builder().deposit_fee(deposit).service_fee(service).rent_fee(0).discount_fee(0)
                .reduce_fee_infos(reduces).refund_total_fee(Math.max(0, deposit - service - reduced)).build();
    }

    private Message leaseQuestionnaire(int uid, SWUserGetQuestionnaireInfoReq req) {
        if (ownRantOrder(uid, req.rant_order_id) == null) {
            return new SWUserGetQuestionnaireInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        return new SWUserGetQuestionnaireInfoAns.Builder().result_code(0).result_string("")
                .questionnaire_info(leaseQuestionnaire).build();
    }

    private Message leaseFeeByAnswers(int uid, SWUserGetLeaseFeeInfoByQuestionnaireReq req) {
        RantOrderInfo order = ownRantOrder(uid, req.rant_order_id);
        LeaseFeeInfo fee = order == null ? null : leaseFee(order, req.questionnaire_info);
        if (fee == null) {
            return new SWUserGetLeaseFeeInfoByQuestionnaireAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string(order == null ? "订单不存在" : "请回答全部问题").build();
        }
        return new SWUserGetLeaseFeeInfoByQuestionnaireAns.Builder().result_code(0).result_string("").lease_fee_info(fee)
                .build();
    }

    private Message leaseStandardImages(int uid, SWUserGetRantRefundStandardImageReq req) {
        if (ownRantOrder(uid, req.rant_order_id) == null) {
            return new SWUserGetRantRefundStandardImageAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在")
                    .build();
        }
        return new SWUserGetRantRefundStandardImageAns.Builder().result_code(0).result_string("")
                .standard_lease_image_items(leaseStandardImages).build();
    }

    /**
     * A return of a rent order the user owns and has in lease, with the refund its answers give; the order is then in
     * return.
     */
    private Message createLeaseOrder(int uid, SWUserRequestCreateRefundOrderReq req) {
        LeaseOrderInfo in = req.lease_order_info;
        RantOrderInfo order = in == null ? null : ownRantOrder(uid, in.rant_order_id);
        if (order == null) {
            return new SWUserRequestCreateRefundOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        if (order.rant_order_status != RANT_IN_LEASE) {
            return new SWUserRequestCreateRefundOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("该订单不在租赁中")
                    .build();
        }
        LeaseFeeInfo fee = leaseFee(order, in.questionnaire_info);
        if (fee == null) {
            return new SWUserRequestCreateRefundOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请回答全部问题")
                    .build();
        }
        int id = nextId++;
        LeaseOrderInfo lease = leaseState(new LeaseOrderInfo.Builder().lease_order_id(id)
                .lease_trade_no("LT" + System.currentTimeMillis() + id).rant_order_id(order.rant_order_id)
                .rant_package_info_v2(order.rant_sku_package_infos).questionnaire_info(in.questionnaire_info)
                .real_lease_image_items(in.real_lease_image_items).lease_fee_info(fee), LEASE_APPLIED);
        leaseOrders.put(id, lease);
        leaseOrderOwners.put(id, uid);
        putRantOrderStatus(order.newBuilder().lease_order_id(id), RANT_RETURNING);
        return new SWUserRequestCreateRefundOrderAns.Builder().result_code(0).result_string("").lease_order_info(lease)
                .build();
    }

    /**
     * The user's steps on a return (operation types as the screens send them): 1 resubmit a refused one with new
     * photos (and answers), 5 send the goods back despite the refusal, 2 the sending's logistics, 3 cancel before
     * the goods are sent, 4 take the refund once the platform has them.
     */
    private Message operateLeaseOrder(int uid, SWUserOperateRefundOrderReq req) {
        LeaseOrderInfo in = req.lease_order_info;
        LeaseOrderInfo lease = in == null ? null : ownLeaseOrder(uid, in.lease_order_id);
        if (lease == null) {
            return new SWUserOperateRefundOrderAns.Builder().result_code(ERR_NOT_FOUND).result_string("退租订单不存在").build();
        }
        int state = lease.lease_order_state;
        int operation = zero(req.operation_type);
        LeaseOrderInfo.Builder builder = lease.newBuilder();
        int next;
        if (operation == 1 && state == LEASE_REFUSED) {
            QuestionnaireInfo answers = in.questionnaire_info == null ? lease.questionnaire_info : in.questionnaire_info;
            LeaseFeeInfo fee = leaseFee(rantOrders.get(lease.rant_order_id), answers);
            if (fee == null) {
                return new SWUserOperateRefundOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("请回答全部问题")
                        .build();
            }
            builder.questionnaire_info(answers).lease_fee_info(fee).real_lease_image_items(in.real_lease_image_items)
                    .lease_audit_result("");
            next = LEASE_APPLIED;
        } else if (operation == 5 && state == LEASE_REFUSED) {
            next = LEASE_TO_SEND;
        } else if (operation == 2 && state == LEASE_TO_SEND && in.logistics_info != null) {
            // the return coupons chosen on its detail go with the sending: the refund takes them (4317's price)
            CouponChoice coupons = chooseCoupons(uid, in.coupon_ids, COUPON_LEASE_REFUND);
            if (coupons.refusal != null) {
                return new SWUserOperateRefundOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string(coupons.refusal)
                        .build();
            }
            if (!coupons.coupons.isEmpty()) {
                useCoupons(uid, coupons);
                builder.coupon_ids(in.coupon_ids).lease_fee_info(refundWithCoupons(lease.lease_fee_info, coupons.off));
            }
            builder.logistics_info(in.logistics_info);
            parcelShipped(in.logistics_info);
            next = LEASE_SENT;
        } else if (operation == 3 && state <= LEASE_TO_SEND) {
            next = LEASE_CANCELLED;
        } else if (operation == 4 && state == LEASE_RECEIVED) {
            next = LEASE_DONE;
        } else {
            return new SWUserOperateRefundOrderAns.Builder().result_code(ERR_AUTH_CODE).result_string("退租订单当前不能如此操作")
                    .build();
        }
        lease = leaseState(builder, next);
        leaseOrders.put(lease.lease_order_id, lease);
        if (next == LEASE_CANCELLED) {
            // the goods stay with the user: the order is in lease again
            putRantOrderStatus(rantOrders.get(lease.rant_order_id).newBuilder(), RANT_IN_LEASE);
        } else if (next == LEASE_DONE) {
            // the refund the return's detail shows goes to the user's balance
            changeBalance(uid, 1, zero(lease.lease_fee_info.refund_total_fee), "退租退款",
                    new UserBalanceExchangeInfo.Builder());
        }
        return new SWUserOperateRefundOrderAns.Builder().result_code(0).result_string("").lease_order_info(lease).build();
    }

    private Message leaseOrderList(int uid, SWUserGetLeaseOrderInfoListReq req) {
        int tab = zero(req.lease_order_state);
        List<LeaseOrderInfo> result = new ArrayList<LeaseOrderInfo>();
        for (LeaseOrderInfo lease : newestFirst(leaseOrders)) {
            if (Integer.valueOf(uid).equals(leaseOrderOwners.get(lease.lease_order_id))
                    && !req.recieve_order_id.contains(lease.lease_order_id)
                    && (tab == 0 || leaseTab(lease.lease_order_state) == tab)) {
                result.add(lease);
            }
        }
        return new SWUserGetLeaseOrderInfoListAns.Builder().result_code(0).result_string("").lease_order_infos(result)
                .build();
    }

    private Message leaseOrderDetail(int uid, SWUserGetLeaseOrderDetailInfoReq req) {
        LeaseOrderInfo lease = ownLeaseOrder(uid, req.lease_order_id);
        if (lease == null) {
            return new SWUserGetLeaseOrderDetailInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string("退租订单不存在")
                    .build();
        }
        return new SWUserGetLeaseOrderDetailInfoAns.Builder().result_code(0).result_string("").lease_order_info(lease).build();
    }

    /**
     * The operators' return address for the user's return (none when the operators set none).
     */
    private Message returnAddress(int uid, SWUserGetOfficalAddressReq req) {
        if (ownLeaseOrder(uid, req.lease_order_id) == null) {
            return new SWUserGetOfficalAddressAns.Builder().result_code(ERR_NOT_FOUND).result_string("退租订单不存在").build();
        }
        return new SWUserGetOfficalAddressAns.Builder().result_code(0).result_string("").address_info(returnAddress)
                .build();
    }

    /**
     * The refund of the user's return (order_id) with the chosen return coupons (type 2, see COUPON_LEASE_REFUND), as
     * the return's detail reads it (total_price): the coupons take their coupon_prize off what the return keeps of
     * the deposit. A coupon that may not be used, or another use, is refused.
     */
    private Message leaseCouponPrice(int uid, SWCheckCouponValidReq req) {
        LeaseOrderInfo lease = ownLeaseOrder(uid, req.order_id);
        if (lease == null || zero(req.type) != COUPON_LEASE_REFUND) {
            return new SWCheckCouponValidAns.Builder().result_code(ERR_NOT_FOUND).result_string("退租订单不存在").build();
        }
        CouponChoice coupons = chooseCoupons(uid, req.coupon_ids, COUPON_LEASE_REFUND);
        if (coupons.refusal != null) {
            return new SWCheckCouponValidAns.Builder().result_code(ERR_AUTH_CODE).result_string(coupons.refusal).build();
        }
        return new SWCheckCouponValidAns.Builder().result_code(0).result_string("")
                .total_price(zero(refundWithCoupons(lease.lease_fee_info, coupons.off).refund_total_fee))
                .coupon_use_tips("").build();
    }

    /**
     * A return's fees with coupons taking off up to what it keeps of the deposit: the refund grows by that much (its
     * discount too).
     */
    private static LeaseFeeInfo refundWithCoupons(LeaseFeeInfo fee, int off) {
        LeaseFeeInfo in = fee == null ? new LeaseFeeInfo.Builder().build() : fee;
        int refund = zero(in.refund_total_fee);
        int taken = Math.min(off, Math.max(0, zero(in.deposit_fee) - refund));
        return in.newBuilder().refund_total_fee(refund + taken).discount_fee(zero(in.discount_fee) + taken).build();
    }

    // ---------------------------------------------------------------- rent comments

    /**
     * Keeps a comment on the sku for the user's order that allows comments, with the user's info, the time, the text
     * and the photo urls (the request has no operate type: it only adds).
     */
    private Message operateRantComment(int uid, RTUserOperateRantSkuCommentInfoV2Req req) {
        RantOrderInfo order = ownRantOrder(uid, req.rant_order_id);
        if (order == null || order.rant_allow_comment == null || order.rant_allow_comment != 1) {
            return new RTUserOperateRantSkuCommentInfoV2Ans.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("订单不可评价").build();
        }
        RantCommentInfoV2 in = req.rant_comment_info == null ? new RantCommentInfoV2.Builder().build() : req.rant_comment_info;
        List<RantCommentInfoV2> list = rantComments.get(zero(req.sku_id));
        if (list == null) {
            list = new ArrayList<RantCommentInfoV2>();
            rantComments.put(zero(req.sku_id), list);
        }
        list.add(new RantCommentInfoV2.Builder().comment_id(nextId++)
                .comment_content(in.comment_content == null ? "" : in.comment_content)
                .comment_image_urls(in.comment_image_urls).comment_author_info(user(uid)).comment_time(now()).build());
        return new RTUserOperateRantSkuCommentInfoV2Ans.Builder().result_code(0).result_string("").build();
    }

    /**
     * Comments of the goods, newest first; with local_comment_id_min set, only those older (smaller id) than it.
     */
    private Message rantCommentList(RTGetRantSkuCommentInfoV2Req req) {
        List<RantCommentInfoV2> list = rantComments.get(commentedGoods(zero(req.sku_id)));
        int below = zero(req.local_comment_id_min);
        List<RantCommentInfoV2> result = new ArrayList<RantCommentInfoV2>();
        for (int i = list == null ? -1 : list.size() - 1; i >= 0; i--) {
            if (below <= 0 || list.get(i).comment_id < below) {
                result.add(list.get(i));
            }
        }
        return new RTGetRantSkuCommentInfoV2Ans.Builder().result_code(0).result_string("").rant_comment_infos(result)
                .build();
    }

    /**
     * Comments belong to the goods: the app sends them with the goods' spu id, and the goods detail asks for them by
     * the sku it shows. A catalogue sku id stands for its spu (ids are unique across spus and skus); others stay.
     */
    private int commentedGoods(int id) {
        for (RantSpuInfo spu : rantSpus.values()) {
            for (RantSkuInfo sku : spu.rant_sku_infos) {
                if (sku.rant_sku_id == id) {
                    return spu.rant_spu_id;
                }
            }
        }
        return id;
    }

    /**
     * The goods detail shows this many of a spu's comments, newest first, under their count.
     */
    static final int RANT_COMMENT_PREVIEW = 3;

    private RantSpuInfo.Builder withComments(RantSpuInfo.Builder spu) {
        List<RantCommentInfoV2> kept = rantComments.get(zero(spu.rant_spu_id));
        List<RantCommentInfoV2> newest = new ArrayList<RantCommentInfoV2>();
        for (int i = kept == null ? -1 : kept.size() - 1; i >= 0 && newest.size() < RANT_COMMENT_PREVIEW; i--) {
            newest.add(kept.get(i));
        }
        return spu.rant_comment_total_num(kept == null ? 0 : kept.size()).rant_comment_infos(newest);
    }

    // ---------------------------------------------------------------- rent orders: periods, prepay, show info

    /**
     * The rent periods the operators set for the asked goods (rant_query_id, the sku the app orders), or else for its
     * spu; none when neither has any. The app offers them as the order's delivery dates and deposit. Asked for a
     * seckill or group buy (rant_type 2 or 3, the buy type), they are offered at the activity's deposit.
     */
    private Message rantPeriods(RTGetRantDepositDiscountInfoV2Req req) {
        int skuId = zero(req.rant_query_id);
        Integer activityDeposit = activityDeposit(zero(req.rant_type), 0, skuId);
        List<RantDepositDiscountInfoV2> periods = new ArrayList<RantDepositDiscountInfoV2>();
        for (RantDepositDiscountInfoV2 period : periodsOf(skuId)) {
            periods.add(activityDeposit == null ? period : period.newBuilder().deposite_fee(activityDeposit).build());
        }
        return new RTGetRantDepositDiscountInfoV2Ans.Builder().result_code(0).result_string("")
                .rant_deposit_discount_infos(periods).build();
    }

    private List<RantDepositDiscountInfoV2> periodsOf(int skuId) {
        List<RantDepositDiscountInfoV2> periods = rantPeriods.get(skuId);
        if (periods == null) {
            // a catalogue sku id stands for its spu (commentedGoods maps it)
            periods = rantPeriods.get(commentedGoods(skuId));
        }
        return periods == null ? Collections.<RantDepositDiscountInfoV2>emptyList() : periods;
    }

    /**
     * The prepay record of the user's order waiting for payment, made once (its number and the order's total) and
     * kept for the order; the app hands it to PayOrderActivity.
     */
    private Message rantPrePay(int uid, RTGetPrePayInfoWithRantOrderV2Req req) {
        RantOrderInfo order = ownRantOrder(uid, req.rant_order_id);
        if (order == null) {
            return new RTGetPrePayInfoWithRantOrderV2Ans.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在")
                    .build();
        }
        if (order.rant_order_status != RANT_WAIT_PAY) {
            return new RTGetPrePayInfoWithRantOrderV2Ans.Builder().result_code(ERR_AUTH_CODE).result_string("订单无需付款")
                    .build();
        }
        NaquPrePayInfo prePay = rantPrePays.get(order.rant_order_id);
        if (prePay == null) {
            prePay = newRantPrePay(uid, zero(order.rant_order_total_fee));
            rantPrePays.put(order.rant_order_id, prePay);
            final int rantOrderId = order.rant_order_id;
            PrePay kept = prePays.get(prePay.pre_pay_order_id);
            kept.whenPaid = () -> rantOrderPaid(rantOrderId);
            kept.orderType = 9;
            kept.orderId = rantOrderId;
        }
        return new RTGetPrePayInfoWithRantOrderV2Ans.Builder().result_code(0).result_string("").pre_pay_info(prePay)
                .build();
    }

    /**
     * A new prepay record: what the user is to pay (in fen) for a rent order, with its id and number.
     */
    private NaquPrePayInfo newRantPrePay(int uid, int fee) {
        PrePay kept = keepPrePay(uid, fee, "RP", "租赁订单");
        return new NaquPrePayInfo.Builder().pre_pay_order_id(kept.id).pre_pay_order_no(kept.number).total_fee(kept.fee)
                .build();
    }

    /**
     * The operators' banners of the banner type asked for (none when they set none), in the order they set them.
     */
    private Message bannerList(SWGetBannerListV2Req req) {
        List<BannerInfoV2> list = banners.get(zero(req.banner_type));
        return new SWGetBannerListV2Ans.Builder().result_code(0).result_string("")
                .banner_infos(list == null ? new ArrayList<BannerInfoV2>() : new ArrayList<BannerInfoV2>(list)).build();
    }

    /**
     * The older banners' kinds (BannerInfo.banner_type, which says what a tap opens) by the route each opens, with the
     * route's parameter that is the banner's content (none for a kind without content).
     */
    private static final String[][] OLDER_BANNER_KINDS = {
            {"2", "swapshopGoods", "goodsId"}, {"4", "goodsOrderDetail", "orderId"}, {"5", "topicInfo", "topicId"},
            {"6", "essayDetail", "essayId"}, {"10", "lottery", null}};

    /**
     * The operators' banners of the banner type asked for, as the older banner list gives them: a web page link is
     * kind 1 with the link as content, a route link the kind that opens that route; a link of no older kind is kind 0,
     * which a tap leaves.
     */
    private Message olderBannerList(SWGetBannerListReq req) {
        List<BannerInfo> result = new ArrayList<BannerInfo>();
        List<BannerInfoV2> list = banners.get(zero(req.banner_type));
        for (BannerInfoV2 banner : list == null ? new ArrayList<BannerInfoV2>() : list) {
            String link = banner.banner_content == null ? "" : banner.banner_content;
            int kind = link.startsWith("http") ? 1 : 0;
            String content = kind == 1 ? link : "";
            String[] route = link.replaceFirst("^swapshop://(platformapi/)?", "").split("\\?", 2);
            for (String[] older : OLDER_BANNER_KINDS) {
                if (link.startsWith("swapshop://") && older[1].equals(route[0])) {
                    kind = Integer.parseInt(older[0]);
                    for (String pair : route.length > 1 && older[2] != null ? route[1].split("&") : new String[0]) {
                        content = pair.startsWith(older[2] + "=") ? pair.substring(older[2].length() + 1) : content;
                    }
                }
            }
            result.add(new BannerInfo.Builder().banner_id(banner.banner_id).banner_icon(banner.banner_icon)
                    .banner_type(kind).banner_content(content).build());
        }
        return new SWGetBannerListAns.Builder().result_code(0).result_string("").request_type(req.request_type)
                .banner_infos(result).build();
    }

    /**
     * The kept swap goods the operators put in the special section, in their order, past the ids the app holds.
     */
    private Message specialSection(SWGetSepcSectionGoodsReq req) {
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (Integer id : specialGoods) {
            GoodsInfo info = goods.get(id);
            if (info != null && (req.local_goods_ids == null || !req.local_goods_ids.contains(id))) {
                result.add(commonInfo(info));
            }
        }
        return new SWGetSepcSectionGoodsAns.Builder().result_code(0).result_string("").goods_common_infos(result)
                .build();
    }

    /**
     * The operators' search keywords that contain the keyword typed (all of them for none), in their order.
     */
    private Message searchKeywords(SWGetSearchKeywordRecommendReq req) {
        String typed = req.search_keyword == null ? "" : req.search_keyword.trim();
        List<SearchKeyWord> result = new ArrayList<SearchKeyWord>();
        for (String keyword : searchKeywords) {
            if (keyword.contains(typed)) {
                result.add(new SearchKeyWord.Builder().recommend_keyword(keyword).build());
            }
        }
        return new SWGetSearchKeywordRecommendAns.Builder().result_code(0).result_string("").search_keyword(result)
                .build();
    }

    /**
     * Each asked key with the text the operators set for it, or with no value when they set none (the screens show a
     * text only when there is a value); the app keeps the answered keys and asks again for a key left out.
     */
    private Message showInfo(SWGetShowInfoReq req) {
        List<KeyValueInfo> values = new ArrayList<KeyValueInfo>();
        for (KeyValueInfo key : req.keys) {
            if (key.key != null) {
                values.add(new KeyValueInfo.Builder().key(key.key).value(showInfos.get(key.key)).build());
            }
        }
        return new SWGetShowInfoAns.Builder().result_code(0).result_string("").values(values).build();
    }

    // ---------------------------------------------------------------- new function switches

    /**
     * The operators' function switches as the user sees them: a function open by invitation (status 3) answers the
     * user's own choice instead once they made one (1 taken up, 2 not interested).
     */
    private Message functionStatuses(int uid) {
        Map<Integer, Integer> chosen = functionChoices.get(uid);
        List<UserNewFunctionStatusInfo> result = new ArrayList<UserNewFunctionStatusInfo>();
        for (UserNewFunctionStatusInfo status : functionSwitches.values()) {
            Integer choice = chosen == null ? null : chosen.get(status.function_id);
            result.add(zero(status.function_status) == 3 && choice != null
                    ? status.newBuilder().function_status(choice).build() : status);
        }
        return new SWUserGetMyNewFunctionStatusAns.Builder().result_code(0).result_string("").function_infos(result)
                .build();
    }

    /**
     * The user answers the invitation to a function open by invitation: function_status 1 takes it up (体验一下),
     * 2 declines (不感兴趣). The choice is kept for that user.
     */
    private Message chooseFunction(int uid, SWUserOperateNewFunctionInviteReq req) {
        UserNewFunctionStatusInfo asked = req.function_infos;
        UserNewFunctionStatusInfo status = asked == null ? null : functionSwitches.get(asked.function_id);
        if (status == null || zero(status.function_status) != 3 || !accountsByUid.containsKey(uid)) {
            return new SWUserOperateNewFunctionInviteAns.Builder().result_code(ERR_NOT_FOUND).result_string("该功能未开放邀请")
                    .build();
        }
        int choice = zero(asked.function_status);
        if (choice != 1 && choice != 2) {
            return new SWUserOperateNewFunctionInviteAns.Builder().result_code(ERR_AUTH_CODE).result_string("请选择是否体验")
                    .build();
        }
        Map<Integer, Integer> chosen = functionChoices.get(uid);
        if (chosen == null) {
            chosen = new LinkedHashMap<Integer, Integer>();
            functionChoices.put(uid, chosen);
        }
        chosen.put(status.function_id, choice);
        return new SWUserOperateNewFunctionInviteAns.Builder().result_code(0).result_string("")
                .function_infos(status.newBuilder().function_status(choice).build()).build();
    }

    // ---------------------------------------------------------------- blockchain goods

    /**
     * States of a blockchain goods as the app's screens read them: 1 waiting for quotes (an estimate: users quote
     * until its end time), 10 on sale (a fixed price, no_need_quote 1), 11 traded (its trade received).
     */
    private static final int CHAIN_WAIT_QUOTE = 1;
    private static final int CHAIN_ON_SALE = 10;
    private static final int CHAIN_TRADED = 11;
    /**
     * Statuses of a blockchain trade as the order screens read them: 1 to pay, 2 to ship, 3 shipped (to receive),
     * 4 received, 9 cancelled.
     */
    private static final int TRADE_TO_PAY = 1;
    private static final int TRADE_TO_SHIP = 2;
    private static final int TRADE_SHIPPED = 3;
    private static final int TRADE_RECEIVED = 4;
    private static final int TRADE_CANCELLED = 9;

    /**
     * A published blockchain goods gets the state a server sets: on sale for a fixed price, otherwise waiting for
     * quotes until the quote time the publisher chose (24 hours when none) has passed. Other goods stay as sent.
     */
    private GoodsCommonInfo chainPublished(GoodsCommonInfo goods) {
        if (goods.goods_type != GoodsCommonInfo.GoodsType.BLOCKCHAIN) {
            return goods;
        }
        GoodsExtendProperty property = goods.goods_extend_property;
        if (property != null && property.no_need_quote != null && property.no_need_quote == 1) {
            return goods.newBuilder().goods_state(CHAIN_ON_SALE).goods_state_desc("在售").end_time(now()).build();
        }
        int hours = property == null || property.quote_time_hours == null ? 24 : property.quote_time_hours;
        return goods.newBuilder().goods_state(CHAIN_WAIT_QUOTE).goods_state_desc("报价中").end_time(now() + hours * 3600)
                .build();
    }

    /**
     * The kept blockchain goods as the app shows it (owner, number of quoting users), or null for none.
     */
    private GoodsCommonInfo chainGoods(Integer goodsId) {
        GoodsCommonInfo kept = goodsId == null ? null : newGoods.get(goodsId);
        if (kept == null || kept.goods_type != GoodsCommonInfo.GoodsType.BLOCKCHAIN || !goods.containsKey(goodsId)) {
            return null;
        }
        return commonInfo(goods.get(goodsId));
    }

    /**
     * Every kept blockchain goods, newest first, leaving out those the app already shows.
     */
    private List<GoodsCommonInfo> chainGoodsList(List<Integer> shown) {
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsInfo info : newestFirst(goods)) {
            GoodsCommonInfo item = chainGoods(info.goods_simple_info.id);
            if (item != null && (shown == null || !shown.contains(item.goods_id))) {
                result.add(item);
            }
        }
        return result;
    }

    private static boolean chainOnSale(GoodsCommonInfo goods) {
        return zero(goods.goods_state) == CHAIN_WAIT_QUOTE || zero(goods.goods_state) == CHAIN_ON_SALE;
    }

    /**
     * The price a list shows: the original price while quotes are asked for, the set price otherwise.
     */
    private static int chainPrice(GoodsCommonInfo goods) {
        GoodsExtendProperty property = goods.goods_extend_property;
        if (property == null) {
            return 0;
        }
        return zero(goods.goods_state) == CHAIN_WAIT_QUOTE && zero(property.no_need_quote) != 1
                ? zero(property.origin_price) : zero(property.price);
    }

    /**
     * The home page's list: the goods waiting for quotes, newest first.
     */
    private Message chainHomeGoods(GetHomePageRecommandWaitQuoteGoodsListReq req) {
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsCommonInfo goods : chainGoodsList(req.local_goods_ids)) {
            if (zero(goods.goods_state) == CHAIN_WAIT_QUOTE) {
                result.add(goods);
            }
        }
        return new GetHomePageRecommandWaitQuoteGoodsListAns.Builder().result_code(0).result_string("")
                .goods_common_infos(result).build();
    }

    /**
     * The goods on sale or waiting for quotes that match the filters: type 0 a keyword in the name or description,
     * 1 a category id (0 for all), 2 "1" newest first (the order anyway), "2" by price, lowest first, "3" only goods
     * traded for cash.
     */
    private Message chainFilterGoods(SWSearchAndFilteGoodsListInfoV2Req req) {
        String keyword = "";
        int category = 0;
        boolean byPrice = false;
        boolean cashOnly = false;
        for (GoodsFilterInfoV2 filter : req.goods_filter_infos) {
            String desc = filter.filter_desc == null ? "" : filter.filter_desc.trim();
            int type = zero(filter.filter_type);
            if (type == 0) {
                keyword = desc;
            } else if (type == 1) {
                try {
                    category = Integer.parseInt(desc);
                } catch (NumberFormatException e) {
                    category = 0;
                }
            } else if (type == 2 && "2".equals(desc)) {
                byPrice = true;
            } else if (type == 2 && "3".equals(desc)) {
                cashOnly = true;
            }
        }
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsCommonInfo goods : chainGoodsList(req.local_goods_ids)) {
            boolean named = keyword.isEmpty() || (goods.goods_name != null && goods.goods_name.contains(keyword))
                    || (goods.goods_desc != null && goods.goods_desc.contains(keyword));
            boolean inCategory = category == 0
                    || (goods.goods_category_info != null && zero(goods.goods_category_info.category_id) == category);
            boolean cash = !cashOnly
                    || (goods.goods_extend_property != null && zero(goods.goods_extend_property.only_trade_by_cash) == 1);
            if (chainOnSale(goods) && named && inCategory && cash) {
                result.add(goods);
            }
        }
        if (byPrice) {
            Collections.sort(result, new java.util.Comparator<GoodsCommonInfo>() {
                @Override
                public int compare(GoodsCommonInfo a, GoodsCommonInfo b) {
                    return Integer.compare(chainPrice(a), chainPrice(b));
                }
            });
        }
        return new SWSearchAndFilteGoodsListInfoAns.Builder().result_code(0).result_string("").goods_common_infos(result)
                .build();
    }

    /**
     * The user's goods: request type 1 those they published, on the shelf (goods_on_sale 1: waiting for quotes or on
     * sale) or off it (2: the others); type 2 those they quoted for.
     */
    private Message chainMyGoods(int uid, SWUserGetMyBlockchainGoodsListReq req) {
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsCommonInfo goods : chainGoodsList(req.local_goods_ids)) {
            boolean mine;
            if (zero(req.request_type) == 2) {
                Map<Integer, Integer> quotes = chainQuotes.get(goods.goods_id);
                mine = quotes != null && quotes.containsKey(uid);
            } else {
                mine = goods.owner_info != null && zero(goods.owner_info.uid) == uid
                        && chainOnSale(goods) == (zero(req.goods_on_sale) != 2);
            }
            if (mine) {
                result.add(goods);
            }
        }
        return new SWUserGetMyBlockchainGoodsListAns.Builder().result_code(0).result_string("").goods_common_infos(result)
                .build();
    }

    /**
     * A user's blockchain goods as their page shows them to others: every kept one they published, whatever its
     * state, newest first, leaving out the ones the app already holds.
     */
    private Message chainUserGoods(SWUserGetUserBlockchainGoodsListReq req) {
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsCommonInfo goods : chainGoodsList(req.local_goods_ids)) {
            if (goods.owner_info != null && zero(goods.owner_info.uid) == zero(req.uid)) {
                result.add(goods);
            }
        }
        return new SWUserGetUserBlockchainGoodsListAns.Builder().result_code(0).result_string("")
                .goods_common_infos(result).build();
    }

    /**
     * The quote list's and the buy list's goods (the quote zone, the goods to buy): request type 1 the estimates
     * (users quote for them), 2 the goods for a fixed price (no_need_quote 1), each while they wait for quotes or are
     * on sale; goods type 0 every one, else those of that goods category type (1 maternal to 8 others, as the lists'
     * tabs); newest first, leaving out the ones the app already holds.
     */
    private Message chainShelfGoods(GetBlockchainGoodsListReq req) {
        int type = zero(req.goods_type);
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        for (GoodsCommonInfo goods : chainGoodsList(req.local_goods_ids)) {
            boolean fixedPrice = goods.goods_extend_property != null
                    && zero(goods.goods_extend_property.no_need_quote) == 1;
            boolean kind = zero(req.request_type) == (fixedPrice ? 2 : 1);
            boolean ofType = type == 0
                    || (goods.goods_category_type != null && goods.goods_category_type.getValue() == type);
            if (kind && ofType && chainOnSale(goods)) {
                result.add(goods);
            }
        }
        return new GetBlockchainGoodsListAns.Builder().result_code(0).result_string("").goods_common_infos(result)
                .build();
    }

    /**
     * Keeps a user's quote for a goods waiting for quotes (a new quote replaces their earlier one); the goods then
     * counts its quoting users.
     */
    private Message chainQuote(int uid, QuoteForGoodsReq req) {
        GoodsCommonInfo goods = chainGoods(req.goods_id);
        if (goods == null) {
            return new QuoteForGoodsAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在").build();
        }
        if (goods.owner_info != null && zero(goods.owner_info.uid) == uid) {
            return new QuoteForGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("不能为自己的宝贝报价").build();
        }
        if (zero(goods.goods_state) != CHAIN_WAIT_QUOTE || zero(goods.end_time) < now()) {
            return new QuoteForGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("宝贝不在报价中").build();
        }
        if (zero(req.quotation) <= 0) {
            return new QuoteForGoodsAns.Builder().result_code(ERR_AUTH_CODE).result_string("您的报价不符合实际哦").build();
        }
        Map<Integer, Integer> quotes = chainQuotes.get(goods.goods_id);
        if (quotes == null) {
            quotes = new LinkedHashMap<Integer, Integer>();
            chainQuotes.put(goods.goods_id, quotes);
        }
        quotes.put(uid, req.quotation);
        this.goods.put(goods.goods_id, this.goods.get(goods.goods_id).newBuilder().obtain_total_user(quotes.size())
                .build());
        return new QuoteForGoodsAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The goods as it concerns the user: their quote (0 for none) and how it may be paid (1 online only, for goods
     * traded for cash; 2 online or from the wallet).
     */
    private Message chainWithMe(int uid, GetCommonGoodsInfoForBlockchainReq req) {
        GoodsCommonInfo goods = chainGoods(req.goods_id);
        if (goods == null) {
            return new GetCommonGoodsInfoForBlockchainAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在")
                    .build();
        }
        Map<Integer, Integer> quotes = chainQuotes.get(goods.goods_id);
        Integer mine = quotes == null ? null : quotes.get(uid);
        boolean cash = goods.goods_extend_property != null && zero(goods.goods_extend_property.only_trade_by_cash) == 1;
        return new GetCommonGoodsInfoForBlockchainAns.Builder().result_code(0).result_string("")
                .blockchain_info_with_me(new CommonGoodsInfoForBlockchainWithMe.Builder().goods_id(goods.goods_id)
                        .my_quotation(mine == null ? 0 : mine).support_pay_type(cash ? 1 : 2).build())
                .build();
    }

    /**
     * The user's trade for the goods that is not cancelled, or the one another user holds; null for none.
     */
    private GoodsOrderInfoV2 chainOpenTrade(int goodsId, int uid, boolean own) {
        for (GoodsOrderInfoV2 order : chainOrders.values()) {
            if (zero(order.goods_common_infos.get(0).goods_id) == goodsId
                    && zero(order.goods_order.order_status) != TRADE_CANCELLED
                    && (zero(order.buyer_info.uid) == uid) == own) {
                return order;
            }
        }
        return null;
    }

    /**
     * Why the user may not buy the goods, or null when they may: it must be on sale, not theirs, and not in another
     * user's trade.
     */
    private String chainCannotBuy(int uid, GoodsCommonInfo goods) {
        if (goods == null) {
            return "商品不存在";
        }
        if (goods.owner_info != null && zero(goods.owner_info.uid) == uid) {
            return "不能购买自己的宝贝";
        }
        if (zero(goods.goods_state) != CHAIN_ON_SALE || chainOpenTrade(goods.goods_id, uid, false) != null) {
            return "宝贝不在售";
        }
        return null;
    }

    /**
     * The terms of buying a goods on sale for QT plus its post fee (the detail's buy for goods not traded for cash):
     * the user's open trade for it, else the trade it would make (no id yet).
     */
    private Message chainTradeInfo(int uid, GetQuoteGoodsTradeInfoReq req) {
        GoodsCommonInfo goods = chainGoods(req.goods_id);
        GoodsOrderInfoV2 open = goods == null ? null : chainOpenTrade(goods.goods_id, uid, true);
        if (open != null) {
            return new GetQuoteGoodsTradeInfoAns.Builder().result_code(0).result_string("").goods_order_info(open).build();
        }
        String refused = chainCannotBuy(uid, goods);
        if (refused != null) {
            return new GetQuoteGoodsTradeInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string(refused).build();
        }
        return new GetQuoteGoodsTradeInfoAns.Builder().result_code(0).result_string("")
                .goods_order_info(chainTrade(uid, goods, new GoodsOrderV2.Builder().order_pay_type(2).build())).build();
    }

    /**
     * A trade of the goods by the user on the given terms (pay type 1 the price and the post fee online, 2 QT and the
     * post fee online), to pay.
     */
    private GoodsOrderInfoV2 chainTrade(int uid, GoodsCommonInfo goods, GoodsOrderV2 terms) {
        GoodsExtendProperty property = goods.goods_extend_property == null
                ? new GoodsExtendProperty.Builder().build() : goods.goods_extend_property;
        int payType = zero(terms.order_pay_type) == 2 ? 2 : 1;
        int price = zero(property.price);
        int postFee = zero(property.post_fee);
        GoodsOrderV2 order = terms.newBuilder().order_pay_type(payType).order_status(TRADE_TO_PAY)
                .order_status_show("待付款").order_status_des("等待买家付款").goods_total_fee(price)
                .order_post_fee(postFee).order_real_pay_fee(payType == 1 ? price + postFee : postFee)
                .order_real_pay_qt(payType == 2 && property.qt_price != null ? property.qt_price : "")
                .is_extend_receive_last_time(0).build();
        return new GoodsOrderInfoV2.Builder().goods_common_infos(Collections.singletonList(goods))
                .owner_info(goods.owner_info).buyer_info(user(uid)).goods_order(order).build();
    }

    private NaquPrePayInfo chainPrePay(int uid, GoodsOrderInfoV2 order) {
        PrePay prePay = keepPrePay(uid, zero(order.goods_order.order_real_pay_fee), "QT", "宝贝");
        int orderId = order.goods_order.goods_order_id;
        prePay.orderType = 15;
        prePay.orderId = orderId;
        prePay.whenPaid = () -> {
            GoodsOrderInfoV2 kept = chainOrders.get(orderId);
            if (kept != null && zero(kept.goods_order.order_status) == TRADE_TO_PAY) {
                chainOrders.put(orderId, kept.newBuilder().goods_order(kept.goods_order.newBuilder()
                        .order_status(TRADE_TO_SHIP).order_status_show("待发货").order_status_des("买家已付款").build())
                        .build());
            }
        };
        return new NaquPrePayInfo.Builder().pre_pay_order_id(prePay.id).pre_pay_order_no(prePay.number)
                .total_fee(prePay.fee).build();
    }

    /**
     * A buy: makes the user's trade of the goods with the address and pay type they confirmed (their open trade for
     * it takes the new address), and answers what is to be paid for it online.
     */
    private Message chainBuy(int uid, GetQuoteGoodsOrderInfoReq req) {
        GoodsOrderInfoV2 in = req.goods_order_info;
        GoodsOrderV2 terms = in == null || in.goods_order == null ? new GoodsOrderV2.Builder().build() : in.goods_order;
        GoodsCommonInfo goods = in == null || in.goods_common_infos.isEmpty() ? null
                : chainGoods(in.goods_common_infos.get(0).goods_id);
        if (terms.address_info == null) {
            return new GetQuoteGoodsOrderInfoAns.Builder().result_code(ERR_AUTH_CODE).result_string("请选择收货地址").build();
        }
        GoodsOrderInfoV2 open = goods == null ? null : chainOpenTrade(goods.goods_id, uid, true);
        if (open != null && zero(open.goods_order.order_status) == TRADE_TO_PAY) {
            open = open.newBuilder().goods_order(open.goods_order.newBuilder().address_info(terms.address_info).build())
                    .build();
        } else {
            String refused = open != null ? "订单已支付" : chainCannotBuy(uid, goods);
            if (refused != null) {
                return new GetQuoteGoodsOrderInfoAns.Builder().result_code(ERR_NOT_FOUND).result_string(refused).build();
            }
            int id = nextId++;
            open = chainTrade(uid, goods, terms.newBuilder().goods_order_id(id)
                    .trade_no(String.format("QT%d%06d", now(), id)).create_time(now()).build());
        }
        chainOrders.put(open.goods_order.goods_order_id, open);
        return new GetQuoteGoodsOrderInfoAns.Builder().result_code(0).result_string("").pre_pay_info(chainPrePay(uid, open))
                .build();
    }

    /**
     * The seller's change of a post fee (修改邮费): type 1 of their goods (object_id the goods id), which its trades
     * not yet paid and the ones made later take; type 2 of their trade not yet paid (object_id the order id). What the
     * buyer is to pay for a trade follows its new post fee.
     */
    private Message chainModifyPostFee(int uid, UserModifyQuotePostFeeReq req) {
        int fee = req.new_post_fee == null ? -1 : req.new_post_fee;
        if (fee < 0) {
            return new UserModifyQuotePostFeeAns.Builder().result_code(ERR_AUTH_CODE).result_string("邮费不符合实际哦")
                    .build();
        }
        int type = zero(req.type);
        if (type == 1) {
            GoodsCommonInfo item = chainGoods(req.object_id);
            if (item == null || item.owner_info == null || zero(item.owner_info.uid) != uid) {
                return new UserModifyQuotePostFeeAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在")
                        .build();
            }
            GoodsCommonInfo kept = newGoods.get(item.goods_id);
            GoodsExtendProperty property = (kept.goods_extend_property == null ? new GoodsExtendProperty.Builder()
                    : kept.goods_extend_property.newBuilder()).post_fee(fee).build();
            newGoods.put(item.goods_id, kept.newBuilder().goods_extend_property(property).build());
            GoodsInfo info = goods.get(item.goods_id);
            goods.put(item.goods_id, info.newBuilder().goods_simple_info(info.goods_simple_info.newBuilder()
                    .goods_extend_property(property).build()).build());
            for (GoodsOrderInfoV2 order : new ArrayList<GoodsOrderInfoV2>(chainOrders.values())) {
                if (zero(order.goods_common_infos.get(0).goods_id) == item.goods_id
                        && zero(order.goods_order.order_status) == TRADE_TO_PAY) {
                    chainOrders.put(order.goods_order.goods_order_id, chainPostFee(order, fee));
                }
            }
        } else {
            GoodsOrderInfoV2 order = type == 2 && req.object_id != null ? chainOrders.get(req.object_id) : null;
            if (order == null || order.owner_info == null || zero(order.owner_info.uid) != uid
                    || zero(order.goods_order.order_status) != TRADE_TO_PAY) {
                return new UserModifyQuotePostFeeAns.Builder().result_code(ERR_NOT_FOUND).result_string("订单不可修改邮费")
                        .build();
            }
            chainOrders.put(req.object_id, chainPostFee(order, fee));
        }
        return new UserModifyQuotePostFeeAns.Builder().result_code(0).result_string("").build();
    }

    /**
     * The trade with a new post fee: what is paid online is the post fee, plus the price when it is paid for cash.
     */
    private static GoodsOrderInfoV2 chainPostFee(GoodsOrderInfoV2 order, int fee) {
        GoodsOrderV2 terms = order.goods_order;
        int pay = zero(terms.order_pay_type) == 2 ? fee : zero(terms.goods_total_fee) + fee;
        return order.newBuilder().goods_order(terms.newBuilder().order_post_fee(fee).order_real_pay_fee(pay).build())
                .build();
    }

    /**
     * What is to be paid online for the buyer's trade that is to pay (the order screens' pay button), with the address
     * they give.
     */
    private Message chainOrderPrepay(int uid, SWUserGetBlockChainGoodsOrderPrepayInfoReq req) {
        GoodsOrderInfoV2 order = req.order_id == null ? null : chainOrders.get(req.order_id);
        if (order == null || zero(order.buyer_info.uid) != uid || zero(order.goods_order.order_status) != TRADE_TO_PAY) {
            return new SWUserGetBlockChainGoodsOrderPrepayInfoAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("订单不可支付").build();
        }
        if (req.address_info != null) {
            order = order.newBuilder().goods_order(order.goods_order.newBuilder().address_info(req.address_info).build())
                    .build();
            chainOrders.put(req.order_id, order);
        }
        return new SWUserGetBlockChainGoodsOrderPrepayInfoAns.Builder().result_code(0).result_string("")
                .pre_pay_info(chainPrePay(uid, order)).build();
    }

    private static boolean chainParty(GoodsOrderInfoV2 order, int uid) {
        return zero(order.buyer_info.uid) == uid || (order.owner_info != null && zero(order.owner_info.uid) == uid);
    }

    /**
     * The user's trades, newest first: order_owner_type 1 those they sold, 2 those they bought; operate_type 0 all,
     * 1 to pay, 2 to ship, 3 to receive, 4 received; leaving out the ones the app already holds.
     */
    private Message chainOrderList(int uid, SWUserGetBlockChainGoodsOrderListReq req) {
        int tab = zero(req.operate_type);
        List<GoodsOrderInfoV2> result = new ArrayList<GoodsOrderInfoV2>();
        for (GoodsOrderInfoV2 order : newestFirst(chainOrders)) {
            UserInfo side = zero(req.order_owner_type) == 2 ? order.buyer_info : order.owner_info;
            if (side == null || zero(side.uid) != uid || req.goods_order_id.contains(order.goods_order.goods_order_id)) {
                continue;
            }
            if (tab == 0 || zero(order.goods_order.order_status) == tab) {
                result.add(order);
            }
        }
        return new SWUserGetBlockChainGoodsOrderListAns.Builder().result_code(0).result_string("")
                .goods_order_infos(result).build();
    }

    /**
     * A trade as its buyer or seller sees it.
     */
    private Message chainOrderDetail(int uid, SWUserGetBlockChainGoodsOrderDetailInfoReq req) {
        GoodsOrderInfoV2 order = req.goods_order_id == null ? null : chainOrders.get(req.goods_order_id);
        if (order == null || !chainParty(order, uid)) {
            return new SWUserGetBlockChainGoodsOrderDetailInfoAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("订单不存在").build();
        }
        return new SWUserGetBlockChainGoodsOrderDetailInfoAns.Builder().result_code(0).result_string("")
                .goods_order_info(order).build();
    }

    /**
     * Moves a trade on: operate type 1 the seller ships a paid trade with its logistics info, 2 the buyer receives
     * it (the goods is then traded), 3 the buyer cancels a trade not yet paid, 4 the buyer extends the time to receive
     * (once).
     */
    private Message chainOperateOrder(int uid, SWUserOperateBlockChainGoodsOrderReq req) {
        GoodsOrderInfoV2 order = req.goods_order_id == null ? null : chainOrders.get(req.goods_order_id);
        int type = zero(req.operate_type);
        int status = order == null ? 0 : zero(order.goods_order.order_status);
        boolean buyer = order != null && zero(order.buyer_info.uid) == uid;
        boolean seller = order != null && order.owner_info != null && zero(order.owner_info.uid) == uid;
        GoodsOrderV2.Builder next = order == null ? null : order.goods_order.newBuilder();
        if (type == 1 && seller && status == TRADE_TO_SHIP && req.logistics_info != null) {
            next.order_status(TRADE_SHIPPED).order_status_show("待收货").order_status_des("卖家已发货")
                    .logistics_info(req.logistics_info);
            parcelShipped(req.logistics_info);
        } else if (type == 2 && buyer && status == TRADE_SHIPPED) {
            next.order_status(TRADE_RECEIVED).order_status_show("已完成").order_status_des("交易完成");
            parcelReceived(order.goods_order.logistics_info);
            int goodsId = order.goods_common_infos.get(0).goods_id;
            GoodsCommonInfo kept = newGoods.get(goodsId);
            if (kept != null) {
                newGoods.put(goodsId, kept.newBuilder().goods_state(CHAIN_TRADED).goods_state_desc("交易完成").build());
            }
        } else if (type == 3 && buyer && status == TRADE_TO_PAY) {
            next.order_status(TRADE_CANCELLED).order_status_show("已取消").order_status_des("买家已取消");
        } else if (type == 4 && buyer && status == TRADE_SHIPPED
                && zero(order.goods_order.is_extend_receive_last_time) == 0) {
            next.is_extend_receive_last_time(1);
        } else {
            return new SWUserOperateBlockChainGoodsOrderAns.Builder().result_code(ERR_NOT_FOUND)
                    .result_string("订单不可操作").build();
        }
        order = order.newBuilder().goods_order(next.build()).build();
        chainOrders.put(req.goods_order_id, order);
        return new SWUserOperateBlockChainGoodsOrderAns.Builder().result_code(0).result_string("").goods_order_info(order)
                .build();
    }

    /**
     * operate_type 1 collects the goods, 2 gives them up; 0 lists the collected goods still kept, last collected
     * first, leaving out the ones the app already holds.
     */
    private Message chainFavourite(int uid, SWUserOperateFavoriteGoodsReq req) {
        List<Integer> ids = chainFavourites.get(uid);
        if (ids == null) {
            ids = new ArrayList<Integer>();
            chainFavourites.put(uid, ids);
        }
        int type = zero(req.operate_type);
        List<GoodsCommonInfo> result = new ArrayList<GoodsCommonInfo>();
        if (type == 1) {
            for (Integer id : req.favorite_goods_id) {
                if (chainGoods(id) == null) {
                    return new SWUserOperateFavoriteGoodsAns.Builder().result_code(ERR_NOT_FOUND).result_string("商品不存在")
                            .build();
                }
                ids.remove(id);
                ids.add(id);
            }
        } else if (type == 2) {
            ids.removeAll(req.favorite_goods_id);
        } else {
            for (int i = ids.size() - 1; i >= 0; i--) {
                GoodsCommonInfo goods = chainGoods(ids.get(i));
                if (goods != null && !req.favorite_goods_id.contains(goods.goods_id)) {
                    result.add(goods);
                }
            }
        }
        return new SWUserOperateFavoriteGoodsAns.Builder().result_code(0).result_string("").goods_common_infos(result)
                .build();
    }

    /**
     * Whether the user has collected the goods (collect_state 1) or not (0).
     */
    private Message chainFavouriteState(int uid, SWCheckFavoriteGoodsStateReq req) {
        List<Integer> ids = chainFavourites.get(uid);
        boolean collected = ids != null && req.favorite_goods_id != null && ids.contains(req.favorite_goods_id);
        return new SWCheckFavoriteGoodsStateAns.Builder().result_code(0).result_string("").collect_state(collected ? 1 : 0)
                .build();
    }

    /**
     * Opens the user's wallet with the code sent to the phone; the wallet request then serves it (no coins yet).
     */
    private Message chainActivateWallet(int uid, SWUserActiveQTtokenWalletReq req) {
        String code = req.phone == null ? null : authCodes.get(req.phone);
        if (code == null || !code.equals(req.sms_auth_code)) {
            return new SWUserActiveQTtokenWalletAns.Builder().result_code(ERR_AUTH_CODE).result_string("验证码错误").build();
        }
        if (chainWallets.containsKey(uid)) {
            return new SWUserActiveQTtokenWalletAns.Builder().result_code(ERR_EXISTS).result_string("钱包已开通").build();
        }
        authCodes.remove(req.phone);
        chainWallets.put(uid, new BlockchainWallet.Builder().wallet_id(nextId++)
                .wallet_address("0x" + ByteString.of(randomBytes(20)).hex()).wallet_coin_amount(0.0)
                .wallet_coin_amount_show("0").equal_value_RMB("0.00").build());
        return new SWUserActiveQTtokenWalletAns.Builder().result_code(0).result_string("").build();
    }

    // ---------------------------------------------------------------- parcel tracking and rent contracts
    // The tracking service and the contract pages are outside the server: WebStub stands in for them over HTTP, from
    // the parcels kept here and the rent orders; 3557 and 4423 answer its links.

    private static String parcelKey(String company, String number) {
        return company + "\n" + number;
    }

    /**
     * A parcel sent with its company and number (none: not by post, nothing to track); sent again, it starts afresh.
     */
    private void parcelShipped(LogisticsInfo logistics) {
        if (logistics != null && !isEmpty(logistics.logistics_company) && !isEmpty(logistics.logistics_number)) {
            parcels.put(parcelKey(logistics.logistics_company, logistics.logistics_number), new int[]{now(), 0});
        }
    }

    private void parcelReceived(LogisticsInfo logistics) {
        int[] parcel = logistics == null ? null
                : parcels.get(parcelKey(logistics.logistics_company, logistics.logistics_number));
        if (parcel != null && parcel[1] == 0) {
            parcel[1] = now();
        }
    }

    /**
     * A kept parcel's times (shipped, and received or 0), or null for one never shipped.
     */
    int[] parcel(String company, String number) {
        synchronized (lock) {
            int[] parcel = parcels.get(parcelKey(company, number));
            return parcel == null ? null : parcel.clone();
        }
    }

    /**
     * The link of the tracking stand-in for the parcel asked about; the tracking service answers for it.
     */
    private Message trackingUrl(SWClientRequestQueryLogisticsInfoUrlReq req) {
        return new SWClientRequestQueryLogisticsInfoUrlAns.Builder().result_code(0).result_string("")
                .logistics_url(server.web().expressUrl(req.post_company, req.post_id)).build();
    }

    /**
     * The link of the user's rent order's contract page.
     */
    private Message rantContractUrl(int uid, RTGetRantOrderContractV2Req req) {
        RantOrderInfo order = ownRantOrder(uid, req.rant_order_id);
        if (order == null) {
            return new RTGetRantOrderContractV2Ans.Builder().result_code(ERR_NOT_FOUND).result_string("订单不存在").build();
        }
        return new RTGetRantOrderContractV2Ans.Builder().result_code(0).result_string("")
                .contract_url(server.web().contractUrl(order.rant_order_id)).build();
    }

    String rantContract() {
        synchronized (lock) {
            return rantContract;
        }
    }

    /**
     * A rent order's terms as its contract page shows them (label and text): its number, each goods with its
     * specification (number and specs), the deposit (the order's total less its post fee), the rent period its delivery
     * day falls in and the delivery day; null for an order not kept.
     */
    List<String[]> rantContractTerms(int rantOrderId) {
        synchronized (lock) {
            RantOrderInfo order = rantOrders.get(rantOrderId);
            if (order == null) {
                return null;
            }
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            List<String[]> terms = new ArrayList<String[]>();
            terms.add(new String[]{"订单号", order.rant_trade_no});
            for (SkuPackageInfoV2 item : order.rant_sku_package_infos) {
                RantSkuInfo sku = item.rant_sku_info;
                if (sku == null) {
                    continue;
                }
                terms.add(new String[]{"商品", sku.rant_sku_base_info == null ? "" : sku.rant_sku_base_info.rant_sku_title});
                StringBuilder spec = new StringBuilder("数量:" + zero(item.rant_sku_num));
                for (CommonSpecInfo info : sku.common_spec_infos) {
                    if (info.spec_type != null && !info.spec_items.isEmpty()) {
                        spec.append("  ").append(info.spec_type.spec_type_desc).append(':')
                                .append(info.spec_items.get(0).spec_item_desc);
                    }
                }
                terms.add(new String[]{"规格", spec.toString()});
            }
            int deposit = zero(order.rant_order_total_fee) - zero(order.rant_order_post_fee);
            terms.add(new String[]{"押金", String.format("\uffe5%d.%02d", deposit / 100, deposit % 100)});
            RantDepositDiscountInfoV2 period = rantPeriodOf(order);
            if (period != null) {
                terms.add(new String[]{"租期", day.format(new java.util.Date(zero(period.start_time) * 1000L)) + " 至 "
                        + day.format(new java.util.Date(zero(period.end_time) * 1000L))
                        + (isEmpty(period.distribution_time_desc) ? "" : " " + period.distribution_time_desc)});
            }
            if (zero(order.distribution_time) > 0) {
                terms.add(new String[]{"发货日期", day.format(new java.util.Date(order.distribution_time * 1000L))});
            }
            return terms;
        }
    }

    // ---------------------------------------------------------------- uploads

    /**
     * The upload storage is not rebuilt: every file is answered as one the storage already holds, named from the
     * request's etag (the content hash), so the app takes its "file already stored" branch with that url and path.
     * The path is the bare etag, as the storage names a file put without a key, since the app also uses the path as
     * a local file name (a chat picture's copy under the picture folder).
     */
    private Message uploadToken(SWClientGetFileUploadTokenReq req) {
        String path = req.file_etag;
        return new SWClientGetFileUploadTokenAns.Builder().result_code(0).result_string("").file_have_exist(1)
                .file_exist_path(path).file_exist_url("http://" + StubServer.host() + "/" + path)
                .file_sdk_type(req.file_sdk_type).build();
    }

    // ---------------------------------------------------------------- helpers

    private static <T> List<T> newestFirst(Map<Integer, T> map) {
        List<T> list = new ArrayList<T>(map.values());
        Collections.reverse(list);
        return list;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> result = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        Collections.reverse(result);
        return result;
    }

    private static String accountKey(int loginType, String loginId) {
        return isPhoneType(loginType) ? phoneKey(loginId) : "t" + loginType + ":" + loginId;
    }

    private static boolean isPhoneType(int loginType) {
        return loginType == 0 || loginType == 5;
    }

    private static String phoneKey(String phone) {
        return "phone:" + phone;
    }

    private static int zero(Integer value) {
        return value == null ? 0 : value;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5Hex(String text) {
        return ByteString.of(md5(text)).hex();
    }

    private static byte[] fromHex(String hex) {
        try {
            return ByteString.decodeHex(hex.toLowerCase()).toByteArray();
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }
}
