/*
 * Part of the stand-in for the app's server (see StubServer): the table from each request command id to the
 * protobuf answer class the app decodes its reply with. Derived by reading core/local/manager/*, ActivityService and
 * PacketManager: each builds new ProtoBufPacket(cid, ...) and decodes the reply with XxxAns.ADAPTER.decode. Where the
 * app ignores the reply, the answer named after the request is used.
 */
package server;

import com.squareup.wire.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class AnswerTable {

    private static final String PACKAGE = "com.telvivio.swapshop.protobuf.";

    /**
     * Request command id to the simple name of its answer class in PACKAGE; the reply goes out as command id + 1.
     */
    static final Map<Integer, String> ANSWERS = new HashMap<Integer, String>();

    /**
     * Commands by which the app acknowledges a push of the server; they get no reply.
     */
    static final Set<Integer> NO_REPLY = new HashSet<Integer>();

    static {
        ANSWERS.put(1001, "GetAuthCodeAns"); // GetAuthCodeReq
        ANSWERS.put(1003, "AuthAuthCodeAns"); // AuthAuthCodeReq
        ANSWERS.put(1005, "SWUserRegisterAns"); // MessageInfoManager:184
        ANSWERS.put(3141, "SWClientSendMsgToServerAns"); // SWClientSendMsgToServerReq
        ANSWERS.put(3169, "SWUserGetMyNewFunctionStatusAns"); // SWUserGetMyNewFunctionStatusReq
        ANSWERS.put(3171, "SWUserOperateNewFunctionInviteAns"); // SWUserOperateNewFunctionInviteReq
        ANSWERS.put(3201, "SWClientAutoUploadDeviceInfoAns"); // SWClientAutoUploadDeviceInfoReq
        ANSWERS.put(3301, "SWUserQueryWithdrawServiceFeeAns"); // SWUserQueryWithdrawServiceFeeReq
        ANSWERS.put(3303, "SWUserWithdrawV2Ans"); // SWUserWithdrawV2Req
        ANSWERS.put(3305, "SWUserGetSmsAuthCodeAns"); // SWUserGetSmsAuthCodeReq
        ANSWERS.put(3401, "SWClientUpdateResourceAns"); // SWClientUpdateResourceReq
        ANSWERS.put(3505, "SWOperateGoodsAns"); // SWOperateGoodsReq
        ANSWERS.put(3507, "SWObtainGoodsAns"); // SWObtainGoodsReq
        ANSWERS.put(3511, "SWOperateGoodsCommentAns"); // SWOperateGoodsCommentReq
        ANSWERS.put(3513, "SWLoginAns"); // SWLoginReq
        ANSWERS.put(3515, "SWUserThirdPartBindAns"); // SWUserThirdPartBindReq
        ANSWERS.put(3517, "SWReLoginAns"); // SWReLoginReq
        ANSWERS.put(3519, "SWClientUploadDeviceTokenAns"); // SWClientUploadDeviceTokenReq
        ANSWERS.put(3521, "SWClientGetUserInfoAns"); // SWClientGetUserInfoReq
        ANSWERS.put(3523, "SWQueryUserScoreAns"); // SWQueryUserScoreReq
        ANSWERS.put(3529, "SWUserSetItemAns"); // SWUserSetItemReq
        ANSWERS.put(3531, "SWGetBannerListAns"); // SWGetBannerListReq
        ANSWERS.put(3533, "SWReportAndComplaintsAns"); // SWReportAndComplaintsReq
        ANSWERS.put(3537, "SWUserGetObtainUserListAns"); // SWUserGetObtainUserListReq
        ANSWERS.put(3539, "SWLogOutAns"); // SWLogOutReq
        ANSWERS.put(3545, "SWUserUploadInviteCodeAns"); // SWUserUploadInviteCodeReq
        ANSWERS.put(3549, "SWClientRequestCustomServiceHelpAns"); // SWClientRequestCustomServiceHelpReq
        ANSWERS.put(3553, "SWClientQueryPayResultAns"); // SWClientQueryPayResultReq
        ANSWERS.put(3555, "SWClientRemindOtherSideOperateGoodsOrderAns"); // SWClientRemindOtherSideOperateGoodsOrderReq
        ANSWERS.put(3557, "SWClientRequestQueryLogisticsInfoUrlAns"); // SWClientRequestQueryLogisticsInfoUrlReq
        ANSWERS.put(3561, "SWUserEveluationGoodsOrderAns"); // SWUserEveluationGoodsOrderReq
        ANSWERS.put(3563, "SWGetUserMorePublicGoodsSimpleInfoAns"); // SWGetUserMorePublicGoodsSimpleInfoReq
        ANSWERS.put(3565, "SWGetUserEvaluationInfosAns"); // SWGetUserEvaluationInfosReq
        ANSWERS.put(3571, "SWGetUserBalanceAccountInfoAns"); // SWGetUserBalanceAccountInfoReq
        ANSWERS.put(3573, "SWGetUserBalanceExchangeInfoAns"); // SWGetUserBalanceExchangeInfoReq
        ANSWERS.put(3577, "SWUserChangePassWordAns"); // SWUserChangePassWordReq
        ANSWERS.put(3579, "SWUserOperationCollectionAccountAns"); // SWUserOperationCollectionAccountReq
        ANSWERS.put(3581, "SWUserChangePayPasswordByPayAccountAns"); // SWUserChangePayPasswordByPayAccountReq
        ANSWERS.put(3583, "SWUserGetExchangeOrderDetailAns"); // SWUserGetExchangeOrderDetailReq
        ANSWERS.put(3593, "SWUserPublicNaquInfoAns"); // SWUserPublicNaquInfoReq
        ANSWERS.put(3597, "SWGetWaiteVotedGoodsAns"); // SWGetWaiteVotedGoodsReq
        ANSWERS.put(3599, "SWUserVoteGoodsAns"); // SWUserVoteGoodsReq
        ANSWERS.put(3603, "SWGetGoodsDetailAnsV2"); // SWGetGoodsDetailReqV2
        ANSWERS.put(3607, "SWGetCanMergeGoodsOrderListAns"); // SWGetCanMergeGoodsOrderListReq
        ANSWERS.put(3609, "SWMergeGoodsOrderAns"); // SWMergeGoodsOrderReq
        ANSWERS.put(3611, "SWRequestOrderDeliveryAns"); // SWRequestOrderDeliveryReq
        ANSWERS.put(3613, "SWUserGetMyGoodsListV2Ans"); // SWUserGetMyGoodsListV2Req
        ANSWERS.put(3617, "SWSearchGoodsAns"); // SWSearchGoodsReq
        ANSWERS.put(3619, "SWGetSearchKeywordRecommendAns"); // SWGetSearchKeywordRecommendReq
        ANSWERS.put(3621, "SWDeleteGoodsOrderAns"); // SWDeleteGoodsOrderReq
        ANSWERS.put(3623, "SWUserOperateAddressAns"); // SWUserOperateAddressReq
        ANSWERS.put(3625, "SWQueryExpressPriceAns"); // SWQueryExpressPriceReq
        ANSWERS.put(3629, "SWUserPayOrderAns"); // SWUserPayOrderReq
        ANSWERS.put(3631, "SWUserRequestGenerateNewPrePayOrderAns"); // SWUserRequestGenerateNewPrePayOrderReq
        ANSWERS.put(3633, "SWOperationSubscribeUserAns"); // SWUserOperationEssayInfoReq
        ANSWERS.put(3635, "SWOperateEssayCommentAns"); // SWOperateEssayCommentReq
        ANSWERS.put(3639, "SWUserGetEssayDetailAns"); // SWUserGetEssayDetailReq
        ANSWERS.put(3641, "SWOperationSubscribeUserAns"); // SWOperationSubscribeUserReq
        ANSWERS.put(3643, "SWGetCanEssayGoodsListAns"); // SWGetCanEssayGoodsListReq
        ANSWERS.put(3645, "SWClientGetEssayHtmlModelAns"); // SWClientGetEssayHtmlModelReq
        ANSWERS.put(3647, "SWUserGetSubscribeUserListAns"); // SWUserGetSubscribeUserListReq
        ANSWERS.put(3649, "SWGetUserMorePublicEssayAns"); // SWGetUserMorePublicEssayReq
        ANSWERS.put(3651, "SWGetMoreCommentAns"); // SWGetMoreCommentReq
        ANSWERS.put(3655, "SWClientGetMoreCommentsNotifyInfoAns"); // SWClientGetMoreCommentsNotifyInfoReq
        ANSWERS.put(3657, "SWGetSomeTopicInfoWithMeAns"); // SWGetSomeTopicInfoWithMeReq
        ANSWERS.put(3659, "SWGetSomeEssayInfoWithDynamicAns"); // SWGetSomeEssayInfoWithDynamicReq
        ANSWERS.put(3661, "SWGetSomeEssayInfoWithMeAns"); // SWGetSomeEssayInfoWithMeReq
        ANSWERS.put(3663, "SWUpdateEssayStarAns"); // SWUpdateEssayStarReq
        ANSWERS.put(3665, "SWUpdateEssayRewardAns"); // SWUpdateEssayRewardReq
        ANSWERS.put(3669, "SWUpdateTopicStarAns"); // SWUpdateTopicStarReq
        ANSWERS.put(3671, "SWGetSectionRewardInfoWithEssayAns"); // SWGetSectionRewardInfoWithEssayReq
        ANSWERS.put(3675, "SWUpdateAnalyzeAns"); // SWUpdateAnalyzeReq
        ANSWERS.put(3679, "SWGetSectionTopicInfoWithRecommendAns"); // SWGetSectionTopicInfoWithRecommendReq
        ANSWERS.put(3681, "SWGetSomeRecentPointTradesAns"); // SWGetSomeRecentPointTradesReq
        ANSWERS.put(3683, "SWGetSectionBuyerPointTradesAns"); // SWGetSectionBuyerPointTradesReq
        ANSWERS.put(3685, "SWGetPrePayInfoForPointTradeAns"); // SWGetPrePayInfoForPointTradeReq
        ANSWERS.put(3687, "SWOperationPointTradeAns"); // SWOperationPointTradeReq
        ANSWERS.put(3689, "SWUserPublicPointSellInfoAns"); // SWUserPublicPointSellInfoReq
        ANSWERS.put(3691, "SWUserGetPointSellListAns"); // SWUserGetPointSellListReq
        ANSWERS.put(3693, "SWGetUserTopicListInfoAns"); // SWGetUserTopicListInfoReq
        ANSWERS.put(3695, "SWUserOperateTopicListInfoAns"); // SWUserOperateTopicListInfoReq
        ANSWERS.put(3697, "SWUserGetEssayListV2Ans"); // SWUserGetEssayListV2Req
        ANSWERS.put(3703, "SWGetGoodsTypeAns"); // SWGetGoodsTypeReq
        ANSWERS.put(3705, "SWSwitchGoodsToWishAns"); // SWSwitchGoodsToWishReq
        ANSWERS.put(3707, "SWQueryWishGoodsShareKeyAns"); // SWQueryWishGoodsShareKeyReq
        ANSWERS.put(3709, "SWGetRandomWishGoodsAns"); // SWGetRandomWishGoodsReq
        ANSWERS.put(3711, "SWBuyerRequestWishAns"); // SWBuyerRequestWishReq
        ANSWERS.put(3713, "SWGetWishGoodsShareKeyAns"); // SWGetWishGoodsShareKeyReq
        ANSWERS.put(3715, "SWGetAllMyWishGoodsAns"); // SWGetAllMyWishGoodsReq
        ANSWERS.put(3717, "SWGetAllMyWishGoodsAns"); // SWCancelMyWishGoodsReq
        ANSWERS.put(3719, "SWGetSectionWishOrdersAns"); // SWGetSectionWishOrdersReq
        ANSWERS.put(3721, "SWGetWishOrderDetailAns"); // SWGetWishOrderDetailReq
        ANSWERS.put(3723, "SWChangeWishOrderStatusAns"); // SwapShopManager:3328
        ANSWERS.put(3725, "SWGetGoodsCommentListAns"); // SWGetGoodsCommentListReq
        ANSWERS.put(3727, "SWGetMoreCommentReplyAns"); // SWGetMoreCommentReplyReq
        ANSWERS.put(3729, "SWUserBindPhoneAns"); // SWUserBindPhoneReq
        ANSWERS.put(3731, "SelectRelevanceAccountAns"); // SelectRelevanceAccountReq
        ANSWERS.put(3733, "DestroyUserAccountAns"); // DestroyUserAccountReq
        ANSWERS.put(3801, "SWGetSomeGoodsCommonInfoForNormalAns"); // SWGetSomeGoodsCommonInfoForNormalReq
        ANSWERS.put(3803, "SWGetSectionGoodsAns"); // SWGetSectionGoodsReq
        ANSWERS.put(3805, "SWGetSectionRecommendGoodsAns"); // SWGetSectionRecommendGoodsReq
        ANSWERS.put(3807, "SWGetSectionAdsAns"); // SWGetSectionAdsReq
        ANSWERS.put(3809, "SWBatchObtainGoodsAns"); // SWBatchObtainGoodsReq
        ANSWERS.put(3811, "SWGetGoodsCommonInfoForSnatchAns"); // SWGetGoodsCommonInfoForSnatchReq
        ANSWERS.put(3813, "SWGetGoodsCommonInfoForAuctionAns"); // SWGetGoodsCommonInfoForAuctionReq
        ANSWERS.put(3815, "SWOperationSnatchGoodsAns"); // SWOperationSnatchGoodsReq
        ANSWERS.put(3817, "SWOperationAuctionGoodsAns"); // SWOperationAuctionGoodsReq
        ANSWERS.put(3819, "SWGetGoodsCommonInfoAns"); // SWGetGoodsCommonInfoReq
        ANSWERS.put(3821, "SWGetAdsPlatformConfigAns"); // SWGetAdsPlatformConfigReq
        ANSWERS.put(3823, "SWUploadAdsInfoAns"); // SWUploadAdsInfoReq
        ANSWERS.put(3825, "SWGetUserSignInfoAns"); // SWGetUserSignInfoReq
        ANSWERS.put(3827, "SWUserSignAns"); // SWUserSignReq
        ANSWERS.put(3841, "SWNeedAuthenticationAns"); // SWNeedAuthenticationReq
        ANSWERS.put(3843, "SWAuthenticationAns"); // SWAuthenticationReq
        ANSWERS.put(3845, "SWGetOrderRollbakListAns"); // SWGetOrderRollbakListReq
        ANSWERS.put(3847, "SWUploadRollbackButtonInfoAns"); // SWUploadRollbackButtonInfoReq
        ANSWERS.put(3851, "SWGetUserPrivilegesManagerInfoAns"); // SWGetUserPrivilegesManagerInfoReq
        ANSWERS.put(3853, "SWCommitPrivilegesOperateAns"); // SWCommitPrivilegesOperateReq
        ANSWERS.put(3855, "SWGetCommonLanguageAns"); // SWGetCommonLanguageReq
        ANSWERS.put(3865, "SWGetHomeActivityEntryListAns"); // SWGetHomeActivityEntryListReq
        ANSWERS.put(3867, "SWGetSepcSectionGoodsAns"); // SWGetSepcSectionGoodsReq
        ANSWERS.put(3877, "SWGetSuspensionEntryInfoAns"); // SWGetSuspensionEntryInfoReq
        ANSWERS.put(3879, "SWGetWebAccessTicketAns"); // SWGetWebAccessTicketReq
        ANSWERS.put(3881, "SWGetRollShowInfoAns"); // SWGetRollShowInfoReq
        ANSWERS.put(3883, "SWUserOperateNewGoodsAns"); // SWUserOperateNewGoodsReq
        ANSWERS.put(3885, "SWGetGoodsCategoryInfoListAns"); // SWGetGoodsCategoryInfoListReq
        ANSWERS.put(3887, "SWGetHomePageGoodsListAns"); // SWGetHomePageGoodsListReq
        ANSWERS.put(4101, "SWQueryCouponAns"); // SWQueryCouponReq
        ANSWERS.put(4103, "SWUploadUserInfoAns"); // SWUploadUserInfoReq
        ANSWERS.put(4105, "SWGetShowInfoAns"); // SWGetShowInfoReq
        ANSWERS.put(4107, "SWQueryBarcodeInfoAns"); // SWQueryBarcodeInfoReq
        ANSWERS.put(4109, "SWGetGiftPackageAns"); // SWGetGiftPackageReq
        ANSWERS.put(4111, "SWGetLotteryInfoAns"); // SWGetLotteryInfoReq
        ANSWERS.put(4113, "SWGetUserLotteryResultAns"); // SWGetUserLotteryResultReq
        ANSWERS.put(4115, "SWGetObtainLotteryRecordAns"); // SWGetObtainLotteryRecordReq
        ANSWERS.put(4117, "SWExchangeCouponAns"); // SWExchangeCouponReq
        ANSWERS.put(4121, "SWGetActivityStatusAns"); // SWGetActivityStatusReq
        ANSWERS.put(4123, "SWGetSkinsAns"); // SWGetSkinsReq
        ANSWERS.put(4125, "SWUserGrabEnvelopeAns"); // SWUserGrabEnvelopeReq
        ANSWERS.put(4127, "SWGetUserEnvelopeAns"); // SWGetUserEnvelopeReq
        ANSWERS.put(4129, "SWGetStartupAdvertisAns"); // SWGetStartupAdvertisReq
        ANSWERS.put(4131, "SWGetNoticeMsgListAns"); // SWGetNoticeMsgListReq
        ANSWERS.put(4133, "SWGetServiceNoticeMsgAns"); // SWGetServiceNoticeMsgReq
        ANSWERS.put(4135, "SWUploadHasReadMsgAns"); // SWUploadHasReadMsgReq
        ANSWERS.put(4201, "SWGetUserGoodsOrderListAns"); // SWGetUserGoodsOrderListReq
        ANSWERS.put(4203, "SWObtainerConfirmGoodsOrderAns"); // SWObtainerConfirmGoodsOrderReq
        ANSWERS.put(4205, "SWUserOperateOrderAns"); // SWUserOperateOrderReq
        ANSWERS.put(4207, "SWOwnerModifyLogisticsFeeAns"); // SWOwnerModifyLogisticsFeeReq
        ANSWERS.put(4209, "SWGetOrderPrepayInfoAns"); // SWGetOrderPrepayInfoReq
        ANSWERS.put(4211, "SWGetNewGoodsOrderDetailAns"); // SWGetNewGoodsOrderDetailReq
        ANSWERS.put(4213, "SWUserGetPayTypeListAns"); // SWUserGetPayTypeListReq
        ANSWERS.put(4215, "SWGetAllGoodsOrderFilterInfoAns"); // SWGetAllGoodsOrderFilterInfoReq
        ANSWERS.put(4217, "SWGetUserGoodsOrderListV2Ans"); // SWGetUserGoodsOrderListV2Req
        ANSWERS.put(4301, "SWUserGetQuestionnaireInfoAns"); // SWUserGetQuestionnaireInfoReq
        ANSWERS.put(4303, "SWUserGetLeaseFeeInfoByQuestionnaireAns"); // SWUserGetLeaseFeeInfoByQuestionnaireReq
        ANSWERS.put(4305, "SWUserGetRantRefundStandardImageAns"); // SWUserGetRantRefundStandardImageReq
        ANSWERS.put(4307, "SWUserRequestCreateRefundOrderAns"); // SWUserRequestCreateRefundOrderReq
        ANSWERS.put(4309, "SWUserGetOfficalAddressAns"); // SWUserGetOfficalAddressReq
        ANSWERS.put(4311, "SWUserOperateRefundOrderAns"); // SWUserOperateRefundOrderReq
        ANSWERS.put(4313, "SWUserGetLeaseOrderInfoListAns"); // SWUserGetLeaseOrderInfoListReq
        ANSWERS.put(4315, "SWUserGetLeaseOrderDetailInfoAns"); // SWUserGetLeaseOrderDetailInfoReq
        ANSWERS.put(4317, "SWCheckCouponValidAns"); // SWCheckCouponValidReq
        ANSWERS.put(4401, "RTGetRantCommonSpuListAns"); // RTGetRantCommonSpuListReq
        ANSWERS.put(4403, "RTGetRantSeckillSpuListAns"); // RTGetRantSeckillSpuListReq
        ANSWERS.put(4405, "RTGetRantGroupBuySpuListAns"); // RTGetRantGroupBuySpuListReq
        ANSWERS.put(4407, "RTGetRecommandRantSpuListAns"); // RTGetRecommandRantSpuListReq
        ANSWERS.put(4409, "RTGetRantSpuDetailAns"); // RTGetRantSpuDetailReq
        ANSWERS.put(4411, "RTCreateRantOrderInfoV2Ans"); // RTCreateRantOrderInfoV2Req
        ANSWERS.put(4413, "RTGetRantOrderListAns"); // RTGetRantOrderListReq
        ANSWERS.put(4415, "RTGetRantOrderDetailAns"); // RTGetRantOrderDetailReq
        ANSWERS.put(4417, "RTUpdataRantOrderStatusAns"); // RTUpdataRantOrderStatusReq
        ANSWERS.put(4419, "RTGetPrePayInfoWithRantOrderV2Ans"); // RTGetPrePayInfoWithRantOrderV2Req
        ANSWERS.put(4421, "RTGetRantOrderDistributionTipsInfoV2Ans"); // RTGetRantOrderDistributionTipsInfoV2Req
        ANSWERS.put(4423, "RTGetRantOrderContractV2Ans"); // RTGetRantOrderContractV2Req
        ANSWERS.put(4425, "RTGetRantOrderShareKeyV2Ans"); // RTGetRantOrderShareKeyV2Req
        ANSWERS.put(4427, "RTQueryUseCouponPriceV2Ans"); // RTQueryUseCouponPriceV2Req
        ANSWERS.put(4429, "RTGetRantExtendInfoV2Ans"); // RTGetRantExtendInfoV2Req
        ANSWERS.put(4431, "RTGetRantFilterInfoV2Ans"); // RTGetRantFilterInfoV2Req
        ANSWERS.put(4433, "RTGetRantSkuCommentInfoV2Ans"); // RTGetRantSkuCommentInfoV2Req
        ANSWERS.put(4435, "RTUserOperateRantSkuCommentInfoV2Ans"); // RTUserOperateRantSkuCommentInfoV2Req
        ANSWERS.put(4437, "RTGetRantDepositDiscountInfoV2Ans"); // RTGetRantDepositDiscountInfoV2Req
        ANSWERS.put(4439, "RTGetRantCategoryListAns"); // RTGetRantCategoryListReq
        ANSWERS.put(4441, "RTGetRecommandActivityListAns"); // RTGetRecommandActivityListReq
        ANSWERS.put(4443, "RTGetRantAppointActivityAns"); // RTGetRantAppointActivityReq
        ANSWERS.put(4445, "SWGetOrderTypeAndTradeNoAns"); // SWGetOrderTypeAndTradeNoReq
        ANSWERS.put(4447, "RTGetUserCouponsAns"); // RTGetUserCouponsReq
        ANSWERS.put(4449, "RTGetActivityEntryUrlAns"); // RTGetActivityEntryUrlReq
        ANSWERS.put(4451, "SWGetUserOrderStatusNotifyInfoAns"); // SWGetUserOrderStatusNotifyInfoReq
        ANSWERS.put(4453, "SWGetFunctionalInfoAns"); // SWGetFunctionalInfoReq
        ANSWERS.put(4455, "SWClientGetFileUploadTokenAns"); // SWClientGetFileUploadTokenReq
        ANSWERS.put(4457, "SWGetBannerListV2Ans"); // SWGetBannerListV2Req
        ANSWERS.put(4459, "SWGetActivityEntryUrlAns"); // SWGetActivityEntryUrlReq
        ANSWERS.put(4503, "SWGetUserRedPacketRainListAns"); // SWGetUserRedPacketRainListReq
        ANSWERS.put(4505, "SWUserGetRedPacketPrizeAns"); // SWUserGetRedPacketPrizeReq
        ANSWERS.put(5001, "GetUserBlockchainWalletInfoAns"); // GetUserBlockchainWalletInfoReq
        ANSWERS.put(5003, "QuoteForGoodsAns"); // QuoteForGoodsReq
        ANSWERS.put(5005, "GetCommonGoodsInfoForBlockchainAns"); // GetCommonGoodsInfoForBlockchainReq
        ANSWERS.put(5007, "GetPayOrderForBlockchainGoodsAns"); // GetPayOrderForBlockchainGoodsReq
        ANSWERS.put(5009, "GetBlockchainGoodsListAns"); // GetBlockchainGoodsListReq
        ANSWERS.put(5011, "GetBlockchainGoodsDepositPrepayInfoAns"); // GetBlockchainGoodsDepositPrepayInfoReq
        ANSWERS.put(5013, "UserPayOrderByBlockchainWalletAns"); // UserPayOrderByBlockchainWalletReq
        ANSWERS.put(5017, "GetUserBlockchainBindPhoneNumberAns"); // GetUserBlockchainBindPhoneNumberReq
        ANSWERS.put(5019, "UserRealNameAuthenticationAns"); // UserRealNameAuthenticationReq
        ANSWERS.put(5021, "GetHomePageRecommandOnSaleGoodsListAns"); // GetHomePageRecommandOnSaleGoodsListReq
        ANSWERS.put(5023, "GetHomePageRecommandWaitQuoteGoodsListAns"); // GetHomePageRecommandWaitQuoteGoodsListReq
        ANSWERS.put(5025, "SWUserGetBlockChainGoodsOrderListAns"); // SWUserGetBlockChainGoodsOrderListReq
        ANSWERS.put(5027, "SWUserGetBlockChainGoodsOrderDetailInfoAns"); // SWUserGetBlockChainGoodsOrderDetailInfoReq
        ANSWERS.put(5029, "SWUserOperateBlockChainGoodsOrderAns"); // SWUserOperateBlockChainGoodsOrderReq
        ANSWERS.put(5031, "SWUserGetBlockChainGoodsOrderPrepayInfoAns"); // SWUserGetBlockChainGoodsOrderPrepayInfoReq
        ANSWERS.put(5033, "SWUserGetMyBlockchainGoodsListAns"); // SWUserGetMyBlockchainGoodsListReq
        ANSWERS.put(5035, "SWUserActiveQTtokenWalletAns"); // SWUserActiveQTtokenWalletReq
        ANSWERS.put(5037, "SWUserGetQTtokenExchangeRateAns"); // SWUserGetQTtokenExchangeRateReq
        ANSWERS.put(5039, "SWUserOperateFavoriteGoodsAns"); // SWUserOperateFavoriteGoodsReq
        ANSWERS.put(5043, "SWCheckFavoriteGoodsStateAns"); // SWCheckFavoriteGoodsStateReq
        ANSWERS.put(5045, "SWGetRecommandGoodsKeywordInfoAns"); // SWGetRecommandGoodsKeywordInfoReq
        ANSWERS.put(5047, "SWGetUserQTBalanceExchangeInfoAns"); // SWGetUserQTBalanceExchangeInfoReq
        ANSWERS.put(5049, "SWUserGetUserBlockchainGoodsListAns"); // SWUserGetUserBlockchainGoodsListReq
        ANSWERS.put(5051, "GetQuoteGoodsTradeInfoAns"); // GetQuoteGoodsTradeInfoReq
        ANSWERS.put(5053, "GetQuoteGoodsOrderInfoAns"); // GetQuoteGoodsOrderInfoReq
        ANSWERS.put(5055, "UserModifyQuotePostFeeAns"); // UserModifyQuotePostFeeReq
        ANSWERS.put(5057, "SWSearchAndFilteGoodsListInfoAns"); // SWSearchAndFilteGoodsListInfoV2Req
        ANSWERS.put(8001, "UploadUserInfoAns"); // UploadUserInfoReq
        ANSWERS.put(8003, "QueryReviewingAns"); // QueryReviewingReq
        ANSWERS.put(8005, "QueryRequestableGoodsAns"); // QueryRequestableGoodsReq
        ANSWERS.put(8007, "RequestGoodsAns"); // RequestGoodsReq
        ANSWERS.put(8009, "QueryDonateBannersAns"); // QueryDonateBannersReq
        ANSWERS.put(8011, "QueryNeedGoodsAns"); // QueryNeedGoodsReq
        ANSWERS.put(8013, "RequestDonateAns"); // RequestDonateReq
        ANSWERS.put(8015, "UserPledgingDonateGoodsAns"); // UserPledgingDonateGoodsReq
        ANSWERS.put(8017, "QueryExplanationAns"); // QueryExplanationReq
        ANSWERS.put(8019, "QueryMarketAns"); // QueryMarketReq
        ANSWERS.put(8021, "UploadQuestionAns"); // UploadQuestionReq
        NO_REPLY.add(3144);
        NO_REPLY.add(3654);
    }

    private AnswerTable() {
    }

    /**
     * The answer class of a request command id, or null when the table has none or the class is missing.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends Message> answerOf(int commandId) {
        String name = ANSWERS.get(commandId);
        if (name == null) {
            return null;
        }
        try {
            return (Class<? extends Message>) Class.forName(PACKAGE + name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
