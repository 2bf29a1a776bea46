/*
 * A form screen for publishing a goods listing, or for refilling the form from a goods id passed
 * in the intent. The category comes from loadData, the header from initHeader, and initLayout then
 * binds the views, sets the title by category, builds the image grid and runs the refill. Images
 * flow through picList: picker results append to it, viewer results filter it, and handler
 * messages for uploads and deletions rebuild the grid from it. Confirm checks the fields, builds a
 * GoodsInfo and submits it through SwapShopManager. The outcome comes back as a broadcast action
 * in onAction, which opens the result screen or shows an error.
 */
package com.telvivio.swapshop.ui.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.SwapGoodsCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.task.AsyncUploadTask;
import com.telvivio.swapshop.core.task.DealPicTask;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.protobuf.GoodsInfo;
import com.telvivio.swapshop.protobuf.GoodsSimpleInfo;
import com.telvivio.swapshop.protobuf.UserNewFunctionStatusInfo;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.goods.adapter.CreateGoodsIconAdapter;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.NoScrollGridView;
import com.telvivio.swapshop.ui.main.view.OneSelectChoosePickerHelper;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.telvivio.swapshop.util.SharePreferenceUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(value = { "swapshop://platformapi/publicSwapshopGoods", "swapshop://publicSwapshopGoods"})
public class SendGoodsActivity extends BaseActivity {

    // Filled by the param injector from the "goodsCategory" extra. When it is non-empty and
    // numeric, loadData lets it override the int extra.
    @InjectParam
    String goodsCategory;

    private HeaderView mHeaderView;

    private View goodsPositionView;
    private TextView mGoodsPositionNotice;
    private EmojiconEditText mGoodsName;

    private EmojiconTextView mGoodsNameCount;
    private EmojiconEditText mGoodsDetail;
    private NoScrollGridView mGoodsIcon;
    private View mAddImageView;

    private EditText mEtGoodsUsed;

    private TextView mTvGoodsUsedCount;

    private EditText mEtGoodsLogisticsFee;
    private TextView mTvGoodsLogisticsFeeCount;

    private Button mConfirm;
    // The listing's images in grid order. Each entry's uploadUrl is what gets submitted and what
    // the viewer receives as "pic_md5". The picker is asked only for the slots left under
    // MAX_IMAGE_CNT.
    private List<BitmapUploadEntity> picList = new ArrayList<>();

    private ImageView mIvImageNotice;

    // item_select
    private TextView typeTextView;
    // Nine labels indexed by mGoodsType. Index 0 is the placeholder for "no category", which the
    // picker and confirm both reject.
    private String[] types;
    private View showTypeView;

    private OneSelectChoosePickerHelper mOneSelectChoosePickerHelper;
    // Replaced on every initData call. The grid click listener reads item view types from
    // whichever instance is current.
    private CreateGoodsIconAdapter adapter = null;

    private CheckBox logisticsCheckBox;
    private View logisticsView; // 快递寄送选择

    private View mGoodsLogistics;
    private View mGoodsWeight;
    // Null until an address comes back from PositionActivity or from a refilled goods. Confirm
    // refuses to submit while it is null.
    private AddressInfo addressInfo;

    // Set only from addressInfo.citycode in initAddressInfo, and submitted as the GoodsInfo
    // citycode. It stays empty until an address is chosen.
    private String cityCode = "";
    // Raised once per upload task started and lowered once per UPLOAD_IMAGE_OK. The progress
    // dialog closes when it drops to zero or below.
    private int uploadingCnt = 0; // 正在上传的图片数
    private int uploadFailCnt = 0; // 上传失败的图片数
    private int logisticsMode = 1;// 1, local自取 2. shipping 物流

    // Values 0, 3, 4 and 5 pick the header in initLayout, and 5 also hides the shipping views and
    // skips the shipping-fee check. The value is submitted as category and forwarded to the result
    // screen.
    private int mGoodsCategory;

    // Index into types, submitted as the goods type; 0 means not yet chosen.
    private int mGoodsType = 0;

    // Non-zero when refilling a goods from the intent, and passed as the target id on submit.
    // After a successful submit it holds the id returned in the broadcast.
    private int goodsId = 0;

