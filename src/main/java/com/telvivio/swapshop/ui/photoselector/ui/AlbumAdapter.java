/*
 * Backs a ListView with an ArrayList of AlbumModel that the caller owns. update empties and
 * refills that same list object, so a caller holding the list sees the change too. getView reuses
 * rows through a holder stored in the view tag. It then binds the cover (loaded with Glide from
 * the newest picture's path), the name, the count in brackets, and the check mark.
 */
package com.telvivio.swapshop.ui.photoselector.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.ui.photoselector.model.AlbumModel;
import com.telvivio.swapshop.util.CommonUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Album list of the photo pickers: cover, name, picture count, and a mark on the checked album.
 * The rows are built in code.
 */
public class AlbumAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AlbumModel> items;

    public AlbumAdapter(Context context, ArrayList<AlbumModel> items) {
        this.context = context;
        // The caller's list is stored as is, not copied. It must not be null, because getCount and
        // update use it directly.
        this.items = items;
    }

    /**
     * Replaces the albums; a null list clears them.
     */
    public void update(List<AlbumModel> albums) {
        items.clear();
        if (albums != null) {
            items.addAll(albums);
        }
        notifyDataSetChanged();
    }

    /**
     * The live list, so changes to its albums show after notifyDataSetChanged.
     */
    public ArrayList<AlbumModel> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order and change when update reorders
        // the albums.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumHolder holder;
        // A new row is built only when there is nothing to recycle. Its holder is kept in the tag,
        // so a recycled row can find its child views again.
        if (convertView == null) {
            holder = new AlbumHolder();
            convertView = holder.build(context);
            convertView.setTag(holder);
        } else {
            holder = (AlbumHolder) convertView.getTag();
        }
        AlbumModel album = items.get(position);
        // A null cover, as on the recent album before any picture is counted, clears the image.
        // Otherwise a recycled row would keep the previous album's cover.
        if (album.getRecent() != null) {
            Glide.with(context).load(album.getRecent()).into(holder.cover);
        } else {
            holder.cover.setImageDrawable(null);
        }
        holder.name.setText(album.getName());
        // For example, a count of 12 shows as "(12)".
        holder.count.setText("(" + album.getCount() + ")");
        // INVISIBLE rather than GONE keeps the mark's space, so the text beside it does not shift
        // between checked and unchecked rows.
        holder.check.setVisibility(album.isCheck() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private static class AlbumHolder {
        ImageView cover;
        TextView name;
        TextView count;
        TextView check;

        View build(Context context) {
            // This is 10 dp in pixels. The vertical padding is half of it by integer division, so
            // for example 25 px gives 12 px at the top and bottom.
            int padding = CommonUtil.dip2px(10, context);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setBackgroundColor(Color.WHITE);
            row.setPadding(padding, padding / 2, padding, padding / 2);

            cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover is a 60 dp square, and CENTER_CROP fills it by cropping the picture.
            int size = CommonUtil.dip2px(60, context);
            row.addView(cover, new LinearLayout.LayoutParams(size, size));

            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setTextColor(Color.BLACK);
            name.setSingleLine(true);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            nameParams.leftMargin = padding;
            row.addView(name, nameParams);

            count = new TextView(context);
            count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            count.setTextColor(Color.GRAY);
            // A width of 0 with weight 1 makes the count take all leftover width, which pushes the
            // check mark to the right end.
            row.addView(count, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

            check = new TextView(context);
            check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            check.setTextColor(Color.RED);
            // The mark's text is set once here. getView only switches its visibility.
            check.setText("✓");
            row.addView(check, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            return row;
        }
    }
}
