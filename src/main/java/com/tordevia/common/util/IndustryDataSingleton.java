/*
 * Shares one industry list across the app through a synchronized lazy getInstance; the list starts
 * empty, and setIndustryBeans stores the caller's list object itself, so later changes to that
 * list show through getIndustryBeans.
 */
package com.tordevia.common.util;

import com.tordevia.common.bean.IndustryBean;

import java.util.ArrayList;
import java.util.List;

public class IndustryDataSingleton {

    private static IndustryDataSingleton instance;

    private List<IndustryBean> industryBeans;

    private IndustryDataSingleton() {
        // 私有的构造方法，防止外部实例化
        industryBeans = new ArrayList<>();
    }

    public static synchronized IndustryDataSingleton getInstance() {
        if (instance == null) {
            instance = new IndustryDataSingleton();
        }
        return instance;
    }

    public List<IndustryBean> getIndustryBeans() {
        return industryBeans;
    }

    public void setIndustryBeans(List<IndustryBean> industryBeans) {
        this.industryBeans = industryBeans;
    }

}
