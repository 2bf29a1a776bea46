/*
 * Opens an essay detail page on click by building a swapshop router URL from the essay's id and
 * handing it to IMUIHelper.jumpRouter.
 */
package com.telvivio.swapshop.ui.event;

import android.content.Context;
import android.view.View;

import com.telvivio.swapshop.config.StartActivityCode;
import com.telvivio.swapshop.protobuf.EssayInfo;
import com.telvivio.swapshop.ui.utils.IMUIHelper;

public class EssayClickListener implements View.OnClickListener {
    private Context context;
    private EssayInfo essayInfo;

    public EssayClickListener(EssayInfo essay, Context c) {
        this.context = c;
        this.essayInfo = essay;
    }

    @Override
    public void onClick(View view) {
        String url = "swapshop://platformapi/essayDetail?essayId=" + essayInfo.essay_id;
        IMUIHelper.jumpRouter(url, context, StartActivityCode.JUMP_URL);
    }
}
