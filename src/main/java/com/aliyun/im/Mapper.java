/*
 * Single-method interface that maps a key of type K to a value of type V.
 */
package com.aliyun.im;

interface Mapper<K,V> {
    V apply(K key);
}
