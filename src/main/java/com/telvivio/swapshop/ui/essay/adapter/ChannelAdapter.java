/*
 * Backs an editable two-section channel grid, "my channels" and "other channels", each under its
 * own header row, with both lists taken from a DataChangeListener and edited in place. Adapter
 * positions map onto the lists by fixed offsets: position 0 is the first header, then the my
 * items, one more header, then the other items. Taps move a channel between the sections. A bitmap
 * mirror of the tapped item slides toward the destination slot while the list change is notified.
 * In edit mode, drags reorder my channels through the ItemTouchHelper and onItemMove. Leaving edit
 * mode, tapping an item or closing reports the lists and whether the my-channel titles changed
 * since construction.
 */
package com.telvivio.swapshop.ui.essay.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.MotionEventCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.TopicInfo;
import com.telvivio.swapshop.ui.essay.view.channel.helper.OnDragVHListener;
import com.telvivio.swapshop.ui.essay.view.channel.helper.OnItemMoveListener;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    private Context mContext;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * The same list the listener returned is held here; moves and drags mutate it directly, and
     * its size drives every position offset below.
     */
    private List<TopicInfo> mMyChannelItems;
    private List<TopicInfo> mOtherChannelItems;
    private boolean isEditMode;
    private LayoutInflater mInflater;
    private DataChangeListener dataChangeListenter;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the adapter; used only to delay one notifyItemMoved.
     */
    private Handler delayHandler = new Handler();
    private String mFeatureString;
    /**
     * Time of the last ACTION_DOWN on a my item in edit mode, or 0 after up or cancel; a move more
     * than SPACE_TIME later starts a drag.
     */
    private long startTime;

    /**
     * Example with three my channels: position 0 is the my header, 1 to 3 are my items, 4 is the
     * other header and 5 onward are other items.
     */
    private static final int COUNT_PRE_MY_HEADER = 1;//我的频道的头部
    private static final int COUNT_PRE_OTHER_HEADER = 2;//我的频道与其他频道的头部总和

    private static final long SPACE_TIME = 100;
    private static final long ANIM_TIME = 360;

    public static final int TYPE_MY_CHANNEL_HEADER = 0;//我的频道的Header
    public static final int TYPE_MY = 1;//我的频道的Item
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;//更多频道的Header
    public static final int TYPE_OTHER = 3;//其他频道的Item

    public ChannelAdapter(Context mContext,
                          ItemTouchHelper touchHelper,
                          @NonNull final DataChangeListener dataChangeListenter) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mItemTouchHelper = touchHelper;
        // The listener is asked for both lists once; later changes go into these same list
        // objects, not into fresh copies.
        this.mMyChannelItems = dataChangeListenter.getMyChannel();
        this.mOtherChannelItems = dataChangeListenter.getOtherChannel();
        this.dataChangeListenter = dataChangeListenter;
        // Snapshot of the initial my-channel titles, so IsUpdate can later tell whether the set or
        // order of my channels changed.
        mFeatureString = creatFeatureString();

    }

    /**
     * Joins the titles of my channels in list order with no separator; an empty list gives an
     * empty string.
     */
    private String creatFeatureString() {
        StringBuffer strBuffer = new StringBuffer();
        for (TopicInfo channelItem : mMyChannelItems) {
            strBuffer.append(channelItem.topic_title);
        }
        return strBuffer.toString();
    }

    @Override
    public int getItemViewType(int position) {
        // Worked with three my channels: 0 gives the my header, 4 (3 + 1) gives the other header,
        // 1 to 3 give TYPE_MY, and 5 or more give TYPE_OTHER.
        return (position == 0) ? TYPE_MY_CHANNEL_HEADER
                : (position == (mMyChannelItems.size() + COUNT_PRE_MY_HEADER)) ? TYPE_OTHER_CHANNEL_HEADER
                : (position > 0 && position < (mMyChannelItems.size() + COUNT_PRE_MY_HEADER)) ? TYPE_MY
                : TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
                //我的频道Header
                View myChannelHeaderView = mInflater.inflate(R.layout.tt_item_my_channel_header, parent, false);
                final MyChannelHeaderViewHolder headerHolder = new MyChannelHeaderViewHolder(myChannelHeaderView);
                //编辑按钮的点击
                headerHolder.tvBtnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit button toggles the mode; only leaving edit mode pushes the
                        // lists to the listener.
                        if (!isEditMode) {
                            startEditMode((RecyclerView) parent);
                            headerHolder.tvBtnEdit.setText(R.string.finish);
                        } else {
                            cancelEditMode((RecyclerView) parent);
                            headerHolder.tvBtnEdit.setText(R.string.edit);
                            saveData();
                        }
                    }
                });
                holder = headerHolder;
                break;
            case TYPE_MY:
                //我的频道Item
                View myChannelView = mInflater.inflate(R.layout.tt_item_my_channel, parent, false);
                final MyViewHolder myHolder = new MyViewHolder(myChannelView);
                //点击
                myHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Adapter position of the tapped item; subtracting the one header gives
                        // its index in mMyChannelItems.
                        int position = myHolder.getAdapterPosition();
                        if (!isEditMode || !isEditMode) {
                            if (dataChangeListenter != null) {
                                saveData();
                                dataChangeListenter.OnItemClick(v, IsUpdate(), position - COUNT_PRE_MY_HEADER);
                            }
                        } else {
                            RecyclerView recyclerView = ((RecyclerView) parent);
                            // Position size + 2 is the first other item, which sits just after the
                            // other header; it is only found if it is laid out.
                            View otherHeader = recyclerView.getLayoutManager().findViewByPosition(COUNT_PRE_OTHER_HEADER + mMyChannelItems.size());
                            View startView = recyclerView.getLayoutManager().findViewByPosition(position);
                            // With that first other item attached to the list, the slide animation
                            // runs; otherwise the data just moves without a mirror.
                            if (recyclerView.indexOfChild(otherHeader) >= 0) {
                                int x;
                                int y;
                                int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
                                // When the my items left after removal (size minus one) fill whole
                                // rows, the target is the view at position size + 1. Otherwise it
                                // is the first other item. Example: span 4 and 5 my items gives (5
                                // - 1) % 4 = 0, so position 6 is used.
                                if ((mMyChannelItems.size() - COUNT_PRE_MY_HEADER) % spanCount == 0) {
                                    View targetView = recyclerView.getLayoutManager().findViewByPosition(
                                            mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER - 1);
                                    x = targetView.getLeft();
                                    y = targetView.getTop();
                                } else {
                                    x = otherHeader.getLeft();
                                    y = otherHeader.getTop();
                                }
                                // The target coordinates are read before the data move, and the
                                // next layout pass has not run yet, so the start view is still at
                                // its old place when the animation is built.
                                moveMyToOther(myHolder);
                                startAnimation((RecyclerView) parent, startView, x, y);
                            } else {
                                moveMyToOther(myHolder);
                            }
                        }
                    }
                });
                //长按
                myHolder.textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        //非编辑模式用户再次长按进入编辑模式
                        if (!isEditMode) {
                            startEditMode((RecyclerView) parent);
                            // Child 0 is the my header only while position 0 is on screen; the
                            // check keeps the label from being written into some other row.
                            View myChannelheaderView = ((RecyclerView) parent).getChildAt(0);
                            if (myChannelheaderView == ((RecyclerView) parent).getLayoutManager().findViewByPosition(0)) {
                                TextView tv = (TextView) myChannelheaderView.findViewById(R.id.tv_btn_edit);
                                tv.setText(R.string.finish);
                            }
                        }
                        //进入编辑模式之间长按拖动
                        mItemTouchHelper.startDrag(myHolder);
                        // Consuming the long click stops it from also being delivered as a normal
                        // click.
                        return true;
                    }
                });
                //触摸
                myHolder.textView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Outside edit mode the touch is ignored here, so a drag can only start
                        // from the long click.
                        if (isEditMode) {
                            switch (MotionEventCompat.getActionMasked(event)) {
                                case MotionEvent.ACTION_DOWN:
                                    startTime = System.currentTimeMillis();
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                case MotionEvent.ACTION_UP:
                                    startTime = 0;
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // A move more than 100 ms after the press starts a drag; a
                                    // quick tap ends with ACTION_UP first and stays a click.
                                    long intervals = System.currentTimeMillis() - startTime;
                                    if (intervals > SPACE_TIME) {
                                        mItemTouchHelper.startDrag(myHolder);
                                    }
                                    break;
                            }
                        }
                        // Returning false lets the click and long-click listeners still receive
                        // the gesture.
                        return false;
                    }
                });
                holder = myHolder;
                break;
            case TYPE_OTHER_CHANNEL_HEADER:
                //频道的Header
                View otherChannelHeaderView = mInflater.inflate(R.layout.tt_item_channel_header, parent, false);
                // The other header has no bound data, so an anonymous plain holder is enough.
                holder = new RecyclerView.ViewHolder(otherChannelHeaderView) {
                };
                break;
            case TYPE_OTHER:
                //频道Item
                View otherChannelView = mInflater.inflate(R.layout.tt_item_channel_other, parent, false);
                final OtherViewHolder otherHolder = new OtherViewHolder(otherChannelView);
                //点击：添加到我的频道
                otherHolder.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RecyclerView recyclerView = ((RecyclerView) parent);
                        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                        int position = otherHolder.getAdapterPosition();
                        View currentView = manager.findViewByPosition(position);
                        int x;
                        int y;
                        // Position size (size + 1 - 1) is the last my item, the slot next to which
                        // the tapped channel will land.
                        View targetView = manager.findViewByPosition(mMyChannelItems.size() + COUNT_PRE_MY_HEADER - 1);
                        if (recyclerView.indexOfChild(targetView) >= 0) {
                            x = targetView.getLeft();
                            y = targetView.getTop();
                            // lastPosition is size + 1, the other header; lastPosition - 1 equals
                            // the my count.
                            int lastPosition = mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER - 1;
                            int spanCount = ((GridLayoutManager) manager).getSpanCount();
                            // When the my count fills whole rows, the new item starts a fresh row
                            // where the other header now sits, so that header is the target.
                            // Example: span 4 and 8 my items gives 8 % 4 = 0.
                            if ((lastPosition - 1) % spanCount == 0) {
                                View otherHeaderView = manager.findViewByPosition(lastPosition);
                                x = otherHeaderView.getLeft();
                                y = otherHeaderView.getTop();
                            } else {
                                // Otherwise the target is the cell just right of the current last
                                // my item. Example: span 4 and 5 my items puts it in column two of
                                // the second row.
                                x = x + targetView.getWidth();
                                //已是末尾一个
                                GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
                                if (gridLayoutManager.findLastVisibleItemPosition() == getItemCount() - 1) {
                                    // The left side is the index of the last other item; when it
                                    // is a multiple of the span count, that item sits alone on the
                                    // last row, which empties once one other item moves away.
                                    if ((getItemCount() - 1 - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER) % spanCount == 0) {
                                        //I、
                                        if (gridLayoutManager.findFirstVisibleItemPosition() == 0) {
                                            // When the top is scrolled with the header only partly
                                            // shown, y is shifted by the first child's top and the
                                            // list's top padding.
                                            if (gridLayoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                                                View firstView = recyclerView.getChildAt(0);
                                                // The first child's top is negative when it is cut
                                                // off, so subtracting it moves the target down by
                                                // the hidden amount.
                                                y = y - firstView.getTop() - recyclerView.getPaddingTop();
                                            }
                                        } else {
                                            //II、
                                            y = y + targetView.getHeight();
                                        }
                                    }
                                } else {
                                    //其他占全屏
                                    System.out.println("current--No");
                                }
                            }
                            //是行尾 并且不是target的行尾
                            if (position == ((GridLayoutManager) manager).findLastVisibleItemPosition() &&
                                    (position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER) % spanCount != 0
                                    && (lastPosition - 1) % spanCount != 0) {
                                // The delay is chosen when the tapped item is the last visible
                                // one, is not in the first column of the other section, and the my
                                // section does not fill whole rows. The data changes at once, but
                                // the move is notified only after the 360 ms slide.
                                moveOtherToMyWithDelay(otherHolder);
                            } else {
                                moveOtherToMy(otherHolder);
                            }
                            startAnimation((RecyclerView) parent, currentView, x, y);

                        } else {
                            // With the last my item off screen there is no target point, so the
                            // item moves without animation.
                            moveOtherToMy(otherHolder);
                        }
                    }
                });
                holder = otherHolder;
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // The item is looked up by position minus the one header.
            TopicInfo topicInfo = mMyChannelItems.get(position - COUNT_PRE_MY_HEADER);
            myHolder.textView.setText(topicInfo.topic_title);
            // The flag is true when can_remove equals 0, and it is passed on as isFixed; the edit
            // icon shows only for items where it is false.
            boolean can_remove = CommonUtil.equal(topicInfo.can_remove, 0);
            myHolder.setIsFixed(can_remove);
            if (isEditMode && !can_remove) {
                ((MyViewHolder) holder).imgEdit.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) holder).imgEdit.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof OtherViewHolder) {
            OtherViewHolder otherHolder = (OtherViewHolder) holder;
            // Index into the other list is position minus the my count minus both headers;
            // example: three my channels and position 6 gives index 1.
            otherHolder.textView.setText(mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER).topic_title);
        } else if (holder instanceof MyChannelHeaderViewHolder) {
            MyChannelHeaderViewHolder channelHeaderViewHolder = (MyChannelHeaderViewHolder) holder;
            if (isEditMode) {
                channelHeaderViewHolder.tvBtnEdit.setText(R.string.finish);
            } else {
                channelHeaderViewHolder.tvBtnEdit.setText(R.string.edit);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both headers are always counted, so even two empty lists give two rows.
        return COUNT_PRE_OTHER_HEADER + mMyChannelItems.size() + mOtherChannelItems.size();
    }


    /**
     * Item的启动平移动画
     *
     * @param recyclerView
     * @param startView
     * @param targetX
     * @param targetY
     */
    private void startAnimation(RecyclerView recyclerView, View startView, float targetX, float targetY) {
        // The mirror is added to the RecyclerView's parent so it can slide over rows while the
        // real item is hidden.
        final View endView = startView;
        final ViewGroup parent = (ViewGroup) recyclerView.getParent();
        final ImageView mirrorView = addMirrorView(parent, recyclerView, endView);
        // Offsets are relative to the item's current left and top inside the list; example: item
        // at (300, 120) and target (0, 240) give a move of (-300, 120).
        Animation animation = getTranslateAnimator(targetX - endView.getLeft(), targetY - endView.getTop());
        // The real item stays hidden until the animation ends, so only the mirror is seen moving.
        endView.setVisibility(View.INVISIBLE);
        mirrorView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The mirror is removed at the end, and the item is shown again only if it is
                // still hidden.
                parent.removeView(mirrorView);
                if (endView.getVisibility() == View.INVISIBLE)
                    endView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * 我的频道的Item----——>移动到其他频道
     *
     * @param holder
     */
    private void moveMyToOther(MyViewHolder holder) {
        // Moving a my item uses the same one-header offset as binding.
        int position = holder.getAdapterPosition();
        int startPosition = position - COUNT_PRE_MY_HEADER;
        if (startPosition <= mMyChannelItems.size() - 1) {
            TopicInfo removeChannel = mMyChannelItems.get(startPosition);
            mMyChannelItems.remove(startPosition);
            // The channel goes to the front of the other list, so it lands right after the other
            // header.
            mOtherChannelItems.add(0, removeChannel);
            // Target position is new my count + 2. Example: three my channels, tap position 2: the
            // my count drops to 2, the header moves to 3 and the item goes to 4.
            notifyItemMoved(position, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
        }
    }

    /**
     * 360毫秒后开启移动
     *
     * @param holder
     */
    private void moveOtherToMyWithDelay(final OtherViewHolder holder) {
        // The data is moved at once; -1 means the position was past the end of the other list and
        // nothing changed.
        final int position = processItemRemoveAdd(holder);
        if (position != -1) {
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The my list has already grown, so size - 1 + 1 equals the new size, the last
                    // my slot, when this runs 360 ms later.
                    notifyItemMoved(position, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
                }
            }, ANIM_TIME);
        }
    }

    /**
     * 其他频道的Item----—>移动到我的频道
     *
     * @param holder
     */
    private void moveOtherToMy(OtherViewHolder holder) {
        int position = processItemRemoveAdd(holder);
        if (position != -1) {
            // Example: three my channels, tapping position 7 makes the my count 4, so the item
            // moves to position 4, the new last my slot.
            notifyItemMoved(position, mMyChannelItems.size() - 1 + COUNT_PRE_MY_HEADER);
        }
    }

    /**
     * Adapter数据的前后交换
     *
     * @param holder
     * @return 当前索引
     */
    private int processItemRemoveAdd(OtherViewHolder holder) {
        // Other-list index is position minus my count minus both headers, computed before the
        // lists change.
        int currentPosition = holder.getAdapterPosition();
        int startPosition = currentPosition - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER;
        if (startPosition > mOtherChannelItems.size() - 1) {
            currentPosition = -1;
        } else {

            TopicInfo removeChannel = mOtherChannelItems.get(startPosition);
            mOtherChannelItems.remove(startPosition);
            // The taken channel is appended, so it always becomes the last of my channels.
            mMyChannelItems.add(removeChannel);
        }
        return currentPosition;
    }


    /**
     * 创建Item的镜像View，用于平移动画
     * @param parent
     * @param recyclerView
     * @param itemView
     * @return
     */
    private ImageView addMirrorView(ViewGroup parent, RecyclerView recyclerView, View itemView) {
        // Clearing any old cache first makes getDrawingCache render the item as it looks now.
        itemView.destroyDrawingCache();
        itemView.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(recyclerView.getContext());
        // The cached bitmap is copied so it stays valid after the drawing cache is disabled on the
        // next lines.
        Bitmap bitmap = Bitmap.createBitmap(itemView.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        itemView.setDrawingCacheEnabled(false);
        int[] locations = new int[2];
        // The left margin takes the item's screen X unchanged, and the top margin its screen Y
        // minus the list's screen Y; both assume the parent accepts FrameLayout margins.
        itemView.getLocationOnScreen(locations);
        int[] parenLocation = new int[2];
        recyclerView.getLocationOnScreen(parenLocation);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bitmap.getWidth(), bitmap.getHeight());
        layoutParams.setMargins(locations[0],
                locations[1] - parenLocation[1], 0, 0);
        parent.addView(mirrorView, layoutParams);
        return mirrorView;
    }


    @Override
    public void onItemMove(int starPosition, int endPosition) {
        // Both drag positions are expected in the my section; each maps to its list index by
        // subtracting the one header, and the item is removed then reinserted at the end index.
        TopicInfo startChannel = mMyChannelItems.get(starPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.remove(starPosition - COUNT_PRE_MY_HEADER);
        mMyChannelItems.add(endPosition - COUNT_PRE_MY_HEADER, startChannel);
        // Notifying only the moved pair keeps the dragged view bound to the same holder during the
        // drag.
        notifyItemMoved(starPosition, endPosition);
    }


    /**
     * 进入编辑模式
     *
     * @param recyclerView
     */
    private void startEditMode(RecyclerView recyclerView) {
        // Only attached children are updated here; rows bound later read isEditMode in
        // onBindViewHolder.
        isEditMode = true;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            final ImageView iv = (ImageView) itemView.findViewById(R.id.img_edit);
            RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(itemView);
            // Every row with an img_edit view shows it, except a MyViewHolder marked fixed.
            boolean isCanEdit = !((vh != null && vh instanceof MyViewHolder) && ((MyViewHolder) vh).isFixed());
            if (iv != null) {
                if (isCanEdit) {
                    iv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 退出编辑模式
     *
     * @param recyclerView
     */
    private void cancelEditMode(RecyclerView recyclerView) {
        // Hides every visible edit icon; rows bound later get INVISIBLE because isEditMode is
        // false.
        isEditMode = false;
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = recyclerView.getChildAt(i);
            ImageView iv = (ImageView) itemView.findViewById(R.id.img_edit);
            if (iv != null) {
                iv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 根据起止坐标获得平移动画
     *
     * @param targetX
     * @param targetY
     * @return
     */
    private TranslateAnimation getTranslateAnimator(float targetX, float targetY) {
        // The start is a zero offset from the view and the end is an absolute pixel offset, so the
        // mirror slides by exactly the given distances.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, targetX,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, targetY);
        translateAnimation.setDuration(ANIM_TIME);
        // fillAfter keeps the mirror at the end point until onAnimationEnd removes it.
        translateAnimation.setFillAfter(true);
        return translateAnimation;
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // The listener receives the live lists, plus whether the my-channel titles differ from the
        // constructor's snapshot.
        if (dataChangeListenter != null) {
            dataChangeListenter.saveData(IsUpdate(), mMyChannelItems, mOtherChannelItems);
        }
    }

    /**
     * 关闭
     */
    private void close() {
        if (dataChangeListenter != null) {
            saveData();
            dataChangeListenter.close(IsUpdate());
        }
    }

    /**
     * Reordering or adding and removing my channels changes the joined titles, but restoring the
     * first order returns false again.
     */
    public boolean IsUpdate() {
        return !mFeatureString.equals(creatFeatureString());
    }

    /**
     * 点击接口
     */
    interface ItemClickListener {
        void onItemClick(View view, int position);
    }


    class MyChannelHeaderViewHolder extends BaseRecyclerViewHolder {
        private TextView tvBtnEdit;
        private ImageView close_subscribe_view;

        public MyChannelHeaderViewHolder(View itemView) {
            super(itemView);
            tvBtnEdit = (TextView) itemView.findViewById(R.id.tv_btn_edit);
            close_subscribe_view = (ImageView) itemView.findViewById(R.id.close_subscribe_view);
            close_subscribe_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the lists and then asks the listener to close, passing whether
                    // anything changed.
                    saveData();
                    close();
                }
            });


        }
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public OtherViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
        }
    }

    /**
     * Holder for my items; also answers drag start and end from the touch helper to highlight the
     * dragged item.
     */
    public class MyViewHolder extends BaseRecyclerViewHolder implements OnDragVHListener {
        private TextView textView;
        private boolean isFixed = false;
        private Drawable normalBackground;
        private ImageView imgEdit;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tv);
            imgEdit = (ImageView) itemView.findViewById(R.id.img_edit);
            // The first background is kept so onItemFinish can restore it after the drag
            // highlight.
            normalBackground = textView.getBackground();
        }

        public boolean isFixed() {
            return isFixed;
        }

        /**
         * Fixed items get one text color and movable ones another; the flag also decides the edit
         * icon in startEditMode.
         */
        private void setIsFixed(boolean isFixed) {
            this.isFixed = isFixed;
            if (isFixed) {
                textView.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c7));
            } else {
                textView.setTextColor(IMUIHelper.getColor(mContext, R.color.gray_c5));
            }
        }

        @Override
        public void onItemSelected() {
            textView.setBackgroundResource(R.drawable.tt_channel_select_bg);
        }

        @Override
        public void onItemFinish() {
            textView.setBackgroundDrawable(normalBackground);
        }
    }

    /**
     * Source of both lists and sink for clicks, saves and close, each reported with the IsUpdate
     * result.
     */
    public interface DataChangeListener {
        List<TopicInfo> getMyChannel();

        List<TopicInfo> getOtherChannel();

        void OnItemClick(View view, boolean IsUpdate, int position);

        void saveData(boolean IsUpdate, List<TopicInfo> userChannelItems, List<TopicInfo> otherChannelItems);

        void close(boolean IsUpdate);
    }
}
