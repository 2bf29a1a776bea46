/*
 * Renders notification messages as four kinds of rows: order updates, score changes, cash changes
 * and general notices. getItemViewType maps each message's msg_content_type, and for changes its
 * change_business_type, to a row type. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder repeats the same branching to cast the holder and fill it. Order and notice
 * rows get click listeners that open a detail screen chosen by order_type or notice_type and pass
 * ids through Intent extras. Every image load receives the base class's isScrolling() flag.
 */
package com.telvivio.swapshop.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.EssayDetailActivity;
import com.telvivio.swapshop.activity.JumpToGoodsActivity;
import com.telvivio.swapshop.activity.LotteryActivity;
import com.telvivio.swapshop.activity.NewYearTaskActivity;
import com.telvivio.swapshop.activity.OrderDetailInfoActivity;
import com.telvivio.swapshop.activity.RantGoodsListActivity;
import com.telvivio.swapshop.activity.RantOrderDetailActivity;
import com.telvivio.swapshop.activity.TopicDetailActivity;
import com.telvivio.swapshop.activity.WebViewActivity;
import com.telvivio.swapshop.activity.WishOderDetailActivity;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.ChangeMsg;
import com.telvivio.swapshop.protobuf.NoticeMsg;
import com.telvivio.swapshop.protobuf.NotifyMsgInfo;
import com.telvivio.swapshop.protobuf.OrderNoticeMsg;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.DateUtil;
import com.telvivio.swapshop.util.Log;
import com.telvivio.swapshop.util.TextUtils;

public class NotifyMsgAdapter extends ScrollNotDownloadImageRecycleViewAdapter<NotifyMsgInfo>
{
    /**
     * These are row view types, not msg_content_type values. Content type 3 maps to
     * Notice_Type_Notice, which is 4, and content type 2 splits into 2 or 3 by
     * change_business_type.
     */
    private static final int Notice_Type_Order = 1;
    private static final int Notice_Type_Change_Score = 2;
    private static final int Notice_Type_Change_Cash = 3;
    private static final int Notice_Type_Notice = 4;


    public NotifyMsgAdapter(RecyclerView recyclerView,Context context){
        super(recyclerView,context);
    }

