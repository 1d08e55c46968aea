/*
 * Holds a user's account and earnings summary parsed from JSON: balance, invitation codes, income
 * figures, counts, and lists of fans, commission records and withdrawal accounts. @SerializedName
 * ties each camelCase field to a snake_case JSON key, so renaming a field leaves the mapping
 * intact, but editing an annotation changes it. The nested classes are static, so they carry no
 * reference to an enclosing object and can be built on their own. CommissionRecord turns its
 * numeric status and type into display text and a color. The color lookup goes through
 * AppUtils.getApp(), so it needs the app instance to be available when called.
 */
package com.tordevia.common.bean;

import android.text.TextUtils;

import com.tordevia.common.R;
import com.tordevia.utils.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyAccountInfoBean implements Serializable {
    /**
     * Money values are kept as strings exactly as received. Nothing here parses or formats them,
     * and only getUserMoney substitutes a value, "0", when the text is null or empty.
     */
    @SerializedName("user_money")
    private String userMoney;
    @SerializedName("invitation_code")
    private String invitationCode;
    @SerializedName("accumulated_income")
    private String accumulatedIncome;
    @SerializedName("month_settlement_income")
    private String monthSettlementIncome;
    @SerializedName("estimated_income")
    private String estimatedIncome;
    /**
     * The count fields are ints, so they stay 0 when their keys are absent from the parsed data,
     * and they cannot be told apart from a real zero.
     */
    @SerializedName("month_order_num")
    private int monthOrderNum;
    @SerializedName("promote_order_num")
    private int promoteOrderNum;
    @SerializedName("fans_num")
    private int fansNum;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("fans_list")
    private List<Fans> fansList;
    @SerializedName("commission_record_list")
    private List<CommissionRecord> commissionRecordList;
    @SerializedName("commission_total")
    private String commissionTotal;
    /**
     * Stored as a raw int; this class gives it no mapping to text or behavior.
     */
    @SerializedName("show_type")
    private int showType;
    @SerializedName("user_id")
    private String userId;

    /**
     * A separate key from invitation_code above. Each has its own field and getter, so swapping
     * them in the annotations would silently exchange the two codes.
     */
    @SerializedName("inviter_code")
    private String inviterCode;

    @SerializedName("withdrawal_accounts")
    private List<WithdrawalAccounts> withdrawalAccounts;

    /**
     * Serializable, like the other nested classes. A non-empty withdrawalAccounts list can
     * therefore go through Java serialization.
     */
    public static class WithdrawalAccounts implements Serializable {
        /**
         * Kept as a raw int with no mapping to text here, unlike CommissionRecord's status and
         * type.
         */
        @SerializedName("withdraw_type")
        private int withdrawType;
        @SerializedName("opening_bank")
        private String openingBank;
        @SerializedName("real_name")
        private String realName;
        @SerializedName("withdraw_account")
        private String withdrawAccount;
        @SerializedName("withdraw_name")
        private String withdrawName;

        public String getOpeningBank() {
            return openingBank;
        }

        public String getRealName() {
            return realName;
        }

        public String getWithdrawAccount() {
            return withdrawAccount;
        }

        public String getWithdrawName() {
            return withdrawName;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setWithdrawAccount(String withdrawAccount) {
            this.withdrawAccount = withdrawAccount;
        }

        public void setWithdrawName(String withdrawName) {
            this.withdrawName = withdrawName;
        }

        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
        }
    }

    /**
     * One commission entry. Its int status and type drive the display text and color methods
     * below, while the ids, amounts and time stay strings as received.
     */
    public static class CommissionRecord implements Serializable {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("id")
        private String id;
        @SerializedName("order_type")
        private String orderType;
        @SerializedName("status")
        private int status;
        @SerializedName("type")
        private int type;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("order_amount")
        private String orderAmount;
        @SerializedName("order_id")
        private String orderId;
        @SerializedName("commission_amount")
        private String commissionAmount;

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderType() {
            return orderType;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusDes() {
            // Status 1 and status 2 each get their own text. Every other value, including the
            // default 0 and an unexpected value such as 5, gets the third text.
            if (status == 1) {
                return "服务中";
            } else if (status == 2) {
                return "已完成";
            } else {
                return "已退款";
            }
        }

        public int getStatusDesColor() {
            // Only status 1 gets c_006EDC. Status 2, which has its own text in getStatusDes,
            // shares c_ai_666 with all other values. The color is resolved through the app's
            // Resources on each call.
            if (status == 1) {
                return AppUtils.getApp().getResources().getColor(R.color.c_006EDC);
            } else {
                return AppUtils.getApp().getResources().getColor(R.color.c_ai_666);
            }
        }

        public int getType() {
            return type;
        }

        public String getTypeDes() {
            // Values 2, 3 and 4 have their own labels. Types 1 and 0 and any other value fall to
            // the last label, so a record parsed without a type key shows that default.
            if (type == 2) {
                return "区域订单";
            } else if (type == 3) {
                return "B端订单";
            } else if (type == 4) {
                return "门店订单";
            } else {
                return "粉丝订单";
            }
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * One fan of the account. getAvatar replaces a null or empty avatar with "", and the other
     * getters return fields as parsed, null included.
     */
    public static class Fans implements Serializable {
        @SerializedName("user_money")
        private String userMoney;
        @SerializedName("invitation_code")
        private String invitationCode;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("user_id")
        private String userId;

        public String getAvatar() {
            // TextUtils.isEmpty makes null and "" both yield "", so callers always get a non-null
            // string.
            return TextUtils.isEmpty(avatar) ? "" : avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMoney() {
            return userMoney;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMoney(String userMoney) {
            this.userMoney = userMoney;
        }
    }

    public String getAccumulatedIncome() {
        return accumulatedIncome;
    }

    public List<CommissionRecord> getCommissionRecordList() {
        // A null list becomes a new empty ArrayList on each call. Changes to that list are not
        // kept, so setCommissionRecordList is needed to attach records.
        return commissionRecordList == null ? new ArrayList<>() : commissionRecordList;
    }

    public String getCommissionTotal() {
        return commissionTotal;
    }

    public String getEstimatedIncome() {
        return estimatedIncome;
    }

    public List<Fans> getFansList() {
        // Same rule for fans: a null list gives a fresh empty list, and the field stays null until
        // setFansList or parsed data fills it.
        return fansList == null ? new ArrayList<>() : fansList;
    }

    public int getFansNum() {
        return fansNum;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getInviterCode() {
        return inviterCode;
    }

    public String getMobile() {
        return mobile;
    }

    public int getMonthOrderNum() {
        return monthOrderNum;
    }

    public String getMonthSettlementIncome() {
        return monthSettlementIncome;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPromoteOrderNum() {
        return promoteOrderNum;
    }

    public int getShowType() {
        return showType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMoney() {
        // Returns "0" for null or "", for example a response without user_money. Any other text is
        // returned unchanged, with no check that it is numeric.
        return TextUtils.isEmpty(userMoney) ? "0" : userMoney;
    }

    public List<WithdrawalAccounts> getWithdrawalAccounts() {
        // A null list gives a fresh empty list, so callers can test isEmpty() instead of checking
        // for null.
        return withdrawalAccounts == null ? new ArrayList<>() : withdrawalAccounts;
    }

    public void setAccumulatedIncome(String accumulatedIncome) {
        this.accumulatedIncome = accumulatedIncome;
    }

    public void setCommissionRecordList(List<CommissionRecord> commissionRecordList) {
        this.commissionRecordList = commissionRecordList;
    }

    public void setCommissionTotal(String commissionTotal) {
        this.commissionTotal = commissionTotal;
    }

    public void setEstimatedIncome(String estimatedIncome) {
        this.estimatedIncome = estimatedIncome;
    }

    public void setFansList(List<Fans> fansList) {
        this.fansList = fansList;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthOrderNum(int monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }

    public void setMonthSettlementIncome(String monthSettlementIncome) {
        this.monthSettlementIncome = monthSettlementIncome;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPromoteOrderNum(int promoteOrderNum) {
        this.promoteOrderNum = promoteOrderNum;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMoney(String userMoney) {
        this.userMoney = userMoney;
    }

    public void setWithdrawalAccounts(List<WithdrawalAccounts> withdrawalAccounts) {
        this.withdrawalAccounts = withdrawalAccounts;
    }
}
