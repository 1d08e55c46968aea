/*
 * Binds a row whose nested vertical list shows the files of a contract message. Each bind clears
 * the nested RecyclerView's decorations and adds one, then builds a new layout manager and
 * adapter. It gathers the files from every detail entry typed contrast_file and wraps each file in
 * a HomeContractFileItem, along with a permission flag taken from those entries.
 */
package com.tordevia.bellavex.item

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.util.DensityUtil
import com.tordevia.common.bean.ContentFile
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemContractFileBinding
import com.tordevia.bellavex.viewModel.AIImViewModel

class MsgContractItem(
    bean: Any, homeMsgBean: HomeMsgBean, aiImViewModel: AIImViewModel
) : MsgBaseItem(R.layout.item_contract_file, bean, 28, homeMsgBean, aiImViewModel) {

    /**
     * One decoration instance per item; onBindViewHolder clears any decoration already on the list
     * before adding this one.
     */
    private var itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Each nested file row gets an 8dp gap below it and no other offset.
            outRect.set(0, 0, 0, DensityUtil.dp2px(view.context, 8))
        }
    }

    override fun onBindViewHolder(
        holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)

        val item = binding as ItemContractFileBinding

        // make sure only one decoration added
        item.rlvContractFile.removeAllViews()
        // Rows are rebound when recycled, so without this loop each bind would stack one more
        // bottom offset on the same nested list.
        while (item.rlvContractFile.getItemDecorationCount() > 0) {
            item.rlvContractFile.removeItemDecorationAt(0)
        }
        item.rlvContractFile.addItemDecoration(itemDecoration)

        val layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
        item.rlvContractFile.setLayoutManager(layoutManager)
        val adapter = DefaultAdapter(
            holder.itemView.context as Activity
        )
        item.rlvContractFile.adapter = adapter
        var itemDatas = ArrayList<ContentFile>()
        // With several contrast_file entries, the last entry's is_permission decides the flag for
        // every file, including files from earlier entries. With no such entry the flag stays true
        // and the list stays empty.
        var isAuth = true
        for (content in mHomeMsgBean.detail.data) {
            if (content.type == "contrast_file") {
                // permission
                isAuth = content.is_permission == 1
                var datas = content.file
                itemDatas.addAll(datas)
            }
        }
        for (itemData in itemDatas) {
            adapter.addItemNoNotify(HomeContractFileItem(itemData, mHomeMsgBean, isAuth, aiViewModel))
        }
        // Rows were added without per-item notifications, so this single range call covers all of
        // them.
        adapter.notifyItemRangeChanged(0, itemDatas.size)
    }
}
