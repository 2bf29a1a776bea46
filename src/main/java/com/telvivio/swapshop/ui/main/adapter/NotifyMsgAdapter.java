/*
 * Shows a list of NotifyMsgInfo messages in a RecyclerView, using four row layouts: order notices,
 * score changes, cash or QT changes, and general notices. getItemViewType turns each message's
 * msg_content_type into one of four view-type codes. For content type 2 it also uses the
 * change_business_type of its score_change_msg. onCreateViewHolder inflates the layout for that
 * code into a holder that caches its views. onBindViewHolder repeats the same branching, casts the
 * holder, fills in text and images, and sets a click listener that opens a detail page, a wallet
 * or another screen. The item list adapterItems, mContext and isScrolling() are inherited from the
 * base adapter, and every image load passes the current scrolling flag to ImageLoadManager.
 */
package com.telvivio.swapshop.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.ChangeMsg;
import com.telvivio.swapshop.protobuf.NoticeMsg;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.protobuf.OrderNoticeMsg;
import com.telvivio.swapshop.ui.goods.WishOderDetailActivity;
import com.telvivio.swapshop.ui.main.LotteryActivity;
import com.telvivio.swapshop.ui.main.NewYearTaskActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.rant.RantGoodsListActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.chenenyu.router.Router;

