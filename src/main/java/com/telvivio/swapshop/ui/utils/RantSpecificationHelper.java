/*
 * Full-screen popup for choosing a rant item's specifications and moving on to
 * RantPackageActivity. The constructor takes the SKU list and spec groups from rantInfo and builds
 * the popup immediately. showPop displays it only when both lists are non-empty. The spec adapter
 * reports each selection. Once every group (one per adapter item) has a choice, IMUIHelper matches
 * the chosen specs to a SKU. That SKU becomes selectedSku, refreshes the icon and price, and is
 * passed to the caller's listener. The confirm button repeats the match, requires the SKU's state
 * to be 1, and launches the package screen with that SKU at quantity 1.
 */
package com.telvivio.swapshop.ui.utils;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.entity.CommonRantInfo;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.protobuf.CommonSpecInfo;
import com.telvivio.swapshop.protobuf.RantSkuInfo;
import com.telvivio.swapshop.protobuf.SkuPackageInfoV2;
import com.telvivio.swapshop.ui.rant.RantPackageActivity;
import com.telvivio.swapshop.ui.rant.adapter.RantSpecificationInfoAdapter;
import com.telvivio.swapshop.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RantSpecificationHelper {
    private BaseActivity activity;

    private PopupWindow popupWindow;

    private View anchorView;

    private List<RantSkuInfo> skuInfos;

    private List<CommonSpecInfo> specInfos;

    private RantSpecificationInfoAdapter adapter;

    /**
     * Starts as the caller's SKU and is replaced each time the full selection matches a SKU. It
     * must be non-null before showPop.
     */
    private RantSkuInfo selectedSku;

    private ImageView icon;

    private TextView priceView;

    private CommonRantInfo rantInfo;

    /**
     * Receives each newly matched SKU. It may be null.
     */
    private RantSpecificationSelectListener listener;

    public RantSpecificationHelper(CommonRantInfo rantInfo, View anchorView,
                                   BaseActivity activity, RantSkuInfo selectedSku, RantSpecificationSelectListener listener) {
        this.rantInfo = rantInfo;
        this.anchorView = anchorView;
        this.activity = activity;
        this.selectedSku = selectedSku;
        this.listener = listener;
        // getRantSpuInfo() must be non-null here. The two lists may be null or empty, and showPop
        // checks them.
        skuInfos = rantInfo.getRantSpuInfo().rant_sku_infos;
        specInfos = rantInfo.getRantSpuInfo().common_spec_infos_list;
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.tt_popup_rant_goods_specification, null, false);
        popupWindow = new PopupWindow(activity);
        popupWindow.setContentView(rootView);           //设置包含视图
        // Match-parent in both directions makes the popup cover the screen, so the layout's shade
        // view acts as the tap-outside area.
        popupWindow.setHeight(RecyclerView.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(RecyclerView.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);                 //设置可聚焦
        // Colour 0 is fully transparent, so only the inflated layout is visible. The drawable is
        // applied at the later setBackgroundDrawable call.
        ColorDrawable dw = new ColorDrawable(0);        //实例化一个ColorDrawable颜色为透明
        ImageView close = (ImageView) rootView.findViewById(R.id.tt_rant_goods_specification_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        TextView confirm = (TextView) rootView.findViewById(R.id.tt_popup_rant_goods_specification_confirm);

        icon = (ImageView) rootView.findViewById(R.id.tt_rant_goods_specification_popup_icon);
        priceView = (TextView) rootView.findViewById(R.id.tt_rant_goods_specification_price);

        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.tt_popup_rant_goods_specification_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RantSpecificationInfoAdapter(recyclerView, activity, new RantSpecificationSelectListener() {
            @Override
            public void onSpecificationSelect(RantSkuInfo skuInfo) {     // 选中后的回调
                List<CommonSpecInfo>  commonSpecInfos = adapter.getSelectSpecificationInfos();
                // The callback acts only when the number of selected specs equals the number of
                // spec groups, so partial selections are ignored.
                if (commonSpecInfos.size() == adapter.getItemCount()) {
                    RantSkuInfo selectSkuInfo = IMUIHelper.getSelectSpecificationsInfo(skuInfos, commonSpecInfos);
                    // If no SKU matches, selectedSku, the icon and price, and the listener are all
                    // left unchanged.
                    if (selectSkuInfo != null) {
                        selectedSku = selectSkuInfo;
                        updateSelectedSku();
                        if (listener != null){
                            listener.onSpecificationSelect(selectedSku);
                        }
                    }
                }


            }
        });
        // The spec groups are added first, and the SKU list is then handed to the adapter for its
        // selection handling.
        adapter.addItems(specInfos);
        adapter.setSelectSpecificationInfos(skuInfos);


        recyclerView.setAdapter(adapter);

        popupWindow.setBackgroundDrawable(dw);//设置背景图片

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CommonSpecInfo>  commonSpecInfos = adapter.getSelectSpecificationInfos();
                // An incomplete selection shows a toast and stops before any SKU lookup.
                if (commonSpecInfos.size() != adapter.getItemCount()) {
                    IMUIHelper.showToast(activity, "请选择完规格属性");
                    return;
                }
                if (commonSpecInfos.size() == adapter.getItemCount()) {
                    RantSkuInfo selectSkuInfo = IMUIHelper.getSelectSpecificationsInfo(skuInfos, commonSpecInfos);
                    // A complete selection that matches no SKU gets the same toast.
                    if (selectSkuInfo == null) {
                        IMUIHelper.showToast(activity, "请选择完规格属性");
                    }else {
                        // A SKU whose state is not 1 cannot be bought, and the reason text it
                        // carries is shown instead.
                        if (!CommonUtil.equal(selectSkuInfo.rant_sku_state ,1)){
                            IMUIHelper.showToast(activity, selectSkuInfo.rant_sku_state_desc);
                        }else {
                            Intent intent = new Intent(activity, RantPackageActivity.class);
                            List<SkuPackageInfoV2> skuPackageInfoV2es = new ArrayList<>();
                            // The package list always holds exactly this one SKU with quantity 1.
                            SkuPackageInfoV2 info = new SkuPackageInfoV2.Builder()
                                    .rant_sku_info(selectSkuInfo)
                                    .rant_sku_num(1)
                                    .build();
                            skuPackageInfoV2es.add(info);
                            // The raw ArrayList cast selects the Serializable putExtra overload,
                            // so the list's elements must be serializable for the Intent.
                            intent.putExtra("rant_sku_package_infos",(ArrayList)skuPackageInfoV2es);
                            intent.putExtra("rant_buy_type", rantInfo.getRantType());
                            intent.putExtra("rant_sku_info", rantInfo.getRantSpuInfo());
                            intent.putExtra("rant_activity_id", rantInfo.getActivityId());
                            activity.startActivity(intent);
                            // The popup closes only after the package screen has been launched.
                            popupWindow.dismiss();
                        }
                    }
                }

            }
        });
        // Tapping the shade closes the popup, the same as the close icon.
        rootView.findViewById(R.id.tt_rant_goods_specification_popup_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    private void updateSelectedSku() {
        // selectedSku must be non-null; an empty image URL list shows the default picture.
        List<String> imageUrls = selectedSku.rant_sku_base_info.rant_sku_image_urls;
        // The first image URL is used. Null makes the loader fall back to tt_default_goods.
        ImageLoadManager.getInstant().displayCompleteUrlImageView(activity, icon, imageUrls.isEmpty() ? null : imageUrls.get(0), R.drawable.tt_default_goods, null, false);
        // The price shown is the SKU's deposit fee, formatted by TextUtils.getPrice.
        priceView.setText(TextUtils.getPrice(selectedSku.rant_sku_price_info.rant_sku_deposite_fee));
    }

    public void showPop() {
        // When there are no SKUs or no spec groups, only a toast is shown and the popup stays
        // hidden.
        if (skuInfos != null && !skuInfos.isEmpty() && specInfos != null && !specInfos.isEmpty()) {
            updateSelectedSku();
            // The popup is shown at the bottom of the anchor's window with no offset, and
            // selectedSku is refreshed first.
            popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        } else {
            IMUIHelper.showToast(activity, "没有获取到商品规格");
        }
    }

    /**
     * Used both for the adapter telling this helper about a selection and for this helper telling
     * the caller which SKU matched.
     */
    public interface RantSpecificationSelectListener {
        void onSpecificationSelect(RantSkuInfo skuInfo);
    }
}
