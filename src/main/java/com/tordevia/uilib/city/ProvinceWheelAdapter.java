/*
 * Serves province labels to a WheelView in list order. Wheel positions therefore match indexes
 * into the province list that ThreeLevelDialog reads back.
 */
package com.tordevia.uilib.city;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ProvinceWheelAdapter implements WheelAdapter<String> {

    public final List<String> items;

    public ProvinceWheelAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public String getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(String o) {
        return items.indexOf(o);
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }
}
