/*
 * Fills a RecyclerView with one preview cell for each PuzzleLayout. Every cell renders the same
 * shared bitmap list. refreshData swaps in copies of both lists and rebinds every cell.
 * onCreateViewHolder only makes an empty square FrameLayout. onBindViewHolder clears that cell and
 * builds a new non-interactive PuzzleView in it on every bind. The click listener is read when a
 * tap happens, so setting it after binding still takes effect.
 */
package com.telvivio.swapshop.ui.photolayout.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvivio.swapshop.util.CommonUtil;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of puzzle layout previews, each filled with the chosen pictures. A tap reports
 * the layout and its position. The cells are built in code.
 */
public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int position);
    }

    private List<PuzzleLayout> layouts = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the layouts and the pictures shown in them. The lists are copied.
     */
    public void refreshData(List<PuzzleLayout> layouts, List<Bitmap> bitmaps) {
        // The copies keep later changes to the caller's lists out of the adapter until the next
        // refreshData. A null list becomes an empty one, so getItemCount returns 0 instead of
        // failing.
        this.layouts = layouts == null ? new ArrayList<PuzzleLayout>() : new ArrayList<>(layouts);
        this.bitmaps = bitmaps == null ? new ArrayList<Bitmap>() : new ArrayList<>(bitmaps);
        // A full rebind is needed because the pictures can change for every cell, not just the
        // layout list.
        notifyDataSetChanged();
    }

    /**
     * The first offered layout, or null when there is none.
     */
    public PuzzleLayout getFirstPuzzleLayout() {
        return layouts.isEmpty() ? null : layouts.get(0);
    }

    @Override
    public PuzzleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The cell is a fixed 100 dp square with 5 dp margins on every side, converted to pixels
        // for this screen.
        int size = CommonUtil.dip2px(100, context);
        int margin = CommonUtil.dip2px(5, context);
        FrameLayout cell = new FrameLayout(context);
        cell.setBackgroundColor(Color.WHITE);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        return new PuzzleHolder(cell);
    }

    @Override
    public void onBindViewHolder(final PuzzleHolder holder, int position) {
        final PuzzleLayout puzzleLayout = layouts.get(position);
        // A fresh view per bind, so no pieces of a recycled cell stay behind.
        holder.cell.removeAllViews();
        PuzzleView puzzleView = new PuzzleView(holder.cell.getContext());
        // Touch is turned off so the pieces in a preview cannot be moved, and taps are handled by
        // the cell's own click listener.
        puzzleView.setTouchEnable(false);
        puzzleView.setPuzzleLayout(puzzleLayout);
        // All cells receive the same bitmap list, so each preview shows the same pictures in a
        // different layout.
        puzzleView.addPieces(bitmaps);
        holder.cell.addView(puzzleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, not captured at bind time, so it
                    // reflects later inserts or moves. It can be RecyclerView.NO_POSITION (-1) if
                    // the item was removed before the next layout pass.
                    onItemClickListener.onItemClick(puzzleLayout, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only the number of layouts sets the item count. The size of the bitmap list has no
        // effect on it.
        return layouts.size();
    }

    static class PuzzleHolder extends RecyclerView.ViewHolder {
        FrameLayout cell;

        PuzzleHolder(FrameLayout cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
