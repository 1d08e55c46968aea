/*
 * Opens FbwDownLoadContractListActivity in a signed-in GoodsSession and checks the list through
 * its BindingAdapter's models and its first bound row. A keyword typed into etKey and sent with
 * the keyboard's search action starts a reload, and the test waits until only the matching
 * template remains.
 */
package com.tordevia.goods.contract

import android.os.Looper
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.base.library.application.MainApplication
import com.drake.brv.BindingAdapter
import com.tordevia.goods.GoodsSession
import com.tordevia.goods.databinding.ItemContractModelBinding
import com.tordevia.goods.invoice.bean.ContractBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The contract list: FbwDownLoadContractListActivity lists the back end's contract templates; a keyword searched
 * from the keyboard reloads the list with just the templates that match it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FbwDownLoadContractListJobTest {

    @Test
    fun theListLoadsAndAKeywordFiltersIt() = GoodsSession("13800000043").use { session ->
        val activity = Robolectric.buildActivity(FbwDownLoadContractListActivity::class.java).setup().get()
        val binding = activity.mBinding
        val adapter = binding.rvList.adapter as BindingAdapter
        // The wait also covers the view model's listType, so both loads have finished before the
        // rows are checked.
        session.waitFor("the templates") { adapter.models.orEmpty().size == 2 && binding.vm!!.listType.isNotEmpty() }
        // Lets the adapter bind its rows, so position 0 has a view holder.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("房屋租赁合同", "劳动合同"), adapter.models!!.map { (it as ContractBean).keywords })
        // The row's data binding is recovered from its item view.
        val row = DataBindingUtil.getBinding<ItemContractModelBinding>(binding.rvList.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals("类型：租赁合同", row.type.text.toString())

        // a keyword searched from the keyboard's search key
        binding.etKey.setText("劳动")
        // onEditorAction with IME_ACTION_SEARCH does what the keyboard's search key does.
        binding.etKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The reload is asynchronous, so the test polls for a single model.
        session.waitFor("the filtered list") { adapter.models.orEmpty().size == 1 }
        assertEquals("劳动合同", (adapter.models!![0] as ContractBean).keywords)
    }
}
