/*
 * Gson model of a device status response: a top-level result string, a dynamic section and a
 * static section, each mapped onto the nested classes declared here. Dynamic gathers the status
 * list, supplies (Supply holding Cartridge, Drum and Ink), feeder flags, a page-count summary and
 * a free-form media-size value. StaticInfo carries identity strings plus a Version. Gson reads and
 * writes the fields directly by reflection, not through the getters and setters. Any key missing
 * from the JSON leaves its field at the Java default: null for objects, 0 for int and false for
 * boolean.
 */
package com.tordevia.base.printer.lld.status;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UtilDeviceStatusResult{
    /**
     * Null when the payload has no dynamic object. Every nested object can be missing on its own,
     * so a chain such as getDynamic().getSupply().getInk() needs a null check at each level.
     */
    private Dynamic dynamic;
    /**
     * Kept as raw text; this class neither checks nor interprets it.
     */
    private String result;
    /**
     * static is a Java keyword and cannot name a field, so the annotation maps the JSON key static
     * onto staticInfo. Without it, that key would no longer reach this field, which would stay
     * null.
     */
    @SerializedName("static")
    private StaticInfo staticInfo;

    public Dynamic getDynamic() {
        return dynamic;
    }

    public String getResult() {
        return result;
    }

    /**
     * Named after the JSON key rather than the field. Gson bypasses accessors, so renaming this
     * method does not affect parsing.
     */
    public StaticInfo getStatic() {
        return staticInfo;
    }

    public void setDynamic(Dynamic dynamic) {
        this.dynamic = dynamic;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setStatic(StaticInfo staticInfo) {
        this.staticInfo = staticInfo;
    }

    /**
     * Holds four int values under the JSON keys c, k, m and y. A missing key reads as 0 and cannot
     * be told apart from a reported 0.
     */
    public class Cartridge implements Serializable{
        private int c;
        private int k;
        private int m;
        private int y;

        public int getC() {
            return c;
        }

        public int getK() {
            return k;
        }

        public int getM() {
            return m;
        }

        public int getY() {
            return y;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setK(int k) {
            this.k = k;
        }

        public void setM(int m) {
            this.m = m;
        }

        public void setY(int y) {
            this.y = y;
        }

        /**
         * Prints the values in the order c, m, y, k rather than the declaration order c, k, m, y;
         * anything reading this text must expect that order.
         */
        @Override
        public String toString() {
            return "Cartridge{" +
                    "c=" + c +
                    ", m=" + m +
                    ", y=" + y +
                    ", k=" + k +
                    '}';
        }
    }

    /**
     * Same four int fields as Cartridge, but with no toString of its own, so inside
     * Supply.toString it shows as the default class name and hash code.
     */
    public class Drum implements Serializable{
        private int c;
        private int k;
        private int m;
        private int y;

        public int getC() {
            return c;
        }

        public int getK() {
            return k;
        }

        public int getM() {
            return m;
        }

        public int getY() {
            return y;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setK(int k) {
            this.k = k;
        }

        public void setM(int m) {
            this.m = m;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * Groups status entries, supplies, feeder flags and page counts. Each member is an object and
     * is null when its key is absent, the status list included.
     */
    public class Dynamic implements Serializable{
        /**
         * Gson builds a List of Status from a JSON array. An empty array gives an empty list and a
         * missing key gives null, so check for null before iterating.
         */
        private List<Status> status;
        private Supply supply;
        private Feeder feeder;
        private PageCountSummary page_count_summary;
        /**
         * Typed Object, so Gson builds a generic tree instead of a model class: a JSON object
         * becomes a map, an array becomes a list, and numbers become Double. For example, {"a4":
         * 12} reads back as a map holding 12.0 under a4, and callers must cast and convert it
         * themselves.
         */
        private Object page_count_media_size;

        public Feeder getFeeder() {
            return feeder;
        }

        public Object getPage_count_media_size() {
            return page_count_media_size;
        }

        public PageCountSummary getPage_count_summary() {
            return page_count_summary;
        }

        public List<Status> getStatus() {
            return status;
        }

        public Supply getSupply() {
            return supply;
        }

        public void setFeeder(Feeder feeder) {
            this.feeder = feeder;
        }

        public void setPage_count_media_size(Object page_count_media_size) {
            this.page_count_media_size = page_count_media_size;
        }

        public void setPage_count_summary(PageCountSummary page_count_summary) {
            this.page_count_summary = page_count_summary;
        }

        public void setStatus(List<Status> status) {
            this.status = status;
        }

        public void setSupply(Supply supply) {
            this.supply = supply;
        }

        /**
         * Delegates to each member's toString. Feeder, Supply, PageCountSummary and Status define
         * their own, while the media-size value prints in its map or list form.
         */
        @Override
        public String toString() {
            return "Dynamic{" +
                    "status=" + status +
                    ", supply=" + supply +
                    ", feeder=" + feeder +
                    ", page_count_summary=" + page_count_summary +
                    ", page_count_media_size=" + page_count_media_size +
                    '}';
        }
    }

    /**
     * Nine booleans, one per JSON key. Gson sets each from a JSON true or false, and any key the
     * device omits stays false, the same as an explicit false.
     */
    public class Feeder implements Serializable{
        private boolean automatic;
        private boolean manual;
        private boolean standard;
        private boolean multipurpose;
        private boolean optional_1;
        private boolean optional_2;
        private boolean optional_3;
        private boolean internal_high_capacity;
        private boolean external_high_capacity;

        public boolean getAutomatic() {
            return automatic;
        }

        public boolean getExternal_high_capacity() {
            return external_high_capacity;
        }

        public boolean getInternal_high_capacity() {
            return internal_high_capacity;
        }

        public boolean getManual() {
            return manual;
        }

        public boolean getMultipurpose() {
            return multipurpose;
        }

        public boolean getOptional_1() {
            return optional_1;
        }

        public boolean getOptional_2() {
            return optional_2;
        }

        public boolean getOptional_3() {
            return optional_3;
        }

        public boolean getStandard() {
            return standard;
        }

        public void setAutomatic(boolean automatic) {
            this.automatic = automatic;
        }

        public void setExternal_high_capacity(boolean external_high_capacity) {
            this.external_high_capacity = external_high_capacity;
        }

        public void setInternal_high_capacity(boolean internal_high_capacity) {
            this.internal_high_capacity = internal_high_capacity;
        }

        public void setManual(boolean manual) {
            this.manual = manual;
        }

        public void setMultipurpose(boolean multipurpose) {
            this.multipurpose = multipurpose;
        }

        public void setOptional_1(boolean optional_1) {
            this.optional_1 = optional_1;
        }

        public void setOptional_2(boolean optional_2) {
            this.optional_2 = optional_2;
        }

        public void setOptional_3(boolean optional_3) {
            this.optional_3 = optional_3;
        }

        public void setStandard(boolean standard) {
            this.standard = standard;
        }

        @Override
        public String toString() {
            return "Feeder{" +
                    "automatic=" + automatic +
                    ", manual=" + manual +
                    ", standard=" + standard +
                    ", multipurpose=" + multipurpose +
                    ", optional_1=" + optional_1 +
                    ", optional_2=" + optional_2 +
                    ", optional_3=" + optional_3 +
                    ", internal_high_capacity=" + internal_high_capacity +
                    ", external_high_capacity=" + external_high_capacity +
                    '}';
        }
    }

    /**
     * Same c, k, m, y int layout as Cartridge and Drum. Like Drum it has no toString, so it prints
     * as class name and hash code inside Supply.toString.
     */
    public class Ink implements Serializable{
        private int c;
        private int k;
        private int m;
        private int y;

        public int getC() {
            return c;
        }

        public int getK() {
            return k;
        }

        public int getM() {
            return m;
        }

        public int getY() {
            return y;
        }

        public void setC(int c) {
            this.c = c;
        }

        public void setK(int k) {
            this.k = k;
        }

        public void setM(int m) {
            this.m = m;
        }

        public void setY(int y) {
            this.y = y;
        }
    }

    /**
     * One int counter per paper-size key, reading 0 both for an absent key and for a reported
     * zero. No toString is defined, so printing an instance gives the default class name and hash
     * code.
     */
    public class PageCountPaperSize implements Serializable{
        private int a3;
        private int a4;
        private int a4_and_letter;
        private int a5;
        private int a6;
        private int b4;
        private int b5_and_executive;
        private int b6_and_env;
        private int c5_env;
        private int c6_env;
        private int custom;
        private int dl_env;
        private int executive;
        private int folio;
        private int iso_b5;
        private int jis_b5;
        private int legal;
        private int legal_and_folio;
        private int letter;
        private int monarch_env;
        private int no10_env;
        private int ofolio;
        private int other;
        private int postcard;
        private int statement;
        private int _11x17;
        private int _16k;
        private int _8k;

        public int getA3() {
            return a3;
        }

        public int getA4() {
            return a4;
        }

        public int getA4_and_letter() {
            return a4_and_letter;
        }

        public int getA5() {
            return a5;
        }

        public int getA6() {
            return a6;
        }

        public int getB4() {
            return b4;
        }

        public int getB5_and_executive() {
            return b5_and_executive;
        }

        public int getB6_and_env() {
            return b6_and_env;
        }

        public int getC5_env() {
            return c5_env;
        }

        public int getC6_env() {
            return c6_env;
        }

        public int getCustom() {
            return custom;
        }

        public int getDl_env() {
            return dl_env;
        }

        public int getExecutive() {
            return executive;
        }

        public int getFolio() {
            return folio;
        }

        public int getIso_b5() {
            return iso_b5;
        }

        public int getJis_b5() {
            return jis_b5;
        }

        public int getLegal() {
            return legal;
        }

        public int getLegal_and_folio() {
            return legal_and_folio;
        }

        public int getLetter() {
            return letter;
        }

        public int getMonarch_env() {
            return monarch_env;
        }

        public int getNo10_env() {
            return no10_env;
        }

        public int getOfolio() {
            return ofolio;
        }

        public int getOther() {
            return other;
        }

        public int getPostcard() {
            return postcard;
        }

        public int getStatement() {
            return statement;
        }

        public int get_11x17() {
            return _11x17;
        }

        public int get_16k() {
            return _16k;
        }

        public int get_8k() {
            return _8k;
        }

        public void setA3(int a3) {
            this.a3 = a3;
        }

        public void setA4(int a4) {
            this.a4 = a4;
        }

        public void setA4_and_letter(int a4_and_letter) {
            this.a4_and_letter = a4_and_letter;
        }

        public void setA5(int a5) {
            this.a5 = a5;
        }

        public void setA6(int a6) {
            this.a6 = a6;
        }

        public void setB4(int b4) {
            this.b4 = b4;
        }

        public void setB5_and_executive(int b5_and_executive) {
            this.b5_and_executive = b5_and_executive;
        }

        public void setB6_and_env(int b6_and_env) {
            this.b6_and_env = b6_and_env;
        }

        public void setC5_env(int c5_env) {
            this.c5_env = c5_env;
        }

        public void setC6_env(int c6_env) {
            this.c6_env = c6_env;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public void setDl_env(int dl_env) {
            this.dl_env = dl_env;
        }

        public void setExecutive(int executive) {
            this.executive = executive;
        }

        public void setFolio(int folio) {
            this.folio = folio;
        }

        public void setIso_b5(int iso_b5) {
            this.iso_b5 = iso_b5;
        }

        public void setJis_b5(int jis_b5) {
            this.jis_b5 = jis_b5;
        }

        public void setLegal(int legal) {
            this.legal = legal;
        }

        public void setLegal_and_folio(int legal_and_folio) {
            this.legal_and_folio = legal_and_folio;
        }

        public void setLetter(int letter) {
            this.letter = letter;
        }

        public void setMonarch_env(int monarch_env) {
            this.monarch_env = monarch_env;
        }

        public void setNo10_env(int no10_env) {
            this.no10_env = no10_env;
        }

        public void setOfolio(int ofolio) {
            this.ofolio = ofolio;
        }

        public void setOther(int other) {
            this.other = other;
        }

        public void setPostcard(int postcard) {
            this.postcard = postcard;
        }

        public void setStatement(int statement) {
            this.statement = statement;
        }

        public void set_11x17(int _11x17) {
            this._11x17 = _11x17;
        }

        public void set_16k(int _16k) {
            this._16k = _16k;
        }

        public void set_8k(int _8k) {
            this._8k = _8k;
        }
    }

    /**
     * Six int counters read straight from the page_count_summary object. Nothing here makes the
     * parts add up to total: bw and color are stored exactly as given.
     */
    public class PageCountSummary implements Serializable{
        private int total;
        private int bw;
        private int color;
        private int duplex;
        private int jam;
        private int cancel;

        public int getBw() {
            return bw;
        }

        public int getCancel() {
            return cancel;
        }

        public int getColor() {
            return color;
        }

        public int getDuplex() {
            return duplex;
        }

        public int getJam() {
            return jam;
        }

        public int getTotal() {
            return total;
        }

        public void setBw(int bw) {
            this.bw = bw;
        }

        public void setCancel(int cancel) {
            this.cancel = cancel;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public void setDuplex(int duplex) {
            this.duplex = duplex;
        }

        public void setJam(int jam) {
            this.jam = jam;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Lists the counters in declaration order, total first.
         */
        @Override
        public String toString() {
            return "PageCountSummary{" +
                    "total=" + total +
                    ", bw=" + bw +
                    ", color=" + color +
                    ", duplex=" + duplex +
                    ", jam=" + jam +
                    ", cancel=" + cancel +
                    '}';
        }
    }

    /**
     * One entry of the status array: a name, an int id and a description. A missing id reads as 0,
     * so an entry without an id cannot be told apart from one whose id is 0.
     */
    public class Status implements Serializable{
        private String name;
        private int id;
        private String description;

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Status{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    /**
     * Identity data kept entirely as strings, production_date and memory_size included, so no date
     * or number parsing happens here. Version is the only nested object, and there is no toString.
     */
    public class StaticInfo implements Serializable{

        private String serial_number;
        private Version version;
        private String production_date;
        private String memory_size;
        private String batch_number;

        public String getBatch_number() {
            return batch_number;
        }

        public String getMemory_size() {
            return memory_size;
        }

        public String getProduction_date() {
            return production_date;
        }

        public String getSerial_number() {
            return serial_number;
        }

        public Version getVersion() {
            return version;
        }

        public void setBatch_number(String batch_number) {
            this.batch_number = batch_number;
        }

        public void setMemory_size(String memory_size) {
            this.memory_size = memory_size;
        }

        public void setProduction_date(String production_date) {
            this.production_date = production_date;
        }

        public void setSerial_number(String serial_number) {
            this.serial_number = serial_number;
        }

        public void setVersion(Version version) {
            this.version = version;
        }
    }

    /**
     * Holds the three consumable groups. Any of them is null when the payload omits it, so check
     * each one before reading its int fields.
     */
    public class Supply implements Serializable{
        private Cartridge cartridge;
        private Drum drum;
        private Ink ink;

        public Cartridge getCartridge() {
            return cartridge;
        }

        public Drum getDrum() {
            return drum;
        }

        public Ink getInk() {
            return ink;
        }

        public void setCartridge(Cartridge cartridge) {
            this.cartridge = cartridge;
        }

        public void setDrum(Drum drum) {
            this.drum = drum;
        }

        public void setInk(Ink ink) {
            this.ink = ink;
        }

        /**
         * Builds the text from cartridge, drum and ink in that order. Only Cartridge defines
         * toString, so drum and ink print as class name and hash code, and a missing one prints as
         * null.
         */
        @Override
        public String toString() {
            return "Supply{" +
                    "cartridge=" + cartridge +
                    ", drum=" + drum +
                    ", ink=" + ink +
                    '}';
        }
    }

    /**
     * Four version strings kept exactly as received, with no parsing or comparison applied.
     */
    public class Version implements Serializable{
        private String boot;
        private String engine;
        private String firmware;
        private String kernel;

        public String getBoot() {
            return boot;
        }

        public String getEngine() {
            return engine;
        }

        public String getFirmware() {
            return firmware;
        }

        public String getKernel() {
            return kernel;
        }

        public void setBoot(String boot) {
            this.boot = boot;
        }

        public void setEngine(String engine) {
            this.engine = engine;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public void setKernel(String kernel) {
            this.kernel = kernel;
        }
    }
}
