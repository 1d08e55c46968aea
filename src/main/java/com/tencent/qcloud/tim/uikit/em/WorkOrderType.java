/*
 * Turns a work order's deletion flag and status code into a display label. getValue walks the
 * constants in declaration order and returns the label of the first one that matches.
 */
package com.tencent.qcloud.tim.uikit.em;

public enum WorkOrderType {
    REVOKED(1, 0, "已撤销"),WAIT_ALLOCATED(0, 1, "待分配"),EXAMINE_HAVE(0, 2, "初审中"),COMPLETED(0, 6, "已完结"),EXAMINE_FINAL(0, 4, "终审中");
    private int is_del;
    private int status;
    private String typeName;

    WorkOrderType(int is_del, int status, String typeName) {
        this.is_del = is_del;
        this.status = status;
        this.typeName = typeName;
    }
    public static String getValue(int isDel,int status){
        for (WorkOrderType orderType : WorkOrderType.values()) {
            // A deleted order (isDel 1) stops at REVOKED, the first constant with is_del 1,
            // whatever the status. For getValue(0, 4), no constant has is_del 0 matching this
            // test, so the status scan reaches EXAMINE_FINAL.
            if (orderType.getIs_del()==isDel&&isDel==1) {
                return orderType.getTypeName();
            }
            if (orderType.getStatus()==status) {
                return orderType.getTypeName();
            }
        }
        // No match gives an empty string, not null; for example, getValue(0, 3) ends here.
        return "";
    }

    public int getIs_del() {
        return is_del;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }
}
