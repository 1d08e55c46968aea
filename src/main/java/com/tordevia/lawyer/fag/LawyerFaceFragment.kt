/*
 * Shows a paged list of lawyer face items in a grid with two columns in landscape and one in
 * portrait. newInstance stores the tab index in the arguments, and initViews reads it back and
 * passes it to a page loader that the refresh layout runs on each refresh. A sticky login
 * subscription, registered in initData and removed in onDestroy, reloads the list. Orientation
 * callbacks rebuild the grid.
 */
package com.tordevia.lawyer.fag

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.attachPageItems
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.lawyer.R
import com.tordevia.lawyer.databinding.FragmentLawyerFaceBinding
import com.tordevia.lawyer.fag.item.LawyerFaceItem
import com.tordevia.lawyer.fag.vm.LawyerFaceViewModel
import com.tordevia.serviceslogin.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LawyerFaceFragment : BaseBindFragment<FragmentLawyerFaceBinding>() {
    companion object {
        /**
         * The type is stored under the key index, which initViews reads back.
         */
        fun newInstance(type: Int): Fragment {
            val fragment = LawyerFaceFragment()
            val bundle = Bundle()
            bundle.putInt("index", type)
            fragment.arguments = bundle;
            return fragment
        }
    }

    internal val viewModel: LawyerFaceViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_lawyer_face
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this);
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        // Null when the fragment has no arguments; getInt gives 0 when the arguments lack the key.
        val index: Int? = arguments?.getInt("index")
        mBinding.autoPage.onRefresh {
            scope(block = LawyerFacePageLoader(this, index, this@LawyerFaceFragment))
        }
        mBinding.rvList.divider {
            startVisible = true
            endVisible = true
            // The gap is 16dp on tablets and 10dp otherwise; a null isTablet result counts as not
            // a tablet.
            setDivider(if (isTablet() == true) 16 else 10, true)
            orientation = DividerOrientation.GRID
        }
        initLand()
        mBinding.rvList.setup {
            addType<LawyerFaceItem>(R.layout.item_lawyer_face)
            attachPageItems()
        }
    }

    private fun initLand() {
        viewModel.isLand.set(isLand())
        if (isLand()) {
            mBinding.rvList.grid(2)
        } else {
            mBinding.rvList.grid(1)
        }
        // Forces the divider offsets to be recomputed after the column count changes.
        mBinding.rvList.invalidateItemDecorations();
    }

    override fun loadData() {
        super.loadData()
        // The loading state runs the onRefresh block set in initViews, so this starts the first
        // page load.
        mBinding.autoPage.showLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun loginNotify(event: LoginEvent) {
        // Because the subscription is sticky, a login event posted before registration is
        // delivered on register. Only a successful one that arrives while the fragment is resumed
        // triggers a reload.
        if (event.iSuccess&&isResumed) {
            mBinding.autoPage.showLoading()
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in initData, so the bus drops its reference to the destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun landscapeScreen() {
        super.landscapeScreen()
        initLand()
    }

    override fun verticalScreen() {
        super.verticalScreen()
        initLand()
    }
}
