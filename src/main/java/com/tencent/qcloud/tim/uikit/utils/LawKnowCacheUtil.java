/*
 * Caches data in memory in one lazily created instance: a work order progress entity, a list of
 * text service types and a ChildsBean list. The getters never return null. When a field is unset
 * they return a new empty object that is not stored, so changes made to it are lost.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.qcloud.tim.uikit.bean.ChildsBean;
import com.tencent.qcloud.tim.uikit.bean.TextServiceTypeEntity;
import com.tencent.qcloud.tim.uikit.bean.WorkOrderProgressDataEntity;

import java.util.ArrayList;
import java.util.List;

public class LawKnowCacheUtil {

    /**
     * volatile combined with the double-checked lock in getInstance makes every thread see a
     * single, fully built instance.
     */
    private static volatile LawKnowCacheUtil instance = null;

    public static LawKnowCacheUtil getInstance() {
        if (instance == null) {
            synchronized (LawKnowCacheUtil.class) {
                if (instance == null) {
                    instance = new LawKnowCacheUtil();
                }
            }
        }
        return instance;
    }


    WorkOrderProgressDataEntity data;

    List<ChildsBean> beanList = new ArrayList<>();

    List<TextServiceTypeEntity> dataList;

    public List<ChildsBean> getChildsBeanList() {
        return beanList == null ? new ArrayList<>() : beanList;
    }

    public WorkOrderProgressDataEntity getData() {
        return data == null ? new WorkOrderProgressDataEntity() : data;
    }

    public List<TextServiceTypeEntity> getDataList() {
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public void setData(WorkOrderProgressDataEntity data) {
        this.data = data;
    }

    public void setDataList(List<TextServiceTypeEntity> data) {
        this.dataList = data;
    }
}
