package com.chenenyu.router;

import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.blockchain.AuthPhoneActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsListActivity;
import com.telvivio.swapshop.ui.blockchain.BlockchainGoodsSendActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainOrderListActivity;
import com.telvivio.swapshop.ui.blockchain.MyBlockchainSendListActivity;
import com.telvivio.swapshop.ui.blockchain.OpenBlockchainWalletActivity;
import com.telvivio.swapshop.ui.blockchain.QuoteGoodsActivity;
import com.telvivio.swapshop.ui.blockchain.RealNameAuthenticationActivity;
import com.telvivio.swapshop.ui.essay.EssayArticlePublicActivity;
import com.telvivio.swapshop.ui.essay.EssayDetailActivity;
import com.telvivio.swapshop.ui.essay.EssayPublicActivity;
import com.telvivio.swapshop.ui.essay.EssayWebDetailActivity;
import com.telvivio.swapshop.ui.essay.TopicDetailActivity;
import com.telvivio.swapshop.ui.essay.TopicListActivity;
import com.telvivio.swapshop.ui.essay.UserEssayActivity;
import com.telvivio.swapshop.ui.goods.AttendGoodsActivity;
import com.telvivio.swapshop.ui.goods.BlockchainGoodsOrderListActivity;
import com.telvivio.swapshop.ui.goods.BlockchainOrderdetailActivity;
import com.telvivio.swapshop.ui.goods.BuyGoodsListActivity;
import com.telvivio.swapshop.ui.goods.GoodsActivityListActivity;
import com.telvivio.swapshop.ui.goods.GoodsAuctionActivity;
import com.telvivio.swapshop.ui.goods.GoodsDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.GoodsDrawActivity;
import com.telvivio.swapshop.ui.goods.GoodsListActivity;
import com.telvivio.swapshop.ui.goods.HotGoodsListActivity;
import com.telvivio.swapshop.ui.goods.JumpToGoodsActivity;
import com.telvivio.swapshop.ui.goods.MyBlockchainGoodsAttendListActivity;
import com.telvivio.swapshop.ui.goods.MyGoodsInfoActivity;
import com.telvivio.swapshop.ui.goods.MyGoodsOrderInfoActivity;
import com.telvivio.swapshop.ui.goods.OrderDetailInfoActivity;
import com.telvivio.swapshop.ui.goods.SendGoodsActivity;
import com.telvivio.swapshop.ui.goods.SwapshopGoodsListActivity;
import com.telvivio.swapshop.ui.goods.UserEvaluationActivity;
import com.telvivio.swapshop.ui.goods.UserGoodsActivity;
import com.telvivio.swapshop.ui.goods.VoteForGoodsActivity;
import com.telvivio.swapshop.ui.goods.WishOrderActivity;
import com.telvivio.swapshop.ui.main.AboutActivity;
import com.telvivio.swapshop.ui.main.AboutMeCommentActivity;
import com.telvivio.swapshop.ui.main.AccountAndSafeActivity;
import com.telvivio.swapshop.ui.main.AccountInfoActivity;
import com.telvivio.swapshop.ui.main.AuthAccountActivity;
import com.telvivio.swapshop.ui.main.AuthUserActivity;
import com.telvivio.swapshop.ui.main.BalanceAccountInfoActivity;
import com.telvivio.swapshop.ui.main.BindPhoneActivity;
import com.telvivio.swapshop.ui.main.ChangeBalanceInfoActivity;
import com.telvivio.swapshop.ui.main.ChangePassWordActivity;
import com.telvivio.swapshop.ui.main.CouponListActivity;
import com.telvivio.swapshop.ui.main.ExchangeCouponActivity;
import com.telvivio.swapshop.ui.main.HelpWebViewActivity;
import com.telvivio.swapshop.ui.main.LoginActivity;
import com.telvivio.swapshop.ui.main.LotteryActivity;
import com.telvivio.swapshop.ui.main.MyQTWalletInfoActivity;
import com.telvivio.swapshop.ui.main.MyWalletInfoActivity;
import com.telvivio.swapshop.ui.main.PersonInfoActivity;
import com.telvivio.swapshop.ui.main.PointTradeActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.RecentContactActivity;
import com.telvivio.swapshop.ui.main.RewardActivity;
import com.telvivio.swapshop.ui.main.SendInviteCodeActivity;
import com.telvivio.swapshop.ui.main.ServiceNoticeMsgActivity;
import com.telvivio.swapshop.ui.main.SettingActivity;
import com.telvivio.swapshop.ui.main.ThirdPlatformActivity;
import com.telvivio.swapshop.ui.main.UserInfoActivity;
import com.telvivio.swapshop.ui.main.UserPublicActivity;
import com.telvivio.swapshop.ui.main.WithDrawActivity;
import com.telvivio.swapshop.ui.rant.NewRantGoodsOrderListActivity;
import com.telvivio.swapshop.ui.rant.RantCategoryActivity;
import com.telvivio.swapshop.ui.rant.RantCommentActivity;
import com.telvivio.swapshop.ui.rant.RantDetailCardViewActivity;
import com.telvivio.swapshop.ui.rant.RantDiscountActivity;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;
import com.telvivio.swapshop.ui.rant.RantOrderDetailActivity;
import com.telvivio.swapshop.ui.rant.RantOrderListActivity;
import com.telvivio.swapshop.ui.rant.RantReturnDetailActivity;
import com.telvivio.swapshop.ui.rant.RantReturnListActivity;

