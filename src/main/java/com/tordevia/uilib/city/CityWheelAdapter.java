/*
 * Serves city labels to a contrarywind WheelView straight from the given list. Out-of-range
 * indexes throw, and absent labels give -1.
 */
package com.tordevia.uilib.city;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class CityWheelAdapter implements WheelAdapter<String> {

    public final List<String> items;

    public CityWheelAdapter(List<String> items){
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
