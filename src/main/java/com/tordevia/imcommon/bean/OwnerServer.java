/*
 * Maps one JSON record of a service group to Java objects through Gson's SerializedName keys: the
 * group ids and name, a visibility flag and counters, a leader and a cooperating member with
 * ratings and avatars, a client manager, and a list of customer-manager id pairs. Nested static
 * classes model each sub-object, and every type here is Serializable so the object graph can be
 * passed as one value. Most getters return stored values unchanged; the avatar getters turn
 * relative paths into full addresses on a fixed upload host, and a few id getters replace null or
 * empty text with an empty string or a fallback id.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OwnerServer implements Serializable {
    /**
     * Field names differ from the JSON keys, so the SerializedName annotations, not the Java
     * names, decide which key fills each field; renaming a field is harmless but changing an
     * annotation changes what is read.
     */
    @SerializedName("cooperate_id")
    private String cooperateId;

    @SerializedName("group_id")
    private String groupId;

    @SerializedName("group_leader_id")
    private String groupLeaderId;

    /**
     * Filled from the is_show key; the accessors are isShow and setShow, following the boolean
     * accessor convention rather than the field name.
     */
    @SerializedName("is_show")
    private boolean isShow;

    @SerializedName("chat_group_name")
    private String groupName;
    @SerializedName("server_num")
    private int serverNum;
    @SerializedName("not_finished")
    private int notFinished;
    /**
     * These two keys are capitalised, unlike the snake_case keys around them, and must match the
     * JSON exactly because Gson key matching is case-sensitive.
     */
    @SerializedName("GroupLeader")
    private GroupLeader groupLeader;
    @SerializedName("GroupCooperate")
    private GroupCooperate groupCooperate;


    @SerializedName("account_manager_join")
    private int accountManagerJoin;

    @SerializedName("manager")
    private ClientManager manager;

    /**
     * Stays null when the JSON has no customer_list key; getManagerList returns this same list, so
     * callers that add to it change this object's state.
     */
    @SerializedName("customer_list")
    private List<CustomerManager> managerList;

    public int getAccountManagerJoin() {
        return accountManagerJoin;
    }

    public String getCooperateId() {
        return cooperateId;
    }

    public GroupCooperate getGroupCooperate() {
        return groupCooperate;
    }

    /**
     * Null or empty group ids both come back as an empty string, so callers can compare or
     * concatenate without a null check.
     */
    public String getGroupId() {
        return TextUtils.isEmpty(groupId)?"":groupId;
    }

    public GroupLeader getGroupLeader() {
        return groupLeader;
    }

    public String getGroupLeaderId() {
        return groupLeaderId;
    }

    public String getGroupName() {
        return groupName;
    }

    public ClientManager getManager() {
        return manager;
    }

    public List<CustomerManager> getManagerList() {
        return managerList;
    }

    public int getNotFinished() {
        return notFinished;
    }

    public int getServerNum() {
        return serverNum;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAccountManagerJoin(int accountManagerJoin) {
        this.accountManagerJoin = accountManagerJoin;
    }

    public void setCooperateId(String cooperateId) {
        this.cooperateId = cooperateId;
    }

    public void setGroupCooperate(GroupCooperate groupCooperate) {
        this.groupCooperate = groupCooperate;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupLeader(GroupLeader groupLeader) {
        this.groupLeader = groupLeader;
    }

    public void setGroupLeaderId(String groupLeaderId) {
        this.groupLeaderId = groupLeaderId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setManager(ClientManager manager) {
        this.manager = manager;
    }

    public void setManagerList(List<CustomerManager> managerList) {
        this.managerList = managerList;
    }

    public void setNotFinished(int notFinished) {
        this.notFinished = notFinished;
    }

    public void setServerNum(int serverNum) {
        this.serverNum = serverNum;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Rating and avatar data for the group leader; its keys, getters and avatar rules mirror
     * GroupCooperate line for line.
     */
    public static class GroupLeader implements Serializable {
        @SerializedName("beauty_avatar")
        private String beautyAvatar;
        @SerializedName("im_id")
        private String im_id;
        /**
         * Service quantity is kept as text, while service star and synthesis are ints that default
         * to 0 when absent.
         */
        @SerializedName("service_quantity")
        private String serviceQuantity;
        @SerializedName("id")
        private String id;
        @SerializedName("service_star")
        private int serviceStar;
        @SerializedName("synthesis")
        private int synthesis;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_avatar")
        private String userAvatar;

        /**
         * Returns an empty string for a null or empty value, keeps anything starting with http
         * unchanged (this also covers https), and otherwise prefixes the fixed upload base, so a
         * stored value like a/b.png becomes that base followed by a/b.png.
         */
        public String getBeautyAvatar() {
            if(TextUtils.isEmpty(beautyAvatar)){
                return "";
            }
            if(!beautyAvatar.startsWith("http"))
                return "https://cdn.example/uploads/"+beautyAvatar;
            return beautyAvatar;
        }

        public String getId() {
            return id;
        }

        public String getIm_id() {
            return im_id;
        }

        public String getServiceQuantity() {
            return serviceQuantity;
        }

        public int getServiceStar() {
            return serviceStar;
        }

        public int getSynthesis() {
            return synthesis;
        }

        /**
         * Same three cases as getBeautyAvatar, applied to the user avatar.
         */
        public String getUserAvatar() {
            if(TextUtils.isEmpty(userAvatar)){
                return "";
            }
            if(!userAvatar.startsWith("http"))
                return "https://cdn.example/uploads/"+userAvatar;
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setBeautyAvatar(String beautyAvatar) {
            this.beautyAvatar = beautyAvatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public void setServiceQuantity(String serviceQuantity) {
            this.serviceQuantity = serviceQuantity;
        }

        public void setServiceStar(int serviceStar) {
            this.serviceStar = serviceStar;
        }

        public void setSynthesis(int synthesis) {
            this.synthesis = synthesis;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    /**
     * Same shape as GroupLeader for the cooperating member: the same keys, getters and avatar
     * rules.
     */
    public static class GroupCooperate implements Serializable {
        @SerializedName("beauty_avatar")
        private String beautyAvatar;
        @SerializedName("id")
        private String id;
        @SerializedName("im_id")
        private String im_id;
        @SerializedName("service_quantity")
        private String serviceQuantity;
        @SerializedName("service_star")
        private int serviceStar;
        @SerializedName("synthesis")
        private int synthesis;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("user_avatar")
        private String userAvatar;

        /**
         * Empty gives an empty string, an http or https address is returned as stored, and a
         * relative path is appended to the upload base.
         */
        public String getBeautyAvatar() {
            if(TextUtils.isEmpty(beautyAvatar)){
                return "";
            }
            if(!beautyAvatar.startsWith("http"))
                return "https://cdn.example/uploads/"+beautyAvatar;
            return beautyAvatar;
        }

        public String getId() {
            return id;
        }

        public String getIm_id() {
            return im_id;
        }

        public String getServiceQuantity() {
            return serviceQuantity;
        }

        public int getServiceStar() {
            return serviceStar;
        }

        public int getSynthesis() {
            return synthesis;
        }

        public String getUserAvatar() {
            if(TextUtils.isEmpty(userAvatar)){
                return "";
            }
            if(!userAvatar.startsWith("http"))
                return "https://cdn.example/uploads/"+userAvatar;
            return userAvatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setBeautyAvatar(String beautyAvatar) {
            this.beautyAvatar = beautyAvatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public void setServiceQuantity(String serviceQuantity) {
            this.serviceQuantity = serviceQuantity;
        }

        public void setServiceStar(int serviceStar) {
            this.serviceStar = serviceStar;
        }

        public void setSynthesis(int synthesis) {
            this.synthesis = synthesis;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The client manager's contact and identity fields; its id getter falls back between the two
     * identifiers.
     */
    public static class ClientManager implements Serializable {
        @SerializedName("phone")
        private String phone;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("id")
        private String id;
        @SerializedName("im_id")
        private String im_id;

        /**
         * Like the other avatar getters: empty becomes an empty string and a relative path gains
         * the upload base prefix.
         */
        public String getAvatar() {
            if(TextUtils.isEmpty(avatar)){
                return "";
            }
            if(!avatar.startsWith("http"))
                return "https://cdn.example/uploads/"+avatar;
            return avatar;
        }

        /**
         * Prefers the IM id: with im_id set to u1 and id to 42 it returns u1, and with im_id null
         * or empty it returns id, which may itself be null.
         */
        public String getId() {
            return TextUtils.isEmpty(getIm_id())?id:getIm_id();
        }

        public String getIm_id() {
            // Normalises null and empty to an empty string, which getId relies on for its
            // emptiness check.
            return  TextUtils.isEmpty(im_id)?"":im_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }


    /**
     * One entry of customer_list, pairing an IM id with a user id; both getters return stored
     * values, including null.
     */
    public static class CustomerManager implements Serializable {
        @SerializedName("im_id")
        private String im_id;
        @SerializedName("user_id")
        private String userID;
        public String getIm_id() {
            return im_id;
        }

        public String getUserID() {
            return userID;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }
    }

}
