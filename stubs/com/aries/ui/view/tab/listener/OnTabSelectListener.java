/*
 * Stand-in for UIWidget (com.aries.ui), not served by Maven Central (JitPack only): the tab
 * listener of SlidingTabLayout (caller: LegalConsultingItem.kt).
 */
package com.aries.ui.view.tab.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
