/*
 * Holds one LED command (on/off, source, colour, frequency and priority) and lets Android's Parcel
 * carry it. writeToParcel and the Parcel constructor must keep the same field order and types: a
 * byte, then a string, then three ints. CREATOR rebuilds instances through that constructor.
 */
package com.obvilix.robot.sdk.entities;

import android.os.Parcel;
import android.os.Parcelable;

/*灯光实体*/

public class LedBean implements Parcelable {

    public boolean  onOff;    //打开关闭
    public String   from;     //命令来源
    public int      color;    //颜色
    public int      frequency;//频率
    public int      priority; //优先级

    public boolean isOnOff() {
        return onOff;
    }

    public String getFrom() {
        return from;
    }

    public int getColor() {
        return color;
    }

    public int getFrequency() {
        return frequency;
    }

    public int getPriority() {
        return priority;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public String toString() {
        // A null `from` is concatenated as the text null, which then appears quoted, as "from":
        // "null".
        return "{" +
                "\"onOff\": " + onOff +
                ",\"from\": " + "\"" + from + "\"" +
                ",\"color\": " + color +
                ",\"frequency\": " + frequency +
                ",\"priority\": " + priority +
                '}';
    }


    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is written as a single byte of 1 or 0. The reading side treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.onOff ? 1 : 0));
        dest.writeString(this.from);
        dest.writeInt(this.color);
        dest.writeInt(this.frequency);
        dest.writeInt(this.priority);
    }

    public LedBean() {
    }

    /**
     * Fields must be read in exactly the write order. Swapping any read shifts every later field,
     * for example color would receive the value of frequency.
     */
    public LedBean(Parcel in) {
        this.onOff = in.readByte() != 0;
        this.from = in.readString();
        this.color = in.readInt();
        this.frequency = in.readInt();
        this.priority = in.readInt();
    }

    /**
     * Android locates a Parcelable's factory through a public static field named CREATOR, so this
     * field must keep that name.
     */
    public static final Creator<LedBean> CREATOR = new Creator<LedBean>() {
        @Override
        public LedBean createFromParcel(Parcel source) {
            return new LedBean(source);
        }

        @Override
        public LedBean[] newArray(int size) {
            return new LedBean[size];
        }
    };
}
