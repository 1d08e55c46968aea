package com.tordevia.base.brv

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.WeakHashMap

/**
 * 条目 BaseItem 定义
 * ··· 该类除业务数据之外，还需要一份 额外配置 ···
 *
 * @param [Binding] ViewBinding
 * @param [Data] 条目数据类型
 * @param itemData 条目数据
 */
open class BaseAutoPageItem<Binding : ViewBinding, Data>(val itemData: Data) {

    private var recordItem: Data? = null

    private companion object {
        // the item last bound into each binding
        private val boundItems = WeakHashMap<ViewBinding, BaseAutoPageItem<*, *>>()
    }

    open fun onBind(binding: Binding, holder: BindingAdapter.BindingViewHolder) {
    }

    /**
     * Reuses the holder's cached binding; otherwise looks up a static bind(View) by reflection and
     * caches the result on the holder.
     */
    fun bind(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.viewBinding
                ?: try {
                    // the static bind(View) of the item's own Binding class (its first type argument)
                    (((javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>)
                        .getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as? ViewBinding)
                        .also { holder.viewBinding = it }
                } catch (e: InvocationTargetException) {
                    // Only a failure thrown inside bind is swallowed; the item is then skipped
                    // without binding.
                    null
                }
        binding ?: return

        // 条件成立时，数据为 null 或与上次绑定到同一视图的数据相同则跳过
        if (config.condition()) {
            // With the default condition, a null itemData or the same data as the last bind into
            // this same binding skips onBind, so repeated binds of equal data do no work.
            if (itemData == null || (recordItem == itemData && boundItems[binding] === this)) return
        }
        recordItem = itemData
        boundItems[binding] = this

        // The cast is unchecked; a binding of another type fails only when onBind touches it.
        @Suppress("UNCHECKED_CAST")
        onBind(binding as Binding, holder)
        (binding as? ViewDataBinding)?.executePendingBindings()
    }


    // 默认条件下 itemData 为 null 的条目不会被绑定
    val config: Config = Config()

    inner class Config {

        // Set in init to require non-null itemData; returning false makes every bind run, even for
        // null or repeated data.
        internal var condition: () -> Boolean = { true }

        fun setCondition(condition: () -> Boolean) {
            this.condition = condition
        }
    }

    init {
        // 针对 itemData【非null】 保护
        config.condition = { itemData != null }
    }
}
