package com.telvivio.swapshop.library.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.util.Md5Helper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Text helpers: price formatting (prices travel in fen, 1/100 yuan), spans for price labels,
 * picture URL tags, HTML escaping and reading/writing the JSON files the app ships in its assets.
 */
public class TextUtils {

    /** The fullwidth yuan sign U+FFE5 that starts every formatted price. */
    public static final String PRICE_SIGN = "\uffe5";

    private TextUtils() {
    }

    /**
     * Formats a price in fen as yuan with two decimals and the yuan sign: 1990 gives "￥19.90".
     * A null price counts as 0.
     */
    public static String getPrice(Integer price) {
        long fen = price == null ? 0L : price.longValue();
        BigDecimal yuan = BigDecimal.valueOf(fen).movePointLeft(2);
        return PRICE_SIGN + getNumberFormat(yuan, "0.00");
    }

    /**
     * Drops trailing zeros after the decimal point, and the point itself when nothing is left
     * behind it: "￥19.90" gives "￥19.9", "￥19.00" gives "￥19". Text without a point stays.
     */
    public static String subZeroAndDot(String s) {
        if (s == null) {
            return null;
        }
        if (s.indexOf('.') >= 0) {
            s = s.replaceAll("0+$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Makes the first character (the yuan sign) size dp, the rest keeps the view's text size.
     * The builder is returned so callers can append a suffix such as "起".
     */
    public static SpannableStringBuilder getFirstShortPrice(String price, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder(price == null ? "" : price);
        if (builder.length() > 0) {
            builder.setSpan(new AbsoluteSizeSpan(size, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * text followed by unit, with the unit drawn at size dp: ("12.50", "元", 15) shows "12.50元"
     * with a 15dp "元".
     */
    public static SpannableString getDiffTextSize(String text, String unit, int size) {
        String head = text == null ? "" : text;
        String tail = unit == null ? "" : unit;
        SpannableString result = new SpannableString(head + tail);
        if (tail.length() > 0) {
            result.setSpan(new AbsoluteSizeSpan(size, true), head.length(), head.length() + tail.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * Formats number with a DecimalFormat pattern such as "0.00" or "#0.00". A null number counts
     * as 0.
     */
    public static String getNumberFormat(Object number, String pattern) {
        DecimalFormat format = new DecimalFormat(pattern);
        if (number == null) {
            return format.format(0);
        }
        if (number instanceof Float) {
            // Goes through the float's decimal text so 19.9f prints as 19.90, not 19.89.
            return format.format(new BigDecimal(number.toString()));
        }
        return format.format(number);
    }

    /**
     * The sum of two prices as text, null counting as 0: (1990, 800) gives "2790".
     */
    public static String getIntegerAdd(Integer first, Integer second) {
        long sum = (first == null ? 0L : first.longValue()) + (second == null ? 0L : second.longValue());
        return String.valueOf(sum);
    }

    /**
     * Cleans typed text: strips the blanks (spaces, fullwidth spaces, tabs and line breaks) at
     * both ends. Text that is nothing but blanks becomes "". Null stays null.
     */
    public static String remove(String text) {
        if (text == null) {
            return null;
        }
        int start = 0;
        int end = text.length();
        while (start < end && isBlank(text.charAt(start))) {
            start++;
        }
        while (end > start && isBlank(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isBlank(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Escapes user text for insertion into HTML markup: &amp;, &lt;, &gt;, quotes are escaped
     * and line breaks become &lt;br/&gt;. Null gives "".
     */
    public static String getHtmlFormate(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append("&quot;");
                    break;
                case '\'':
                    out.append("&#39;");
                    break;
                case '\r':
                    if (i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                        i++;
                    }
                    out.append("<br/>");
                    break;
                case '\n':
                    out.append("<br/>");
                    break;
                default:
                    out.append(c);
                    break;
            }
        }
        return out.toString();
    }

    /**
     * The MD5 (hex) of url, used as the file name of a local copy of that picture.
     */
    public static String getTagMd5(String url) {
        return Md5Helper.encode(url == null ? "" : url);
    }

    /**
     * The tag of a picture URL: the file part after the last '/' or '=' (for
     * ".../download?file=TAG"), which keys the memory cache and the file on disk. A URL with no
     * such part gives the MD5 of the whole URL.
     */
    public static String getUrlTag(String url) {
        if (url == null) {
            return "";
        }
        int cut = Math.max(url.lastIndexOf('/'), url.lastIndexOf('='));
        String tag = url.substring(cut + 1);
        if (tag.isEmpty()) {
            return getTagMd5(url);
        }
        return tag;
    }

    /**
     * Reads the asset fileName as UTF-8 text. Returns null when it cannot be read.
     */
    public static String getJson(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            return readText(in);
        } catch (IOException e) {
            Log.e("TextUtils getJson " + fileName + " : " + e.toString());
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Reads fileName from the app's private files directory (where writeJsonToFile writes) as
     * UTF-8 text. Falls back to the asset of the same name when that file cannot be read.
     */
    public static String getJsonFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            return readText(in);
        } catch (IOException e) {
            Log.e("TextUtils getJsonFromFile " + fileName + " : " + e.toString());
            return getJson(context, fileName);
        } finally {
            closeQuietly(in);
        }
    }

    /**
     * Writes json as UTF-8 to fileName in the app's private files directory, replacing it.
     * Null json writes nothing.
     */
    public static void writeJsonToFile(Context context, String fileName, String json) {
        if (json == null) {
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(new File(context.getFilesDir(), fileName));
            out.write(json.getBytes("UTF-8"));
            out.flush();
        } catch (IOException e) {
            Log.e("TextUtils writeJsonToFile " + fileName + " : " + e.toString());
        } finally {
            closeQuietly(out);
        }
    }

    private static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        return out.toString("UTF-8");
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
