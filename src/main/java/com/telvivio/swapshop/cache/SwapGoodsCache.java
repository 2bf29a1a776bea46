/*
 * Holds the app's in-memory copies of goods lists, goods orders, banners, topics, essays and point
 * trades, shared through one lazily created instance that getInstant hands out. Most data sits in
 * ConcurrentHashMap or CopyOnWriteArrayList containers, so readers can iterate while writers
 * replace entries. Lookups by id scan every goods or order list. Writes for ids not cached yet
 * land in the list under key 0. Topic lists are also written to DiskCacheManager whenever they are
 * replaced, while everything else lives only in memory and is rebuilt or updated by the setters
 * and update methods.
 */
package com.telvivio.swapshop.cache;

import com.telvivio.swapshop.cache.utils.DiskCacheManager;
import com.telvivio.swapshop.protobuf.BannerInfo;
import com.telvivio.swapshop.protobuf.EssayInfoWithDynamic;
import com.telvivio.swapshop.protobuf.EssayInfoWithMe;
import com.telvivio.swapshop.protobuf.GoodsCommonInfoForNormal;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsOrderInfo;
import com.telvivio.swapshop.protobuf.PointTrade;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.protobuf.TopicInfoWithMe;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SwapGoodsCache {

    /**
     * Created on the first getInstant call and kept for the life of the process, so every caller
     * shares the same maps and lists.
     */
    private static SwapGoodsCache instance = null;

    /**
     * Goods lists grouped by an integer key. Key 0 also collects goods that addGoodsInfo could not
     * find in any list.
     */
    private Map<Integer, CopyOnWriteArrayList<GoodsInfo>> goodsLists = new ConcurrentHashMap<Integer, CopyOnWriteArrayList<GoodsInfo>>();
    /**
     * Keyed like goodsLists; removeGoodsList drops the same key from both maps.
     */
    private Map<Integer, CopyOnWriteArrayList<GoodsInfo>> goodsListsAux = new ConcurrentHashMap<Integer, CopyOnWriteArrayList<GoodsInfo>>();

    /**
     * Orders grouped by an integer key. Key 0 also collects orders that addMyGoodsOrderInfo could
     * not find in any list.
     */
    private Map<Integer, CopyOnWriteArrayList<GoodsOrderInfo>> myGoodsOrders = new ConcurrentHashMap<Integer, CopyOnWriteArrayList<GoodsOrderInfo>>();
    private Map<Integer, CopyOnWriteArrayList<GoodsOrderInfo>> myAddGoodsOrders = new ConcurrentHashMap<Integer, CopyOnWriteArrayList<GoodsOrderInfo>>();

    /**
     * Banner lists keyed by channel type, holding whatever list object the caller passed to
     * setBannerInfoMaps.
     */
    private Map<Integer, List<BannerInfo>> bannerInfos = new ConcurrentHashMap<Integer, List<BannerInfo>>();
    private List<TopicInfo> topicInfos = new CopyOnWriteArrayList<TopicInfo>();
    private List<TopicInfo> myTopicInfos = new CopyOnWriteArrayList<TopicInfo>();
    /**
     * Per-topic state keyed by topic id; updateTopicStar edits its topic_iscare flag.
     */
    private Map<Integer,TopicInfoWithMe> topicInfoWithMe =new ConcurrentHashMap<Integer, TopicInfoWithMe>();

    /**
     * Keyed by essay id; updateEssayStar and updateEssayComment adjust the star and comment counts
     * held here.
     */
    private Map<Integer,EssayInfoWithDynamic> essayInfoWithDynamic =new ConcurrentHashMap<Integer, EssayInfoWithDynamic>();
    private Map<Integer,EssayInfoWithMe> essayInfoWithMe = new ConcurrentHashMap<Integer, EssayInfoWithMe>();

    private List<PointTrade> recentPointTrades =new CopyOnWriteArrayList<PointTrade>();
    private List<PointTrade> myPointTrades =new CopyOnWriteArrayList<PointTrade>();

    private List<PointTrade> sellRecentPointTrades =new CopyOnWriteArrayList<PointTrade>();
    private List<PointTrade> mySellPointTrades =new CopyOnWriteArrayList<PointTrade>();

    /**
     * Keyed by goods_id; setGoodsCommonInfo replaces any earlier value for the same goods.
     */
    private Map<Integer,GoodsCommonInfoForNormal> commonInfoForNormal = new ConcurrentHashMap<Integer, GoodsCommonInfoForNormal>();


    private SwapGoodsCache() {
    }

    /**
     * Synchronized so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized SwapGoodsCache getInstant() {
        if (instance == null) {
            instance = new SwapGoodsCache();
        }
        return instance;
    }

    public TopicInfoWithMe getTopicInfoWithMe(int topic_id){
        return topicInfoWithMe.get(topic_id);
    }

    /**
     * Any earlier entry for the same topic_id is removed before the new one is put. Between those
     * two steps a concurrent get returns null.
     */
    public void addTopicInfoWithMe(TopicInfoWithMe topicInfoWith){
       topicInfoWithMe.remove(topicInfoWith.topic_id);
       topicInfoWithMe.put(topicInfoWith.topic_id,topicInfoWith);
    }

    public EssayInfoWithDynamic getEssayInfoWithDynamic(int essay_id){
        return essayInfoWithDynamic.get(essay_id);
    }

    public void addEssayInfoWithDynamic(EssayInfoWithDynamic essayInfoWith){
        essayInfoWithDynamic.remove(essayInfoWith.essay_id);
        essayInfoWithDynamic.put(essayInfoWith.essay_id, essayInfoWith);
    }

    public EssayInfoWithMe getEssayInfoWithMe(int essay_id){
        return essayInfoWithMe.get(essay_id);
    }

    public void addEssayInfoWithMe(EssayInfoWithMe essayInfoWith){
        essayInfoWithMe.remove(essayInfoWith.essay_id);
        essayInfoWithMe.put(essayInfoWith.essay_id,essayInfoWith);
    }

    /**
     * A null argument leaves both the cache and the disk copy unchanged. An empty list clears the
     * cache and writes an empty list to disk under "essay_channel_all".
     */
    public void addTopicInfo(List<TopicInfo> topics) {
        if (null != topics) {
            topicInfos.clear();
            topicInfos.addAll(topics);
            // A fresh ArrayList snapshot is written, so the disk layer gets its own list rather
            // than the live CopyOnWriteArrayList.
            DiskCacheManager.getInstance().put("essay_channel_all", new ArrayList<>(topicInfos));
        }
    }

    /**
     * Returns a copy, so callers can modify the result without touching the cache.
     */
    public List<TopicInfo> getTopicInfos(){
        return new ArrayList<>(topicInfos);
    }

    public List<TopicInfo> getMyTopicInfoes(){
        return new ArrayList<>(myTopicInfos);
    }

    /**
     * Same replace-and-persist rules as addTopicInfo, using the disk key "essay_channel_me"; null
     * is ignored.
     */
    public void setMyTopicInfoes(List<TopicInfo> topics){
        if(null!=topics){
            myTopicInfos.clear();
            myTopicInfos.addAll(topics);
            DiskCacheManager.getInstance().put("essay_channel_me", new ArrayList<>(myTopicInfos));
        }
    }

    /**
     * Searches only topicInfos, not myTopicInfos, and returns the first topic whose id matches by
     * CommonUtil.equal, or null.
     */
    public TopicInfo getTopicInfo(int topic_id){
        for (TopicInfo topic_info:topicInfos){
            if (CommonUtil.equal(topic_id,topic_info.topic_id)){
                return topic_info;
            }
        }
        return null;
    }

    /**
     * Every cached item with the same goods id, in every list, is swapped for the new object. For
     * example, with {0:[A], 3:[B]} and a new B' that has B's id, list 3 becomes [B'] and list 0 is
     * untouched. Only when no list holds the id is the item appended to list 0.
     */
    public void addGoodsInfo(GoodsInfo newGoodsInfo) {
        boolean isExist =false;
        for (int key : goodsLists.keySet()) {
            List<GoodsInfo> goodsInfos = goodsLists.get(key);
            if (goodsInfos == null) {
                continue;
            }
            // Iterating a CopyOnWriteArrayList walks a snapshot, so the remove and add inside the
            // loop do not disturb it. The added item is not revisited.
            for (GoodsInfo goodsInfo : goodsInfos) {
                if (CommonUtil.equal(newGoodsInfo.goods_simple_info.id, goodsInfo.goods_simple_info.id)) {
                    goodsInfos.remove(goodsInfo);
                    // The replacement is appended, so the updated item moves to the end of its
                    // list instead of keeping its position.
                    goodsInfos.add(newGoodsInfo);
                    isExist = true;
                }
            }
        }
        if (!isExist){
            // The lock makes the take-out, append and put-back of list 0 one step against other
            // callers that lock goodsLists, so two concurrent inserts cannot overwrite each
            // other's list.
            synchronized (goodsLists) {
                CopyOnWriteArrayList<GoodsInfo> goodsList = goodsLists.remove(0);
                if(goodsList==null) {
                    goodsList = new CopyOnWriteArrayList<GoodsInfo>();
                }
                goodsList.add(newGoodsInfo);
                goodsLists.put(0, goodsList);
            }
        }
    }

    /**
     * Returns the first match found while walking the map keys. ConcurrentHashMap key order is
     * unspecified, so if several lists hold the id, which copy is returned is not fixed.
     */
    public GoodsInfo getGoodsInfo(int swapId) {
        for (int key1 : goodsLists.keySet()) {
            List<GoodsInfo> goodsInfos = goodsLists.get(key1);
            if (goodsInfos == null) {
                continue;
            }
            for (GoodsInfo goodsInfo : goodsInfos) {
                if (CommonUtil.equal(goodsInfo.goods_simple_info.id, swapId)) {
                    return goodsInfo;
                }
            }
        }
        return null;
    }

    public void removeGoodsList(int key) {
        goodsLists.remove(key);
        goodsListsAux.remove(key);
    }

    /**
     * Unlike addGoodsInfo, this keeps each matching item at its index by removing and reinserting
     * at i. An agree of 1 sets user_has_obtained to 1, and any other value sets it to 0.
     */
    public void changeGoodsUserHasApply(int goodsId, int agree) {
        for (int key : goodsLists.keySet()) {
            List<GoodsInfo> goodsInfos = goodsLists.get(key);
            if (goodsInfos == null) {
                continue;
            }
            for (int i = 0; i < goodsInfos.size(); i++) {

                if (CommonUtil.equal(goodsInfos.get(i).goods_simple_info.id, goodsId)) {
                    GoodsInfo oneGoodsInfo = goodsInfos.remove(i);
                    if (agree == 1) {
                        // The replacement is built from the old item's builder, so all other
                        // fields carry over unchanged.
                        goodsInfos.add(i, oneGoodsInfo.newBuilder().user_has_obtained(1).build());
                    } else {
                        goodsInfos.add(i, oneGoodsInfo.newBuilder().user_has_obtained(0).build());
                    }
                }
            }
        }
    }

    /**
     * Same scan-and-replace rule as addGoodsInfo, matching on goods_order_id. Unknown orders are
     * appended to list 0, which is created if absent.
     */
    public void addMyGoodsOrderInfo(GoodsOrderInfo goodsOrderInfo) {
        boolean isExist =false;
        for (int key : myGoodsOrders.keySet()) {
            List<GoodsOrderInfo> goodsOrderInfos = myGoodsOrders.get(key);
            if (goodsOrderInfos == null) {
                continue;
            }
            for (GoodsOrderInfo goodsOrderInfo1 : goodsOrderInfos) {
                if (CommonUtil.equal(goodsOrderInfo.goods_order.goods_order_id, goodsOrderInfo1.goods_order.goods_order_id)) {
                    goodsOrderInfos.remove(goodsOrderInfo1);
                    goodsOrderInfos.add(goodsOrderInfo);
                    isExist = true;
                }
            }
        }
        if(!isExist){
            synchronized (myGoodsOrders) {
                CopyOnWriteArrayList<GoodsOrderInfo> goodsOrderList = myGoodsOrders.remove(0);
                if(goodsOrderList ==null){
                    goodsOrderList = new CopyOnWriteArrayList<GoodsOrderInfo>();
                }
                goodsOrderList.add(goodsOrderInfo);
                myGoodsOrders.put(0, goodsOrderList);
            }
        }
    }

    /**
     * Returns the live cached list or null, so callers must null-check and their changes affect
     * the cache.
     */
    public List<GoodsOrderInfo> getMyGoodsInfos(int key){
        return  myGoodsOrders.get(key);
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public List<GoodsOrderInfo> getMyAddGoodsInfos(int key){
        return myAddGoodsOrders.get(key);
    }


    /**
     * Never returns null: an absent key gives an empty list. Despite the method name, the values
     * collected are goods_order_id.
     */
    public List<Integer> getMySwapGoodsId(int key) {
        List<Integer> mySwapGoodsId = new ArrayList<Integer>();
        List<GoodsOrderInfo> goodsOrderInfos = myGoodsOrders.get(key);
        if (goodsOrderInfos != null) {
            for (GoodsOrderInfo goodsOrderInfo : goodsOrderInfos) {
                mySwapGoodsId.add(goodsOrderInfo.goods_order.goods_order_id);
            }
        }
        return mySwapGoodsId;
    }

    /**
     * functionType 0 lowers the star count by one and clears essay_isstar, but only for entries
     * already cached. 1 raises the count or creates an entry with count 1, and sets essay_isstar
     * to 1. Other values do nothing. Example: a count of 5 becomes 6 on a 1 and 4 on a 0.
     */
    public synchronized void updateEssayStar(int essayId, int functionType) {
        if(functionType==0){
            EssayInfoWithDynamic essayInfoWithDynamic1 = essayInfoWithDynamic.remove(essayId);
            if(essayInfoWithDynamic1!=null){
                essayInfoWithDynamic1 = essayInfoWithDynamic1.newBuilder().essay_star_num(essayInfoWithDynamic1.essay_star_num-1).build();
                essayInfoWithDynamic.put(essayId,essayInfoWithDynamic1);
            }
            EssayInfoWithMe essayInfoWithMe1 = essayInfoWithMe.remove(essayId);
            if(essayInfoWithMe1!=null){
                essayInfoWithMe1 = essayInfoWithMe1.newBuilder().essay_isstar(0).build();
                essayInfoWithMe.put(essayId,essayInfoWithMe1);
            }
        }else if(functionType==1){
            EssayInfoWithDynamic essayInfoWithDynamic1 = essayInfoWithDynamic.remove(essayId);
            if(essayInfoWithDynamic1!=null){
                essayInfoWithDynamic1 = essayInfoWithDynamic1.newBuilder().essay_star_num(essayInfoWithDynamic1.essay_star_num+1).build();
                essayInfoWithDynamic.put(essayId ,essayInfoWithDynamic1);
            }else{
                // A new entry holds only the star count; other dynamic fields stay at builder
                // defaults until a full addEssayInfoWithDynamic call.
                essayInfoWithDynamic1 = new EssayInfoWithDynamic.Builder().essay_star_num(1).build();
                essayInfoWithDynamic.put(essayId ,essayInfoWithDynamic1);
            }
            EssayInfoWithMe essayInfoWithMe1 = essayInfoWithMe.remove(essayId);
            if(essayInfoWithMe1!=null){
                essayInfoWithMe1 = essayInfoWithMe1.newBuilder().essay_isstar(1).build();
                essayInfoWithMe.put(essayId,essayInfoWithMe1);
            }else{
                essayInfoWithMe1 = new EssayInfoWithMe.Builder().essay_isstar(1).build();
                essayInfoWithMe.put(essayId,essayInfoWithMe1);
            }
        }
    }

    /**
     * Mirrors updateEssayStar for topic_iscare: 0 clears the flag only on a cached entry, 1 sets
     * it and creates a bare entry if none exists. This method is not synchronized, unlike
     * updateEssayStar.
     */
    public void updateTopicStar(int topicId, int functionType) {
        if(functionType==0){
            TopicInfoWithMe topicInfoWithMe1 = topicInfoWithMe.remove(topicId);
            if(topicInfoWithMe1!=null){
                topicInfoWithMe1 = topicInfoWithMe1.newBuilder().topic_iscare(0).build();
                topicInfoWithMe.put(topicId ,topicInfoWithMe1);
            }
        }else if(functionType==1){
            TopicInfoWithMe topicInfoWithMe1 = topicInfoWithMe.remove(topicId);
            if(topicInfoWithMe1!=null){
                topicInfoWithMe1 = topicInfoWithMe1.newBuilder().topic_iscare(1).build();
                topicInfoWithMe.put(topicId ,topicInfoWithMe1);
            }else{
                TopicInfoWithMe topicInfoWithMe2 = new TopicInfoWithMe.Builder().topic_iscare(1).build();
                topicInfoWithMe.put(topicId ,topicInfoWithMe2);
            }
        }

    }

    /**
     * Adds one to the comment count only if the essay is already cached; otherwise nothing is
     * recorded.
     */
    public void updateEssayComment(int essayId) {
        EssayInfoWithDynamic essayInfoWithDynamic1 = essayInfoWithDynamic.remove(essayId);
        if(essayInfoWithDynamic1!=null){
            essayInfoWithDynamic1 = essayInfoWithDynamic1.newBuilder().essay_comment_num(essayInfoWithDynamic1.essay_comment_num+1).build();
            essayInfoWithDynamic.put(essayId,essayInfoWithDynamic1);
        }
    }

    /**
     * The clear runs before the null check, so a null argument leaves the list empty rather than
     * unchanged, unlike the topic setters.
     */
    public void setRecentPointTrade(List<PointTrade> pointTradeList) {
        recentPointTrades.clear();
        if (pointTradeList != null) {
            recentPointTrades.addAll(pointTradeList);
        }
    }

    public List<PointTrade> getRecentPointTrade() {
        // Returns the live list itself, not a copy, so callers that modify it change the cache.
        return recentPointTrades;
    }


    public void setSellRecentPointTrade(List<PointTrade> pointTradeList) {
        sellRecentPointTrades.clear();
        if (pointTradeList != null) {
            sellRecentPointTrades.addAll(pointTradeList);
        }
    }

    public List<PointTrade> getSellRecentPointTrade() {
        return sellRecentPointTrades;
    }

    public void setMyPointTrade(List<PointTrade> pointTradeList) {
        myPointTrades.clear();
        if (pointTradeList != null) {
            myPointTrades.addAll(pointTradeList);
        }
    }

    public List<PointTrade> getMyPointTrade() {
        return myPointTrades;
    }


    public void setMySellPointTrade(List<PointTrade> pointTradeList) {
        mySellPointTrades.clear();
        if (pointTradeList != null) {
            mySellPointTrades.addAll(pointTradeList);
        }
    }

    public List<PointTrade> getMySellPointTrade() {
        return mySellPointTrades;
    }
    /**
     * Resets per-user essay and topic state plus recentPointTrades. The other point trade lists,
     * goods, orders and banners are kept.
     */
    public void clearInfoUser(){
        essayInfoWithMe.clear();
        topicInfoWithMe.clear();
        recentPointTrades.clear();
    }

    public GoodsCommonInfoForNormal getCommonInfoForNormal(int goods_id) {
         return commonInfoForNormal.get(goods_id);
    }

    public void setGoodsCommonInfo(GoodsCommonInfoForNormal commonInfoForNormal1){
        commonInfoForNormal.remove(commonInfoForNormal1.goods_id);
        commonInfoForNormal.put(commonInfoForNormal1.goods_id,commonInfoForNormal1);
    }

    /**
     * The stored list is replaced only when it differs from data by isSameBannerList. The caller's
     * list object is stored as is, not copied.
     */
    public void setBannerInfoMaps(List<BannerInfo> data,int channel_type) {
        List<BannerInfo> bannerInfoList = bannerInfos.get(channel_type);
        if(!isSameBannerList(data,bannerInfoList)) {
            bannerInfos.remove(channel_type);
            bannerInfos.put(channel_type,data);
        }
    }

    /**
     * Lists count as the same only when both are non-null, have equal sizes and match pair by pair
     * in order. For example, a stored null and a new [X] differ, so [X] gets stored.
     */
    private boolean isSameBannerList(List<BannerInfo> array1, List<BannerInfo> array2) {
        boolean isSame = false;
        if (array1 != null && array2 != null && array1.size() == array2.size()) {
            isSame = true;
            for (int i = 0; i < array1.size(); i++) {
                if (!isSameBanner(array1.get(i), array2.get(i))) {
                    isSame = false;
                    break;
                }
            }
        }
        return isSame;
    }

    /**
     * Two banners match when content, id, type and icon all agree; any other fields are ignored.
     */
    private boolean isSameBanner(BannerInfo e1, BannerInfo e2) {
        boolean isSame = false;
        if (e1 != null && e2 != null && e1.banner_content.equals(e2.banner_content)
                && CommonUtil.equal(e1.banner_id,e2.banner_id) && CommonUtil.equal(e1.banner_type,e2.banner_type)
                && e1.banner_icon.equals(e2.banner_icon)) {
            isSame = true;
        }
        return isSame;

    }
    /**
     * An absent channel yields a new empty list; a present one returns the stored list object
     * itself.
     */
    public List<BannerInfo> getBannerInfo(int channel_type){
        List<BannerInfo> bannerList = bannerInfos.get(channel_type);
        return bannerList == null ? new ArrayList<BannerInfo>() : bannerList;
    }
}
