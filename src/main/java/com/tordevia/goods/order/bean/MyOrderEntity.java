/*
 * Mutable, serializable record of one order, together with the account, membership, company and
 * invoice-buyer details attached to it, written through setters on a no-argument instance. Every
 * String getter except getBuyer_logon_id, getFund_bill_list and getOpensecret turns a null field
 * into an empty string, so callers can display or concatenate most values without null checks. Int
 * fields have no absent state and read 0 when never set. The only derived value is the pay amount,
 * which is stored as given and divided by 100 each time it is read.
 */
package com.tordevia.goods.order.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * Describe:订单实体类
 *
 */
public class MyOrderEntity implements Serializable {
    //==基本信息=======================================================
    private int id;
    /**
     * user_id and id are separate ints, and both read 0 when the source never set them, so 0
     * cannot be told apart from a missing value.
     */
    private int user_id;
    /**
     * convert_remains is an int while scale, under the same field note, is a String; getScale
     * turns null into an empty string, but getConvert_remains can only fall back to 0.
     */
    private int convert_remains;//兑换值
    private String scale;//兑换值
    private String order_id;//公司内部订单号
    private String trade_no;//支付方流水号
    /**
     * Held exactly as set; only getPay_amount applies the division by 100, so code that copies or
     * serializes this field directly sees the undivided figure.
     */
    private BigDecimal pay_amount;//订单支付金额 单位分
    private String subject;//对外订单说明
    private String buyer_logon_id;//付款方账号
    /**
     * status and pay_type are bare ints with no enum type or range check here; any int passed to
     * the setter is kept, and an unset one reads 0.
     */
    private int status;//订单状态枚举
    private int pay_type;//支付类型枚举值
    private String note;
    private String address;
    private String phone;//联系电话
    private String email;//邮箱
    private String city_id;//公司所在城市
    private String district_id;//公司所在区ID
    private int credit;//信用等级
    /**
     * Times in this class are kept as Strings and never parsed here, so their format is whatever
     * the setter received, and a null reads back as an empty string.
     */
    private String check_time;//审核成功时间
    private String clue_id;//线索id
    private int old_vip_id;//旧的会员等级ID

    private String province_id;//公司所在省份
    private String delete_time;//删除时间
    private int video_chat_times;//剩余视频通话次数
    private int user_class;//用户类别
    /**
     * total_amount, total_consume and coupon_amount are ints returned unchanged by their getters,
     * with no division by 100 like the one getPay_amount applies.
     */
    private int total_amount;//总资产
    private String fail_reason;//审核失败原因
    private String industry_name;//行业名称
    /**
     * gender, source and goods_type get no mapping of any kind here; an unset one reads 0.
     */
    private int gender;//性别
    private String openid;//公众号授权
    private String establish_time;//建立时间
    private int source;//下单来源
    private int goods_type;//商品类型
    private String company_tax;//公司税号
    private String other_info;//其它信息
    private int goods_id;//商品ID
    private String turn_time;//转介绍时间
    private String appleid;//苹果id
    private String industry_id;//行业ID
    private String pay_time;//支付时间
    private String company_name;//公司名
    private String client_contracts;//对接人联系方式
    private String admin_tag;//运营备注
    private int total_consume;//累计消费
    private int vip_years;//会员时长
    private String password;//密码
    private String appid;//小程序标识
    /**
     * is_renew is a String and vip_renew an int despite the shared field note, so a null is_renew
     * reads back as an empty string while an unset vip_renew reads 0.
     */
    private String is_renew;//是否自动续费
    private String create_time;//创建时间
    private String wxappid;//微信小程序id

