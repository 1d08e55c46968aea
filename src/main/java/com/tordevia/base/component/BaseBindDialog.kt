/*
 * Base dialog fragment whose subclass supplies the view binding, which onCreateView stores before
 * returning its root as the dialog's view.
 */
package com.tordevia.base.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * 绑定视图的对话框：[initBinding] 建立 [mBinding]，它的根视图就是对话框内容。
 */
abstract class BaseBindDialog<B : ViewBinding> : DialogFragment() {

    /**
     * Set in onCreateView; reading it any earlier throws an uninitialized-property exception.
     */
    lateinit var mBinding: B

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = initBinding(inflater, container)
        return mBinding.root
    }
}
