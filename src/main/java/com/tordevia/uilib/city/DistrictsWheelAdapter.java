/*
 * Serves district labels to a WheelView from the given list. An empty list gives a count of zero,
 * which empties the wheel for cities without districts.
 */
package com.tordevia.uilib.city;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class DistrictsWheelAdapter implements WheelAdapter<String> {
    public final List<String> items;

    public DistrictsWheelAdapter(List<String> items){
        this.items=items;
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
