/*
 * Builds the screen for publishing a blockchain goods item, either as a fresh post or, when
 * operation_type is 2, prefilled from a GoodsCommonInfo passed in "goods_info". Picture selection
 * flows through PhotoSelectorActivity (request 2007), then dealPhotoModel, then DealPicTask, which
 * posts PIC_PREPARE_OK to uiHandler. That message starts AsyncUploadFilesTask on the thread pool,
 * whose UPLOAD_IMAGE_OK message appends the returned URLs to picList. picList is the shared state
 * behind the picture grid, and every change to it is followed by initData, which rebuilds the
 * grid. Once the IM service connects, the user's wallet is requested, and a not-activated answer
 * in onAction sends the user to open one. Confirming validates the form and hands a built
 * GoodsCommonInfo to BlockchainGoodsSendInfoActivity.
 */
package com.telvivio.swapshop.ui.blockchain;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.CityCache;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.config.HandlerConstant;
import com.telvivio.swapshop.config.StartActivityCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.core.task.AsyncUploadFilesTask;
import com.telvivio.swapshop.core.task.DealPicTask;
import com.telvivio.swapshop.core.thread.ThreadPoolManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.library.utils.TextViewUtil;
import com.telvivio.swapshop.library.widget.emoji.EmojiconEditText;
import com.telvivio.swapshop.library.widget.emoji.EmojiconTextView;
import com.telvivio.swapshop.protobuf.AddressInfo;
import com.telvivio.swapshop.protobuf.GoodsCommonInfo;
import com.telvivio.swapshop.protobuf.GoodsExtendProperty;
import com.telvivio.swapshop.ui.blockchain.adapter.CreateGoodsImageAdapter;
import com.telvivio.swapshop.ui.event.SwapListener;
import com.telvivio.swapshop.ui.goods.SendResultActivity;
import com.telvivio.swapshop.ui.goods.adapter.GoodsUsedDescriptionAdapter;
import com.telvivio.swapshop.ui.main.PicListShowActivity;
import com.telvivio.swapshop.ui.main.PositionActivity;
import com.telvivio.swapshop.ui.main.adapter.ScrollNotDownloadImageRecycleViewAdapter;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.OneSelectChoosePickerHelper;
import com.telvivio.swapshop.ui.main.view.SpacesItemDecoration;
import com.telvivio.swapshop.ui.photoselector.model.PhotoModel;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectorActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.ui.utils.ItemDragCallback;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.chenenyu.router.annotation.InjectParam;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/***
 * 包含初次发布和扩转 operate type，
 * 1 初次发布   2 扩转
 */

@Route({"swapshop://platformapi/publicBlockchainGoods", "swapshop://publicBlockchainGoods"})
public class BlockchainGoodsSendActivity extends BaseActivity {

    // Uploaded pictures in display order; each entity's uploadUrl is what gets published, and its
    // order is the order of goods_images.
    private List<BitmapUploadEntity> picList = new ArrayList<>();
    private EmojiconEditText mGoodsName;
    private EmojiconTextView mGoodsNameCount;
    private EmojiconEditText mGoodsDetail;
    private RecyclerView mGoodsIcon;
    private Button mConfirm;
    private AddressInfo addressInfo;  // 发布地址
    private GoodsCommonInfo mGoodsCommonInfo;  // 扩转物品

    private CreateGoodsImageAdapter adapter = null;
    // Size of the batch handed to the uploader, kept so a failed upload can report how many
    // pictures were lost.
    private int uploadingCnt = 0;
    private int uploadFailCnt = 0;
    private final int MAX_IMAGE_CNT = 8;
    private View mAddImageView;
    private RecyclerView mSendGoodsUsed;
    private GoodsUsedDescriptionAdapter mAdapter;
    private RelativeLayout mCreateGoodsPosition;
    private TextView mCreateGoodsPositionContent;
    private OneSelectChoosePickerHelper mOneSelectChoosePickerHelper;
    // 1 for a fresh post, 2 when prefilling from mGoodsCommonInfo; read from "operation_type" in
    // loadData with 1 as the default.
    private int mSendType = 1;
    @InjectParam
    String goodsCategory;
    private TextView mSendNotice;
    private String[] types;


