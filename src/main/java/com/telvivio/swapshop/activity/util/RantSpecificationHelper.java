/*
 * Builds a full-screen popup for picking a specification combination of a rentable item, then
 * opens the package screen for the chosen SKU. The constructor reads the SKU and spec lists from
 * the item's SPU info and builds the popup once. showPop refuses to open when either list is null
 * or empty, and otherwise repaints the image and price for the current SKU. Adapter selections
 * resolve to a SKU through IMUIHelper.getSelectSpecificationsInfo only when every spec row has a
 * choice; a match updates the header and notifies the external listener. Confirm repeats that
 * check and starts RantPackageActivity.
 */
package com.telvivio.swapshop.activity.util;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.RantPackageActivity;
import com.telvivio.swapshop.activity.adapter.RantSpecificationInfoAdapter;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.imlib.TTVollyImageManager;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.util.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格
 */
public class RantSpecificationHelper
{
    /**
     * Created once in initPopup and reused by every showPop call.
     */
    private PopupWindow popupWindow;
    private CommonRantInfo rantInfo;
    private View anchorView;
    private BaseActivity activity;
    /**
     * Starts as the default passed in and must be non-null by the time showPop runs, because
     * refreshSelectedSku dereferences it. It is replaced only when a complete selection matches a
     * SKU.
     */
    private RantSkuInfo  selectedSku;
    private List<RantSkuInfo>        skuInfos;
    private List<CommonSpecInfo>     specInfos;
    private RantSpecificationInfoAdapter adapter;
    private RantSpecificationSelectListener selectListener;
    /**
     * Looked up once in initPopup and rewritten by refreshSelectedSku.
     */
    private ImageView popupIcon;
    private TextView priceView;

    /**
     * rantInfo.getRantSpuInfo() must be non-null. Both lists are assigned before initPopup because
     * that method hands them to the adapter.
     */
    public RantSpecificationHelper(CommonRantInfo rantInfo, View anchorView, BaseActivity activity,
                                   RantSkuInfo defaultSelectedSku,
                                   RantSpecificationSelectListener selectListener)
    {
        this.rantInfo = rantInfo;
        this.anchorView = anchorView;
        this.activity = activity;
        this.selectedSku = defaultSelectedSku;
        this.selectListener = selectListener;
        this.skuInfos =rantInfo.getRantSpuInfo().rant_sku_infos;
        this.specInfos =rantInfo.getRantSpuInfo().common_spec_infos_list;
        initPopup();
    }

