/*
 * Gson-mapped home-screen payload holding a red-dot count, a welcome title and content, and a list
 * of modules. Each ModuleBean holds a service id, name, explanation, icon, click reply and
 * deep-think flag from JSON, plus resId and router. resId and router have no @SerializedName, so
 * Gson matches them only under those Java names, and setters can fill them after parsing.
 * getModuleList never returns null.
 */
package com.tordevia.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModuleBean implements Serializable {

    /**
     * Boxed Integer, so it stays null when the key is absent.
     */
    @SerializedName("group_red_dot_num")
    private Integer groupRedDotNum;


    @SerializedName("welcome_info")
    private WelcomeInfo welcomeInfo;

    public Integer getGroupRedDotNum() {
        return groupRedDotNum;
    }

    public void setGroupRedDotNum(Integer groupRedDotNum) {
        this.groupRedDotNum = groupRedDotNum;
    }

    public WelcomeInfo getWelcomeInfo() {
        return welcomeInfo;
    }

    public void setWelcomeInfo(WelcomeInfo welcomeInfo) {
        this.welcomeInfo = welcomeInfo;
    }

    @SerializedName("module_list")
    private List<ModuleBean> moduleList;

    public List<ModuleBean> getModuleList() {
        // A missing list yields a new empty ArrayList on each call. Additions to that result are
        // not kept in this bean.
        return moduleList == null ? new ArrayList<>() : moduleList;
    }

    public void setModuleList(List<ModuleBean> moduleList) {
        this.moduleList = moduleList;
    }

    public static class ModuleBean implements Serializable {

        /**
         * Primitive int, so it stays 0 when yw_id is missing.
         */
        @SerializedName("yw_id")
        private int ywId;

        @SerializedName("click_reply")
        private String clickReply;

        public String getClickReply() {
            return clickReply;
        }


        @SerializedName("explain")
        private String explain;

        @SerializedName("icon")
        private String icon;

        /**
         * Primitive int flag that stays 0 when the key is missing. ConversationCreateBean carries
         * the same key.
         */
        @SerializedName("is_deep_think")
        private int is_deep_think;


        @SerializedName("name")
        private String name;


        public String getExplain() {
            return explain;
        }

        public String getIcon() {
            return icon;
        }

        public int getIs_deep_think() {
            return is_deep_think;
        }

        public String getName() {
            return name;
        }

        public int getResId() {
            return resId;
        }

        public String getRouter() {
            return router;
        }

        public int getYwId() {
            return ywId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setRouter(String router) {
            this.router = router;
        }

        public void setClickReply(String clickReply) {
            this.clickReply = clickReply;
        }

        /**
         * A local resource id that Gson only fills from a key literally named resId. It stays 0
         * otherwise.
         */
        private int resId;

        private String router;

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIs_deep_think(int is_deep_think) {
            this.is_deep_think = is_deep_think;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setYwId(int ywId) {
            this.ywId = ywId;
        }

    }


    /**
     * Title and content shown as the welcome text. Either can be null if the server omits it.
     */
    public static class WelcomeInfo implements Serializable {
        @SerializedName("title")
        private String title;


        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }


    }


}
