/*
 * Mutable record holding an id, name, avatar, start and end times, a duration string and two int
 * codes; setters store values with no checks. The derived getters never return null: getAvatarUrl
 * builds a full address from the avatar, and getTimeDesc maps a missing duration to an empty
 * string. getLawyerTypeText and getLaywerAndServiceVis both read person_type, so the label is
 * non-empty exactly when the visibility flag is true.
 */
package com.tordevia.lawyer.fag.bean;

import androidx.annotation.Keep;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Keep
public final class LawyerFaceRecordBean {

    @Nullable
    private String id;
    @Nullable
    private String name;
    @Nullable
    private String avatar;
    @Nullable
    private String start_time;
    @Nullable
    private String end_time;
    @Nullable
    private String call_duration;
    /**
     * Read by getLawyerTypeText and getLaywerAndServiceVis, where only 1 and 2 count; the default
     * 0 gives an empty label and a false flag.
     */
    private int person_type;
    private int type;

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    @Nullable
    public final String getAvatar() {
        return this.avatar;
    }

    public final void setAvatar(@Nullable String avatar) {
        this.avatar = avatar;
    }

    @Nullable
    public final String getStart_time() {
        return this.start_time;
    }

    public final void setStart_time(@Nullable String start_time) {
        this.start_time = start_time;
    }

    @Nullable
    public final String getEnd_time() {
        return this.end_time;
    }

    public final void setEnd_time(@Nullable String end_time) {
        this.end_time = end_time;
    }

    @Nullable
    public final String getCall_duration() {
        return this.call_duration;
    }

    public final void setCall_duration(@Nullable String call_duration) {
        this.call_duration = call_duration;
    }

    public final int getPerson_type() {
        return this.person_type;
    }

    public final void setPerson_type(int person_type) {
        this.person_type = person_type;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @NotNull
    public final String getAvatarUrl() {
        String result;
        String currentAvatar;
        if (this.avatar != null) {
            currentAvatar = this.avatar;

            // The prefix test is case-sensitive (ignoreCase false). A value starting "https"
            // passes because it begins with "http", but one starting "HTTP" is treated as relative
            // and gets the prefix.
            if (StringsKt.startsWith(currentAvatar, "http", false)) {
                result = this.avatar;
                if (result == null) {
                    result = "";
                }

                return result;
            }
        }

        // Relative case: avatar "img/a.png" becomes the fixed prefix followed directly by
        // "img/a.png". No separator is added or removed, so a leading slash in the stored path
        // lands right after the prefix's own trailing slash.
        StringBuilder builder = new StringBuilder();
        builder.append("https://fbwfiles.oss-cn-hangzhou.aliyuncs.com/uploads/");
        builder.append(this.avatar);
        result = builder.toString();
        return result;
    }

    @NotNull
    public final String getLawyerTypeText() {
        String result;
        // Maps 1 and 2 to their two display labels; any other value, including the default 0,
        // yields an empty string rather than null.
        switch(this.person_type)
        {
        case 1:
            result = "律师";
            break;
        case 2:
            result = "客服";
            break;
        default:
            result = "";
        }

        return result;
    }

    public final boolean getLaywerAndServiceVis() {
        // True for exactly the two codes that getLawyerTypeText labels, so a view shown by this
        // flag never displays an empty label.
        return this.person_type == 1 || this.person_type == 2;
    }

    @NotNull
    public final String getTimeDesc() {
        String result = this.call_duration;
        if (result == null) {
            result = "";
        }

        return result;
    }
}
