/*
 * Holds, as one lazily created instance reached through getInstant, the in-memory state for the
 * login user and the data fetched around them: profiles keyed by uid, followed users, balance and
 * wallet, addresses, wish categories, ad placements, privileges, key-value pairs, web tickets and
 * outfit data. Most setters replace a field or a list's contents, and most getters return the
 * stored object or scan a list for the first match, giving null when none fits. The login user's
 * profile lives in loginUserInfo and everyone else's in userInfoMap, and addUserInfo routes
 * between the two while also updating MessageCache's recent contacts. Outfit setters push change
 * notices to observers registered per list type. reset drops the per-login state but keeps config,
 * ads, wish categories and the dress observers.
 */
package com.telvivio.swapshop.cache;

import android.content.Context;
import android.content.Intent;

import com.telvivio.swapshop.entity.ConfigEntity;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.AdsPlatformConfig;
import com.telvivio.swapshop.protobuf.BlockchainWallet;
import com.telvivio.swapshop.protobuf.CollectionAccountInfo;
import com.telvivio.swapshop.protobuf.DressAllCommodityInfo;
import com.telvivio.swapshop.protobuf.DressInfoWithUserOwn;
import com.telvivio.swapshop.protobuf.FunctionModelPrivilegesInfo;
import com.telvivio.swapshop.protobuf.FunctionPrivilegesInfo;
import com.telvivio.swapshop.protobuf.ItemSettingInfo;
import com.telvivio.swapshop.protobuf.KeyValueInfo;
import com.telvivio.swapshop.protobuf.ObtainUserInfo;
import com.telvivio.swapshop.protobuf.QueryReviewingAns;
import com.telvivio.swapshop.protobuf.UserBalanceAccountInfo;
import com.telvivio.swapshop.protobuf.UserBalanceExchangeInfo;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.protobuf.UserInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.protobuf.UserPlatformInfo;
import com.telvivio.swapshop.protobuf.WebAccessTicket;
import com.telvivio.swapshop.protobuf.WhereToShowType;
import com.telvivio.swapshop.protobuf.WishGoodsType;
import com.telvivio.swapshop.ui.main.adapter.DressInfoAdapter.DressInfoChangeObserver;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Only getInstant is synchronized; the CopyOnWriteArrayList and ConcurrentHashMap fields allow
 * iteration while another thread writes, whereas the ArrayList fields and plain references have no
 * such guard.
 */
public class UserCache {
    private static UserCache instance;
    private UserInfo loginUserInfo;
    /**
     * Starts at 0 and is changed only through setLoginUserScore; reset leaves it as it is.
     */
    private int loginUserScore = 0;
    private int sessionId;
    private int customServiceUid = 0;
    /**
     * Contents are replaced by setUserNewFunctionStatusInfo, never the list object itself.
     */
    private List<UserNewFunctionStatusInfo> userNewFunctionStatusInfos = new CopyOnWriteArrayList<>();
    private List<UserPlatformInfo> userPlatformInfos = new ArrayList<>();
    /**
     * The fixed uids that isOffice accepts; the array is only read, never changed.
     */
    private final int[] officeUserIds = new int[]{88888, 10000};
    /**
     * Holds every cached profile except the login user's, which addUserInfo keeps in loginUserInfo
     * instead.
     */
    private Map<Integer, UserInfo> userInfoMap = new ConcurrentHashMap<>();
    /**
     * Kept unique by user_infos.uid through addAttendUserIfAbsent, in the order the users arrived.
     */
    private List<ObtainUserInfo> attendUsers = new CopyOnWriteArrayList<>();
    /**
     * Holds only the users that the latest addAttendUser call actually added, so callers can
     * append just the new rows.
     */
    private List<ObtainUserInfo> addAttendUsers = new CopyOnWriteArrayList<>();
    /**
     * Replaced by reference in setUserBalanceExchangeInfos, so after that call it is whatever list
     * the caller passed in.
     */
    private List<UserBalanceExchangeInfo> userBalanceExchangeInfos = new CopyOnWriteArrayList<>();
    private UserBalanceAccountInfo userBalanceAccountInfo;
    private BlockchainWallet userBlockchainWallet;
    private List<AddressInfo> myAddressInfos = new CopyOnWriteArrayList<>();
    private List<WishGoodsType> wishGoodsTypes = new CopyOnWriteArrayList<>();

