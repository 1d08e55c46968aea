/*
 * Carries a flat set of configuration entries, each held as a SignCreditBean under its own key,
 * with one getter and one setter per entry and no logic between them. Every field starts null and
 * stays null until its setter runs or a field-name-based mapper fills it. Each getter hands back
 * that stored reference unchanged, so callers must handle null for any key the source did not
 * supply. Because all entries share one type, the compiler cannot catch a call that reads the
 * wrong key, such as an _ios variant instead of the plain one.
 */
package com.tordevia.imcommon.entity;

import java.io.Serializable;

/**
 * Java serialization writes each non-null field, so serializing this object throws
 * NotSerializableException unless SignCreditBean also implements Serializable; a null field is
 * written without that check.
 */
public class ConfigEntity implements Serializable {

    /**
     * No field carries a naming annotation, so a field-name-based mapper such as Gson would bind
     * each one to an incoming key spelled exactly like the field, and renaming a field changes
     * which key fills it. The class declares no serialVersionUID, so Java serialization derives
     * one from the class shape, and adding, removing or retyping any field here makes previously
     * serialized instances unreadable.
     */
    private SignCreditBean ai_status;
    private SignCreditBean app_force_update;
    private SignCreditBean app_path;
    private SignCreditBean app_path_ios;
    private SignCreditBean app_path_widget;
    private SignCreditBean app_path_widget_ios;
    private SignCreditBean app_update_text;
    /**
     * app_version and app_version_ios, like the app_path, widget_version and app_path_widget
     * pairs, are separate entries of the same type; nothing here links a plain key to its _ios
     * counterpart, so each must be read and set on its own.
     */
    private SignCreditBean app_version;
    private SignCreditBean app_version_ios;
    private SignCreditBean autoreply;
    private SignCreditBean contact_phone;
    private SignCreditBean cooperation_needs_type;
    private SignCreditBean detailed_list;
    private SignCreditBean experience_card;
    private SignCreditBean file_preview_type;
    private SignCreditBean file_preview_url;
    /**
     * file_preview_url and file_preview_urls are two distinct entries that differ only by the
     * trailing s, each with its own getter and setter.
     */
    private SignCreditBean file_preview_urls;
    private SignCreditBean invitation_credit;
    private SignCreditBean invitation_url;
    private SignCreditBean jurisdiction_and_scene;
    private SignCreditBean lawyer_manage;
    private SignCreditBean privacy_pact;
    private SignCreditBean recive_email;
    private SignCreditBean redeem_agency_price;
    private SignCreditBean register_agreement;
    private SignCreditBean sass_price;
    private SignCreditBean share_credit;
    private SignCreditBean share_img;
    private SignCreditBean share_title;
    private SignCreditBean share_url;
    private SignCreditBean sign_credit;
    private SignCreditBean signature_cancellation_notice;
    private SignCreditBean signing_prompt;
    private SignCreditBean subscribe_num;
    private SignCreditBean subscribe_phone;
    private SignCreditBean text_usage_guide;
    private SignCreditBean uselaw_alert_phone;
    private SignCreditBean web_url;
    private SignCreditBean widget_version;
    private SignCreditBean widget_version_ios;

    /**
     * Getters return the stored reference with no copy and no null substitution, unlike the String
     * getters of DingSingleServiceEntity that turn null into ""; a caller that changes the
     * returned bean changes the one held here.
     */
    public SignCreditBean getAi_status() {
        return ai_status;
    }

    public SignCreditBean getApp_force_update() {
        return app_force_update;
    }

    public SignCreditBean getApp_path() {
        return app_path;
    }

    public SignCreditBean getApp_path_ios() {
        return app_path_ios;
    }

    public SignCreditBean getApp_path_widget() {
        return app_path_widget;
    }

    public SignCreditBean getApp_path_widget_ios() {
        return app_path_widget_ios;
    }

    public SignCreditBean getApp_update_text() {
        return app_update_text;
    }

    public SignCreditBean getApp_version() {
        return app_version;
    }

    public SignCreditBean getApp_version_ios() {
        return app_version_ios;
    }

    public SignCreditBean getAutoreply() {
        return autoreply;
    }

    public SignCreditBean getContact_phone() {
        return contact_phone;
    }

    public SignCreditBean getCooperation_needs_type() {
        return cooperation_needs_type;
    }

    public SignCreditBean getDetailed_list() {
        return detailed_list;
    }

    public SignCreditBean getExperience_card() {
        return experience_card;
    }

    public SignCreditBean getFile_preview_type() {
        return file_preview_type;
    }

    public SignCreditBean getFile_preview_url() {
        return file_preview_url;
    }

    public SignCreditBean getFile_preview_urls() {
        return file_preview_urls;
    }

    public SignCreditBean getInvitation_credit() {
        return invitation_credit;
    }

    public SignCreditBean getInvitation_url() {
        return invitation_url;
    }

    public SignCreditBean getJurisdiction_and_scene() {
        return jurisdiction_and_scene;
    }

    public SignCreditBean getLawyer_manage() {
        return lawyer_manage;
    }

    public SignCreditBean getPrivacy_pact() {
        return privacy_pact;
    }

    public SignCreditBean getRecive_email() {
        return recive_email;
    }

    public SignCreditBean getRedeem_agency_price() {
        return redeem_agency_price;
    }

    public SignCreditBean getRegister_agreement() {
        return register_agreement;
    }

    public SignCreditBean getSass_price() {
        return sass_price;
    }

    public SignCreditBean getShare_credit() {
        return share_credit;
    }

    public SignCreditBean getShare_img() {
        return share_img;
    }

    public SignCreditBean getShare_title() {
        return share_title;
    }