    private String vip_start_time;//会员开始时间
    private int vip_type;
    private int enterprise_circle_time;//	企业圈剩余次数
    private String im_status;//	IM账号是否创建成功
    private String phone_info;//电话设置
    private String note2;
    private String name;//	联系人名称
    private String avatar;// 头像
    /**
     * billing_name sits in the first block but is the buyer name listed in the invoice notes
     * below, and follows the same null-to-empty getter rule.
     */
    private String billing_name;//开票抬头
    private String openidwxapp;//小程序授权
    private String last_login_time;//最后一次登录时间
    /**
     * fund_bill_list is one of three Strings whose getter passes null through instead of returning
     * an empty string.
     */
    private String fund_bill_list;//账单详情
    private int agency_id;//代理商id
    private String vip_info;//vip信息
    private String tpns_token;
    private String sign_info;//签名信息
    private String denial_reason;
    private String vip_end_time;//会员到期时间
    private int vip_renew;//是否自动续费
    private int vip_id;//续费id
    private int coupon_amount;//优惠券折扣

    //发票相关字段
    //购方名称	billing_name
    //购方税号	billing_company_tax
    //开户行	billing_open_bank
    //开户行账号	billing_bank_account
    //购方地址	billing_address
    //购方电话	billing_phone
    //购方邮箱	billing_email
    //发票类型	billing_type

    private String billing_type;
    /**
     * These fields together with billing_name form the invoice buyer block listed above; each
     * getter turns null into an empty string, so a form can be filled from them without null
     * checks.
     */
    private String billing_company_tax;
    private String billing_open_bank;
    private String billing_bank_account;
    private String billing_address;
    private String billing_phone;
    private String billing_email;

    /**
     * Null-safe getters like this one test only for null; nothing is trimmed or validated, so a
     * blank string set earlier comes back unchanged.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getAdmin_tag() {
        return admin_tag == null ? "" : admin_tag;
    }

    public int getAgency_id() {
        return agency_id;
    }

    public String getAppid() {
        return appid == null ? "" : appid;
    }

    public String getAppleid() {
        return appleid == null ? "" : appleid;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getBilling_address() {
        return billing_address == null ? "" : billing_address;
    }

    public String getBilling_bank_account() {
        return billing_bank_account == null ? "" : billing_bank_account;
    }

    public String getBilling_company_tax() {
        return billing_company_tax == null ? "" : billing_company_tax;
    }

    public String getBilling_email() {
        return billing_email == null ? "" : billing_email;
    }

    public String getBilling_name() {
        return billing_name == null ? "" : billing_name;
    }

    public String getBilling_open_bank() {
        return billing_open_bank == null ? "" : billing_open_bank;
    }

    public String getBilling_phone() {
        return billing_phone == null ? "" : billing_phone;
    }

    public String getBilling_type() {
        return billing_type == null ? "" : billing_type;
    }

    /**
     * Returns the field as stored, so the result can be null, unlike the neighbouring String
     * getters; callers must check it before use.
     */
    public String getBuyer_logon_id() {
        return buyer_logon_id;
    }

    public String getCheck_time() {
        return check_time == null ? "" : check_time;
    }

    public String getCity_id() {
        return city_id == null ? "" : city_id;
    }

    public String getClient_contracts() {
        return client_contracts == null ? "" : client_contracts;
    }

    /**
     * clientid is declared at the bottom of the class; field order has no effect on access, and
     * the null-to-empty rule holds here too.
     */
    public String getClientid() {
        return clientid == null ? "" : clientid;
    }

    public String getClue_id() {
        return clue_id == null ? "" : clue_id;
    }

    public String getCompany_name() {
        return company_name == null ? "" : company_name;
    }

    public String getCompany_tax() {
        return company_tax == null ? "" : company_tax;
    }

    public int getConvert_remains() {
        return convert_remains;
    }

