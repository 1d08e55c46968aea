/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: called with
 * the inflated custom layout so the caller can wire its buttons (caller: AppointmentInformationActivity.kt).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