    // Changed in steps of 0.25 by the plus and minus buttons; the minus button keeps it at 0.25 or
    // more.
    private float goodsWeight = 0.5f;

    // Passed unchanged as the last argument of operationSwapGoodsInfo; nothing in this class
    // changes it.
    private int officeFlag = 2;

    private TextView goodsWeightText;
    private ImageView goodsWeightAdd;
    private ImageView goodsWeightMinus;
    // The grid shows the add tile only while fewer images are held. With 3 images, the picker is
    // asked for 8 - 3 = 5.
    private final int MAX_IMAGE_CNT = 8;

    private boolean isNew;

    @Override
    protected void loadData() {
        super.loadData();
        // Order matters, because mGoodsType is both the index into this array and the type value
        // submitted. Refill also indexes it with the stored type.
        types = new String[] {  getString(R.string.goods_type_error),
                getString(R.string.goods_type_maternal),
                getString(R.string.goods_type_shoes_clothes),
                getString(R.string.goods_type_livelihood),
                getString(R.string.goods_type_luggage),
                getString(R.string.goods_type_books),
                getString(R.string.goods_type_digital),
                getString(R.string.goods_type_beauty),
                getString(R.string.goods_type_others)};
        // Start from the int extra (default 0), then let a numeric goodsCategory replace it. Extra
        // 3 with goodsCategory "4" gives 4. Extra 3 with goodsCategory "x4" logs the parse failure
        // and keeps 3.
        mGoodsCategory = getIntent().getIntExtra("operation_type", 0);

        if (!TextUtils.isEmpty(goodsCategory)) {
            try {
                mGoodsCategory = Integer.parseInt(goodsCategory);
            } catch (NumberFormatException e) {
                Log.e("物品品类解析失败");
            }
        }
    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    // Fills the form from the cached GoodsInfo for the "operation_goods_id" extra. If the goods is
    // not cached, it only requests the detail. The get.goods.detail broadcast calls this method
    // again once that request succeeds for the same id. Any exception is logged and leaves the
    // form partly filled.
    private void initResendView(){
        try {
            goodsId = getIntent().getIntExtra("operation_goods_id", 0);
            if(goodsId != 0){
                GoodsInfo goodsInfo = SwapGoodsCache.getInstant().getGoodsInfo(goodsId);
                if(goodsInfo == null){
                    SwapShopManager.getInstant().getGoodsDetailV2(goodsId);
                }else{
                    // Cached image URLs become entities with only uploadUrl set, so they are
                    // treated like already uploaded images and need no new upload.
                    for(String icon:goodsInfo.goods_simple_info.images){
                        BitmapUploadEntity  bitmapUploadEntity = new BitmapUploadEntity();
                        bitmapUploadEntity.uploadUrl = icon;
                        picList.add(bitmapUploadEntity);
                    }
                    initData();

                    mGoodsType = goodsInfo.goods_simple_info.type;
                    // A stored type outside 0..8 throws ArrayIndexOutOfBoundsException here. The
                    // catch below handles it, and the later fields stay unfilled.
                    typeTextView.setText(types[mGoodsType]);
                    mGoodsName.setText(goodsInfo.goods_simple_info.name);
                    mGoodsDetail.setText(goodsInfo.goods_simple_info.desc);

                    logisticsMode = goodsInfo.goods_simple_info.logistics_mode;
                    // Only mode 2 ticks the box, and the checkbox listener then sets logisticsMode
                    // to 2 again. Any other stored mode is kept as is, with the box untouched.
                    if(logisticsMode == 2){
                        logisticsCheckBox.setChecked(true);
                    }

                    if(goodsInfo.goods_simple_info.owner_address_info != null){
                        addressInfo = goodsInfo.goods_simple_info.owner_address_info;
                        initAddressInfo();
                    }

                    // A weight of 0 or less is ignored, so the default 0.5 stays.
                    if(goodsInfo.goods_simple_info.weight > 0){
                        goodsWeight = goodsInfo.goods_simple_info.weight;
                        goodsWeightText.setText(goodsInfo.goods_simple_info.weight + "");
                    }
                    mGoodsCategory = goodsInfo.goods_simple_info.category;
                }
            }
        }catch (Exception e){
            Log.e("SendGoodsActivity initResendView goodsId :" +goodsId+";error"+e.toString());
        }
    }

    @Override
    protected void initHeader() {
        // Replaces whatever the header layout held. initLayout calls setTitle and setRightText on
        // mHeaderView, so this must run first.
        mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new CloseListener(this));

    }

