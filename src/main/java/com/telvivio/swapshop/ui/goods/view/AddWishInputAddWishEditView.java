/*
 * Binds a free-text wish row of the add-wish form to an already inflated row view, and getContent
 * returns whatever the user has typed. Setup errors are logged rather than rethrown, so a partly
 * bound row can still be constructed.
 */
package com.telvivio.swapshop.ui.goods.view;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.library.log.Log;

public class AddWishInputAddWishEditView extends BaseAddWishEditView {

    private EditText contentEdit;

    public AddWishInputAddWishEditView(View convertView, int wishInputType, Handler handler, int defaultType) {
        super(convertView, wishInputType, handler);

        try {
            titleView = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_title);
            typeView = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_type);
            contentEdit = (EditText) convertView.findViewById(R.id.tt_item_add_wish_input_content);

            // Runs only after titleView and typeView are assigned, because initBaseView writes to
            // both. The hint below is indexed by wishType, which must be 0 to 2.
            initBaseView(defaultType);
            contentEdit.setHint(hintStrings[wishType]);

            contentEdit.requestFocus();
        } catch (Exception e) {
            Log.e("AddWishInputAddWishEditView error " + e.toString());
        }

    }

    @Override
    public String getContent() {
        return contentEdit.getText().toString();
    }
}
