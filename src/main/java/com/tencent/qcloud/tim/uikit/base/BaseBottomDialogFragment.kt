/*
 * Subclasses supply the binding and its setup, and the base shows them as a bottom dialog.
 * onCreateView stores the subclass's binding before it returns the binding's root. onViewCreated
 * then calls initView, so binding is ready there. onStart lays out the window each time the
 * fragment starts.
 */
package com.tencent.qcloud.tim.uikit.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog at the bottom of the screen, full width and [getHeight] tall: its view is the binding
 * that [getViewBind] makes, and [initView] runs once the view is made.
 */
abstract class BaseBottomDialogFragment<VB : ViewBinding> : DialogFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initView()

    /** The dialog's height in pixels; as tall as its content unless overridden. */
    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getViewBind(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        // Skipped when the fragment has no dialog or no window.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
        }
    }
}
