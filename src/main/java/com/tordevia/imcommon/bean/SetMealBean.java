/*
 * Holds one membership plan's display and pricing data: title, images, colours, button settings,
 * prices for several terms, an end time and descriptive text. Price getters turn a missing
 * BigDecimal into zero and three image getters strip backslashes, so callers get usable values
 * without null checks; every other getter returns its field unchanged.
 */
package com.tordevia.imcommon.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class SetMealBean implements Serializable {

    private int id;
    private String title;
    private String icon;
    private String gif;
    private String new_background;
    private String new_word_color;
    private int button_type;
    /**
     * Prices are BigDecimal so amounts keep exact decimal digits; each has a getter that returns
     * BigDecimal.ZERO when the field is null.
     */
    private BigDecimal new_price;
    private BigDecimal renew_price;
    private BigDecimal initial_price;
    private BigDecimal five_price;
    private BigDecimal three_price;
    private String vip_end_time;
    private String formula;
    /**
     * The field is spelled wide, but its accessors are named with width, so the field name and the
     * accessor names use different words for the same value.
     */
    private int basic_equity_image2_wide;
    private String basic_equity_image2;
    private int basic_equity_image2_height;
    private String basic_equity_image1;
    private String special_equity_image;
    private String app_synopsis;
    private String button_color;
    private String prompt;

    public String getApp_synopsis() {
        return app_synopsis;
    }

    public String getBasic_equity_image1() {
        // replaceAll takes a regex, and the pattern written as four backslashes in Java source is
        // the regex that matches one backslash, so every backslash is removed: a value like
        // a\/b.png becomes a/b.png. Null or empty gives an empty string.
        return TextUtils.isEmpty(basic_equity_image1)?"":basic_equity_image1.replaceAll("\\\\","");
    }

    public String getBasic_equity_image2() {
        // Same backslash removal and empty-string default as getBasic_equity_image1.
        return TextUtils.isEmpty(basic_equity_image2)?"":basic_equity_image2.replaceAll("\\\\","");
    }

    public int getBasic_equity_image2_height() {
        return basic_equity_image2_height;
    }

    public int getBasic_equity_image2_width() {
        return basic_equity_image2_wide;
    }

    public String getButton_color() {
        return button_color;
    }

    public int getButton_type() {
        return button_type;
    }

    public BigDecimal getFive_price() {
        // Returns BigDecimal.ZERO for a null price, so arithmetic and compareTo on the result do
        // not fail on a missing value.
        return five_price==null?BigDecimal.ZERO:five_price;
    }

    public String getFormula() {
        return formula;
    }

    public String getGif() {
        return gif;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getInitial_price() {
        return initial_price==null?BigDecimal.ZERO:initial_price;
    }

    public String getNew_background() {
        return new_background;
    }

    public BigDecimal getNew_price() {
        // Null becomes BigDecimal.ZERO; a stored value such as 0.00 is returned unchanged, so
        // compareTo, not equals, is the way to test the result for zero.
        return null == new_price? BigDecimal.ZERO :new_price;
    }

    public String getNew_word_color() {
        return new_word_color;
    }

    public String getPrompt() {
        return prompt;
    }

    public BigDecimal getRenew_price() {
        return renew_price ==null? BigDecimal.ZERO :renew_price;
    }

    public String getSpecial_equity_image() {
        // Backslashes are removed as in the other image getters; a value without any is returned
        // unchanged.
        return TextUtils.isEmpty(special_equity_image)?"":special_equity_image.replaceAll("\\\\","");
    }

    public BigDecimal getThree_price() {
        return three_price==null?BigDecimal.ZERO:three_price;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The end time is kept as raw text with no parsing or formatting.
     */
    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setApp_synopsis(String app_synopsis) {
        this.app_synopsis = app_synopsis;
    }

    public void setBasic_equity_image1(String basic_equity_image1) {
        this.basic_equity_image1 = basic_equity_image1;
    }

    public void setBasic_equity_image2(String basic_equity_image2) {
        this.basic_equity_image2 = basic_equity_image2;
    }

    public void setBasic_equity_image2_height(int basic_equity_image2_height) {
        this.basic_equity_image2_height = basic_equity_image2_height;
    }

    public void setBasic_equity_image2_width(int basic_equity_image2_wide) {
        this.basic_equity_image2_wide = basic_equity_image2_wide;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public void setButton_type(int button_type) {
        this.button_type = button_type;
    }

    public void setFive_price(BigDecimal five_price) {
        this.five_price = five_price;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitial_price(BigDecimal initial_price) {
        this.initial_price = initial_price;
    }

    public void setNew_background(String new_background) {
        this.new_background = new_background;
    }

    public void setNew_price(BigDecimal new_price) {
        this.new_price = new_price;
    }

    public void setNew_word_color(String new_word_color) {
        this.new_word_color = new_word_color;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setRenew_price(BigDecimal renew_price) {
        this.renew_price = renew_price;
    }

    public void setSpecial_equity_image(String special_equity_image) {
        this.special_equity_image = special_equity_image;
    }

    public void setThree_price(BigDecimal three_price) {
        this.three_price = three_price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
