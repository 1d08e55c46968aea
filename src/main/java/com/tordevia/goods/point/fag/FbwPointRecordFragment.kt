/*
 * Shows a paged list of point records for one record type, passed in when the fragment is created.
 * On each refresh or page load, the refresh layout's handler posts a form request and wraps each
 * returned record in an item. It then adds that page to the list, which initViews sets up with one
 * item layout and a divider. loadData puts the page into its loading state.
 */
package com.tordevia.goods.point.fag

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.brv.pageAuto
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.net.BaseListResult
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.goods.R
import com.tordevia.goods.databinding.FragmentFbwPointRecordBinding
import com.tordevia.goods.point.bean.IntegralRecord
import com.tordevia.goods.point.fag.item.FbwPointRecordItem
import com.tordevia.serviceslogin.LoginServiceProvider

class FbwPointRecordFragment : BaseBindFragment<FragmentFbwPointRecordBinding>() {

    override fun getLayout(): Int {
        return R.layout.fragment_fbw_point_record
    }

    override fun initViews() {
        // The key must match the one written in newInstance; without arguments the type falls back
        // to 1.
        val status = arguments?.getInt("states") ?: 1

        mBinding.autoPage.onRefresh {
            scope {
                val data = arrayListOf<FbwPointRecordItem>()
                val response = with(NetApiProvider) {
                    postIMAsync<BaseListResult<IntegralRecord>>(UrlConfig.integralObtainRecordUrl) {
                        converter = GsonConverter(true, code = "status", message = "msg")
                        partBody.addFormDataPart("type", status.toString())
                        // index is the refresh layout's current page number, so each call fetches
                        // the next block of 20 records.
                        partBody.addFormDataPart("page", index.toString())
                        partBody.addFormDataPart("limit", 20.toString())
                        // A null token is sent as an empty appid rather than being left out.
                        partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    }
                }.await()
                // Null data leaves the list empty, which the next step treats as the last page.
                response.data?.let { list ->
                    list.forEach {
                        data.add(FbwPointRecordItem(it,status))
                    }
                }
                // Loading more stops only on an empty page; a short page of, say, 5 items still
                // allows another request.
                addData(data) {
                    data.isNotEmpty()
                }
            }
        }
        mBinding.rvList.linear().divider {
            startVisible = true
            endVisible = true
            // The true flag gives the width in dp, so tablets get 16dp spacing and other devices
            // 10dp.
            setDivider(if(isTablet()==true) 16 else 10, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<FbwPointRecordItem>(R.layout.item_fbw_point_record)
            pageAuto()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun loadData() {
        super.loadData()
        mBinding.autoPage.showLoading()
    }

    companion object {

        /**
         * The status is stored under "states", the key initViews reads.
         */
        fun newInstance(status: Int) : Fragment{
            val fragment = FbwPointRecordFragment()
            val args = Bundle()
            args.putInt("states", status)
            fragment.arguments = args
            return fragment
        }
    }
}
