/*
 * Parcelable record of one shipment tracking entry, holding a time text, a content text and a
 * status code, so it can be passed between Android components.
 */
package com.telvivio.swapshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ExpressInfo implements Parcelable {
    public String time;
    public String content;
    public int status;

    public static final Creator<ExpressInfo> CREATOR = new Creator<ExpressInfo>() {
        @Override
        public ExpressInfo createFromParcel(Parcel in) {
            ExpressInfo result = new ExpressInfo();
            result.time = in.readString();
            result.content = in.readString();
            result.status = in.readInt();
            return result;
        }

        @Override
        public ExpressInfo[] newArray(int size) {
            return new ExpressInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order time, content, status must match the reads in createFromParcel, or
        // values would land in the wrong fields.
        dest.writeString(time);
        dest.writeString(content);
        dest.writeInt(status);
    }
}