    /**
     * Public and written only through initEssayModelHead and initEssayModelFoot here; nothing in
     * this class reads either field.
     */
    public String essayModelHead;
    public String essayModelFoot;

    private List<AdsPlatformConfig> adsPlatformConfigs = new CopyOnWriteArrayList<>();
    private List<FunctionModelPrivilegesInfo> functionModelPrivilegesInfos = new ArrayList<>();

    private ConfigEntity config;
    /**
     * Replaced by reference in setTickets and emptied by reset.
     */
    private ArrayList<WebAccessTicket> tickets = new ArrayList<>();

    /**
     * Both delay values are updated only when setAdsPlatformInfos gets a non-null list.
     */
    private int delayTime = 0;
    private int serviceDelayTime = 0;

    private ArrayList<QueryReviewingAns.ReviewingObject> reviewingObjects = new ArrayList<>();
    /**
     * Kept unique by key through putKeyValueInfo.
     */
    private ArrayList<KeyValueInfo> keyValueInfos = new ArrayList<>();

    private Double tokenExchangeRate;// token兑换率
    private Integer tokenFloatPrecision;// token浮动精度

    // 装扮: each user's current outfit by uid, the login user's ownership and the ways to buy
    // by dress_id, and the observers told when any of them changes, grouped by the type they
    // were added with.
    private Map<Integer, UserCurrentDressInfo> userCurrentDressInfoMap = new ConcurrentHashMap<>();
    private Map<Integer, DressInfoWithUserOwn> dressInfoOwnMap = new ConcurrentHashMap<>();
    private Map<Integer, DressAllCommodityInfo> dressCommodityInfoMap = new ConcurrentHashMap<>();
    private Map<Integer, List<DressInfoChangeObserver>> dressInfoObservers = new ConcurrentHashMap<>();

    private UserCache() {
    }

    /**
     * synchronized makes sure concurrent first calls create only one instance; every later call
     * returns that same object.
     */
    public synchronized static UserCache getInstant() {
        if (null == instance) {
            instance = new UserCache();
        }
        return instance;
    }

    /**
     * Copies the contents rather than keeping the caller's list, so later changes to that list are
     * not seen; list must not be null, since addAll on null throws.
     */
    public void setReviewing(ArrayList<QueryReviewingAns.ReviewingObject> list) {
        reviewingObjects.clear();
        reviewingObjects.addAll(list);
    }

    public List<QueryReviewingAns.ReviewingObject> getReviewing() {
        return reviewingObjects;
    }

    /**
     * Returns the first entry whose review_type is 3, or null when reviewingObjects holds none.
     */
    public QueryReviewingAns.ReviewingObject getUserReviewing() {
        for (QueryReviewingAns.ReviewingObject reviewingObject : reviewingObjects) {
            if (CommonUtil.equal(reviewingObject.review_type, 3)) {
                return reviewingObject;
            }
        }
        return null;
    }

    public UserBalanceAccountInfo getUserBalanceAccountInfo() {
        return userBalanceAccountInfo;
    }

    public void setUserBalanceAccountInfo(UserBalanceAccountInfo userBalanceAccountInfo) {
        this.userBalanceAccountInfo = userBalanceAccountInfo;
    }

    /**
     * Builds the config on first use through initConfig, so ctx is needed only for that first
     * call; later calls return the cached object.
     */
    public ConfigEntity getConfig(Context ctx) {
        if (config == null) {
            initConfig(ctx);
        }
        return config;
    }

    public void setLoginUserInfo(UserInfo loginUserInfo) {
        this.loginUserInfo = loginUserInfo;
    }

    public UserInfo getLoginUserInfo() {
        return loginUserInfo;
    }