import java.util.Map;

/**
 * Holds no fields, so one instance can fill any number of maps. All route data lives in the handle
 * body as literal string keys and class literals, and changing a route means editing the matching
 * put calls here.
 */
public class And_swapshopRouteTable implements RouteTable {
    /**
     * Adds entries to the caller's map without clearing it first. Keys already present stay unless
     * this method puts the same key, in which case its class replaces the old one. Because the
     * keys are Strings, they match only by exact equality, so a trailing slash, a change in letter
     * case or appended query text makes a different key with no entry.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        // Each pair puts the long platformapi form first and the short form second. A new screen
        // needs two puts with the same class, or only one spelling gets an entry.
        routes.put("swapshop://platformapi/withDraw", WithDrawActivity.class);
        routes.put("swapshop://withDraw", WithDrawActivity.class);
        routes.put("swapshop://platformapi/buyGoodsList", BuyGoodsListActivity.class);
        routes.put("swapshop://buyGoodsList", BuyGoodsListActivity.class);
        // Key names do not always echo the class. swapshopGoodsOrder maps to
        // MyGoodsOrderInfoActivity, so trace a link by searching for its key string rather than
        // guessing the class from the name.
        routes.put("swapshop://platformapi/swapshopGoodsOrder", MyGoodsOrderInfoActivity.class);
        routes.put("swapshop://swapshopGoodsOrder", MyGoodsOrderInfoActivity.class);
        routes.put("swapshop://platformapi/swapshopGoodsList", SwapshopGoodsListActivity.class);
        routes.put("swapshop://swapshopGoodsList", SwapshopGoodsListActivity.class);
        // Keys that start with public go to Send or Public classes. publicBlockchainGoods maps to
        // BlockchainGoodsSendActivity, and further down publicEssay, publicEssayArticle and
        // publicSwapshopGoods follow the same pattern.
        routes.put("swapshop://platformapi/publicBlockchainGoods", BlockchainGoodsSendActivity.class);
        routes.put("swapshop://publicBlockchainGoods", BlockchainGoodsSendActivity.class);
        routes.put("swapshop://platformapi/goodsList", GoodsListActivity.class);
        routes.put("swapshop://goodsList", GoodsListActivity.class);
        routes.put("swapshop://platformapi/quoteGoodsList", QuoteGoodsActivity.class);
        routes.put("swapshop://quoteGoodsList", QuoteGoodsActivity.class);
        // checkGoods maps to VoteForGoodsActivity, a class whose name shares no word with its key.
        routes.put("swapshop://platformapi/checkGoods", VoteForGoodsActivity.class);
        routes.put("swapshop://checkGoods", VoteForGoodsActivity.class);
        routes.put("swapshop://platformapi/serviceNoticeMsg", ServiceNoticeMsgActivity.class);
        routes.put("swapshop://serviceNoticeMsg", ServiceNoticeMsgActivity.class);
        // The wallet keys each go to a different class. myWallet maps here to
        // MyWalletInfoActivity, while userWallet, QTWallet and activeBlockchainWallet are
        // registered separately below.
        routes.put("swapshop://platformapi/myWallet", MyWalletInfoActivity.class);
        routes.put("swapshop://myWallet", MyWalletInfoActivity.class);
        routes.put("swapshop://platformapi/rantCategoryList", RantCategoryActivity.class);
        routes.put("swapshop://rantCategoryList", RantCategoryActivity.class);
        routes.put("swapshop://platformapi/bindPhone", BindPhoneActivity.class);
        routes.put("swapshop://bindPhone", BindPhoneActivity.class);
        routes.put("swapshop://platformapi/essayDetail", EssayDetailActivity.class);
        routes.put("swapshop://essayDetail", EssayDetailActivity.class);
        routes.put("swapshop://platformapi/pointTrade", PointTradeActivity.class);
        routes.put("swapshop://pointTrade", PointTradeActivity.class);
        routes.put("swapshop://platformapi/authAccount", AuthAccountActivity.class);
        routes.put("swapshop://authAccount", AuthAccountActivity.class);
        // The key says Lease but the class says Return. rantLeaseOrderList maps to
        // RantReturnListActivity, and its detail key a few lines down maps to
        // RantReturnDetailActivity in the same way.
        routes.put("swapshop://platformapi/rantLeaseOrderList", RantReturnListActivity.class);
        routes.put("swapshop://rantLeaseOrderList", RantReturnListActivity.class);
        routes.put("swapshop://platformapi/positionInfo", PositionActivity.class);
        routes.put("swapshop://positionInfo", PositionActivity.class);
        routes.put("swapshop://platformapi/blockchainGoodsList", BlockchainGoodsListActivity.class);
        routes.put("swapshop://blockchainGoodsList", BlockchainGoodsListActivity.class);
        routes.put("swapshop://platformapi/rantLeaseOrderDetail", RantReturnDetailActivity.class);
        routes.put("swapshop://rantLeaseOrderDetail", RantReturnDetailActivity.class);
        routes.put("swapshop://platformapi/login", LoginActivity.class);
        routes.put("swapshop://login", LoginActivity.class);
        routes.put("swapshop://platformapi/essayWebDetail", EssayWebDetailActivity.class);
        routes.put("swapshop://essayWebDetail", EssayWebDetailActivity.class);
        // swapshopGoods maps to JumpToGoodsActivity. The per-kind goods detail keys instead map to
        // GoodsDetailInfoActivity, GoodsAuctionActivity, GoodsDrawActivity and
        // BlockchainGoodsActivity.
        routes.put("swapshop://platformapi/swapshopGoods", JumpToGoodsActivity.class);
        routes.put("swapshop://swapshopGoods", JumpToGoodsActivity.class);
        routes.put("swapshop://platformapi/recentContact", RecentContactActivity.class);
        routes.put("swapshop://recentContact", RecentContactActivity.class);
        routes.put("swapshop://platformapi/inviteCode", SendInviteCodeActivity.class);
        routes.put("swapshop://inviteCode", SendInviteCodeActivity.class);
        routes.put("swapshop://platformapi/myBlockchainOrderList", MyBlockchainOrderListActivity.class);
        routes.put("swapshop://myBlockchainOrderList", MyBlockchainOrderListActivity.class);
        routes.put("swapshop://platformapi/rantOrderDetail", RantOrderDetailActivity.class);
        routes.put("swapshop://rantOrderDetail", RantOrderDetailActivity.class);
        routes.put("swapshop://platformapi/exchangeCoupon", ExchangeCouponActivity.class);
        routes.put("swapshop://exchangeCoupon", ExchangeCouponActivity.class);
        routes.put("swapshop://platformapi/publicEssay", EssayPublicActivity.class);
        routes.put("swapshop://publicEssay", EssayPublicActivity.class);
        // The word order is reversed between key and class: balanceChangeDetail maps to
        // ChangeBalanceInfoActivity.
        routes.put("swapshop://platformapi/balanceChangeDetail", ChangeBalanceInfoActivity.class);
        routes.put("swapshop://balanceChangeDetail", ChangeBalanceInfoActivity.class);
        routes.put("swapshop://platformapi/QTWallet", MyQTWalletInfoActivity.class);
        routes.put("swapshop://QTWallet", MyQTWalletInfoActivity.class);
        // goodsBlockchainDetail puts Goods before Blockchain, while the list key
        // blockchainGoodsList puts them the other way round. Both spellings must be copied exactly
        // when building a link.
        routes.put("swapshop://platformapi/goodsBlockchainDetail", BlockchainGoodsActivity.class);
        routes.put("swapshop://goodsBlockchainDetail", BlockchainGoodsActivity.class);
        routes.put("swapshop://platformapi/publicEssayArticle", EssayArticlePublicActivity.class);
        routes.put("swapshop://publicEssayArticle", EssayArticlePublicActivity.class);
        routes.put("swapshop://platformapi/userPublic", UserPublicActivity.class);
        routes.put("swapshop://userPublic", UserPublicActivity.class);
        routes.put("swapshop://platformapi/rantComment", RantCommentActivity.class);
        routes.put("swapshop://rantComment", RantCommentActivity.class);
        routes.put("swapshop://platformapi/rantGoodsList", RantGoodsListActivity.class);
        routes.put("swapshop://rantGoodsList", RantGoodsListActivity.class);
        routes.put("swapshop://platformapi/goodsOrderDetail", OrderDetailInfoActivity.class);
        routes.put("swapshop://goodsOrderDetail", OrderDetailInfoActivity.class);
        routes.put("swapshop://platformapi/myGoodsList", MyGoodsInfoActivity.class);
        routes.put("swapshop://myGoodsList", MyGoodsInfoActivity.class);
        // These two keys are put again further down with NewRantGoodsOrderListActivity. The later
        // put replaces the value, so once handle returns the map holds that class for
        // rantOrderList, not RantOrderListActivity.
        routes.put("swapshop://platformapi/rantOrderList", RantOrderListActivity.class);
        routes.put("swapshop://rantOrderList", RantOrderListActivity.class);
        routes.put("swapshop://platformapi/activeBlockchainWallet", OpenBlockchainWalletActivity.class);
        routes.put("swapshop://activeBlockchainWallet", OpenBlockchainWalletActivity.class);
        // userWallet maps to BalanceAccountInfoActivity, not to MyWalletInfoActivity, which sits
        // under myWallet.
        routes.put("swapshop://platformapi/userWallet", BalanceAccountInfoActivity.class);
        routes.put("swapshop://userWallet", BalanceAccountInfoActivity.class);
        routes.put("swapshop://platformapi/userEssay", UserEssayActivity.class);
        routes.put("swapshop://userEssay", UserEssayActivity.class);
        routes.put("swapshop://platformapi/swapshopHotGoods", HotGoodsListActivity.class);
        routes.put("swapshop://swapshopHotGoods", HotGoodsListActivity.class);
        routes.put("swapshop://platformapi/setting", SettingActivity.class);
        routes.put("swapshop://setting", SettingActivity.class);
        routes.put("swapshop://platformapi/couponList", CouponListActivity.class);
        routes.put("swapshop://couponList", CouponListActivity.class);
        // attendGoodsUserInfo maps to AttendGoodsActivity. The UserInfo part of the key has no
        // counterpart in the class name.
        routes.put("swapshop://platformapi/attendGoodsUserInfo", AttendGoodsActivity.class);
        routes.put("swapshop://attendGoodsUserInfo", AttendGoodsActivity.class);
        routes.put("swapshop://platformapi/goodsAuctionDetail", GoodsAuctionActivity.class);
        routes.put("swapshop://goodsAuctionDetail", GoodsAuctionActivity.class);
        // goodsSnatchDetail maps to GoodsDrawActivity. The key's middle word and the class's
        // middle word differ.
        routes.put("swapshop://platformapi/goodsSnatchDetail", GoodsDrawActivity.class);
        routes.put("swapshop://goodsSnatchDetail", GoodsDrawActivity.class);
        // commentNotify maps to AboutMeCommentActivity, not to RantCommentActivity, which is
        // registered under rantComment.
        routes.put("swapshop://platformapi/commentNotify", AboutMeCommentActivity.class);
        routes.put("swapshop://commentNotify", AboutMeCommentActivity.class);
        routes.put("swapshop://platformapi/publicSwapshopGoods", SendGoodsActivity.class);
        routes.put("swapshop://publicSwapshopGoods", SendGoodsActivity.class);
        routes.put("swapshop://platformapi/about", AboutActivity.class);
        routes.put("swapshop://about", AboutActivity.class);
        routes.put("swapshop://platformapi/rewardInfo", RewardActivity.class);
        routes.put("swapshop://rewardInfo", RewardActivity.class);
        routes.put("swapshop://platformapi/wishOrder", WishOrderActivity.class);
        routes.put("swapshop://wishOrder", WishOrderActivity.class);
        routes.put("swapshop://platformapi/userGoods", UserGoodsActivity.class);
        routes.put("swapshop://userGoods", UserGoodsActivity.class);
        routes.put("swapshop://platformapi/accountAndSafe", AccountAndSafeActivity.class);
        routes.put("swapshop://accountAndSafe", AccountAndSafeActivity.class);
        // bindPayAccountInfo maps to AccountInfoActivity. authAccount and accountAndSafe go to
        // their own separate classes.
        routes.put("swapshop://platformapi/bindPayAccountInfo", AccountInfoActivity.class);
        routes.put("swapshop://bindPayAccountInfo", AccountInfoActivity.class);
        routes.put("swapshop://platformapi/lottery", LotteryActivity.class);
        routes.put("swapshop://lottery", LotteryActivity.class);
        routes.put("swapshop://platformapi/goodsActivityList", GoodsActivityListActivity.class);
        routes.put("swapshop://goodsActivityList", GoodsActivityListActivity.class);
        // contactCustomerService maps to HelpWebViewActivity. It is the only key here whose class
        // name contains WebView.
        routes.put("swapshop://platformapi/contactCustomerService", HelpWebViewActivity.class);
        routes.put("swapshop://contactCustomerService", HelpWebViewActivity.class);
        routes.put("swapshop://platformapi/topicList", TopicListActivity.class);
        routes.put("swapshop://topicList", TopicListActivity.class);
        // rantDetail maps to RantDetailCardViewActivity. The CardView suffix appears only in the
        // class name.
        routes.put("swapshop://platformapi/rantDetail", RantDetailCardViewActivity.class);
        routes.put("swapshop://rantDetail", RantDetailCardViewActivity.class);
        routes.put("swapshop://platformapi/changePassWord", ChangePassWordActivity.class);
        routes.put("swapshop://changePassWord", ChangePassWordActivity.class);
        routes.put("swapshop://platformapi/authUser", AuthUserActivity.class);
        routes.put("swapshop://authUser", AuthUserActivity.class);
        routes.put("swapshop://platformapi/myBlockchainSend", MyBlockchainSendListActivity.class);
        routes.put("swapshop://myBlockchainSend", MyBlockchainSendListActivity.class);
        // The key carries a blockchain prefix that the class name lacks:
        // blockchainRealNameAuthentication maps to RealNameAuthenticationActivity.
        // blockchainAuthPhone below works the same way with AuthPhoneActivity.
        routes.put("swapshop://platformapi/blockchainRealNameAuthentication", RealNameAuthenticationActivity.class);
        routes.put("swapshop://blockchainRealNameAuthentication", RealNameAuthenticationActivity.class);
        routes.put("swapshop://platformapi/myBlockchainGoodsAttend", MyBlockchainGoodsAttendListActivity.class);
        routes.put("swapshop://myBlockchainGoodsAttend", MyBlockchainGoodsAttendListActivity.class);
        routes.put("swapshop://platformapi/topicInfo", TopicDetailActivity.class);
        routes.put("swapshop://topicInfo", TopicDetailActivity.class);
        // goodsNormalDetail maps to GoodsDetailInfoActivity. Normal in the key separates it from
        // the auction, snatch and blockchain goods detail keys.
        routes.put("swapshop://platformapi/goodsNormalDetail", GoodsDetailInfoActivity.class);
        routes.put("swapshop://goodsNormalDetail", GoodsDetailInfoActivity.class);
        routes.put("swapshop://platformapi/thirdPlatform", ThirdPlatformActivity.class);
        routes.put("swapshop://thirdPlatform", ThirdPlatformActivity.class);
        routes.put("swapshop://platformapi/rantDiscountList", RantDiscountActivity.class);
        routes.put("swapshop://rantDiscountList", RantDiscountActivity.class);
        routes.put("swapshop://platformapi/blockchainGoodsOrderList", BlockchainGoodsOrderListActivity.class);
        routes.put("swapshop://blockchainGoodsOrderList", BlockchainGoodsOrderListActivity.class);
        routes.put("swapshop://platformapi/userEvaluation", UserEvaluationActivity.class);
        routes.put("swapshop://userEvaluation", UserEvaluationActivity.class);
        routes.put("swapshop://platformapi/userInfo", UserInfoActivity.class);
        routes.put("swapshop://userInfo", UserInfoActivity.class);
        routes.put("swapshop://platformapi/blockchainAuthPhone", AuthPhoneActivity.class);
        routes.put("swapshop://blockchainAuthPhone", AuthPhoneActivity.class);
        // mainView maps to MainActivity, the one imported class that sits directly in the ui
        // package rather than in a subpackage.
        routes.put("swapshop://platformapi/mainView", MainActivity.class);
        routes.put("swapshop://mainView", MainActivity.class);
        // This pair replaces the rantOrderList entries made earlier, because Map.put keeps the
        // last value for a key. Moving these lines above the earlier pair would flip which class
        // the key resolves to.
        routes.put("swapshop://platformapi/rantOrderList", NewRantGoodsOrderListActivity.class);
        routes.put("swapshop://rantOrderList", NewRantGoodsOrderListActivity.class);
        // blockchainGoodsOrderDetail maps to BlockchainOrderdetailActivity. The plain
        // goodsOrderDetail key maps to OrderDetailInfoActivity instead.
        routes.put("swapshop://platformapi/blockchainGoodsOrderDetail", BlockchainOrderdetailActivity.class);
        routes.put("swapshop://blockchainGoodsOrderDetail", BlockchainOrderdetailActivity.class);
        // personInfo maps to PersonInfoActivity. It is separate from userInfo, which maps to
        // UserInfoActivity, and from the other user-prefixed keys.
        routes.put("swapshop://platformapi/personInfo", PersonInfoActivity.class);
        routes.put("swapshop://personInfo", PersonInfoActivity.class);
    }
}
