/*
 * Keeps one wrapper per listener, so adding a listener twice reuses its wrapper and removing it
 * returns the object that was registered; lookups use the listener's equals and hashCode.
 */
package com.aliyun.im;

import java.util.concurrent.ConcurrentHashMap;

public class ListenerWrapperCache<K, V> {

    public final Mapper<K, V> factory;

    public final ConcurrentHashMap<K, V> wrappers = new ConcurrentHashMap<>();

    public ListenerWrapperCache(Mapper<K, V> factory) {
        this.factory = factory;
    }

    /**
     * ConcurrentHashMap rejects null keys, which is why both callers drop null listeners first.
     */
    public V getOrCreate(K listener) {
        V wrapper = wrappers.get(listener);
        if (wrapper == null) {
            wrapper = factory.apply(listener);
            wrappers.put(listener, wrapper);
        }
        return wrapper;
    }

    public V remove(K listener) {
        return wrappers.remove(listener);
    }

    public void clear() {
        wrappers.clear();
    }
}
