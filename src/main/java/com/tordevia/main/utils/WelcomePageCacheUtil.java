/*
 * Keeps ModuleBean lists in one lazily created shared instance, as a list of lists that is read by
 * index and replaced as a whole.
 */
package com.tordevia.main.utils;

import com.tordevia.main.bean.HomeModuleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Class Comment：欢迎页面
 *
 * 记录首页模块列表的模块数据信息
 */
public class WelcomePageCacheUtil {

    public static WelcomePageCacheUtil instance;

    public List<List<HomeModuleBean.ModuleBean>> modules = new ArrayList<>();

    public static WelcomePageCacheUtil getInstance(){
        if(instance == null) instance = new WelcomePageCacheUtil();
        return instance;
    }

    public List<HomeModuleBean.ModuleBean> getModules(int index) {
        // An index at or past size returns a new empty list; for example, with two lists stored,
        // index 2 does.
        if(index > modules.size() - 1) return new ArrayList<>();
        return modules.get(index);
    }

    public void setModules(List<List<HomeModuleBean.ModuleBean>> modules) {
        // Copies the outer entries, so later changes to the caller's outer list don't reach the
        // cache; the inner lists stay shared.
        this.modules.clear();
        this.modules.addAll(modules);
    }
}