public class NotifyMsgAdapter extends  ScrollNotDownloadImageRecycleViewAdapter<NotifyMsgInfo> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder. A message
     * that matches none of them gets -1 instead.
     */
    private  static  final  int  NOTICE_TYPE_ORDER = 1;
    private  static  final  int  NOTICE_TYPE_CHANGE_SCORE = 2;
    private  static  final  int  NOTICE_TYPE_CHANGE_CASH = 3;
    private  static  final  int  NOTICE_TYPE_NOTICE = 4;
    /**
     * Holder for order-notice rows: time, status title, goods description and up to two goods
     * images.
     */
    public static final class MsgNoticeOrderHolder extends BaseRecyclerViewHolder {
        TextView mTime;
        TextView mTitle;
        TextView mDes;
        ImageView mImageViewFirst;
        ImageView mImageViewSecond;

        public MsgNoticeOrderHolder(View v) {
            super(v);
            mTime = (TextView)v.findViewById(R.id.tt_item_recent_msg_order_time);
            mTitle = (TextView)v.findViewById(R.id.tt_item_recent_msg_order_title);
            mDes = (TextView)v.findViewById(R.id.tt_item_recent_msg_order_des);
            mImageViewFirst = (ImageView)v.findViewById(R.id.tt_item_recent_msg_order_image_first);
            mImageViewSecond = (ImageView)v.findViewById(R.id.tt_item_recent_msg_order_image_second);
        }
    }

    /**
     * Holder for score-change rows (business type 1). Its amount and explanation lines are both
     * built by getNoticeString.
     */
    public static final class MsgNoticeScoreHolder extends BaseRecyclerViewHolder {
        TextView mTime;
        TextView mTitle;
        TextView mScoreCnt;
        TextView mScoreNotice;

        public MsgNoticeScoreHolder(View v) {
            super(v);
            mTime = (TextView)v.findViewById(R.id.tt_item_recent_msg_score_time);
            mTitle = (TextView)v.findViewById(R.id.tt_item_recent_msg_score_title);
            mScoreCnt = (TextView)v.findViewById(R.id.tt_item_recent_msg_score_cnt);
            mScoreNotice = (TextView)v.findViewById(R.id.tt_item_recent_msg_score_notice);
        }
    }

    /**
     * Holder shared by cash rows (business type 2) and QT rows (business type 3). Only the title
     * text, the amount source and the unit suffix differ between them.
     */
    public static final class MsgNoticeCashHolder extends BaseRecyclerViewHolder {
        TextView mTime;
        TextView mTitle;
        TextView mCashCnt;
        TextView mCashNotice;

        public MsgNoticeCashHolder(View v) {
            super(v);
            mTime = (TextView)v.findViewById(R.id.tt_item_recent_msg_cash_time);
            mTitle = (TextView)v.findViewById(R.id.tt_item_recent_msg_cash_title);
            mCashCnt = (TextView)v.findViewById(R.id.tt_item_recent_msg_cash_cnt);
            mCashNotice = (TextView)v.findViewById(R.id.tt_item_recent_msg_cash_notice);
        }
    }

    /**
     * Holder for general notice rows. The image is optional, and its presence changes how many
     * lines the description may use.
     */
    public static final class MsgNoticeNoticeHolder extends BaseRecyclerViewHolder {
        TextView mTime;
        TextView mTitle;
        ImageView mImage;
        TextView mDes;

        public MsgNoticeNoticeHolder(View v) {
            super(v);
            mTime = (TextView)v.findViewById(R.id.tt_item_recent_msg_notice_time);
            mTitle = (TextView)v.findViewById(R.id.tt_item_recent_msg_notice_title);
            mImage= (ImageView)v.findViewById(R.id.tt_item_recent_msg_notice_image);
            mDes= (TextView)v.findViewById(R.id.tt_item_recent_msg_notice_content);
        }
    }

    public NotifyMsgAdapter(RecyclerView recyclerView,Context context) {
        super(recyclerView,context);
    }

    /**
     * Example: msg_content_type 2 with change_business_type 3 gives NOTICE_TYPE_CHANGE_CASH.
     * Content type 2 reads fields of score_change_msg, and this method has no catch, so that
     * sub-message must be present here.
     */
    @Override
    public int getItemViewType(int position) {

        NotifyMsgInfo notifyMsgInfo =  adapterItems.get(position);
        if(CommonUtil.equal(notifyMsgInfo.msg_content_type,1))
        {
            return NOTICE_TYPE_ORDER;
        }
        else if(CommonUtil.equal(notifyMsgInfo.msg_content_type,2))
        {
            ChangeMsg changeMsg = notifyMsgInfo.score_change_msg;
            if(CommonUtil.equal(changeMsg.change_business_type,1))
            {
                return NOTICE_TYPE_CHANGE_SCORE;
            }
            else if(CommonUtil.equal(changeMsg.change_business_type,2) || CommonUtil.equal(changeMsg.change_business_type,3))
            {
                return NOTICE_TYPE_CHANGE_CASH;
            }
        }
        else if(CommonUtil.equal(notifyMsgInfo.msg_content_type,3))
        {
            return NOTICE_TYPE_NOTICE;
        }
        // Reached for any content type other than 1 to 3, or for type 2 with a business type other
        // than 1 to 3. onCreateViewHolder then makes a bare placeholder row.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
        // view itself.
        if (viewType == NOTICE_TYPE_ORDER) {
            return new MsgNoticeOrderHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_msg_order, parent, false));
        } else if (viewType == NOTICE_TYPE_CHANGE_SCORE) {
            return new MsgNoticeScoreHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_msg_score, parent, false));
        } else if (viewType == NOTICE_TYPE_CHANGE_CASH) {
            return new MsgNoticeCashHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_msg_cash, parent, false));
        } else if (viewType == NOTICE_TYPE_NOTICE) {
            return new MsgNoticeNoticeHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_recent_msg_notice, parent, false));
        }
        // Placeholder for code -1: a plain View with no content. onBindViewHolder binds nothing
        // into it, because none of its branches match such a message.
        return new BaseRecyclerViewHolder(new View(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The whole binding sits in one try. A bad message, such as a missing sub-message or a
        // wrong holder, is logged and the rest of that row is skipped. Views
        // not yet set then keep the content of the item the recycled holder showed before, but
        // the row's click listener is removed.
        try {
            NotifyMsgInfo notifyMsgInfo =  adapterItems.get(i);
            // The date string is computed once from update_time, and every branch below shows it
            // in its holder's time view.
            String msgNoticeDisplay = DateUtil.getMsgNoticeDisplay(DateUtil.getDate(notifyMsgInfo.update_time));

            // These branches must mirror getItemViewType exactly, because each one casts
            // viewHolder to the holder made for that view type. If the two drift apart, the cast
            // throws ClassCastException, which the outer catch logs.
            if(CommonUtil.equal(notifyMsgInfo.msg_content_type,1))
            {
                final OrderNoticeMsg orderNotice = notifyMsgInfo.order_notice_msg;
                MsgNoticeOrderHolder holder  =(MsgNoticeOrderHolder)viewHolder;
                holder.mTime.setText(msgNoticeDisplay);
                holder.mTitle.setText(orderNotice.order_status_des);
                holder.mDes.setText(orderNotice.goods_des);
                // An empty list shows the default image in the first slot.
                if(orderNotice.goods_images.isEmpty())
                {
                    holder.mImageViewFirst.setImageResource(R.drawable.tt_default_goods);
                }
                else
                {
                    ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext,
                            holder.mImageViewFirst,
                            orderNotice.goods_images.get(0),
                            R.drawable.tt_default_goods, null,isScrolling());
                }

                // The second image is shown only when there are at least two images. Otherwise it
                // is set INVISIBLE, which keeps its space in the layout. Both cases set visibility
                // explicitly, because a recycled holder may still have it VISIBLE from an earlier
                // row.
                if(orderNotice.goods_images.size() > 1)
                {
                    holder.mImageViewSecond.setVisibility(View.VISIBLE);
                    ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext,
                            holder.mImageViewSecond,
                            orderNotice.goods_images.get(1),
                            R.drawable.tt_default_goods, null,isScrolling());
                }
                else{
                    holder.mImageViewSecond.setVisibility(View.INVISIBLE);
                }

                // The click opens a target chosen by order_type. Type 1 opens the goods order
                // detail route and type 3 the rant order detail route. Type 2 opens
                // WishOderDetailActivity with order_id passed as "operation_id". Type 4 opens the
                // blockchain order route through IMUIHelper.jumpRouter. Any other order type does
                // nothing. In each route the order id is appended to the query string as it is.
                holder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(CommonUtil.equal(orderNotice.order_type,1))
                        {
                            Router.build("swapshop://platformapi/goodsOrderDetail?orderId="+orderNotice.order_id).go(mContext);
                        }
                        else if(CommonUtil.equal(orderNotice.order_type,3))
                        {
                            Router.build("swapshop://platformapi/rantOrderDetail?orderId="+orderNotice.order_id).go(mContext);
                        }
                        else if(CommonUtil.equal(orderNotice.order_type,2))
                        {
                            Intent intent = new Intent(mContext, WishOderDetailActivity.class);
                            intent.putExtra("operation_id", orderNotice.order_id);
                            mContext.startActivity(intent);
                        }
                        else if(CommonUtil.equal(orderNotice.order_type,4))
                        {
                            IMUIHelper.jumpRouter("swapshop://platformapi/blockchainGoodsOrderDetail?orderId="+orderNotice.order_id ,mContext);
                        }
                    }
                });
            }
            else if(CommonUtil.equal(notifyMsgInfo.msg_content_type,2))
            {
                // change_business_type picks the layout: 1 for score, 2 for cash, 3 for QT. These
                // are the same values getItemViewType uses to choose between the score holder and
                // the cash holder.
                ChangeMsg changeMsg = notifyMsgInfo.score_change_msg;
                if(CommonUtil.equal(changeMsg.change_business_type,1))
                {
                    MsgNoticeScoreHolder holder  =(MsgNoticeScoreHolder)viewHolder;
                    holder.mTime.setText(msgNoticeDisplay);
                    // The title is set only for change_type 1 (income) or 2 (expense). Any other
                    // value leaves whatever title the recycled holder showed before.
                    if(CommonUtil.equal(changeMsg.change_type,1))
                    {
                        holder.mTitle.setText("积分入账提醒");
                    }
                    else if(CommonUtil.equal(changeMsg.change_type,2))
                    {
                        holder.mTitle.setText("积分支出提醒");
                    }
                    // Example: change_cnt 50 shows "积分：50积分", with the "积分：" label in gray and the
                    // rest in the view's normal color.
                    holder.mScoreCnt.setText(getNoticeString("积分：",changeMsg.change_cnt+"积分"));
                    holder.mScoreNotice.setText(getNoticeString("说明：",changeMsg.change_msg));

                }
                else if(CommonUtil.equal(changeMsg.change_business_type,2))
                {
                    MsgNoticeCashHolder holder  =(MsgNoticeCashHolder)viewHolder;
                    holder.mTime.setText(msgNoticeDisplay);
                    if(CommonUtil.equal(changeMsg.change_type,1))
                    {
                        holder.mTitle.setText("现金收入提醒");
                    }
                    else if(CommonUtil.equal(changeMsg.change_type,2))
                    {
                        holder.mTitle.setText("现金支出提醒");
                    }

                    SpannableStringBuilder cashCntBuilder = new SpannableStringBuilder();
                    // change_cnt is divided by 100 and formatted with the pattern "#0.00". For
                    // example, 1234 becomes "12.34" and 5 becomes "0.05".
                    String cashCnt =  TextUtils.getNumberFormat(changeMsg.change_cnt / 100F, "#0.00") ;
                    SpannableString cashSpannableString = new SpannableString(cashCnt);

                    // The span makes only the number 30dp, since the second argument marks the
                    // size as dip. It uses EXCLUSIVE_EXCLUSIVE flags and covers just the number's
                    // length, so the "元" appended afterwards keeps the TextView's own size.
                    cashSpannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, cashCnt.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    cashCntBuilder.append(cashSpannableString);
                    cashCntBuilder.append("元");
                    holder.mCashCnt.setText(cashCntBuilder);
                    holder.mCashNotice.setText(getNoticeString("说明：",changeMsg.change_msg));
                    // Clicking a cash row always opens the myWallet route, whatever the change
                    // type.
                    holder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IMUIHelper.jumpRouter("swapshop://platformapi/myWallet" , mContext);
                        }
                    });

                }
                else if(CommonUtil.equal(changeMsg.change_business_type,3))
                {
                    MsgNoticeCashHolder holder  =(MsgNoticeCashHolder)viewHolder;
                    holder.mTime.setText(msgNoticeDisplay);
                    if(CommonUtil.equal(changeMsg.change_type,1))
                    {
                        holder.mTitle.setText("QT收入提醒");
                    }
                    else if(CommonUtil.equal(changeMsg.change_type,2))
                    {
                        holder.mTitle.setText("QT支出提醒");
                    }

                    SpannableStringBuilder cashCntBuilder = new SpannableStringBuilder();
                    // Unlike the cash branch, the QT amount uses the server-supplied text
                    // change_cnt_desc as it is, rather than formatting change_cnt. The same 30dp
                    // span is then applied to it before the "QT" suffix.
                    String cashCnt =  changeMsg.change_cnt_desc ;
                    SpannableString cashSpannableString = new SpannableString(cashCnt);

                    cashSpannableString.setSpan(new AbsoluteSizeSpan(30, true), 0, cashCnt.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    cashCntBuilder.append(cashSpannableString);
                    cashCntBuilder.append("QT");
                    holder.mCashCnt.setText(cashCntBuilder);
                    holder.mCashNotice.setText(getNoticeString("说明：",changeMsg.change_msg));
                    // Clicking a QT row always opens the QTWallet route.
                    holder.convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            IMUIHelper.jumpRouter("swapshop://platformapi/QTWallet" , mContext);
                        }
                    });
                }
            }
            else if(CommonUtil.equal(notifyMsgInfo.msg_content_type,3))
            {
                MsgNoticeNoticeHolder holder  =(MsgNoticeNoticeHolder)viewHolder;
                final  NoticeMsg noticeMsg = notifyMsgInfo.notice_msg;
                holder.mTime.setText(msgNoticeDisplay);
                holder.mTitle.setText(noticeMsg.notice_title);
                // With an image URL, the image is shown and the description is clamped to one
                // line. Without one, the image is set GONE, which frees its space, and the line
                // limit is lifted. Both cases set both properties, so a recycled holder loses the
                // previous row's state.
                if(!android.text.TextUtils.isEmpty(noticeMsg.notice_image))
                {
                    holder.mImage.setVisibility(View.VISIBLE);
                    holder.mDes.setMaxLines(1);
                    ImageLoadManager.getInstant().displayCompleteUrlImageView(mContext,
                            holder.mImage,
                            noticeMsg.notice_image,
                            0, null,isScrolling());

                }
                else{
                    holder.mImage.setVisibility(View.GONE);
                    holder.mDes.setMaxLines(Integer.MAX_VALUE);
                }

                holder.mDes.setText(noticeMsg.notice_des);
                // A non-empty jump_content takes priority and is passed straight to
                // IMUIHelper.jumpRouter. Otherwise notice_type picks the target, and
                // notice_content supplies the URL or id it needs. Types without a branch, such as
                // 3, do nothing on click. The inner try means a bad notice_content is logged
                // without affecting the rest of the list.
                holder.convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if(!android.text.TextUtils.isEmpty(noticeMsg.jump_content))
                            {
                                IMUIHelper.jumpRouter(noticeMsg.jump_content,mContext);
                            }
                            else{
                                if(CommonUtil.equal(noticeMsg.notice_type,1))
                                {
                                    Intent intent = new Intent(mContext, WebViewActivity.class);
                                    // notice_content is used as the page URL, and the page title
                                    // is passed as an empty string.
                                    intent.putExtra("web_url",noticeMsg.notice_content);
                                    intent.putExtra("web_title", "");
                                    mContext.startActivity(intent);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,2))
                                {
                                    Router.build("swapshop://platformapi/swapshopGoods?goodsId="+noticeMsg.notice_content).go(mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,4))
                                {
                                    Router.build("swapshop://platformapi/goodsOrderDetail?orderId="+noticeMsg.notice_content).go(mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,5))
                                {
                                    Router.build("swapshop://platformapi/topicInfo?topicId="+noticeMsg.notice_content).go(mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,6))
                                {
                                    Router.build("swapshop://platformapi/essayDetail?essayId="+noticeMsg.notice_content).go(mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,7))
                                {
                                    Intent intent = new Intent(mContext, RantGoodsListActivity.class);
                                    mContext.startActivity(intent);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,8))
                                {
                                    // notice_content must parse as an int here. For example, "12"
                                    // passes 12, while "abc" throws NumberFormatException, which
                                    // the catch below logs, and nothing opens.
                                    IMUIHelper.jumpToRantGoods(1,Integer.parseInt(noticeMsg.notice_content),-1,mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,9))
                                {
                                    Intent intent = new Intent(mContext, NewYearTaskActivity.class);
                                    mContext.startActivity(intent);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,10))
                                {
                                    // The lottery screen opens only when IMUIHelper.isLogin
                                    // returns true. Otherwise this listener starts nothing itself.
                                    if(IMUIHelper.isLogin(mContext)){
                                        Intent intent = new Intent(mContext, LotteryActivity.class);
                                        mContext.startActivity(intent);
                                    }
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,11))
                                {
                                    Router.build("swapshop://platformapi/rantOrderDetail?orderId="+noticeMsg.notice_content).go(mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,12))
                                {
                                    Router.build("swapshop://platformapi/goodsBlockchainDetail?goodsId="+noticeMsg.notice_content).go(mContext);
                                }
                                else if(CommonUtil.equal(noticeMsg.notice_type,13))
                                {
                                    Router.build("swapshop://platformapi/blockchainGoodsOrderDetail?orderId="+noticeMsg.notice_content).go(mContext);
                                }


                            }
                        }catch (Exception e)
                        {
                            Log.e("notifyMsg item click error " + e.toString());
                        }

                    }
                });
            }

        } catch (Exception e) {
            viewHolder.itemView.setOnClickListener(null);
            Log.e("NotifyMsgAdapter error:" + e.toString());

        }
    }

    /**
     * Builds a one-line "label + value" text. The label is colored with gray_c7 through a span
     * that covers exactly its length, so the value appended after it keeps the TextView's normal
     * color. For example, getNoticeString("说明：", "refund") gives a gray "说明：" followed by a plain
     * "refund".
     */
    private  SpannableStringBuilder getNoticeString(String title,String value)
    {
        SpannableStringBuilder cashCntBuilder = new SpannableStringBuilder();

        SpannableString cashSpannableString = new SpannableString(title);
        cashSpannableString.setSpan(new ForegroundColorSpan(IMUIHelper.getColor(mContext,R.color.gray_c7)), 0, title.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cashCntBuilder.append(cashSpannableString);

        cashCntBuilder.append(value);
        return  cashCntBuilder;

    }

}
