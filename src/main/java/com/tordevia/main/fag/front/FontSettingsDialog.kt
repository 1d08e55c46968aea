/*
 * A bottom sheet for font settings that passes each size change back to its caller. show creates
 * the dialog, stores the callback and shows it under TAG. initDates registers the view model as a
 * lifecycle observer and binds it to the layout. initViews then observes notifySizeChange and
 * calls the callback with the size as an Int.
 */
package com.tordevia.main.fag.front

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.tordevia.base.component.BaseBottomSheetDialogFragment
import com.tordevia.main.R
import com.tordevia.main.databinding.DialogFontSettingsBinding

class FontSettingsDialog : BaseBottomSheetDialogFragment<DialogFontSettingsBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_font_settings


    private val viewModel by viewModels<FontSettingsViewModel>()
    /**
     * Set only by show; an instance made any other way never reports sizes.
     */
    var notifyFontSize: ((Int) -> Unit)? = null

    override fun initDates(bundle: Bundle?) {
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    override fun initViews() {
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        viewModel.notifySizeChange.observe(this) { size ->
            runCatching {
                notifyFontSize?.invoke(size!!.toInt())
            }
        }
    }

    companion object {
        const val TAG = "FontSettingsDialog"

        fun show(
            fragmentManager: FragmentManager,
            blockFont: (size: Int) -> Unit
        ) {
            val fsDialog = FontSettingsDialog()
            fsDialog.notifyFontSize = blockFont
            fsDialog.show(fragmentManager, TAG)
        }
    }

}
