/*
 * Builds a wish row whose value is typed into an EditText. It finds its views, runs the base setup
 * with the given row index, sets the hint that matches the wish type, and takes focus. getContent
 * returns whatever text is currently entered.
 */
package com.telvivio.swapshop.activity.view;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvivio.swapshop.R;
import com.telvivio.swapshop.util.Log;

/**
 *
 * @ClassName: AddWishInputView
 * @Description:心愿单 输入框
 */
public class AddWishInputView extends AddWishEditBaseView{

    private EditText content;
    /**
     * The title argument is the row position passed to initBaseView, not a string.
     */
    public AddWishInputView(View convertView, int wishType, Handler uiHandler, int title) {
        super(convertView, wishType, uiHandler);
        try {
            editTitle = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_title);
            wishTitle = (TextView) convertView.findViewById(R.id.tt_item_add_wish_input_type);
            content = (EditText) convertView.findViewById(R.id.tt_item_add_wish_input_content);
            initBaseView(title);
            // Exceptions during setup are logged and not rethrown.
            content.setHint(hintStrings[wishType]);
            content.requestFocus();
        } catch (Exception ex) {
            Log.e("AddWishInputView error " + ex.toString());
        }

    }

    /**
     * Returns the raw text, which is an empty string when nothing has been entered.
     */
    @Override
    public String getContent() {
        return content.getText().toString();
    }


}
