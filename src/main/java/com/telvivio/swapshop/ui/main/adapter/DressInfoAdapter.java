/*
 * Shows dress items in a RecyclerView in one of two modes: a catalogue (DRESS_TYPE_ALL) or the
 * logged-in user's own dresses (DRESS_TYPE_USER). Every tap becomes a Message on the handler
 * passed to the constructor. onBindViewHolder draws an item's image and text, then
 * initDressInfoOwn posts a task to that handler. The task reads ownership, sale and current-dress
 * data from UserCache to choose the buttons. Bound holders are kept in boundHolders, and one
 * observer registered with UserCache for this mode redraws the buttons of all of them on a change.
 * clearItems removes that observer so the next bind registers a fresh one.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.DressAllCommodityInfo;
import com.telvivio.swapshop.protobuf.DressInfo;
import com.telvivio.swapshop.protobuf.DressInfoWithUserOwn;
import com.telvivio.swapshop.protobuf.DressOwnType;
import com.telvivio.swapshop.protobuf.DressSellType;
import com.telvivio.swapshop.protobuf.DressType;
import com.telvivio.swapshop.protobuf.UserCurrentDressInfo;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class DressInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<DressInfo> {

    /**
     * Mode values. dressType chooses the branch in initDressInfoOwn and is also the key under
     * which the observer is added to and cleared from UserCache.
     */
    public static final int DRESS_TYPE_ALL = 1;
    public static final int DRESS_TYPE_USER = 2;
    private int dressType;
    /**
     * Receives every click Message and runs every button redraw. Since those redraws touch views,
     * it has to run on the thread that owns the views.
     */
    private Handler uiHandler;
    /**
     * Every holder bound so far, each pointing at its latest item through boundDressInfo. The
     * observer walks this set to redraw the buttons.
     */
    private final Set<DressInfoHolder> boundHolders = new HashSet<DressInfoHolder>();
    /**
     * Null until the first bind and again after clearItems. The null check in onBindViewHolder
     * keeps registration to one observer per adapter at a time.
     */
    private DressInfoChangeObserver dressInfoChangeObserver;

    public DressInfoAdapter(RecyclerView recyclerView, int dressType, Handler mHandler, Context context) {
        super(recyclerView, context);
        // Replaces the list set up by the superclass, so the adapter starts empty.
        adapterItems = new ArrayList<DressInfo>();
        this.dressType = dressType;
        uiHandler = mHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tt_item_dress_info, viewGroup, false);
        return new DressInfoHolder(view);
    }


    public void clearItems() {
        UserCache.getInstant().clearDressInfoObserver(dressType);
        // Nulled after unregistering so that the next onBindViewHolder registers a new observer
        // for this dressType.
        dressInfoChangeObserver = null;
        super.clearItem();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        try {
            final DressInfoHolder dressHolder = (DressInfoHolder) viewHolder;
            final DressInfo dressInfo = adapterItems.get(i);
            // The main image, border and top line are reset before the type check because holders
            // are recycled. A dress type other than the three handled keeps the default picture
            // with both overlays hidden.
            dressHolder.avator.setImageResource(R.drawable.tt_default_dress_avator);
            dressHolder.avatorBg.setVisibility(View.GONE);
            dressHolder.topLine.setVisibility(View.GONE);
            if (dressInfo.dress_type == DressType.AVATAR) {
                // Avatars load into the main image, with the default user picture passed as the
                // placeholder. Borders and top lines load into their own overlay views with 0
                // passed in that position, and the main image keeps the default dress picture.
                ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, dressHolder.avator, dressInfo.dress_url, R.drawable.tt_default_user_image, null, false);
            } else if (dressInfo.dress_type == DressType.BORDER) {
                dressHolder.avatorBg.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, dressHolder.avatorBg, dressInfo.dress_url, 0, null, false);
            } else if (dressInfo.dress_type == DressType.TOPLINE) {
                dressHolder.topLine.setVisibility(View.VISIBLE);
                ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext, dressHolder.topLine, dressInfo.dress_url, 0, null, false);
            }
            dressHolder.dressDes.setText(dressInfo.dress_desc);
            // The flag is shown only when dress_other_desc has text. TextUtils.isEmpty already
            // treats null as empty.
            if (dressInfo.dress_other_desc == null || TextUtils.isEmpty(dressInfo.dress_other_desc)) {
                dressHolder.dressFlag.setVisibility(View.GONE);
            } else {
                dressHolder.dressFlag.setVisibility(View.VISIBLE);
                dressHolder.dressFlag.setText(dressInfo.dress_other_desc);
            }
            // The buttons depend on UserCache data and are drawn later on the handler, not during
            // this call.
            initDressInfoOwn(dressInfo, dressHolder);

            // A tap on the row always sends HANDLER_DRESS_INFO_CLICK with the item, whatever the
            // mode or ownership.
            dressHolder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Message msg = uiHandler.obtainMessage();
                    msg.what = HandlerConstant.HANDLER_DRESS_INFO_CLICK;
                    msg.obj = dressInfo;
                    uiHandler.sendMessage(msg);
                }
            });

            // Recording the item on the holder lets the observer redraw a recycled holder with the
            // item it shows now, rather than the item it was first bound to.
            dressHolder.boundDressInfo = dressInfo;
            boundHolders.add(dressHolder);
            // One observer per adapter redraws the buttons of every bound holder when UserCache
            // reports a dress change for this dressType.
            if (dressInfoChangeObserver == null) {
                dressInfoChangeObserver = new DressInfoChangeObserver() {
                    @Override
                    public void dressChange(int type) {
                        // The redraw is posted to the handler, and initDressInfoOwn then posts
                        // once more for each holder. The type argument is not read.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                for (DressInfoHolder holder : boundHolders) {
                                    initDressInfoOwn(holder.boundDressInfo, holder);
                                }
                            }
                        });
                    }
                };
                UserCache.getInstant().addDressInfoObservers(dressInfoChangeObserver, dressType);
            }
        } catch (Exception e) {
            // A failure here is only logged. The row keeps whatever was set before it, possibly
            // without its click listener or the observer registration.
            Log.e("DressInfoAdapter :" + e.toString());
        }
    }

    private void initDressInfoOwn(final DressInfo dressInfo, final DressInfoHolder dressHolder) {
        // Runs later on the handler's thread. The cached data read below is what UserCache holds
        // when the task runs, not what it held at bind time.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both buttons start hidden on every run. If either cache lookup below finds
                    // nothing, the row shows no buttons until a later redraw.
                    dressHolder.dressOperation.setVisibility(View.GONE);
                    dressHolder.dressStatus.setVisibility(View.GONE);
                    final DressInfoWithUserOwn dressInfoWithUserOwn = UserCache.getInstant().getDressInfoWithUserOwn(dressInfo.dress_id);
                    if (dressInfoWithUserOwn == null) {
                        return;
                    }
                    DressAllCommodityInfo dressAllCommodityInfo = UserCache.getInstant().getAllCommodityInfo(dressInfo.dress_id);
                    if (dressAllCommodityInfo == null) {
                        return;
                    }

                    if (dressType == DRESS_TYPE_ALL) {
                        // The sale type is derived from the commodity info through IMUIHelper. A
                        // type other than CONDITION, CASH or POINT leaves both buttons hidden.
                        DressSellType dressSellType = IMUIHelper.getDressSellType(dressAllCommodityInfo);
                        if (dressSellType == DressSellType.CONDITION) {
                            dressHolder.dressStatus.setVisibility(View.GONE);
                            // Condition items use only the operation button. An unowned item gets
                            // a white-on-action style at 10dp; an owned one gets a grey label at
                            // 13dp.
                            if (dressInfoWithUserOwn.own_type == DressOwnType.OWN_NOT) {
                                dressHolder.dressOperation.setVisibility(View.VISIBLE);
                                dressHolder.dressOperation.setText("获取方式");
                                dressHolder.dressOperation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                                dressHolder.dressOperation.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                                dressHolder.dressOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                            } else {
                                dressHolder.dressOperation.setVisibility(View.VISIBLE);
                                dressHolder.dressOperation.setText("已拥有");
                                dressHolder.dressOperation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                dressHolder.dressOperation.setBackgroundResource(R.drawable.tt_radio_solid_button_white);
                                dressHolder.dressOperation.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
                            }
                            // Only an unowned item sends HANDLER_DRESS_CONDITION_NOT_OWN_CLICK.
                            // The check uses the ownership object read when this task ran, until a
                            // later redraw replaces the listener.
                            dressHolder.dressOperation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dressInfoWithUserOwn.own_type == DressOwnType.OWN_NOT) {
                                        Message msg = uiHandler.obtainMessage();
                                        msg.what = HandlerConstant.HANDLER_DRESS_CONDITION_NOT_OWN_CLICK;
                                        msg.obj = dressInfo;
                                        uiHandler.sendMessage(msg);
                                    }
                                }
                            });
                        } else if (dressSellType == DressSellType.CASH || dressSellType == DressSellType.POINT) {
                            // For cash or point items, the operation button always sends
                            // HANDLER_DRESS_OTHER_SEND_CLICK. The status button sends
                            // HANDLER_DRESS_OTHER_BUY_CLICK, and the expiry text is hidden.
                            dressHolder.dressOperation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            dressHolder.dressOperation.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                            dressHolder.dressOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                            dressHolder.dressLastTime.setVisibility(View.GONE);
                            dressHolder.dressOperation.setText("赠送");
                            dressHolder.dressOperation.setVisibility(View.VISIBLE);
                            dressHolder.dressOperation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Message msg = uiHandler.obtainMessage();
                                    msg.what = HandlerConstant.HANDLER_DRESS_OTHER_SEND_CLICK;
                                    msg.obj = dressInfo;
                                    uiHandler.sendMessage(msg);
                                }
                            });
                            dressHolder.dressStatus.setVisibility(View.VISIBLE);
                            if (dressInfoWithUserOwn.own_type == DressOwnType.OWN_NOT) {
                                dressHolder.dressStatus.setText("兑换");
                                dressHolder.dressStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                dressHolder.dressStatus.setBackgroundResource(R.drawable.tt_radio_solid_button_org);
                                dressHolder.dressStatus.setTextColor(mContext.getResources().getColor(R.color.tab_press));
                            } else {
                                dressHolder.dressStatus.setText("已拥有");
                                dressHolder.dressStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                                dressHolder.dressStatus.setBackgroundResource(R.drawable.tt_radio_solid_button_white);
                                dressHolder.dressStatus.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
                            }
                            // As in the condition branch, a tap on an owned item sends nothing.
                            dressHolder.dressStatus.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dressInfoWithUserOwn.own_type == DressOwnType.OWN_NOT) {
                                        Message msg = uiHandler.obtainMessage();
                                        msg.what = HandlerConstant.HANDLER_DRESS_OTHER_BUY_CLICK;
                                        msg.obj = dressInfo;
                                        uiHandler.sendMessage(msg);
                                    }
                                }
                            });
                        }
                    } else if (dressType == DRESS_TYPE_USER) {
                        dressHolder.dressOperation.setVisibility(View.VISIBLE);
                        // isDressed can return false only because the user's current dresses are
                        // not cached yet. In that case it starts a fetch whose success reruns this
                        // method for the row.
                        boolean isDressed = isDressed(dressInfo, dressHolder);
                        if (isDressed) {
                            dressHolder.dressOperation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            dressHolder.dressOperation.setBackgroundResource(R.drawable.tt_radio_button_need_do);
                            dressHolder.dressOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                            dressHolder.dressOperation.setText("取消");
                            dressHolder.dressStatus.setVisibility(View.VISIBLE);
                            dressHolder.dressStatus.setText("已装扮");
                            dressHolder.dressStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            dressHolder.dressStatus.setBackgroundResource(R.drawable.tt_radio_solid_button_white);
                            dressHolder.dressStatus.setTextColor(mContext.getResources().getColor(R.color.gray_c7));
                        } else {
                            // An item that is not dressed shows only the operation button; the
                            // status button stays hidden.
                            dressHolder.dressOperation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                            dressHolder.dressOperation.setText("装扮");
                            dressHolder.dressStatus.setVisibility(View.GONE);
                        }
                        dressHolder.dressOperation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Message msg = uiHandler.obtainMessage();
                                // Checked again at tap time, so the message matches the dress list
                                // at the moment of the tap, even if the row was drawn before a
                                // change.
                                if (isDressed(dressInfo, dressHolder)) {
                                    msg.what = HandlerConstant.HANDLER_USER_CANCEL_DRESS_CLICK;
                                } else {
                                    msg.what = HandlerConstant.HANDLER_USER_CONFIRM_DRESS_CLICK;
                                }
                                msg.obj = dressInfo;
                                uiHandler.sendMessage(msg);
                            }
                        });
                        // An item owned outright gets a permanent label. Any other own type
                        // formats endtime through DateUtil. A null endtime throws here and is
                        // caught below, so the buttons stay as already drawn.
                        if (dressInfoWithUserOwn.own_type == DressOwnType.OWN) {
                            dressHolder.dressLastTime.setText("永久使用");
                        } else {
                            dressHolder.dressLastTime.setText("到期时间:" + DateUtil.getTime4Evaluation(dressInfoWithUserOwn.endtime.intValue()));
                        }
                    }
                } catch (Exception e) {
                    // Failures are only logged, so a row can be left with buttons partly set up.
                    Log.e("DressInfoAdapter initDressInfoOwn :" + e.toString());
                }
            }
        });

    }

    /**
     * Looks up the logged-in user's current dresses in UserCache and matches dress_id with
     * CommonUtil.equal. With no cached record, it asks SwapShopManager for one and returns false
     * at once; on S_OK the callback reruns initDressInfoOwn for this row. A record whose list is
     * null also gives false.
     */
    private boolean isDressed(final DressInfo dressInfo, final DressInfoHolder dressHolder) {
        final UserCurrentDressInfo userCurrentDressInfo = UserCache.getInstant().getUserCurrentDressInfo(UserCache.getInstant().getLoginUserId());
        if (userCurrentDressInfo == null) {

            SwapShopManager.getInstant().getUserCurrentDressInfo(UserCache.getInstant()
                    .getLoginUserId(), new SwapShopManager.SendPacketCallback() {
                @Override
                public void sendPackCallback(int resultCode, String message, Object data) {
                    if (resultCode == ErrorCode.S_OK) {
                        initDressInfoOwn(dressInfo, dressHolder);
                    }
                }
            });
        } else if (userCurrentDressInfo.current_dress_info != null) {
            for (int i = 0; i < userCurrentDressInfo.current_dress_info.size(); i++) {
                if (CommonUtil.equal(dressInfo.dress_id, userCurrentDressInfo.current_dress_info.get(i).dress_id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The view lookups run once per holder, on the convertView that BaseRecyclerViewHolder keeps
     * from the view passed in.
     */
    public static class DressInfoHolder extends BaseRecyclerViewHolder {
        public ImageView avator;
        public ImageView avatorBg;
        public ImageView topLine;
        public TextView dressDes;
        public Button dressOperation;
        public Button dressStatus;
        public TextView dressLastTime;
        public TextView dressFlag;
        /**
         * The item last bound to this holder, read by the change observer when it redraws buttons.
         */
        public DressInfo boundDressInfo;

        public DressInfoHolder(View view) {
            super(view);
            avator = (ImageView) convertView.findViewById(R.id.tt_item_dress_info_user_image);
            avatorBg = (ImageView) convertView.findViewById(R.id.tt_item_dress_info_user_image_bg);
            topLine = (ImageView) convertView.findViewById(R.id.tt_item_dress_info_user_image_topline);
            dressDes = (TextView) convertView.findViewById(R.id.tt_item_dress_info_des);
            dressOperation = (Button) convertView.findViewById(R.id.tt_item_dress_info_operation);
            dressStatus = (Button) convertView.findViewById(R.id.tt_item_dress_info_status);
            dressLastTime = (TextView) convertView.findViewById(R.id.tt_item_dress_info_last_time);
            dressFlag = (TextView) convertView.findViewById(R.id.tt_item_dress_info_user_image_flag);
        }
    }


    /**
     * Callback added to UserCache for each dressType. This adapter's implementation redraws the
     * buttons of every bound holder.
     */
    public interface DressInfoChangeObserver {
        public void dressChange(int type);
    }

}