    /**
     * A missing login user, a null uid and a uid of 0 all give 0, the same value as USERID_ERROR.
     */
    public int getLoginUserId() {
        if (loginUserInfo == null || loginUserInfo.uid == null || loginUserInfo.uid == 0) {
            return 0;
        }
        return loginUserInfo.uid;
    }

    /**
     * Null input is ignored. A profile whose uid matches getLoginUserId replaces loginUserInfo and
     * skips the recent-contact update; any other profile replaces the map entry for its uid and is
     * passed on to MessageCache.
     */
    public void addUserInfo(UserInfo userInfo, Context context) {
        if (userInfo == null) {
            return;
        }
        if (CommonUtil.equal(userInfo.uid, getLoginUserId())) {
            loginUserInfo = userInfo;
        } else {
            // put alone would already overwrite an existing entry, so the removal only matters if
            // the map is ever swapped for one that keeps old keys.
            if (userInfoMap.containsKey(userInfo.uid)) {
                userInfoMap.remove(userInfo.uid);
            }

            userInfoMap.put(userInfo.uid, userInfo);
            MessageCache.getInstant().updateRecentContact(userInfo, context);
        }
    }

    public UserInfo getUserInfo(int uid) {
        // The login user is always served from loginUserInfo; anyone else comes from userInfoMap
        // and gives null when not cached.
        if (loginUserInfo != null && CommonUtil.equal(uid, loginUserInfo.uid)) {
            return loginUserInfo;
        }
        return userInfoMap.get(uid);
    }

    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Needs a login user set first. item_no 8 rebuilds the profile with item_value as the icon,
     * item_no 4 with item_value as the nickname, and any other item_no leaves it unchanged.
     */
    public void changeLoginUser(ItemSettingInfo itemSettingInfo) {
        if (CommonUtil.equal(itemSettingInfo.item_no, 8)) {
            setLoginUserInfo(loginUserInfo.newBuilder().icon(itemSettingInfo.item_value).build());
        } else if (CommonUtil.equal(itemSettingInfo.item_no, 4)) {
            setLoginUserInfo(loginUserInfo.newBuilder().nickname(itemSettingInfo.item_value).build());
        }
    }

    /**
     * With isReset the followed list starts over; either way addAttendUsers is rebuilt. Example:
     * attendUsers uids [1,2], input uids [2,3,3], no reset, gives attendUsers [1,2,3] and
     * addAttendUsers [3], because each added entry is seen by the next check.
     */
    public void addAttendUser(List<ObtainUserInfo> obtainUserAccountInfos, boolean isReset) {
        if (isReset) {
            attendUsers.clear();
        }

        addAttendUsers.clear();
        for (ObtainUserInfo obtainUserAccountInfo : obtainUserAccountInfos) {
            addAttendUserIfAbsent(obtainUserAccountInfo);
        }
    }

    /**
     * Compares by user_infos.uid against the whole list without stopping early; both lists get the
     * entry only when no match was found.
     */
    private void addAttendUserIfAbsent(ObtainUserInfo obtainUserAccountInfo) {
        boolean exist = false;
        for (ObtainUserInfo obtainUserAccountInfo1 : attendUsers) {
            if (CommonUtil.equal(obtainUserAccountInfo1.user_infos.uid, obtainUserAccountInfo.user_infos.uid)) {
                exist = true;
            }
        }

        if (!exist) {
            attendUsers.add(obtainUserAccountInfo);
            addAttendUsers.add(obtainUserAccountInfo);
        }
    }

    public int getLoginUserScore() {
        return loginUserScore;
    }

    public void setLoginUserScore(int loginUserScore) {
        this.loginUserScore = loginUserScore;
    }

    public List<ObtainUserInfo> getAttendUser() {
        return attendUsers;
    }

    public List<ObtainUserInfo> getAddAttendUser() {
        return addAttendUsers;
    }