    public void showPop()
    {
        if(skuInfos== null || skuInfos.isEmpty()|| specInfos == null || specInfos.isEmpty()){
            IMUIHelper.showToast(activity,"没有获取到商品规格");
            return;
        }
        // Repaints before showing so the header reflects the SKU chosen in any earlier opening.
        refreshSelectedSku();
        // With MATCH_PARENT width and height, the popup covers the whole window anchored at the
        // bottom.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    private void initPopup()
    {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.tt_popup_rant_goods_specification, null, false);
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(contentView);
        // 设置弹出窗体的宽高
        popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获得焦点
        popupWindow.setFocusable(true);
        // 弹出窗体的透明背景
        ColorDrawable dw = new ColorDrawable(0x00000000);

        ImageView closeImgview = (ImageView) contentView
                .findViewById(R.id.tt_rant_goods_specification_close);
        closeImgview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupWindow.dismiss();
            }
        });

        TextView confirm = (TextView) contentView.findViewById(R.id.tt_popup_rant_goods_specification_confirm);
        popupIcon = (ImageView)contentView.findViewById(R.id.tt_rant_goods_specification_popup_icon);
        priceView = (TextView)contentView.findViewById(R.id.tt_rant_goods_specification_price);

        RecyclerView specificationRecyclerView = (RecyclerView) contentView.findViewById(R.id
                .tt_popup_rant_goods_specification_content);
        specificationRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The handler ignores its sku argument and recomputes the choice from the adapter's
        // current selections.
        adapter = new RantSpecificationInfoAdapter(specificationRecyclerView, activity, new RantSpecificationSelectListener()
        {
            @Override
            public void onSpecificationSelect(RantSkuInfo sku)
            {
                List<CommonSpecInfo> selectSpecificationInfos = adapter.getSelectSpecificationInfos();
                // A partial selection returns silently, for example 2 chosen specs against 3 rows
                // gives 2 != 3. This assumes one selected spec per row.
                if( selectSpecificationInfos.size() != adapter.getItemCount()){
                    return;
                }
                RantSkuInfo selectSku = IMUIHelper.getSelectSpecificationsInfo(skuInfos,selectSpecificationInfos);
                // A combination that matches no SKU keeps the previous selectedSku and does not
                // notify the listener.
                if(selectSku!= null){
                    selectedSku = selectSku;
                    refreshSelectedSku();
                    if(selectListener != null)
                    {
                        selectListener.onSpecificationSelect(selectedSku);
                    }
                }
            }
        });
        adapter.addItems(specInfos);
        adapter.setSelectSpecificationInfos(skuInfos);
        specificationRecyclerView.setAdapter(adapter);
        // A transparent background drawable, so only the inflated layout is visible.
        popupWindow.setBackgroundDrawable(dw);
        confirm.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                List<CommonSpecInfo> selectSpecificationInfos = adapter.getSelectSpecificationInfos();
                // Unlike the selection handler, confirm tells the user when a row is still
                // unchosen.
                if( selectSpecificationInfos.size() != adapter.getItemCount()){
                    IMUIHelper.showToast(activity,"请选择完规格属性");
                    return;
                }
                RantSkuInfo selectSku = IMUIHelper.getSelectSpecificationsInfo(skuInfos,selectSpecificationInfos);
                // A complete selection can still match no SKU; the same prompt is shown.
                if(selectSku == null){
                    IMUIHelper.showToast(activity,"请选择完规格属性");
                    return;
                }
                Intent intent = new Intent(activity, RantPackageActivity.class);
                // A one-entry package list with quantity 1, passed as a Serializable extra.
                ArrayList<SkuPackageInfoV2> rant_sku_package_infos =new ArrayList<>();
                rant_sku_package_infos.add(new SkuPackageInfoV2.Builder()
                        .rant_sku_info(selectSku)
                        .rant_sku_num(1).build());
                intent.putExtra("rant_sku_package_infos", rant_sku_package_infos);
                intent.putExtra("rant_buy_type",rantInfo.getRantType());
                intent.putExtra("rant_sku_info",rantInfo.getRantSpuInfo());
                intent.putExtra("rant_activity_id",rantInfo.getActivityId());
                activity.startActivity(intent);
                // Dismissed after the new activity is started, so the popup is closed when the
                // user returns.
                popupWindow.dismiss();
            }
        });
        // Tapping the shaded area around the content closes the popup, just as the close icon
        // does.
        View popupShadeView = contentView.findViewById(R.id.tt_rant_goods_specification_popup_shade);
        popupShadeView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Shows the first image URL of the selected SKU and its deposit fee formatted by
     * TextUtils.getPrice. An empty image list makes get(0) throw IndexOutOfBoundsException.
     */
    private void refreshSelectedSku(){
        TTVollyImageManager.getInstant().displayCompleteUrlImageView(
                popupIcon, selectedSku.rant_sku_base_info.rant_sku_image_urls.get(0),
                R.drawable.tt_default_goods, true,null,false,false,0);
        String price= TextUtils.getPrice(selectedSku.rant_sku_price_info.rant_sku_deposite_fee);
        priceView.setText(price);
    }

    /**
     * Receives the resolved SKU each time a complete selection matches one.
     */
    public interface RantSpecificationSelectListener
    {
        public void onSpecificationSelect(RantSkuInfo selectSku);
    }
}
