/*
 * Lays out tag views built by a ListAdapter in rows, left to right, starting a new row when the
 * next child would pass the right edge. setAdapter only clears the children and registers an
 * observer; children are built by reloadData each time the adapter reports a change, which also
 * wires click handling for the current check mode. In none mode a click goes to the click
 * listener; in single mode one position at a time is kept in mCheckedTagArray and mirrored into
 * each child's TagInfo; in multi mode positions toggle and every checked position is reported.
 * Layout also applies each TagInfo's selected and checked state to the child's look.
 */
package com.telvivio.swapshop.ui.main.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.entity.TagInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlowTagLayout extends ViewGroup {

    private static final String TAG = FlowTagLayout.class.getSimpleName();

    /**
     * 多标签模式
     */
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    /**
     * 单标签模式
     */
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;

    /**
     * 无标签模式
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;

    /**
     * Source of every child view; its count is also used by the single and multi click handlers to
     * walk the children.
     */
    ListAdapter mAdapter;
    OnTagClickListener mOnTagClickListener;
    OnTagSelectListener mOnTagSelectListener;
    AdapterDataSetObserver mDataSetObserver;
    /**
     * Set once during layout when single mode finds a selected tag and a select listener exists,
     * and cleared on each adapter change.
     */
    private boolean isSetListener = false;

    /**
     * 标签选中模式
     */
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;

    /**
     * 保存列表中标签状态
     */
    private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
    /**
     * Rebuilt during layout in single mode to hold the position of the selected tag.
     */
    private List<Integer> integers;
    /**
     * Child index of the last selected, selectable tag seen during layout.
     */
    private int selectPositon = 0;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses measureChild, not measureChildWithMargins, so each child is measured against the full
     * parent spec and margins are added afterwards.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int usedWidth = 0;
        int usedHeight = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidthWithMargin = childWidth + lp.leftMargin + lp.rightMargin;
            int childHeightWithMargin = childHeight + lp.topMargin + lp.bottomMargin;

            // Wraps when this child would not fit on the current row. Example: width 300 and
            // children 120, 120 and 120 wide with margins: the first two give a row of 240, the
            // third would make 360, so it starts a new row and usedWidth becomes 240.
            if (lineWidth + childWidthWithMargin > selfWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = childWidthWithMargin;
                lineHeight = childHeightWithMargin;
                usedHeight += childHeightWithMargin;
            } else {
                lineWidth += childWidthWithMargin;
                lineHeight = Math.max(lineHeight, childHeightWithMargin);
            }

            // The last row is never closed by a wrap, so its width and height are added here.
            if (i == n - 1) {
                usedWidth = Math.max(lineWidth, usedWidth);
                usedHeight += lineHeight;
            }

            // Called on every pass, so the last child's pass sets the final size; with no children
            // the loop never runs and the size from super.onMeasure stays. EXACTLY keeps the given
            // size, any other mode uses the accumulated one.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? selfWidth : usedWidth,
                    heightMode == MeasureSpec.EXACTLY ? selfHeight : usedHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int selfWidth = getWidth();

        int curLeft = 0;
        int curTop = 0;

        for (int i = 0, n = getChildCount(); i < n; i++) {
            View child = getChildAt(i);

            // Gone children take no space and get no tag styling.
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            int layoutWidth = child.getMeasuredWidth();
            int layoutHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // Right edge this child would reach, margins included, if placed on the current row.
            int childLeftWithMargin = curLeft + lp.leftMargin + layoutWidth + lp.rightMargin;

            // On wrap, curTop advances by this wrapping child's own height plus its vertical
            // margins.
            if (childLeftWithMargin > selfWidth) {
                curLeft = 0;
                curTop += lp.topMargin + layoutHeight + lp.bottomMargin;
            }

            child.layout(curLeft + lp.leftMargin, curTop + lp.topMargin, curLeft + lp.leftMargin + layoutWidth, curTop
                    + lp.topMargin + layoutHeight);

            curLeft += lp.leftMargin + layoutWidth + lp.rightMargin;

            // Each child's tag must be a TagInfo or null; any other tag type throws
            // ClassCastException here.
            TagInfo tag = (TagInfo) child.getTag();
            if (tag != null) {
                //所有标签设置可点击
                child.setEnabled(true);
                //所有标签选中/非选中状态
                child.setSelected(tag.isSelect());
                // A tag that is not checked gets the disabled background and grey text; this needs
                // a TextView with id tv_tag inside the child, and is skipped when there is none.
                if (!tag.isChecked()) {
                    //被禁用的标签

                    TextView tv_tag = (TextView) child.findViewById(R.id.tv_tag);

                    if (tv_tag != null) {
                        tv_tag.setBackgroundResource(R.drawable.tt_specification_cannot_do_bg);
                        tv_tag.setTextColor(getResources().getColor(R.color.gray_c7));
                    }

                } else {
                    //被允许选择的标签

                    if (tag.isSelect()) {
                        // i counts all children, including skipped gone ones, so this matches the
                        // adapter position.
                        selectPositon = i;

                        // A new list is made for each selected tag, so if several are selected,
                        // the last one in child order is what remains.
                        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                            //单选
                            integers = new ArrayList<Integer>();
                            integers.add(selectPositon);
                            // Only sets the flag; the listener is not called here, and the flag
                            // stays true until the next adapter change.
                            if (mOnTagSelectListener != null && !isSetListener) {
                                try {
                                    isSetListener = true;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                        }


                    }
                }
            }
        }
    }

    /**
     * 流式布局的布局属性：ViewGroup.MarginLayoutParams，主要处理子控件大小的修改
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children declared in XML get MarginLayoutParams, which onMeasure and onLayout cast to;
        // plain ViewGroup.LayoutParams would make those casts throw.
        return new MarginLayoutParams(getContext(), attrs);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 数据初始化
     */
    private void reloadData() {
        // Rebuilds every child and resets each position's checked state to false, so earlier
        // selections in mCheckedTagArray are lost, while selection kept inside TagInfo objects
        // stays on the tags.
        removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {

            mCheckedTagArray.put(i, false);
            // No view is reused: each position gets a new view from the adapter.
            final View childView = mAdapter.getView(i, null, this);

            // Adds margin params explicitly, because the layout passes cast every child's params
            // to MarginLayoutParams.
            addView(childView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            // A final copy of the loop index is kept so each listener reports its own position.
            final int position = i;

            //点击
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
                        //无选择标签
                        if (mOnTagClickListener != null) {
                            mOnTagClickListener.onItemClick(FlowTagLayout.this, childView, position);
                        }
                    } else if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        //单选标签模式
                        TagInfo tag = (TagInfo) childView.getTag();
                        // Selection is read from mCheckedTagArray, not TagInfo: after a rebuild
                        // every position is false, so the first tap on a tag already marked
                        // selected in its TagInfo takes the select branch.
                        if (mCheckedTagArray.get(position)) {
                            //标签被取消
                            mCheckedTagArray.put(position, false);
                            childView.setSelected(false);

                            if (mOnTagSelectListener != null) {
                                try {
                                    mOnTagSelectListener.onItemSelect(FlowTagLayout.this, new ArrayList<Integer>());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } else {
                            // Assumes child i is adapter position i and that in single mode every
                            // child carries a TagInfo tag; reloadData adds children in adapter
                            // order, and a child with no tag throws here.
                            for (int i = 0; i < mAdapter.getCount(); i++) {
                                //先全部置为未选中标签

                                mCheckedTagArray.put(i, false);

                                View child = getChildAt(i);
                                child.setSelected(false);
                                TagInfo childTag = (TagInfo) child.getTag();

                                childTag.setSelect(false);
                            }


                            //选中当前标签
                            mCheckedTagArray.put(position, true);
                            childView.setSelected(true);
                            tag.setSelect(true);
                            //回调id
                            if (mOnTagSelectListener != null) {

                                // Reports a one-element list holding the tapped position.
                                mOnTagSelectListener.onItemSelect(FlowTagLayout.this, Arrays.asList(position));
                            }


                        }


                    } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
                        //多选模式
                        if (mCheckedTagArray.get(position)) {
                            //标签被取消
                            mCheckedTagArray.put(position, false);
                            childView.setSelected(false);
                        } else {
                            //标签被选中
                            mCheckedTagArray.put(position, true);
                            childView.setSelected(true);
                        }
                        //回调选中标签位置
                        if (mOnTagSelectListener != null) {

                            //选中标签列表
                            List<Integer> selectTags = new ArrayList<Integer>();
                            // Collects checked positions in ascending order; for example with 0
                            // and 3 checked, tapping 1 reports [0, 1, 3].
                            for (int i = 0; i < mAdapter.getCount(); i++) {
                                if (mCheckedTagArray.get(i)) {
                                    selectTags.add(i);
                                }
                            }
                            mOnTagSelectListener.onItemSelect(FlowTagLayout.this, selectTags);
                        }
                    }
                }
            });

        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        mOnTagSelectListener = onTagSelectListener;
    }

    /**
     * Unregisters the old observer first, so changes to the previous adapter no longer rebuild
     * this layout.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }

        // Children are only cleared here; they appear once the new adapter reports a change
        // through the observer.
        removeAllViews();

        mAdapter = adapter;

        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    public int getmTagCheckMode() {
        return mTagCheckMode;
    }

    /**
     * The click listeners read this field at tap time, so a mode set after the children are built
     * still applies to later taps.
     */
    public void setTagCheckedMode(int tagCheckMode) {
        mTagCheckMode = tagCheckMode;
    }

    /**
     * adapter实现的监听器对象当前对象的内部类
     */
    class AdapterDataSetObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            // The flag is cleared before the rebuild so the next layout pass can set it again for
            // the new data.
            isSetListener = false;
            reloadData();
        }

        @Override
        public void onInvalidated() {
            // Invalidation leaves the current children in place; only onChanged rebuilds them.
            super.onInvalidated();
        }
    }

}
