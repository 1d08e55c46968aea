/*
 * Shows downloadable contracts in a linear list with 12-unit dividers, and each row is bound to a
 * DownloadContractBean. Pull-to-refresh hands loading to a scope whose block is an
 * FbwDownLoadContractActivityInitViewsClosure4x1. The page enters its loading state only after
 * that handler is registered. Each row has two buttons that route to the same web office page, one
 * with the file path and one with the comments path.
 */
package com.tordevia.goods.contract

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.goods.R
import com.tordevia.goods.contract.bean.DownloadContractBean
import com.tordevia.goods.databinding.ActivityFbwDownloadContractBinding
import com.tordevia.goods.databinding.ItemFbwDownLoadContractBinding
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick

/**
 * 描述 下载合同页面
 */

class FbwDownLoadContractActivity : BaseBindingActivity<ActivityFbwDownloadContractBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_fbw_download_contract
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.navBar)

        mBinding.rvList.linear().divider {
            startVisible = true
            setDivider(12, true)
        }.setup {
            addType<DownloadContractBean>(R.layout.item_fbw_down_load_contract)
            onBind {
                // Rows whose binding is missing or of another type are left unbound.
                val binding = getBindingOrNull<ViewBinding>()
                if (binding is ItemFbwDownLoadContractBinding) {
                    onBindInvoice(binding, getModel())
                }
            }
        }
        mBinding.pageRefresh.onRefresh {
            scope(block = FbwDownLoadContractActivityInitViewsClosure4x1(this))
        }
        // Called after onRefresh is registered, so the handler already exists when loading begins.
        mBinding.pageRefresh.showLoading()

    }

    private fun onBindInvoice(binding: ItemFbwDownLoadContractBinding, model: DownloadContractBean) {
        binding.setData(model)
        binding.rtvOpen.onClick {
            // The file name joins keywords with the last path segment. For example, keywords
            // "Lease" and file_path "docs/a/contract.docx" give "Leasecontract.docx". A path with
            // no slash gives lastIndexOf -1, so the whole path is kept.
            HiRouter.navigateWithBundle("/app/webOfficeActivity", BundleBuilder()
                .putString("id", "${model.id}")
                .putString("fileUrl", "https://files.example/uploads/${model.file_path}")
                .putString("fileName",
                    model.keywords + model.file_path.substring(model.file_path.lastIndexOf("/") + 1))
                .bundle
            )
        }
        // Same route and id as the open button, but built from comments_path, so the two buttons
        // differ only in which file is opened.
        binding.rtvComments.onClick {
            HiRouter.navigateWithBundle("/app/webOfficeActivity", BundleBuilder()
                .putString("id", "${model.id}")
                .putString("fileUrl", "https://files.example/uploads/${model.comments_path}")
                .putString("fileName",
                    model.keywords + model.comments_path.substring(model.comments_path.lastIndexOf("/") + 1))
                .bundle
            )
        }
        // Applies the new binding values at once instead of on the next frame, so a recycled row
        // never shows the previous model.
        binding.executePendingBindings()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
