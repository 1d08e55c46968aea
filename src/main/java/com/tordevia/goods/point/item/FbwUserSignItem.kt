/*
 * Binds one sign-in group row, showing its title and image above a nested linear list of task
 * rows. Each task row is filled by bindTaskItem, whose click action either calls the shared view
 * model or navigates, depending on the entity's type. The companion's setupAdapter hands this item
 * to the nested adapter's bind callback.
 */
package com.tordevia.goods.point.item

import android.view.View

import androidx.viewbinding.ViewBinding

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.brv.BaseAutoPageItem
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ItemSignListBinding
import com.tordevia.goods.databinding.ItemSignTaskBinding
import com.tordevia.goods.point.bean.MenuSignEntity
import com.tordevia.goods.point.bean.SignListEntity
import com.tordevia.goods.point.vm.FbwUserSignViewModel
import com.tordevia.utils.onClick
import com.tordevia.utils.ResUtils

import java.lang.reflect.InvocationTargetException

class FbwUserSignItem(data:SignListEntity, val viewModel: FbwUserSignViewModel): BaseAutoPageItem<ItemSignListBinding, SignListEntity>(data) {

    override fun onBind(binding: ItemSignListBinding, holder: BindingAdapter.BindingViewHolder) {
        super.onBind(binding, holder)
        binding.tvTitle.text = itemData.title
        binding.ivImg.background = ResUtils.getDrawable(itemData.img)
        // An adapter already on the recycled view is cast and kept, so setup runs only on the
        // first bind of this view, while models are replaced on every bind.
        val adapter = if(binding.nsrvListItem.adapter!=null) binding.nsrvListItem.adapter as BindingAdapter else binding.nsrvListItem.linear().setup {
            setupAdapter(this@FbwUserSignItem,this)
        }
        adapter.models = itemData.list
    }


    fun bindTaskItem(binding: ItemSignTaskBinding, entity: MenuSignEntity, isViewLine: Boolean){
        binding.viewLine.visibility = if(isViewLine) View.VISIBLE else View.GONE
        binding.tvTitle.text = entity.title
        binding.tvContent.text = entity.content
        binding.rtvCommit.text = entity.titleRight
        binding.rtvCommit.delegate.m(ResUtils.getColor(entity.res))
        binding.rtvCommit.onClick{
            // Type 0 shares with the entity's num, 1 requests a share URL, 2 opens the points
            // screen; any other type does nothing on click.
            when(entity.type){
                0-> viewModel.toShare(entity.num)
                1->{
                    viewModel.getShareUrl()
                }
                2->{
                    HiRouter.navigateToUrl("/app/login/FbwPointsActivity")
                }
            }
        }
    }

    companion object{

        private fun setupAdapter(item:FbwUserSignItem,adapter: BindingAdapter) {
            adapter.addType<MenuSignEntity>(R.layout.item_sign_task)
            adapter.onBind {
                // Reuse the holder's binding, or bind the item view once and cache it
                val taskBinding: ViewBinding? = if (viewBinding == null) {
                    try {
                        // Calls the generated static bind(View) reflectively; an exception thrown
                        // inside bind yields null, and the row is then left unbound.
                        val bound = ItemSignTaskBinding::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as? ViewBinding
                        viewBinding = bound
                        bound
                    } catch (e: InvocationTargetException) {
                        null
                    }
                } else viewBinding
                if (taskBinding is ItemSignTaskBinding) {
                    // The divider shows unless modelPosition is the last index, e.g. with 3 tasks
                    // positions 0 and 1 show it and 2 hides it.
                    item.bindTaskItem(taskBinding,getModel(),(item.itemData.list.size-1)!=modelPosition)
                }
            }
        }


    }


    init {
        config.setCondition{false}
    }
}