    public int getCoupon_amount() {
        return coupon_amount;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public int getCredit() {
        return credit;
    }

    public String getDelete_time() {
        return delete_time == null ? "" : delete_time;
    }

    public String getDenial_reason() {
        return denial_reason == null ? "" : denial_reason;
    }

    public String getDistrict_id() {
        return district_id == null ? "" : district_id;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    public int getEnterprise_circle_time() {
        return enterprise_circle_time;
    }

    public String getEstablish_time() {
        return establish_time == null ? "" : establish_time;
    }

    public String getFail_reason() {
        return fail_reason == null ? "" : fail_reason;
    }

    /**
     * Returns null when unset, not an empty string.
     */
    public String getFund_bill_list() {
        return fund_bill_list;
    }

    public int getGender() {
        return gender;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public int getId() {
        return id;
    }

    public String getIm_status() {
        return im_status == null ? "" : im_status;
    }

    public String getIndustry_id() {
        return industry_id == null ? "" : industry_id;
    }

    public String getIndustry_name() {
        return industry_name == null ? "" : industry_name;
    }

    public String getIs_renew() {
        return is_renew == null ? "" : is_renew;
    }

    public String getLast_login_time() {
        return last_login_time == null ? "" : last_login_time;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getNote2() {
        return note2 == null ? "" : note2;
    }

    public int getOld_vip_id() {
        return old_vip_id;
    }

    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public String getOpenidwxapp() {
        return openidwxapp == null ? "" : openidwxapp;
    }

    /**
     * Another pass-through getter: opensecret comes back exactly as stored, null included.
     */
    public String getOpensecret() {
        return opensecret;
    }

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getOther_info() {
        return other_info == null ? "" : other_info;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    /**
     * A null amount yields BigDecimal.ZERO. Otherwise the stored value is divided by 100 with the
     * exact BigDecimal.divide, which cannot throw here because a division by 100 always
     * terminates. For whole-number input the result takes the smallest scale that is exact: 1999
     * gives 19.99, 1950 gives 19.5 and 500 gives 5, so callers that need two decimals must set the
     * scale themselves. Each call divides afresh and leaves the field untouched.
     */
    public BigDecimal getPay_amount() {
        return pay_amount == null ? BigDecimal.ZERO : pay_amount.divide(new BigDecimal(100));
    }

    public String getPay_time() {
        return pay_time == null ? "" : pay_time;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getPhone_info() {
        return phone_info == null ? "" : phone_info;
    }

    public String getProvince_id() {
        return province_id == null ? "" : province_id;
    }

    public String getScale() {
        return scale == null ? "" : scale;
    }

    public String getSign_info() {
        return sign_info == null ? "" : sign_info;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public int getTotal_consume() {
        return total_consume;
    }

    public String getTpns_token() {
        return tpns_token == null ? "" : tpns_token;
    }

    public String getTrade_no() {
        return trade_no == null ? "" : trade_no;
    }

    public String getTurn_time() {
        return turn_time == null ? "" : turn_time;
    }

    public int getUser_class() {
        return user_class;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVideo_chat_times() {
        return video_chat_times;
    }

    public String getVip_end_time() {
        return vip_end_time == null ? "" : vip_end_time;
    }

    public String getVip_from() {
        return vip_from == null ? "" : vip_from;
    }

    public int getVip_id() {
        return vip_id;
    }

    public String getVip_info() {
        return vip_info == null ? "" : vip_info;
    }

    /**
     * Returns the int as stored; unlike getIs_renew there is no empty form, so 0 covers both an
     * unset value and a zero sent by the source.
     */
    public int getVip_renew() {
        return vip_renew;
    }

    public String getVip_start_time() {
        return vip_start_time == null ? "" : vip_start_time;
    }

    public int getVip_type() {
        return vip_type;
    }

    public int getVip_years() {
        return vip_years;
    }

    public String getWxappid() {
        return wxappid == null ? "" : wxappid;
    }

    /**
     * Setters here store the argument as given, null included, with no trimming or checks; null
     * handling happens only in the getters.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdmin_tag(String admin_tag) {
        this.admin_tag = admin_tag;
    }

    public void setAgency_id(int agency_id) {
        this.agency_id = agency_id;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setAppleid(String appleid) {
        this.appleid = appleid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBilling_address(String billing_address) {
        this.billing_address = billing_address;
    }

    public void setBilling_bank_account(String billing_bank_account) {
        this.billing_bank_account = billing_bank_account;
    }

    public void setBilling_company_tax(String billing_company_tax) {
        this.billing_company_tax = billing_company_tax;
    }

    public void setBilling_email(String billing_email) {
        this.billing_email = billing_email;
    }

    public void setBilling_name(String billing_name) {
        this.billing_name = billing_name;
    }

    public void setBilling_open_bank(String billing_open_bank) {
        this.billing_open_bank = billing_open_bank;
    }

    public void setBilling_phone(String billing_phone) {
        this.billing_phone = billing_phone;
    }

    public void setBilling_type(String billing_type) {
        this.billing_type = billing_type;
    }

    /**
     * Because its getter does not map null, passing null here makes getBuyer_logon_id return null.
     */
    public void setBuyer_logon_id(String buyer_logon_id) {
        this.buyer_logon_id = buyer_logon_id;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setClient_contracts(String client_contracts) {
        this.client_contracts = client_contracts;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setClue_id(String clue_id) {
        this.clue_id = clue_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_tax(String company_tax) {
        this.company_tax = company_tax;
    }

    public void setConvert_remains(int convert_remains) {
        this.convert_remains = convert_remains;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCredit(int credit) {
        this.credit = credit;
    }

    public void setDelete_time(String delete_time) {
        this.delete_time = delete_time;
    }

    public void setDenial_reason(String denial_reason) {
        this.denial_reason = denial_reason;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnterprise_circle_time(int enterprise_circle_time) {
        this.enterprise_circle_time = enterprise_circle_time;
    }

    public void setEstablish_time(String establish_time) {
        this.establish_time = establish_time;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setFund_bill_list(String fund_bill_list) {
        this.fund_bill_list = fund_bill_list;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIm_status(String im_status) {
        this.im_status = im_status;
    }

    public void setIndustry_id(String industry_id) {
        this.industry_id = industry_id;
    }

    public void setIndustry_name(String industry_name) {
        this.industry_name = industry_name;
    }

    public void setIs_renew(String is_renew) {
        this.is_renew = is_renew;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public void setOld_vip_id(int old_vip_id) {
        this.old_vip_id = old_vip_id;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setOpenidwxapp(String openidwxapp) {
        this.openidwxapp = openidwxapp;
    }

    /**
     * Paired with the pass-through getOpensecret, so whatever is set here, null included, is
     * exactly what callers read back.
     */
    public void setOpensecret(String opensecret) {
        this.opensecret = opensecret;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Stores the amount undivided. A value read from getPay_amount and passed back here is divided
     * by 100 again on the next read: 1999 becomes 19.99 stored, and 0.1999 is returned.
     */
    public void setPay_amount(BigDecimal pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone_info(String phone_info) {
        this.phone_info = phone_info;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setSign_info(String sign_info) {
        this.sign_info = sign_info;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Takes the total as an int, so a fractional total cannot be stored here, unlike pay_amount,
     * which is a BigDecimal.
     */
    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setTotal_consume(int total_consume) {
        this.total_consume = total_consume;
    }

    public void setTpns_token(String tpns_token) {
        this.tpns_token = tpns_token;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public void setTurn_time(String turn_time) {
        this.turn_time = turn_time;
    }

    public void setUser_class(int user_class) {
        this.user_class = user_class;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVideo_chat_times(int video_chat_times) {
        this.video_chat_times = video_chat_times;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public void setVip_from(String vip_from) {
        this.vip_from = vip_from;
    }

    public void setVip_id(int vip_id) {
        this.vip_id = vip_id;
    }

    public void setVip_info(String vip_info) {
        this.vip_info = vip_info;
    }

    public void setVip_renew(int vip_renew) {
        this.vip_renew = vip_renew;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public void setVip_years(int vip_years) {
        this.vip_years = vip_years;
    }

    public void setWxappid(String wxappid) {
        this.wxappid = wxappid;
    }

    /**
     * These three fields are declared after the accessors but behave like any other field. With no
     * serialVersionUID declared, the JVM derives one from the class shape, so adding or removing a
     * field makes previously serialized instances fail to deserialize.
     */
    private String clientid;
    private String vip_from;// 激活渠道
    /**
     * opensecret gets no null mapping in its getter, unlike clientid and vip_from above it.
     */
    private String opensecret;
}