    public SignCreditBean getShare_url() {
        return share_url;
    }

    public SignCreditBean getSign_credit() {
        return sign_credit;
    }

    public SignCreditBean getSignature_cancellation_notice() {
        return signature_cancellation_notice;
    }

    public SignCreditBean getSigning_prompt() {
        return signing_prompt;
    }

    public SignCreditBean getSubscribe_num() {
        return subscribe_num;
    }

    public SignCreditBean getSubscribe_phone() {
        return subscribe_phone;
    }

    public SignCreditBean getText_usage_guide() {
        return text_usage_guide;
    }

    public SignCreditBean getUselaw_alert_phone() {
        return uselaw_alert_phone;
    }

    public SignCreditBean getWeb_url() {
        return web_url;
    }

    public SignCreditBean getWidget_version() {
        return widget_version;
    }

    public SignCreditBean getWidget_version_ios() {
        return widget_version_ios;
    }

    /**
     * Setters store the given reference as is and accept null, which later makes the matching
     * getter return null; passing the same bean to two setters makes both entries share one
     * object.
     */
    public void setAi_status(SignCreditBean ai_status) {
        this.ai_status = ai_status;
    }

    public void setApp_force_update(SignCreditBean app_force_update) {
        this.app_force_update = app_force_update;
    }

    public void setApp_path(SignCreditBean app_path) {
        this.app_path = app_path;
    }

    public void setApp_path_ios(SignCreditBean app_path_ios) {
        this.app_path_ios = app_path_ios;
    }

    public void setApp_path_widget(SignCreditBean app_path_widget) {
        this.app_path_widget = app_path_widget;
    }

    public void setApp_path_widget_ios(SignCreditBean app_path_widget_ios) {
        this.app_path_widget_ios = app_path_widget_ios;
    }

    public void setApp_update_text(SignCreditBean app_update_text) {
        this.app_update_text = app_update_text;
    }

    public void setApp_version(SignCreditBean app_version) {
        this.app_version = app_version;
    }

    public void setApp_version_ios(SignCreditBean app_version_ios) {
        this.app_version_ios = app_version_ios;
    }

    public void setAutoreply(SignCreditBean autoreply) {
        this.autoreply = autoreply;
    }

    public void setContact_phone(SignCreditBean contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setCooperation_needs_type(SignCreditBean cooperation_needs_type) {
        this.cooperation_needs_type = cooperation_needs_type;
    }

    public void setDetailed_list(SignCreditBean detailed_list) {
        this.detailed_list = detailed_list;
    }

    public void setExperience_card(SignCreditBean experience_card) {
        this.experience_card = experience_card;
    }

    public void setFile_preview_type(SignCreditBean file_preview_type) {
        this.file_preview_type = file_preview_type;
    }

    public void setFile_preview_url(SignCreditBean file_preview_url) {
        this.file_preview_url = file_preview_url;
    }

    public void setFile_preview_urls(SignCreditBean file_preview_urls) {
        this.file_preview_urls = file_preview_urls;
    }

    public void setInvitation_credit(SignCreditBean invitation_credit) {
        this.invitation_credit = invitation_credit;
    }

    public void setInvitation_url(SignCreditBean invitation_url) {
        this.invitation_url = invitation_url;
    }

    public void setJurisdiction_and_scene(SignCreditBean jurisdiction_and_scene) {
        this.jurisdiction_and_scene = jurisdiction_and_scene;
    }

    public void setLawyer_manage(SignCreditBean lawyer_manage) {
        this.lawyer_manage = lawyer_manage;
    }

    public void setPrivacy_pact(SignCreditBean privacy_pact) {
        this.privacy_pact = privacy_pact;
    }

    public void setRecive_email(SignCreditBean recive_email) {
        this.recive_email = recive_email;
    }

    public void setRedeem_agency_price(SignCreditBean redeem_agency_price) {
        this.redeem_agency_price = redeem_agency_price;
    }

    public void setRegister_agreement(SignCreditBean register_agreement) {
        this.register_agreement = register_agreement;
    }

    public void setSass_price(SignCreditBean sass_price) {
        this.sass_price = sass_price;
    }

    public void setShare_credit(SignCreditBean share_credit) {
        this.share_credit = share_credit;
    }

    public void setShare_img(SignCreditBean share_img) {
        this.share_img = share_img;
    }

    public void setShare_title(SignCreditBean share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(SignCreditBean share_url) {
        this.share_url = share_url;
    }

    public void setSign_credit(SignCreditBean sign_credit) {
        this.sign_credit = sign_credit;
    }

    public void setSignature_cancellation_notice(SignCreditBean signature_cancellation_notice) {
        this.signature_cancellation_notice = signature_cancellation_notice;
    }

    public void setSigning_prompt(SignCreditBean signing_prompt) {
        this.signing_prompt = signing_prompt;
    }

    public void setSubscribe_num(SignCreditBean subscribe_num) {
        this.subscribe_num = subscribe_num;
    }

    public void setSubscribe_phone(SignCreditBean subscribe_phone) {
        this.subscribe_phone = subscribe_phone;
    }

    public void setText_usage_guide(SignCreditBean text_usage_guide) {
        this.text_usage_guide = text_usage_guide;
    }

    public void setUselaw_alert_phone(SignCreditBean uselaw_alert_phone) {
        this.uselaw_alert_phone = uselaw_alert_phone;
    }

    public void setWeb_url(SignCreditBean web_url) {
        this.web_url = web_url;
    }

    public void setWidget_version(SignCreditBean widget_version) {
        this.widget_version = widget_version;
    }

    public void setWidget_version_ios(SignCreditBean widget_version_ios) {
        this.widget_version_ios = widget_version_ios;
    }
}
