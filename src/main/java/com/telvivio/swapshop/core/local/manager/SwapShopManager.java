/*
 * Client-side request layer for the swap shop. Each public method builds one protobuf request from
 * its arguments and wraps it in a ProtoBufPacket tagged with a command id (in many methods also
 * the login user id from UserCache). It sends the packet through the inherited sendBytes or
 * sendProtoPacket and handles the reply in an anonymous ITTDataCallback.Stub, where
 * getProtoBufInputByte strips the framing and the generated ADAPTER decodes the answer. Handlers
 * may write into the shared SwapGoodsCache or UserCache, then post an Intent whose action names
 * the request, or hand the result to a caller-supplied SendPacketCallback or ObtainCallBack.
 * Several handlers chain follow-up requests, so one call can produce several broadcasts, and
 * initWelcomeVoteGoods and initUpdateClientNotify register push listeners on the ActivityService
 * instead of sending. An exception inside a reply handler is usually caught and logged, and then
 * no Intent is posted for that reply.
 */
package com.telvivio.swapshop.core.local.manager;
import android.content.Intent;
import android.os.RemoteException;
import com.telvivio.swapshop.aidl.ITTDataCallback;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.ProtocolConstant;
import com.telvivio.swapshop.core.BaseManager;
import com.telvivio.swapshop.core.proto.ProtoBufPacket;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.HttpHeaderItem;
import com.telvivio.swapshop.protobuf.LogisticsInfo;
import com.telvivio.swapshop.protobuf.SWClientQueryPayResultAns;
import com.telvivio.swapshop.protobuf.SWClientQueryPayResultReq;
import com.telvivio.swapshop.protobuf.SWClientRemindOtherSideOperateGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWClientRemindOtherSideOperateGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWClientRequestQueryLogisticsInfoUrlAns;
import com.telvivio.swapshop.protobuf.SWClientRequestQueryLogisticsInfoUrlReq;
import com.telvivio.swapshop.protobuf.SWGetBannerListAns;
import com.telvivio.swapshop.protobuf.SWGetBannerListReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsDetailAnsV2;
import com.telvivio.swapshop.protobuf.SWGetGoodsDetailReqV2;
import com.telvivio.swapshop.protobuf.SWGetNewGoodsOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWGetNewGoodsOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWGetSectionGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionGoodsReq;
import com.telvivio.swapshop.protobuf.SWObtainGoodsAns;
import com.telvivio.swapshop.protobuf.SWObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateGoodsCommentReq;
import com.telvivio.swapshop.protobuf.SWOperateGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateOrderReq;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.DateUtil;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.support.annotation.NonNull;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.telvivio.swapshop.SwapshopApplication;
import com.telvivio.swapshop.core.local.ActivityService;
import com.telvivio.swapshop.entity.StaggeredEssayInfo;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.AdsPlatform;
import com.telvivio.swapshop.protobuf.AnalyzeInfo;
import com.telvivio.swapshop.protobuf.BlockchainWalletPrePayInfo;
import com.telvivio.swapshop.protobuf.CommentInfo;
import com.telvivio.swapshop.protobuf.DestroyUserAccountAns;
import com.telvivio.swapshop.protobuf.DestroyUserAccountReq;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.protobuf.EvaluationInfo;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsDepositPrepayInfoAns;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsDepositPrepayInfoReq;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsListAns;
import com.telvivio.swapshop.protobuf.GetBlockchainGoodsListReq;
import com.telvivio.swapshop.protobuf.GetCommonGoodsInfoForBlockchainAns;
import com.telvivio.swapshop.protobuf.GetCommonGoodsInfoForBlockchainReq;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandOnSaleGoodsListAns;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandOnSaleGoodsListReq;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandWaitQuoteGoodsListAns;
import com.telvivio.swapshop.protobuf.GetHomePageRecommandWaitQuoteGoodsListReq;
import com.telvivio.swapshop.protobuf.GetPayOrderForBlockchainGoodsAns;
import com.telvivio.swapshop.protobuf.GetPayOrderForBlockchainGoodsReq;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsOrderInfoAns;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsOrderInfoReq;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsTradeInfoAns;
import com.telvivio.swapshop.protobuf.GetQuoteGoodsTradeInfoReq;
import com.telvivio.swapshop.protobuf.GetUserBlockchainBindPhoneNumberAns;
import com.telvivio.swapshop.protobuf.GetUserBlockchainBindPhoneNumberReq;
import com.telvivio.swapshop.protobuf.GetUserBlockchainWalletInfoAns;
import com.telvivio.swapshop.protobuf.GetUserBlockchainWalletInfoReq;
import com.telvivio.swapshop.protobuf.GoodsFilterInfoV2;
import com.telvivio.swapshop.protobuf.GoodsOrderFilterInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfoV2;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.protobuf.QuoteForGoodsAns;
import com.telvivio.swapshop.protobuf.QuoteForGoodsReq;
import com.telvivio.swapshop.protobuf.RollbackButtonInfo;
import com.telvivio.swapshop.protobuf.SWAuthenticationAns;
import com.telvivio.swapshop.protobuf.SWAuthenticationReq;
import com.telvivio.swapshop.protobuf.SWBatchObtainGoodsAns;
import com.telvivio.swapshop.protobuf.SWBatchObtainGoodsReq;
import com.telvivio.swapshop.protobuf.SWBuyerRequestWishAns;
import com.telvivio.swapshop.protobuf.SWBuyerRequestWishReq;
import com.telvivio.swapshop.protobuf.SWCancelMyWishGoodsReq;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusAns;
import com.telvivio.swapshop.protobuf.SWChangeWishOrderStatusReq;
import com.telvivio.swapshop.protobuf.SWCheckFavoriteGoodsStateAns;
import com.telvivio.swapshop.protobuf.SWCheckFavoriteGoodsStateReq;
import com.telvivio.swapshop.protobuf.SWClientGetEssayHtmlModelAns;
import com.telvivio.swapshop.protobuf.SWClientGetEssayHtmlModelReq;
import com.telvivio.swapshop.protobuf.SWClientGetFileUploadTokenAns;
import com.telvivio.swapshop.protobuf.SWClientGetFileUploadTokenReq;
import com.telvivio.swapshop.protobuf.SWClientUpdateProtocolDataNotify;
import com.telvivio.swapshop.protobuf.SWCommitPrivilegesOperateAns;
import com.telvivio.swapshop.protobuf.SWCommitPrivilegesOperateReq;
import com.telvivio.swapshop.protobuf.SWDeleteGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWDeleteGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWGetActivityEntryUrlAns;
import com.telvivio.swapshop.protobuf.SWGetActivityEntryUrlReq;
import com.telvivio.swapshop.protobuf.SWGetAdsPlatformConfigAns;
import com.telvivio.swapshop.protobuf.SWGetAdsPlatformConfigReq;
import com.telvivio.swapshop.protobuf.SWGetAllGoodsOrderFilterInfoAns;
import com.telvivio.swapshop.protobuf.SWGetAllGoodsOrderFilterInfoReq;
import com.telvivio.swapshop.protobuf.SWGetAllMyWishGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetAllMyWishGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetBannerListV2Ans;
import com.telvivio.swapshop.protobuf.SWGetBannerListV2Req;
import com.telvivio.swapshop.protobuf.SWGetCanEssayGoodsListAns;
import com.telvivio.swapshop.protobuf.SWGetCanEssayGoodsListReq;
import com.telvivio.swapshop.protobuf.SWGetCanMergeGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWGetCanMergeGoodsOrderListReq;
import com.telvivio.swapshop.protobuf.SWGetFunctionalInfoAns;
import com.telvivio.swapshop.protobuf.SWGetFunctionalInfoReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCategoryInfoListAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCategoryInfoListReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommentListAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommentListReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForAuctionAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForAuctionReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForSnatchAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoForSnatchReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsCommonInfoReq;
import com.telvivio.swapshop.protobuf.SWGetGoodsTypeAns;
import com.telvivio.swapshop.protobuf.SWGetGoodsTypeReq;
import com.telvivio.swapshop.protobuf.SWGetHomeActivityEntryListAns;
import com.telvivio.swapshop.protobuf.SWGetHomeActivityEntryListReq;
import com.telvivio.swapshop.protobuf.SWGetHomePageGoodsListAns;
import com.telvivio.swapshop.protobuf.SWGetHomePageGoodsListReq;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentAns;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentReplyAns;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentReplyReq;
import com.telvivio.swapshop.protobuf.SWGetMoreCommentReq;
import com.telvivio.swapshop.protobuf.SWGetOrderPrepayInfoAns;
import com.telvivio.swapshop.protobuf.SWGetOrderPrepayInfoReq;
import com.telvivio.swapshop.protobuf.SWGetOrderRollbakListAns;
import com.telvivio.swapshop.protobuf.SWGetOrderRollbakListReq;
import com.telvivio.swapshop.protobuf.SWGetPrePayInfoForPointTradeAns;
import com.telvivio.swapshop.protobuf.SWGetPrePayInfoForPointTradeReq;
import com.telvivio.swapshop.protobuf.SWGetRandomWishGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetRandomWishGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetRecommandGoodsKeywordInfoAns;
import com.telvivio.swapshop.protobuf.SWGetRecommandGoodsKeywordInfoReq;
import com.telvivio.swapshop.protobuf.SWGetRollShowInfoAns;
import com.telvivio.swapshop.protobuf.SWGetRollShowInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSearchKeywordRecommendAns;
import com.telvivio.swapshop.protobuf.SWGetSearchKeywordRecommendReq;
import com.telvivio.swapshop.protobuf.SWGetSectionAdsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionAdsReq;
import com.telvivio.swapshop.protobuf.SWGetSectionBuyerPointTradesAns;
import com.telvivio.swapshop.protobuf.SWGetSectionBuyerPointTradesReq;
import com.telvivio.swapshop.protobuf.SWGetSectionRecommendGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSectionRecommendGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetSectionRewardInfoWithEssayAns;
import com.telvivio.swapshop.protobuf.SWGetSectionRewardInfoWithEssayReq;
import com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendAns;
import com.telvivio.swapshop.protobuf.SWGetSectionTopicInfoWithRecommendReq;
import com.telvivio.swapshop.protobuf.SWGetSectionWishOrdersAns;
import com.telvivio.swapshop.protobuf.SWGetSectionWishOrdersReq;
import com.telvivio.swapshop.protobuf.SWGetSepcSectionGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetSepcSectionGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithDynamicAns;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithDynamicReq;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithMeAns;
import com.telvivio.swapshop.protobuf.SWGetSomeEssayInfoWithMeReq;
import com.telvivio.swapshop.protobuf.SWGetSomeGoodsCommonInfoForNormalAns;
import com.telvivio.swapshop.protobuf.SWGetSomeGoodsCommonInfoForNormalReq;
import com.telvivio.swapshop.protobuf.SWGetSomeRecentPointTradesAns;
import com.telvivio.swapshop.protobuf.SWGetSomeRecentPointTradesReq;
import com.telvivio.swapshop.protobuf.SWGetSomeTopicInfoWithMeAns;
import com.telvivio.swapshop.protobuf.SWGetSomeTopicInfoWithMeReq;
import com.telvivio.swapshop.protobuf.SWGetStartupAdvertisAns;
import com.telvivio.swapshop.protobuf.SWGetStartupAdvertisReq;
import com.telvivio.swapshop.protobuf.SWGetSuspensionEntryInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSuspensionEntryInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserEvaluationInfosAns;
import com.telvivio.swapshop.protobuf.SWGetUserEvaluationInfosReq;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListV2Ans;
import com.telvivio.swapshop.protobuf.SWGetUserGoodsOrderListV2Req;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicEssayAns;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicEssayReq;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicGoodsSimpleInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserMorePublicGoodsSimpleInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserOrderStatusNotifyInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserOrderStatusNotifyInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserPrivilegesManagerInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserPrivilegesManagerInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserQTBalanceExchangeInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserQTBalanceExchangeInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserSignInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserSignInfoReq;
import com.telvivio.swapshop.protobuf.SWGetUserTopicListInfoAns;
import com.telvivio.swapshop.protobuf.SWGetUserTopicListInfoReq;
import com.telvivio.swapshop.protobuf.SWGetWaiteVotedGoodsAns;
import com.telvivio.swapshop.protobuf.SWGetWaiteVotedGoodsReq;
import com.telvivio.swapshop.protobuf.SWGetWishGoodsShareKeyAns;
import com.telvivio.swapshop.protobuf.SWGetWishGoodsShareKeyReq;
import com.telvivio.swapshop.protobuf.SWGetWishOrderDetailAns;
import com.telvivio.swapshop.protobuf.SWGetWishOrderDetailReq;
import com.telvivio.swapshop.protobuf.SWMergeGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWMergeGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWNeedAuthenticationAns;
import com.telvivio.swapshop.protobuf.SWNeedAuthenticationReq;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWObtainerConfirmGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentAns;
import com.telvivio.swapshop.protobuf.SWOperateEssayCommentReq;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperationAuctionGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperationPointTradeAns;
import com.telvivio.swapshop.protobuf.SWOperationPointTradeReq;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsAns;
import com.telvivio.swapshop.protobuf.SWOperationSnatchGoodsReq;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserAns;
import com.telvivio.swapshop.protobuf.SWOperationSubscribeUserReq;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeAns;
import com.telvivio.swapshop.protobuf.SWOwnerModifyLogisticsFeeReq;
import com.telvivio.swapshop.protobuf.SWPushUserNeedVoteInfoNotify;
import com.telvivio.swapshop.protobuf.SWQueryExpressPriceAns;
import com.telvivio.swapshop.protobuf.SWQueryExpressPriceReq;
import com.telvivio.swapshop.protobuf.SWQueryWishGoodsShareKeyAns;
import com.telvivio.swapshop.protobuf.SWQueryWishGoodsShareKeyReq;
import com.telvivio.swapshop.protobuf.SWRequestOrderDeliveryAns;
import com.telvivio.swapshop.protobuf.SWRequestOrderDeliveryReq;
import com.telvivio.swapshop.protobuf.SWSearchAndFilteGoodsListInfoAns;
import com.telvivio.swapshop.protobuf.SWSearchAndFilteGoodsListInfoV2Req;
import com.telvivio.swapshop.protobuf.SWSearchGoodsAns;
import com.telvivio.swapshop.protobuf.SWSearchGoodsReq;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishAns;
import com.telvivio.swapshop.protobuf.SWSwitchGoodsToWishReq;
import com.telvivio.swapshop.protobuf.SWUpdateAnalyzeAns;
import com.telvivio.swapshop.protobuf.SWUpdateAnalyzeReq;
import com.telvivio.swapshop.protobuf.SWUpdateEssayRewardAns;
import com.telvivio.swapshop.protobuf.SWUpdateEssayRewardReq;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarAns;
import com.telvivio.swapshop.protobuf.SWUpdateEssayStarReq;
import com.telvivio.swapshop.protobuf.SWUpdateTopicStarAns;
import com.telvivio.swapshop.protobuf.SWUpdateTopicStarReq;
import com.telvivio.swapshop.protobuf.SWUploadAdsInfoReq;
import com.telvivio.swapshop.protobuf.SWUploadRollbackButtonInfoAns;
import com.telvivio.swapshop.protobuf.SWUploadRollbackButtonInfoReq;
import com.telvivio.swapshop.protobuf.SWUserActiveQTtokenWalletAns;
import com.telvivio.swapshop.protobuf.SWUserActiveQTtokenWalletReq;
import com.telvivio.swapshop.protobuf.SWUserEveluationGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWUserEveluationGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderDetailInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderDetailInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderListAns;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderListReq;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderPrepayInfoAns;
import com.telvivio.swapshop.protobuf.SWUserGetBlockChainGoodsOrderPrepayInfoReq;
import com.telvivio.swapshop.protobuf.SWUserGetEssayDetailAns;
import com.telvivio.swapshop.protobuf.SWUserGetEssayDetailReq;
import com.telvivio.swapshop.protobuf.SWUserGetEssayListV2Ans;
import com.telvivio.swapshop.protobuf.SWUserGetEssayListV2Req;
import com.telvivio.swapshop.protobuf.SWUserGetMyBlockchainGoodsListAns;
import com.telvivio.swapshop.protobuf.SWUserGetMyBlockchainGoodsListReq;
import com.telvivio.swapshop.protobuf.SWUserGetMyNewFunctionStatusAns;
import com.telvivio.swapshop.protobuf.SWUserGetMyNewFunctionStatusReq;
import com.telvivio.swapshop.protobuf.SWUserGetPointSellListAns;
import com.telvivio.swapshop.protobuf.SWUserGetPointSellListReq;
import com.telvivio.swapshop.protobuf.SWUserGetQTtokenExchangeRateAns;
import com.telvivio.swapshop.protobuf.SWUserGetQTtokenExchangeRateReq;
import com.telvivio.swapshop.protobuf.SWUserGetSubscribeUserListAns;
import com.telvivio.swapshop.protobuf.SWUserGetSubscribeUserListReq;
import com.telvivio.swapshop.protobuf.SWUserGetUserBlockchainGoodsListAns;
import com.telvivio.swapshop.protobuf.SWUserGetUserBlockchainGoodsListReq;
import com.telvivio.swapshop.protobuf.SWUserOperateAddressAns;
import com.telvivio.swapshop.protobuf.SWUserOperateAddressReq;
import com.telvivio.swapshop.protobuf.SWUserOperateBlockChainGoodsOrderAns;
import com.telvivio.swapshop.protobuf.SWUserOperateBlockChainGoodsOrderReq;
import com.telvivio.swapshop.protobuf.SWUserOperateFavoriteGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserOperateFavoriteGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserOperateNewFunctionInviteAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewFunctionInviteReq;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserOperateNewGoodsReq;
import com.telvivio.swapshop.protobuf.SWUserOperateTopicListInfoReq;
import com.telvivio.swapshop.protobuf.SWUserOperationEssayInfoReq;
import com.telvivio.swapshop.protobuf.SWUserPayOrderAns;
import com.telvivio.swapshop.protobuf.SWUserPayOrderReq;
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoAns;
import com.telvivio.swapshop.protobuf.SWUserPublicPointSellInfoReq;
import com.telvivio.swapshop.protobuf.SWUserRequestGenerateNewPrePayOrderAns;
import com.telvivio.swapshop.protobuf.SWUserRequestGenerateNewPrePayOrderReq;
import com.telvivio.swapshop.protobuf.SWUserSignAns;
import com.telvivio.swapshop.protobuf.SWUserSignReq;
import com.telvivio.swapshop.protobuf.SWUserVoteGoodsAns;
import com.telvivio.swapshop.protobuf.SWUserVoteGoodsReq;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithRecommend;
import com.telvivio.swapshop.protobuf.UserModifyQuotePostFeeAns;
import com.telvivio.swapshop.protobuf.UserModifyQuotePostFeeReq;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.protobuf.UserPayOrderByBlockchainWalletAns;
import com.telvivio.swapshop.protobuf.UserPayOrderByBlockchainWalletReq;
import com.telvivio.swapshop.protobuf.UserRealNameAuthenticationAns;
import com.telvivio.swapshop.protobuf.UserRealNameAuthenticationReq;
import com.telvivio.swapshop.ui.MainActivity;
import com.telvivio.swapshop.ui.goods.WecomeToVoteGoodsActivity;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.GetTopicImage;
import com.telvivio.swapshop.protobuf.DressInfo;
import com.telvivio.swapshop.protobuf.SWGetSectionDressInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSectionDressInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSomeDressAllCommodityInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSomeDressAllCommodityInfoReq;
import com.telvivio.swapshop.protobuf.SWGetSomeDressInfoWithUserOwnAns;
import com.telvivio.swapshop.protobuf.SWGetSomeDressInfoWithUserOwnReq;
import com.telvivio.swapshop.protobuf.SWGetSomeUserCurrentDressInfoAns;
import com.telvivio.swapshop.protobuf.SWGetSomeUserCurrentDressInfoReq;
import com.telvivio.swapshop.protobuf.SWOperationDressAns;
import com.telvivio.swapshop.protobuf.SWOperationDressReq;
import com.telvivio.swapshop.protobuf.SWUpdateUserCurrentDressInfoAns;
import com.telvivio.swapshop.protobuf.SWUpdateUserCurrentDressInfoReq;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import java.io.IOException;

public class SwapShopManager extends BaseManager {

    /**
     * The single shared manager. getInstant creates it on first use and reuses it afterwards, so
     * every request and every follow-up request chained from a reply handler goes through this one
     * BaseManager and its postIntentEvent.
     */
    private static SwapShopManager instance;

    /**
     * Private so that getInstant is the only way to get the manager. Reply handlers call
     * SwapShopManager.getInstant() to send follow-up requests on the same object that sent the
     * first one.
     */
    private SwapShopManager(){
    }

    /**
     * Returns the shared manager, building it on the first call only; later calls return the same
     * object. Handlers such as getGoodsList, getRecommendGoods and getAllTopicInfo call it from
     * inside reply callbacks to chain further requests.
     */
    public static SwapShopManager getInstant(){
        if(null == instance){
            instance = new SwapShopManager();
        }
        return instance;
    }



    /**
     * Required by BaseManager. Results are kept in SwapGoodsCache and UserCache rather than in
     * this object, so the body is empty and calling it changes nothing.
     */
    @Override
    public void reset() {

    }

