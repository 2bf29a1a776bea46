/*
 * Shows a swipeable full-screen gallery of pictures whose keys arrive in the launching Intent, and
 * returns the remaining key list to the caller as its result. parseIntent fills picMd5List,
 * position, picType and imageType before initViews builds the pager, so the adapter and the index
 * label read those fields. For image type 3 the keys are rebuilt from the parcelled message list,
 * so both lists stay index-aligned. The shared position field is moved by page selection and by
 * deletion, and setupPager re-binds the adapter whenever the list changes. The back key, a tap on
 * a picture and deleting the last picture each call setResultData before finishing.
 */
package com.telvivio.swapshop.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.activity.util.IMUIHelper;
import com.telvivio.swapshop.activity.view.ExtendedViewPager;
import com.telvivio.swapshop.activity.view.MGProgressbar;
import com.telvivio.swapshop.activity.view.SavePicturePopupWindow;
import com.telvivio.swapshop.activity.view.TouchImageView;
import com.telvivio.swapshop.entity.Messages;
import com.telvivio.swapshop.imlib.TTVollyImageManager;

import java.util.ArrayList;

public class PicListShowActivity extends Activity implements ViewPager.OnPageChangeListener {
    private ExtendedViewPager viewPager = null;// 图片列表ViewPager
    private ImageView deleteButton = null;// 删除按钮
    private TextView indexText = null;// 序号
    private View backButton = null;
    private int userId;

    /**
     * Picture keys, one per page; parseIntent replaces this initial empty list.
     */
    private ArrayList<String> picMd5List = new ArrayList<String>();
    private ArrayList<Messages> messageList = new ArrayList<Messages>();
    /**
     * Kept current by onPageSelected and adjusted by confirmDelete, so deletion always removes the
     * page on screen.
     */
    private int position = 0;// 当前显示的位置
    /**
     * Only the value 1 makes the delete button visible.
     */
    private int picType = 0;

    /**
     * Any value other than 3 or 5 takes the goods-image path, which also uses userId.
     */
    private int  imageType;//0是默认 3是消息图片 5是完整URL

