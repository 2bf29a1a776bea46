/*
 * Part of the stand-in for the app's server (see StubServer): the table from each request command id to the
 * protobuf answer class the app decodes its reply with. Derived by reading core/local/manager/*, ActivityService and
 * PacketManager: each builds new ProtoBufPacket(cid, ...) and decodes the reply with XxxAns.ADAPTER.decode. Where the
 * app ignores the reply, the answer named after the request is used.
 */
package server;

import com.squareup.wire.Message;
import com.telvivio.swapshop.protobuf.*;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class AnswerTable {

    /**
     * Request command id to answer class; the reply goes out as command id + 1.
     */
    static final Map<Integer, Class<? extends Message>> ANSWERS = new HashMap<Integer, Class<? extends Message>>();

    /**
     * Commands by which the app acknowledges a push of the server; they get no reply.
     */
    static final Set<Integer> NO_REPLY = new HashSet<Integer>();

    static {
        ANSWERS.put(1001, GetAuthCodeAns.class); // GetAuthCodeReq
        ANSWERS.put(1003, AuthAuthCodeAns.class); // AuthAuthCodeReq
        ANSWERS.put(1005, SWUserRegisterAns.class); // MessageInfoManager:184
        ANSWERS.put(3141, SWClientSendMsgToServerAns.class); // SWClientSendMsgToServerReq
        ANSWERS.put(3169, SWUserGetMyNewFunctionStatusAns.class); // SWUserGetMyNewFunctionStatusReq
        ANSWERS.put(3171, SWUserOperateNewFunctionInviteAns.class); // SWUserOperateNewFunctionInviteReq
        ANSWERS.put(3201, SWClientAutoUploadDeviceInfoAns.class); // SWClientAutoUploadDeviceInfoReq
        ANSWERS.put(3301, SWUserQueryWithdrawServiceFeeAns.class); // SWUserQueryWithdrawServiceFeeReq
        ANSWERS.put(3303, SWUserWithdrawV2Ans.class); // SWUserWithdrawV2Req
        ANSWERS.put(3305, SWUserGetSmsAuthCodeAns.class); // SWUserGetSmsAuthCodeReq
        ANSWERS.put(3401, SWClientUpdateResourceAns.class); // SWClientUpdateResourceReq
        ANSWERS.put(3505, SWOperateGoodsAns.class); // SWOperateGoodsReq
        ANSWERS.put(3507, SWObtainGoodsAns.class); // SWObtainGoodsReq
        ANSWERS.put(3511, SWOperateGoodsCommentAns.class); // SWOperateGoodsCommentReq
        ANSWERS.put(3513, SWLoginAns.class); // SWLoginReq
        ANSWERS.put(3515, SWUserThirdPartBindAns.class); // SWUserThirdPartBindReq
        ANSWERS.put(3517, SWReLoginAns.class); // SWReLoginReq
        ANSWERS.put(3519, SWClientUploadDeviceTokenAns.class); // SWClientUploadDeviceTokenReq
        ANSWERS.put(3521, SWClientGetUserInfoAns.class); // SWClientGetUserInfoReq
        ANSWERS.put(3523, SWQueryUserScoreAns.class); // SWQueryUserScoreReq
        ANSWERS.put(3529, SWUserSetItemAns.class); // SWUserSetItemReq
        ANSWERS.put(3531, SWGetBannerListAns.class); // SWGetBannerListReq
        ANSWERS.put(3533, SWReportAndComplaintsAns.class); // SWReportAndComplaintsReq
        ANSWERS.put(3537, SWUserGetObtainUserListAns.class); // SWUserGetObtainUserListReq
        ANSWERS.put(3539, SWLogOutAns.class); // SWLogOutReq
        ANSWERS.put(3545, SWUserUploadInviteCodeAns.class); // SWUserUploadInviteCodeReq
        ANSWERS.put(3549, SWClientRequestCustomServiceHelpAns.class); // SWClientRequestCustomServiceHelpReq
        ANSWERS.put(3553, SWClientQueryPayResultAns.class); // SWClientQueryPayResultReq
        ANSWERS.put(3555, SWClientRemindOtherSideOperateGoodsOrderAns.class); // SWClientRemindOtherSideOperateGoodsOrderReq
        ANSWERS.put(3557, SWClientRequestQueryLogisticsInfoUrlAns.class); // SWClientRequestQueryLogisticsInfoUrlReq
        ANSWERS.put(3561, SWUserEveluationGoodsOrderAns.class); // SWUserEveluationGoodsOrderReq
        ANSWERS.put(3563, SWGetUserMorePublicGoodsSimpleInfoAns.class); // SWGetUserMorePublicGoodsSimpleInfoReq
        ANSWERS.put(3565, SWGetUserEvaluationInfosAns.class); // SWGetUserEvaluationInfosReq
        ANSWERS.put(3571, SWGetUserBalanceAccountInfoAns.class); // SWGetUserBalanceAccountInfoReq
        ANSWERS.put(3573, SWGetUserBalanceExchangeInfoAns.class); // SWGetUserBalanceExchangeInfoReq
        ANSWERS.put(3577, SWUserChangePassWordAns.class); // SWUserChangePassWordReq
        ANSWERS.put(3579, SWUserOperationCollectionAccountAns.class); // SWUserOperationCollectionAccountReq
        ANSWERS.put(3581, SWUserChangePayPasswordByPayAccountAns.class); // SWUserChangePayPasswordByPayAccountReq
        ANSWERS.put(3583, SWUserGetExchangeOrderDetailAns.class); // SWUserGetExchangeOrderDetailReq
        ANSWERS.put(3593, SWUserPublicNaquInfoAns.class); // SWUserPublicNaquInfoReq
        ANSWERS.put(3597, SWGetWaiteVotedGoodsAns.class); // SWGetWaiteVotedGoodsReq
        ANSWERS.put(3599, SWUserVoteGoodsAns.class); // SWUserVoteGoodsReq
        ANSWERS.put(3603, SWGetGoodsDetailAnsV2.class); // SWGetGoodsDetailReqV2
        ANSWERS.put(3607, SWGetCanMergeGoodsOrderListAns.class); // SWGetCanMergeGoodsOrderListReq
        ANSWERS.put(3609, SWMergeGoodsOrderAns.class); // SWMergeGoodsOrderReq
        ANSWERS.put(3611, SWRequestOrderDeliveryAns.class); // SWRequestOrderDeliveryReq
        ANSWERS.put(3613, SWUserGetMyGoodsListV2Ans.class); // SWUserGetMyGoodsListV2Req
        ANSWERS.put(3617, SWSearchGoodsAns.class); // SWSearchGoodsReq
        ANSWERS.put(3619, SWGetSearchKeywordRecommendAns.class); // SWGetSearchKeywordRecommendReq
        ANSWERS.put(3621, SWDeleteGoodsOrderAns.class); // SWDeleteGoodsOrderReq
        ANSWERS.put(3623, SWUserOperateAddressAns.class); // SWUserOperateAddressReq
        ANSWERS.put(3625, SWQueryExpressPriceAns.class); // SWQueryExpressPriceReq
        ANSWERS.put(3629, SWUserPayOrderAns.class); // SWUserPayOrderReq
        ANSWERS.put(3631, SWUserRequestGenerateNewPrePayOrderAns.class); // SWUserRequestGenerateNewPrePayOrderReq
        ANSWERS.put(3633, SWOperationSubscribeUserAns.class); // SWUserOperationEssayInfoReq
        ANSWERS.put(3635, SWOperateEssayCommentAns.class); // SWOperateEssayCommentReq
        ANSWERS.put(3639, SWUserGetEssayDetailAns.class); // SWUserGetEssayDetailReq
        ANSWERS.put(3641, SWOperationSubscribeUserAns.class); // SWOperationSubscribeUserReq
        ANSWERS.put(3643, SWGetCanEssayGoodsListAns.class); // SWGetCanEssayGoodsListReq
        ANSWERS.put(3645, SWClientGetEssayHtmlModelAns.class); // SWClientGetEssayHtmlModelReq
        ANSWERS.put(3647, SWUserGetSubscribeUserListAns.class); // SWUserGetSubscribeUserListReq
        ANSWERS.put(3649, SWGetUserMorePublicEssayAns.class); // SWGetUserMorePublicEssayReq
        ANSWERS.put(3651, SWGetMoreCommentAns.class); // SWGetMoreCommentReq
        ANSWERS.put(3655, SWClientGetMoreCommentsNotifyInfoAns.class); // SWClientGetMoreCommentsNotifyInfoReq
        ANSWERS.put(3657, SWGetSomeTopicInfoWithMeAns.class); // SWGetSomeTopicInfoWithMeReq
        ANSWERS.put(3659, SWGetSomeEssayInfoWithDynamicAns.class); // SWGetSomeEssayInfoWithDynamicReq
        ANSWERS.put(3661, SWGetSomeEssayInfoWithMeAns.class); // SWGetSomeEssayInfoWithMeReq
        ANSWERS.put(3663, SWUpdateEssayStarAns.class); // SWUpdateEssayStarReq
        ANSWERS.put(3665, SWUpdateEssayRewardAns.class); // SWUpdateEssayRewardReq
        ANSWERS.put(3669, SWUpdateTopicStarAns.class); // SWUpdateTopicStarReq
        ANSWERS.put(3671, SWGetSectionRewardInfoWithEssayAns.class); // SWGetSectionRewardInfoWithEssayReq
        ANSWERS.put(3675, SWUpdateAnalyzeAns.class); // SWUpdateAnalyzeReq
        ANSWERS.put(3679, SWGetSectionTopicInfoWithRecommendAns.class); // SWGetSectionTopicInfoWithRecommendReq
        ANSWERS.put(3681, SWGetSomeRecentPointTradesAns.class); // SWGetSomeRecentPointTradesReq
        ANSWERS.put(3683, SWGetSectionBuyerPointTradesAns.class); // SWGetSectionBuyerPointTradesReq
        ANSWERS.put(3685, SWGetPrePayInfoForPointTradeAns.class); // SWGetPrePayInfoForPointTradeReq
        ANSWERS.put(3687, SWOperationPointTradeAns.class); // SWOperationPointTradeReq
        ANSWERS.put(3689, SWUserPublicPointSellInfoAns.class); // SWUserPublicPointSellInfoReq
        ANSWERS.put(3691, SWUserGetPointSellListAns.class); // SWUserGetPointSellListReq
        ANSWERS.put(3693, SWGetUserTopicListInfoAns.class); // SWGetUserTopicListInfoReq
        ANSWERS.put(3695, SWUserOperateTopicListInfoAns.class); // SWUserOperateTopicListInfoReq
        ANSWERS.put(3697, SWUserGetEssayListV2Ans.class); // SWUserGetEssayListV2Req
        ANSWERS.put(3703, SWGetGoodsTypeAns.class); // SWGetGoodsTypeReq
        ANSWERS.put(3705, SWSwitchGoodsToWishAns.class); // SWSwitchGoodsToWishReq
        ANSWERS.put(3707, SWQueryWishGoodsShareKeyAns.class); // SWQueryWishGoodsShareKeyReq
        ANSWERS.put(3709, SWGetRandomWishGoodsAns.class); // SWGetRandomWishGoodsReq
        ANSWERS.put(3711, SWBuyerRequestWishAns.class); // SWBuyerRequestWishReq
        ANSWERS.put(3713, SWGetWishGoodsShareKeyAns.class); // SWGetWishGoodsShareKeyReq
        ANSWERS.put(3715, SWGetAllMyWishGoodsAns.class); // SWGetAllMyWishGoodsReq
        ANSWERS.put(3717, SWGetAllMyWishGoodsAns.class); // SWCancelMyWishGoodsReq
        ANSWERS.put(3719, SWGetSectionWishOrdersAns.class); // SWGetSectionWishOrdersReq
        ANSWERS.put(3721, SWGetWishOrderDetailAns.class); // SWGetWishOrderDetailReq
        ANSWERS.put(3723, SWChangeWishOrderStatusAns.class); // SwapShopManager:3328
        ANSWERS.put(3725, SWGetGoodsCommentListAns.class); // SWGetGoodsCommentListReq
        ANSWERS.put(3727, SWGetMoreCommentReplyAns.class); // SWGetMoreCommentReplyReq
        ANSWERS.put(3729, SWUserBindPhoneAns.class); // SWUserBindPhoneReq
        ANSWERS.put(3731, SelectRelevanceAccountAns.class); // SelectRelevanceAccountReq
        ANSWERS.put(3733, DestroyUserAccountAns.class); // DestroyUserAccountReq
        ANSWERS.put(3801, SWGetSomeGoodsCommonInfoForNormalAns.class); // SWGetSomeGoodsCommonInfoForNormalReq
        ANSWERS.put(3803, SWGetSectionGoodsAns.class); // SWGetSectionGoodsReq
        ANSWERS.put(3805, SWGetSectionRecommendGoodsAns.class); // SWGetSectionRecommendGoodsReq
        ANSWERS.put(3807, SWGetSectionAdsAns.class); // SWGetSectionAdsReq
        ANSWERS.put(3809, SWBatchObtainGoodsAns.class); // SWBatchObtainGoodsReq
        ANSWERS.put(3811, SWGetGoodsCommonInfoForSnatchAns.class); // SWGetGoodsCommonInfoForSnatchReq
        ANSWERS.put(3813, SWGetGoodsCommonInfoForAuctionAns.class); // SWGetGoodsCommonInfoForAuctionReq
        ANSWERS.put(3815, SWOperationSnatchGoodsAns.class); // SWOperationSnatchGoodsReq
        ANSWERS.put(3817, SWOperationAuctionGoodsAns.class); // SWOperationAuctionGoodsReq
        ANSWERS.put(3819, SWGetGoodsCommonInfoAns.class); // SWGetGoodsCommonInfoReq
        ANSWERS.put(3821, SWGetAdsPlatformConfigAns.class); // SWGetAdsPlatformConfigReq
        ANSWERS.put(3823, SWUploadAdsInfoAns.class); // SWUploadAdsInfoReq
        ANSWERS.put(3825, SWGetUserSignInfoAns.class); // SWGetUserSignInfoReq
        ANSWERS.put(3827, SWUserSignAns.class); // SWUserSignReq
        ANSWERS.put(3841, SWNeedAuthenticationAns.class); // SWNeedAuthenticationReq
        ANSWERS.put(3843, SWAuthenticationAns.class); // SWAuthenticationReq
        ANSWERS.put(3845, SWGetOrderRollbakListAns.class); // SWGetOrderRollbakListReq
        ANSWERS.put(3847, SWUploadRollbackButtonInfoAns.class); // SWUploadRollbackButtonInfoReq
        ANSWERS.put(3851, SWGetUserPrivilegesManagerInfoAns.class); // SWGetUserPrivilegesManagerInfoReq
        ANSWERS.put(3853, SWCommitPrivilegesOperateAns.class); // SWCommitPrivilegesOperateReq
        ANSWERS.put(3855, SWGetCommonLanguageAns.class); // SWGetCommonLanguageReq
        ANSWERS.put(3865, SWGetHomeActivityEntryListAns.class); // SWGetHomeActivityEntryListReq
        ANSWERS.put(3867, SWGetSepcSectionGoodsAns.class); // SWGetSepcSectionGoodsReq
        ANSWERS.put(3877, SWGetSuspensionEntryInfoAns.class); // SWGetSuspensionEntryInfoReq
        ANSWERS.put(3879, SWGetWebAccessTicketAns.class); // SWGetWebAccessTicketReq
        ANSWERS.put(3881, SWGetRollShowInfoAns.class); // SWGetRollShowInfoReq
        ANSWERS.put(3883, SWUserOperateNewGoodsAns.class); // SWUserOperateNewGoodsReq
        ANSWERS.put(3885, SWGetGoodsCategoryInfoListAns.class); // SWGetGoodsCategoryInfoListReq
        ANSWERS.put(3887, SWGetHomePageGoodsListAns.class); // SWGetHomePageGoodsListReq
        ANSWERS.put(4101, SWQueryCouponAns.class); // SWQueryCouponReq
        ANSWERS.put(4103, SWUploadUserInfoAns.class); // SWUploadUserInfoReq
        ANSWERS.put(4105, SWGetShowInfoAns.class); // SWGetShowInfoReq
        ANSWERS.put(4107, SWQueryBarcodeInfoAns.class); // SWQueryBarcodeInfoReq
        ANSWERS.put(4109, SWGetGiftPackageAns.class); // SWGetGiftPackageReq
        ANSWERS.put(4111, SWGetLotteryInfoAns.class); // SWGetLotteryInfoReq
        ANSWERS.put(4113, SWGetUserLotteryResultAns.class); // SWGetUserLotteryResultReq
        ANSWERS.put(4115, SWGetObtainLotteryRecordAns.class); // SWGetObtainLotteryRecordReq
        ANSWERS.put(4117, SWExchangeCouponAns.class); // SWExchangeCouponReq
        ANSWERS.put(4121, SWGetActivityStatusAns.class); // SWGetActivityStatusReq
        ANSWERS.put(4123, SWGetSkinsAns.class); // SWGetSkinsReq
        ANSWERS.put(4125, SWUserGrabEnvelopeAns.class); // SWUserGrabEnvelopeReq
        ANSWERS.put(4127, SWGetUserEnvelopeAns.class); // SWGetUserEnvelopeReq
        ANSWERS.put(4129, SWGetStartupAdvertisAns.class); // SWGetStartupAdvertisReq
        ANSWERS.put(4131, SWGetNoticeMsgListAns.class); // SWGetNoticeMsgListReq
        ANSWERS.put(4133, SWGetServiceNoticeMsgAns.class); // SWGetServiceNoticeMsgReq
        ANSWERS.put(4135, SWUploadHasReadMsgAns.class); // SWUploadHasReadMsgReq
        ANSWERS.put(4201, SWGetUserGoodsOrderListAns.class); // SWGetUserGoodsOrderListReq
        ANSWERS.put(4203, SWObtainerConfirmGoodsOrderAns.class); // SWObtainerConfirmGoodsOrderReq
        ANSWERS.put(4205, SWUserOperateOrderAns.class); // SWUserOperateOrderReq
        ANSWERS.put(4207, SWOwnerModifyLogisticsFeeAns.class); // SWOwnerModifyLogisticsFeeReq
        ANSWERS.put(4209, SWGetOrderPrepayInfoAns.class); // SWGetOrderPrepayInfoReq
        ANSWERS.put(4211, SWGetNewGoodsOrderDetailAns.class); // SWGetNewGoodsOrderDetailReq
        ANSWERS.put(4213, SWUserGetPayTypeListAns.class); // SWUserGetPayTypeListReq
        ANSWERS.put(4215, SWGetAllGoodsOrderFilterInfoAns.class); // SWGetAllGoodsOrderFilterInfoReq
        ANSWERS.put(4217, SWGetUserGoodsOrderListV2Ans.class); // SWGetUserGoodsOrderListV2Req
        ANSWERS.put(4301, SWUserGetQuestionnaireInfoAns.class); // SWUserGetQuestionnaireInfoReq
        ANSWERS.put(4303, SWUserGetLeaseFeeInfoByQuestionnaireAns.class); // SWUserGetLeaseFeeInfoByQuestionnaireReq
        ANSWERS.put(4305, SWUserGetRantRefundStandardImageAns.class); // SWUserGetRantRefundStandardImageReq
        ANSWERS.put(4307, SWUserRequestCreateRefundOrderAns.class); // SWUserRequestCreateRefundOrderReq
        ANSWERS.put(4309, SWUserGetOfficalAddressAns.class); // SWUserGetOfficalAddressReq
        ANSWERS.put(4311, SWUserOperateRefundOrderAns.class); // SWUserOperateRefundOrderReq
        ANSWERS.put(4313, SWUserGetLeaseOrderInfoListAns.class); // SWUserGetLeaseOrderInfoListReq
        ANSWERS.put(4315, SWUserGetLeaseOrderDetailInfoAns.class); // SWUserGetLeaseOrderDetailInfoReq
        ANSWERS.put(4317, SWCheckCouponValidAns.class); // SWCheckCouponValidReq
        ANSWERS.put(4401, RTGetRantCommonSpuListAns.class); // RTGetRantCommonSpuListReq
        ANSWERS.put(4403, RTGetRantSeckillSpuListAns.class); // RTGetRantSeckillSpuListReq
        ANSWERS.put(4405, RTGetRantGroupBuySpuListAns.class); // RTGetRantGroupBuySpuListReq
        ANSWERS.put(4407, RTGetRecommandRantSpuListAns.class); // RTGetRecommandRantSpuListReq
        ANSWERS.put(4409, RTGetRantSpuDetailAns.class); // RTGetRantSpuDetailReq
        ANSWERS.put(4411, RTCreateRantOrderInfoV2Ans.class); // RTCreateRantOrderInfoV2Req
        ANSWERS.put(4413, RTGetRantOrderListAns.class); // RTGetRantOrderListReq
        ANSWERS.put(4415, RTGetRantOrderDetailAns.class); // RTGetRantOrderDetailReq
        ANSWERS.put(4417, RTUpdataRantOrderStatusAns.class); // RTUpdataRantOrderStatusReq
        ANSWERS.put(4419, RTGetPrePayInfoWithRantOrderV2Ans.class); // RTGetPrePayInfoWithRantOrderV2Req
        ANSWERS.put(4421, RTGetRantOrderDistributionTipsInfoV2Ans.class); // RTGetRantOrderDistributionTipsInfoV2Req
        ANSWERS.put(4423, RTGetRantOrderContractV2Ans.class); // RTGetRantOrderContractV2Req
        ANSWERS.put(4425, RTGetRantOrderShareKeyV2Ans.class); // RTGetRantOrderShareKeyV2Req
        ANSWERS.put(4427, RTQueryUseCouponPriceV2Ans.class); // RTQueryUseCouponPriceV2Req
        ANSWERS.put(4429, RTGetRantExtendInfoV2Ans.class); // RTGetRantExtendInfoV2Req
        ANSWERS.put(4431, RTGetRantFilterInfoV2Ans.class); // RTGetRantFilterInfoV2Req
        ANSWERS.put(4433, RTGetRantSkuCommentInfoV2Ans.class); // RTGetRantSkuCommentInfoV2Req
        ANSWERS.put(4435, RTUserOperateRantSkuCommentInfoV2Ans.class); // RTUserOperateRantSkuCommentInfoV2Req
        ANSWERS.put(4437, RTGetRantDepositDiscountInfoV2Ans.class); // RTGetRantDepositDiscountInfoV2Req
        ANSWERS.put(4439, RTGetRantCategoryListAns.class); // RTGetRantCategoryListReq
        ANSWERS.put(4441, RTGetRecommandActivityListAns.class); // RTGetRecommandActivityListReq
        ANSWERS.put(4443, RTGetRantAppointActivityAns.class); // RTGetRantAppointActivityReq
        ANSWERS.put(4445, SWGetOrderTypeAndTradeNoAns.class); // SWGetOrderTypeAndTradeNoReq
        ANSWERS.put(4447, RTGetUserCouponsAns.class); // RTGetUserCouponsReq
        ANSWERS.put(4449, RTGetActivityEntryUrlAns.class); // RTGetActivityEntryUrlReq
        ANSWERS.put(4451, SWGetUserOrderStatusNotifyInfoAns.class); // SWGetUserOrderStatusNotifyInfoReq
        ANSWERS.put(4453, SWGetFunctionalInfoAns.class); // SWGetFunctionalInfoReq
        ANSWERS.put(4455, SWClientGetFileUploadTokenAns.class); // SWClientGetFileUploadTokenReq
        ANSWERS.put(4457, SWGetBannerListV2Ans.class); // SWGetBannerListV2Req
        ANSWERS.put(4459, SWGetActivityEntryUrlAns.class); // SWGetActivityEntryUrlReq
        ANSWERS.put(4503, SWGetUserRedPacketRainListAns.class); // SWGetUserRedPacketRainListReq
        ANSWERS.put(4505, SWUserGetRedPacketPrizeAns.class); // SWUserGetRedPacketPrizeReq
        ANSWERS.put(5001, GetUserBlockchainWalletInfoAns.class); // GetUserBlockchainWalletInfoReq
        ANSWERS.put(5003, QuoteForGoodsAns.class); // QuoteForGoodsReq
        ANSWERS.put(5005, GetCommonGoodsInfoForBlockchainAns.class); // GetCommonGoodsInfoForBlockchainReq
        ANSWERS.put(5007, GetPayOrderForBlockchainGoodsAns.class); // GetPayOrderForBlockchainGoodsReq
        ANSWERS.put(5009, GetBlockchainGoodsListAns.class); // GetBlockchainGoodsListReq
        ANSWERS.put(5011, GetBlockchainGoodsDepositPrepayInfoAns.class); // GetBlockchainGoodsDepositPrepayInfoReq
        ANSWERS.put(5013, UserPayOrderByBlockchainWalletAns.class); // UserPayOrderByBlockchainWalletReq
        ANSWERS.put(5017, GetUserBlockchainBindPhoneNumberAns.class); // GetUserBlockchainBindPhoneNumberReq
        ANSWERS.put(5019, UserRealNameAuthenticationAns.class); // UserRealNameAuthenticationReq
        ANSWERS.put(5021, GetHomePageRecommandOnSaleGoodsListAns.class); // GetHomePageRecommandOnSaleGoodsListReq
        ANSWERS.put(5023, GetHomePageRecommandWaitQuoteGoodsListAns.class); // GetHomePageRecommandWaitQuoteGoodsListReq
        ANSWERS.put(5025, SWUserGetBlockChainGoodsOrderListAns.class); // SWUserGetBlockChainGoodsOrderListReq
        ANSWERS.put(5027, SWUserGetBlockChainGoodsOrderDetailInfoAns.class); // SWUserGetBlockChainGoodsOrderDetailInfoReq
        ANSWERS.put(5029, SWUserOperateBlockChainGoodsOrderAns.class); // SWUserOperateBlockChainGoodsOrderReq
        ANSWERS.put(5031, SWUserGetBlockChainGoodsOrderPrepayInfoAns.class); // SWUserGetBlockChainGoodsOrderPrepayInfoReq
        ANSWERS.put(5033, SWUserGetMyBlockchainGoodsListAns.class); // SWUserGetMyBlockchainGoodsListReq
        ANSWERS.put(5035, SWUserActiveQTtokenWalletAns.class); // SWUserActiveQTtokenWalletReq
        ANSWERS.put(5037, SWUserGetQTtokenExchangeRateAns.class); // SWUserGetQTtokenExchangeRateReq
        ANSWERS.put(5039, SWUserOperateFavoriteGoodsAns.class); // SWUserOperateFavoriteGoodsReq
        ANSWERS.put(5043, SWCheckFavoriteGoodsStateAns.class); // SWCheckFavoriteGoodsStateReq
        ANSWERS.put(5045, SWGetRecommandGoodsKeywordInfoAns.class); // SWGetRecommandGoodsKeywordInfoReq
        ANSWERS.put(5047, SWGetUserQTBalanceExchangeInfoAns.class); // SWGetUserQTBalanceExchangeInfoReq
        ANSWERS.put(5049, SWUserGetUserBlockchainGoodsListAns.class); // SWUserGetUserBlockchainGoodsListReq
        ANSWERS.put(5051, GetQuoteGoodsTradeInfoAns.class); // GetQuoteGoodsTradeInfoReq
        ANSWERS.put(5053, GetQuoteGoodsOrderInfoAns.class); // GetQuoteGoodsOrderInfoReq
        ANSWERS.put(5055, UserModifyQuotePostFeeAns.class); // UserModifyQuotePostFeeReq
        ANSWERS.put(5057, SWSearchAndFilteGoodsListInfoAns.class); // SWSearchAndFilteGoodsListInfoV2Req
        ANSWERS.put(8001, UploadUserInfoAns.class); // UploadUserInfoReq
        ANSWERS.put(8003, QueryReviewingAns.class); // QueryReviewingReq
        ANSWERS.put(8005, QueryRequestableGoodsAns.class); // QueryRequestableGoodsReq
        ANSWERS.put(8007, RequestGoodsAns.class); // RequestGoodsReq
        ANSWERS.put(8009, QueryDonateBannersAns.class); // QueryDonateBannersReq
        ANSWERS.put(8011, QueryNeedGoodsAns.class); // QueryNeedGoodsReq
        ANSWERS.put(8013, RequestDonateAns.class); // RequestDonateReq
        ANSWERS.put(8015, UserPledgingDonateGoodsAns.class); // UserPledgingDonateGoodsReq
        ANSWERS.put(8017, QueryExplanationAns.class); // QueryExplanationReq
        ANSWERS.put(8019, QueryMarketAns.class); // QueryMarketReq
        ANSWERS.put(8021, UploadQuestionAns.class); // UploadQuestionReq
        NO_REPLY.add(3144);
        NO_REPLY.add(3654);
    }

    private AnswerTable() {
    }
}
