package com.tordevia.inquiresearch

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.ability.share.ShareUtils
import com.tordevia.ability.share.bean.ShareProjectBundle
import com.tordevia.base.brv.attachPageItems
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.inquiresearch.bean.HeightLimit
import com.tordevia.inquiresearch.bean.Implementation
import com.tordevia.inquiresearch.bean.InquireDetailItemBean
import com.tordevia.inquiresearch.bean.Untrustworthy
import com.tordevia.inquiresearch.databinding.ActivityInquireDetailBinding
import com.tordevia.inquiresearch.item.InquireDetailItem
import com.tordevia.inquiresearch.vm.InquireDetailViewModel
import com.tordevia.uilib.dialog.BottomSheetShareDialog
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.FileUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ViewUtil
import com.google.gson.Gson
import com.hjq.permissions.permission.base.IPermission

import java.net.URLEncoder

class InquireDetailActivity : BaseBindingActivity<ActivityInquireDetailBinding>() {
    private val viewModel by viewModels<InquireDetailViewModel>()
    var shareSmallDialog: BottomSheetShareDialog? = null

    override fun getLayout(): Int = R.layout.activity_inquire_detail

    private var detailJson = ""
    private var bType = 1
    private var uType = 1

    override fun initData(intent: Bundle?) {
        // The view model is added as a lifecycle observer, so it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        mBinding.run {
            vm = viewModel
            lifecycleOwner = this@InquireDetailActivity
            btnShare.setOnClickListener {
                //分享
                if (ClickUtils.isFastClick()) return@setOnClickListener
                shareMsg()
            }
        }
    }

    override fun initViews() {
        intent.extras?.let {
            // The extras are read only when "type" is present. Otherwise bType and uType stay 1
            // and detailJson stays empty.
            if (it.containsKey("type")) {
                bType = it.getInt("type", 1)
                uType = it.getInt("uType", 1)
                detailJson = it.getString("detailJson", "")
            }
        }
        mBinding.navBar.addBackButton { backClick(it) }
        // The tag is set before FontProxy.applyApp walks the root, so that order must be kept.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        FontProxy.applyApp(mBinding.root)
        mBinding.rvRefresh.onRefresh {
            //刷新
        }
        mBinding.rvRefresh.onEmpty { _, _ ->
            // The empty-state text is replaced with the inquiry-specific label.
            findViewById<TextView>(com.base.library.R.id.tv_empty)?.text =
                ResUtils.getString(R.string.inquire_result_empty_label)
        }
        // Refresh and load-more are both off, because all data arrives at once from the passed
        // JSON.
        mBinding.rvRefresh.setEnableRefresh(false)
        mBinding.rvRefresh.setEnableFooterFollowWhenNoMoreData(false)
        mBinding.rvRefresh.setEnableLoadMore(false)
        mBinding.rvList.linear().divider {
            setDivider(1, true)
            setColor(this@InquireDetailActivity.getColor(com.tordevia.utils.R.color.color_F5F5F5))
            startVisible = true
            endVisible = true
        }.setup {
            addType<InquireDetailItem>(R.layout.item_detail)
            attachPageItems()
        }
        // The observer is registered before convertData runs, so the first converted result is
        // received.
        viewModel.realData.observe(this) {
            showData(it)
        }
        //数据处理
        if (!TextUtils.isEmpty(detailJson)) {
            viewModel.convertData(detailJson, bType, uType)
        }
    }

    private fun shareMsg() {
        // The share card is built only after storage permission is granted. If permission is
        // refused, nothing is shown.
        PermissionUtils.requestPermissions(
            this,
            arrayOf(PermissionExt.getStoragePermission()),
            "为了能正常使用分享功能，需要您授权存储权限",
            object : PermissionUtils.PermissionCallback {
                override fun onPermissionsGranted(permissions: List<IPermission>) {
                    var number = ""
                    var name = ""
                    var courtName = ""
                    try {
                        // bType selects which bean the stored JSON is parsed as.
                        when (bType) {
                            1 -> {
                                val item = Gson().fromJson(
                                    detailJson,
                                    Untrustworthy::class.java
                                )
                                number = item.caseCode
                                name = item.entityName
                                courtName = item.gistUnit
                            }
                            2 -> {
                                val item = Gson().fromJson(
                                    detailJson,
                                    Implementation::class.java
                                )
                                number = item.caseCode
                                name = item.entityName
                                courtName = item.courtName
                            }
                            3 -> {
                                val item = Gson().fromJson(
                                    detailJson,
                                    HeightLimit::class.java
                                )
                                number = item.caseCode
                                // With uType 1 the subject is a person, so the entity name is
                                // shown; any other uType shows the company field instead. This
                                // matches the label choice in createInviteImage.
                                name = if (uType == 1) item.entityName else item.company
                                courtName = item.courtName
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    createInviteImage(number, name, courtName)
                }
            })
    }

    private fun createInviteImage(number: String, name: String, courtName: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.custom_share_inquire, null)
        FontProxy.applyApp(view)
        val shareRoot = view.findViewById<ConstraintLayout>(R.id.shareRoot)
        // These pixel sizes must match the 650 x 518 passed to captureView in onShareToFriend. If
        // they differ, the thumbnail is cropped or padded.
        val widthPx = 650
        val heightPx = 518
        shareRoot.layoutParams = ViewGroup.LayoutParams(widthPx, heightPx)
        val tvNumber = view.findViewById<TextView>(R.id.tvNumber)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvFaYuan: TextView = view.findViewById(R.id.tvFaYuan)
        tvNumber.text = number
        // The label switches between person name and company name using the same uType rule as
        // above.
        tvName.text = "${if (uType == 1) "姓名:" else "企业名称:"}$name"
        tvFaYuan.text = "法院：$courtName"
        showSharePop(view, "这是我和Law One的聊天记录，发给你看看", "")
    }

    /**
     * 展示图片分享弹窗
     */
    private fun showSharePop(view: View, des: String, path: String) {
        shareSmallDialog = BottomSheetShareDialog(
            this,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            view, object : BottomSheetShareDialog.ShareItemClick {
                override fun onShareToFriend(view1: View) {
                    // The capture is compressed to JPEG bytes to serve as the share thumbnail.
                    val bm = ViewUtil.captureView(view, 650, 518, true)
                    // This maps bType 1 and 2 to their names. Every other value, not only 3,
                    // becomes height_limit.
                    val resultType = if (bType == 1) {
                        "untrustworthy"
                    } else if (bType == 2) {
                        "implementation"
                    } else {
                        "height_limit"
                    }
                    ShareProjectBundle().apply {
                        // detailJson is URL-encoded so its braces, quotes and ampersands cannot
                        // break the query string. btype carries uType, not bType; bType is sent as
                        // resultType.
                        title =
                            "/subPackages/poorCreditPeople/detail?query=${
                                URLEncoder.encode(
                                    detailJson,
                                    "UTF-8"
                                )
                            }&type=share&btype=$uType&resultType=$resultType"
                        setDescription(des)
                        thumbData =
                            FileUtils.bitmapToBytes(bm, Bitmap.CompressFormat.JPEG, true)
                        this.path = path
                        // Dev builds send shareType 2, all others send 0.
                        shareType = if (UrlConfig.devMode) 2 else 0
                        ShareUtils.share(this@InquireDetailActivity, this)
                    }
                    // The dialog is dismissed once the share is handed off.
                    if (shareSmallDialog != null) {
                        shareSmallDialog?.dismiss()
                    }
                }

                override fun onShareToCircle(view: View) {

                }

                override fun onSaveImage(view: View) {

                }
            }, false, false, false
        )
        shareSmallDialog?.setPopupGravity(Gravity.BOTTOM)
        shareSmallDialog?.showPopupWindow()
    }

    private fun showData(list: MutableList<InquireDetailItemBean>) {
        // The adapter data is cleared first, so each new emission replaces the list instead of
        // appending to it.
        mBinding.rvRefresh.rv?.bindingAdapter?._data?.clear()

        if (list.isNotEmpty()) {
            val item = ArrayList<InquireDetailItem>()
            list.forEach {
                item.add(InquireDetailItem(it))
            }
            // The false result marks that no further page follows, which matches load-more being
            // disabled.
            mBinding.rvRefresh.addData(item) {
                false
            }
        } else {
            // An empty list still goes through addData, so the empty and non-empty results take
            // the same path.
            mBinding.rvRefresh.addData(ArrayList<InquireDetailItem>()) {
                false
            }
        }
    }

    fun backClick(v: View) {
        // The same fast-click guard stops a double tap from going back twice.
        if (ClickUtils.isFastClick()) return
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }
}
