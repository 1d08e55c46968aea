/*
 * Binds one cell of an image-upload grid: a filled cell, whose bean is a non-empty string, shows a
 * delete icon. A tap on that icon sends the cell's position to the listener's onDel, and a tap on
 * the cell sends it to itemClick.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.common.listener.DelListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemUpImageBinding

/**
 * 上传图片item
 */
class UpImageItem(bean: Any, itemClick: DelListener) : DefaultAdapter.BaseItem(
    // 28为数据绑定变量ID
    R.layout.item_up_image, bean, 28
) {
    private var mItemClick: DelListener = itemClick

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        val bindingL = binding as ItemUpImageBinding
        // the form's last, empty cell adds a picture: it has nothing to remove
        bindingL.ivDel.visibility = if ((bean as? String).isNullOrEmpty()) View.GONE else View.VISIBLE
        bindingL.ivDel.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // position is the value captured when this row was bound; it is not read again
                // when the tap happens.
                mItemClick?.onDel(position)
            }
        })

        bindingL.layoutItem.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                mItemClick?.itemClick(position)
            }
        })
    }
}
