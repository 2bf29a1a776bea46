/*
 * Handles a click on a rant activity entry according to its jump type. Depending on the type, the
 * jump value is used as a category, a goods id or a web URL. Type 0 is silently ignored and
 * unknown types show an upgrade toast. Any exception from the branches is printed and logged, so
 * it never escapes the click.
 */
package com.telvivio.swapshop.ui.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.RantActivityEntryInfo;
import com.telvivio.swapshop.ui.main.WebViewActivity;
import com.telvivio.swapshop.ui.utils.IMUIHelper;
import com.telvivio.swapshop.util.CommonUtil;
import com.chenenyu.router.Router;

public class RantActivityEntryInfoClick implements View.OnClickListener {
    private Context context;
    private RantActivityEntryInfo rantActivityEntryInfo;

    public RantActivityEntryInfoClick(RantActivityEntryInfo rantActivityEntryInfo, Context c) {
        this.rantActivityEntryInfo = rantActivityEntryInfo;
        this.context = c;
    }

    @Override
    public void onClick(View view) {
        try {
            if (CommonUtil.equal(rantActivityEntryInfo.rant_activity_jump_type, 1)) {
                      /*
跳转类型
1 跳转到吐槽推荐列表 对应的值是 吐槽分类
2 跳转到吐槽特惠列表（discountType=1）
3 跳转到吐槽特惠列表（discountType=2）
4 跳转至物品详细
5 打开H5页面
                 */

                try {
                    // A jump value that is not an integer falls back to category -1 instead of
                    // failing, so "abc" opens the list with -1.
                    IMUIHelper.jumpToRantRecommendList(Integer.parseInt(rantActivityEntryInfo.rant_activity_jump_value), context, "");
                } catch (NumberFormatException e) {
                    IMUIHelper.jumpToRantRecommendList(-1, context, "");
                }
            } else if (CommonUtil.equal(rantActivityEntryInfo.rant_activity_jump_type, 2)) {
                Router.build("swapshop://platformapi/rantDiscountList?discountType=1").go(context);
            } else if (CommonUtil.equal(rantActivityEntryInfo.rant_activity_jump_type, 3)) {
                Router.build("swapshop://platformapi/rantDiscountList?discountType=2").go(context);
            }
            else if (CommonUtil.equal(rantActivityEntryInfo.rant_activity_jump_type, 4)) {
                // Unlike type 1, a non-numeric jump value here throws NumberFormatException. The
                // outer catch only logs it, so nothing opens.
                IMUIHelper.jumpToRantGoods(1, Integer.parseInt(rantActivityEntryInfo.rant_activity_jump_value), -1, context);
            } else if (CommonUtil.equal(rantActivityEntryInfo.rant_activity_jump_type, 5)) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", rantActivityEntryInfo.rant_activity_jump_value);
                // The web page opens with an empty title.
                intent.putExtra("web_title", "");
                context.startActivity(intent);
            } else if (!CommonUtil.equal(rantActivityEntryInfo.rant_activity_jump_type, 0)) {
                IMUIHelper.showToast(context, "当前版本不支持，请升级版本");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(e.toString());
        }
    }
}
