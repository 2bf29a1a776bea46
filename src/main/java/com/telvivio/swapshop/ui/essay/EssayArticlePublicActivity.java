/*
 * Runs an article editor made of a vertical stack of editable item views: one cover item first,
 * then any mix of image and text items. Each item lives in both mEssayBaseViews and mLLContainer
 * at the same position. Item views report user actions as broadcast actions handled in onAction,
 * and each action carries the item's creation index. That index is kept in mOperationIndex while a
 * photo picker is open, so onActivityResult knows which item to fill or where to insert. The
 * header's preview button walks the items in order and builds an HTML page from cached head and
 * foot templates, plus an EssayInfo, then passes both to the preview activity.
 */
package com.telvivio.swapshop.ui.essay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvivio.swapshop.BaseActivity;
import com.telvivio.swapshop.R;
import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.config.ErrorCode;
import com.telvivio.swapshop.core.local.manager.SwapShopManager;
import com.telvivio.swapshop.entity.BitmapUploadEntity;
import com.telvivio.swapshop.library.utils.DialogUtil;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.essay.view.EssayArticleItemCoverView;
import com.telvivio.swapshop.ui.essay.view.EssayArticleItemImageView;
import com.telvivio.swapshop.ui.essay.view.EssayArticleItemTextView;
import com.telvivio.swapshop.ui.event.CloseListener;
import com.telvivio.swapshop.ui.main.view.HeaderView;
import com.telvivio.swapshop.ui.main.view.ObserveScrollView;
import com.telvivio.swapshop.ui.photoselector.ui.PhotoSelectAndShowActivity;
import com.telvivio.swapshop.ui.utils.EssayBaseView;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.telvivio.swapshop.util.FileUtil;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route({"swapshop://platformapi/publicEssayArticle", "swapshop://publicEssayArticle"})
public class EssayArticlePublicActivity extends BaseActivity {

    // Item views in on-screen order. Position i here matches child i of mLLContainer, and element
    // 0 is the cover item added in initLayout, which dealInput casts without checking.
    private List<EssayBaseView> mEssayBaseViews = new ArrayList<>();
    private LinearLayout mLLContainer;

    // Next creation index to hand out. It only grows, so creation indexes stay unique after
    // deletions while list positions shift. For example: cover 0, text 1, delete 1, and the next
    // text item still gets 2.
    private int mItemCount = 0;
    private ObserveScrollView mScrollView;
    private EssayArticleItemCoverView mEssayArticleItemCoverView;
    // Creation index, not list position, of the item the current action or pending picker result
    // applies to. It is set from the "essay_index" extra and moved to the newest item after
    // inserts.
    private int mOperationIndex;

