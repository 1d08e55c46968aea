/*
 * Shows a list of SegmentTabBean items as a horizontal tab strip in a RecyclerView using a BRV
 * BindingAdapter. The first call, or any call with rebuild set, sets up the layout manager,
 * divider and adapter and stores the config in the view's tag. Later calls reuse that adapter and
 * read the config back from the tag. A tap on a tab writes that tab's item into config.tabSelect,
 * then calls onSelect.
 */
package com.tordevia.base.ext

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.R
import com.tordevia.base.databinding.ItemDataSegmentTabBinding
import java.lang.reflect.InvocationTargetException

/**
 * RecyclerView Tab 工具
 *
 * @param data List<SegmentTabBean>
 * @param config SegmentTabConfig
 * @param rebuild Boolean
 * @param onSelect Function2<SegmentTabBean, Int, Unit>?
 */
fun RecyclerView.setTabs(
    data: List<SegmentTabBean>,
    config: SegmentTabConfig = SegmentTabConfig(),
    rebuild: Boolean = false,
    onSelect: ((SegmentTabBean, Int) -> Unit)? = null
) {
    // 判断是否需要初始化
    val adapter = (adapter as? BindingAdapter)?.takeIf { !rebuild } ?: run {
        // Later calls without rebuild read the config from here, so a new config argument is not
        // applied to a reused adapter.
        tag = config // 存一份config
        linear(RecyclerView.HORIZONTAL)
        // Skipped when a decoration already exists, so rebuilding does not stack dividers.
        if (itemDecorationCount <= 0) divider {
            setDivider(config.divider)
        }
        val adapter = setup {
            R.layout.item_data_segment_tab.run {
                addType<SegmentTabBean>(this)
                onBind {
                    // 优先使用已绑定的 ViewBinding
                    var binding: ItemDataSegmentTabBinding? = null
                    // Looks up the generated static bind(View) by reflection once per holder and
                    // caches the result in viewBinding. If bind throws, the row stays unbound.
                    if (viewBinding == null) {
                        try {
                            val method =
                                ItemDataSegmentTabBinding::class.java.getMethod(
                                    "bind",
                                    View::class.java
                                )
                            binding = method.invoke(null, itemView) as? ItemDataSegmentTabBinding
                            viewBinding = binding
                        } catch (e: InvocationTargetException) {
                            binding = null
                        }
                    } else {
                        binding = viewBinding as? ItemDataSegmentTabBinding
                    }
                    binding?.run {
                        val item: SegmentTabBean = _data as? SegmentTabBean ?: return@onBind
                        (root.layoutParams as? RecyclerView.LayoutParams)?.apply {
                            // Only model 0 gets dividerStart. With dividerStart 16, the first tab
                            // gets 16 and every other tab gets 0. The reset to 0 matters because
                            // recycled views keep their old params.
                            marginStart =
                                if (modelPosition == 0 && config.dividerStart > 0) config.dividerStart else 0
                        }
                        tvTab.setOnClickListener {
                            // update tabSelect
                            config.tabSelect.set(item)
                            onSelect?.invoke(item, modelPosition)
                        }
                        this.item = item
                        this.config = config
                        executePendingBindings()
                    }
                }
            }
        }
        adapter
    }
    val config: SegmentTabConfig = (tag as? SegmentTabConfig) ?: SegmentTabConfig()// 取出来
    // 选项卡选中状态，默认选中第一个
    if (config.tabSelect.get() == null) {
        // Only fills an empty selection. Empty data leaves it null, and an existing selection
        // survives new data.
        if (data.isNotEmpty()) { // 默认选中
            config.tabSelect.set(data[0])
        }
    }
    // 设置列表
    adapter.models = data
}
