/*
 * Holds one chat message payload parsed from JSON, along with nested types for a product offer,
 * selectable levels, button groups with options, and sections. Most fields are plain JSON-mapped
 * values read and written through getters and setters. Several list and text getters replace null
 * with an empty value, so callers can iterate or display the result without checks. The nested
 * types are non-static inner classes, so each instance keeps a reference to an enclosing
 * MsgContent, and Java serialization of a nested object also writes that enclosing object. Section
 * is the only part that reaches app resources, which it does through ResUtils to pick a color and
 * an icon string from its status text.
 */
package com.tordevia.common.bean;

import android.text.TextUtils;

import com.tordevia.utils.R;
import com.tordevia.utils.ResUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MsgContent implements Serializable {
    private String type;
    private String content;
    private String message;
    private int is_permission;
    private String yw_id;
    private String is_subscribe;
    private List<ContentFile> file;
    private List<Section> files;
    private Goods goods_info;
    /**
     * Starts as "500" rather than null, so getStatus returns that text until setStatus or parsed
     * data replaces it.
     */
    private String status = "500";

    private int free_num;

    private int is_vip;
    private String from;

    private String progress; //当前生成进度

    /**
     * The annotation repeats the field name, so the JSON key is is_selected either way. Here it is
     * an int, while LevelBean's is_selected is a separate String field that starts at "-1".
     */
    @SerializedName("is_selected")
    private int is_selected;
    private List<LevelBean> list;
    private List<CusButton> button;

    private int tap_status;

    private int isOpen;

    public List<CusButton> getButton() {
        // A null list yields a fresh empty ArrayList on each call, so items added to the returned
        // list are not stored back; setButton is the way to attach a list.
        return button == null ? new ArrayList<>() : button;
    }

    public void setButton(List<CusButton> button) {
        this.button = button;
    }

    public int getTap_status() {
        return tap_status;
    }

    public void setTap_status(int tap_status) {
        this.tap_status = tap_status;
    }

    public String getContent() {
        // TextUtils.isEmpty covers both null and "", so callers get "" for either and never null.
        return TextUtils.isEmpty(content) ? "" : content;
    }

    public List<ContentFile> getFile() {
        // Same null rule as getButton: an empty list built here is discarded after the call, so
        // additions to it are lost.
        return file == null ? new ArrayList<>() : file;
    }

    public List<Section> getFiles() {
        // Unlike getFile, this returns the field as is, so it is null when no files were set or
        // parsed.
        return files;
    }

    public int getFree_num() {
        return free_num;
    }

    public String getFrom() {
        return from;
    }

    public Goods getGoods_info() {
        return goods_info;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getIs_permission() {
        return is_permission;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public List<LevelBean> getList() {
        // A null list gives a new empty ArrayList each time, so two calls on the same object can
        // return different list instances.
        return list == null ? new ArrayList<>() : list;
    }

    public String getMessage() {
        return message;
    }

    public String getProgress() {
        return progress;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getYw_id() {
        return yw_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile(List<ContentFile> file) {
        this.file = file;
    }

    public void setFiles(List<Section> files) {
        this.files = files;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setGoods_info(Goods goods_info) {
        this.goods_info = goods_info;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setIs_permission(int is_permission) {
        this.is_permission = is_permission;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setList(List<LevelBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setStatus(String status) {
        // Concatenating with an empty string stores a null argument as the four-character text
        // "null", so getStatus does not return null after this setter runs. Any other value is
        // stored unchanged.
        this.status = ""+status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYw_id(String yw_id) {
        this.yw_id = yw_id;
    }

    /**
     * Product details for the message. As an inner class it can only be created through an
     * enclosing MsgContent instance, and every price is kept as a string with no parsing here.
     */
    public class Goods implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_price;
        private String original_price;
        private String goods_image;
        private String goods_type;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }
    }

    /**
     * One selectable entry of the outer list field. Its is_selected is a String that starts at
     * "-1" for objects built with new, and it is independent of the outer int field of the same
     * name.
     */
    public class LevelBean implements Serializable {
        private String icon;
        private int is_ai;

        public int getIs_deep_think() {
            return is_deep_think;
        }

        public void setIs_deep_think(int is_deep_think) {
            this.is_deep_think = is_deep_think;
        }

        @SerializedName("is_deep_think")
        private int is_deep_think;
        @SerializedName("is_selected")
        private String is_selected = "-1";
        private String name;
        private String yw_id;

        public String getIcon() {
            return icon;
        }

        public int getIs_ai() {
            return is_ai;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public String getName() {
            return name;
        }

        public String getYw_id() {
            return yw_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_ai(int is_ai) {
            this.is_ai = is_ai;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setYw_id(String yw_id) {
            this.yw_id = yw_id;
        }
    }

    /**
     * One option inside a CusButton. is_selected starts as "", so isSetGray is false until exactly
     * "-1" is set.
     */
    public class ButtonContent implements Serializable {
        private String icon;
        private String name;
        private String vice_name;
        private String is_selected = "";

        public String getIcon() {
            return icon;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public String getName() {
            return name;
        }

        public String getVice_name() {
            return vice_name;
        }

        public boolean isSetGray() {
            // Only the exact string "-1" gives true. The empty string, null and any other text,
            // such as "0", give false.
            if ("-1".equals(is_selected)) {
                return true;
            } else {
                return false;
            }
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setVice_name(String vice_name) {
            this.vice_name = vice_name;
        }

        @Override
        public String toString() {
            return "ButtonContent{" +
                    "icon='" + icon + '\'' +
                    ", name='" + name + '\'' +
                    ", vice_name='" + vice_name + '\'' +
                    '}';
        }
    }

    /**
     * A titled group of ButtonContent options. selectBtnIndex is kept as a String starting at
     * "-1", not as an int index into option_list.
     */
    public class CusButton implements Serializable {
        private String button_title;
        private List<ButtonContent> option_list;
        @SerializedName("selectBtnIndex")
        private String selectBtnIndex = "-1";

        public String getButton_title() {
            return TextUtils.isEmpty(button_title) ? "" : button_title;
        }

        public List<ButtonContent> getOption_list() {
            // A null option list becomes a new empty ArrayList on each call, so options added to
            // that list are not kept.
            return option_list == null ? new ArrayList<>() : option_list;
        }

        public String getSelectBtnIndex() {
            return selectBtnIndex;
        }

        public void setButton_title(String button_title) {
            this.button_title = button_title;
        }

        public void setOption_list(List<ButtonContent> option_list) {
            this.option_list = option_list;
        }

        public void setSelectBtnIndex(String selectBtnIndex) {
            this.selectBtnIndex = selectBtnIndex;
        }
    }

    /**
     * A named section with a status text. Both status methods compare that text against the same
     * two literal values and fall back to a third choice for everything else.
     */
    public class Section implements Serializable {
        private String section_name;
        private String status;

        public String getSection_name() {
            return section_name;
        }

        public String getStatus() {
            return status;
        }

        // 未提供  ffff2121
        // 已提供  08CC71
        // 其它    3392FF
        public int getStatusBgResId() {
            int color;
            // equals is called on the literal, so a null status does not throw. Like any unmatched
            // text, it lands in the last branch; for example, status null picks
            // R.color.color_3392FF.
            if ("未提供".equals(status)) {
                color = R.color.color_ffff2121;
            } else if ("已提供".equals(status)) {
                color = R.color.color_08CC71;
            } else {
                color = R.color.color_3392FF;
            }
            // Returns whatever ResUtils.getColor gives for the color resource id, not the raw id.
            return ResUtils.getColor(color);
        }

        public String getStatusResId() {
            int resId;
            if ("未提供".equals(status)) {
                // Uses the same three-way split as getStatusBgResId, but the ids come from the
                // uilib module's R. The method returns the string resolved by ResUtils.getString,
                // not the id.
                resId = com.tordevia.uilib.R.string.font_icon_fail;
            } else if ("已提供".equals(status)) {
                resId = com.tordevia.uilib.R.string.font_icon_complete;
            } else {
                resId = com.tordevia.uilib.R.string.font_icon_commiting;
            }
            return ResUtils.getString(resId);
        }

        public void setSection_name(String section_name) {
            this.section_name = section_name;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    @Override
    public String toString() {
        return "MsgContent{" +
                "type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", message='" + message + '\'' +
                ", is_permission=" + is_permission +
                ", yw_id='" + yw_id + '\'' +
                ", is_subscribe='" + is_subscribe + '\'' +
                ", goods_info=" + goods_info +
                ", status='" + status + '\'' +
                ", file=" + file +
                ", files=" + files +
                ", free_num=" + free_num +
                ", is_vip=" + is_vip +
                ", progress='" + progress + '\'' +
                ", is_selected=" + is_selected +
                ", list=" + list +
                ", button=" + button +
                '}';
    }
}