    /**
     * Ids come back in the same order as attendUsers, in a new list the caller may change.
     */
    public List<Integer> getAttendUserIds() {
        List<Integer> ids = new ArrayList<>();
        for (ObtainUserInfo obtainUserAccountInfo1 : attendUsers) {
            ids.add(obtainUserAccountInfo1.user_infos.uid);
        }
        return ids;
    }

    /**
     * Clears the login user's session, profiles, followed users, balance, wallet, privileges,
     * tickets and outfit data; score, custom service uid, config, addresses, ads, categories, key
     * values and dress observers survive.
     */
    public void reset() {
        loginUserInfo = null;
        sessionId = 0;
        userInfoMap.clear();
        attendUsers.clear();
        addAttendUsers.clear();
        userBalanceAccountInfo = null;
        userBlockchainWallet = null;
        functionModelPrivilegesInfos.clear();
        tickets.clear();
        userCurrentDressInfoMap.clear();
        dressInfoOwnMap.clear();
        dressCommodityInfoMap.clear();
    }

    public int getCustomServiceUid() {
        return customServiceUid;
    }

    public void setCustomServiceUid(int customServiceUid) {
        this.customServiceUid = customServiceUid;
    }

    public List<UserBalanceExchangeInfo> getUserBalanceExchangeInfos() {
        return userBalanceExchangeInfos;
    }

    /**
     * Stores the given list itself, not a copy, so the caller and this cache share it.
     */
    public void setUserBalanceExchangeInfos(List<UserBalanceExchangeInfo> userBalanceExchangeInfos) {
        this.userBalanceExchangeInfos = userBalanceExchangeInfos;
    }

    /**
     * Needs userBalanceAccountInfo already set, since the message is rebuilt from it with only the
     * collection accounts replaced.
     */
    public void setUserBalanceAccount(List<CollectionAccountInfo> collectionAccountInfos) {
        userBalanceAccountInfo = userBalanceAccountInfo.newBuilder().user_collection_account_info(collectionAccountInfos).build();
    }

    /**
     * Also needs userBalanceAccountInfo set; it keeps every field but sets the balance count to 0.
     */
    public void setUserBalance() {
        userBalanceAccountInfo = userBalanceAccountInfo.newBuilder().user_balance_count(0f).build();
    }

    /**
     * When the preference flag is false, the JSON comes from TextUtils.getJson and is later saved
     * with writeJsonToFile; when true, it is read back with getJsonFromFile. The config version is
     * stored and the init event is sent before that save.
     */
    public void initConfig(Context context) {
        boolean isFirst = SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_init_config_file", context, false);
        String jsonString;
        if (!isFirst) {
            jsonString = TextUtils.getJson(context, "config.json");
        } else {
            jsonString = TextUtils.getJsonFromFile(context, "config.json");
        }
        config = new ConfigEntity(jsonString);
        // Records the version of the config just loaded so other code can compare it later.
        SharePreferenceUtil.setSharePreferenceInt(false, "sp_data_file", "sp_config_version", context, config.configVersion);
        Intent i = new Intent("com.telvivio.swapshop.imlib.init.config.ok");
        IMUIHelper.sendEvent(i, context);

        // The save runs after the event is sent, so listeners may run before the file exists.
        if (!isFirst) {
            TextUtils.writeJsonToFile(context, "config.json", jsonString);
        }
    }

    public void initEssayModelHead(String head) {
        essayModelHead = head;
    }

    public void initEssayModelFoot(String foot) {
        essayModelFoot = foot;
    }

    public List<AddressInfo> getMyAddressInfos() {
        return myAddressInfos;
    }

    /**
     * Linear search by address_id; returns null when no address matches.
     */
    public AddressInfo getMyAddressInfo(int addressId) {
        for (AddressInfo addressInfo : myAddressInfos) {
            if (CommonUtil.equal(addressInfo.address_id, addressId)) {
                return addressInfo;
            }
        }
        return null;
    }

    /**
     * Contents are replaced in place, so references to the list returned by getMyAddressInfos stay
     * valid; addressInfos must not be null.
     */
    public void updateMyAddressInfos(List<AddressInfo> addressInfos) {
        myAddressInfos.clear();
        for (AddressInfo addressInfo : addressInfos) {
            myAddressInfos.add(addressInfo);
        }
    }

