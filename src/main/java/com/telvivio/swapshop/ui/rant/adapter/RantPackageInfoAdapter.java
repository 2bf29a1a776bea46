package com.telvivio.swapshop.ui.rant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.BaseRecyclerViewHolder;
import com.telvivio.swapshop.ui.rant.view.RantPackageSkuInfoView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class RantPackageInfoAdapter extends ScrollNotDownloadImageRecycleViewAdapter<SkuPackageInfoV2> {
    /**
     * False until setCanClick(true) is called. It is read during each bind, so a change affects
     * only rows bound after it.
     */
    private boolean mCanClick;

    public RantPackageInfoAdapter(RecyclerView listView, Context context) {
        super(listView, context);
    }

    public void setCanClick(boolean canClick) {
        mCanClick = canClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RantPackageInfoHolder(LayoutInflater.from(mContext).inflate(R.layout.tt_item_rant_package_sku_info, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        final RantPackageInfoHolder holder = (RantPackageInfoHolder) holder1;
        final SkuPackageInfoV2 packageInfo = adapterItems.get(position);
        holder.mRantPackageSkuInfoView.initRantPackageSku(packageInfo);
        // When clicking is off, no listener is attached here.
        if (mCanClick) {
            holder.convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the sku id from the package's rant_sku_info, together with the fixed
                    // values 1 and -1.
                    IMUIHelper.jumpToRantGoods(1, packageInfo.rant_sku_info.rant_sku_id,
                            -1, mContext);
                }
            });
        }
    }

    /**
     * Holder caching the single custom view that renders a package.
     */
    public final static class RantPackageInfoHolder extends BaseRecyclerViewHolder {
        public RantPackageSkuInfoView mRantPackageSkuInfoView;

        public RantPackageInfoHolder(View itemView) {
            super(itemView);
            mRantPackageSkuInfoView = (RantPackageSkuInfoView) itemView.findViewById(R.id.tt_item_rant_package_sku_info);
        }
    }
}
