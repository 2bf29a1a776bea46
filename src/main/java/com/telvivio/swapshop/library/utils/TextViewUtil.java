package com.telvivio.swapshop.library.utils;

import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Small helpers for TextView decoration and EditText input limits.
 */
public class TextViewUtil {

    private TextViewUtil() {
    }

    /**
     * Underlines the whole text.
     */
    public static void addButtomLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.invalidate();
    }

    /**
     * Strikes the text through, as for an old price.
     */
    public static void addCenterLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.invalidate();
    }

    /**
     * Same as {@link #addCenterLine(TextView)}: a strike-through line that
     * {@link #removeLine(TextView)} takes away again.
     */
    public static void addLine(TextView textView) {
        addCenterLine(textView);
    }

    /**
     * Removes the strike-through line, leaving other paint flags as they are.
     */
    public static void removeLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        textView.invalidate();
    }

    /**
     * Keeps line breaks out of the text: typed or pasted line breaks are dropped.
     */
    public static void limitsEditEnter(EditText editText) {
        InputFilter noEnter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                boolean hasBreak = false;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c == '\n' || c == '\r') {
                        hasBreak = true;
                        break;
                    }
                }
                if (!hasBreak) {
                    return null;
                }
                StringBuilder kept = new StringBuilder(end - start);
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c != '\n' && c != '\r') {
                        kept.append(c);
                    }
                }
                return kept.toString();
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noEnter;
        editText.setFilters(filters);
    }

    /**
     * Keeps the input a valid money amount while typing: at most two digits after the point,
     * a leading "." becomes "0.", and a leading "0" may only be followed by ".".
     */
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf('.');
                if (point >= 0 && text.length() - 1 - point > 2) {
                    s.delete(point + 3, s.length());
                    return;
                }
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
                    s.delete(0, 1);
                }
            }
        });
    }
}