  // 长按保存图片
    private SavePicturePopupWindow savePopupWindow = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tt_activity_pic_list_show);
        // Built before the views so that every page's long-press handler can share this one popup.
        savePopupWindow = new SavePicturePopupWindow(PicListShowActivity.this);
        // Must run before initViews, because initViews reads picType and setupPager reads position
        // and picMd5List.
        parseIntent(getIntent());
        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void  initViews(){

        backButton = findViewById(R.id.tt_pic_list_back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setResultData();
                finish();
                overridePendingTransition(0, R.anim.zoom_exit);
            }
        });
        // The back button stays hidden; its listener is kept, but the viewer is left by tapping a
        // picture or with the back key.
        backButton.setVisibility(View.GONE);
        viewPager = (ExtendedViewPager) findViewById(R.id.tt_pic_list_viewpager);
        // Routes page changes to onPageSelected, which keeps position and the index label in step.
        viewPager.addOnPageChangeListener(this);

        deleteButton = (ImageView) findViewById(R.id.tt_pic_delete);
        // 参数pic_type为1.显示删除按钮；否则隐藏删除按钮。
        if (picType == 1) {
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.GONE);
        }
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                confirmDelete();
            }
        });

        indexText = (TextView) findViewById(R.id.tt_pic_index);
        setupPager();
    }

    /**
     * 设置返回的数据内容
     */
    private void setResultData() {
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        // The caller gets the current list, so pictures deleted here are missing from it.
        mBundle.putStringArrayList("pic_md5", picMd5List);
        mIntent.putExtras(mBundle);
        setResult(RESULT_OK, mIntent);
    }

    /**
     * 回退处理
     */
    @Override
    public void onBackPressed() {
        setResultData();
        super.onBackPressed();
    }

    /**
     * 更新序号
     */
    private void updateIndexText() {
        // With an empty list the label is left as it was.
        if (!picMd5List.isEmpty()) {
            int len = picMd5List.size();
            // Wraps the page index into range and makes it 1-based; for example position 4 with 3
            // pictures gives 4 % 3 = 1, shown as "2/3", and position -1 gives -1, then 2 after
            // adding 3, shown as "3/3".
            int show = position % len;
            if (show < 0) {
                show = show + len;
            }
            show = show + 1;
            indexText.setText(show + "/" + len);
        }
    }

    private void setupPager() {
        // Setting the adapter again makes the pager rebuild its pages from the current list, which
        // is how pages are refreshed after a deletion.
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(position);
        updateIndexText();
    }

    /**
     * 解析Intent中的数据
     */
    private void parseIntent(Intent data) {
        picMd5List = data.getStringArrayListExtra("pic_md5");
        position = data.getIntExtra("position", 0);
        picType = data.getIntExtra("pic_type", 0);
        imageType = data.getIntExtra("IMAGE_TYPE", 0);
        userId = data.getIntExtra("uid", 0);
        // Only read when imageType is 3; its entries must match picMd5List index for index.
        messageList = data.getParcelableArrayListExtra("pic_message");
        // For message images, each key is the media file name of the message at the same index, so
        // index i in both lists is the same picture.
        if (imageType == 3) {
            picMd5List = new ArrayList<>();
            for (int index = 0; index < messageList.size(); index++) {


                picMd5List.add(messageList.get(index).getMsgContent().media_msg.file_name);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    // 图片内容滑动时序号也滑动
    @Override
    public void onPageSelected(int currIndex) {
        position = currIndex;
        updateIndexText();
    }

    // 确认删除当前图片
    private void confirmDelete()
    {
        IMUIHelper.showHasTitleAlertDialog(this, "删除图片", "您确定删除该图片？", "删除", "取消", new IMUIHelper.AlertDialogCallBack() {
            @Override
            public void confirmCallback(Object obj) {
                try {
                    // Removes the picture on screen; for message images the matching message goes
                    // too, so the two lists stay aligned for the adapter.
                    picMd5List.remove(position);
                    if (imageType == 3) {
                        messageList.remove(position);
                    }

                    // Deleting the last picture closes the viewer and returns an empty list.
                    if (picMd5List.isEmpty())
                    {
                        setResultData();
                        finish();
                        overridePendingTransition(0, R.anim.zoom_exit);
                    }
                    else
                    {
                        // When the deleted page was the last one, step back one; for example
                        // deleting index 2 of 3 leaves size 2, so position becomes 1.
                        if (position >= picMd5List.size())
                        {
                            position--;
                        }
                        setupPager();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void cancelCallback(Object obj) {
            }
        });
    }



    // 适配器 负责功能性加载数据和管理item
    private PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public int getCount() {
            return picMd5List.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own inflated view, which instantiateItem returns and
            // destroyItem removes.
            return view == object;
        }

        @SuppressLint("InflateParams")
        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent; it is attached to the container below with full-size
            // layout params.
            View itemView = LayoutInflater.from(PicListShowActivity.this).inflate(R.layout.tt_item_pic_detail, null);

            final MGProgressbar progressbar = (MGProgressbar) itemView.findViewById(R.id.tt_big_image_progress);
            progressbar.showProgress();

           final TouchImageView detail_portrait  = (TouchImageView) itemView.findViewById(R.id.detail_portrait);
            // A single tap closes the viewer and returns the current list.
            detail_portrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setResultData();
                    finish();
                    overridePendingTransition(0, R.anim.zoom_exit);
                }
            });

            if (picMd5List.size()!= 0) {
               final String picMd5 = picMd5List.get(position);
                // A long press points the shared save popup at this picture and shows it at the
                // bottom centre.
                detail_portrait.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        savePopupWindow.setPicImageView(detail_portrait);
                        savePopupWindow.showAtLocation(detail_portrait, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        return true;
                    }
                });
                // A separate popup instance is handed only to the message-image loader.
                SavePicturePopupWindow window = new SavePicturePopupWindow(PicListShowActivity.this);
                // The loader is chosen by imageType: 3 uses the message's group flag and sender
                // id, 5 treats the key as a complete URL, and any other value loads a goods image
                // for userId.
                if (imageType == 3) {
                    Messages messages = messageList.get(position);
                    TTVollyImageManager.getInstant().displayPictureMessageBigPicImageView(detail_portrait,picMd5, R.drawable.tt_tweet_image_fail,messages.getIsGroup(),messages.getFromId(),window,progressbar);
                } else if (imageType == 5) {

                    TTVollyImageManager.getInstant().displayCompleteUrlImageView(detail_portrait, picMd5, R.drawable.tt_default_goods, true, progressbar, false, false, R.drawable.tt_default_goods);

                }else {
                    TTVollyImageManager.getInstant().displayGoodsBigImageView(detail_portrait, picMd5, R.drawable.tt_tweet_image_fail, userId,progressbar);
                }

                // The page view is added to the container only when the list has entries.
                container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    };

}
