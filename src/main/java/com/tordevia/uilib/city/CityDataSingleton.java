/*
 * Lazily created holder for a shared province list. getInstance is synchronized, so concurrent
 * first calls see one instance. The list starts empty.
 */
package com.tordevia.uilib.city;

import java.util.ArrayList;
import java.util.List;

public class CityDataSingleton {
    public static CityDataSingleton instance;
    public List<Province> provinces;

    public CityDataSingleton() {
        provinces = new ArrayList<>();
    }

    public static synchronized CityDataSingleton getInstance() {
        if (instance == null) {
            instance = new CityDataSingleton();
        }
        return instance;
    }

    public List<Province> getProvinces() {
        return provinces;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getProvinces.
     */
    public void setProvinces(List<Province> provinces) {
        this.provinces = provinces;
    }
}