    @Override
    protected void loadData() {
        super.loadData();
        // Only type 2 reads "goods_info"; any other value leaves mGoodsCommonInfo null, so no
        // prefill happens and no goods_id is carried.
        mSendType = getIntent().getIntExtra("operation_type", 1);
        if (mSendType == 2) {
            mGoodsCommonInfo = (GoodsCommonInfo) getIntent().getSerializableExtra("goods_info");
        }

    }

    @Override
    protected boolean needLoadData() {
        return true;
    }

    @Override
    protected void initHeader() {
        HeaderView mHeaderView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(mHeaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHeaderView.setLeftImage(R.drawable.tt_back);
        mHeaderView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mHeaderView.setTitle("发布");
    }

    @Override
    protected void initLayout() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        LayoutInflater.from(this).inflate(R.layout.activity_send_blockchain_goods, mContentLayout);
        mGoodsName = (EmojiconEditText) findViewById(R.id.tt_send_goods_name);
        // The goods name is kept to a single line by blocking the Enter key.
        TextViewUtil.limitsEditEnter(mGoodsName);
        mGoodsNameCount = (EmojiconTextView) findViewById(R.id.tt_send_goods_name_count);
        mGoodsDetail = (EmojiconEditText) findViewById(R.id.tt_send_goods_detail);
        mGoodsIcon = (RecyclerView) findViewById(R.id.tt_send_goods_icon);
        mGoodsIcon.setLayoutManager(new GridLayoutManager(this, 4));
        mGoodsIcon.addItemDecoration(new SpacesItemDecoration(CommonUtil.dip2px(2, this), 0, CommonUtil.dip2px(2, this),
                CommonUtil.dip2px(7, this), 0, 4));
        mConfirm = (Button) findViewById(R.id.tt_send_goods_confirm);
        mAddImageView = findViewById(R.id.tt_activity_send_goods_add_image);
        mSendGoodsUsed = (RecyclerView) findViewById(R.id.send_goods_used);
        mSendNotice = (TextView) findViewById(R.id.tt_activity_send_goods_image_notice);
        mSendNotice.setSelected(true);
        mCreateGoodsPosition = (RelativeLayout) findViewById(R.id.tt_create_goods_position);
        mCreateGoodsPositionContent = (TextView) findViewById(R.id.tt_create_goods_position_content);

        mAdapter = new GoodsUsedDescriptionAdapter(mSendGoodsUsed, this);
        // This grid cannot scroll vertically, and nested scrolling is turned off below, so every
        // used-description option is laid out at once inside the page.
        mSendGoodsUsed.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mSendGoodsUsed.setHasFixedSize(true);
        mSendGoodsUsed.setNestedScrollingEnabled(false);
        int pd = CommonUtil.dip2px(8, this);
        mSendGoodsUsed.addItemDecoration(new SpacesItemDecoration(pd, 0, pd, pd, 0, 3));
        mSendGoodsUsed.setAdapter(mAdapter);
        List<String> usedDesc = Arrays.asList(getResources().getStringArray(R.array.used_description));
        // The first description is selected before the items are added, so the old-rate check in
        // onClick passes even if the user never taps an option.
        mAdapter.setSelect(usedDesc.get(0));
        mAdapter.addItems(usedDesc);
        mCreateGoodsPosition.setOnClickListener(this);

        mAddImageView.setOnClickListener(this);
        mConfirm.setOnClickListener(this);

        mGoodsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 40; for example, a 12-character name displays
                // "28字".
                int limitLens = 40;
                int currentLens = limitLens - s.toString().length();
                mGoodsNameCount.setText(currentLens + "字");
            }
        });
        adapter = new CreateGoodsImageAdapter(mGoodsIcon, this, uiHandler, CreateGoodsImageAdapter.IMAGE_TYPE_GOODS);
        adapter.setSwapListener(new SwapListener() {
            @Override
            public void itemMove(int fromPostition, int toPosition) {
                // Swapping neighbours one step at a time moves a single item and keeps the rest in
                // order; moving from 1 to 3 swaps (1,2) and then (2,3), so the item at 1 ends at 3
                // and items 2 and 3 each shift down one.
                if (fromPostition < toPosition) {
                    for (int i = fromPostition; i < toPosition; i++) {
                        Collections.swap(picList, i, i + 1);
                    }
                } else {
                    for (int i = fromPostition; i > toPosition; i--) {
                        Collections.swap(picList, i, i - 1);
                    }
                }
            }
        });
        mGoodsIcon.setAdapter(adapter);
        adapter.setItemClickListener(new ScrollNotDownloadImageRecycleViewAdapter.onItemClickListener<Object>() {

            @Override
            public void onItemClick(Object arg) {
                int position = (Integer) arg;
                // Type 0 opens the picture viewer over all URLs in picList at the tapped position;
                // type 1 starts a new picture selection.
                int itemType = adapter.getItemViewType(position);
                if (itemType == 0) {
                    ArrayList<String> md5Arrays = new ArrayList<>();
                    for (BitmapUploadEntity entity : picList) {
                        md5Arrays.add(entity.uploadUrl);
                    }
                    Intent intent = new Intent(BlockchainGoodsSendActivity.this, PicListShowActivity.class);
                    intent.putStringArrayListExtra("pic_md5", md5Arrays);
                    intent.putExtra("position", position);
                    intent.putExtra("pic_type", 1);
                    intent.putExtra("uid", UserCache.getInstant().getLoginUserId());
                    // Request code 3024 links this viewer to the branch in onActivityResult that
                    // keeps only the URLs the viewer returns.
                    startActivityForResult(intent, 3024);
                    overridePendingTransition(R.anim.zoom_enter, 0);
                } else if (itemType == 1) {
                    selectImage();
                }
            }
        });

        ItemDragCallback itemDragCallback = new ItemDragCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(itemDragCallback);
        helper.attachToRecyclerView(mGoodsIcon);

        // Draws the grid once with an empty picList, which shows the add-image view; a prefill
        // then redraws it.
        initData();

        if (mSendType == 2) {
            initResendView();
        }
    }

    /**
     * 初始化扩转界面
     */
    private void initResendView() {
        try {
            if (mGoodsCommonInfo != null) {
                // Existing goods images are already uploaded, so they become entities holding only
                // their URL, and initData shows them without another upload.
                List<String> picUrls = mGoodsCommonInfo.goods_images;
                for (String url : picUrls) {
                    BitmapUploadEntity entity = new BitmapUploadEntity();
                    entity.uploadUrl = url;
                    picList.add(entity);
                }
                initData();
                mGoodsName.setText(mGoodsCommonInfo.goods_name);
                mGoodsDetail.setText(mGoodsCommonInfo.goods_desc);

                GoodsExtendProperty extendProperty = mGoodsCommonInfo.goods_extend_property;

                if (extendProperty != null) {
                    mAdapter.setSelect(extendProperty.old_rate_desc);
                    if (!TextUtils.isEmpty(extendProperty.city_code)) {
                        mCreateGoodsPositionContent.setText(CityCache.getInstant().getPositionName(extendProperty.city_code, ""));
                        // An AddressInfo holding only the city code is enough for the address
                        // check in onClick and for the city_code sent on confirm.
                        AddressInfo addressInfo = new AddressInfo.Builder()
                                .citycode(extendProperty.city_code)
                                .build();
                        this.addressInfo = addressInfo;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("BlockchainGoodsSendActivity initResendView goodsInfo :" + mGoodsCommonInfo.toString() + ";error" + e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the wallet-opening screen returns anything but RESULT_OK, the activity closes,
        // because publishing goes on here only with an active wallet.
        if (requestCode == StartActivityCode.OPEN_BLOCKCHAIN_WALLET && resultCode != RESULT_OK) {
            finish();
        }
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 3024:
                    // picList is filtered in its own order to the entities whose URL is still in
                    // the viewer's returned list, so pictures removed in the viewer drop out; 5008
                    // then redraws the grid.
                    ArrayList<String> md5Arrays = new ArrayList<>(data.getExtras().getStringArrayList("pic_md5"));
                    List<BitmapUploadEntity> entities = new ArrayList<>();
                    for (BitmapUploadEntity entity : picList) {
                        for (String url : md5Arrays) {
                            if (url.equals(entity.uploadUrl)) {
                                entities.add(entity);
                            }
                        }
                    }
                    picList = entities;
                    uiHandler.sendEmptyMessage(5008);
                    break;
                case 5:
                    if (data != null && data.getExtras() != null) {
                        // The raw List cast lets PhotoModel objects be appended directly to
                        // picList without any upload step.
                        List<PhotoModel> list = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        if (list != null && !list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                ((List) picList).add(list.get(i));
                            }
                            initData();
                        }
                    }
                    break;
                case 2007:
                    if (data != null && data.getExtras() != null) {
                        List<PhotoModel> list = (List<PhotoModel>) data.getExtras().getSerializable("photos");
                        if (list != null && !list.isEmpty()) {
                            // Selected photos are processed in the background before upload; see
                            // dealPhotoModel and the PIC_PREPARE_OK branch of the handler.
                            dealPhotoModel(list);
                        }
                    }
                    break;
                case 3000:
                    // A non-null address from PositionActivity replaces addressInfo and its city
                    // name is shown.
                    addressInfo = (AddressInfo) data.getExtras().getSerializable("address_info");
                    if (addressInfo != null) {
                        initAddressInfo();
                    }
                    break;


                default:
                    break;
            }
        }
    }

    /**
     * description:   选择的图片交给后台任务处理
     */
    private void dealPhotoModel(List<PhotoModel> list) {
        // The progress dialog stays up until the handler receives PIC_PREPARE_ERROR, or is
        // replaced by the upload dialog on PIC_PREPARE_OK.
        mDialog = ProgressDialog.show(this, "", "图片处理中");
        mDialog.setCancelable(true);
        // DealPicTask with mode 2 reports back through uiHandler, which drives the rest of the
        // upload chain.
        new DealPicTask(2, this).execute(list, this, uiHandler);
    }


    private void initAddressInfo() {
        if (addressInfo != null) {
            mCreateGoodsPositionContent.setText(CityCache.getInstant().getPositionName(addressInfo.citycode, ""));
        }
    }

    private void initData() {
        if (picList != null && !picList.isEmpty()) {
            // With no pictures the large add-image view replaces the grid, and once any picture
            // exists the grid is shown instead.
            mAddImageView.setVisibility(View.GONE);
            mGoodsIcon.setVisibility(View.VISIBLE);
        } else {
            mAddImageView.setVisibility(View.VISIBLE);
            mGoodsIcon.setVisibility(View.GONE);
        }
        List<Object> list = new ArrayList<>();

        for (BitmapUploadEntity picture : picList) {
            list.add(picture);
        }
        // 未满时追加添加图片的占位项
        if (picList.size() < MAX_IMAGE_CNT) {
            list.add(0);
        }
        adapter.clearItem();
        adapter.addItems(list);
    }

    private void selectImage() {
        // Asks the media scanner to rescan FileUtil.SDCARD_ROOT before the picker opens.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + FileUtil.SDCARD_ROOT)));
        Intent intent = new Intent(this, PhotoSelectorActivity.class);
        // The picker is limited to the free slots; with 3 pictures held it may return up to 8 - 3
        // = 5.
        intent.putExtra("photo_cnt", MAX_IMAGE_CNT - picList.size());
        this.overridePendingTransition(R.anim.tt_album_enter, R.anim.tt_stay);
        startActivityForResult(intent, 2007);

    }

    @Override
    public void onIMServiceConnected() {
        // The wallet answer arrives as the "get.user.blockchain.wallet" action in onAction.
        SwapShopManager.getInstant().getUserBlockchainWallet();
    }

    @SuppressLint("HandlerLeak")
    @Override
    protected void initHandler() {
        uiHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 5008) {
                    dismissDialog();
                    // 5008 is posted by the viewer result branch after picList has been filtered.
                    initData();
                } else if (msg.what == HandlerConstant.PIC_PREPARE_ERROR) {
                    dismissDialog();
                    IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "处理图片失败");
                } else if (msg.what == HandlerConstant.PIC_PREPARE_OK) {
                    List<BitmapUploadEntity> uploadList = (List<BitmapUploadEntity>) msg.obj;
                    // The batch size is recorded before upload, so a null result can be reported
                    // as that many failures.
                    uploadingCnt = uploadList.size();
                    showDialog(BlockchainGoodsSendActivity.this, "上传图片中。。。", "请稍候", false);
                    // The upload runs on the shared thread pool and reports back through the same
                    // uiHandler with UPLOAD_IMAGE_OK.
                    AsyncUploadFilesTask uploadFileTask = new AsyncUploadFilesTask(uploadList, BlockchainGoodsSendActivity.this, uiHandler);
                    ThreadPoolManager.getInstance().executeThread(uploadFileTask);
                } else if (msg.what == HandlerConstant.UPLOAD_IMAGE_OK) {
                    List<String> uploadUrls = (List<String>) msg.obj; // url
                    if (uploadUrls == null) {
                        // A null URL list counts the whole batch as failed; with 3 pictures
                        // uploading the toast reads "上传失败了3张图片" and picList is left unchanged.
                        uploadFailCnt = uploadingCnt;
                        IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "上传失败了" + uploadFailCnt + "张图片", Toast.LENGTH_SHORT);
                    } else {
                        for (String url : uploadUrls) {
                            BitmapUploadEntity entity = new BitmapUploadEntity();
                            entity.uploadUrl = url;
                            picList.add(entity);
                        }
                    }
                    initData();
                    dismissDialog();
                } else if (msg.what == HandlerConstant.HANDLER_CREATE_GOODS_DELETE_ICON) {
                    // arg1 is used directly as an index into picList, which lines up with the grid
                    // because initData lists the pictures first and in picList order.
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
        if (action.equals("com.telvivio.swapshop.action.need.login")) {
            com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login");
            com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login_send_packet");
            // Both the generic need-login action and an E_NEED_LOGIN send result record the same
            // two analytics events and open login.
            IMUIHelper.jumpToLogin(this);
        } else if (action.equals("com.telvivio.swapshop.imlib.send.new.goods")) {
            // A missing result_code reads as -1 and so falls into the timeout branch below.
            int resultCode = intent.getIntExtra("result_code", -1);
            if (resultCode == ErrorCode.S_OK) {
                // On success the result screen gets the operation id under type 5, and this screen
                // closes so it is not returned to.
                int operation_id = intent.getIntExtra("operation_id", 0);
                Intent succIntent = new Intent(BlockchainGoodsSendActivity.this, SendResultActivity.class);
                succIntent.putExtra("request_goods_type", 5);
                succIntent.putExtra("operation_goods_id", operation_id);
                startActivity(succIntent);
                finish();
            } else if (resultCode == ErrorCode.E_NEED_LOGIN) {
                com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login");
                com.umeng.analytics.MobclickAgent.onEvent(this, "id_need_login_send_packet");
                IMUIHelper.jumpToLogin(this);
            } else if (resultCode < 0) {  // 失败
                IMUIHelper.showToast(this, "上传物品" + getString(R.string.time_out));
            } else {
                String errMsg = intent.getStringExtra("result_string");
                if (errMsg != null) {
                    IMUIHelper.showToast(this, errMsg);
                } else {
                    IMUIHelper.showToast(this, "未知错误" + resultCode);
                }
            }
            // The dialog is dismissed after every send result, whether success or failure.
            dismissDialog();
        } else if ("com.telvivio.swapshop.action.get.user.blockchain.wallet".equals(action)) {
            int resultCode = intent.getIntExtra("result_code", -1);
            // 未开通区块链钱包时先去开通
            if (resultCode == ErrorCode.E_NOT_ACTIVE_BLOCKCHAIN_WALLET) {
                Intent openBlockchainWallet = new Intent(this, OpenBlockchainWalletActivity.class);
                startActivityForResult(openBlockchainWallet, StartActivityCode.OPEN_BLOCKCHAIN_WALLET);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects from the service helper that onIMServiceConnected depends on.
        mServiceHelper.disconn(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (R.id.top_left_container == viewId) {
            onBackPressed();
        } else if (R.id.top_right_container == viewId) {

        } else if (R.id.tt_send_goods_confirm == viewId) {

            // 检查是否输入物品名称
            String goodsName = mGoodsName.getText().toString();
            // Trimming rejects names made only of whitespace, while the untrimmed text is what
            // gets published.
            if (TextUtils.isEmpty(goodsName.trim())) {
                IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "请输入物品名称");
                return;
            }
            // 检查是否输入物品描述
            String goodsDetail = mGoodsDetail.getText().toString();
            if (TextUtils.isEmpty(goodsDetail.trim())) {
                IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "请输入物品描述");
                return;
            }
            // 检查是否已经选择图片
            if (picList.isEmpty()) {
                IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "请上传物品图片");
                return;
            }
            //检查是否选择位置
            if (addressInfo == null) {
                IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "请选择发布地址");
                return;
            }
            //限制图片数量至少为2
            if (picList.size() < 2) {
                IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "至少选择两张图片");
                return;
            }
            //新旧程度描述，必填
            if (TextUtils.isEmpty(mAdapter.getSelect())) {
                IMUIHelper.showToast(BlockchainGoodsSendActivity.this, "请选择宝贝新旧程度");
                return;
            }
            // URLs are collected in current picList order, so drags in the grid decide the
            // published image order.
            List<String> picArray = new ArrayList<>();
            for (BitmapUploadEntity entity : picList) {
                picArray.add(entity.uploadUrl);
            }

            GoodsExtendProperty goodsExtendProperty
                    = new GoodsExtendProperty.Builder()
                    .city_code(addressInfo.citycode)
                    .old_rate_desc(mAdapter.getSelect())
                    .build();
            // 组装物品信息
            GoodsCommonInfo goodsCommonInfo = new GoodsCommonInfo.Builder()
                    .goods_name(goodsName)
                    .goods_images(picArray)
                    .goods_desc(goodsDetail)
                    .goods_type(GoodsCommonInfo.GoodsType.BLOCKCHAIN)
                    .owner_info(UserCache.getInstant().getLoginUserInfo())
                    .goods_extend_property(goodsExtendProperty)
                    .build();

            if (mSendType == 2) {
                // newBuilder keeps every field built above and adds the forwarded goods' goods_id,
                // which marks this as a second round for the same goods.
                goodsCommonInfo = goodsCommonInfo.newBuilder().goods_id(mGoodsCommonInfo.goods_id).build();
            }

            Intent blockchainGoodsSendInfoActivity = new Intent(this, BlockchainGoodsSendInfoActivity.class);
            // Nothing is sent from this screen; the built info goes to
            // BlockchainGoodsSendInfoActivity, and the send result comes back here as the
            // "send.new.goods" action.
            blockchainGoodsSendInfoActivity.putExtra("blockchain_goods_info", goodsCommonInfo);
            startActivity(blockchainGoodsSendInfoActivity);
        } else if (R.id.tt_create_goods_position == viewId) {
            Intent locationActivity = new Intent(this, PositionActivity.class);
            locationActivity.putExtra("operation_type", 1);
            startActivityForResult(locationActivity, 3000);
        } else if (R.id.tt_activity_send_goods_add_image == viewId) {
            selectImage();
        } else if (R.id.tt_create_goods_position == viewId) {
            Intent locationActivity = new Intent(this, PositionActivity.class);
            locationActivity.putExtra("operation_type", 1);
            startActivityForResult(locationActivity, 3000);
        }

    }

    @Override
    public void onBackPressed() {
        // Only cancelCallback finishes the activity; confirmCallback is empty, so that button
        // keeps the user editing.
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您编辑的物品还没完成，是否离开？", "再想想", "离开", new DialogUtil.DialogCallBack() {
            @Override
            public void confirmCallback(Object data) {

            }

            @Override
            public void cancelCallback(Object data) {
                finish();
            }
        });
    }

}
