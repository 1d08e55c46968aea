/*
 * Drives three linked, non-cyclic wheels over a province to city to district tree and keeps the
 * current pick of each in public fields. Picking a province rebuilds the city wheel, which returns
 * to its first city and rebuilds the district wheel. Picking a city rebuilds only the district
 * wheel. Picking a district just records it. The provinces list and each chosen province's cities
 * must be non-empty, since both are read at index 0.
 */
package com.tordevia.uilib.city;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.tordevia.uilib.R;
import com.tordevia.uilib.verifycode.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ThreeLevelDialog extends Dialog {
    public Province selectedProvince;
    public City selectedCity;
    public District selectedDistrict;
    public List<Province> provinces;
    public List<City> cities;
    public List<District> districts;
    public WheelView provinceWheel;
    public WheelView cityWheel;
    public WheelView districtWheel;
    public View view;

    public View getView() {
        return view;
    }

    public ThreeLevelDialog(Context ctx, List<Province> provinces, Boolean showDistrict) {
        super(ctx);
        // 初始化视图
        view = View.inflate(ctx, R.layout.dialog_three_level, null);
        setContentView(view);
        // 初始化滚轮视图
        provinceWheel = view.findViewById(R.id.wheel_province);
        cityWheel = view.findViewById(R.id.wheel_city);
        districtWheel = view.findViewById(R.id.wheel_district);
        provinceWheel.setCyclic(false);
        cityWheel.setCyclic(false);
        districtWheel.setCyclic(false);
        // showDistrict is unboxed here, so a null Boolean throws. GONE hides the wheel without
        // leaving space for it.
        if (showDistrict) {
            districtWheel.setVisibility(View.VISIBLE);
        } else {
            districtWheel.setVisibility(View.GONE);

        }
        view.findViewById(R.id.ivClose).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                ThreeLevelDialog.this.dismiss();
            }
        });
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Uses the constructor's provinces parameter, the same list as the field. The
                // index matches because the adapter labels were built in list order.
                selectedProvince = provinces.get(index);
                updateCityWheel();
            }
        });
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Valid because the city adapter was built from this same province's children, in
                // order.
                selectedCity = selectedProvince.getChildren().get(index);
                updateDistrictWheel();
            }
        });
        districtWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDistrict = selectedCity.getChildren().get(index);
            }
        });
        this.provinces = provinces;
        // Runs after the field is set, because initWheels reads this.provinces.
        initWheels();
    }

    public final void initWheels() {
        //添加省
        List<String> list = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            list.add(provinces.get(i).getLabel());
        }
        ProvinceWheelAdapter provinceWheelAdapter = new ProvinceWheelAdapter(list);
        provinceWheel.setAdapter(provinceWheelAdapter);
        provinceWheel.setCurrentItem(0);
        selectedProvince = provinces.get(0);
        //添加城市
        selectedCity = selectedProvince.getChildren().get(0);
        updateCityWheel();
        //添加地区
        if (!selectedCity.getChildren().isEmpty()) {
            selectedDistrict = selectedCity.getChildren().get(0);
        }
        updateDistrictWheel();
    }

    /**
     * Always returns to the first city, so a previous city pick is dropped when the province
     * changes.
     */
    public final void updateCityWheel() {
        List<City> cities = selectedProvince.getChildren();
        List<String> cityList = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            cityList.add(cities.get(i).getLabel());
        }
        CityWheelAdapter cityWheelAdapter = new CityWheelAdapter(cityList);
        cityWheel.setAdapter(cityWheelAdapter);
        cityWheel.setCurrentItem(0);
        selectedCity = selectedProvince.getChildren().get(0);
        // Must follow the selectedCity reset, because updateDistrictWheel reads the districts of
        // selectedCity.
        updateDistrictWheel();
    }

    public final void updateDistrictWheel() {
        List<District> districts = selectedCity.getChildren();
        List<String> districtList = new ArrayList<>();
        for (int i = 0; i < districts.size(); i++) {
            districtList.add(districts.get(i).getLabel());
        }
        DistrictsWheelAdapter districtsWheelAdapter = new DistrictsWheelAdapter(districtList);
        districtWheel.setAdapter(districtsWheelAdapter);
        // With no districts, the wheel is left empty and selectedDistrict is cleared.
        if (!districts.isEmpty()) {
            selectedDistrict = districts.get(0);
            // Only positioned when there is a row at index 0.
            districtWheel.setCurrentItem(0);
        } else {
            selectedDistrict = null;
        }
    }
}
