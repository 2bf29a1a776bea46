/*
 * A full-screen popup where the user enters a quote for one goods item. initGoodsInfo stores the
 * item and fills the header with its first image, its name and its struck-through original price.
 * The confirm button converts the entered amount with CommonUtil.changeY2F, checks the range and
 * submits it through SwapShopManager.quoteForGoods. Tapping the cancel icon or the outer layout
 * clears the input and closes the popup through hiden.
 */
package com.telvivio.swapshop.ui.blockchain.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.core.local.manager.ImageLoadManager;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.library.utils.TextUtils;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GoodsQuotationInputPopupWindow extends PopupWindow implements View.OnClickListener{

    private View quotationLayout;
    private ImageView cancelIcon;
    private ImageView goodsIcon;
    private EmojiconTextView goodsTitle;
    private EmojiconTextView goodsPrice;
    private EditText quotationInput;
    private Button confirmButton;
    private View popupView;
    private BaseActivity activity;
    /**
     * Set by initGoodsInfo; confirm does nothing while it is null.
     */
    private GoodsCommonInfo goodsInfo;

    public GoodsQuotationInputPopupWindow(BaseActivity activity) {
        super(activity);
        this.activity= activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.layout_goods_quatation, null);
        quotationLayout = popupView.findViewById(R.id.quotation_layout);
        cancelIcon = (ImageView)popupView.findViewById(R.id.cancel);
        goodsIcon = (ImageView)popupView.findViewById(R.id.goods_icon);
        goodsTitle = (EmojiconTextView) popupView.findViewById(R.id.goods_title);
        goodsPrice = (EmojiconTextView) popupView.findViewById(R.id.goods_price);
        quotationInput = (EditText) popupView.findViewById(R.id.quotation_input);
        confirmButton = (Button) popupView.findViewById(R.id.quotation_confirm);
        setContentView(popupView);
        // The window fills the screen and its ColorDrawable(0) background draws no colour of its
        // own. Being focusable lets the EditText take keyboard input, and ADJUST_RESIZE resizes
        // the window when the keyboard opens.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        setBackgroundDrawable(dw);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // One listener handles all three clicks, and onClick dispatches them by view id.
        quotationLayout.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /**
     * Expects at least one image and a non-null goods_extend_property. The thumbnail is the first
     * image with 10dp rounded corners.
     */
    public void initGoodsInfo(GoodsCommonInfo info) {
        this.goodsInfo = info;
        ImageLoadManager.getInstant().loadBitmap(activity,info.goods_images.get(0),0,goodsIcon,new RoundedCornersTransformation(CommonUtil.dip2px(10,activity),0));
        goodsTitle.setText(info.goods_name);
        goodsPrice.setText(TextUtils.getPrice(info.goods_extend_property.origin_price));
        TextViewUtil.addCenterLine(goodsPrice);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.cancel == id) {
            quotationInput.setText("");
            hiden();
        } else if (R.id.quotation_layout == id) {
            quotationInput.setText("");
            hiden();
        } else if (R.id.quotation_confirm == id) {
            String quotation = quotationInput.getText().toString().trim();
            // Blank input or a missing item is ignored without a message.
            if (!android.text.TextUtils.isEmpty(quotation) &&goodsInfo != null) {
                // Results of 0 or less, and of 100000000 or more, get a toast; only values
                // strictly between are sent. The popup is not dismissed on submit.
                int quotationFen = CommonUtil.changeY2F(quotation);
                if (quotationFen <= 0) {
                    IMUIHelper.showToast(activity, "您的报价不符合实际哦");
                } else if (quotationFen >= 100000000) {
                    IMUIHelper.showToast(activity, "您的报价超出了原价太多了");
                } else {
                    SwapShopManager.getInstant().quoteForGoods(goodsInfo.goods_id,quotationFen);
                }
            }
        }
    }

    /**
     * Hides the soft keyboard first, while the input still belongs to the showing window and its
     * token is valid, and only then dismisses the popup.
     */
    public void hiden() {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(quotationInput.getWindowToken(), 0);
        }
        this.dismiss();
    }
}