    @Override
    protected void initHeader() {
        HeaderView headerView = new HeaderView(this);
        mHeaderLayout.removeAllViews();
        mHeaderLayout.addView(headerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setLeftImage(R.drawable.tt_back);
        headerView.setLeftClickListener(new CloseListener(this));
        headerView.setTitle("选择照片");
        // The right-hand header text works as the preview button; a tap runs dealInput.
        TextView rightText = headerView.setRightText("预览");
        rightText.setBackgroundResource(R.drawable.tt_goods_item_cando);
        rightText.setTextColor(IMUIHelper.getColor(this, R.color.white));
        rightText.setLayoutParams(new LinearLayout.LayoutParams(CommonUtil.dip2px(60, this),
                CommonUtil.dip2px(25, this)));
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

        headerView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealInput();
            }
        });
    }

    // Needs both cached templates. If either is missing, it shows a failure toast and asks for
    // them again through getEssayHtmlHead, so a later tap can succeed. It then requires a cover
    // image, and after the loop it requires at least one image URL or one non-empty text before
    // launching the preview.
    private void dealInput() {
        // essay collects the whole page body, cover header included, inside body tags. articelBody
        // gets only a spacer plus the same text and picture fragments in the same order, without
        // the cover header.
        String essay = "<body>";
        if (TextUtils.isEmpty(UserCache.getInstant().essayModelFoot)
                || TextUtils.isEmpty(UserCache.getInstant().essayModelHead)) {
            IMUIHelper.showToast(this, "生成预览失败");
            SwapShopManager.getInstant().getEssayHtmlHead();
            return;
        }

        EssayArticleItemCoverView articleCoverView = (EssayArticleItemCoverView) mEssayBaseViews.get(0);
        if (articleCoverView.getCoverImage() == null) {
            IMUIHelper.showToast(this, "请上传封面");
            return;
        }
        String coverUrl = articleCoverView.getCoverImage().uploadUrl;
        String title = articleCoverView.getTitleText();
        // Plain text of every text fragment, each followed by a newline; it is sent as essay_text.
        String content = "";

        String articelBody = "<div class=\"headBlank\"></div>";
        List<String> imageUrls = new ArrayList<>();

        // Becomes true only for non-empty text. An empty text item still adds an empty paragraph
        // and a lone newline to content, but does not count as content.
        boolean hasText = false;

        for (EssayBaseView essayView : mEssayBaseViews) {
            if (essayView instanceof EssayArticleItemCoverView) {
                EssayArticleItemCoverView coverView = (EssayArticleItemCoverView) essayView;
                // Cover header: the cover image as a CSS background, the title passed through
                // getHtmlFormate, and the logged-in user's avatar URL and nickname, which is
                // inserted without that formatting.
                String headerImage = "<div class=\"headImg\">\n" +
                        "    <div class=\"headBg allImgStyle\" " +
                        "style = \"background-image:url(" + coverView.getCoverImage().uploadUrl + ")\"></div>" +
                        "<div class=\"headBgMask\"></div>" +
                        "<div class=\"headTitleWrap\">" +
                        "    \t<span class=\"headTitle\">" +
                        com.telvivio.swapshop.library.utils.TextUtils.getHtmlFormate(coverView.getTitleText()) +
                        "</span>\n" +
                        "</div>" +
                        "    \t<div class=\"user\">\n" +
                        "    \t\t<img class=\"userImg\" src=\"" +
                        FileUtil.getRealAvatarUrl(UserCache.getInstant().getLoginUserInfo().icon) + "\" alt=\"\" />\n" +
                        "    \t\t<span>" + UserCache.getInstant().getLoginUserInfo().nickname + "</span>\n" +
                        "    \t</div>\n" +
                        "    </div>";
                essay += headerImage;
                essay += "<div class=\"headBlank\"></div>";
                // A null cover text adds no paragraph and nothing to content.
                if (coverView.getContentText() != null) {
                    String essaytextTap = "<div class=\"essay\">\n" +
                            "    <p>" +
                            com.telvivio.swapshop.library.utils.TextUtils.getHtmlFormate(coverView.getContentText()) +
                            "    </p>" +
                            "    </div>";
                    articelBody += essaytextTap;
                    essay += essaytextTap;
                    content += coverView.getContentText() + "\n";
                    if (!TextUtils.isEmpty(coverView.getContentText())) {
                        hasText = true;
                    }
                }
            } else if (essayView instanceof EssayArticleItemImageView) {
                EssayArticleItemImageView imageView = (EssayArticleItemImageView) essayView;
                List<BitmapUploadEntity> picTitles = imageView.getImages();
                String picTap = "";
                // The block layout depends on the image count, and sizes 1 to 4 each have their
                // own markup. Any other count leaves picTap empty, so nothing is drawn, but the
                // URLs still reach imageUrls below.
                if (picTitles.size() == 1) {
                    picTap = "<div class=\"pictureOne\">\n" +
                            "    <div class=\"allImgStyle\" " +
                            "style=\"height:100%;background-image:url(" + picTitles.get(0).uploadUrl + ")\"></div>" +
                            "    </div>";
                } else if (picTitles.size() == 2) {
                    picTap = "<div class=\"pictureTwo\">\n" +
                            "    <div class=\"pictureTwoLeft allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(0).uploadUrl + ")\"></div>" +
                            "    <div class=\"pictureTwoRight allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(1).uploadUrl + ")\"></div>" +
                            "    </div>";
                } else if (picTitles.size() == 3) {
                    // Three images: the first goes on the left, and the other two are stacked in a
                    // right column that reuses the pictureTwoRight and pictureTwoRightTop classes.
                    picTap = "<div class=\"pictureThree\">\n" +
                            "   <div class=\"pictureThreeLeft allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(0).uploadUrl + ")\"></div>" +
                            "    \t<div class=\"pictureTwoRight\">\n" +
                            "    <div class=\"pictureTwoRightTop allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(1).uploadUrl + ")\"></div>" +
                            "    <div class=\"pictureTwoRightTop allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(2).uploadUrl + ")\"></div>" +
                            "    \t</div>\n" +
                            "    </div>";
                } else if (picTitles.size() == 4) {
                    picTap = "<div class=\"pictureFour\">\n" +
                            "    \t<div class=\"pictureFourTop\">\n" +
                            "    <div class=\"pictureFourTopLeft allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(0).uploadUrl + ")\"></div>" +
                            "    <div class=\"pictureFourTopRight allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(1).uploadUrl + ")\"></div>" +
                            "    \t</div>\n" +
                            "    \t<div class=\"pictureFourBottom\">\n" +
                            "    <div class=\"pictureFourBottomLeft allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(2).uploadUrl + ")\"></div>" +
                            "    <div class=\"pictureFourBottomRight allImgStyle\" " +
                            "style=\"background-image:url(" + picTitles.get(3).uploadUrl + ")\"></div>" +
                            "    \t</div>\n" +
                            "    </div>";
                }
                essay += picTap;
                articelBody += picTap;

                // Every image URL is collected in item order, whatever layout was chosen. The
                // emptiness check after the loop looks at this list.
                for (BitmapUploadEntity bitmapUploadEntity : picTitles) {
                    imageUrls.add(bitmapUploadEntity.uploadUrl);
                }
            } else if (essayView instanceof EssayArticleItemTextView) {
                EssayArticleItemTextView textView = (EssayArticleItemTextView) essayView;
                String essaytextTap = "<div class=\"essay\">\n" +
                        "    <p>" +
                        com.telvivio.swapshop.library.utils.TextUtils.getHtmlFormate(textView.getTextContent()) +
                        "    </p>" +
                        "    </div>";
                essay += essaytextTap;
                articelBody += essaytextTap;
                // Unlike the cover branch, there is no null check here, and the text is appended
                // even when empty, adding just "\n".
                content += textView.getTextContent() + "\n";
                if (!TextUtils.isEmpty(textView.getTextContent())) {
                    hasText = true;
                }
            }
        }
        // For example, a cover with a title but no cover text, no images and no text items gets
        // this toast, and no preview starts.
        if (imageUrls.size() == 0 && !hasText) {
            IMUIHelper.showToast(this, "请输入图片或文字内容");
            return;
        }
        essay += "</body>";
        // Full page = cached head + body + cached foot.
        String htmlData = UserCache.getInstant().essayModelHead + essay + UserCache.getInstant().essayModelFoot;

        // Carries the structured form next to the HTML: user info, cover URL, title, plain text,
        // image URL list and the body without the cover header.
        EssayInfo.Builder builder = new EssayInfo.Builder().essay_user_info(UserCache.getInstant().getLoginUserInfo())
                .essay_avatar_url(coverUrl)
                .essay_title(title)
                .essay_text(content)
                .essay_imageurls(imageUrls)
                .essay_article_body(articelBody);

        EssayInfo essyInfo = builder.build();

        Intent preview = new Intent(this, EssayArticlePreviewActivity.class);
        preview.putExtra("essay_article_preview", htmlData);
        preview.putExtra("essay_info", essyInfo);
        startActivity(preview);
    }

    @Override
    protected void initLayout() {
        LayoutInflater.from(this).inflate(R.layout.tt_activity_essay_article_public, mContentLayout);
        mLLContainer = (LinearLayout) findViewById(R.id.tt_activity_essay_article_public_layout);
        mScrollView = (ObserveScrollView) findViewById(R.id.tt_activity_essay_article_public_scroll);
        mScrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
            @Override
            public void scrollOritention(int l, int t, int oldl, int oldt) {
                if (t != oldt) {
                    for (EssayBaseView view : mEssayBaseViews) {
                        view.onClose();
                    }
                }
            }
        });
        // The cover item takes creation index 0. Clearing the container first makes it child 0,
        // matching list position 0.
        mEssayArticleItemCoverView = new EssayArticleItemCoverView(this);
        mEssayArticleItemCoverView.setCreateIndex(mItemCount);
        mLLContainer.removeAllViews();
        mLLContainer.addView(mEssayArticleItemCoverView, getLayoutParams());
        mEssayBaseViews.add(mEssayArticleItemCoverView);
        mItemCount++;
    }

    // Returns a new full-width, wrap-height params object on each call, one for each added view.
    public LinearLayout.LayoutParams getLayoutParams() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return params;
    }

    @Override
    public void onIMServiceConnected() {

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (R.id.top_left_container == vId) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers change nothing.
        if (RESULT_OK == resultCode) {
            // Request 3010 comes from the cover-image action. It fills the item whose creation
            // index is mOperationIndex: a cover item takes only the first photo, an image item
            // appends all of them, and any other or missing item is left alone.
            if (requestCode == 3010) {
                Bundle bundle = data.getExtras();
                List<BitmapUploadEntity> photos = (List<BitmapUploadEntity>) bundle.getSerializable("photos");
                if (photos != null && !photos.isEmpty()) {
                    EssayBaseView operationView = getOperationView(mOperationIndex);
                    if (operationView instanceof EssayArticleItemCoverView) {
                        EssayArticleItemCoverView coverView = (EssayArticleItemCoverView) operationView;
                        coverView.setCoverImage(photos.get(0));
                    } else if (operationView instanceof EssayArticleItemImageView) {
                        EssayArticleItemImageView imageView = (EssayArticleItemImageView) operationView;
                        imageView.addImage(photos);
                    }
                }
            } else if (requestCode == 3011) {
                Bundle bundle = data.getExtras();
                final List<BitmapUploadEntity> photos = (List<BitmapUploadEntity>) bundle.getSerializable("photos");
                if (photos != null && !photos.isEmpty()) {
                    // Request 3011 inserts one new single-image item per photo, right after the
                    // item that asked. Example: the asking item is at position 1 with two photos;
                    // the new items go to positions 2 and 3 in picked order, and mOperationIndex
                    // ends on the last one.
                    int listIndex = getOperationListIndex(mOperationIndex);
                    for (BitmapUploadEntity photo : photos) {
                        listIndex++;
                        EssayArticleItemImageView itemView = new EssayArticleItemImageView(this);
                        itemView.addImage(photo);
                        itemView.setCreateIndex(mItemCount);
                        mEssayBaseViews.add(listIndex, itemView);
                        mOperationIndex = mItemCount;
                        mItemCount++;
                        mLLContainer.addView(itemView, listIndex, getLayoutParams());
                    }
                    // After a 300 ms delay, scrolls down by 360 dp per photo. With two photos that
                    // is 720 dp in pixels.
                    mScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mScrollView.smoothScrollBy(0, CommonUtil.dip2px(360, EssayArticlePublicActivity.this) * photos.size());
                        }
                    }, 300);
                }
            }
        }
    }

    // Linear search by creation index; returns null when no item has it, for example after
    // deletion.
    public EssayBaseView getOperationView(int createIndex) {
        for (EssayBaseView essayBaseView : mEssayBaseViews) {
            if (essayBaseView.getCreateIndex() == createIndex) {
                return essayBaseView;
            }
        }
        return null;
    }

    // List position (also the container child index) for a creation index, or -1 if not found.
    public int getOperationListIndex(int createIndex) {
        for (int i = 0; i < mEssayBaseViews.size(); i++) {
            if (mEssayBaseViews.get(i).getCreateIndex() == createIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAction(String action, Intent intent) {
        super.onAction(action, intent);
        if ("com.telvivio.swapshop.action.essay.article.cover.image".equals(action)) {
            mOperationIndex = intent.getIntExtra("essay_index", -1);
            // 发送广播通知系统图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + FileUtil.SDCARD_ROOT)));
            Intent intentFriend = new Intent(this, PhotoSelectAndShowActivity.class);
            intentFriend.putExtra("photo_cnt", 1);
            // Creation index 0 is the cover item, so only the cover picker gets image_scale 0.65.
            // Every picker here allows one photo.
            if (mOperationIndex == 0) {
                intentFriend.putExtra("image_scale", 0.65f);
            }
            intentFriend.putExtra("IMAGE_TYPE", 11);
            startActivityForResult(intentFriend, 3010);
        } else if ("com.telvivio.swapshop.action.essay.article.add.open".equals(action)) {
            mOperationIndex = intent.getIntExtra("essay_index", -1);
            // Opens the targeted item and closes every other one.
            for (EssayBaseView essayBaseView : mEssayBaseViews) {
                if (essayBaseView.getCreateIndex() == mOperationIndex) {
                    essayBaseView.onOpen();
                } else {
                    essayBaseView.onClose();
                }
            }
        } else if ("com.telvivio.swapshop.action.essay.article.add.image".equals(action)) {
            mOperationIndex = intent.getIntExtra("essay_index", -1);
            // 发送广播通知系统图库更新
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                    .parse("file://" + FileUtil.SDCARD_ROOT)));
            Intent intentFriend = new Intent(this, PhotoSelectAndShowActivity.class);
            // Allows up to 10 photos; on return each becomes its own image item.
            intentFriend.putExtra("photo_cnt", 10);
            intentFriend.putExtra("IMAGE_TYPE", 11);
            intentFriend.putExtra("can_upload_original_image", false);
            intentFriend.putExtra("need_show_puzzle", true);
            startActivityForResult(intentFriend, 3011);
        } else if ("com.telvivio.swapshop.action.essay.article.add.text".equals(action)) {
            mOperationIndex = intent.getIntExtra("essay_index", -1);
            // Inserts a new text item right after the asking item in both the list and the
            // container, so their positions stay matched. The new item becomes the operating item,
            // and the view scrolls 310 dp after 300 ms.
            int listIndex = getOperationListIndex(mOperationIndex);
            EssayArticleItemTextView itemView = new EssayArticleItemTextView(this);
            itemView.setCreateIndex(mItemCount);
            mEssayBaseViews.add(listIndex + 1, itemView);
            mOperationIndex = mItemCount;
            mItemCount++;
            mLLContainer.addView(itemView, listIndex + 1, getLayoutParams());
            mScrollView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mScrollView.smoothScrollBy(0, CommonUtil.dip2px(310, EssayArticlePublicActivity.this));
                }
            }, 300);
        } else if ("com.telvivio.swapshop.action.essay.article.item.delete".equals(action)) {
            // Removes the item at the same position from the list and the container. mItemCount is
            // not lowered, so creation indexes are not reused.
            mOperationIndex = intent.getIntExtra("essay_index", -1);
            int listIndex = getOperationListIndex(mOperationIndex);
            mEssayBaseViews.remove(listIndex);
            mLLContainer.removeViewAt(listIndex);
        } else if (action.equals("com.telvivio.swapshop.action.operation.essay")) {
            // Reply to an essay operation: closes the progress dialog and finishes the editor only
            // on S_OK.
            dismissDialog();
            int result = intent.getIntExtra("result_code", -1);
            if (result == ErrorCode.S_OK) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only cancelCallback finishes the activity; confirmCallback is empty, so that choice
        // keeps the editor open.
        DialogUtil.getInstance().showHasTitleAlertDialog(this, "提示", "您编辑的文章还没完成，是否离开？", "再想想", "离开", new DialogUtil.DialogCallBack() {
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
