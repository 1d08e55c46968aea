/*
 * A generic envelope: T is the type of each row, and evalution is one summary for the whole
 * response, not one per row. Only getters exist, so deserialization fills the fields. Gson leaves
 * the int fields at 0 when a key is absent.
 */
package com.tordevia.imcommon.bean.lawyer;

import java.io.Serializable;
import java.util.List;

/**
 * The IM server's answer envelope for a lawyer's evaluations: code 1 is success, status and msg say
 * more; rows are the page of evaluations and evalution the lawyer's ratings over all of them.
 */
public class ImBaseModel<T> implements Serializable {
    private int code;
    private int status;
    private String msg;
    /**
     * Because T is erased at runtime, Gson can fill rows with T objects only when the caller
     * supplies the full parameterized type.
     */
    private List<T> rows;
    private int total;
    private Evalution evalution;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getRows() {
        return rows;
    }

    /** How many evaluations there are in all (rows is one page of them). */
    public int getTotal() {
        return total;
    }

    public Evalution getEvalution() {
        return evalution;
    }

    /** The lawyer's ratings: overall (percent) and by attitude, speed and expertise. */
    public static class Evalution implements Serializable {
        private int synthesis;
        private int servernum;
        private int majornum;
        private int responsenum;

        public int getSynthesis() {
            return synthesis;
        }

        public int getServernum() {
            return servernum;
        }

        public int getMajornum() {
            return majornum;
        }

        public int getResponsenum() {
            return responsenum;
        }
    }
}
