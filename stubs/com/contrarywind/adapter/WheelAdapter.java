/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind), not served by Maven Central: the
 * items of a WheelView. Written from its implementers in com/tordevia/uilib/city.
 */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
