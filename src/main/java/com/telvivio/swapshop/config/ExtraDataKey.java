/*
 * Defines a holder of public static final String constants, each naming a string key that labels
 * data such as goods, orders, coupons, essays, payment details, envelopes and rant-prefixed items
 * when it is passed between parts of the program. The class only names the keys and never reads or
 * writes any value, so a writer and a reader agree only while both use the same constant or
 * exactly the same text. Each constant is a compile-time constant, so the Java compiler copies its
 * text into every class that references it. A changed value therefore reaches a caller only after
 * that caller is recompiled.
 */
package com.telvivio.swapshop.config;

/**
 * Holds no instance state and no methods and serves only as a namespace for the constants below.
 * Callers write ExtraDataKey.NAME and never need an instance. The order of declarations carries no
 * meaning; only each string value matters.
 */
public class ExtraDataKey {
    /**
     * Keys match by exact, case-sensitive string content. Renaming a constant is harmless for Java
     * code that references it, but editing a value stops matching any stored or sent data, or any
     * hand-written literal, that still uses the old text. Most values are lower-case snake_case
     * words, and the few that differ in case or punctuation are noted where they appear.
     */
    public static final String INTENT_KEY_GOODS_LIST = "goods_list";
    /**
     * "position" is one of several index-like keys, alongside "choose_index" and "current_index".
     * Each is a distinct string, so a value stored under one is not found under another.
     */
    public static final String INTENT_KEY_POSITION = "position";
    public static final String INTENT_KEY_REWARD_INFO = "reward_info";
    public static final String INTENT_KEY_GOODS_INFO = "goods_info";
    public static final String INTENT_KEY_EXPRESS_INFO = "express_info";
    public static final String INTENT_KEY_COUPON_INFO = "coupon_info";
    public static final String INTENT_KEY_TOPIC_INFO_LIST = "topic_info_list";
    /**
     * The plural "sign_day_infos" and the flag key "is_signed_today" below are separate entries.
     * Setting one does not imply or fill the other.
     */
    public static final String INTENT_KEY_SIGN_DAY_INFOS = "sign_day_infos";
    public static final String INTENT_KEY_SUPPORT_PAY_TYPE = "support_pay_type";
    /**
     * Distinct from "position" and "current_index", even though all three hold an index-like
     * value.
     */
    public static final String INTENT_KEY_CHOOSE_INDEX = "choose_index";
    public static final String INTENT_KEY_GOODS_CATEGORY = "goods_category";
    public static final String INTENT_KEY_FUNCTIONAL_ITEM = "functional_item";
    public static final String INTENT_KEY_EXPRESS_PRIZE = "express_prize";
    public static final String INTENT_KEY_REQUEST_TYPE = "request_type";
    public static final String INTENT_KEY_IMAGE_URL = "image_url";
    public static final String INTENT_KEY_IMAGE_SCALE = "image_scale";
    public static final String INTENT_KEY_IS_SIGNED_TODAY = "is_signed_today";
    public static final String INTENT_KEY_IS_ONLINE_MESSAGE = "is_online_message";
    public static final String INTENT_KEY_GOODS_COMMENT_TOTAL_CNT = "goods_comment_total_cnt";
    public static final String INTENT_KEY_CONTACT_TYPE = "contact_type";
    public static final String INTENT_KEY_FILTER_TYPE = "filter_type";
    public static final String INTENT_KEY_FILTER_INFO = "filter_info";
    public static final String INTENT_KEY_USER_LIST = "user_list";
    public static final String INTENT_KEY_RED_ENVELOPES = "red_envelopes";
    public static final String INTENT_KEY_USER_RED_ENVELOPES_LIST = "user_red_envelopes_list";
    public static final String INTENT_KEY_MY_PAY_COIN = "my_pay_coin";
    /**
     * The constant name has a MY_ segment that its value "envelope_account" lacks. Lookups depend
     * only on the value, so that text is what a literal elsewhere must match.
     */
    public static final String INTENT_KEY_MY_ENVELOPE_ACCOUNT = "envelope_account";
    /**
     * As with the account key above, the MY_ in the name does not appear in the value
     * "envelope_num".
     */
    public static final String INTENT_KEY_MY_ENVELOPE_NUM = "envelope_num";
    public static final String INTENT_KEY_USER_SETTING_INFO = "user_setting_info";
    public static final String INTENT_KEY_BANNER_INFO = "banner_info";
    public static final String INTENT_KEY_SEARCH_KEYWORD = "search_keyword";
    public static final String INTENT_KEY_CONTRACT_URL = "contract_url";
    public static final String INTENT_KEY_GOODS_TYPE = "goods_type";
    public static final String INTENT_KEY_OPERATION_TYPE = "operation_type";
    public static final String INTENT_KEY_PIC_MD5 = "pic_md5";
    public static final String INTENT_KEY_PIC_TYPE = "pic_type";
    public static final String INTENT_KEY_REMAINDER_GOODS_VOTE = "remainder_goods_vote";
    public static final String INTENT_KEY_PHONE = "phone";
    public static final String INTENT_KEY_GOODS_CATEGORY_INFO = "goods_category_info";
    public static final String INTENT_KEY_SEX = "sex";
    public static final String INTENT_KEY_OPEN_ID = "open_id";
    public static final String INTENT_KEY_NICKNAME = "nickname";
    public static final String INTENT_KEY_PASSWORD = "password";
    public static final String INTENT_KEY_PASSWORD_TYPE = "password_type";
    public static final String INTENT_KEY_USER_ACCOUNT = "user_account";
    public static final String INTENT_KEY_ACCESS_TOKEN = "access_token";
    public static final String INTENT_KEY_ACTIVITY_TITLE = "activity_title";
    public static final String INTENT_KEY_ACTIVITY_ENTRY_URL = "activity_entry_url";
    public static final String INTENT_KEY_ACTIVITY_STATUS = "activity_status";
    public static final String INTENT_KEY_SESSION_ID = "session_id";
    public static final String INTENT_KEY_LOGIN_TYPE = "login_type";
    public static final String INTENT_KEY_BARCODE_CONTENT = "barcode_content";
    public static final String INTENT_KEY_REVIEWING_LIST = "reviewing_list";
    public static final String INTENT_KEY_ORDER_TRADE_NUM = "order_trade_num";
    public static final String INTENT_KEY_ORDER_STATUS = "order_status";
    public static final String INTENT_KEY_COMMENT_ID = "comment_id";
    public static final String INTENT_KEY_COMMENT_INFO = "comment_info";
    public static final String INTENT_KEY_ESSAY_INFO = "essay_info";
    public static final String INTENT_KEY_TIPS = "tips";
    public static final String INTENT_KEY_ATTEND_USER_INFO = "attend_user_info";
    public static final String INTENT_KEY_WISH_GOODS = "wish_goods";
    public static final String INTENT_KEY_GOODS_STATUS = "goods_status";
    public static final String INTENT_KEY_OPERATION_GOODS = "operation_goods";
    public static final String INTENT_KEY_BARCODE_INFO = "barcode_info";
    /**
     * The name ends in MSG_ID_KEY while the value is "message_id". Only the value identifies the
     * entry, so code that uses a literal must write "message_id".
     */
    public static final String INTENT_KEY_MSG_ID_KEY = "message_id";
    public static final String INTENT_KEY_ESSAY_DETAIL = "essay_detail";
    public static final String INTENT_KEY_MY_GOODS_TYPE = "my_goods_type";
    public static final String INTENT_KEY_MORE_GOODS_COMMENT = "more_goods_comment";
    public static final String INTENT_KEY_WEB_URL = "web_url";
    public static final String INTENT_KEY_WEB_TITLE = "web_title";
    public static final String INTENT_KEY_WEB_ACCESS_TICKET = "web_access_ticket";
    public static final String INTENT_KEY_ORDER_ID = "order_id";
    /**
     * The only value here that contains a dot. Any consumer that treats dots in keys as path
     * separators would see two parts instead of one flat key, while plain string matching sees the
     * whole text.
     */
    public static final String INTENT_KEY_REFUND_STANDARD_IMAGE = "refund_standard.image";
    public static final String INTENT_KEY_GOODS_ORDER_INFO = "goods_order_info";
    public static final String INTENT_KEY_NEED_UPDATE = "need_update";
    public static final String INTENT_KEY_VALID_COUPON = "valid_coupon";
    /**
     * A mixed-case value. Because matching is case-sensitive, "wx_unionid" in all lower case would
     * name a different entry.
     */
    public static final String INTENT_KEY_WX_UNIONID = "wx_unionId";
    public static final String INTENT_KEY_USER_EVALUATION_INFO = "user_evaluation_info";
    public static final String INTENT_KEY_MESSAGE_OBJECT = "message_object";
    public static final String INTENT_KEY_NEED_FINISH = "need_finish";
    public static final String INTENT_KEY_LOGISTIC_MODE = "logistic_mode";
    public static final String INTENT_KEY_UID = "uid";
    public static final String INTENT_KEY_LOGISTIC_URL = "logistic_url";
    public static final String INTENT_KEY_LOGISTIC_HTTP_HEADER = "logistic_http_header";
    /**
     * The four config_ keys (version, url, encrypted, compress) are independent entries. Nothing
     * in this class ties them together or requires them to be set as a group.
     */
    public static final String INTENT_KEY_CONFIG_VERSION = "config_version";
    public static final String INTENT_KEY_CONFIG_URL = "config_url";
    public static final String INTENT_KEY_CONFIG_ENCRYPTED = "config_encrypted";
    public static final String INTENT_KEY_CONFIG_COMPRESS = "config_compress";
    public static final String INTENT_KEY_TRADE_TYPE = "trade_type";
    public static final String INTENT_KEY_TRADE_LIST = "trade_list";
    public static final String INTENT_KEY_KEY_VALUE_CONTENT = "key_value_content";
    public static final String INTENT_KEY_COMMON_ACTIVITY = "common_activity";
    public static final String INTENT_KEY_NOTIFY_MSG_INFO = "notify_msg_info";
    public static final String INTENT_KEY_USER_EXCHANGE_TRADE_NO = "user_exchange_trade_no";
    public static final String INTENT_KEY_ORDER_TYPE = "order_type";
    public static final String INTENT_KEY_WISH_ORDER_LIST = "wish_order_list";
    public static final String INTENT_KEY_ORDER_LIST = "order_list";
    public static final String INTENT_KEY_ORDER_FILTER_INFO = "order_filter_info";
    public static final String INTENT_KEY_LOTTERY_COUNT = "lottery_count";
    public static final String INTENT_KEY_LOTTERY_RECORD = "lottery_record";
    public static final String INTENT_KEY_GRAB_ENVELOPE_RESULT = "grab_envelope_result";
    /**
     * The one value written entirely in upper case. A literal "image_type" would not match it.
     */
    public static final String INTENT_KEY_IMAGE_TYPE = "IMAGE_TYPE";
    public static final String INTENT_KEY_LOTTERY_RESULT = "lottery_result";
    public static final String INTENT_KEY_LOTTERY_INFO = "lottery_info";
    public static final String INTENT_KEY_USER_BALANCE_INFO = "user_balance_info";
    public static final String INTENT_KEY_ESSAY_INDEX = "essay_index";
    public static final String INTENT_KEY_ESSAY_LIST = "essay_list";
    public static final String INTENT_KEY_PAY_TYPE = "pay_type";
    public static final String INTENT_KEY_PAY_ORDER_ID = "pay_order_id";
    public static final String INTENT_KEY_PAY_RESULT = "pay_result";
    public static final String INTENT_KEY_CAN_MERGE_CNT = "can_merge_cnt";
    public static final String INTENT_KEY_MAX_MERGE_COUNT = "max_merge_count";
    public static final String INTENT_KEY_MERGE_GOODS_ORDER_ID = "merge_goods_order_id";
    public static final String INTENT_KEY_POINT_FEE_RATE = "point_fee_rate";
    public static final String INTENT_KEY_WISH_ORDER_DETAIL = "wish_order_detail";
    public static final String INTENT_KEY_WITH_DRAW_COUNT = "with_draw_count";
    public static final String INTENT_KEY_WITH_DRAW_FEE = "with_draw_fee";
    public static final String INTENT_KEY_SNATCH_GOODS_INFO = "snatch_goods_info";
    /**
     * The "_with_me" key is separate from "snatch_goods_info" above. A value stored under the
     * plain key is not visible under this one, and the same holds for the auction and blockchain
     * pairs that follow.
     */
    public static final String INTENT_KEY_SNATCH_GOODS_INFO_WITH_ME = "snatch_goods_info_with_me";
    public static final String INTENT_KEY_AUCTION_GOODS_INFO = "auction_goods_info";
    public static final String INTENT_KEY_AUCTION_GOODS_INFO_WITH_ME = "auction_goods_info_with_me";
    public static final String INTENT_KEY_BLOCKCHAIN_GOODS_INFO = "blockchain_goods_info";
    public static final String INTENT_KEY_BLOCKCHAIN_GOODS_INFO_WITH_ME = "blockchain_goods_info_with_me";
    public static final String INTENT_KEY_ESSAY_GOODS_INFO = "essay_goods_info";
    public static final String INTENT_KEY_FAVORITE_GOODS_STATE = "favorite_goods_state";
    public static final String INTENT_KEY_FAVORITE_GOODS = "favorite_goods";
    public static final String INTENT_KEY_CAN_UPLOAD_ORIGINAL_IMAGE = "can_upload_original_image";
    public static final String INTENT_KEY_NOTIFY_TITLE = "notify_title";
    public static final String INTENT_KEY_NOTIFY_CONTENT = "notify_content";
    public static final String INTENT_KEY_GOODS_ORDER_INFO_LIST = "goods_order_info_list";
    public static final String INTENT_KEY_PRE_PAY_INFO = "pre_pay_info";
    public static final String INTENT_KEY_SHARE_KEY_INFO = "share_key_info";
    /**
     * The value "wish_share_key" is a prefix of "wish_share_key_for_share" further down, but the
     * two are separate keys because matching compares the whole string.
     */
    public static final String INTENT_KEY_WISH_SHRE_KEY = "wish_share_key";
    /**
     * The value is "share_key_notice" even though the constant name reads SHARE_KEY_NOTIE. Code
     * using a literal must match the value.
     */
    public static final String INTENT_KEY_SHARE_KEY_NOTIE = "share_key_notice";
    /**
     * Like its sibling key above, the name reads WISH_SHRE while the value reads "wish_share_url".
     */
    public static final String INTENT_KEY_WISH_SHRE_URL = "wish_share_url";
    public static final String INTENT_KEY_WEIXIN_PREPAY_ID = "weixin_prepay_id";
    public static final String INTENT_KEY_WISH_SHARE_KEY_FOR_SHARE = "wish_share_key_for_share";
    public static final String INTENT_KEY_SELECT_COUPONS = "select_coupons";
    public static final String INTENT_KEY_USER_AUTH_TYPE = "user_auth_type";
    public static final String INTENT_KEY_USER_AUTH_STATUS = "user_auth_status";
    public static final String INTENT_KEY_PIC_MESSAGE = "pic_message";
    public static final String INTENT_KEY_ENVELOPE_ID = "envelope_id";
    /**
     * Start and end times for envelopes use two separate keys, so a reader needs both entries to
     * rebuild the range.
     */
    public static final String INTENT_KEY_ENVELOPE_START_TIME = "envelope_start_time";
    public static final String INTENT_KEY_ENVELOPE_END_TIME = "envelope_end_time";
    public static final String INTENT_KEY_ENVELOPE_INFO = "envelope_info";
    public static final String INTENT_KEY_DISTRIBUTION_TIME = "distribution_time";
    public static final String INTENT_KEY_SELECT_CROP_IMAGES = "select_crop_images";
    public static final String INTENT_KEY_INVALID_COUPON = "invalid_coupon";
    public static final String INTENT_KEY_COUPON_USE_TYPE = "coupon_use_type";
    public static final String INTENT_KEY_COUPON_LIST = "coupon_list";
    public static final String INTENT_KEY_BLOCKCHAIN_GOODS_LIST = "blockchain_goods_list";
    public static final String INTENT_KEY_INPUT_INFO = "input_info";
    public static final String INTENT_KEY_GOODS_ORDER_ROLL_BACK_INFO = "goods_order_roll_back_info";
    public static final String INTENT_KEY_NOTIFY_URL = "notify_url";
    public static final String INTENT_KEY_EXPRESS_STATE = "express_state";
    public static final String INTENT_KEY_SCROLL_SHOW_INFO = "scroll_show_info";
    public static final String INTENT_KEY_CHARITY_EXPLANATION = "charity_explanation";
    public static final String INTENT_KEY_CHARITY_BANNER_INFO = "charity_banner_info";
    /**
     * The constant name reads MARKRT while its value reads "charity_market_infos". Only the value
     * takes part in matching.
     */
    public static final String INTENT_KEY_CHARITY_MARKRT_INFOS = "charity_market_infos";
    /**
     * This constant's name begins with INTETN_ rather than INTENT_, so a search for the
     * INTENT_KEY_ prefix misses it. Its value follows the same lower-case pattern as its
     * neighbours.
     */
    public static final String INTETN_KEY_CHARITY_REVIEWING_INFO = "charity_reviewing_info";
    public static final String INTENT_KEY_CHARITY_NEED_GOODS = "charity_need_goods";
    public static final String INTENT_KEY_CHARITY_OPERATION_NEED_GOODS = "charity_operation_need_goods";
    public static final String INTENT_KEY_NEED_SHOW_PUZZLE = "need_show_puzzle";
    public static final String INTENT_KEY_RECENT_TRADE_INFO = "recent_trade_info";
    public static final String INTENT_KEY_RESULT_STRING = "result_string";
    public static final String INTENT_KEY_RESULT_CODE = "result_code";
    public static final String INTENT_KEY_REPORT_ID = "report_id";
    public static final String INTENT_KEY_REPORT_TYPE = "report_type";
    public static final String INTENT_KEY_REQUESTABLE_GOODS = "requestable_goods";
    public static final String INTENT_KEY_REQUEST_GOODS_TYPE = "request_goods_type";
    public static final String INTENT_KEY_COMMENT_NUMBER = "comment_number";
    public static final String INTENT_KEY_WISH_GOODS_LIST = "wish_goods_list";
    public static final String INTENT_KEY_GIFT_SHOW_CONTENT = "gift_show_content";
    public static final String INTENT_KEY_USER_PUBLIC_GOODS_INFO = "user_public_goods_info";
    public static final String INTENT_KEY_ESSAY_ARTICLE_PREVIEW = "essay_article_preview";
    public static final String INTENT_KEY_ESSAY_TOPIC_INFO = "essay_topic_info";
    public static final String INTENT_KEY_RECOMMEND_ESSAY_INFO = "recommend_essay_info";
    public static final String INTENT_KEY_ESSAY_MODEL_VERSION = "essay_model_version";
    public static final String INTENT_KEY_ESSAY_MODEL_HEADER_URL = "essay_model_header_url";
    public static final String INTENT_KEY_ESSAY_MODEL_FOOTER_URL = "essay_model_footer_url";
    public static final String INTENT_KEY_ADS_INFO = "ads_info";
    public static final String INTENT_KEY_TOP_ESSAY_INFO = "top_essay_info";
    /**
     * The rant_ keys form a family that shares a prefix, yet each is matched as a whole string.
     * Sharing a prefix gives no grouping or lookup by prefix.
     */
    public static final String INTENT_KEY_RANT_LEASE_ORDER_INFO = "rant_lease_order_info";
    public static final String INTENT_KEY_RANT_CATEGORY = "rant_category";
    public static final String INTENT_KEY_RANT_DEPOSIT_DISCOUNT_INFO = "rant_deposit_discount_info";
    public static final String INTENT_KEY_RANT_COUPON_INFO = "rant_coupon_info";
    public static final String INTENT_KEY_RANT_BUY_TYPE = "rant_buy_type";
    public static final String INTENT_KEY_ADDRESS_ID = "address_id";
    public static final String INTENT_KEY_BUTTON_ENTRY_INFO = "button_entry_info";
    public static final String INTENT_KEY_RANT_COMMENT_LIST = "rant_comment_list";
    public static final String INTENT_KEY_ADDRESS_INFO = "address_info";
    public static final String INTENT_KEY_DRESS_INFO_LIST = "dress_info_list";
    public static final String INTENT_KEY_DRESS_BUY_INFO = "dress_buy_info";
    public static final String INTENT_KEY_LEASE_FEE_INFO = "lease_fee_info";
    /**
     * Distinct from "rant_category" above. A value stored under one key is not returned under the
     * other.
     */
    public static final String INTENT_KEY_RANT_CATEGORY_ID = "rant_category_id";
    public static final String INTENT_KEY_RANT_APPOINT_ACTIVITY_BANNER = "rant_appoint_activity_banner";
    public static final String INTENT_KEY_RANT_APPOINT_ACTIVITY_GOODS = "rant_appoint_activity_goods";
    public static final String INTENT_KEY_RANT_ACTIVITY = "rant_activity";
    public static final String INTENT_KEY_RANT_SKU_LIST = "rant_sku_list";
    public static final String INTENT_KEY_RANT_FILTER_INFO = "rant_filter_info";
    public static final String INTENT_KEY_RANT_SKU_SPECIFICATION_INFO_LIST = "rant_sku_specification_info_list";
    public static final String INTENT_KEY_RANT_QUESTION_INFO = "rant_question_info";
    /**
     * The end-time key is declared before the start-time key. Declaration order does not matter,
     * but a reader needs both entries for a full range.
     */
    public static final String INTENT_KEY_RANT_END_TIME = "rant_end_time";
    public static final String INTENT_KEY_RANT_START_TIME = "rant_start_time";
    public static final String INTENT_KEY_RANT_SKU_ORDER_ID = "rant_sku_order_id";
    public static final String INTENT_KEY_RANT_TYPE = "rant_type";
    public static final String INTENT_KEY_RANT_ACTIVITY_ID = "rant_activity_id";
    public static final String INTENT_KEY_RANT_LEASE_SKU_ORDER_LIST = "rant_lease_sku_order_list";
    public static final String INTENT_KEY_USER_RANT_EXTEND_INFO = "user_rant_extend_info";
    public static final String INTENT_KEY_QUERY_TYPE = "query_type";
    public static final String INTENT_KEY_RANT_SKU_INFO = "rant_sku_info";
    public static final String INTENT_KEY_RANT_SKU_SPECIFICATION_GOODS_LIST = "rant_sku_specification_goods_list";
    public static final String INTENT_KEY_RANT_SKU_ORDER_INFO = "rant_sku_order_info";
    /**
     * A plural value ("ids"), separate from "query_coupon_order_id" on the next line.
     */
    public static final String INTENT_KEY_QUERY_COUPON_PACKET_IDS = "query_coupon_packet_ids";
    public static final String INTENT_KEY_QUERY_COUPON_ORDER_ID = "query_coupon_order_id";
    public static final String INTENT_KEY_RANT_SKU_ORDER_LIST = "rant_sku_order_list";
    public static final String INTENT_KEY_RANT_ORDER_TIPS = "rant_order_tips";
    public static final String INTENT_KEY_RANT_SKU_PACKAGE_INFOS = "rant_sku_package_infos";
    public static final String INTENT_KEY_CURRENT_INDEX = "current_index";
    public static final String INTENT_KEY_RANT_BUY_GROUP_INFO = "rant_buy_group_info";
    public static final String INTENT_KEY_ACCOUNT_INFO = "account_info";
    public static final String INTENT_KEY_ACTIVITY_OPEN_FOR = "activity_open_for";
    public static final String INTENT_KEY_ACTIVITY_OPEN_FROM = "activity_open_from";
    public static final String INTENT_KEY_BLOCKCHAIN_PREPAY_INFO = "blockchain_prepay_info";
    public static final String INTENT_KEY_BLOCKCHAIN_WALLET = "blockchain_wallet";
    public static final String INTENT_KEY_CHARITY_REQUEST_NOTICE = "charity_request_notice";
    public static final String INTENT_KEY_COMMON_LANGUAGES = "common_languages";
    public static final String INTENT_KEY_GET_TYPE = "get_type";
    /**
     * The constant name contains GET_ while the value "waite_vote_goods_info" does not. A literal
     * must use the value.
     */
    public static final String INTENT_KEY_GET_WAITE_VOTE_GOODS_INFO = "waite_vote_goods_info";
    public static final String INTENT_KEY_GOODS_WEIGHT = "goods_weight";
    public static final String INTENT_KEY_GUIDE_TYPE = "guide_type";
    public static final String INTENT_KEY_LOGISTIC_INFO = "logistic_info";
    /**
     * Latitude and longitude use two separate keys, so both must be set and read to carry a single
     * map position.
     */
    public static final String INTENT_KEY_MAP_LATITUDE = "map_latitude";
    public static final String INTENT_KEY_MAP_LONGITUDE = "map_longitude";
    public static final String INTENT_KEY_MSG_SEQ_NUM = "msg_seq_num";
    public static final String INTENT_KEY_MSG_TITLE = "msg_title";
    public static final String INTENT_KEY_MSG_USE_TYPE = "msg_use_type";
    public static final String INTENT_KEY_NOTIFY_TYPE = "notify_type";
    public static final String INTENT_KEY_OPERATION_GOODS_ID = "operation_goods_id";
    public static final String INTENT_KEY_OPERATION_ID = "operation_id";
    public static final String INTENT_KEY_ORDER_STATUS_NOTIFY_INFO = "order_status_notify_info";
    public static final String INTENT_KEY_PAY_ORDER_FEE = "pay_order_fee";
    public static final String INTENT_KEY_PAY_ORDER_INFO = "pay_order_info";
    public static final String INTENT_KEY_PAY_ORDER_NO = "pay_order_no";
    public static final String INTENT_KEY_PRICE = "price";
    public static final String INTENT_KEY_PROBLEM_ID = "problem_id";
    public static final String INTENT_KEY_PROBLEM_TYPE = "problem_type";
    public static final String INTENT_KEY_QUESTIONNAIRE_INFO = "questionnaire_info";
    public static final String INTENT_KEY_RECOMMEND_KEY_WORD = "recommend_key_word";
    public static final String INTENT_KEY_RED_PACKET_RAIN_RESULT = "red_packet_rain_result";
    public static final String INTENT_KEY_SEARCH_GOODS = "search_goods";
    public static final String INTENT_KEY_SEARCH_KEYWORD_LIST = "search_keyword_list";
    public static final String INTENT_KEY_TOPIC_INFO_RECOMMEND = "topic_info_recommend";
    /**
     * To add a key, append another public static final String whose value is not already used
     * above. Two constants with equal text would address the same entry and could not be told
     * apart.
     */
    public static final String INTENT_KEY_USER_PLATFORM = "user_platform";
}
