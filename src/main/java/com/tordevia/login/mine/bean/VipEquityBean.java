/*
 * Models a membership-benefits record: SerializedName maps the vip name, end time, text list,
 * basis list and a raw now_rights string to their JSON keys for Gson. getnow_rights turns the
 * now_rights string, a JSON array, into Online items and caches them in nowRightData; a caller can
 * also set that cache directly. Text and Basis hold the same residue, total and use counts, but
 * Text has a list of names and Basis a single name. All the nested types are Serializable, so the
 * whole bean can be passed as a Serializable.
 */
package com.tordevia.login.mine.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipEquityBean implements Serializable {
    @SerializedName("vip_name")
    private String vipName;

    @SerializedName("vip_end_time")
    private String vipEndTime;

    /**
     * Kept as raw JSON array text rather than as a list; getnow_rights parses it on demand.
     */
    @SerializedName("now_rights")
    private String now_rights;

    @SerializedName("text")
    private List<Text> text;

    @SerializedName("basis")
    private List<Basis> basis;

    /**
     * Cache of parsed now_rights items. It stays null until getnow_rights first parses the string
     * or setNowRightData assigns it.
     */
    private List<Online> nowRightData;

    public List<Basis> getBasis() {
        return basis;
    }

    public List<VipEquityBean.Online> getNowRightData() {
        return nowRightData;
    }

    public List<VipEquityBean.Text> getText() {
        return text;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getVipName() {
        return vipName;
    }

    public List<VipEquityBean.Online> getnow_rights() {
        // An empty or null now_rights yields a new empty list and leaves the cache untouched.
        if (TextUtils.isEmpty(now_rights)) {
            return new ArrayList<>();
        } else {
            // A fresh list is returned on each call, so callers may modify it without altering the
            // cache.
            List<VipEquityBean.Online> onlineList = new ArrayList<>();
            // Parsing happens only while the cache is null. A cache set through setNowRightData,
            // even to an empty list, is copied and returned instead, and now_rights is not read
            // again.
            if (nowRightData == null) {
                nowRightData = new ArrayList();
                try {
                    // Example: [{"content":"a","number":"3"},{"content":"b"}] gives two Online
                    // items, the second with a null number, because absent keys are skipped.
                    JSONArray pObject = new JSONArray(now_rights);
                    int mCount = pObject.length();
                    Online online;
                    JSONObject jsonObject;
                    for (int i = 0; i < mCount; i++) {
                        online = new Online();
                        // An array element that is not an object makes getJSONObject throw, which
                        // ends the parse.
                        jsonObject = pObject.getJSONObject(i);
                        if (jsonObject.has("content")) {
                            online.setContent(jsonObject.getString("content"));
                        }

                        if (jsonObject.has("number")) {
                            online.setNumber(jsonObject.getString("number"));
                        }
                        onlineList.add(online);
                    }
                    // The cache is filled only after the whole array parses. A JSONException
                    // leaves nowRightData as the empty list assigned above, so later calls return
                    // an empty list without parsing again.
                    nowRightData.addAll(onlineList);
                } catch (JSONException e) {
                    // Malformed now_rights is rethrown as an unchecked RuntimeException wrapping
                    // the JSONException, so it propagates to the caller unless caught.
                    throw new RuntimeException(e);
                }
            } else {
                // The cached items are copied into the new list rather than the cache itself being
                // returned.
                onlineList.addAll(nowRightData);
            }
            return onlineList;
        }
    }

    public void setBasis(List<Basis> basis) {
        this.basis = basis;
    }

    public void setNowRightData(List<VipEquityBean.Online> nowRightData) {
        this.nowRightData = nowRightData;
    }

    public void setText(List<Text> text) {
        this.text = text;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * Benefit counts with a list of names. The three ints are stored as given, and nothing checks
     * that use plus residue equals total.
     */
    public static class Text implements Serializable {
        @SerializedName("name")
        private List<String> name;

        @SerializedName("residue")
        private int residue;

        @SerializedName("total")
        private int total;

        @SerializedName("use")
        private int use;

        public List<String> getName() {
            return name;
        }

        public int getResidue() {
            return residue;
        }

        public int getTotal() {
            return total;
        }

        public int getUse() {
            return use;
        }

        public void setName(List<String> name) {
            this.name = name;
        }

        public void setResidue(int residue) {
            this.residue = residue;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUse(int use) {
            this.use = use;
        }
    }


    /**
     * Holds the same counts as Text, but with a single name string.
     */
    public static class Basis implements Serializable {
        @SerializedName("name")
        private String name;

        @SerializedName("residue")
        private int residue;

        @SerializedName("total")
        private int total;

        @SerializedName("use")
        private int use;

        public String getName() {
            return name;
        }

        public int getResidue() {
            return residue;
        }

        public int getTotal() {
            return total;
        }

        public int getUse() {
            return use;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResidue(int residue) {
            this.residue = residue;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUse(int use) {
            this.use = use;
        }
    }

    /**
     * One parsed now_rights entry; each field stays null when its key is missing from the JSON
     * object.
     */
    public static class Online implements Serializable {
        @SerializedName("content")
        private String content;

        @SerializedName("number")
        private String number;

        public String getContent() {
            return content;
        }

        public String getNumber() {
            return number;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
