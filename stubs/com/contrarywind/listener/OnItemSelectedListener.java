/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind), not served by Maven Central: called
 * with the index the wheel settled on (caller: ThreeLevelDialog.java).
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
