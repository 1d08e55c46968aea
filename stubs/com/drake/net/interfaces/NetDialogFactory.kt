// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: the loading-dialog factory.
package com.drake.net.interfaces

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/** Makes the loading dialog that dialog-bound network scopes show. */
fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}
