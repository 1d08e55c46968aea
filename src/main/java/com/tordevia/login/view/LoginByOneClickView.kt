/*
 * Login view that only supplies view_login_by_one_click as its layout id to BaseBindView; it adds
 * no listeners, callbacks or state of its own.
 */
package com.tordevia.login.view

import android.content.Context
import android.util.AttributeSet
import com.tordevia.base.component.BaseBindView
import com.tordevia.login.R
import com.tordevia.login.databinding.ViewLoginByOneClickBinding

class LoginByOneClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseBindView<ViewLoginByOneClickBinding>(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int {
        return R.layout.view_login_by_one_click
    }
}