    /**
     * Sends an operation of type operateType on goodsInfo; republicGoodsId and useOfficalExpress
     * go into the request unchanged. Both outcomes post the operation.swap.goods action, but the
     * extras differ: the error path echoes the caller's operateType and the whole goodsInfo under
     * operation_goods, while a decoded answer reports the server's operate_type and only the goods
     * id under operation_goods_id. A listener that handles both must read different keys depending
     * on which path produced the intent.
     */
    public void operationSwapGoodsInfo(final GoodsInfo goodsInfo, final int operateType,int republicGoodsId,int useOfficalExpress){
        SWOperateGoodsReq swOperateGoodsReq = new SWOperateGoodsReq.Builder()
                .goods_info(goodsInfo)
                .operate_type(operateType)
                .republic_goods_id(republicGoodsId)
                .use_offical_express(useOfficalExpress)
                .build();

        // The packet carries the command id, the login user id from UserCache and the request; the
        // callback passed below belongs to this one send only.
        ProtoBufPacket swOperateGoodsReqPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_GOODS,UserCache.getInstant().getLoginUserId(),swOperateGoodsReq);
        sendBytes(swOperateGoodsReqPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // Transport failure path: result_code holds the error code, and because goodsInfo
                // is final and captured, listeners can still recover the goods they submitted from
                // operation_goods.
                Intent intent = new Intent("com.telvivio.swapshop.action.operation.swap.goods");
                intent.putExtra("operation_type",operateType);
                intent.putExtra("result_code",i);
                intent.putExtra("operation_goods",goodsInfo);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    // getProtoBufInputByte strips the packet framing and returns the protobuf
                    // body, which is what the ADAPTER on the next line decodes; the raw bytes from
                    // the callback would not decode as the answer.
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWOperateGoodsAns swOperateGoodsAns = SWOperateGoodsAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.action.operation.swap.goods");
                    // Unlike most newer methods, this intent is filled by hand, so result_code and
                    // result_string are set explicitly here.
                    intent.putExtra("result_code", swOperateGoodsAns.result_code);
                    intent.putExtra("result_string", swOperateGoodsAns.result_string);
                    intent.putExtra("operation_type", swOperateGoodsAns.operate_type);
                    intent.putExtra("operation_goods_id", swOperateGoodsAns.goods_id);
                    postIntentEvent(intent);
                }catch (Exception e){
                    // A decode failure is only logged; no broadcast follows, so a screen waiting
                    // on operation.swap.goods hears nothing for this request.
                    Log.e("operationSwapGoodsInfo "+e.toString());
                }
            }
        });
    }


    /**
     * Requests one section of goods, sending the ids the caller already holds as local_goods_ids
     * and the section mapped through IMUIHelper.getShowType. The raw showType is echoed as
     * my_goods_type on both paths, so several lists sharing the get.goods.list action can tell
     * which section a reply belongs to.
     */
    public void getGoodsList(List<Integer> localGoodsIds,int showType,int categoryType) {
        // This send timestamp pairs with the receive timestamp logged at the start of
        // DataCallBack, so the two log lines give the round-trip time of the goods list.
        Log.i("Time get server goods data :" + DateUtil.now());
        SWGetSectionGoodsReq swGetSectionGoodsReq = new SWGetSectionGoodsReq.Builder()
                .local_goods_ids(localGoodsIds)
                .where_to_show(IMUIHelper.getShowType(showType))
                .build();
        // The built request is immutable, so it is rebuilt through newBuilder to add one more
        // field. showType 10 adds the category type mapped from categoryType; any other showType
        // adds the GPS city code from LocationManager instead. Example: showType 10 with
        // categoryType 3 sends goods_category_type = IMUIHelper.getCategoryType(3) and no city
        // code.
        if(showType == 10){
         swGetSectionGoodsReq =  swGetSectionGoodsReq.newBuilder().goods_category_type(IMUIHelper.getCategoryType(categoryType)).build();
        }else {
            swGetSectionGoodsReq =  swGetSectionGoodsReq.newBuilder().citycode(LocationManager.getInstance().getGPSCityCode()).build();
        }
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_SECTION_GOODS_LIST, UserCache.getInstant().getLoginUserId(), swGetSectionGoodsReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.list");
                intent.putExtra("result_code", i);
                intent.putExtra("my_goods_type",showType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    Log.i("Time recieve server goods data :" + DateUtil.now());
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSectionGoodsAns swGetSectionGoodsAns = SWGetSectionGoodsAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.list");
                    // Only a successful answer is copied, attached and scanned; a failed answer
                    // carries just the codes and my_goods_type.
                    if (swGetSectionGoodsAns.result_code == ErrorCode.S_OK) {
                        // Copied into an ArrayList so that the cast on the next line picks the
                        // Serializable putExtra overload.
                        List<GoodsCommonInfo> goodsList = new ArrayList<>(swGetSectionGoodsAns.goods_common_infos);
                        intent.putExtra("goods_list", (ArrayList<GoodsCommonInfo>) goodsList);
                        ArrayList<Integer> normalGoodsIdList = new ArrayList<>();
                        ArrayList<Integer> goodsOwnerUIds = new ArrayList<>();
                        // Walks every returned goods item and keeps the ids of NORMAL goods.
                        // Example: a reply with goods 5 of type NORMAL and goods 7 of another type
                        // sends the follow-up for [5] only; goods 7 gets no per-user lookup.
                        for (int index = 0; index < goodsList.size(); index++) {
                            if (goodsList.get(index).goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                                normalGoodsIdList.add(goodsList.get(index).goods_id);
                            }
                            goodsOwnerUIds.add(goodsList.get(index).owner_info.uid);
                        }
                        // The follow-up request fills SwapGoodsCache with per-user information for
                        // the NORMAL goods. It is queued before this intent is posted, but its
                        // answer arrives later under its own action, so listeners of
                        // get.goods.list should not expect that cache to be filled yet.
                        SwapShopManager.getInstant().getGoodsCommonInfoWithMe(normalGoodsIdList);
                    }
                    intent.putExtra("result_code", swGetSectionGoodsAns.result_code);
                    intent.putExtra("result_string", swGetSectionGoodsAns.result_string);
                    intent.putExtra("my_goods_type",showType);
                    postIntentEvent(intent);
                }catch (Exception e){
                    // On any exception in the handler, including a goods entry without owner_info,
                    // only this log line results and no get.goods.list broadcast is posted.
                    Log.e("get goods list "+e.toString());
                }

            }
        });
    }


    /**
     * Loads the full detail of one goods item. On success the GoodsInfo is stored in
     * SwapGoodsCache before the intent is posted, and the intent itself carries only the codes and
     * the goods id, so listeners of get.goods.detail read the detail back from the cache.
     */
    public void getGoodsDetailV2(final int goodsId) {
        SWGetGoodsDetailReqV2 swGetGoodsDetailReqV2 = new SWGetGoodsDetailReqV2.Builder()
                .goods_id(goodsId)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_DETAIL_INFO_V2, UserCache.getInstant().getLoginUserId(), swGetGoodsDetailReqV2);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.detail");
                intent.putExtra("result_code", i);
                // goodsId is final so the error path can echo it; listeners match replies to
                // requests by operation_goods_id.
                intent.putExtra("operation_goods_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetGoodsDetailAnsV2 swGetGoodsDetailAnsV2 = SWGetGoodsDetailAnsV2.ADAPTER.decode(bytes);
                    // The cache is written only on S_OK; a failed lookup leaves any copy cached
                    // earlier untouched.
                    if(swGetGoodsDetailAnsV2.result_code == ErrorCode.S_OK){
                        SwapGoodsCache.getInstant().addGoodsInfo(swGetGoodsDetailAnsV2.goods_info);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.detail");
                    intent.putExtra("result_code", swGetGoodsDetailAnsV2.result_code);
                    intent.putExtra("operation_goods_id", goodsId);
                    intent.putExtra("result_string", swGetGoodsDetailAnsV2.result_string);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e(" getGoodsDetailV2 "+e.toString());
                }

            }
        });
    }


    /**
     * Loads one goods order by id. Unlike getGoodsDetailV2, the order is both stored in
     * SwapGoodsCache on success and attached to the intent as goods_order_info; the order id is
     * echoed under the key operation_goods_id on both paths.
     */
    public void getGoodsOrderDetail(final int goodsOrderId){
        SWGetNewGoodsOrderDetailReq swGetNewGoodsOrderDetailReq = new SWGetNewGoodsOrderDetailReq
                .Builder()
                .goods_order_id(goodsOrderId)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_ORDER_INFO,UserCache.getInstant().getLoginUserId(),swGetNewGoodsOrderDetailReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.get.goods.order.detail");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", goodsOrderId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetNewGoodsOrderDetailAns swGetNewGoodsOrderDetailAns = SWGetNewGoodsOrderDetailAns.ADAPTER.decode(bytes);
                    if(swGetNewGoodsOrderDetailAns.result_code == ErrorCode.S_OK){
                        // Stored before the intent is built, so a listener may read either the
                        // extra or the cache.
                        SwapGoodsCache.getInstant().addMyGoodsOrderInfo(swGetNewGoodsOrderDetailAns.goods_order_info);
                    }
                    Intent  intent = new Intent("com.telvivio.swapshop.action.get.goods.order.detail");
                    intent.putExtra("result_code",swGetNewGoodsOrderDetailAns.result_code);
                    // Attached whatever the result code is, so on failure listeners receive
                    // whatever goods_order_info the answer holds, which may be null.
                    intent.putExtra("goods_order_info",swGetNewGoodsOrderDetailAns.goods_order_info);
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    intent.putExtra("result_string",swGetNewGoodsOrderDetailAns.result_string);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("getGoodsOrderDetail "+e.toString());
                }

            }
        });
    }

    /**
     * Sends an obtain request for goodsId with operateType, obtainType and operateGoodsCoins. A
     * decoded answer is reported two ways: the optional ObtainCallBack hears the code and message
     * first, then the obtain.goods intent is posted with goodsId and operateType echoed. A
     * transport error only posts the intent and does not call callBack.
     */
    public void obtainGoods(final int operateType,final int goodsId,int obtainType,int operateGoodsCoins,final IMUIHelper.ObtainCallBack callBack){
        SWObtainGoodsReq swObtainGoodsReq = new SWObtainGoodsReq.Builder()
                .goods_id(goodsId)
                .operate_type(operateType)
                .obtain_type(obtainType)
                .operate_goods_coins(operateGoodsCoins)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OBTAIN_GOODS,UserCache.getInstant().getLoginUserId(),swObtainGoodsReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.obtain.goods");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", goodsId);
                intent.putExtra("operation_type",operateType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
               try{
                   ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                   bytes = protoBufPacket.getProtoBufInputByte(bytes);
                   SWObtainGoodsAns swObtainGoodsAns = SWObtainGoodsAns.ADAPTER.decode(bytes);
                   Intent intent = new Intent("com.telvivio.swapshop.action.obtain.goods");
                   intent.putExtra("result_code", swObtainGoodsAns.result_code);
                   intent.putExtra("result_string",swObtainGoodsAns.result_string);
                   intent.putExtra("operation_goods_id",goodsId);
                   intent.putExtra("operation_type",operateType);
                   // On success SwapGoodsCache.changeGoodsUserHasApply records goodsId with
                   // operateType, then the per-user info for that single goods item is requested
                   // again; both steps happen before callBack and the broadcast.
                   if(swObtainGoodsAns.result_code == ErrorCode.S_OK){
                       SwapGoodsCache.getInstant().changeGoodsUserHasApply(goodsId,operateType);
                       // A one-element list, because getGoodsCommonInfoWithMe takes an ArrayList
                       // of ids; for goodsId 42 it sends [42].
                       ArrayList<Integer> normalGoodsIdList = new ArrayList<>();
                       normalGoodsIdList.add(goodsId);
                       SwapShopManager.getInstant().getGoodsCommonInfoWithMe(normalGoodsIdList);
                   }
                   // callBack may be null; the broadcast below is posted either way.
                   if(callBack != null) {
                       callBack.callback(swObtainGoodsAns.result_code,swObtainGoodsAns.result_string);
                   }
                   postIntentEvent(intent);
               }catch (Exception e){
                   Log.e("obtainGoods  "+e.toString());
               }

            }
        });
    }


    /**
     * Applies operateType to order orderId of type orderType, with optional logistics info. Both
     * paths echo operateType, orderType and the order id (under operation_goods_id); a decoded
     * answer also carries the updated order as goods_order_info.
     */
    public void operationOrder(final int operateType,final int orderId,LogisticsInfo logisticsInfo,final int orderType){
        SWUserOperateOrderReq swUserOperateOrderReq = new SWUserOperateOrderReq.Builder()
                .operate_type(operateType)
                .order_id(orderId)
                .order_type(orderType)
                .logistics_info(logisticsInfo)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_ORDER,UserCache.getInstant().getLoginUserId(),swUserOperateOrderReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.operation.order");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", orderId);
                intent.putExtra("operation_type",operateType);
                intent.putExtra("order_type",orderType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
               try{
                   ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                   bytes = protoBufPacket.getProtoBufInputByte(bytes);
                   SWUserOperateOrderAns swUserOperateOrderAns = SWUserOperateOrderAns.ADAPTER.decode(bytes);
                   // result_code is unboxed with intValue() for createResultIntent; if the answer
                   // lacks the field this throws and the catch below logs instead of posting.
                   Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.order",swUserOperateOrderAns.result_code.intValue(),swUserOperateOrderAns.result_string);
                   intent.putExtra("operation_type",operateType);
                   intent.putExtra("operation_goods_id", orderId);
                   intent.putExtra("order_type",orderType);
                   intent.putExtra("goods_order_info",swUserOperateOrderAns.goods_order_info);
                   postIntentEvent(intent);
               }catch (Exception e){
                   Log.e("operationOrder "+e.toString());
               }

            }
        });
    }

    /**
     * Sends a comment operation of the given type on a goods item, with the text and the id of the
     * comment acted on. On success the goods detail is reloaded so the cached GoodsInfo picks up
     * the change; that reload posts its own get.goods.detail broadcast later.
     */
    public void operationGoodsComment(final String content,final int operationGoodsId,final int operatedCommentId,final int type){
        SWOperateGoodsCommentReq swOperateGoodsCommentReq = new SWOperateGoodsCommentReq.Builder()
                .comment_content(content)
                .goods_id(operationGoodsId)
                .operated_comment_id(operatedCommentId)
                .operate_type(type)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_COMMENT_GOODS,UserCache.getInstant().getLoginUserId(),swOperateGoodsCommentReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.action.operation_comment_goods");
                intent.putExtra("operation_goods_id",operationGoodsId);
                intent.putExtra("result_code",i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWOperateGoodsCommentAns swOperateGoodsCommentAns = SWOperateGoodsCommentAns.ADAPTER.decode(bytes);
                    if(swOperateGoodsCommentAns.result_code == ErrorCode.S_OK){
                         // The reload is queued before this intent is posted but answers
                         // asynchronously, so receivers of operation_comment_goods should not
                         // expect the cached detail to be updated yet.
                         getGoodsDetailV2(operationGoodsId);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.action.operation_comment_goods");
                    intent.putExtra("operation_goods_id",operationGoodsId);
                    intent.putExtra("result_string",swOperateGoodsCommentAns.result_string);
                    intent.putExtra("result_code",swOperateGoodsCommentAns.result_code);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("operationGoodsComment"+e.toString());
                }

            }
        });
    }

    /**
     * Loads the banners of one type into SwapGoodsCache, keyed by bannerType. ErrorCallback is
     * empty, so a transport failure produces no get.banner broadcast at all and listeners should
     * not wait on one.
     */
    public void getBannerInfo(int bannerType){
        SWGetBannerListReq swGetBannerListReq = new SWGetBannerListReq.Builder()
                .banner_type(bannerType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_BANNER_LIST,UserCache.getInstant().getLoginUserId(),swGetBannerListReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetBannerListAns swGetBannerListAns = SWGetBannerListAns.ADAPTER.decode(bytes);
                    int code = swGetBannerListAns.result_code;
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.banner");
                    // request_type is attached only on success, so a failed reply does not say
                    // which banner type it was for.
                    if (code == ErrorCode.S_OK) {
                        SwapGoodsCache.getInstant().setBannerInfoMaps(swGetBannerListAns.banner_infos,bannerType);
                        intent.putExtra("request_type",bannerType);
                    }
                    intent.putExtra("result_code",code);
                    intent.putExtra("result_string",swGetBannerListAns.result_string);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("getBannerInfo "+e.toString());
                }

            }
        });
    }

    /**
     * Queries the state of a payment by its order number. The command id is given as a number
     * literal here instead of a ProtocolConstant. Both paths echo pay_order_no; a decoded answer
     * adds the order_info as pay_order_info.
     */
    public void requestPayResult(final String payorderNumber){
        SWClientQueryPayResultReq swClientQueryPayResultReq = new SWClientQueryPayResultReq.Builder()
                .pay_order_number(payorderNumber)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(3553,UserCache.getInstant().getLoginUserId(),swClientQueryPayResultReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.request.pay.result");
                intent.putExtra("result_code",i);
                intent.putExtra("pay_order_no",payorderNumber);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWClientQueryPayResultAns swClientQueryPayResultAns = SWClientQueryPayResultAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.request.pay.result");
                    intent.putExtra("result_code",swClientQueryPayResultAns.result_code);
                    intent.putExtra("result_string",swClientQueryPayResultAns.result_string);
                    intent.putExtra("pay_order_no",payorderNumber);
                    intent.putExtra("pay_order_info",swClientQueryPayResultAns.order_info);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("requestPayResult "+e.toString());
                }

            }
        });
    }

    /**
     * Sends a reminder of kind type to the other side of order goodsOrderId. Both paths echo the
     * order id as operation_goods_id and type as operation_type, so a listener can match the
     * reply.
     */
    public void noticeOtherSideOperationGoods(final int goodsOrderId,final int type){
        SWClientRemindOtherSideOperateGoodsOrderReq swClientRemindOtherSideOperateGoodsOrderReq = new SWClientRemindOtherSideOperateGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .type(type).build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_USER_REMIND_OTHER_OPERATION_GOODS,UserCache.getInstant().getLoginUserId(),swClientRemindOtherSideOperateGoodsOrderReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.remind.other.operation.goods");
                intent.putExtra("operation_goods_id",goodsOrderId);
                intent.putExtra("result_code",i);
                intent.putExtra("operation_type",type);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWClientRemindOtherSideOperateGoodsOrderAns swClientRemindOtherSideOperateGoodsOrderAns = SWClientRemindOtherSideOperateGoodsOrderAns.ADAPTER.decode(bytes);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.remind.other.operation.goods");
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    intent.putExtra("result_code", swClientRemindOtherSideOperateGoodsOrderAns.result_code);
                    intent.putExtra("result_string", swClientRemindOtherSideOperateGoodsOrderAns.result_string);
                    intent.putExtra("operation_type",type);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("noticeOtherSideOperationGoods "+e.toString());
                }

            }
        });
    }


    /**
     * Asks for a URL and HTTP headers for looking up shipment postId at postCompany. random_number
     * is a fresh String.valueOf(Math.random()), a decimal text in the range 0 (inclusive) to 1
     * (exclusive) such as "0.4172...", so it differs on every call.
     */
    public void getLogisticUrl(String postCompany,String postId){
        SWClientRequestQueryLogisticsInfoUrlReq swClientRequestQueryLogisticsInfoUrlReq = new SWClientRequestQueryLogisticsInfoUrlReq.Builder()
                .post_company(postCompany)
                .post_id(postId)
                .random_number(String.valueOf(Math.random()))
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_LOGIST_REQURRY_URL,UserCache.getInstant().getLoginUserId(),swClientRequestQueryLogisticsInfoUrlReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.logistic.url");
                // The error path carries only the code; a listener cannot tell which shipment
                // failed.
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try{
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    bytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWClientRequestQueryLogisticsInfoUrlAns  swClientRequestQueryLogisticsInfoUrlAns = SWClientRequestQueryLogisticsInfoUrlAns.ADAPTER.decode(bytes);
                    // The headers are copied into an ArrayList because putExtra needs a
                    // Serializable, and the decoded field is only typed as List.
                    ArrayList<HttpHeaderItem> httpHeaderItems = new ArrayList<HttpHeaderItem>();
                    for(HttpHeaderItem iterator:swClientRequestQueryLogisticsInfoUrlAns.http_header_items){
                        httpHeaderItems.add(iterator);
                    }
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.logistic.url");
                    intent.putExtra("result_code",swClientRequestQueryLogisticsInfoUrlAns.result_code);
                    intent.putExtra("result_string",swClientRequestQueryLogisticsInfoUrlAns.result_string);
                    intent.putExtra("logistic_url", swClientRequestQueryLogisticsInfoUrlAns.logistics_url);
                    intent.putExtra("logistic_http_header",httpHeaderItems);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("getLogisticUrl "+e.toString());
                }

            }
        });
    }

    /**
     * Fetches more comments for goodsId, sending maxCommentId as recieve_max_comment_id together
     * with commentType. The comment list and total count are attached only on success; goodsId is
     * echoed on both paths.
     */
    public void getGoodsMoreComment(final int goodsId, int maxCommentId, int commentType) {
        SWGetMoreCommentReq sendproto = new SWGetMoreCommentReq.Builder().comment_attach_id(goodsId).recieve_max_comment_id(maxCommentId).comment_type(commentType).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_GET_MORE_ATTACH_COMMENT, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.goods.comment");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetMoreCommentAns swGetMoreCommentAns = SWGetMoreCommentAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.more.goods.comment");
                    intent.putExtra("result_code", swGetMoreCommentAns.result_code);
                    if (swGetMoreCommentAns.result_code == ErrorCode.S_OK) {
                        // Raw ArrayList copy so the comments go in as one Serializable extra.
                        ArrayList simpleGoodsCommentInfoList = new ArrayList<>();
                        for (int index = 0; index < swGetMoreCommentAns.comment_infos.size(); index++) {
                            simpleGoodsCommentInfoList.add(swGetMoreCommentAns.comment_infos.get(index));
                        }
                        intent.putExtra("more_goods_comment", simpleGoodsCommentInfoList);
                        intent.putExtra("goods_comment_total_cnt", swGetMoreCommentAns.comment_total_cnt);
                    }
                    intent.putExtra("result_string", swGetMoreCommentAns.result_string);
                    intent.putExtra("operation_goods_id", goodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsMoreComment " + e.toString());
                }
            }
        });
    }

    /**
     * Submits an evaluation of a goods order. Both paths post evaluation.order with only the
     * codes, so listeners cannot tell which order a reply belongs to.
     */
    public void evaluationGoodsOrder(EvaluationInfo evaluationInfo) {
        SWUserEveluationGoodsOrderReq sendproto = new SWUserEveluationGoodsOrderReq.Builder().eveluation_goods_info(evaluationInfo).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_USER_EVALUATION_GOODS_ORDER, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.evaluation.order");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWUserEveluationGoodsOrderAns swUserEveluationGoodsOrderAns = SWUserEveluationGoodsOrderAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.evaluation.order");
                    intent.putExtra("result_code", swUserEveluationGoodsOrderAns.result_code);
                    intent.putExtra("result_string", swUserEveluationGoodsOrderAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("evaluationGoodsOrder " + e.toString());
                }
            }
        });
    }

    /**
     * Loads a user's evaluations, sending getMinEvaluationId as get_min_evaluation_id. The copied
     * list is attached on every decoded answer, including failures, where it is simply empty if
     * the server sent none.
     */
    public void getUserEvaluation(int userId, int getMinEvaluationId) {
        SWGetUserEvaluationInfosReq sendproto = new SWGetUserEvaluationInfosReq.Builder().get_min_evaluation_id(getMinEvaluationId).user_id(userId).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_EVALUATION_INFO, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.evaluation.info");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetUserEvaluationInfosAns swGetUserEvaluationInfosAns = SWGetUserEvaluationInfosAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.evaluation.info");
                    intent.putExtra("result_code", swGetUserEvaluationInfosAns.result_code);
                    intent.putExtra("result_string", swGetUserEvaluationInfosAns.result_string);
                    // Copied element by element into an ArrayList to use the Serializable putExtra
                    // overload.
                    ArrayList evaluationUserInfoList = new ArrayList<>();
                    for (int index = 0; index < swGetUserEvaluationInfosAns.evaluation_goods_infos.size(); index++) {
                        evaluationUserInfoList.add(swGetUserEvaluationInfosAns.evaluation_goods_infos.get(index));
                    }
                    intent.putExtra("user_evaluation_info", evaluationUserInfoList);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserEvaluation " + e.toString());
                }
            }
        });
    }

    /**
     * Loads more public goods of userId, sending getMinGoodsId as recieve_min_goods_id. Like
     * getUserEvaluation, the list is attached on every decoded answer, and replies carry no user
     * id to match them.
     */
    public void getMoreUserPublicGoodsInfo(int userId, int getMinGoodsId) {
        SWGetUserMorePublicGoodsSimpleInfoReq sendproto = new SWGetUserMorePublicGoodsSimpleInfoReq.Builder().recieve_min_goods_id(getMinGoodsId).user_id(userId).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_MORE_PUBLIC_GOODS_INFO, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.more.public.goods.info");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetUserMorePublicGoodsSimpleInfoAns swGgetUserMorePublicGoodsSimpleInfoAns = SWGetUserMorePublicGoodsSimpleInfoAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.more.public.goods.info");
                    intent.putExtra("result_code", swGgetUserMorePublicGoodsSimpleInfoAns.result_code);
                    intent.putExtra("result_string", swGgetUserMorePublicGoodsSimpleInfoAns.result_string);
                    ArrayList goodsInfoList = new ArrayList<>();
                    for (int index = 0; index < swGgetUserMorePublicGoodsSimpleInfoAns.goods_simple_infos.size(); index++) {
                        goodsInfoList.add(swGgetUserMorePublicGoodsSimpleInfoAns.goods_simple_infos.get(index));
                    }
                    intent.putExtra("user_public_goods_info", goodsInfoList);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getMoreUserPublicGoodsInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Asks for goods waiting to be voted on, sending the ids already received.
     * waite_vote_goods_info is attached only when the answer's list is present, whatever the
     * result code.
     */
    public void getWaiteVoteGoodsList(List<Integer> getWaiteVoteGoodsIdList) {
        SWGetWaiteVotedGoodsReq sendproto = new SWGetWaiteVotedGoodsReq.Builder().recieved_goods_id(getWaiteVoteGoodsIdList).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_GET_WAITE_VOTED_GOODS, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.waite.vote.goods.list");
                intent.putExtra("result_code", i);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetWaiteVotedGoodsAns swGetWaiteVotedGoodsAns = SWGetWaiteVotedGoodsAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.waite.vote.goods.list");
                    intent.putExtra("result_code", swGetWaiteVotedGoodsAns.result_code);
                    intent.putExtra("result_string", swGetWaiteVotedGoodsAns.result_string);
                    ArrayList waiteVoteGoodsList = new ArrayList<>();
                    if (swGetWaiteVotedGoodsAns.goods_info != null) {
                        for (int index = 0; index < swGetWaiteVotedGoodsAns.goods_info.size(); index++) {
                            waiteVoteGoodsList.add(swGetWaiteVotedGoodsAns.goods_info.get(index));
                        }
                        intent.putExtra("waite_vote_goods_info", waiteVoteGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWaiteVoteGoodsList " + e.toString());
                }
            }
        });
    }

    /**
     * Casts a vote of voteType on a goods item. A decoded answer adds the user's remaining vote
     * count as remainder_goods_vote; both paths echo the goods id.
     */
    public void voteForGoods(int voteType, final int operationGoodsId) {
        SWUserVoteGoodsReq sendproto = new SWUserVoteGoodsReq.Builder().goods_id(operationGoodsId).vote_type(voteType).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_VOTE_GOODS, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.vote.for.goods");
                intent.putExtra("result_code", i);
                intent.putExtra("operation_goods_id", operationGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWUserVoteGoodsAns swUserVoteGoodsAns = SWUserVoteGoodsAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.vote.for.goods");
                    intent.putExtra("result_code", swUserVoteGoodsAns.result_code);
                    intent.putExtra("result_string", swUserVoteGoodsAns.result_string);
                    intent.putExtra("operation_goods_id", operationGoodsId);
                    intent.putExtra("remainder_goods_vote", swUserVoteGoodsAns.user_remainder_vote_times);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("voteForGoods " + e.toString());
                }
            }
        });
    }

    /**
     * Registers a push listener instead of sending a request. ActivityService routes pushes whose
     * key matches modifyKey to pushListener. It needs service to be set first, since a null
     * service skips registration without any sign.
     */
    public void initWelcomeVoteGoods() {
        // The key joins the decimal texts of SID_MSG, the welcome-vote notify command id and 0
        // with no separator; for example a service id of 3 and a command id of 45 would give
        // "3450".
        String modifyKey = String.valueOf(ProtocolConstant.SID_MSG) + String.valueOf(ProtocolConstant.CID_WELCOME_VOTE_GOODS_NOTIFY) + String.valueOf(0);
        ITTDataCallback.Stub pushListener = new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWPushUserNeedVoteInfoNotify swPushUserNeedVoteInfoNotify = SWPushUserNeedVoteInfoNotify.ADAPTER.decode(protobuf);
                    // The vote screen opens only when all four conditions hold: votes remain,
                    // MainActivity is ready, the app runs in the foreground, and no guide is
                    // showing. Otherwise the push is dropped without a later retry.
                    if (swPushUserNeedVoteInfoNotify.user_remainder_vote_times > 0 && MainActivity.isReady && CommonUtil.isRunningForeground(context) && !SwapshopApplication.isGuideShowing) {//投票权限不为0
                        Intent intent = new Intent(context, WecomeToVoteGoodsActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
                        // the manager's context rather than from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (Exception ex) {
                    Log.e("initWelcomeVoteGoods " + ex.toString());
                }
            }

            // Errors on the push channel are ignored.
            @Override
            public void ErrorCallback(int i) throws RemoteException {
            }
        };
        // service comes from BaseManager and is cast to ActivityService to reach
        // setReceiveCallback.
        ActivityService imservice = ((ActivityService) service);
        if (imservice != null) {
            imservice.setReceiveCallback(modifyKey, pushListener);
        }
    }

    /**
     * Asks for search suggestions for keyword. keyword is echoed on both paths, so a listener can
     * drop replies for text the user has since changed.
     */
    public void getSearchKeyword(final String keyword) {
        SWGetSearchKeywordRecommendReq sendproto = new SWGetSearchKeywordRecommendReq.Builder().search_keyword(keyword).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_SEARCH_KEYWORD, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.search.keyword");
                intent.putExtra("result_code", i);
                intent.putExtra("search_keyword", keyword);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWGetSearchKeywordRecommendAns swGetSearchKeywordRecommendAns = SWGetSearchKeywordRecommendAns.ADAPTER.decode(protobuf);
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.search.keyword");
                    intent.putExtra("result_code", swGetSearchKeywordRecommendAns.result_code);
                    intent.putExtra("result_string", swGetSearchKeywordRecommendAns.result_string);
                    intent.putExtra("search_keyword", keyword);
                    // The suggestion list is attached only when present, independent of the result
                    // code.
                    if (swGetSearchKeywordRecommendAns.search_keyword != null) {
                        ArrayList searchKeywordList = new ArrayList<>();
                        for (int index = 0; index < swGetSearchKeywordRecommendAns.search_keyword.size(); index++) {
                            searchKeywordList.add(swGetSearchKeywordRecommendAns.search_keyword.get(index));
                        }
                        intent.putExtra("search_keyword_list", searchKeywordList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSearchKeyword " + e.toString());
                }
            }
        });
    }

    /**
     * Searches goods by keyword, sending goodsIds as has_get_goods_id. Both paths build the intent
     * through createResultIntent; search_goods is attached only when the answer's list is present.
     */
    public void getSearchGoods(final String keyword, List<Integer> goodsIds) {
        SWSearchGoodsReq sendproto = new SWSearchGoodsReq.Builder().search_keyword(keyword).has_get_goods_id(goodsIds).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_SEARCH_GOODS, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // An empty message is passed because a transport error has no server text.
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.search.goods", i, "");
                intent.putExtra("search_keyword", keyword);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWSearchGoodsAns swSearchGoodsAns = SWSearchGoodsAns.ADAPTER.decode(protobuf);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.search.goods", swSearchGoodsAns.result_code.intValue(), swSearchGoodsAns.result_string);
                    intent.putExtra("search_keyword", keyword);
                    if (swSearchGoodsAns.goods_info != null) {
                        ArrayList searchGoodsList = new ArrayList<>();
                        for (int index = 0; index < swSearchGoodsAns.goods_info.size(); index++) {
                            searchGoodsList.add(swSearchGoodsAns.goods_info.get(index));
                        }
                        intent.putExtra("search_goods", searchGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSearchGoods " + e.toString());
                }
            }
        });
    }

    public void operationPosition(AddressInfo userAdressInfo, final int operationType) {
        SWUserOperateAddressReq sendproto = new SWUserOperateAddressReq.Builder().operate_type(operationType).build();
        // operation type 4 sends no address
        if (operationType != 4) {
            // The builder's public user_address field is assigned directly; build then yields a
            // new request that replaces sendproto.
            SWUserOperateAddressReq.Builder builder = sendproto.newBuilder();
            builder.user_address = userAdressInfo;
            sendproto = builder.build();
        }
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_ADDRESS_INFO, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.operation.address.info", i, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWUserOperateAddressAns swUserOperateAddressAns = SWUserOperateAddressAns.ADAPTER.decode(protobuf);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.operation.address.info", swUserOperateAddressAns.result_code.intValue(), swUserOperateAddressAns.result_string);
                    intent.putExtra("operation_type", operationType);
                    // On result 0 the returned addresses replace the cached ones via
                    // UserCache.updateMyAddressInfos before the intent is posted, so listeners
                    // read fresh data from the cache.
                    if (swUserOperateAddressAns.result_code.intValue() == 0) {
                        UserCache.getInstant().updateMyAddressInfos(swUserOperateAddressAns.user_address);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationPosition " + e.toString());
                }
            }
        });
    }

    /**
     * Asks the express price for the ids in queryId, delivery to address addressId, with expType
     * and queryType. queryType is echoed as operation_type on both paths; exp_price is attached on
     * every decoded answer, whatever the result code.
     */
    public void queryExpressPrize(int expType, List<Integer> queryId, int addressId, final int queryType) {
        SWQueryExpressPriceReq sendproto = new SWQueryExpressPriceReq.Builder().query_type(queryType).exp_type(expType).recv_address_id(addressId).query_id(queryId).build();
        ProtoBufPacket request = new ProtoBufPacket(ProtocolConstant.CID_QUERY_EXPRESS_PRIZE, UserCache.getInstant().getLoginUserId(), sendproto);

        sendBytes(request.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.query.express.prize", i, "");
                intent.putExtra("operation_type", queryType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket response = new ProtoBufPacket();
                    byte[] protobuf = response.getProtoBufInputByte(data);
                    SWQueryExpressPriceAns swQueryExpressPriceAns = SWQueryExpressPriceAns.ADAPTER.decode(protobuf);
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.query.express.prize", swQueryExpressPriceAns.result_code.intValue(), swQueryExpressPriceAns.result_string);
                    intent.putExtra("operation_type", queryType);
                    intent.putExtra("express_prize", swQueryExpressPriceAns.exp_price);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryExpressPrize " + e.toString());
                }
            }
        });
    }

    /**
     *  获取该商品可以流转的订单
     *
     * @param goodsOrderId
     */
    public void getCanMergeGoodsOrderList(final int goodsOrderId) {
        SWGetCanMergeGoodsOrderListReq canMergeGoodsOrderList = new SWGetCanMergeGoodsOrderListReq.Builder()
                .goods_order_id(goodsOrderId)
                .build();
        // The packet is built first and its bytes taken separately; sendBytes only needs the byte
        // array.
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_CAN_MERGE_GOODS_ORDER_LIST, UserCache.getInstant().getLoginUserId(), canMergeGoodsOrderList);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // Error path echoes the order id so listeners can match it; no list or count is
                // attached.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.merge.goods.order.list", errorCode, "");
                intent.putExtra("operation_goods_id", goodsOrderId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                // Stays empty unless the result is S_OK, so a failed but decoded reply still
                // carries an empty goods_info list rather than none.
                ArrayList<Object> canMergeGoodsOrderInfos = new ArrayList<>();
                // -1 is only a starting value; it is replaced from the answer before it is used.
                int resultCode = -1;
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWGetCanMergeGoodsOrderListAns canMergeGoodsOrderListAns = SWGetCanMergeGoodsOrderListAns.ADAPTER.decode(input);
                    resultCode = canMergeGoodsOrderListAns.result_code;
                    if (resultCode == ErrorCode.S_OK) {
                        canMergeGoodsOrderInfos.addAll(canMergeGoodsOrderListAns.goods_order_info);
                    }

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.merge.goods.order.list", resultCode, canMergeGoodsOrderListAns.result_string);
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    // max_merge_count is attached on every decoded answer, whatever the result
                    // code.
                    intent.putExtra("can_merge_cnt", canMergeGoodsOrderListAns.max_merge_count);
                    intent.putExtra("goods_info", canMergeGoodsOrderInfos);
                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("getCanMergeGoodsOrderList " + e.toString());
                }
            }

        });
    }


    /**
     *  流转该商品订单
     *
     * @param goodsOrderId
     */
    public void mergeGoodsOrder(final List<Integer> goodsOrderId) {
        // Sends the ids of the orders to merge as one list.
        SWMergeGoodsOrderReq mergeGoodsOrderReq = new SWMergeGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_MERGE_GOODS_ORDER, UserCache.getInstant().getLoginUserId(), mergeGoodsOrderReq);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // The error path carries no ids at all, so a listener can only report a generic
                // failure.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.merge.goods.order", errorCode, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWMergeGoodsOrderAns mergeAns = SWMergeGoodsOrderAns.ADAPTER.decode(input);
                    int resultCode = mergeAns.result_code;

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.merge.goods.order", resultCode, mergeAns.result_string );
                    // The answer's goods_order_id is attached; it comes from the server, not from
                    // the caller's list.
                    intent.putExtra("merge_goods_order_id", mergeAns.goods_order_id);
                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("mergeGoodsOrder " + e.toString());
                }
            }

        });
    }

    /**
     *  请求该商品订单物流
     *
     * @param goodsOrderId
     */
    public void requestGoodsOrderDelivery(final int goodsOrderId, AddressInfo addressInfo) {
        // The login user id goes both into the request body as user_id and into the packet header.
        SWRequestOrderDeliveryReq deliveryReq = new SWRequestOrderDeliveryReq.Builder()
                .user_id(UserCache.getInstant().getLoginUserId())
                .goods_order_id(goodsOrderId)
                .address_info(addressInfo)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_REQUEST_GOODS_DELIVERY, UserCache.getInstant().getLoginUserId(), deliveryReq);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.request.goods.order.delivery", errorCode, "");
                // Both paths echo the order id under operation_goods_id.
                intent.putExtra("operation_goods_id", goodsOrderId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{

                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWRequestOrderDeliveryAns ansDelivery = SWRequestOrderDeliveryAns.ADAPTER.decode(input);
                    int resultCode = ansDelivery.result_code;
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.request.goods.order.delivery", resultCode, ansDelivery.result_string );
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("requestGoodsOrderDelivery " + e.toString());
                }
            }

        });
    }

    /**
     *  删除该商品订单
     *
     * @param goodsOrderId
     */
    public void deleteGoodsOrder(final List<Integer> goodsOrderId) {
        // Sends the ids of the orders to delete as one list.
        SWDeleteGoodsOrderReq deleteGoodsOrderReq = new SWDeleteGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_DELETE_GOODS_ORDER, UserCache.getInstant().getLoginUserId(), deleteGoodsOrderReq);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.delete.goods.order", errorCode, "");
                // Both paths copy the caller's ids into an ArrayList so order_id is a Serializable
                // extra. The list is captured and read only when the reply arrives, so the caller
                // should not change it meanwhile.
                ArrayList<Integer> orderIdList = new ArrayList<>();
                for(int i = 0; i < goodsOrderId.size(); i++) {
                    orderIdList.add(goodsOrderId.get(i));
                }
                intent.putExtra("order_id", orderIdList);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWDeleteGoodsOrderAns ansDelete = SWDeleteGoodsOrderAns.ADAPTER.decode(input);
                    int resultCode = ansDelete.result_code;
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.delete.goods.order", resultCode, ansDelete.result_string );
                    ArrayList<Integer> orderIdList = new ArrayList<>();
                    for(int i = 0; i < goodsOrderId.size(); i++) {
                        orderIdList.add(goodsOrderId.get(i));
                    }
                    intent.putExtra("order_id", orderIdList);
                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("deleteGoodsOrder " + e.toString());
                }
            }

        });
    }


    /**
     *  确认该商品订单
     */
    public void confirmGoodsOrder(final int goodsOrderId, final int logisticsMode, AddressInfo address, int logistics_fee) {
        // Sends the order id, logistics mode, delivery address and logistics fee in one request.
        SWObtainerConfirmGoodsOrderReq confirmGoodsOrderReq = new SWObtainerConfirmGoodsOrderReq.Builder()
                .goods_order_id(goodsOrderId)
                .logistics_mode(logisticsMode)
                .address_info(address)
                .logistics_fee(logistics_fee)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_USER_CONFIRM_GOODS_ORDER, UserCache.getInstant().getLoginUserId(), confirmGoodsOrderReq);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.confirm.goods.order", errorCode, "");
                intent.putExtra("operation_goods_id", goodsOrderId);
                // logisticsMode is echoed on both paths so a listener knows which mode was
                // confirmed; a decoded answer also carries goods_order_info.
                intent.putExtra("logistic_mode", logisticsMode);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWObtainerConfirmGoodsOrderAns confirmGoodsOrderAns = SWObtainerConfirmGoodsOrderAns.ADAPTER.decode(input);
                    int resultCode = confirmGoodsOrderAns.result_code;
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.confirm.goods.order", resultCode, confirmGoodsOrderAns.result_string);
                    intent.putExtra("operation_goods_id", goodsOrderId);
                    intent.putExtra("goods_order_info", confirmGoodsOrderAns.goods_order_info);
                    intent.putExtra("logistic_mode", logisticsMode);
                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("confirmGoodsOrder " + e.toString());
                }
            }

        });
    }


    /**
     *  购买该商品
     *
     * @param order_id
     */
    public void payOrder(final int order_id, final String orderNo, final int pay_type, final String pass_md5) {
        // Pays a pre-pay order identified by order_id and orderNo with pay_type. pass_md5 is sent
        // as account_password_md5 as given, so the caller supplies the digest, not the password.
        SWUserPayOrderReq pay_order = new SWUserPayOrderReq.Builder()
                .account_password_md5(pass_md5)
                .pre_pay_order_id(order_id)
                .pre_pay_order_no(orderNo)
                .pay_type(pay_type)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_USER_PAY_ORDER, UserCache.getInstant().getLoginUserId(), pay_order);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.pay.order", errorCode, "");
                intent.putExtra("operation_goods_id", order_id);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWUserPayOrderAns payOrderAns = SWUserPayOrderAns.ADAPTER.decode(input);
                    int resultCode = payOrderAns.result_code;
                    // The success intent is filled by hand instead of through createResultIntent
                    // and carries every payment field of the answer plus the caller's pay_type;
                    // the error path echoes only the order id.
                    Intent intent = new Intent("com.telvivio.swapshop.action.pay.order");
                    intent.putExtra("result_code", resultCode);
                    intent.putExtra("operation_goods_id",order_id);
                    intent.putExtra("result_string",payOrderAns.result_string );
                    intent.putExtra("pay_order_info", payOrderAns.order_info);
                    intent.putExtra("notify_url", payOrderAns.notify_url);
                    intent.putExtra("pay_type", pay_type);
                    intent.putExtra("pay_result", payOrderAns.pay_result);
                    intent.putExtra("weixin_prepay_id", payOrderAns.wx_info);
                    postIntentEvent(intent);

                }catch(Exception e) {
                    Log.e("payOrder " + e.toString());
                }
            }

        });
    }

    /**
     *  获取该商品支付订单号
     */
    public void getPayOrder(final int pay_for_type, final float pay_fee) {
        // Asks for a new pre-pay order for pay_for_type and pay_fee; pay_fee is a float.
        SWUserRequestGenerateNewPrePayOrderReq req = new SWUserRequestGenerateNewPrePayOrderReq.Builder()
                .pay_fee(pay_fee)
                .pay_for_type(pay_for_type)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_PAY_ORDER, UserCache.getInstant().getLoginUserId(), req);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // The error path carries no order data.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.pay.order", errorCode, "");

                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWUserRequestGenerateNewPrePayOrderAns generateNewPrePayOrderAns = SWUserRequestGenerateNewPrePayOrderAns.ADAPTER.decode(input);

                    int resultCode = generateNewPrePayOrderAns.result_code;
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.pay.order", resultCode,  generateNewPrePayOrderAns.result_string);
                    // The answer's pre-pay id and number come back as order_id and
                    // order_trade_num; both are attached on every decoded answer.
                    intent.putExtra("order_id", generateNewPrePayOrderAns.pre_pay_order_id);
                    intent.putExtra("order_trade_num", generateNewPrePayOrderAns.pre_pay_order_no);
                    postIntentEvent(intent);
                }catch(Exception e) {
                    Log.e("getPayOrder " + e.toString());
                }
            }

        });
    }

    /**
     *  关注或取消关注某个用户
     */
    public void userOperationSubscribeUser(final int operationType, final int sub_user_id, final IMUIHelper.ObtainCallBack callBack) {
        // Follows or unfollows sub_user_id depending on operationType.
        SWOperationSubscribeUserReq req = new SWOperationSubscribeUserReq.Builder()
                .operate_type(operationType)
                .user_id(sub_user_id)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_SUBSCRIBE_USER, UserCache.getInstant().getLoginUserId(), req);
        byte[] sendByte = reqProtoBufPacket.getBytes();
        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                String errorMsg = "";
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.operation.subscribe.user", errorCode, errorMsg);
                intent.putExtra("operation_type", operationType);
                // callBack, when given, hears the result before the broadcast on both paths; on
                // error the message is empty.
                if (callBack != null) {
                    callBack.callback(errorCode, errorMsg);
                }
                postIntentEvent(intent);
            }
            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWOperationSubscribeUserAns ans = SWOperationSubscribeUserAns.ADAPTER.decode(input);
                    Integer resultCode = ans.result_code;
                    String errorMsg = ans.result_string;
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.operation.subscribe.user", resultCode, errorMsg);
                    if (callBack != null) {
                        callBack.callback(ans.result_code, ans.result_string);
                    }
                    // Refreshes the login user's details after every decoded answer, success or
                    // not; that result arrives through MessageInfoManager, not through this
                    // method.
                    MessageInfoManager.getInstant().getUserDetailByProto(UserCache.getInstant().getLoginUserId());
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                }catch (Exception e){
                    Log.e("userOperationSubscribeUser :" + e.toString());
                }
            }
        });
    }

    /**
     *  操作某个单据
     */
    public void operationEssay(final int operation_type, EssayInfo essay_info) {
        // Sends an essay operation of the given type with essay_info.
        SWUserOperationEssayInfoReq req = new SWUserOperationEssayInfoReq.Builder()
                .operation_type(operation_type)
                .essay_info(essay_info)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_ESSAY, UserCache.getInstant().getLoginUserId(), req);
        byte[] sendByte = reqProtoBufPacket.getBytes();

        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // Both paths echo only operation_type; no essay id comes back, so listeners should
                // know which essay they acted on.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay", errorCode, "");
                intent.putExtra("operation_type", operation_type);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWOperationSubscribeUserAns ans = SWOperationSubscribeUserAns.ADAPTER.decode(input);
                    int resultCode = ans.result_code;

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay", resultCode, ans.result_string );
                    intent.putExtra("operation_type", operation_type);

                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("operationEssay :" + e.toString());
                }
            }

        });
    }
    
    
    /**
     * 操作评论
     */
    public void operateEssayCommentReq(final int operation_type, final int essay_id, final CommentInfo comment_info, int operated_comment_id, final SendPacketCallback callback) {
        // Sends a comment operation on essay essay_id. Results go both to the optional
        // SendPacketCallback, with null data, and to the operation.essay.comment broadcast; both
        // paths echo operation_type and the essay id as operation_id.
        SWOperateEssayCommentReq req = new SWOperateEssayCommentReq.Builder()
                .comment_info(comment_info)
                .essay_id(essay_id)
                .operate_type(operation_type)
                .operated_comment_id(operated_comment_id)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_ESSAY_COMMENT, UserCache.getInstant().getLoginUserId(), req);
        byte[] sendByte = reqProtoBufPacket.getBytes();

        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay.comment", errorCode, "");
                intent.putExtra("operation_type", operation_type);
                intent.putExtra("operation_id", essay_id);
                // On error the callback hears the code with an empty message before the broadcast.
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWOperateEssayCommentAns ans = SWOperateEssayCommentAns.ADAPTER.decode(input);
                    int resultCode = ans.result_code;

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.essay.comment", resultCode, ans.result_string );
                    intent.putExtra("operation_type", operation_type);
                    intent.putExtra("operation_id", essay_id);
                    // Type 1 successes get extra handling; other types and failures only report
                    // the codes.
                    if (ans.result_code == ErrorCode.S_OK) {
                        if (operation_type == 1) {
                            // The extra named comment_id holds a whole CommentInfo: the request's
                            // comment with the server-assigned comment_id from the answer. With a
                            // null comment_info this throws inside the try, so only the log line
                            // results.
                            intent.putExtra("comment_id", comment_info.newBuilder()
                                    .comment_id(ans.comment_info.comment_id).build());
                            // The cached essay is told about the new comment only for type 1
                            // successes.
                            SwapGoodsCache.getInstant().updateEssayComment(essay_id);
                        }
                    }
                    // The callback runs after the cache update and before the broadcast.
                    if (callback != null) {
                        callback.sendPackCallback(ans.result_code, ans.result_string, null);
                    }
                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("operateEssayCommentReq :" + e.toString());
                }
            }

        });
    }


    /**
     *  获取单据详情
     */
    public void getEssayDetail(final int essay_id) {
        // Loads one essay by id; the essay id is echoed as operation_id on both paths.
        SWUserGetEssayDetailReq req = new SWUserGetEssayDetailReq.Builder()
                .essay_id(essay_id)
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_ESSAY_DETAIL, UserCache.getInstant().getLoginUserId(), req);
        byte[] sendByte = reqProtoBufPacket.getBytes();

        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.detail", errorCode, "");
                intent.putExtra("operation_id", essay_id);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWUserGetEssayDetailAns ans = SWUserGetEssayDetailAns.ADAPTER.decode(input);
                    int resultCode = ans.result_code;

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.detail", resultCode, ans.result_string );
                    // essay_detail is attached whenever the answer carries an essay, independent
                    // of the result code.
                    if (ans.essay_info != null) {
                        intent.putExtra("essay_detail", ans.essay_info);
                    }
                    intent.putExtra("operation_id", essay_id);

                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("getEssayDetail :" + e.toString());
                }
            }

        });
    }


    /**
     *  获取可以发布单据的商品
     */
    public void getCanPublicEssayGoods() {
        SWGetCanEssayGoodsListReq req = new SWGetCanEssayGoodsListReq.Builder()
                .build();
        ProtoBufPacket reqProtoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_CAN_ESSAY_GOODS_LIST, UserCache.getInstant().getLoginUserId(), req);
        byte[] sendByte = reqProtoBufPacket.getBytes();

        sendBytes(sendByte, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // The error path carries only the code.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.public.essay.goods", errorCode, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] input) throws RemoteException {
                try{
                    ProtoBufPacket inPacket = new ProtoBufPacket();
                    input = inPacket.getProtoBufInputByte(input);
                    SWGetCanEssayGoodsListAns ans = SWGetCanEssayGoodsListAns.ADAPTER.decode(input);
                    int resultCode = ans.result_code;

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.can.public.essay.goods", resultCode, ans.result_string );
                    // The check reads goods_info but the list attached comes from
                    // goods_info_with_uid, so goods_info must be non-empty for goods_info_with_uid
                    // to be sent.
                    if (ans.goods_info != null && !ans.goods_info.isEmpty()) {
                        intent.putExtra("goods_info", new ArrayList<>(ans.goods_info_with_uid));
                    }

                    postIntentEvent(intent);


                }catch(Exception e) {
                    Log.e("getEssayDetail :" + e.toString());
                }
            }

        });
    }

    /**
     * 请求html模板的头部和尾部
     */
    public void getEssayHtmlHead() {
        // local_html_model_version is always sent as 0.
        final SWClientGetEssayHtmlModelReq getEssayHtmlReq = new SWClientGetEssayHtmlModelReq.Builder().
                local_html_model_version(0)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_ESSAY_HTML_HEADER_AND_FOOT_URL, UserCache.getInstant().getLoginUserId(), getEssayHtmlReq);
        sendBytes(packet.getBytes(), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.html.model", errorCode, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    // The new ProtoBufPacket() is discarded; getProtoBufInputByte is static and is
                    // called on the class.
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWClientGetEssayHtmlModelAns getEssayHtmlReq = SWClientGetEssayHtmlModelAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.html.model", getEssayHtmlReq.result_code, getEssayHtmlReq.result_string);
                    // intValue() throws if the answer has no version; the catch then logs, and
                    // neither UserCache nor any listener is updated.
                    intent.putExtra("essay_model_version", getEssayHtmlReq.server_html_model_version.intValue());
                    intent.putExtra("essay_model_footer_url", getEssayHtmlReq.essay_html_foot_url);

                    // The header and footer URLs go into UserCache after the intent is filled but
                    // before it is posted, so receivers can read them from the cache.
                    UserCache.getInstant().initEssayModelHead(getEssayHtmlReq.essay_html_header_url);
                    UserCache.getInstant().initEssayModelFoot(getEssayHtmlReq.essay_html_foot_url);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }

        });
    }

    /**
     * Loads topics of a given type. operationType is echoed on both paths; what happens to the
     * topics depends on it, as the branch below shows.
     */
    public void getAllTopicInfo(final int operationType) {
        SWGetUserTopicListInfoReq req = new SWGetUserTopicListInfoReq.Builder().type(operationType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_ALL_TOPIC_INFO, UserCache.getInstant().getLoginUserId(), req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.all.topic.info", errorCode, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetUserTopicListInfoAns req = SWGetUserTopicListInfoAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.all.topic.info", req.result_code, req.result_string);
                    intent.putExtra("operation_type", operationType);
                    // On success: type 1 adds the topics to SwapGoodsCache, type 2 replaces the
                    // user's own topics and also attaches them as topic_info_list, and any other
                    // type does neither. For every type, a per-user lookup follows for all
                    // returned topic ids.
                    if (req.result_code == ErrorCode.S_OK) {
                        if (operationType == 1) {
                            SwapGoodsCache.getInstant().addTopicInfo(req.topic_infos);
                        } else if (operationType == 2) {
                            SwapGoodsCache.getInstant().setMyTopicInfoes(req.topic_infos);
                            intent.putExtra("topic_info_list", new ArrayList(req.topic_infos));
                        }
                        // Example: topics 4 and 9 returned gives [4, 9] for the follow-up.
                        List<Integer> myTopicIds = new ArrayList<Integer>();
                        for (int i = 0; i < req.topic_infos.size(); i++) {
                            myTopicIds.add(req.topic_infos.get(i).topic_id);
                        }
                        // No callback is passed; getTopicInfoWithMe sends nothing when no user is
                        // logged in, so for a guest this step is skipped.
                        getInstant().getTopicInfoWithMe(myTopicIds, null);
                    }
                    postIntentEvent(intent);

                } catch (Exception e) {
                    Log.e("getAllTopicInfo :" + e.toString());
                }
            }

        });
    }


    /**
     * 获取栏目所有推荐的话题
     */
    public void getSectionTopicWithRecommend(List<Integer> topicIds) {
        // Asks for recommended topics, sending ids already held as local_topic_ids and the login
        // user id in the body as uid.
        SWGetSectionTopicInfoWithRecommendReq swGetSectionTopicInfoWithRecommendReq = new SWGetSectionTopicInfoWithRecommendReq.Builder().local_topic_ids(topicIds)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_SECTION_TOPIC_INFO_RECOMMEND, UserCache.getInstant().getLoginUserId(), swGetSectionTopicInfoWithRecommendReq), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.section.topic.info.recommend", errorCode, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetSectionTopicInfoWithRecommendAns req = SWGetSectionTopicInfoWithRecommendAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.section.topic.info.recommend", req.result_code, req.result_string);
                    if (req.result_code == ErrorCode.S_OK) {
                        // Copied into an ArrayList so it can be attached as one Serializable
                        // extra.
                        ArrayList<TopicInfoWithRecommend> topicWithRecommendList = new ArrayList<TopicInfoWithRecommend>(req.topic_infos);
                        // For each topic, the ids of its recommended essays trigger two
                        // follow-ups, dynamic info and per-user info. Example: 3 topics give 6
                        // extra requests, each posting its own broadcast; a topic with no essays
                        // still sends both, with an empty id list.
                        for (int i = 0; i < topicWithRecommendList.size(); i++) {
                            List<EssayInfo> recommendEssayInfos = topicWithRecommendList.get(i).topic_essays;
                            List<Integer> essayIds = new ArrayList<Integer>();
                            for (int j = 0; j < recommendEssayInfos.size(); j++) {
                                essayIds.add(recommendEssayInfos.get(j).essay_id);
                            }
                            // Both follow-ups pass null callbacks, so their results are seen only
                            // through SwapGoodsCache and their own broadcasts.
                            getInstant().getEssayInfoWithDynamic(essayIds, null);
                            getInstant().getEssayInfoWithMe(essayIds, null);
                        }
                        intent.putExtra("topic_info_recommend", topicWithRecommendList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSectionTopicWithRecommend :" + e.toString());
                }
            }

        });
    }


    /**
     * Loads dynamic info for the given essays into SwapGoodsCache. The optional callback hears the
     * result with the answer's essay_infos list as data; the essay.with.dynamic broadcast carries
     * only the codes.
     */
    public void getEssayInfoWithDynamic(List<Integer> ids, final SendPacketCallback sendPacketCallback) {
        SWGetSomeEssayInfoWithDynamicReq getSomeEssayInfoWithMeReq = new SWGetSomeEssayInfoWithDynamicReq.Builder().some_essay_ids(ids)
                .build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_ESSAY_INFO_WITH_DYNAMIC, UserCache.getInstant().getLoginUserId(), getSomeEssayInfoWithMeReq), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.dynamic", errorCode, "");
                if (sendPacketCallback != null) {
                    sendPacketCallback.sendPackCallback(errorCode, "", null);
                }
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetSomeEssayInfoWithDynamicAns req = SWGetSomeEssayInfoWithDynamicAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.dynamic", req.result_code, req.result_string);
                    if (req.result_code == ErrorCode.S_OK) {
                        // Each returned essay is added one by one; entries for ids the server does
                        // not return are left as they were.
                        for (int i = 0; i < req.essay_infos.size(); i++) {
                            SwapGoodsCache.getInstant().addEssayInfoWithDynamic(req.essay_infos.get(i));
                        }
                    }

                    if (sendPacketCallback != null) {
                        // The callback receives the decoded essay list whatever the result code;
                        // listeners should check result_code before using it.
                        sendPacketCallback.sendPackCallback(req.result_code, req.result_string, req.essay_infos);
                    }

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayInfoWithDynamic :" + e.toString());
                }
            }

        });

    }

    /**
     * Loads the login user's relation to the given essays. When no user is logged in (id 0)
     * nothing is sent: no callback, no broadcast.
     */
    public void getEssayInfoWithMe(List<Integer> ids, final SendPacketCallback sendPacketCallback) {
        if (UserCache.getInstant().getLoginUserId() != 0) {
            // The login id travels in the body as uid as well as in the packet header.
            SWGetSomeEssayInfoWithMeReq getSomeEssayInfoWithMeReq = new SWGetSomeEssayInfoWithMeReq.Builder().uid(UserCache.getInstant().getLoginUserId()).some_essay_ids(ids)
                    .build();
            sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_ESSAY_INFO_WITH_ME, UserCache.getInstant().getLoginUserId(), getSomeEssayInfoWithMeReq), new ITTDataCallback.Stub() {

                @Override
                public void ErrorCallback(int errorCode)
                        throws RemoteException {
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.me", errorCode, "");
                    if (sendPacketCallback != null) {
                        sendPacketCallback.sendPackCallback(errorCode, "", null);
                    }

                    postIntentEvent(intent);
                }

                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        new ProtoBufPacket();
                        data = ProtoBufPacket.getProtoBufInputByte(data);

                        SWGetSomeEssayInfoWithMeAns req = SWGetSomeEssayInfoWithMeAns.ADAPTER.decode(data);
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.get.essay.with.me", req.result_code, req.result_string);
                        if (req.result_code == ErrorCode.S_OK) {
                            for (int i = 0; i < req.essay_infos.size(); i++) {
                                SwapGoodsCache.getInstant().addEssayInfoWithMe(req.essay_infos.get(i));
                            }
                        }

                        if (sendPacketCallback != null) {
                            sendPacketCallback.sendPackCallback(req.result_code, req.result_string, req.essay_infos);
                        }
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("getEssayInfoWithMe :" + e.toString());
                    }
                }

            });
        }
    }

    /**
     * Applies a star action to an essay for the login user. On success
     * SwapGoodsCache.updateEssayStar records the action before the callback and the broadcast, so
     * both see the new state in the cache.
     */
    public void operationEssayStar(final int essayId, final int action, final SendPacketCallback callback) {
        SWUpdateEssayStarReq req = new SWUpdateEssayStarReq.Builder().uid(UserCache.getInstant().getLoginUserId()).action(action).essay_id(essayId).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_STAR_ESSAY, UserCache.getInstant().getLoginUserId(), req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.star.essay", errorCode, "");
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
                // The essay id is echoed as operation_id on both paths.
                intent.putExtra("operation_id", essayId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWUpdateEssayStarAns req = SWUpdateEssayStarAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.star.essay", req.result_code, req.result_string);
                    if (req.result_code == ErrorCode.S_OK) {
                        SwapGoodsCache.getInstant().updateEssayStar(essayId, action);
                    }


                    if (callback != null) {
                        callback.sendPackCallback(req.result_code, req.result_string, null);
                    }
                    intent.putExtra("operation_id", essayId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationEssayStar :" + e.toString());
                }
            }

        });
    }

    /**
     * Loads essays of topic topiceId, sending the ids already received. On success top and
     * recommended essays are attached directly, while common essays first go through
     * GetTopicImage, and the intent is posted only once that helper reports its loaded list.
     */
    public void getTopicEssay(final int topiceId, List<Integer> recieveIds) {

        SWUserGetEssayListV2Req swUserGetEssayListV2Req = new SWUserGetEssayListV2Req.Builder().recieve_essay_ids(recieveIds).topic_id(topiceId).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_TOPIC_ESSAY_LIST, UserCache.getInstant().getLoginUserId(), swUserGetEssayListV2Req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.essay.list", errorCode, "");
                intent.putExtra("operation_id", topiceId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWUserGetEssayListV2Ans req = SWUserGetEssayListV2Ans.ADAPTER.decode(data);
                    // final so the image callback below can attach to and post the same intent
                    // later.
                    final Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.essay.list", req.result_code, req.result_string);
                    intent.putExtra("operation_id", topiceId);
                    if (req.result_code == ErrorCode.S_OK) {
                        intent.putExtra("top_essay_info", new ArrayList(req.top_essay_infos));
                        intent.putExtra("recommend_essay_info", new ArrayList(req.recommand_essay_infos));
                        // With no common essays the intent is posted at once, without an
                        // essay_list extra.
                        if (req.common_essay_info != null && !req.common_essay_info.isEmpty()) {
                            // The intent is posted from onImageLoadOk, so listeners wait until the
                            // images are loaded; if the helper never reports, no broadcast is
                            // posted.
                            new GetTopicImage(req.common_essay_info, new GetTopicImage.GetImageOkListener() {
                                @Override
                                public void onImageLoadOk(ArrayList<StaggeredEssayInfo> staggeredEssayList) {
                                    intent.putExtra("essay_list", staggeredEssayList);
                                    postIntentEvent(intent);
                                }
                            }).startLoading();
                        } else {
                            postIntentEvent(intent);
                        }

                    } else {
                        postIntentEvent(intent);
                    }

                } catch (Exception e) {
                    Log.e("getTopicEssay :" + e.toString());
                }
            }

        });
    }

    /**
     * 依赖当前用户
     */
    public void getTopicInfoWithMe(List<Integer> ids, final SendPacketCallback sendPacketCallback) {
        // Runs only for a logged-in user; with login id 0 nothing is sent and the callback is not
        // called.
        if (UserCache.getInstant().getLoginUserId() != 0) {
            SWGetSomeTopicInfoWithMeReq swGetSomeTopicInfoWithMeReq = new SWGetSomeTopicInfoWithMeReq.Builder().some_topic_ids(ids).uid(UserCache.getInstant().getLoginUserId()).build();
            sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_TOPIC_INFO_WITH_ME, UserCache.getInstant().getLoginUserId(), swGetSomeTopicInfoWithMeReq), new ITTDataCallback.Stub() {

                @Override
                public void ErrorCallback(int errorCode)
                        throws RemoteException {
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.info.with.me", errorCode, "");
                    if (sendPacketCallback != null) {
                        sendPacketCallback.sendPackCallback(errorCode, "", null);
                    }

                    postIntentEvent(intent);
                }

                @Override
                public void DataCallBack(byte[] data) throws RemoteException {
                    try {
                        new ProtoBufPacket();
                        data = ProtoBufPacket.getProtoBufInputByte(data);

                        SWGetSomeTopicInfoWithMeAns req = SWGetSomeTopicInfoWithMeAns.ADAPTER.decode(data);
                        Intent intent = createResultIntent("com.telvivio.swapshop.action.get.topic.info.with.me", req.result_code, req.result_string);
                        if (req.result_code == ErrorCode.S_OK) {
                            // Each returned topic is stored in SwapGoodsCache one by one; the
                            // callback gets null data, so the topics are read from the cache.
                            for (int i = 0; i < req.topic_infos.size(); i++) {
                                SwapGoodsCache.getInstant().addTopicInfoWithMe(req.topic_infos.get(i));
                            }
                        }

                        if (sendPacketCallback != null) {
                            sendPacketCallback.sendPackCallback(req.result_code, req.result_string, null);
                        }
                        postIntentEvent(intent);
                    } catch (Exception e) {
                        Log.e("operationEssayStar :" + e.toString());
                    }
                }

            });
        }
    }


    /**
     * Loads the subscription list of userId for requestType; both are echoed on both paths.
     */
    public void getSubscribeUserList(final int userId, final int requestType) {
        SWUserGetSubscribeUserListReq req = new SWUserGetSubscribeUserListReq.Builder().request_type(requestType).user_id(userId).build();
        sendBytes(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_SUBSCRIBE_USER_LIST, UserCache.getInstant().getLoginUserId(), req).getBytes(), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.subscribe.user.list", errorCode, "");
                intent.putExtra("uid", userId);
                intent.putExtra("request_type", requestType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWUserGetSubscribeUserListAns req = SWUserGetSubscribeUserListAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.subscribe.user.list", req.result_code, req.result_string);
                    intent.putExtra("uid", userId);
                    intent.putExtra("request_type", requestType);
                    if (req.result_code == ErrorCode.S_OK) {
                        // user_list is attached only on success.
                        intent.putExtra("user_list", new ArrayList(req.user_simple_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }

        });
    }


    /**
     * Loads more public essays of userId starting from recieveId. On success the list is attached
     * and, as in getSectionTopicWithRecommend, dynamic and per-user lookups follow for the
     * returned ids.
     */
    public void getMoreUserEssays(final int userId, int recieveId) {
        SWGetUserMorePublicEssayReq req = new SWGetUserMorePublicEssayReq.Builder().user_id(userId).recieve_min_essay_id(recieveId).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_ESSAY, UserCache.getInstant().getLoginUserId(), req), new ITTDataCallback.Stub() {

            @Override
            public void ErrorCallback(int errorCode)
                    throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.essay", errorCode, "");
                intent.putExtra("uid", userId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    data = ProtoBufPacket.getProtoBufInputByte(data);

                    SWGetUserMorePublicEssayAns req = SWGetUserMorePublicEssayAns.ADAPTER.decode(data);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.essay", req.result_code, req.result_string);
                    intent.putExtra("uid", userId);
                    if (req.result_code == ErrorCode.S_OK) {
                        ArrayList<EssayInfo> essayInfoArrayList = new ArrayList<EssayInfo>(req.essay_infos);
                        intent.putExtra("essay_list", essayInfoArrayList);
                        List<Integer> essayIds = new ArrayList<Integer>();
                        for (int i = 0; i < essayInfoArrayList.size(); i++) {
                            essayIds.add(essayInfoArrayList.get(i).essay_id);
                        }
                        // Two follow-up requests, each answering under its own action and filling
                        // SwapGoodsCache.
                        getInstant().getEssayInfoWithDynamic(essayIds, null);
                        getInstant().getEssayInfoWithMe(essayIds, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getEssayHtmlHead :" + e.toString());
                }
            }

        });
    }

    /*
     * This class sends topic, essay, analytics, point-trade and function-status requests, and reports
     * each answer as a broadcast built by createResultIntent. Each error path posts the same action as
     * its success path, with the error code and an empty message. A receiver handles both outcomes
     * under one action and tells them apart by the result code.
     */
    // 点赞某一个话题
    public void operationAttendTopic(final int topicId, final int action, final SendPacketCallback callback) {
        // The login user id goes into the body as uid, together with the action and topic id.
        SWUpdateTopicStarReq swAddAttendTopicReq = new SWUpdateTopicStarReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .action(action)
                .topic_id(topicId)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_ATTENT_TOPIC,
                UserCache.getInstant().getLoginUserId(),
                swAddAttendTopicReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(final int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.attend.topic", i, "");
                // On error the callback hears the code with an empty message before the broadcast.
                if (callback != null) {
                    callback.sendPackCallback(i, "", null);
                }
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUpdateTopicStarAns addOrDeleteEssayAttendAns = SWUpdateTopicStarAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.attend.topic", addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string);
                    // The star state in SwapGoodsCache changes only on success, before the
                    // callback and the broadcast.
                    if (addOrDeleteEssayAttendAns.result_code == ErrorCode.S_OK) {
                        SwapGoodsCache.getInstant().updateTopicStar(topicId, action);

                    }
                    if (callback != null) {
                        callback.sendPackCallback(addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationEssayStar :" + e.toString());

                }
            }
        });
    }

    // 打赏文章
    public void rewardEssay(final int essayId, final int rewardPoint, final SendPacketCallback callback) {
        // Sends a reward of rewardPoint points to an essay from the login user.
        SWUpdateEssayRewardReq swAddEssayRewardReq = new SWUpdateEssayRewardReq.Builder()
                .essay_id(essayId)
                .point(rewardPoint)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_REWARD_ESSAY,
                UserCache.getInstant().getLoginUserId(),
                swAddEssayRewardReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // Unlike operationAttendTopic, the error path posts the broadcast before telling
                // the callback.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.reward.essay", i, "");
                intent.putExtra("operation_id", essayId);
                postIntentEvent(intent);
                if (callback != null) {
                    callback.sendPackCallback(i, "", null);
                }
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUpdateEssayRewardAns addOrDeleteEssayAttendAns = SWUpdateEssayRewardAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.reward.essay", addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string);
                    intent.putExtra("operation_id", essayId);
                    // On success the answer's user_score replaces the login user's score in
                    // UserCache, so views reading the score see the balance after the reward.
                    if (addOrDeleteEssayAttendAns.result_code == ErrorCode.S_OK) {
                        UserCache.getInstant().setLoginUserScore(addOrDeleteEssayAttendAns.user_score);
                    }
                    if (callback != null) {
                        callback.sendPackCallback(addOrDeleteEssayAttendAns.result_code, addOrDeleteEssayAttendAns.result_string, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationEssayStar :" + e.toString());

                }
            }
        });
    }

    // 打赏列表
    public void getRewardInfo(final int essayId, List<Integer> localRewardIds) {
        // Loads reward records of an essay, sending the ids already held as local_reward_ids; the
        // essay id is echoed on both paths.
        SWGetSectionRewardInfoWithEssayReq swGetSectionRewardInfoWithEssayReq = new SWGetSectionRewardInfoWithEssayReq.Builder()
                .essay_id(essayId)
                .local_reward_ids(localRewardIds)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_ESSAY_REWARD_USER_INFO,
                UserCache.getInstant().getLoginUserId(),
                swGetSectionRewardInfoWithEssayReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.reward.list", i, "");
                intent.putExtra("operation_id", essayId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSectionRewardInfoWithEssayAns swGetSectionRewardInfoWithEssayAns = SWGetSectionRewardInfoWithEssayAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.reward.list", swGetSectionRewardInfoWithEssayAns.result_code, swGetSectionRewardInfoWithEssayAns.result_string);
                    intent.putExtra("operation_id", essayId);
                    // Success is tested through CommonUtil.equal against 0 rather than ==.
                    if (CommonUtil.equal(swGetSectionRewardInfoWithEssayAns.result_code, 0)) {
                        intent.putExtra("reward_info", new ArrayList(swGetSectionRewardInfoWithEssayAns.reward_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getRewardInfo " + e.toString());
                }
            }
        });
    }

    /**
     * Uploads analytics records. Errors and exceptions are silent; on success each record the
     * server returns is written back through UserDbManager.updateAnalyze, so only acknowledged
     * records change locally.
     */
    public void uploadAnalyzeInfo(List<AnalyzeInfo> analyzeInfos) {
        SWUpdateAnalyzeReq swUpdateAnalyzeReq = new SWUpdateAnalyzeReq.Builder()
                .analyzeInfos(analyzeInfos)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_ANALYZE,
                UserCache.getInstant().getLoginUserId(),
                swUpdateAnalyzeReq);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUpdateAnalyzeAns swUpdateAnalyzeAns = SWUpdateAnalyzeAns.ADAPTER.decode(mActionBytes);
                    if (CommonUtil.equal(swUpdateAnalyzeAns.result_code, 0)) {
                        for (AnalyzeInfo info : swUpdateAnalyzeAns.analyzeInfos) {
                            UserDbManager.getInstant().updateAnalyze(info);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    // 请求近期交易信息
    public void getSomeRecentTradeInfo(final int tradeType) {
        // Loads recent point trades of tradeType; the type is echoed on both paths.
        SWGetSomeRecentPointTradesReq swGetSomeRecentPointTradesReq = new SWGetSomeRecentPointTradesReq.Builder()
                .trade_type(tradeType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_RECENT_POINT_TRADE_INFO,
                UserCache.getInstant().getLoginUserId(),
                swGetSomeRecentPointTradesReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recent.trade.info", i, "");
                intent.putExtra("trade_type", tradeType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSomeRecentPointTradesAns swGetSomeRecentPointTradesAns = SWGetSomeRecentPointTradesAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recent.trade.info", swGetSomeRecentPointTradesAns.result_code, swGetSomeRecentPointTradesAns.result_string);
                    if (CommonUtil.equal(swGetSomeRecentPointTradesAns.result_code, 0)) {
                        // On success type 0 fills the recent-trade cache and type 1 the sell-side
                        // cache; any other type fills neither, though point_fee_rate is still
                        // attached.
                        if (tradeType == 0) {
                            SwapGoodsCache.getInstant().setRecentPointTrade(swGetSomeRecentPointTradesAns.point_trades);
                        } else if (tradeType == 1) {
                            SwapGoodsCache.getInstant().setSellRecentPointTrade(swGetSomeRecentPointTradesAns.point_trades);
                        }
                        intent.putExtra("point_fee_rate", swGetSomeRecentPointTradesAns.point_fee_rate);
                    }
                    intent.putExtra("trade_type", tradeType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSomeRecentTradeInfo " + e.toString());
                }
            }
        });
    }


    /**
     * Loads a section of point trades, sending ids already held and operationType as trade_type.
     */
    public void getSomeTradeList(List<Integer> tradeIds, final int operationType) {
        SWGetSectionBuyerPointTradesReq swGetSectionBuyerPointTradesReq = new SWGetSectionBuyerPointTradesReq.Builder()
                .local_point_trade_ids(tradeIds)
                .trade_type(operationType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_SOME_BUYER_POINT_TRADE_INFO,
                UserCache.getInstant().getLoginUserId(),
                swGetSectionBuyerPointTradesReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.point.trade.list", i, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetSectionBuyerPointTradesAns swGetSectionBuyerPointTradesAns = SWGetSectionBuyerPointTradesAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.point.trade.list", swGetSectionBuyerPointTradesAns.result_code, swGetSectionBuyerPointTradesAns.result_string);
                    if (CommonUtil.equal(swGetSectionBuyerPointTradesAns.result_code, 0)) {
                        // On success type 2 attaches the list as trade_list, type 1 stores it in
                        // SwapGoodsCache only; other types do neither, and operation_type is
                        // echoed in every case.
                        if (operationType == 2) {
                            intent.putExtra("trade_list", new ArrayList(swGetSectionBuyerPointTradesAns.point_trades));
                        } else if ((operationType == 1)) {
                            SwapGoodsCache.getInstant().setMyPointTrade(swGetSectionBuyerPointTradesAns.point_trades);
                        }
                    }
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSomeTradeList " + e.toString());
                }
            }
        });
    }

    // 求购/出售积分
    public void publicPointTradeInfo(PointTrade pointTrade) {
        // Publishes a point trade and gets pre-pay data for it.
        SWGetPrePayInfoForPointTradeReq swGetPrePayInfoForPointTradeReq = new SWGetPrePayInfoForPointTradeReq.Builder()
                .pre_point_trade(pointTrade)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_PUBLIC_POINT_TRADE_INFO,
                UserCache.getInstant().getLoginUserId(),
                swGetPrePayInfoForPointTradeReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.public.point.trade", i, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWGetPrePayInfoForPointTradeAns swGetPrePayInfoForPointTradeAns = SWGetPrePayInfoForPointTradeAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.public.point.trade", swGetPrePayInfoForPointTradeAns.result_code, swGetPrePayInfoForPointTradeAns.result_string);
                    // The pre-pay id and number are attached on every decoded answer; the error
                    // path carries neither.
                    intent.putExtra("pay_order_id", swGetPrePayInfoForPointTradeAns.pre_pay_order_id);
                    intent.putExtra("pay_order_no", swGetPrePayInfoForPointTradeAns.pre_pay_order_no);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("publicPointTradeInfo " + e.toString());
                }
            }
        });
    }


    // 购买/出售 积分
    public void operationPointTrade(int pointTradeId, final int operationType, final int traderType) {
        // Buys or sells in the point trade pointTradeId; operation and trade types are echoed on
        // both paths and pre_pay_info is attached on every decoded answer.
        SWOperationPointTradeReq swOperationPointTradeReq = new SWOperationPointTradeReq.Builder()
                .operation_type(operationType)
                .trade_type(traderType)
                .point_trade_id(pointTradeId)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_POINT_TRADE_INFO,
                UserCache.getInstant().getLoginUserId(),
                swOperationPointTradeReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.point.trade", i, "");
                intent.putExtra("operation_type", operationType);
                intent.putExtra("trade_type", traderType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWOperationPointTradeAns swOperationPointTradeAns = SWOperationPointTradeAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.point.trade", swOperationPointTradeAns.result_code, swOperationPointTradeAns.result_string);
                    intent.putExtra("operation_type", operationType);
                    intent.putExtra("trade_type", traderType);
                    intent.putExtra("pre_pay_info", swOperationPointTradeAns.pre_pay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("operationPointTrade " + e.toString());
                }
            }
        });
    }

    // 用户公开积分
    public void userPublicSellTrade(int pointForSell, int pointTotalPrice) {
        // Publishes points for sale with their total price; the login user id is in the body only.
        SWUserPublicPointSellInfoReq swUserPublicPointSellInfoReq = new SWUserPublicPointSellInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .point_for_sell(pointForSell)
                .point_total_price(pointTotalPrice)
                .build();
        // This packet is built without the login user id argument, unlike the three-argument form
        // used above.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_USER_PUBLIC_SELL_TRADE,
                swUserPublicPointSellInfoReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserPublicPointSellInfoAns swUserPublicPointSellInfoAns = SWUserPublicPointSellInfoAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.public.point.sell", swUserPublicPointSellInfoAns.result_code, swUserPublicPointSellInfoAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("userPublicSellTrade error :" + e.toString());
                }
            }

            // Only the code is reported on error.
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.public.point.sell", i, "");
                postIntentEvent(intent);
            }
        });

    }

    // 获取公开积分的列表
    public void getSellPointTradeList(List<Integer> localIds, final int operationType) {
        // Loads public point-sell listings, sending ids already held and operationType as
        // trade_type.
        SWUserGetPointSellListReq swGetSectionBuyerPointTradesReq = new SWUserGetPointSellListReq.Builder()
                .local_point_sell_ids(localIds)
                .trade_type(operationType)
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_SELL_TRADE_LIST,
                UserCache.getInstant().getLoginUserId(),
                swGetSectionBuyerPointTradesReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.sell.public.point.list", i, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserGetPointSellListAns swUserGetPointSellListAns = SWUserGetPointSellListAns.ADAPTER.decode(mActionBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.sell.public.point.list", swUserGetPointSellListAns.result_code, swUserGetPointSellListAns.result_string);
                    if (CommonUtil.equal(swUserGetPointSellListAns.result_code, 0)) {
                        // Same split as getSomeTradeList: type 2 attaches trade_list, type 1
                        // stores the list in SwapGoodsCache through setMySellPointTrade.
                        if (operationType == 2) {
                            intent.putExtra("trade_list", new ArrayList(swUserGetPointSellListAns.point_trades));
                        } else if (operationType == 1) {
                            SwapGoodsCache.getInstant().setMySellPointTrade(swUserGetPointSellListAns.point_trades);
                        }
                    }
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSomeTradeList " + e.toString());
                }
            }
        });
    }

    // 获取用户新功能状态
    public void getUserNewFunctionStatus() {
        // Loads the login user's new-function states.
        SWUserGetMyNewFunctionStatusReq swUserGetMyNewFunctionStatusReq = new SWUserGetMyNewFunctionStatusReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_USER_GET_MYNEWFUNCTION_STATUS,
                UserCache.getInstant().getLoginUserId(),
                swUserGetMyNewFunctionStatusReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.new.function", i, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserGetMyNewFunctionStatusAns swUserOperateNewFunctionAns = SWUserGetMyNewFunctionStatusAns.ADAPTER.decode(mActionBytes);
                    // On success the states go into UserCache, with the manager's context, before
                    // the intent is posted, so listeners read them from the cache.
                    if (CommonUtil.equal(swUserOperateNewFunctionAns.result_code, 0)) {
                        UserCache.getInstant().setUserNewFunctionStatusInfo(swUserOperateNewFunctionAns.function_infos, context);
                    }
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.new.function", swUserOperateNewFunctionAns.result_code, swUserOperateNewFunctionAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserCanWishGoods " + e.toString());
                }
            }
        });
    }

    // 更新用户新功能状态
    public void operationUserNewFunctionStatus(final UserNewFunctionStatusInfo userNewFunctionStatusInfo) {
        // Updates one new-function state of the login user; the packet has no login id in its
        // header, the body carries uid.
        SWUserOperateNewFunctionInviteReq swUserOperateNewFunctionInviteReq = new SWUserOperateNewFunctionInviteReq.Builder()
                .function_infos(userNewFunctionStatusInfo)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_USER_OPERATION_MYNEWFUNCTION_STATUS,
                swUserOperateNewFunctionInviteReq);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.user.new.function", i, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacket = new ProtoBufPacket();
                    byte[] mActionBytes = protoBufPacket.getProtoBufInputByte(bytes);
                    SWUserOperateNewFunctionInviteAns swUserOperateNewFunctionAns = SWUserOperateNewFunctionInviteAns.ADAPTER.decode(mActionBytes);
                    // After every decoded answer, success or not, the states are requested again,
                    // so UserCache is refreshed by that later reply rather than by this one.
                    getUserNewFunctionStatus();

                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.user.new.function", swUserOperateNewFunctionAns.result_code, swUserOperateNewFunctionAns.result_string);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserCanWishGoods " + e.toString());
                }
            }
        });
    }

    /*
     * Each method sends one request packet tagged with its own command id and gets the answer
     * asynchronously. Most results reach listeners as an Intent built by createResultIntent from an
     * action name, a result code and a result string, then posted with postIntentEvent.
     * changeWishOrderStatus instead hands its result to a callback the caller supplies.
     */
    //获取可换货物品类型
    public void getGoodsType() {
        // The request has no fields.
        SWGetGoodsTypeReq sendData =
                new SWGetGoodsTypeReq.Builder()
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_TYPE,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            // Errors are ignored; UserCache keeps its earlier goods types.
            @Override
            public void ErrorCallback(int iError) throws RemoteException {

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetGoodsTypeAns rspData = SWGetGoodsTypeAns.ADAPTER.decode(outputByte);
                    // Only a successful answer replaces the wish goods types in UserCache; nothing
                    // is broadcast.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        UserCache.getInstant().setWishGoodsType(rspData.wish_goods_type);
                    }
                } catch (Exception e) {
                    Log.e("getGoodsType " + e.toString());
                }

            }
        });

    }

    //把商品放进心愿单预约，使商品放进心愿单
    public void switchGoodsToWish(final int goodsId, int wishCash,
                                  int wishPoint, int wishGoodsTypeId, String wishNote,
                                  int wishNeedPay) {
        // Sends goodsId with the wish cash, points, type id, note and need-pay flag.
        SWSwitchGoodsToWishReq sendData =
                new SWSwitchGoodsToWishReq.Builder()
                        .goods_id(goodsId)
                        .wish_cash(wishCash)
                        .wish_point(wishPoint)
                        .wish_goods_type_id(wishGoodsTypeId)
                        .wish_note(wishNote)
                        .wish_needpay(wishNeedPay)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_SWITCH_GOODS_TO_WISH,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.switch.goods.to.wish", iError, "");
                // goodsId is echoed as operation_id on both paths.
                intent.putExtra("operation_id", goodsId);

                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWSwitchGoodsToWishAns rspData = SWSwitchGoodsToWishAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.switch.goods.to.wish",
                            rspData.result_code, rspData.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // pre_pay_info is attached on every decoded answer, whatever the result code.
                    intent.putExtra("pre_pay_info", rspData.pre_pay_info);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("switchGoodsToWish " + e.toString());
                }

            }
        });

    }

    //从分享的key中查询商品信息
    public void queryWishGoods( String shareKey) {
        // Looks up a wish goods item from a share key.
        SWQueryWishGoodsShareKeyReq sendData =
                new SWQueryWishGoodsShareKeyReq.Builder()
                        .share_key(shareKey)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_QUERY_SHARE_KEY,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.share.goods.info", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWQueryWishGoodsShareKeyAns rspData = SWQueryWishGoodsShareKeyAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.share.goods.info",
                            rspData.result_code, rspData.result_string);
                    // wish_goods is attached on every decoded answer; the error path carries only
                    // the code.
                    intent.putExtra("wish_goods", rspData.wish_goods_info);

                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("queryWishGoods " + e.toString());
                }

            }
        });
    }


    //服务端随机拿商品进心愿单列表
    public void getWishGoodsList(List<Integer> goodsIdList) {
        // Asks for wish goods, sending ids already held as local_wish_goods_ids.
        SWGetRandomWishGoodsReq sendData =
                new SWGetRandomWishGoodsReq.Builder()
                        .local_wish_goods_ids(goodsIdList)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_WISH_GOODS_LIST,
                UserCache.getInstant().getLoginUserId(), sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.list", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetRandomWishGoodsAns rspData = SWGetRandomWishGoodsAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.list",
                            rspData.result_code, rspData.result_string);
                    // The list is attached only on success.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        ArrayList wishGoodsList = new ArrayList<>(rspData.wish_goods_infos);
                        intent.putExtra("wish_goods_list", wishGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishGoodsList " + e.toString());
                }

            }
        });

    }

    //买家预约心愿单
    public void buyerRequestWish(final int wishGoodsId) {
        // The buyer uid is the login user, sent in the body; the packet header has no user id
        // argument.
        SWBuyerRequestWishReq sendData =
                new SWBuyerRequestWishReq.Builder()
                        .buyer_uid(UserCache.getInstant().getLoginUserId())
                        .wish_goods_id(wishGoodsId)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_BUYER_REQUEST_WISH, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.buyer.request.wish", iError, "");
                // The wish goods id is echoed as operation_id on both paths.
                intent.putExtra("operation_id", wishGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWBuyerRequestWishAns rspData = SWBuyerRequestWishAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.buyer.request.wish", rspData.result_code,
                            rspData.result_string);
                    intent.putExtra("operation_id", wishGoodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("buyerRequestWish " + e.toString());
                }

            }
        });


    }

    // 获取分享链接的key
    public void getWishGoodsShareKey(final int wishGoodsId) {
        // The sharer is the login user.
        SWGetWishGoodsShareKeyReq sendData =
                new SWGetWishGoodsShareKeyReq.Builder()
                        .sharer_uid(UserCache.getInstant().getLoginUserId())
                        .wish_goods_id(wishGoodsId)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_WISH_GOODS_SHARE_KEY, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.share.key", iError, "");
                intent.putExtra("operation_id", wishGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetWishGoodsShareKeyAns rspData = SWGetWishGoodsShareKeyAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.goods.share.key", rspData.result_code,
                            rspData.result_string);
                    intent.putExtra("operation_id", wishGoodsId);
                    // The key, URL and display key are all attached on every decoded answer; the
                    // error path echoes only the wish goods id.
                    intent.putExtra("wish_share_key", rspData.share_key);
                    intent.putExtra("wish_share_url", rspData.share_url);
                    intent.putExtra("wish_share_key_for_share", rspData.share_key_for_show);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishGoodsShareKey " + e.toString());
                }

            }
        });


    }

    // 获取用户发布的所有心愿单商品
    public void getAllMyWishGoods() {
        // Loads every wish goods item the login user published.
        SWGetAllMyWishGoodsReq sendData =
                new SWGetAllMyWishGoodsReq.Builder()
                        .uid(UserCache.getInstant().getLoginUserId())
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_ALL_USER_WISH_GOODS, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.my.wish.goods.list", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetAllMyWishGoodsAns rspData = SWGetAllMyWishGoodsAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.my.wish.goods.list", rspData.result_code,
                            rspData.result_string);
                    // The list is attached only on success.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        ArrayList wishGoodsList = new ArrayList<>(rspData.wish_goods_infos);
                        intent.putExtra("wish_goods_list", wishGoodsList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getAllMyWishGoods " + e.toString());
                }
            }
        });

    }

    //取消发布用户发布的心愿单商品
    public void cancelMyWishGoods(final int wishGoodsId) {
        // Cancels one published wish goods item of the login user; its id is echoed as
        // operation_id on both paths.
        SWCancelMyWishGoodsReq sendData =
                new SWCancelMyWishGoodsReq.Builder()
                        .uid(UserCache.getInstant().getLoginUserId())
                        .wish_goods_id(wishGoodsId)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_CANCEL_MY_WISH_GOODS, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.cancel.my.wish.goods", iError, "");
                intent.putExtra("operation_id", wishGoodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetAllMyWishGoodsAns rspData = SWGetAllMyWishGoodsAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.cancel.my.wish.goods", rspData.result_code,
                            rspData.result_string);
                    intent.putExtra("operation_id", wishGoodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("cancelMyWishGoods " + e.toString());
                }
            }
        });
    }

    //获取订单分段信息
    public void getWishOrderList(List<Integer> orderIdList, int reqType) {
        // Loads a section of wish orders, sending ids already held as local_wish_order_ids.
        SWGetSectionWishOrdersReq sendData =
                new SWGetSectionWishOrdersReq.Builder()
                        .local_wish_order_ids(orderIdList)
                        .uid(reqType)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_WISH_ORDER_LIST, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.list", iError, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetSectionWishOrdersAns rspData = SWGetSectionWishOrdersAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.list", rspData.result_code,
                            rspData.result_string);
                    // The list is attached only on success; the error path carries only the code.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        ArrayList wishOrderList = new ArrayList<>(rspData.wish_orders);
                        intent.putExtra("wish_order_list", wishOrderList);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishOrderList " + e.toString());
                }
            }
        });
    }

    //获取订单详细信息
    public void getWishOrderDetail(final int wishOrderId) {
        // Loads one wish order; its id is echoed as operation_id on both paths.
        SWGetWishOrderDetailReq sendData =
                new SWGetWishOrderDetailReq.Builder()
                        .wish_order_id(wishOrderId)
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_WISH_ORDER_DETAIL, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.detail", iError, "");
                intent.putExtra("operation_id", wishOrderId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetWishOrderDetailAns rspData = SWGetWishOrderDetailAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.wish.order.detail", rspData.result_code,
                            rspData.result_string);
                    intent.putExtra("operation_id", wishOrderId);
                    // wish_order_detail is attached only on success.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        intent.putExtra("wish_order_detail", rspData.wish_order);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getWishOrderDetail " + e.toString());
                }
            }
        });
    }

    //修改订单状态
    public void changeWishOrderStatus(@NonNull SWChangeWishOrderStatusReq wishOrder, @NonNull final SendPacketCallback callback) {
        // The caller builds the whole request. No intent is posted: both outcomes go only to
        // callback, which is called without a null check.
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_WISH_ORDER, wishOrder);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                // On error the callback hears the code with an empty message and null data.
                callback.sendPackCallback(iError, "", null);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWChangeWishOrderStatusAns rspData = SWChangeWishOrderStatusAns.ADAPTER.decode(outputByte);
                    // The data passed is the whole decoded answer, so the caller can read any of
                    // its fields.
                    callback.sendPackCallback(rspData.result_code, rspData.result_string, rspData);
                } catch (Exception e) {
                    // A decode failure is only logged; the callback is not called in that case.
                    Log.e("changeWishOrderStatus " + e.toString());
                }
            }
        });
    }

    //拿商品描述
    public void getGoodsInfoForSnatch(final int goodsId) {
        // Loads snatch information for a goods item as seen by the login user.
        SWGetGoodsCommonInfoForSnatchReq sendData =
                new SWGetGoodsCommonInfoForSnatchReq.Builder()
                        .goods_id(goodsId)
                        .uid(UserCache.getInstant().getLoginUserId())
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_SNATCH_GOODS_INFO, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.snatch.goods.info", iError, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetGoodsCommonInfoForSnatchAns rspData = SWGetGoodsCommonInfoForSnatchAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.snatch.goods.info",
                            rspData.result_code, rspData.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // On success both the general snatch info and the user's own snatch info are
                    // attached; the goods id is echoed on both paths.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        intent.putExtra("snatch_goods_info", rspData.snatch_info);
                        intent.putExtra("snatch_goods_info_with_me", rspData.snatch_info_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoForSnatch :" + e.toString());
                }
            }
        });
    }

    //拿商品描述
    public void getGoodsInfoAuction(final int goodsId) {
        // Loads auction information for a goods item as seen by the login user.
        SWGetGoodsCommonInfoForAuctionReq sendData =
                new SWGetGoodsCommonInfoForAuctionReq.Builder()
                        .goods_id(goodsId)
                        .uid(UserCache.getInstant().getLoginUserId())
                        .build();
        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_AUCTION_GOODS_INFO, sendData);
        sendProtoPacket(protoBufPacket, new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int iError) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.auction.goods.info", iError, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);

            }

            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    final ProtoBufPacket protoBufUnPacket = new ProtoBufPacket();
                    byte[] outputByte = protoBufUnPacket.getProtoBufInputByte(data);
                    SWGetGoodsCommonInfoForAuctionAns rspData = SWGetGoodsCommonInfoForAuctionAns.ADAPTER.decode(outputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.auction.goods.info",
                            rspData.result_code, rspData.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // On success both the auction info and the user's own auction info are
                    // attached.
                    if (CommonUtil.equal(rspData.result_code, 0)) {
                        intent.putExtra("auction_goods_info", rspData.auction_info);
                        intent.putExtra("auction_goods_info_with_me", rspData.auction_info_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoAuction :" + e.toString());
                }
            }
        });
    }

    /**
     * 拼手气或抢购物品
     * @param goodsId
     */
    public void operationSnatchGoods(final int goodsId) {
        // The operation type is fixed to SNATCH; the caller supplies only the goods id.
        SWOperationSnatchGoodsReq req = new SWOperationSnatchGoodsReq.Builder()
                .goods_id(goodsId)
                .uid(UserCache.getInstant().getLoginUserId())
                .operation_type(SWOperationSnatchGoodsReq.OperationSnatchGoodsType.SNATCH)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_SNATCH_GOODS, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.snatch.goods.info", nEvent, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    // The local packet is not used; getProtoBufInputByte is called statically.
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWOperationSnatchGoodsAns result = SWOperationSnatchGoodsAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.snatch.goods.info",result.result_code, result.result_string);
                    intent.putExtra("operation_id", goodsId);
                    // snatch_goods_info_with_me is attached only on S_OK, under the same key
                    // getGoodsInfoForSnatch uses, so one listener can refresh the user's state
                    // from either reply.
                    if(result.result_code == ErrorCode.S_OK){
                        intent.putExtra("snatch_goods_info_with_me", result.result_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoForSnatch :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 拍卖物品
     * @param goodsId
     * @param offerPoint
     */
    public void operationAuctionGoods(final int goodsId,final int offerPoint) {
        // The operation type is fixed to AUCTION; offerPoint is the bid, sent with the goods id
        // and login user id.
        SWOperationAuctionGoodsReq req = new SWOperationAuctionGoodsReq.Builder()
                .operation_type(SWOperationAuctionGoodsReq.OperationAuctionGoodsType.AUCTION)
                .goods_id(goodsId).offer_point(offerPoint).uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_AUCTION_GOODS, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.operation.auction.goods.info", nEvent, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWOperationAuctionGoodsAns result = SWOperationAuctionGoodsAns.ADAPTER.decode(inputByte);
                    Intent 	intent = createResultIntent("com.telvivio.swapshop.action.operation.auction.goods.info",result.result_code, result.result_string);
                    // Only codes and the goods id come back; listeners reload the auction info to
                    // see the result.
                    intent.putExtra("operation_id", goodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfoForSnatch :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 获取与我相关信息
     * @param goodsIds
     */
    public void getGoodsCommonInfoWithMe(final ArrayList<Integer> goodsIds) {
        // Loads the login user's info for several goods at once and stores it in SwapGoodsCache;
        // other methods call this after a goods list arrives.
        SWGetSomeGoodsCommonInfoForNormalReq req = new SWGetSomeGoodsCommonInfoForNormalReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .goods_ids(goodsIds)
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_COMMON_INFO_WITH_ME, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.common.info.for.me", nEvent, "");
                // operation_id carries the whole id list, not one id, so listeners must read it as
                // a list.
                intent.putExtra("operation_id", goodsIds);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWGetSomeGoodsCommonInfoForNormalAns result = SWGetSomeGoodsCommonInfoForNormalAns.ADAPTER.decode(inputByte);
                    // Each returned entry is stored in SwapGoodsCache before the intent is posted;
                    // on failure the cache is unchanged.
                    if(result.result_code == ErrorCode.S_OK){//找到商品的信息
                        for(int i=0; i<result.normal_info.size();i++) {
                            SwapGoodsCache.getInstant().setGoodsCommonInfo(result.normal_info.get(i));
                        }
                    }
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.common.info.for.me",result.result_code, result.result_string);
                    intent.putExtra("operation_id", goodsIds);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsCommonInfoWithMe :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    
    /**
     * 获取推荐栏的商品信息
     * @param recommendIds
     * @param operationType
     */
    public void getRecommendGoods(final List<Integer> recommendIds,final int operationType) {
        // Loads recommended goods, sending ids already held; operationType is only echoed, on both
        // paths.
        SWGetSectionRecommendGoodsReq req = new SWGetSectionRecommendGoodsReq.Builder()
                .local_recommend_goods_ids(recommendIds)
                .uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_RECOMMENT_GOODS_INFO, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recomment.goods.list", nEvent, "");
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWGetSectionRecommendGoodsAns result = SWGetSectionRecommendGoodsAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.recomment.goods.list",result.result_code, result.result_string);
                    // Same scan as getGoodsList: the list is attached and the ids of NORMAL goods
                    // get a per-user lookup.
                    if (CommonUtil.equal(result.result_code, 0)) {//获取商品的信息，则后面继续获得交换类型数据
                        ArrayList<GoodsCommonInfo> commDatas = new ArrayList<>(result.goods_common_infos);
                        intent.putExtra("goods_list", commDatas);
                        ArrayList<Integer> goods_ids = new ArrayList<>();
                        ArrayList<Integer> uids = new ArrayList<>();
                        // Example: NORMAL goods 10 and 12 among 3 returned items give the
                        // follow-up [10, 12].
                        for (int i=0; i< commDatas.size(); i++) {
                            if (commDatas.get(i).goods_type == GoodsCommonInfo.GoodsType.NORMAL) {
                                goods_ids.add(commDatas.get(i).goods_id);
                            }
                            uids.add(commDatas.get(i).owner_info.uid);
                        }
                        SwapShopManager.getInstant().getGoodsCommonInfoWithMe(goods_ids);
                    }
                    intent.putExtra("operation_type", operationType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getRecommendGoods :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 获取广告板块的广告信息
     * @param adsIds
     * @param position
     * @param callback
     */
    public void getAds(List<Integer> adsIds,String position,final SendPacketCallback callback) {
        // Loads ads for position, sending ids already held. No intent is posted: the result goes
        // only to callback, with the answer's ad_info as data.
        SWGetSectionAdsReq req = new SWGetSectionAdsReq.Builder().local_ad_ids(adsIds)
                .ads_position_id(position).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_ADS_INFO, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                // With a null callback a transport error leaves no trace.
                if(callback != null) {
                    callback.sendPackCallback(nEvent, "", null);
                }
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWGetSectionAdsAns result = SWGetSectionAdsAns.ADAPTER.decode(inputByte);
                    if(callback != null) {
                        // ad_info is passed whatever the result code; the callback should check
                        // result_code first.
                        callback.sendPackCallback(result.result_code, result.result_string, result.ad_info);
                    }
                } catch (Exception e) {
                    Log.e("getAds :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 批量领取商品
     * @param goodsIds
     * @param operationType
     */
    public void batchRecommendGoods(final ArrayList<Integer> goodsIds,final int operationType) {
        // Obtains several goods at once for the login user; the ids and operationType are echoed
        // on both paths.
        SWBatchObtainGoodsReq req = new SWBatchObtainGoodsReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId())
                .goods_ids(goodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_BATCH_GOODS, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.batch.goods", nEvent, "");
                intent.putExtra("operation_id", goodsIds);
                intent.putExtra("operation_type", operationType);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWBatchObtainGoodsAns result = SWBatchObtainGoodsAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.batch.goods", result.result_code, result.result_string);
                    // On success the per-user info for the obtained goods is requested again so
                    // SwapGoodsCache reflects the change.
                    if(result.result_code == ErrorCode.S_OK){//领取成功
                        getGoodsCommonInfoWithMe(goodsIds);
                        SwapShopManager.getInstant().getGoodsCommonInfoWithMe(goodsIds);
                    }
                    intent.putExtra("operation_type", operationType);
                    intent.putExtra("operation_id", goodsIds);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("batchRecommendGoods :" + e.toString());
                }			
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    
    /**
     * 获取商品的公共信息
     * @param goodsId 商品的id
     */
    public void getGoodsCommonInfo(final int goodsId) {
        // Loads the common info of one goods item; nothing is cached, the info travels only in the
        // intent.
        SWGetGoodsCommonInfoReq req = new SWGetGoodsCommonInfoReq.Builder()
                .goods_id(goodsId).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_COMMON_INFO, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.common.info", nEvent, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWGetGoodsCommonInfoAns result = SWGetGoodsCommonInfoAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.common.info", result.result_code, result.result_string);
                    // goods_info is attached only on success; the goods id is echoed on both
                    // paths.
                    if (CommonUtil.equal(result.result_code, 0)) {//找到商品的信息
                        intent.putExtra("goods_info", result.goods_common_info);
                    }
                    intent.putExtra("operation_id", goodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfo :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 获去广告平台的配置信息
     */
    public void getAdsPlatformConfig(){
        // Loads the ad platform configuration into UserCache.
        SWGetAdsPlatformConfigReq req = new SWGetAdsPlatformConfigReq.Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_ADS_PLATEFORM_CONFIG, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWGetAdsPlatformConfigAns result = SWGetAdsPlatformConfigAns.ADAPTER.decode(inputByte);
                    // On success the platform list, show-upload delay and data-refresh duration
                    // are stored together in UserCache before the intent is posted.
                    if (CommonUtil.equal(result.result_code, 0)) {
                        UserCache.getInstant().setAdsPlatformInfos(result.ads_platform_config, result.ads_upload_show_delay_time, result.ads_refresh_data_duration_time);
                    }
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.ads.config", result.result_code, result.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsInfo :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 上传点击或者展示或者关闭广告信息
     */
    public void uploadAdsClick(AdsPlatform ads_platform, String ad_position_id, int type){
        // Reports an ad event of the given type at ad_position_id. Both callbacks are empty, so
        // the result is neither checked nor broadcast.
        SWUploadAdsInfoReq req = new SWUploadAdsInfoReq.Builder().ads_platform(ads_platform)
                .ad_position_id(ad_position_id).type(type).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_ADS_CLICK, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    
    /**
     * 获取签到信息
     */
    public void getSignInfo(){
        // Loads the login user's sign-in info.
        SWGetUserSignInfoReq req = new SWGetUserSignInfoReq.Builder()
                .user_id(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_SIGN_INFO, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.sign.info", nEvent, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWGetUserSignInfoAns result = SWGetUserSignInfoAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.sign.info", result.result_code, result.result_string);
                    // On success the week's sign records and today's flag are attached; the list
                    // is copied into an ArrayList to be Serializable.
                    if (CommonUtil.equal(result.result_code, 0)) {
                        intent.putExtra("sign_day_infos", new ArrayList<>(result.week_sign_infos));
                        intent.putExtra("is_signed_today", result.is_sign_today);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getSignInfo e:" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 签到 
     */
    public void userSignIn() {
        // Signs in the login user; only the codes come back.
        SWUserSignReq req = new SWUserSignReq.Builder().user_id(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_USER_SIGN, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.sign.in", nEvent, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWUserSignAns result = SWUserSignAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.sign.in", result.result_code, result.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("userSignIn e:" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 获取用户认证信息 
     */
    public void getUserAuthStatus() {
        // Loads the login user's authentication state.
        SWNeedAuthenticationReq req = new SWNeedAuthenticationReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_AUTH_STATUS, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.auth.status", nEvent, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWNeedAuthenticationAns result = SWNeedAuthenticationAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.auth.status", result.result_code, result.result_string);
                    // On success the extra user_auth_status holds authentication_type and
                    // user_auth_type holds authentication_content; listeners must read them under
                    // these keys.
                    if(CommonUtil.equal(result.result_code,0)) {
                        intent.putExtra("user_auth_status",result.authentication_type);
                        intent.putExtra("user_auth_type",result.authentication_content);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserAuthStatus error :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }
    /**
     * 认证用户
     * @param name
     * @param phone
     * @param authCode
     * @param idCard
     */
    public void authUser(String name,String phone,String authCode,String idCard) {
        // Sends the name, phone, verification code and id card number of the login user; only the
        // codes come back, on both paths.
        SWAuthenticationReq req = new SWAuthenticationReq.Builder()
                .id_card(idCard).name(name)
                .phone(phone)
                .auth_code(authCode)
                .uid(UserCache.getInstant().getLoginUserId())
                .build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_USER_AUTH_INFO, req);
        ITTDataCallback mCallBack = new ITTDataCallback.Stub() {
            @Override
            public void ErrorCallback(int nEvent) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.upload.user.auth.info", nEvent, "");
                postIntentEvent(intent);
            }

            @Override
            public void DataCallBack(byte[] cryptosData) throws RemoteException {
                try {
                    ProtoBufPacket packet = new ProtoBufPacket();
                    byte[] inputByte = ProtoBufPacket.getProtoBufInputByte(cryptosData);
                    SWAuthenticationAns result = SWAuthenticationAns.ADAPTER.decode(inputByte);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.upload.user.auth.info", result.result_code, result.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserAuthStatus error :" + e.toString());
                }
            }
        };
        sendProtoPacket(packet, mCallBack);
    }

    /**
     * 获取订单回滚详情
     *
     * @param orderId 订单编号
     */
    public void getGoodsOrderRollBackInfo(final int orderId) {
        SWGetOrderRollbakListReq req = new SWGetOrderRollbakListReq.Builder().order_id(orderId).build();
        // The packet is built without the login user id argument.
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_ORDER_ROLL_BACK_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetOrderRollbakListAns ans = SWGetOrderRollbakListAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.order.rollback.info", ans.result_code, ans.result_string);
                    intent.putExtra("operation_id", orderId);
                    // goods_order_roll_back_info is attached on every decoded answer; the order id
                    // is echoed on both paths.
                    intent.putExtra("goods_order_roll_back_info", ans.rollback_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsOrderRollBackInfo error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.goods.order.rollback.info", errorCode, "");
                intent.putExtra("operation_id", orderId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 上传回滚情况
     *
     * @param rollbackInfo 回滚详情
     */
    public void uploadRollbackInfo(RollbackButtonInfo rollbackInfo) {
        // Uploads one rollback button record; only the codes come back.
        SWUploadRollbackButtonInfoReq req = new SWUploadRollbackButtonInfoReq.Builder().button_info(rollbackInfo).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_GOODS_ORDER_ROLL_BACK_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUploadRollbackButtonInfoAns ans = SWUploadRollbackButtonInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.upload.goods.order.rollback.info", ans.result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("uploadRollbackInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.upload.goods.order.rollback.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    // 注册客户端数据更新通知的回调，收到订单回滚列表的更新通知时重新拉取

    public void initUpdateClientNotify() {
        // Same key scheme as initWelcomeVoteGoods: decimal texts of SID_MSG, the update-notify
        // command id and 0 joined without separators.
        String key = String.valueOf(ProtocolConstant.SID_MSG) + String.valueOf(ProtocolConstant.CID_UPDATE_CLIENT_NOTIFY) + String.valueOf(0);
        ITTDataCallback.Stub callback = new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWClientUpdateProtocolDataNotify notify = SWClientUpdateProtocolDataNotify.ADAPTER.decode(ansBuffer);
                    // The push names the request whose data changed; a missing id is logged and
                    // the push ignored.
                    if (null != notify.need_update_req_cmd_id) {
                        // Only the rollback command is handled: the order id is read from the
                        // request embedded in the push and its rollback info reloaded, which then
                        // posts the rollback broadcast. Other command ids are ignored.
                        if (notify.need_update_req_cmd_id == ProtocolConstant.CID_GET_GOODS_ORDER_ROLL_BACK_INFO) {
                            int orderId = notify.sw_get_order_rollback_list_req.order_id;
                            getGoodsOrderRollBackInfo(orderId);
                        }
                    } else {
                        Log.e("initUpdateClientNotify error : cid is null");
                    }
                } catch (Exception e) {
                    Log.e("initUpdateClientNotify " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }
        };
        // As in initWelcomeVoteGoods, nothing is registered when service is null.
        ActivityService activityService = (ActivityService) service;
        if (null != activityService) {
            activityService.setReceiveCallback(key, callback);
        }
    }

    /**
     * 获取用户的功能权限
     *
     * @param functionId 模块编号
     */
    public void getUserPrivilegesManagerInfo(final int functionId) {
        // Returns at once for a guest (login id 0): nothing is sent.
        if (0 == UserCache.getInstant().getLoginUserId()) {
            return;
        }
        SWGetUserPrivilegesManagerInfoReq req = new SWGetUserPrivilegesManagerInfoReq.Builder()
                .uid(UserCache.getInstant().getLoginUserId()).function_id(functionId).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_PRIVILEGES_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetUserPrivilegesManagerInfoAns ans = SWGetUserPrivilegesManagerInfoAns.ADAPTER.decode(ansBuffer);
                    // On success the privilege records go into UserCache. Nothing is broadcast,
                    // and errors and failed results leave the cache unchanged.
                    if (ans.result_code == ErrorCode.S_OK) {
                        UserCache.getInstant().setUserFunctionModelPrivilegesInfos(ans.function_model_privileges_infos);
                    }
                } catch (Exception e) {
                    Log.e("getUserPrivilegesManagerInfo error:" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }
        });

    }

    /**
     * 提交权限操作
     *
     * @param operateId           操作编号
     * @param functionPrivilegesInfo 操作内容
     */
    public void commitUserPrivileges(final int operateId, FunctionPrivilegesInfo functionPrivilegesInfo) {
        // Commits a privilege operation; only the codes come back, on both paths.
        SWCommitPrivilegesOperateReq req = new SWCommitPrivilegesOperateReq.Builder().operate_id(operateId)
                .function_privileges_info(functionPrivilegesInfo).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_COMMIT_PRIVILEGES, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWCommitPrivilegesOperateAns ans = SWCommitPrivilegesOperateAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.commit.privileges", ans.result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("commitUserPrivileges error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.commit.privileges", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }


    /**
     * 获取启动的广告位，并预加载广告图片
     */
    public void getStartupAdsInfo() {
        // Loads the startup ad and preloads its image; nothing is broadcast and errors are
        // ignored.
        SWGetStartupAdvertisReq req = new SWGetStartupAdvertisReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_START_UP_ADS_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetStartupAdvertisAns ans = SWGetStartupAdvertisAns.ADAPTER.decode(ansBuffer);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The ad info is saved through CommonUtil on success, even when it is
                        // null.
                        CommonUtil.setStartupAdvertisInfo(context, ans.ad_info);
                        if (null != ans.ad_info) {
                            // get() waits until Glide has loaded the bitmap at its original size,
                            // so this callback returns only after the image is fetched; a load
                            // failure throws and is logged below.
                            Glide.with((Context) context)
                                    .asBitmap()
                                    .load(ans.ad_info.image_url)
                                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                        }
                    }
                } catch (Exception e) {
                    Log.e("getStartupAdsInfo error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {

            }
        });
    }

    /**
     * 修改运费
     *
     * @param orderId   订单编号
     * @param logistics 运费
     */
    public void editLogisticFee(final int orderId, final int logistics) {
        // Sends the new logistics fee of an order; the order id is echoed as order_id on both
        // paths.
        SWOwnerModifyLogisticsFeeReq req = new SWOwnerModifyLogisticsFeeReq.Builder().goods_order_id(orderId)
                .logistics_fee(logistics).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_MODIFY_LOGISTIC_FEE, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWOwnerModifyLogisticsFeeAns ans = SWOwnerModifyLogisticsFeeAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.modify.logistic.fee", ans.result_code, ans.result_string);
                    intent.putExtra("order_id", orderId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("editLogisticFee error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.modify.logistic.fee", errorCode, "");
                intent.putExtra("order_id", orderId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取订单预支付信息
     *
     * @param orderId   订单编号
     * @param orderType 订单类型
     */
    public void getNaquPrepayOrder(final int orderId, final int orderType) {
        // Loads pre-pay info of an order of orderType; naqu_prepay_info is attached as
        // pre_pay_info on every decoded answer and the order id is echoed on both paths.
        SWGetOrderPrepayInfoReq req = new SWGetOrderPrepayInfoReq.Builder().order_id(orderId)
                .order_type(orderType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_PRE_PAY_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetOrderPrepayInfoAns ans = SWGetOrderPrepayInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.pre.pay.info", ans.result_code, ans.result_string);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("pre_pay_info", ans.naqu_prepay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getNaquPrepayOrder( error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.pre.pay.info", errorCode, "");
                intent.putExtra("order_id", orderId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取订单筛选信息
     */
    public void getOrderFilter() {
        // Loads every order filter option.
        SWGetAllGoodsOrderFilterInfoReq req = new SWGetAllGoodsOrderFilterInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_ORDER_FILTER, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetAllGoodsOrderFilterInfoAns ans = SWGetAllGoodsOrderFilterInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.filter", ans.result_code, ans.result_string);
                    // The filters are attached only on success.
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("order_filter_info", new ArrayList(ans.goods_order_filter_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getOrderFilter error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.filter", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 通过filter 获取订单
     *
     * @param orderIds   订单列表信息
     * @param filterInfo 筛选要求
     */
    public void getUserFilterOrder(List<Integer> orderIds, final List<GoodsOrderFilterInfo> filterInfo) {
        // Loads orders that match filterInfo, sending the order ids already held.
        SWGetUserGoodsOrderListV2Req req = new SWGetUserGoodsOrderListV2Req.Builder()
                .goods_order_filter_infos(filterInfo)
                .goods_order_id(orderIds)
                .build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_FILTER_ORDER, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetUserGoodsOrderListV2Ans ans = SWGetUserGoodsOrderListV2Ans.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.filter.order", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The orders are attached only on success; the error path carries only the
                        // code.
                        intent.putExtra("goods_order_info_list", new ArrayList(ans.goods_order_info));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserFilterOrder error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.filter.order", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取首页活动入口列表
     */
    public void getGoodsActivity() {
        // Loads the home page activity entries.
        SWGetHomeActivityEntryListReq req = new SWGetHomeActivityEntryListReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_SWAPSHOP_ACTIVITY, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetHomeActivityEntryListAns ans = SWGetHomeActivityEntryListAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.swapshop.activity", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Attached only on success, under the key common_activity, which
                        // getSuspensionEntryInfo also uses with its own action.
                        intent.putExtra("common_activity", new ArrayList(ans.entry_info));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsActivity error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.swapshop.activity", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取滚动信息
     */
    public void getScrollInfo() {
        // Loads the scrolling info items.
        SWGetRollShowInfoReq req = new SWGetRollShowInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_SCROLL_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    new ProtoBufPacket();
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetRollShowInfoAns ans = SWGetRollShowInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.scroll.show.info", ans.result_code, ans.result_string);
                    // The list is attached on every decoded answer, whatever the result code.
                    intent.putExtra("scroll_show_info", new ArrayList(ans.roll_show_info));
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("initUpdateClientNotify " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.scroll.show.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 获取悬浮入口信息
     */
    public void getSuspensionEntryInfo() {
        // Loads the floating entry info.
        SWGetSuspensionEntryInfoReq req = new SWGetSuspensionEntryInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_FLOAT_INFO, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSuspensionEntryInfoAns ans = SWGetSuspensionEntryInfoAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.suspension.info", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // On success the entry info itself, not a list, is attached under
                        // common_activity.
                        intent.putExtra("common_activity", ans.entry_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getGoodsActivity error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.suspension.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * 通过商品编号批量获取活动商品.
     *
     * @param goodsIds 活动的商品列表
     */
    public void getActivityGoodsList(List<Integer> goodsIds) {
        // Loads activity goods, sending ids already held.
        SWGetSepcSectionGoodsReq req = new SWGetSepcSectionGoodsReq.Builder().local_goods_ids(goodsIds).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_ACTIVITY_GOODS_LIST, req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] ansBuffer = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSepcSectionGoodsAns ans = SWGetSepcSectionGoodsAns.ADAPTER.decode(ansBuffer);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.activity.goods.list", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // The goods are attached only on success.
                        intent.putExtra("goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getActivityGoodsList error :" + e.toString());
                }

            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.activity.goods.list", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Uploads the user's changed topic list. Both callbacks are empty, so the result is neither
     * checked nor broadcast.
     */
    public void uploadTopicListChange(List<TopicInfo> topicInfos) {
        SWUserOperateTopicListInfoReq topicListInfoReq = new SWUserOperateTopicListInfoReq.Builder().topic_infos(topicInfos).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_UPLOAD_USER_TOPIC_LIST, topicListInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {

            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {

            }
        });
    }

    /**
     * Loads order status notices of orderType; the type is echoed as query_type on both paths.
     */
    public void getOrderStatusNotifyInfo(final int orderType) {
        SWGetUserOrderStatusNotifyInfoReq orderStatusNotifyInfoReq = new SWGetUserOrderStatusNotifyInfoReq.Builder().order_type(orderType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_ORDER_STATUS_NOTIFY_INFO, orderStatusNotifyInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWGetUserOrderStatusNotifyInfoAns orderStatusNotifyInfoAns = SWGetUserOrderStatusNotifyInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.status.notify.info", orderStatusNotifyInfoAns.result_code, orderStatusNotifyInfoAns.result_string);
                    intent.putExtra("query_type", orderType);
                    if (CommonUtil.equal(orderStatusNotifyInfoAns.result_code, 0)) {
                        // The notices are attached only on success.
                        intent.putExtra("order_status_notify_info", new ArrayList(orderStatusNotifyInfoAns.order_status_notify_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getOrderStatusNotifyInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.order.status.notify.info", i, "");
                intent.putExtra("query_type", orderType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the functional items.
     */
    public void getFunctionalItemInfo() {
        SWGetFunctionalInfoReq itemInfoReq = new SWGetFunctionalInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_FUNCTIONAL_ITEM, itemInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWGetFunctionalInfoAns itemInfoAns = SWGetFunctionalInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.functional.item", itemInfoAns.result_code, itemInfoAns.result_string);
                    if (CommonUtil.equal(itemInfoAns.result_code, 0)) {
                        // The items are attached only on success.
                        intent.putExtra("functional_item", new ArrayList(itemInfoAns.functional_infos));
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getFunctionalItemInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.functional.item", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the login user's blockchain wallet.
     */
    public void getUserBlockchainWallet() {
        GetUserBlockchainWalletInfoReq walletInfoReq = new GetUserBlockchainWalletInfoReq.Builder().uid(UserCache.getInstant().getLoginUserId()).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_BLOCKCHAIN_WALLET, walletInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetUserBlockchainWalletInfoAns ans = GetUserBlockchainWalletInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.blockchain.wallet", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // On success the wallet is both attached and stored in UserCache, so later
                        // screens can read it without asking again.
                        intent.putExtra("blockchain_wallet", ans.wallet_info);
                        UserCache.getInstant().setUserBlockchainWallet(ans.wallet_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserBlockchainWallet error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.blockchain.wallet", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Sends a quotation for a goods item; the goods id is echoed as operation_id on both paths.
     */
    public void quoteForGoods(final int goodId, final int quotation) {
        QuoteForGoodsReq goodsReq = new QuoteForGoodsReq.Builder().goods_id(goodId).quotation(quotation).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_QUOTE_FOR_GOODS, goodsReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    QuoteForGoodsAns goodsAns = QuoteForGoodsAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.quote.for.goods", goodsAns.result_code, goodsAns.result_string);
                    intent.putExtra("operation_id", goodId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("quoteForGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.quote.for.goods", i, "");
                intent.putExtra("operation_id", goodId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads blockchain info of a goods item as seen by the current user.
     */
    public void getCommonBlockchainGoodsInfo(int goodsId) {
        GetCommonGoodsInfoForBlockchainReq blockchainReq = new GetCommonGoodsInfoForBlockchainReq.Builder().goods_id(goodsId).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_INFO, blockchainReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetCommonGoodsInfoForBlockchainAns blockchainAns = GetCommonGoodsInfoForBlockchainAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.info", blockchainAns.result_code, blockchainAns.result_string);
                    if (CommonUtil.equal(blockchainAns.result_code, 0)) {
                        // Attached only on success; the error path carries only the code.
                        intent.putExtra("blockchain_goods_info_with_me", blockchainAns.blockchain_info_with_me);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getCommonBlockchainGoodsInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.info", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Asks for pay data for a blockchain goods item with payType and delivery address addressId.
     */
    public void getBlockchainGoodsPayInfo(int goodsId, final int payType, int addressId) {
        GetPayOrderForBlockchainGoodsReq blockchainGoodsReq = new GetPayOrderForBlockchainGoodsReq.Builder().address_id(addressId).goods_id(goodsId).pay_type(payType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_PAY_INFO, blockchainGoodsReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetPayOrderForBlockchainGoodsAns goodsAns = GetPayOrderForBlockchainGoodsAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.pay.info", goodsAns.result_code, goodsAns.result_string);
                    // payType is echoed on both paths; pre_pay_info and blockchain_prepay_info are
                    // attached on every decoded answer.
                    intent.putExtra("pay_type", payType);
                    intent.putExtra("pre_pay_info", goodsAns.pre_pay_info);
                    intent.putExtra("blockchain_prepay_info", goodsAns.block_chain_pre_pay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getBlockchainGoodsPayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.pay.info", i, "");
                intent.putExtra("pay_type", payType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads blockchain goods for requestType and goodsType, sending ids already held; both types
     * are echoed on both paths.
     */
    public void getBlockchainGoodsList(final int requestType, List<Integer> localGoodsIds, final int goodsType) {
        GetBlockchainGoodsListReq blockchainGoodsListReq = new GetBlockchainGoodsListReq.Builder().request_type(requestType).local_goods_ids(localGoodsIds).goods_type(goodsType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_LIST, blockchainGoodsListReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetBlockchainGoodsListAns goodsListAns = GetBlockchainGoodsListAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.list", goodsListAns.result_code, goodsListAns.result_string);
                    // The list is attached only on success.
                    if (CommonUtil.equal(goodsListAns.result_code, 0)) {
                        intent.putExtra("blockchain_goods_list", new ArrayList(goodsListAns.goods_common_infos));
                    }
                    intent.putExtra("operation_type", requestType);
                    intent.putExtra("goods_type", goodsType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getBlockchainGoodsList error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.goods.list", i, "");
                intent.putExtra("operation_type", requestType);
                intent.putExtra("goods_type", goodsType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the blockchain deposit pre-pay info.
     */
    public void getBlockchainDepositPrepayInfo() {
        GetBlockchainGoodsDepositPrepayInfoReq blockchainGoodsDepositPrepayInfoReq = new GetBlockchainGoodsDepositPrepayInfoReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_DEPOSIT_PREPAY_INFO, blockchainGoodsDepositPrepayInfoReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetBlockchainGoodsDepositPrepayInfoAns prepayInfoAns = GetBlockchainGoodsDepositPrepayInfoAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.deposit.prepay.info", prepayInfoAns.result_code, prepayInfoAns.result_string);
                    // Attached only on success.
                    if (CommonUtil.equal(prepayInfoAns.result_code, 0)) {
                        intent.putExtra("blockchain_prepay_info", prepayInfoAns.block_chain_pre_pay_info);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getBlockchainDepositPrepayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.blockchain.deposit.prepay.info", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Pays with the blockchain wallet; rawPassword is sent as pay_password as given, and only the
     * codes come back.
     */
    public void userPayOrderByBlockchainWallet(BlockchainWalletPrePayInfo payInfo, String rawPassword) {
        UserPayOrderByBlockchainWalletReq blockchainWalletReq = new UserPayOrderByBlockchainWalletReq.Builder().block_chain_pre_pay_info(payInfo).pay_password(rawPassword).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_PAY_ORDER_BY_BLOCKCHAIN_WALLET, blockchainWalletReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    UserPayOrderByBlockchainWalletAns walletAns = UserPayOrderByBlockchainWalletAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.pay.order.by.blcokchain.wallet", walletAns.result_code, walletAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("userPayOrderByBlockchainWallet error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.pay.order.by.blcokchain.wallet", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Asks for an upload token for a file of fileSdkType identified by fileEtag. No intent is
     * posted: the callback gets the whole decoded answer as data.
     */
    public void getFileUploadToken(int fileSdkType, String fileEtag, final  SendPacketCallback callback) {
        SWClientGetFileUploadTokenReq token = new SWClientGetFileUploadTokenReq.Builder().file_etag(fileEtag).file_sdk_type(fileSdkType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_FILE_UPLOAD_TOKEN, token), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWClientGetFileUploadTokenAns uploadTokenAns = SWClientGetFileUploadTokenAns.ADAPTER.decode(lvData);
                    if (callback != null) {
                        callback.sendPackCallback(uploadTokenAns.result_code, uploadTokenAns.result_string, uploadTokenAns);
                    }
                } catch (Exception e) {
                    // When decoding throws, the callback still hears back, with code -4, an empty
                    // message and null data.
                    Log.e("getFileUploadToken error " + e.toString());
                    if (callback != null) {
                        callback.sendPackCallback(-4, "", null);
                    }
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                // On a transport error the callback hears the code with null data.
                if (callback != null) {
                    callback.sendPackCallback(i, "", null);
                }
            }
        });
    }

    /**
     * Loads the phone bound to the blockchain wallet; phone is attached on every decoded answer.
     */
    public void getUserBlockchainBindPhone() {
        GetUserBlockchainBindPhoneNumberReq phoneNumberReq = new GetUserBlockchainBindPhoneNumberReq.Builder().build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_USER_BIND_BLOCKCHAIN_PHONE, phoneNumberReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    GetUserBlockchainBindPhoneNumberAns phoneNumberAns = GetUserBlockchainBindPhoneNumberAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.bind.blockchain.phone", phoneNumberAns.result_code, phoneNumberAns.result_string);
                    intent.putExtra("phone", phoneNumberAns.phone);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserBlockchainBindPhone error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.bind.blockchain.phone", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Sends a real-name check with name and id number; only the codes come back.
     */
    public void realNameAuthentication(String name, String idNumber) {
        UserRealNameAuthenticationReq authenticationReq = new UserRealNameAuthenticationReq.Builder().name(name).id_number(idNumber).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_REAL_NAME_AUTHENTICATION, authenticationReq), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) throws RemoteException {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    UserRealNameAuthenticationAns authenticationAns = UserRealNameAuthenticationAns.ADAPTER.decode(lvData);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.user.real.name.authentication", authenticationAns.result_code, authenticationAns.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("realNameAuthentication error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.user.real.name.authentication", i, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads banners of bannerType; the type is echoed as request_type on both paths, and
     * banner_info is attached only on success.
     */
    public void getBannerV2(final int bannerType) {
        SWGetBannerListV2Req listV2Req = new SWGetBannerListV2Req.Builder().banner_type(bannerType).build();
        sendProtoPacket(new ProtoBufPacket(ProtocolConstant.CID_GET_BANNER_V2, listV2Req), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] bytes) {
                try {
                    byte[] lvData = ProtoBufPacket.getProtoBufInputByte(bytes);
                    SWGetBannerListV2Ans getBanners = SWGetBannerListV2Ans.ADAPTER.decode(lvData);
                    int resultCode = getBanners.result_code;
                    Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.new.banner", getBanners.result_code, getBanners.result_string);
                    intent.putExtra("request_type", bannerType);
                    if (resultCode == ErrorCode.S_OK) {
                        intent.putExtra("banner_info", new ArrayList(getBanners.banner_infos));
                    }
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBannerV2 error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int i) {
                Intent intent = createResultIntent("com.telvivio.swapshop.imlib.get.new.banner", i, "");
                intent.putExtra("request_type", bannerType);
                postIntentEvent(intent);
            }
        });
    }

    // Sends goods, order and blockchain wallet requests and posts the results back as intents.
    public void getActivityEntryUrl(final int pageType) {
        // pageType is echoed as request_type on both paths.
        SWGetActivityEntryUrlReq req = new SWGetActivityEntryUrlReq.Builder().page_type(pageType).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_ACTIVITY_ENTRY, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWGetActivityEntryUrlAns ans = SWGetActivityEntryUrlAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.activity.entry.url", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("request_type", pageType);
                    // On result 0 the button entries and the entry URL are attached together.
                    if (ans.result_code.intValue() == 0) {
                        intent.putExtra("button_entry_info", new ArrayList(ans.button_entry_infos));
                        intent.putExtra("activity_entry_url", ans.activity_entry_http_url);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBannerV2 error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.activity.entry.url", iErrorCode, "");
                intent.putExtra("request_type", pageType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the home page goods that are on sale.
     */
    public void getHomePageOnSaleGoods() {
        GetHomePageRecommandOnSaleGoodsListReq req = new GetHomePageRecommandOnSaleGoodsListReq.Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_HOME_PAGE_ON_SALE_GOODS, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    GetHomePageRecommandOnSaleGoodsListAns ans = GetHomePageRecommandOnSaleGoodsListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.on.sale.goods", ans.result_code.intValue(), ans.result_string);
                    // The goods are attached only on result 0.
                    if (ans.result_code.intValue() == 0) {
                        intent.putExtra("goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getHomePageOnSaleGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.on.sale.goods", iErrorCode, "");
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads home page goods waiting for a quote, sending ids already held.
     */
    public void getHomePageQuoteGoods(List<Integer> localGoodsIds) {
        GetHomePageRecommandWaitQuoteGoodsListReq req = new GetHomePageRecommandWaitQuoteGoodsListReq.Builder().local_goods_ids(localGoodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_HOME_PAGE_WAITE_QUOTE_GOODS, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    GetHomePageRecommandWaitQuoteGoodsListAns ans = GetHomePageRecommandWaitQuoteGoodsListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.waite.quote.goods", ans.result_code.intValue(), ans.result_string);
                    // The goods are attached only on result 0.
                    if (ans.result_code.intValue() == 0) {
                        intent.putExtra("goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getHomePageQuoteGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.home.page.waite.quote.goods", iErrorCode, "");
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Sends a new-goods operation of operateType with the goods info.
     */
    public void operationNewGoods(GoodsCommonInfo info, final int operateType) {
        SWUserOperateNewGoodsReq req = new SWUserOperateNewGoodsReq.Builder().goods_common_info(info).operate_type(operateType).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_SEND_NEW_GOODS, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserOperateNewGoodsAns ans = SWUserOperateNewGoodsAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.send.new.goods", ans.result_code.intValue(), ans.result_string);
                    // A decoded answer reports the server's goods_id and operate_type, while the
                    // error path echoes the caller's operateType and no id.
                    intent.putExtra("operation_id", ans.goods_id);
                    intent.putExtra("operation_type", ans.operate_type);
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("operationNewGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.send.new.goods", iErrorCode, "");
                intent.putExtra("operation_type", operateType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads blockchain goods orders for operateType and orderOwnerType, sending ids already held.
     */
    public void getBlockchainGoodsOrder(final int operateType, final int orderOwnerType, List<Integer> goodsOrderIds) {
        SWUserGetBlockChainGoodsOrderListReq req = new SWUserGetBlockChainGoodsOrderListReq.Builder().order_owner_type(orderOwnerType).operate_type(operateType).goods_order_id(goodsOrderIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_ORDER_LIST, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetBlockChainGoodsOrderListAns ans = SWUserGetBlockChainGoodsOrderListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.list", ans.result_code.intValue(), ans.result_string);
                    // Both types are echoed, as order_status and order_type, on both paths; the
                    // orders are attached only on success.
                    intent.putExtra("order_status", operateType);
                    intent.putExtra("order_type", orderOwnerType);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("order_list", new ArrayList(ans.goods_order_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBlockchainGoodsOrder error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.list", iErrorCode, "");
                intent.putExtra("order_status", operateType);
                intent.putExtra("order_type", orderOwnerType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads one blockchain goods order for the login user; the order id is echoed as order_id on
     * both paths.
     */
    public void getBlockchainGoodsOrderDetail(final int goodsOrderId) {
        SWUserGetBlockChainGoodsOrderDetailInfoReq req = new SWUserGetBlockChainGoodsOrderDetailInfoReq.Builder().goods_order_id(goodsOrderId).uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_GOODS_ORDER_DETAIL, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetBlockChainGoodsOrderDetailInfoAns ans = SWUserGetBlockChainGoodsOrderDetailInfoAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("order_id", goodsOrderId);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // goods_order_info is attached only on success.
                        intent.putExtra("goods_order_info", ans.goods_order_info);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBlockchainGoodsOrderDetail error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.detail", iErrorCode, "");
                intent.putExtra("order_id", goodsOrderId);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Applies operateType to blockchain order goodsOrderId with optional logistics info; the
     * updated order is attached only on success.
     */
    public void operationBlockchainGoodsOrder(final int goodsOrderId, final int operateType, LogisticsInfo info) {
        SWUserOperateBlockChainGoodsOrderReq req = new SWUserOperateBlockChainGoodsOrderReq.Builder().goods_order_id(goodsOrderId).operate_type(operateType).logistics_info(info).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_BLOCKCHAIN_GOODS_ORDER, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserOperateBlockChainGoodsOrderAns ans = SWUserOperateBlockChainGoodsOrderAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.operation.blockchain.goods.order", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("order_id", goodsOrderId);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("goods_order_info", ans.goods_order_info);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("operationBlockchainGoodsOrder error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.operation.blockchain.goods.order", iErrorCode, "");
                intent.putExtra("order_id", goodsOrderId);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Asks for pre-pay data of a blockchain order with payType and address; the order id and
     * payType are echoed on both paths.
     */
    public void getBlockchainGoodsOrderPrepayInfo(final int orderId, final int payType, AddressInfo info) {
        SWUserGetBlockChainGoodsOrderPrepayInfoReq req = new SWUserGetBlockChainGoodsOrderPrepayInfoReq.Builder().order_id(orderId).pay_type(payType).address_info(info).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_BLOCKCHAIN_ORDER_PREPAY_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetBlockChainGoodsOrderPrepayInfoAns ans = SWUserGetBlockChainGoodsOrderPrepayInfoAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("pay_type", payType);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Both pre-pay forms are attached only on success.
                        intent.putExtra("pre_pay_info", ans.pre_pay_info);
                        intent.putExtra("blockchain_prepay_info", ans.block_chain_pre_pay_info);
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getBlockchainGoodsOrderPrepayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.blockchain.goods.order.prepay.info", iErrorCode, "");
                intent.putExtra("order_id", orderId);
                intent.putExtra("pay_type", payType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the user's own blockchain goods for requestType and the on-sale flag, sending ids
     * already held; the type and flag come back as operation_type and order_status.
     */
    public void getMyBlockchainGoodsList(final int requestType, List<Integer> localGoodsIds, final int goodsOnSale) {
        SWUserGetMyBlockchainGoodsListReq req = new SWUserGetMyBlockchainGoodsListReq.Builder().goods_on_sale(goodsOnSale).request_type(requestType).local_goods_ids(localGoodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_MY_BLOCKCHAIN_GOODS_LIST, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetMyBlockchainGoodsListAns ans = SWUserGetMyBlockchainGoodsListAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.my.blockchain.goods.list", ans.result_code.intValue(), ans.result_string);
                    intent.putExtra("operation_type", requestType);
                    intent.putExtra("order_status", goodsOnSale);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getMyBlockchainGoodsList error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.get.my.blockchain.goods.list", iErrorCode, "");
                intent.putExtra("operation_type", requestType);
                intent.putExtra("order_status", goodsOnSale);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Activates the blockchain wallet with phone, SMS code and invite code; only the codes come
     * back.
     */
    public void activeBlockchainWallet(String smsAuthCode, String inviteCode, String phone) {
        SWUserActiveQTtokenWalletReq req = new SWUserActiveQTtokenWalletReq.Builder().phone(phone).sms_auth_code(smsAuthCode).invite_code(inviteCode).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_ACTIVE_BLOCKCHAIN_WALLET, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserActiveQTtokenWalletAns ans = SWUserActiveQTtokenWalletAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.active.blockchain.wallet", ans.result_code.intValue(), ans.result_string);
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("activeBlockchainWallet error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.imlib.active.blockchain.wallet", iErrorCode, "");
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the token exchange rate into UserCache. No intent is posted and errors are ignored.
     */
    public void getQTTokenExchangeRate() {
        SWUserGetQTtokenExchangeRateReq req = new SWUserGetQTtokenExchangeRateReq.Builder().build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_QT_TOKEN_EXCHANGE_RATE, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWUserGetQTtokenExchangeRateAns ans = SWUserGetQTtokenExchangeRateAns.ADAPTER.decode(receiveBytes);
                    // Rate and precision are stored whatever the result code, so a failed answer
                    // can overwrite the cached values with its own fields.
                    UserCache.getInstant().setTokenExchangeRate(ans.qt_token_exchange_rate);
                    UserCache.getInstant().setTokenFloatPrecision(ans.qt_float_precision);
                } catch (IOException e) {
                    Log.e("getQTTokenExchangeRate error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
            }
        });
    }

    /**
     * Loads goods that match the filters, sending ids already held; operationType is echoed on
     * both paths.
     */
    public void getFilterGoodsInfo(final int operationType, List<GoodsFilterInfoV2> goodsFilterInfos, List<Integer> localGoodsIds) {
        SWSearchAndFilteGoodsListInfoV2Req req = new SWSearchAndFilteGoodsListInfoV2Req.Builder().goods_filter_infos(goodsFilterInfos).local_goods_ids(localGoodsIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_FILTER_GOODS_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] msgBody) throws RemoteException {
                try {
                    byte[] receiveBytes = ProtoBufPacket.getProtoBufInputByte(msgBody);
                    SWSearchAndFilteGoodsListInfoAns ans = SWSearchAndFilteGoodsListInfoAns.ADAPTER.decode(receiveBytes);
                    Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.get.filter.goods.info", ans.result_code.intValue(), ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Attached only on success, under the key blockchain_goods_list like
                        // several other goods lists.
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("operation_type", operationType);
                    SwapShopManager.this.postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getFilterGoodsInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int iErrorCode) throws RemoteException {
                Intent intent = SwapShopManager.this.createResultIntent("com.telvivio.swapshop.get.filter.goods.info", iErrorCode, "");
                intent.putExtra("operation_type", operationType);
                SwapShopManager.this.postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads recommended keywords, sending ids already held.
     */
    public void getGoodsKeyword(List<Integer> param) {
        SWGetRecommandGoodsKeywordInfoReq req = new SWGetRecommandGoodsKeywordInfoReq.Builder().local_keyword_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_KEY_WORD, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetRecommandGoodsKeywordInfoAns ans = SWGetRecommandGoodsKeywordInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.recommend.key.word", ans.result_code, ans.result_string);
                    // The keywords are attached only on success.
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("recommend_key_word", new ArrayList(ans.goods_keyword_infos));
                    }
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsKeyword error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.recommend.key.word", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Applies operateType to the favorites in favoriteIds; the type is echoed on both paths and
     * favorite_goods is attached only on success.
     */
    public void operationFavoriteGoods(List<Integer> favoriteIds, final int operateType) {
        SWUserOperateFavoriteGoodsReq req = new SWUserOperateFavoriteGoodsReq.Builder().operate_type(operateType).favorite_goods_id(favoriteIds).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_FAVORITE_GOODS, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserOperateFavoriteGoodsAns ans = SWUserOperateFavoriteGoodsAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.operation.favorite.goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("favorite_goods", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("operation_type", operateType);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("operationFavoriteGoods error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.operation.favorite.goods", errorCode, "");
                intent.putExtra("operation_type", operateType);
                postIntentEvent(intent);

            }
        });

    }


    /**
     * Checks whether one goods item is a favorite; its id is echoed as operation_id on both paths.
     */
    public void checkFavoriteGoodsState(final int favoriteId) {
        SWCheckFavoriteGoodsStateReq req = new SWCheckFavoriteGoodsStateReq.Builder().favorite_goods_id(favoriteId).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_CHECK_FAVORITE_GOODS_STATE, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWCheckFavoriteGoodsStateAns ans = SWCheckFavoriteGoodsStateAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.check.favorite.goods.state", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // collect_state is attached only on success.
                        intent.putExtra("favorite_goods_state", ans.collect_state);
                    }
                    intent.putExtra("operation_id", favoriteId);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("checkFavoriteGoodsState error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.check.favorite.goods.state", errorCode, "");
                intent.putExtra("operation_id", favoriteId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads comments of a goods item, sending ids already held; the goods id is echoed on both
     * paths.
     */
    public void getGoodsComment(final int goodsId, List<Integer> param) {
        SWGetGoodsCommentListReq req = new SWGetGoodsCommentListReq.Builder().goods_id(goodsId).local_comment_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_COMMENT, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetGoodsCommentListAns ans = SWGetGoodsCommentListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.comment", ans.result_code, ans.result_string);
                    // On success the comments and the comment count are attached together.
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("comment_info", new ArrayList(ans.comment_infos));
                        intent.putExtra("comment_number", ans.comment_num);
                    }
                    intent.putExtra("operation_id", goodsId);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsComment error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.comment", errorCode, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads replies to comment commentId of goodsId, sending ids already held; both ids are echoed
     * on both paths.
     */
    public void getCommentDetail(final int goodsId, final int commentId, List<Integer> param) {
        SWGetMoreCommentReplyReq req = new SWGetMoreCommentReplyReq.Builder().goods_id(goodsId).comment_id(commentId).local_comment_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_COMMENT_REPLY, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetMoreCommentReplyAns ans = SWGetMoreCommentReplyAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.comment.reply", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("comment_info", new ArrayList(ans.comment_reply_infos));
                    }
                    intent.putExtra("operation_id", goodsId);
                    intent.putExtra("comment_id", commentId);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsComment error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.comment.reply", errorCode, "");
                intent.putExtra("operation_id", goodsId);
                intent.putExtra("comment_id", commentId);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the user's token balance exchange records, sending time as
     * client_receive_min_exchange_time.
     */
    public void getUserQTExchangeBalanceInfo(int time) {
        SWGetUserQTBalanceExchangeInfoReq req = new SWGetUserQTBalanceExchangeInfoReq.Builder().
                client_receive_min_exchange_time(time).
                build();

        ProtoBufPacket protoBufPacket = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_QT_BALANCE_EXCHANGE_INFO, UserCache.getInstant().getLoginUserId(), req);
        sendBytes(protoBufPacket.getBytes(), new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    ProtoBufPacket protoBufPacketRecv = new ProtoBufPacket();
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetUserQTBalanceExchangeInfoAns ans = SWGetUserQTBalanceExchangeInfoAns.ADAPTER.decode(massageBodyBytes);
                    int result_code = ans.result_code;
                    Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.qt.balance.exchange.info");
                    // On success the records go into UserCache; the intent carries only the codes,
                    // so listeners read the records from the cache.
                    if (result_code == ErrorCode.S_OK) {
                        ArrayList arrayList = new ArrayList<>(ans.user_balance_exchange_infos);
                        UserCache.getInstant().setUserBalanceExchangeInfos(arrayList);

                    }
                    intent.putExtra("result_code", result_code);
                    intent.putExtra("result_string", ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getUserExchangeBalanceInfo " + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // Filled by hand with only the error code.
                Intent intent = new Intent("com.telvivio.swapshop.imlib.get.user.qt.balance.exchange.info");
                intent.putExtra("result_code", errorCode);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the blockchain goods of user uid, sending ids already held; uid is echoed on both
     * paths.
     */
    public void getUserBlockchainGoods(final int uid, List<Integer> param) {
        SWUserGetUserBlockchainGoodsListReq req = new SWUserGetUserBlockchainGoodsListReq.Builder().uid(uid).local_goods_ids(param).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_BLOCKCHAIN_GOODS, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUserGetUserBlockchainGoodsListAns ans = SWUserGetUserBlockchainGoodsListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.user.blockchain.goods", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("uid", uid);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getGoodsComment error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.user.blockchain.goods", errorCode, "");
                intent.putExtra("uid", uid);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads trade info for a quoted goods item; goods_order_info is attached on every decoded
     * answer and the goods id is echoed on both paths.
     */
    public void getQuoteGoodsTradeInfo(final int goodsId) {
        GetQuoteGoodsTradeInfoReq req = new GetQuoteGoodsTradeInfoReq.Builder().goods_id(goodsId).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_QUOTE_GOODS_TRADE_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    GetQuoteGoodsTradeInfoAns ans = GetQuoteGoodsTradeInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.trade.info", ans.result_code, ans.result_string);
                    intent.putExtra("goods_order_info", ans.goods_order_info);
                    intent.putExtra("operation_id", goodsId);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getQuoteGoodsTradeInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.trade.info", errorCode, "");
                intent.putExtra("operation_id", goodsId);
                postIntentEvent(intent);
            }
        });
    }


    /**
     * Sends a goods order to get pre-pay data for a quote; pre_pay_info is attached on every
     * decoded answer.
     */
    public void getQuoteOrderInfo(GoodsOrderInfoV2 orderInfo) {
        GetQuoteGoodsOrderInfoReq req = new GetQuoteGoodsOrderInfoReq.Builder().goods_order_info(orderInfo).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_QUOTE_GOODS_ORDER_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    GetQuoteGoodsOrderInfoAns ans = GetQuoteGoodsOrderInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.order.info", ans.result_code, ans.result_string);
                    intent.putExtra("pre_pay_info", ans.pre_pay_info);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getQuoteOrderInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.quote.goods.order.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Changes the post fee of object id of kind type to price; type and id are echoed on both
     * paths.
     */
    public void modifyQuotePostFee(final int type, final int id, int price) {
        UserModifyQuotePostFeeReq req = new UserModifyQuotePostFeeReq.Builder().type(type).object_id(id).new_post_fee(price).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_MODIFY_QUOTE_GOODS_POST_FEE, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    UserModifyQuotePostFeeAns ans = UserModifyQuotePostFeeAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.modify.quote.goods.post.fee", ans.result_code, ans.result_string);
                    intent.putExtra("operation_type", type);
                    intent.putExtra("operation_id", id);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("modifyQuotePostFee error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.modify.quote.goods.post.fee", errorCode, "");
                intent.putExtra("operation_type", type);
                intent.putExtra("operation_id", id);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads the goods categories for listType; the type is echoed on both paths.
     */
    public void getGoodsCategory(final int listType) {
        SWGetGoodsCategoryInfoListReq req = new SWGetGoodsCategoryInfoListReq.Builder().obtain_category_list_type(listType).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_GOODS_CATEGORY, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetGoodsCategoryInfoListAns ans = SWGetGoodsCategoryInfoListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.category", ans.result_code, ans.result_string);
                    // The categories are attached on every decoded answer, whatever the result
                    // code.
                    intent.putExtra("goods_category_info", new ArrayList(ans.goods_category_infos));
                    intent.putExtra("operation_type", listType);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("modifyQuotePostFee error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.goods.category", errorCode, "");
                intent.putExtra("operation_type", listType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Asks to close the user's account with reason; only the codes come back, on both paths.
     */
    public void destroyUserAccountInfo(String reason) {
        DestroyUserAccountReq req = new DestroyUserAccountReq.Builder().reason(reason).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_DESTROY_USER_ACCOUNT, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    DestroyUserAccountAns ans = DestroyUserAccountAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.destroy.user.account", ans.result_code, ans.result_string);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("destroyUserAccountInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.destroy.user.account", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads home page goods for filterType, sending ids already held; the type is echoed as
     * operation_type on both paths.
     */
    public void getHomePageGoodsList(final int filterType, List<Integer> param) {
        SWGetHomePageGoodsListReq req = new SWGetHomePageGoodsListReq.Builder().local_goods_ids(param).filter_type(filterType).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_HOME_PAGE_GOODS, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetHomePageGoodsListAns ans = SWGetHomePageGoodsListAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.get.home.page.goods.info", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        // Attached only on success, under the key blockchain_goods_list.
                        intent.putExtra("blockchain_goods_list", new ArrayList(ans.goods_common_infos));
                    }
                    intent.putExtra("operation_type", filterType);
                    postIntentEvent(intent);
                } catch (IOException e) {
                    Log.e("getHomePageGoodsList error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.get.home.page.goods.info", errorCode, "");
                intent.putExtra("operation_type", filterType);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Loads one section of dresses: the catalogue for uid 0, or the dresses of user uid. dressIds
     * are the ids already shown. On success the list is posted as "dress_info_list", and the
     * ownership and price of the returned dresses are fetched into UserCache. The requested uid
     * is echoed on both paths.
     */
    public void getDressInfo(final int uid, List<Integer> dressIds) {
        SWGetSectionDressInfoReq req = new SWGetSectionDressInfoReq.Builder().local_dress_ids(dressIds).uid(uid).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_ALL_DRESS_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSectionDressInfoAns ans = SWGetSectionDressInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.dress.info", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        ArrayList<DressInfo> infoList = new ArrayList<DressInfo>(ans.dress_infos);
                        intent.putExtra("dress_info_list", infoList);
                        // Ownership and price are asked only for the dresses the server sent back.
                        List<Integer> ids = new ArrayList<Integer>();
                        for (int i = 0; i < infoList.size(); i++) {
                            ids.add(infoList.get(i).dress_id);
                        }
                        // Both follow-ups pass null callbacks; getDressOwnInfo posts nothing,
                        // while getDressPayInfo also posts its own dress.buy.info broadcast.
                        getDressOwnInfo(ids, null);
                        getDressPayInfo(ids, null);
                    }
                    intent.putExtra("uid", uid);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getDressInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.user.dress.info", errorCode, "");
                intent.putExtra("uid", uid);
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Fetches the login user's ownership of the given dresses into UserCache (on result 0 only).
     * No intent is posted; callback, when given, hears the result with null data.
     */
    public void getDressOwnInfo(List<Integer> ids, final SendPacketCallback callback) {
        // The login user id goes in the body as uid.
        SWGetSomeDressInfoWithUserOwnReq req = new SWGetSomeDressInfoWithUserOwnReq.Builder().some_dress_ids(ids).uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_DRESS_OWER_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSomeDressInfoWithUserOwnAns ans = SWGetSomeDressInfoWithUserOwnAns.ADAPTER.decode(massageBodyBytes);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        UserCache.getInstant().setDressInfoOwns(ans.dress_infos);
                    }
                    if (callback != null) {
                        callback.sendPackCallback(ans.result_code, ans.result_string, null);
                    }
                } catch (Exception e) {
                    Log.e("getDressOwnInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
            }
        });
    }

    /**
     * Fetches the ways to buy the given dresses into UserCache (on result 0 only), then tells the
     * callback and posts the dress.buy.info result.
     */
    public void getDressPayInfo(List<Integer> ids, final SendPacketCallback callback) {
        // The login user id goes in the body as uid.
        SWGetSomeDressAllCommodityInfoReq req = new SWGetSomeDressAllCommodityInfoReq.Builder().some_dress_ids(ids).uid(UserCache.getInstant().getLoginUserId()).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_DRESS_BUY_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSomeDressAllCommodityInfoAns ans = SWGetSomeDressAllCommodityInfoAns.ADAPTER.decode(massageBodyBytes);
                    // The intent is built before the cache write but posted after it, so
                    // dress.buy.info listeners find the new data in UserCache.
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.get.dress.buy.info", ans.result_code, ans.result_string);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        UserCache.getInstant().putDressCommodityInfos(ans.dress_all_commodity_infos);
                    }
                    if (callback != null) {
                        callback.sendPackCallback(ans.result_code, ans.result_string, null);
                    }
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("getDressPayInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                // Unlike the success path, the error path posts the broadcast before telling the
                // callback.
                Intent intent = createResultIntent("com.telvivio.swapshop.action.get.dress.buy.info", errorCode, "");
                postIntentEvent(intent);
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
            }
        });
    }

    /**
     * Buys or gives a dress. The answer goes only to callback; its data is the answer's
     * pre_pay_info (for a cash sale), handed over whatever the result code is.
     */
    public void operationDressCommodity(SWOperationDressReq req, final SendPacketCallback callback) {
        // The caller builds the whole request.
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_OPERATION_DRESS_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWOperationDressAns ans = SWOperationDressAns.ADAPTER.decode(massageBodyBytes);
                    if (callback != null) {
                        callback.sendPackCallback(ans.result_code, ans.result_string, ans.pre_pay_info);
                    }
                } catch (Exception e) {
                    Log.e("operationDressCommodity error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
            }
        });
    }

    /**
     * 获取用户当前装扮
     */
    public void getUserCurrentDressInfo(int userId, final SendPacketCallback callback) {
        // Wraps one user id in a list; example: userId 7 sends [7].
        List<Integer> list = new ArrayList<Integer>();
        list.add(userId);
        getUserCurrentDressInfo(list, callback);
    }

    /**
     * 获取用户当前装扮. On result 0 each returned outfit is stored in UserCache; callback, when
     * given, hears the result with null data, so the outfits are read from UserCache.
     */
    public void getUserCurrentDressInfo(List<Integer> userIdList, final SendPacketCallback callback) {
        SWGetSomeUserCurrentDressInfoReq req = new SWGetSomeUserCurrentDressInfoReq.Builder().some_user_ids(userIdList).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_GET_USER_CURRENT_DRESS_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWGetSomeUserCurrentDressInfoAns ans = SWGetSomeUserCurrentDressInfoAns.ADAPTER.decode(massageBodyBytes);
                    if (CommonUtil.equal(ans.result_code, 0)) {
                        for (int i = 0; i < ans.current_dress_infos.size(); i++) {
                            UserCache.getInstant().setUserDressInfo(ans.current_dress_infos.get(i), context);
                        }
                    }
                    if (callback != null) {
                        callback.sendPackCallback(ans.result_code, ans.result_string, null);
                    }
                } catch (Exception e) {
                    Log.e("getUserCurrentDressInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                if (callback != null) {
                    callback.sendPackCallback(errorCode, "", null);
                }
            }
        });
    }

    /**
     * 设置当前用户当前装扮. The cache is not changed here: every decoded answer asks for the login
     * user's outfit again, and the result is posted right after that request is queued.
     */
    public void updateUserCurrentDressInfo(UserCurrentDressInfo info) {
        SWUpdateUserCurrentDressInfoReq req = new SWUpdateUserCurrentDressInfoReq.Builder().user_current_dress(info).build();
        ProtoBufPacket packet = new ProtoBufPacket(ProtocolConstant.CID_UPDATE_USER_CURRENT_DRESS_INFO, req);
        sendProtoPacket(packet, new ITTDataCallback.Stub() {
            @Override
            public void DataCallBack(byte[] data) throws RemoteException {
                try {
                    byte[] massageBodyBytes = ProtoBufPacket.getProtoBufInputByte(data);
                    SWUpdateUserCurrentDressInfoAns ans = SWUpdateUserCurrentDressInfoAns.ADAPTER.decode(massageBodyBytes);
                    Intent intent = createResultIntent("com.telvivio.swapshop.action.update.user.current.dress.info", ans.result_code, ans.result_string);
                    getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId(), null);
                    postIntentEvent(intent);
                } catch (Exception e) {
                    Log.e("updateUserCurrentDressInfo error :" + e.toString());
                }
            }

            @Override
            public void ErrorCallback(int errorCode) throws RemoteException {
                Intent intent = createResultIntent("com.telvivio.swapshop.action.update.user.current.dress.info", errorCode, "");
                postIntentEvent(intent);
            }
        });
    }

    /**
     * Callback used by the methods that report to the caller instead of, or besides, posting an
     * Intent. Error paths pass the transport code with an empty string and null; the result object
     * depends on the method: the essay list in getEssayInfoWithDynamic, the ad list in getAds, the
     * whole answer in changeWishOrderStatus and getFileUploadToken, pre_pay_info in
     * operationDressCommodity, and null in most others.
     */
    public interface SendPacketCallback {
        void sendPackCallback(int result_code, String result_string, Object result);
    }
}
