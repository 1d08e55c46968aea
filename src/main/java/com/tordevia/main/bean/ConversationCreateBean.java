/*
 * Gson-mapped conversation entry carrying user id, group id and name, a red-dot count, a status
 * code and a deep-think flag. The status code is a string, and only "0", "1" and "2" are
 * recognized. Each status getter maps those three codes to a matching background, font-icon
 * string, color, icon, drawable resource id or label. Objects.equals makes a null status fall
 * through to each getter's fallback, and the fallbacks differ: null, "" or 0. getStatusRes also
 * checks ChannelUtils.isTerminalDevice to choose terminal variants of its icons.
 */
package com.tordevia.main.bean;

import android.graphics.drawable.Drawable;

import com.tordevia.base.channel.ChannelUtils;
import com.tordevia.main.R;
import com.tordevia.utils.ResUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ConversationCreateBean implements Serializable {

    @SerializedName("user_id")
    private int userId;

    @SerializedName("group_id")
    private String groupId;

    /**
     * Boxed Integer, so a missing red_num stays null and formatNum then returns an empty string.
     */
    @SerializedName("red_num")
    private Integer redNumb;

    @SerializedName("group_name")
    private String groupName;

    @SerializedName("status")
    private String status;

    //深度思考
    @SerializedName("is_deep_think")
    private int is_deep_think;

    /**
     * Caps the count for a badge: 5 becomes "5", 99 becomes "99", 100 becomes "99+", and null
     * becomes "". Negative values are not capped, so -1 becomes "-1".
     */
    public String formatNum() {
        if (redNumb != null) {
            if (redNumb > 99) {
                return "99+";
            }
            return String.valueOf(redNumb);
        }
        return "";
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIs_deep_think() {
        return is_deep_think;
    }

    public Integer getRedNumb() {
        return redNumb;
    }

    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }
    /**
     * Returns a loaded Drawable, or null for an unknown or null status.
     */
    public Drawable getStatusBgRes() {
        if (Objects.equals(status, "0")) {
            return ResUtils.getDrawable(R.drawable.bg_history_make);
        } else if (Objects.equals(status, "1")) {
            return ResUtils.getDrawable(R.drawable.bg_history_complete);
        } else if (Objects.equals(status, "2")) {
            return ResUtils.getDrawable(R.drawable.bg_history_fail);
        }
        return null;
    }

    public String getStatusStrRes() {
        if (Objects.equals(status, "0")) {
            return ResUtils.getString(com.tordevia.uilib.R.string.font_icon_make);
        } else if (Objects.equals(status, "1")) {
            return ResUtils.getString(com.tordevia.uilib.R.string.font_icon_complete);
        } else if (Objects.equals(status, "2")) {
            return ResUtils.getString(com.tordevia.uilib.R.string.font_icon_fail);
        }
        return "";
    }

    /**
     * Returns a resolved color value, not a resource id. The fallback 0 is a fully transparent
     * color.
     */
    public int getStatusColorRes() {
        if (Objects.equals(status, "0")) {
            return ResUtils.getColor(com.tordevia.utils.R.color.color_236CFF);
        } else if (Objects.equals(status, "1")) {
            return ResUtils.getColor(com.tordevia.utils.R.color.color_08CC71);
        } else if (Objects.equals(status, "2")) {
            return ResUtils.getColor(com.tordevia.utils.R.color.color_FF4114);
        }
        return 0;
    }

    public Drawable getStatusIconRes() {
        if (Objects.equals(status, "0")) {
            return ResUtils.getDrawable(R.drawable.bg_history_mack_icon);
        } else if (Objects.equals(status, "1")) {
            return ResUtils.getDrawable(R.drawable.bg_history_complete_icon);
        } else if (Objects.equals(status, "2")) {
            return ResUtils.getDrawable(R.drawable.bg_history_fail_icon);
        }
        return null;
    }

    /**
     * Returns a raw drawable resource id, unlike the Drawable getters. For each of the three
     * codes, the _ter resource is chosen when isTerminalDevice is true. For example, status "1" on
     * a terminal gives ic_con_status_finish_ter. Any other status gives 0, which is not a valid
     * resource id.
     */
    public int getStatusRes() {
        if (Objects.equals(status, "0")) {
            if(ChannelUtils.isTerminalDevice()){
                return R.drawable.ic_con_status_loading_ter;
            }
            return R.drawable.ic_con_status_loading;
        } else if (Objects.equals(status, "1")) {
            if(ChannelUtils.isTerminalDevice()){
                return R.drawable.ic_con_status_finish_ter;
            }
            return R.drawable.ic_con_status_finish;
        } else if (Objects.equals(status, "2")) {
            if(ChannelUtils.isTerminalDevice()){
                return R.drawable.ic_con_status_fail_ter;
            }
            return R.drawable.ic_con_status_fail;
        }
        return 0;
    }
    /**
     * Gives the fixed Chinese labels for making, completed and failed. Any other status gives
     * null, unlike getStatusStrRes, which gives "".
     */
    public String getStatusStr() {
        if (Objects.equals(status, "0")) {
            return "制作中";
        } else if (Objects.equals(status, "1")) {
            return "已完成";
        } else if (Objects.equals(status, "2")) {
            return "生成失败";
        }
        return null;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIs_deep_think(int is_deep_think) {
        this.is_deep_think = is_deep_think;
    }

    public void setRedNumb(Integer redNumb) {
        this.redNumb = redNumb;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
