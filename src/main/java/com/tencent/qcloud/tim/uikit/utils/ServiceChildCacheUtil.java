/*
 * A lazily created process-wide singleton with one slot: the setter overwrites the held detail,
 * and the getter returns whatever was last set, or null before any set.
 */
package com.tencent.qcloud.tim.uikit.utils;

import com.tordevia.imcommon.entity.ServiceWorkChildDetailsEntity;

/**
 * Holds the service detail the detail screen loaded, for the body fragments of its tabs.
 */
public class ServiceChildCacheUtil {

    private static volatile ServiceChildCacheUtil instance = null;

    public static ServiceChildCacheUtil getInstance() {
        // The second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (instance == null) {
            synchronized (ServiceChildCacheUtil.class) {
                if (instance == null) {
                    instance = new ServiceChildCacheUtil();
                }
            }
        }
        return instance;
    }

    private ServiceWorkChildDetailsEntity detailsEntity;

    public ServiceWorkChildDetailsEntity getDetailsEntity() {
        return detailsEntity;
    }

    public void setDetailsEntity(ServiceWorkChildDetailsEntity detailsEntity) {
        this.detailsEntity = detailsEntity;
    }
}