    /**
     * Null gives false; otherwise true only when the id equals one of the entries in
     * officeUserIds.
     */
    public boolean isOffice(Integer userId) {
        if (userId == null) {
            return false;
        }

        int id = userId;
        for (int i = 0; i < officeUserIds.length; i++) {
            if (id == officeUserIds[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null list clears the cached statuses; context is not used. The contents are copied, not
     * the caller's list kept.
     */
    public void setUserNewFunctionStatusInfo(List<UserNewFunctionStatusInfo> userNewFunctionStatusInfos1, Context context) {
        List<UserNewFunctionStatusInfo> userNewFunctionStatusInfos;
        if (userNewFunctionStatusInfos1 == null) {
            userNewFunctionStatusInfos = new ArrayList<>();
        } else {
            userNewFunctionStatusInfos = userNewFunctionStatusInfos1;
        }

        this.userNewFunctionStatusInfos.clear();
        this.userNewFunctionStatusInfos.addAll(userNewFunctionStatusInfos);
    }

    /**
     * Returns the first status whose function_id matches, or null.
     */
    public UserNewFunctionStatusInfo getUserNewFunctionStatusInfo(int functionId) {
        for (UserNewFunctionStatusInfo userNewFunctionStatusInfo : userNewFunctionStatusInfos) {
            if (CommonUtil.equal(userNewFunctionStatusInfo.function_id, functionId)) {
                return userNewFunctionStatusInfo;
            }
        }
        return null;
    }

    /**
     * Contents are replaced in place; a null list throws from addAll after the clear.
     */
    public void setWishGoodsType(List<WishGoodsType> wishGoodsTypes){
        this.wishGoodsTypes.clear();
        this.wishGoodsTypes.addAll(wishGoodsTypes);
    }

    /**
     * Returns a new list of the categories whose parent_id equals pid, in stored order; it is
     * empty when none match.
     */
    public List<WishGoodsType> getGoodsType(int pid){
        List<WishGoodsType> wishGoodsTypes1 = new ArrayList<>();
        for (WishGoodsType wishGoodsType : wishGoodsTypes) {
            if (CommonUtil.equal(wishGoodsType.parent_id, pid)) {
                wishGoodsTypes1.add(wishGoodsType);
            }
        }
        return wishGoodsTypes1;
    }

    public WishGoodsType getGoodsTypeInfo(int id){
        for (WishGoodsType wishGoodsType : wishGoodsTypes) {
            if (CommonUtil.equal(wishGoodsType.id, id)) {
                return wishGoodsType;
            }
        }
        return null;
    }

    /**
     * A null list still clears the cached ads but leaves both delay values as they were.
     */
    public void setAdsPlatformInfos(List<AdsPlatformConfig> adsPlatformConfigs, int delayTime, int serviceDelayTime) {
        this.adsPlatformConfigs.clear();
        if (adsPlatformConfigs != null) {
            this.adsPlatformConfigs.addAll(adsPlatformConfigs);
            this.delayTime = delayTime;
            this.serviceDelayTime = serviceDelayTime;
        }
    }

    public int getDelayTime() {
        return delayTime;
    }

    /**
     * A stored 0, which is also the value before any ads arrive, is reported as 30.
     */
    public int getServiceDelayTime() {
        if (serviceDelayTime == 0) {
            return 30;
        } else {
            return serviceDelayTime;
        }
    }

    /**
     * Both bounds are exclusive: start 0 and end 5 keep show_index 1 to 4. show_position is
     * compared by identity, which works for enum values.
     */
    public List<AdsPlatformConfig> getAdsPlatformInfo(WhereToShowType whereToShowType, int start, int end) {
        List<AdsPlatformConfig> adsPlatformConfigs1 = new ArrayList<>();
        for (int i = 0; i < adsPlatformConfigs.size(); i++) {
            AdsPlatformConfig adsPlatformConfig = adsPlatformConfigs.get(i);
            if (adsPlatformConfig.show_position == whereToShowType
                    && adsPlatformConfig.show_index < end && adsPlatformConfig.show_index > start) {
                adsPlatformConfigs1.add(adsPlatformConfig);
            }
        }
        return adsPlatformConfigs1;
    }

    public void setUserFunctionModelPrivilegesInfos(List<FunctionModelPrivilegesInfo> functionModelPrivilegesInfos) {
        this.functionModelPrivilegesInfos.clear();
        if (functionModelPrivilegesInfos != null) {
            this.functionModelPrivilegesInfos.addAll(functionModelPrivilegesInfos);
        }
    }

    /**
     * Every model with a matching function_model_id is searched, not just the first, and their
     * matching privileges are merged into one new list; a model with a null privileges list is
     * skipped.
     */
    public List<FunctionPrivilegesInfo> getUserFunctionPrivilegesInfo(int functionModelId, int privilegesObjectTypeId) {
        List<FunctionPrivilegesInfo> functionPrivilegesInfos = new ArrayList<>();
        for (int i = 0; i < functionModelPrivilegesInfos.size(); i++) {
            if (CommonUtil.equal(functionModelId, functionModelPrivilegesInfos.get(i).function_model_id)) {
                List<FunctionPrivilegesInfo> pris = functionModelPrivilegesInfos.get(i).function_privileges_infos;
                if (pris != null) {
                    for (int j = 0; j < pris.size(); j++) {
                        if (CommonUtil.equal(privilegesObjectTypeId, pris.get(j).privileges_object_type_id)) {
                            functionPrivilegesInfos.add(pris.get(j));
                        }
                    }
                }
            }
        }
        return functionPrivilegesInfos;
    }

    public void putKeyValueInfo(List<KeyValueInfo> keyValueInfos) {
        for (KeyValueInfo info : keyValueInfos) {
            putKeyValueInfo(info);
        }
    }

    /**
     * Removes every entry with the same key, then appends, so a replaced pair moves to the end of
     * the list; info.key must not be null.
     */
    public void putKeyValueInfo(KeyValueInfo info) {
        Iterator<KeyValueInfo> iterator = keyValueInfos.iterator();
        while (iterator.hasNext()) {
            if (info.key.equals(iterator.next().key)) {
                iterator.remove();
            }
        }
        keyValueInfos.add(info);
    }

    /**
     * key must not be null; returns the first pair with that key, or null.
     */
    public KeyValueInfo getKeyValueInfo(String key) {
        for (KeyValueInfo keyValueInfo : keyValueInfos) {
            if (key.equals(keyValueInfo.key)) {
                return keyValueInfo;
            }
        }
        return null;
    }

    public List<UserPlatformInfo> getUserPlatformInfos() {
        return userPlatformInfos;
    }

    /**
     * Stores the caller's list itself; getThirdLoginPlatformInfo iterates it, so it should not be
     * null.
     */
    public void setUserPlatformInfos(List<UserPlatformInfo> userPlatformInfos) {
        this.userPlatformInfos = userPlatformInfos;
    }

    /**
     * True when any stored platform has login_type equal to thirdId.
     */
    public boolean isThirdLoginPlatformExist(int thirdId) {
        return null != getThirdLoginPlatformInfo(thirdId);
    }

    public UserPlatformInfo getThirdLoginPlatformInfo(int thirdId) {
        for (UserPlatformInfo info : userPlatformInfos) {
            if (CommonUtil.equal(info.login_type, thirdId)) {
                return info;
            }
        }
        return null;
    }

    public void setUserBlockchainWallet(BlockchainWallet userBlockchainWallet) {
        this.userBlockchainWallet = userBlockchainWallet;
    }

    public BlockchainWallet getUserBlockchainWallet() {
        return userBlockchainWallet;
    }

    public void setTokenExchangeRate(Double exchangeRate) {
        this.tokenExchangeRate = exchangeRate;
    }

    public Double getTokenExchangeRate() {
        return this.tokenExchangeRate;
    }

    public void setTokenFloatPrecision(Integer tokenFloatPrecision) {
        this.tokenFloatPrecision = tokenFloatPrecision;
    }

    public Integer getTokenFloatPrecision() {
        return this.tokenFloatPrecision;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setTickets(ArrayList<WebAccessTicket> tickets) {
        this.tickets = tickets;
    }

    public ArrayList<WebAccessTicket> getTickets() {
        return tickets;
    }

    /**
     * Stores a user's current outfit, replacing the one cached for that uid. A change of the login
     * user's outfit is told to the dress observers. context is not needed by the cache itself.
     */
    public void setUserDressInfo(UserCurrentDressInfo info, Context context) {
        if (info == null || info.uid == null) {
            return;
        }
        // Stored before notifying, so observers already read the new outfit.
        userCurrentDressInfoMap.put(info.uid, info);
        if (CommonUtil.equal(info.uid, getLoginUserId())) {
            notifyDressInfoObservers();
        }
    }

    /**
     * Returns null when the outfit of uid has not been fetched yet.
     */
    public UserCurrentDressInfo getUserCurrentDressInfo(int uid) {
        return userCurrentDressInfoMap.get(uid);
    }

    /**
     * Replaces the cached ownership of each given dress, then tells the dress observers.
     */
    public void setDressInfoOwns(List<DressInfoWithUserOwn> dressInfoOwns) {
        if (dressInfoOwns == null) {
            return;
        }
        for (DressInfoWithUserOwn own : dressInfoOwns) {
            if (own != null && own.dress_id != null) {
                dressInfoOwnMap.put(own.dress_id, own);
            }
        }
        // Observers are told even when the list is empty or every entry was skipped.
        notifyDressInfoObservers();
    }

    /**
     * Returns null when the ownership of the dress has not been fetched yet.
     */
    public DressInfoWithUserOwn getDressInfoWithUserOwn(int dressId) {
        return dressInfoOwnMap.get(dressId);
    }

    /**
     * Replaces the cached ways to buy each given dress, then tells the dress observers.
     */
    public void putDressCommodityInfos(List<DressAllCommodityInfo> dressAllCommodityInfos) {
        if (dressAllCommodityInfos == null) {
            return;
        }
        for (DressAllCommodityInfo info : dressAllCommodityInfos) {
            if (info != null && info.dress_id != null) {
                dressCommodityInfoMap.put(info.dress_id, info);
            }
        }
        notifyDressInfoObservers();
    }

    /**
     * Returns null when the ways to buy the dress have not been fetched yet.
     */
    public DressAllCommodityInfo getAllCommodityInfo(int dressId) {
        return dressCommodityInfoMap.get(dressId);
    }

    /**
     * Adds an observer under type (a dress list kind); clearDressInfoObserver(type) drops them
     * all again.
     */
    public void addDressInfoObservers(DressInfoChangeObserver observer, int type) {
        if (observer == null) {
            return;
        }
        // A type seen for the first time gets its own CopyOnWriteArrayList, so notifying can
        // iterate it while observers are added.
        List<DressInfoChangeObserver> observers = dressInfoObservers.get(type);
        if (observers == null) {
            observers = new CopyOnWriteArrayList<>();
            dressInfoObservers.put(type, observers);
        }
        observers.add(observer);
    }

    public void clearDressInfoObserver(int type) {
        dressInfoObservers.remove(type);
    }

    /**
     * Each observer is called on the caller's thread with the type it was added under.
     */
    private void notifyDressInfoObservers() {
        // Types are visited in the map's iteration order, which ConcurrentHashMap does not fix;
        // within one type, observers are called in the order they were added.
        for (Map.Entry<Integer, List<DressInfoChangeObserver>> entry : dressInfoObservers.entrySet()) {
            for (DressInfoChangeObserver observer : entry.getValue()) {
                observer.dressChange(entry.getKey());
            }
        }
    }

    /**
     * Equals the 0 that getLoginUserId returns when there is no usable login uid.
     */
    public static final int USERID_ERROR = 0;
}
