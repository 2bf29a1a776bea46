/*
 * Reads and writes typed values in named SharedPreferences files, and stores and restores the
 * logged-in user's profile. Each getter and setter finds its file through getPreferences, which,
 * when needSeparate is true, puts the current login user id in front of the file name so that each
 * user gets a separate file. Setters write with commit, so the value is stored before they return.
 * The profile is saved both as separate fields and as one Base64-encoded UserInfo record under
 * sp_user. getLoginUser prefers the record, falls back to rebuilding from the fields, and then
 * rewrites the record.
 */
package com.telvivio.swapshop.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import com.telvivio.swapshop.cache.UserCache;
import com.telvivio.swapshop.library.log.Log;
import com.telvivio.swapshop.protobuf.UserInfo;

public class SharePreferenceUtil {

    /**
     * With needSeparate true, user 42 and key settings resolve to the file 42settings; with it
     * false, key alone names the file.
     */
    private static SharedPreferences getPreferences(boolean needSeparate,String key,Context ctx ){
        if(needSeparate){
            return ctx.getSharedPreferences(getUserKey(key), Context.MODE_MULTI_PROCESS);
        }
        return ctx.getSharedPreferences(key, Context.MODE_MULTI_PROCESS);
    }
    /**
     * Returns defaultValue when option is absent from the resolved file; the same holds for the
     * other getters.
     */
    public static boolean getSharedPreferencesBoolean(
            boolean needSeparate,String key, String option, Context ctx,
            boolean defaultValue) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        return mPreferences.getBoolean(option, defaultValue);
    }

    /**
     * commit writes before returning, so a read right after this call sees the new value.
     */
    public static void setSharedPreferenceBoolean(boolean needSeparate,String key,
                                                  String option, Context ctx, boolean value) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        Editor editor = mPreferences.edit();
        editor.putBoolean(option, value);
        editor.commit();
    }

    public static int getSharedPreferenceInt(boolean needSeparate,String key,
                                             String option, Context ctx, int defaultValue) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        return mPreferences.getInt(option, defaultValue);
    }

    public static void setSharePreferenceInt(boolean needSeparate,String key, String option,
                                             Context ctx, int value) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        Editor editor = mPreferences.edit();
        editor.putInt(option, value);
        editor.commit();
    }
    public static long getSharedPreferenceLong(boolean needSeparate,String key,
                                               String option, Context ctx, long defaultValue) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        return mPreferences.getLong(option, defaultValue);
    }

    public static void setSharePreferenceLong(boolean needSeparate,String key, String option,
                                              Context ctx, long value) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        Editor editor = mPreferences.edit();
        editor.putLong(option, value);
        editor.commit();
    }
    public static String getSharedPreferenceString(boolean needSeparate,String key,
                                                   String option, Context ctx, String defaultValue) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        return mPreferences.getString(option, defaultValue);
    }

    public static void setSharedPreferenceString(boolean needSeparate,String key,
                                                 String option, Context ctx, String value) {
        SharedPreferences mPreferences = getPreferences(needSeparate,key,ctx);
        Editor editor = mPreferences.edit();
        editor.putString(option, value);
        editor.commit();
    }

    /**
     * The id and key are joined with no separator, and the id is read at call time, so the same
     * key maps to a different file after the login user changes.
     */
    private static  String getUserKey(String key){
        return UserCache.getInstant().getLoginUserId()+key;
    }


    /**
     * Needs a UserInfo in UserCache. The four fields and the whole encoded message go out in one
     * commit, the message as Base64 with NO_WRAP so it has no line breaks.
     */
    public static void saveLoginUser(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("sp_data_file", Context.MODE_MULTI_PROCESS);
        UserInfo userInfo = UserCache.getInstant().getLoginUserInfo();
        Editor mEditor = sp.edit();
        mEditor.putInt("sp_user_id", userInfo.uid);
        mEditor.putString("sp_user_nickname", userInfo.nickname);
        mEditor.putString("sp_user_avator", userInfo.icon);
        mEditor.putInt("sp_sex", userInfo.sex);
        mEditor.putString("sp_user", Base64.encodeToString(userInfo.encode(),
                Base64.NO_WRAP));
        mEditor.commit();
    }

    /**
     * Reads the sp_user record written by saveLoginUser or by this method's own repair paths.
     */
    public static UserInfo getLoginUser(Context ctx) {

        String userString = SharePreferenceUtil.getSharedPreferenceString(false,"sp_data_file","sp_user", ctx, "");
        UserInfo userInfo;
        // A missing or empty record is rebuilt from the separate fields, with empty strings and 0
        // as defaults. The result is then stored, so later calls take the decode branch.
        if(TextUtils.isEmpty(userString)) {
            SharedPreferences sp = ctx.getSharedPreferences("sp_data_file", Context.MODE_MULTI_PROCESS);
            userInfo = new UserInfo.Builder()
                    .icon(sp.getString("sp_user_avator", ""))
                    .nickname(sp.getString("sp_user_nickname", ""))
                    .uid(sp.getInt("sp_user_id", 0))
                    .sex(sp.getInt("sp_sex", 0))
                    .build();
            SharePreferenceUtil.setSharedPreferenceString(false,"sp_data_file", "sp_user", ctx,
                    Base64.encodeToString(userInfo.encode(),Base64.NO_WRAP));
        }else{
            // Uses the same NO_WRAP flag as the encoding in saveLoginUser and in the repair paths.
            byte[] bytes = Base64.decode(userString.getBytes(),Base64.NO_WRAP);
            try {
                userInfo =  UserInfo.ADAPTER.decode(bytes);
            } catch (Exception e) {
                // A record that fails to decode is handled like a missing one: the separate fields
                // are read again and the record is overwritten.
                Log.e("cannot parent userinfo from share :"+e.toString());
                SharedPreferences sp = ctx.getSharedPreferences("sp_data_file", Context.MODE_MULTI_PROCESS);
                userInfo = new UserInfo.Builder()
                        .icon(sp.getString("sp_user_avator", ""))
                        .nickname(sp.getString("sp_user_nickname", ""))
                        .uid(sp.getInt("sp_user_id", 0))
                        .sex(sp.getInt("sp_sex", 0))
                        .build();
                // The record rewritten here is encoded from the userInfo rebuilt above.
                SharePreferenceUtil.setSharedPreferenceString(false,"sp_data_file", "sp_user", ctx,
                        Base64.encodeToString(userInfo.encode(),Base64.NO_WRAP));
            }
        }

        // When nothing was ever saved, this is built from the defaults, with uid 0, sex 0 and
        // empty nickname and icon.
        return userInfo;
    }

}
