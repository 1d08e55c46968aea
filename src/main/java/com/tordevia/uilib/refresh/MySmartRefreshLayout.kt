/*
 * Exposes SmartRefreshLayout under this package's name without adding any behavior of its own.
 */
package com.tordevia.uilib.refresh

import android.content.Context
import android.util.AttributeSet

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MySmartRefreshLayout  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs)