    @Override
    protected void initLayout() {
        // Keeps the soft keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        LayoutInflater.from(this).inflate(R.layout.tt_activity_send_goods, mContentLayout);

        mGoodsName = (EmojiconEditText) findViewById(R.id.tt_send_goods_name);
        mGoodsNameCount = (EmojiconTextView) findViewById(R.id.tt_send_goods_name_count);
        mGoodsDetail = (EmojiconEditText) findViewById(R.id.tt_send_goods_detail);
        mGoodsIcon = (NoScrollGridView) findViewById(R.id.tt_send_goods_icon);

        mEtGoodsUsed = (EditText) findViewById(R.id.tt_send_goods_used);
        mTvGoodsUsedCount = (TextView) findViewById(R.id.tt_send_goods_used_count);

        mEtGoodsLogisticsFee = (EditText) findViewById(R.id.tt_send_goods_logistics_fee);
        mTvGoodsLogisticsFeeCount = (TextView) findViewById(R.id.tt_send_goods_logistics_fee_count);

        mConfirm = (Button) findViewById(R.id.tt_send_goods_confirm);

        mGoodsLogistics = findViewById(R.id.goods_logistics);
        mGoodsWeight = findViewById(R.id.tt_create_goods_weight_volume);

        showTypeView = findViewById(R.id.tt_create_goods_type);
        typeTextView = (TextView) findViewById(R.id.tt_create_goods_info_type);
        // Clicks on views registered with this are handled by onClick below.
        showTypeView.setOnClickListener(this);


        logisticsView = findViewById(R.id.tt_create_goods_logistics);
        logisticsView.setOnClickListener(this);

        logisticsCheckBox = (CheckBox) findViewById(R.id.tt_create_goods_logistics_check);

        mAddImageView = findViewById(R.id.tt_activity_send_goods_add_image);
        mAddImageView.setOnClickListener(this);

        // The single place that sets logisticsMode from the UI. Tapping the logistics row only
        // toggles the box, which lands here.
        logisticsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    logisticsMode = 2;
                }else{
                    logisticsMode = 1;
                }
            }
        });
        mConfirm.setOnClickListener(this);

        goodsPositionView = findViewById(R.id.tt_create_goods_position);
        goodsPositionView.setOnClickListener(this);

        mGoodsPositionNotice = (TextView) findViewById(R.id.tt_create_goods_info_position_notice);

        goodsWeightText = (TextView) findViewById(R.id.tt_activity_create_goods_weight);
        goodsWeightAdd = (ImageView) findViewById(R.id.tt_activity_create_goods_weight_add);
        goodsWeightAdd.setOnClickListener(this);
        goodsWeightMinus = (ImageView) findViewById(R.id.tt_activity_create_goods_weight_minus);
        goodsWeightMinus.setOnClickListener(this);

        mIvImageNotice = (ImageView) findViewById(R.id.tt_activity_send_goods_image_tips);

        // The header depends on the category: 0, 3, 4 and 5 each set their own title, and 3 and 4
        // add a right action that opens a rules page in WebViewActivity. Category 5 hides the
        // shipping, weight and logistics rows. Any other value keeps the default title. This reads
        // mGoodsCategory, so loadData must already have set it.
        if(mGoodsCategory == 0){
            mHeaderView.setTitle("发布免费送");
        }else if(mGoodsCategory == 3){
            mHeaderView.setTitle("积分夺宝");
            mHeaderView.setRightText("规则");
            mHeaderView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SendGoodsActivity.this,WebViewActivity.class);
                    intent.putExtra("web_title", "夺宝规则");
                    intent.putExtra("web_url","http://www.shop-rules.example/rule_snatch_goods.html");
                    startActivity(intent);
                }
            });
        }else if(mGoodsCategory == 4) {
            mHeaderView.setTitle("积分竞拍");
            mHeaderView.setRightText("规则");
            mHeaderView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SendGoodsActivity.this, WebViewActivity.class);
                    intent.putExtra("web_title", "竞拍规则");
                    intent.putExtra("web_url", "http://www.shop-rules.example/rule_auction_goods.html");
                    startActivity(intent);
                }
            });
        }else if(mGoodsCategory == 5){
            mHeaderView.setTitle("发布");
            mGoodsLogistics.setVisibility(View.GONE);
            mGoodsWeight.setVisibility(View.GONE);
            logisticsView.setVisibility(View.GONE);
        }
        // Builds the grid and may show the one-time guide before the refill runs. initResendView
        // calls initData again after adding cached images. The adapter receives uiHandler, so
        // initHandler must have run before this point.
        initData();

        //更新界面
        initResendView();

        // Position 0 is the placeholder label: it shows a toast and leaves the picker open. Any
        // other position stores the type, shows its label and closes the picker.
        mOneSelectChoosePickerHelper = new OneSelectChoosePickerHelper(this, new OneSelectChoosePickerHelper.OnOneSelectChoosePickerSelect() {
            @Override
            public void onSelect(int position) {
                mGoodsType = position;
                if(mGoodsType == 0){
                    IMUIHelper.showToast(SendGoodsActivity.this, "请选择类别", Toast.LENGTH_SHORT);
                }else{
                    typeTextView.setText(types[mGoodsType]);
                    mOneSelectChoosePickerHelper.dismiss();
                }
            }
        });

        mGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 40 characters remain. Typing 12 characters gives "28字".
                // String.length counts UTF-16 units, so an emoji outside the BMP uses two, and the
                // count goes negative past 40.
                int count = 40 - s.toString().length();
                mGoodsNameCount.setText(count + "字");
            }
        });
        // Same remaining-character counter for the condition text.
        mEtGoodsUsed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = 40 - s.toString().length();
                mTvGoodsUsedCount.setText(count + "字");
            }
        });
        // Same remaining-character counter for the shipping-fee text.
        mEtGoodsLogisticsFee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int count = 40 - s.toString().length();
                mTvGoodsLogisticsFeeCount.setText(count + "字");
            }
        });
        isNew = true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // Photo picker result (request 5). The "photos" list is appended through raw List
                // casts without conversion. Its elements must therefore be BitmapUploadEntity
                // objects, or the for-each loops over picList throw ClassCastException.
                case 5: {
                    if (data == null || data.getExtras() == null) {
                        return;
                    }
                    List localMediaList = (List) data.getExtras().getSerializable("photos");
                    if (localMediaList == null || localMediaList.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < localMediaList.size(); i++) {
                        ((List) picList).add(localMediaList.get(i));
                    }
                    initData();
                }
                break;

                // Position result (request 3000). A null "address_info" clears the stored address,
                // so confirm asks for one again, while the position label keeps its old text.
                case 3000: {
                    addressInfo = (AddressInfo) data.getExtras().getSerializable("address_info");
                    if(addressInfo != null){
                        initAddressInfo();
                    }
                }
                break;
                // Viewer result (request 3024). It keeps the picList entries whose uploadUrl
                // appears in the returned "pic_md5" list, in picList order. With picList [a, b, c]
                // and a returned [a, c], the result is [a, c]. An entry is added once per matching
                // string, so a repeated URL in the returned list duplicates that entry.
                case 3024: {
                    ArrayList<String> srcList = data.getExtras().getStringArrayList("pic_md5");
                    ArrayList<String> pathList = new ArrayList<>(srcList);
                    ArrayList<BitmapUploadEntity> dstList = new ArrayList<BitmapUploadEntity>();
                    for (BitmapUploadEntity desc : picList) {
                        for (String src :  pathList) {
                            if (src.equals( desc.uploadUrl)) {
                                dstList.add(desc);
                            }
                        }
                    }
                    picList = dstList;
                    // Message 5008 dismisses any dialog and rebuilds the grid on the handler.
                    uiHandler.sendEmptyMessage(5008);

                }
                break;


            }
        }
    }

    private void initAddressInfo(){

        // Copies the city code that confirm submits and shows the position name looked up in
        // CityCache.
        if (addressInfo != null) {
            cityCode = addressInfo.citycode;
            mGoodsPositionNotice.setText(CityCache.getInstant().getPositionName(addressInfo.citycode, ""));
        }
    }

    private void dealPhotoModlel(List<PhotoModel> data) {
        showDialog(this, "", "图片处理中", true);
        DealPicTask task = new DealPicTask(2, this);
        task.execute(data, this, uiHandler);
    }

    // Rebuilds the grid from picList on every call, creating a new adapter and click listener each
    // time. The add view shows only while picList is empty. The grid list holds every entity, plus
    // a trailing Integer 0 marker while there are fewer than MAX_IMAGE_CNT images. So 3 images
    // give 4 items, and 8 images give 8.
    private void initData() {

        if (picList == null || picList.isEmpty()) {
            mAddImageView.setVisibility(View.VISIBLE);
            mGoodsIcon.setVisibility(View.GONE);
        } else {
            mAddImageView.setVisibility(View.GONE);
            mGoodsIcon.setVisibility(View.VISIBLE);
        }

        List<Object> srcList = new ArrayList<Object>();
        for (BitmapUploadEntity entity : picList) {
            srcList.add(entity);
        }

        if (picList.size() < MAX_IMAGE_CNT) {
            srcList.add(Integer.valueOf(0));
        }

        adapter = new CreateGoodsIconAdapter(mGoodsIcon, this, srcList, uiHandler, CreateGoodsIconAdapter.IMAGE_TYPE_GOODS);
        mGoodsIcon.setAdapter(adapter);

        mGoodsIcon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // View type 0 opens the viewer with every uploadUrl and the tapped position, and
                // its result returns as request 3024. View type 1 broadcasts a media scan of the
                // SD card root, then opens the photo picker for the remaining slots as request 5.
                int type = adapter.getItemViewType(position);
                if (type == 0) {
                    ArrayList<String> groupPicMd5 = new ArrayList<>();
                    for (BitmapUploadEntity cld : picList) {
                        groupPicMd5.add(cld.uploadUrl);
                    }
                    Intent intent = new Intent(SendGoodsActivity.this, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", groupPicMd5);
                    intent.putExtra("position", position);
                    intent.putExtra("pic_type", 1);
                    intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                    startActivityForResult(intent, 3024);
                    overridePendingTransition(R.anim.zoom_enter, 0);
                } else if (type == 1) {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
                    Intent intent = new Intent(SendGoodsActivity.this, PhotoSelectAndShowActivity.class);
                    intent.putExtra("photo_cnt", MAX_IMAGE_CNT - picList.size());
                    intent.putExtra("IMAGE_TYPE", 7);
                    startActivityForResult(intent, 5);
                }
            }
        });

        // initData runs many times, so the preference flag limits the posting-rules dialog to the
        // first run. After that run the flag is set to true for later visits too.
        if(!SharePreferenceUtil.getSharedPreferencesBoolean(false, "sp_data_file", "sp_is_guide_for_send_goods", SendGoodsActivity.this, false)){
            DialogUtil.getInstance().showOnChooseAlertDialog(SendGoodsActivity.this, "1.发布的物品只能收取合理邮费<br/>2.尽量描述清晰,以方便大家理解<br/>3.标题,描述信息不建议包含手机,qq,微信等<br/>否则可能会被降低曝光率甚至下架", "我知道了", null);
            SharePreferenceUtil.setSharedPreferenceBoolean(false, "sp_data_file", "sp_is_guide_for_send_goods", SendGoodsActivity.this, true);
        }
    }

    @Override
    public void onIMServiceConnected() {
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        // Runs on the main thread and owns every change made to picList and the upload counters
        // from messages.
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // 5008 is posted after a viewer result, to close the dialog and redraw the grid.
                if (msg.what == 5008) {
                    dismissDialog();
                    initData();
                } else if (msg.what == HandlerConstant.PIC_PREPARE_OK) {
                    // obj is the list of prepared file paths. One upload task per path goes to the
                    // thread pool, and the single progress dialog covers them all.
                    List<String> path_list = (List<String>) msg.obj;
                    showDialog(SendGoodsActivity.this, "上传图片中。。。", "请稍候", false);
                    for (int i = 0; i < path_list.size(); i++) {
                        AsyncUploadTask task = new AsyncUploadTask(path_list.get(i),
                                5, SendGoodsActivity.this, uiHandler, 7);
                        ThreadPoolManager.getInstance().executeThread(task);
                        uploadingCnt++;
                    }
                } else if (msg.what == HandlerConstant.UPLOAD_IMAGE_OK) {
                    // The count relies on one UPLOAD_IMAGE_OK per task started, and an empty md5
                    // counts as a failure. With 3 uploads where one returns empty, the third
                    // message closes the dialog, shows a toast for 1 failure and resets the
                    // failure count.
                    String md5 = (String) msg.obj;
                    uploadingCnt--;
                    if (TextUtils.isEmpty(md5)) {
                        uploadFailCnt++;
                    }
                    initData();
                    if (uploadingCnt <= 0) {
                        dismissDialog();
                        if (uploadFailCnt != 0) {
                            IMUIHelper.showToast(SendGoodsActivity.this, "上传失败了" + uploadFailCnt + "张图片", Toast.LENGTH_SHORT);
                            uploadFailCnt = 0;
                        }
                    }
                } else if (msg.what == HandlerConstant.HANDLER_CREATE_GOODS_DELETE_ICON) {
                    // arg1 is the index into picList, and List.remove(int) removes by position
                    // rather than by value.
                    int position = msg.arg1;
                    picList.remove(position);
                    initData();

                }
            }
        };
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        // Two analytics events, then the login screen; the same steps run for E_NEED_LOGIN below.
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            MobclickAgent.onEvent(SendGoodsActivity.this, "id_need_login");
            MobclickAgent.onEvent(SendGoodsActivity.this, "id_need_login_send_packet");
            IMUIHelper.jumpToLogin(SendGoodsActivity.this);
        } else if (action.equals("com.telvivio.swapshop.action.operation.swap.goods")) { //上传 物品成功这里
            // Publish result. S_OK and E_NEED_LOGIN are tested before the sign check, so they win
            // even if either is negative. A missing result_code defaults to -1 and shows the
            // timeout toast. Other codes show the server's result_string, or the code itself. The
            // dialog closes in every case.
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                // The returned id replaces the field and is passed to SendResultActivity with the
                // category before this screen closes.
                goodsId = intent.getIntExtra("operation_goods_id", 0);
                Intent intent1 = new Intent(SendGoodsActivity.this, SendResultActivity.class);
                intent1.putExtra("request_goods_type", mGoodsCategory);
                intent1.putExtra("operation_goods_id", goodsId);
                startActivity(intent1);
                finish();
            } else if (result == ErrorCode.E_NEED_LOGIN) {
                MobclickAgent.onEvent(SendGoodsActivity.this, "id_need_login");
                MobclickAgent.onEvent(SendGoodsActivity.this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(SendGoodsActivity.this);
            } else if (result < 0) {
                IMUIHelper.showToast(SendGoodsActivity.this, "上传物品" + getString(R.string.time_out));
            } else {
                String resultString = intent.getStringExtra("result_string");
                if (resultString != null) {
                    IMUIHelper.showToast(SendGoodsActivity.this, resultString);
                } else {
                    IMUIHelper.showToast(SendGoodsActivity.this, "未知错误" + result);
                }
            }
            dismissDialog();

        }else if(action.equals("com.telvivio.swapshop.action.get.goods.detail")){
            // This local goodsId shadows the field. Only a successful detail for the same id
            // re-runs the refill, which now finds the goods in the cache.
            int goodsId = intent.getIntExtra("operation_goods_id", -1);
            int result = intent.getIntExtra("result_code", -1);
            if(this.goodsId == goodsId && result == ErrorCode.S_OK){
                initResendView();
            }

        } else if ("com.telvivio.swapshop.action.get.user.new.function".equals(action)) {
            // Acts only while the activity's isShowing flag is set. A status of 1 sets
            // need_update, finishes and routes to the goods page. A status of 3 asks the user
            // first. Any other outcome with S_OK sets need_update and finishes.
            if(isShowing){
                dismissDialog();
                int resultCode = intent.getIntExtra("result_code", -1);
                //判断用户有没有被邀请过
                if(resultCode == ErrorCode.S_OK){
                    UserNewFunctionStatusInfo userNewFunctionStatusInfo =  UserCache.getInstant().getUserNewFunctionStatusInfo(1);
                    if(userNewFunctionStatusInfo != null){
                        if(CommonUtil.equal(userNewFunctionStatusInfo.function_status, 1)){
                            Intent data = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("need_update", true);
                            data.putExtras(bundle);
                            setResult(RESULT_OK, data);
                            finish();
                            Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + goodsId).go(this);
                        }
                        if(CommonUtil.equal(userNewFunctionStatusInfo.function_status, 3)){
                            // Confirm sends status 1 and shows a progress dialog, and the
                            // operation broadcast below then finishes and routes. Cancel sends
                            // status 2 and finishes at once. The return keeps the activity open
                            // while the dialog is up.
                            DialogUtil.getInstance().showHasTitleAlertDialog(SendGoodsActivity.this, "提示", "<font color='#ff4657'>" + userNewFunctionStatusInfo.invite_tips + "</font>",  "体验一下", "不感兴趣", new DialogUtil.DialogCallBack() {
                                @Override
                                public void confirmCallback(Object object) {
                                    UserNewFunctionStatusInfo userNewFunctionStatusInfo1 = new UserNewFunctionStatusInfo.Builder().function_id(userNewFunctionStatusInfo.function_id).function_status(1).build();
                                    SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo1);
                                    showDialog(SendGoodsActivity.this, "请稍后", "提交中", false);
                                }

                                @Override
                                public void cancelCallback(Object object) {
                                    UserNewFunctionStatusInfo userNewFunctionStatusInfo1 = new UserNewFunctionStatusInfo.Builder().function_id(userNewFunctionStatusInfo.function_id).function_status(2).build();
                                    SwapShopManager.getInstant().operationUserNewFunctionStatus(userNewFunctionStatusInfo1);
                                    Intent data = new Intent();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("need_update", true);
                                    data.putExtras(bundle);
                                    setResult(RESULT_OK, data);
                                    finish();

                                }
                            }, false);
                            return;
                        }
                    }
                    Intent data = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("need_update", true);
                    data.putExtras(bundle);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }else if ("com.telvivio.swapshop.action.operation.user.new.function".equals(action)) {
            // Ends the flow started by the confirm button: it sets need_update, finishes and opens
            // the goods page for the current goodsId.
            if(isShowing){
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putBoolean("need_update", true);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
                Router.build("swapshop://platformapi/swapshopGoods?goodsId=" + goodsId).go(this);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disconnects the service helper after the base teardown.
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.top_left_container == id) {
            onBackPressed();
        }else if(R.id.top_right_container == id){
            if(mGoodsCategory == 3) {
                Intent intent = new Intent(SendGoodsActivity.this,WebViewActivity.class);
                intent.putExtra("web_title", "夺宝规则");
                intent.putExtra("web_url","http://www.shop-rules.example/rule_snatch_goods.html");
                startActivity(intent);
            }else if (isShowing) {
                Intent intent = new Intent(SendGoodsActivity.this, WebViewActivity.class);
                intent.putExtra("web_title", "竞拍规则");
                intent.putExtra("web_url", "http://www.shop-rules.example/rule_auction_goods.html");
                startActivity(intent);
            }
        } else if (R.id.tt_create_goods_type == id){
            // The picker lists all nine labels, and choosing the placeholder at 0 is rejected in
            // its callback.
            mOneSelectChoosePickerHelper.showOneSelectPicker("请选择分类", types);
        }else if(R.id.tt_create_goods_logistics == id){
            // Toggling the box triggers its listener, which updates logisticsMode.
            logisticsCheckBox.setChecked(!logisticsCheckBox.isChecked());
        }else if (R.id.tt_send_goods_confirm == id) {
            // Checks run in this order, and the first failure shows a toast and returns: name,
            // description, at least one image, category, address, condition, shipping fee (skipped
            // for category 5), then at least two images. Name and description are trimmed for the
            // check. Condition and fee are not, so a value of only spaces passes those checks.
            String name = mGoodsName.getText().toString();
            if (TextUtils.isEmpty(name.trim())) {
                IMUIHelper.showToast(SendGoodsActivity.this, "请输入物品名称");
                return;
            }

            String detail = mGoodsDetail.getText().toString();
            if (TextUtils.isEmpty(detail.trim())) {
                IMUIHelper.showToast(SendGoodsActivity.this, "请输入物品描述");
                return;
            }

            if (picList.isEmpty()) {
                IMUIHelper.showToast(SendGoodsActivity.this, "请上传物品图片");
                return;
            }

            if(mGoodsType == 0){
                IMUIHelper.showToast(SendGoodsActivity.this, "请选择物品分类");
                return;
            }

            if(addressInfo == null){
                IMUIHelper.showToast(SendGoodsActivity.this, "请选择发布地址");
                return;
            }

            if (TextUtils.isEmpty(mEtGoodsUsed.getText().toString())) {
                IMUIHelper.showToast(SendGoodsActivity.this, "描述一下宝贝的新旧吧");
                return;
            }

            if (TextUtils.isEmpty(mEtGoodsLogisticsFee.getText().toString()) && !CommonUtil.equal(mGoodsCategory, 5)) {
                IMUIHelper.showToast(SendGoodsActivity.this, "描述一下宝贝邮费");
                return;
            }

            if(picList.size() < 2){
                IMUIHelper.showToast(SendGoodsActivity.this, "至少选择两张图片");
                return;
            }

            // Image URLs are sent in the order the grid shows them.
            List<String>  images = new ArrayList<>();
            for(BitmapUploadEntity mBitmapUploadEntity : picList){
                images.add(mBitmapUploadEntity.uploadUrl);

            }
            // Name, description, condition and fee go out untrimmed; the city code and address
            // come from the chosen or refilled address.
            GoodsInfo goodsInfo = new GoodsInfo.Builder().citycode(cityCode).goods_simple_info(
                    new GoodsSimpleInfo.Builder().images(images).name(name).type(mGoodsType).logistics_mode(logisticsMode)
                            .category(mGoodsCategory).desc(detail).weight(goodsWeight)
                            .goods_extend_property(new GoodsExtendProperty.Builder()
                                    .old_rate_desc(mEtGoodsUsed.getText().toString())
                                    .post_fee_desc(mEtGoodsLogisticsFee.getText().toString()).build())
                            .owner_address_info(addressInfo).build())
                    .build();
            // Operation 1 with goodsId, which is 0 for a new goods. The reply arrives as the
            // operation.swap.goods broadcast, which closes the dialog opened below.
            SwapShopManager.getInstant().operationSwapGoodsInfo(goodsInfo, 1, goodsId, officeFlag);
            showDialog(SendGoodsActivity.this, "请稍候", "发送中", false);

        }else if(R.id.tt_create_goods_position == id){
            Intent intent = new Intent(SendGoodsActivity.this, PositionActivity.class);
            intent.putExtra("operation_type", 1);
            // The chosen address returns as request 3000.
            startActivityForResult(intent, 3000);
        }else if(R.id.tt_activity_create_goods_weight_add == id){
            // No upper bound applies. 0.25 is exact in binary floating point, so the steps stay
            // exact: 0.5 becomes 0.75, shown as "0.75".
            goodsWeight += 0.25;
            goodsWeightText.setText(goodsWeight + "");
        }else if(R.id.tt_activity_create_goods_weight_minus == id){
            // Stops at 0.25: 0.5 goes to 0.25, and a further tap is ignored because 0.25 is not
            // greater than 0.25.
            if(goodsWeight > 0.25){
                goodsWeight -= 0.25;
                goodsWeightText.setText(goodsWeight + "");
            }
        }else if(R.id.tt_activity_send_goods_add_image == id) {
            // Same path as the grid's add tile: scan the SD card root, then pick up to the
            // remaining slots as request 5.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + FileUtil.SDCARD_ROOT)));
            Intent intent = new Intent(SendGoodsActivity.this, PhotoSelectAndShowActivity.class);
            intent.putExtra("photo_cnt", MAX_IMAGE_CNT - picList.size());
            intent.putExtra("IMAGE_TYPE", 7);
            startActivityForResult(intent, 5);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isNew){
            isNew = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving needs confirmation. "再想想" is the confirm button and does nothing, so the screen
        // stays open. "离开" is the cancel button and finishes. The header's top_left_container
        // click also comes here.
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您编辑的物品还没完成，是否离开？", "再想想", "离开", new DialogUtil.DialogCallBack() {
            @Override
            public void confirmCallback(Object object) {
            }

            @Override
            public void cancelCallback(Object object) {
                finish();
            }
        });
    }
}