    @Override
    public int getItemViewType(int position)
    {
        // msg_content_type 1 is an order, 3 is a notice, and 2 is a change whose
        // change_business_type picks score (1) or cash (2). Anything else gives -1, for which
        // onCreateViewHolder returns an empty row. Type 2 needs a non-null score_change_msg, since this
        // method has no try.
        int type = -1;
        NotifyMsgInfo notifyMsgInfo = adapterItems.get(position);
        if (CommonUtil.equal(notifyMsgInfo.msg_content_type, 1))
        {
            type = Notice_Type_Order;
        }
        else if (CommonUtil.equal(notifyMsgInfo.msg_content_type, 2))
        {
            ChangeMsg change_msg = notifyMsgInfo.score_change_msg;
            if (CommonUtil.equal(change_msg.change_business_type, 1))
                type = Notice_Type_Change_Score;
            else if (CommonUtil.equal(change_msg.change_business_type, 2))
                type = Notice_Type_Change_Cash;
        }
        else if (CommonUtil.equal(notifyMsgInfo.msg_content_type, 3))
        {
            type = Notice_Type_Notice;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType)
    {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == Notice_Type_Order)
        {
            viewHolder = new NotifyMsgAdapter.MsgNoticeOrderHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_recent_msg_order, parent, false));
        }
        else if (viewType == Notice_Type_Change_Score)
        {
            viewHolder = new NotifyMsgAdapter.MsgNoticeScoreHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_recent_msg_score, parent, false));
        }
        else if (viewType == Notice_Type_Change_Cash)
        {
            viewHolder = new NotifyMsgAdapter.MsgNoticeCashHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_recent_msg_cash, parent, false));
        }
        else if (viewType == Notice_Type_Notice)
        {
            viewHolder = new NotifyMsgAdapter.MsgNoticeNoticeHolder(
                    LayoutInflater.from(mContext).inflate(
                            R.layout.tt_item_recent_msg_notice, parent, false));
        }
        else
        {
            // RecyclerView.ViewHolder is abstract, which is why this fallback is an empty
            // anonymous subclass.
            viewHolder = new RecyclerView.ViewHolder(new View(mContext)) {};
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
            int position)
    {
      // Any failure while binding, such as a missing sub-message or an empty image list, goes to
      // the catch at the end. The bad message then leaves its row partly filled and the list keeps
      // running.
      try
      {
          NotifyMsgInfo notifyMsgInfo = adapterItems.get(position);
          // update_time is turned into a Date and then into the display string that all four row
          // types use.
          String time = DateUtil.getMsgNoticeDisplay(DateUtil.getDate(notifyMsgInfo.update_time));
          if (CommonUtil.equal(notifyMsgInfo.msg_content_type, 1))
          {
              final OrderNoticeMsg orderNotice = notifyMsgInfo.order_notice_msg;
              MsgNoticeOrderHolder orderHolder = (MsgNoticeOrderHolder) holder;
              orderHolder.mTime.setText(time);
              orderHolder.mTitle.setText(orderNotice.order_status_des);
              orderHolder.mDes.setText(orderNotice.goods_des);

              // The first image is loaded without a size check, so goods_images needs at least one
              // entry or the outer catch takes over.
              TTVollyImageManager.getInstant().displayCompleteUrlImageView(orderHolder.mImageViewFirst,
                      orderNotice.goods_images.get(0),R.drawable.tt_default_goods,true,null,isScrolling(),false,0);
              if(orderNotice.goods_images.size() > 1){
                  orderHolder.mImageViewSecond.setVisibility(View.VISIBLE);
                  TTVollyImageManager.getInstant().displayCompleteUrlImageView(orderHolder.mImageViewSecond,
                          orderNotice.goods_images.get(1),R.drawable.tt_default_goods,true,null,isScrolling(),false,0);
              }else{
                  // INVISIBLE rather than GONE keeps the second image's space, so one-image rows
                  // are laid out like two-image ones.
                  orderHolder.mImageViewSecond.setVisibility(View.INVISIBLE);
              }

              // Rebuilt on each bind so a recycled row opens the order it currently shows.
              orderHolder.convertView.setOnClickListener(new View.OnClickListener()
              {
                  @Override
                  public void onClick(View v)
                  {
                      // order_type 1 opens the order detail under the key operation_goods_id. Type
                      // 3 opens the rental order detail and type 2 the wish order detail, both
                      // under operation_id. Any other type ignores the tap.
                      if(CommonUtil.equal(orderNotice.order_type, 1))
                      {
                        Intent intent = new Intent(mContext,OrderDetailInfoActivity.class);
                        intent.putExtra("operation_goods_id",orderNotice.order_id);
                        mContext.startActivity(intent);
                      }
                      else if(CommonUtil.equal(orderNotice.order_type, 3)){
                          Intent intent = new Intent(mContext,RantOrderDetailActivity.class);
                          intent.putExtra("operation_id",orderNotice.order_id);
                          mContext.startActivity(intent);
                      }
                      else if(CommonUtil.equal(orderNotice.order_type, 2)){
                          Intent intent = new Intent(mContext,WishOderDetailActivity.class);
                          intent.putExtra("operation_id",orderNotice.order_id);
                          mContext.startActivity(intent);
                      }
                  }
              });
          }
          else if (CommonUtil.equal(notifyMsgInfo.msg_content_type, 2))
          {
              final ChangeMsg changeMsg = notifyMsgInfo.score_change_msg;
              if (CommonUtil.equal(changeMsg.change_business_type, 1))
              {
                  MsgNoticeScoreHolder scoreHolder = (MsgNoticeScoreHolder) holder;
                  scoreHolder.mTime.setText(time);
                  // Only change_type 1 (income) and 2 (expense) set a title. Any other value
                  // leaves the title the recycled row already held.
                  if (CommonUtil.equal(changeMsg.change_type, 1))
                  {
                      scoreHolder.mTitle.setText("积分入账提醒");
                  }
                  else if (CommonUtil.equal(changeMsg.change_type, 2))
                  {
                      scoreHolder.mTitle.setText("积分支出提醒");
                  }
                  // Score counts show the raw number with the unit. Cash amounts below are scaled
                  // instead.
                  scoreHolder.mScoreCnt.setText(getNoticeString("积分：", changeMsg.change_cnt + "积分"));
                  scoreHolder.mScoreNotice.setText(getNoticeString("说明：", changeMsg.change_msg));
              }
              else if (CommonUtil.equal(changeMsg.change_business_type, 2))
              {
                  MsgNoticeCashHolder cashHolder = (MsgNoticeCashHolder) holder;
                  cashHolder.mTime.setText(time);
                  if (CommonUtil.equal(changeMsg.change_type, 1))
                  {
                      cashHolder.mTitle.setText("现金收入提醒");
                  }
                  else if (CommonUtil.equal(changeMsg.change_type, 2))
                  {
                      cashHolder.mTitle.setText("现金支出提醒");
                  }
                  SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                  // change_cnt is read as cents: 1999 becomes 19.99, drawn at 30 dip, followed by
                  // the currency unit in the default size.
                  String resultStr = TextUtils.getNumberFormat(changeMsg.change_cnt/100f,"#0.00");
                  SpannableString spannableString1 = new SpannableString(resultStr);
                  spannableString1.setSpan(new AbsoluteSizeSpan(30, true),0,resultStr.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                  spannableStringBuilder.append(spannableString1);
                  spannableStringBuilder.append("元");
                  cashHolder.mCashCnt.setText(spannableStringBuilder);
                  cashHolder.mCashNotice.setText(getNoticeString("说明：", changeMsg.change_msg));
              }
          }
          else if (CommonUtil.equal(notifyMsgInfo.msg_content_type, 3))
          {
              MsgNoticeNoticeHolder noticeHolder = (MsgNoticeNoticeHolder) holder;
              final NoticeMsg notice = notifyMsgInfo.notice_msg;
              noticeHolder.mTime.setText(time);
              noticeHolder.mTitle.setText(notice.notice_title);
              // With an image the description is cut to one line. Without one the line limit is
              // lifted again, which a recycled row that last showed an image needs.
              if (!android.text.TextUtils.isEmpty(notice.notice_image))
              {
                  noticeHolder.mImage.setVisibility(View.VISIBLE);
                  noticeHolder.mDes.setMaxLines(1);
                  TTVollyImageManager.getInstant().displayCompleteUrlImageView(noticeHolder.mImage,
                          notice.notice_image,0,true,null,isScrolling(),false,0);
              }
              else
              {
                  noticeHolder.mImage.setVisibility(View.GONE);
                  noticeHolder.mDes.setMaxLines(Integer.MAX_VALUE);
              }
              noticeHolder.mDes.setText(notice.notice_des);
              noticeHolder.convertView.setOnClickListener(new View.OnClickListener()
              {
                  @Override
                  public void onClick(View v)
                  {
                      // Parsing notice_content can throw on non-numeric text, and this inner try
                      // turns such a tap into a log entry.
                      try
                      {
                          // notice_content is a URL for type 1 and a numeric id for types 2, 4, 5,
                          // 6, 8 and 11. Types 7 and 9 open a screen with no data, 10 opens only
                          // for a logged-in user, and any other type does nothing.
                          if (CommonUtil.equal(notice.notice_type, 1))
                          {
                              Intent intent = new Intent(mContext,
                                      WebViewActivity.class);
                              String str = notice.notice_content;
                              intent.putExtra("web_url",str);
                              intent.putExtra("web_title","");
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 2))
                          {
                              Intent intent = new Intent(mContext,
                                      JumpToGoodsActivity.class);
                              // Goods ids go under operation_goods_id, while topic, essay and
                              // rental order ids go under operation_id.
                              int goodId = Integer.valueOf(notice.notice_content);
                              intent.putExtra("operation_goods_id", goodId);
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 4))
                          {
                              Intent intent = new Intent(mContext,
                                  OrderDetailInfoActivity.class);
                            int goodId = Integer.valueOf(notice.notice_content);
                            intent.putExtra("operation_goods_id", goodId);
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 5))
                          {
                              Intent intent = new Intent(mContext,
                                      TopicDetailActivity.class);
                              intent.putExtra("operation_id", Integer.valueOf(notice.notice_content));
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 6))
                          {
                              Intent intent = new Intent(mContext,
                                      EssayDetailActivity.class);
                              intent.putExtra("operation_id", Integer.valueOf(notice.notice_content));
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 7))
                          {
                              Intent intent = new Intent(mContext,
                                      RantGoodsListActivity.class);
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 8))
                          {
                              String skuId = notice.notice_content;
                              // Type 8 passes the parsed SKU id to the same goods jump, with fixed
                              // arguments 1 and -1, that NewRantSkuAdapter uses for its cells.
                              IMUIHelper.jumpToRantGoods(1,Integer.parseInt(skuId),-1,mContext);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 9))
                          {
                              Intent intent = new Intent(mContext,
                                      NewYearTaskActivity.class);
                              mContext.startActivity(intent);
                          }
                          else if (CommonUtil.equal(notice.notice_type, 10))
                          {
                              if (IMUIHelper.isLogin(mContext))
                              {
                                  Intent intent = new Intent(mContext,
                                          LotteryActivity.class);
                                  mContext.startActivity(intent);
                              }
                          }
                          else if (CommonUtil.equal(notice.notice_type, 11))
                          {
                              Intent intent = new Intent(mContext,
                                      RantOrderDetailActivity.class);
                              intent.putExtra("operation_id", Integer.valueOf(notice.notice_content));
                              mContext.startActivity(intent);
                          }
                      }
                      catch (Exception e)
                      {
                          Log.e("notifyMsg item click error " + e.toString());
                      }

                  }
              });
          }
      }catch (Exception e){
            // Clears the click listener on the holder's itemView, then logs. Fields set before the
            // failure stay as they are.
            holder.itemView.setOnClickListener(null);
            Log.e("NotifyMsgAdapter error:"+e.toString());
        }
    }

    /**
     * Joins a label and a value into one text in which only the label is tinted gray_c7 and the
     * value keeps the view's own color. Score and cash rows use it for their count and description
     * lines.
     */
    private SpannableStringBuilder getNoticeString(String first, String next)
    {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString(first);
        spannableString1.setSpan(new ForegroundColorSpan(mContext.getResources()
                .getColor(R.color.gray_c7)), 0, first.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString1);
        spannableStringBuilder.append(next);
        return spannableStringBuilder;
    }

    /**
     * Order row views: time, title, description and up to two goods images, found once per
     * inflated row.
     */
    public static final class MsgNoticeOrderHolder extends
            BaseRecyclerViewHolder
    {
        TextView mTime;
        TextView mTitle;
        TextView mDes;
        ImageView mImageViewFirst;
        ImageView mImageViewSecond;

        public MsgNoticeOrderHolder(View convertView)
        {
            super(convertView);
            mTime = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_order_time);
            mTitle = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_order_title);
            mDes = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_order_des);
            mImageViewFirst = (ImageView) convertView
                    .findViewById(R.id.tt_item_recent_msg_order_image_first);
            mImageViewSecond = (ImageView) convertView
                    .findViewById(R.id.tt_item_recent_msg_order_image_second);
        }
    }

    /**
     * Score row views: time, title, count line and description line.
     */
    public static final class MsgNoticeScoreHolder extends
            BaseRecyclerViewHolder
    {
        TextView mTime;
        TextView mTitle;
        TextView mScoreCnt;
        TextView mScoreNotice;

        public MsgNoticeScoreHolder(View convertView)
        {
            super(convertView);
            mTime = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_score_time);
            mTitle = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_score_title);
            mScoreCnt = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_score_cnt);
            mScoreNotice = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_score_notice);
        }
    }

    /**
     * Cash row views: time, title, span-styled amount and description line.
     */
    public static final class MsgNoticeCashHolder extends
            BaseRecyclerViewHolder
    {
        TextView mTime;
        TextView mTitle;
        TextView mCashCnt;
        TextView mCashNotice;

        public MsgNoticeCashHolder(View convertView)
        {
            super(convertView);
            mTime = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_cash_time);
            mTitle = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_cash_title);
            mCashCnt = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_cash_cnt);
            mCashNotice = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_cash_notice);
        }
    }

    /**
     * Notice row views: time, title, optional image and description, whose line limit depends on
     * the image.
     */
    public static final class MsgNoticeNoticeHolder extends
            BaseRecyclerViewHolder
    {
        TextView mTime;
        TextView mTitle;
        ImageView mImage;
        TextView mDes;

        public MsgNoticeNoticeHolder(View convertView)
        {
            super(convertView);
            mTime = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_notice_time);
            mTitle = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_notice_title);
            mImage = (ImageView) convertView
                    .findViewById(R.id.tt_item_recent_msg_notice_image);
            mDes = (TextView) convertView
                    .findViewById(R.id.tt_item_recent_msg_notice_content);
        }
    }

}
