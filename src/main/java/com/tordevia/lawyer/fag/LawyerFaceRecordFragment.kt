/*
 * Shows a paged list of lawyer face records in a RecyclerView. Its pages come from
 * LawyerFaceRecordPageLoader, keyed by the index passed to newInstance. Setup runs through the
 * base class hooks: initData registers for EventBus and lifecycle events, initViews wires paging
 * and the list, and loadData starts the first load. Orientation changes update the layout flag,
 * and a successful login reloads the data.
 */
package com.tordevia.lawyer.fag

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.attachPageItems
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.lawyer.databinding.FragmentLawyerFaceRecordBinding
import com.tordevia.lawyer.fag.item.LawyerFaceRecordItem
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel
import com.tordevia.serviceslogin.LoginEvent
import com.tordevia.utils.R
import com.tordevia.utils.ResUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LawyerFaceRecordFragment : BaseBindFragment<FragmentLawyerFaceRecordBinding>() {

    internal val viewModel: LawyerFaceViewModel by viewModels()

    /**
     * This is qualified with the lawyer module's R because the imported R is the utils one, which
     * is used here only for colours.
     */
    override fun getLayout(): Int = com.tordevia.lawyer.R.layout.fragment_lawyer_face_record

    companion object {
        fun newInstance(index: Int): Fragment {
            val fragment = LawyerFaceRecordFragment()
            val args = Bundle()
            args.putInt("index", index)
            fragment.arguments = args
            return fragment
        }

    }

    override fun initData(bundleExtras: Bundle?) {
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        // This is null when no arguments were set, and getInt gives 0 if the key is missing.
        val categoryId: Int? = arguments?.getInt("index")
        mBinding.autoPage.onRefresh {
            scope(block = LawyerFaceRecordPageLoader(this, categoryId, this@LawyerFaceRecordFragment))
        }
        initLand()
        mBinding.rvList.linear().divider {
            setDivider(1)
            setColor(ResUtils.getColor(R.color.white_alpha_20))
            setMargin(27, 27, true, false)
        }.setup {
            addType<LawyerFaceRecordItem>(com.tordevia.lawyer.R.layout.item_lawyer_face_record)
            attachPageItems()
        }
    }

    private fun initLand(){
        // Item decorations are invalidated after the flag changes so their offsets are recomputed
        // for the new orientation.
        viewModel.isLand.set(isLand())
        mBinding.rvList.invalidateItemDecorations()
    }

    override fun verticalScreen() {
        super.verticalScreen()
        initLand()
    }

    override fun landscapeScreen() {
        super.landscapeScreen()
        initLand()
    }

    override fun loadData() {
        super.loadData()
        mBinding.autoPage.showLoading()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun loginNotify(event: LoginEvent) {
        // A sticky event is delivered on register, in initData, before the fragment is resumed, so
        // an earlier login is ignored then. Only a success that arrives while the fragment is
        // resumed reloads the list.
        if (event.iSuccess && isResumed) {
            mBinding.autoPage.showLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
