/*
 * Shows a contract file and lets the user either open a copy already saved on the device or
 * download it once storage permission is granted. initData copies the intent extras into fields
 * and into ContractDownloadViewModel, looks up an existing local file, and sets the button label
 * from that lookup. Observers then turn the view model's loading flag into a dialog and open the
 * web office route when download data arrives. btnClick opens the file directly if it is already
 * downloaded, and otherwise asks for permission first. initLand resizes the image and button to
 * match the orientation.
 */
package com.tordevia.bellavex.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityContractDownloadBinding
import com.tordevia.bellavex.viewModel.ContractDownloadViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.hjq.permissions.permission.base.IPermission

class ContractDownloadActivity : BaseBindingActivity<ActivityContractDownloadBinding>() {

    private val PERMISSION_REQUEST_CODE = 18
    private val REQUIRED_PERMISSIONS = arrayOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val REQUIRED_MANAGER_PERMISSION = arrayOf(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private val PERMISSION_EXPLANATION = "为了正常下载文件，需要您授予存储权限"
    private val PERMISSION_EXPLANATION_MANAGER = "为了正常下载文件，需要您授予文件管理权限"
    private val DENIED_PERMISSION_EXPLANATION = "您之前拒绝了存储权限，为了正常使用应用功能，请前往系统设置开启相关权限。"

    private val contractDownloadViewModel: ContractDownloadViewModel by viewModels()
    private var fileId = ""
    private var fileUrl = ""
    private var fileName = ""
    private var imageUrl = ""
    private var typeStr = ""
    private var industryStr = ""
    private var keywordsStr = ""
    /**
     * Only the value 1 makes a granted permission also request the download info; any other value
     * skips that call.
     */
    private var isNeedGetDownInfo = 1
    private var isComment = 0
    private var openType = 0
    override fun getLayout(): Int {
        return R.layout.activity_contract_download
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.viewModel = contractDownloadViewModel
        mBinding.lifecycleOwner = this
        // If there are no extras, every field keeps its default. A missing key falls back to an
        // empty string or to the integer default shown.
        intent.extras?.let {
            fileId = it.getString("id", "")
            fileUrl = it.getString("fileUrl", "")
            fileName = it.getString("fileName", "")
            imageUrl = it.getString("imageUrl", "")
            typeStr = it.getString("typeStr", "")
            industryStr = it.getString("industryStr", "")
            isNeedGetDownInfo = it.getInt("isNeedGetDownInfo", 1)
            keywordsStr = it.getString("keywordsStr", "")
            isComment = it.getInt("isComment", 0)
            openType = it.getInt("openType", 0)
        }
        // postValue hands the value to the main thread later, so reading these LiveData values
        // right after this call may still return the old ones.
        contractDownloadViewModel.fileUrl.postValue(fileUrl)
        contractDownloadViewModel.fileId.postValue(fileId)
        contractDownloadViewModel.fileName.postValue(fileName)
        // The lookup key is the URL's unique id followed by the file name, so the same URL saved
        // under a different name gives a different key.
        val id = contractDownloadViewModel.getUniqueId(fileUrl) + fileName
        val localPath = contractDownloadViewModel.getExistingFilePath(id, contentResolver)
        // An empty or null path counts as not downloaded. The flag, the stored path and the button
        // label are all derived from this one lookup.
        contractDownloadViewModel.fileHasDownload.postValue(!TextUtils.isEmpty(localPath))
        contractDownloadViewModel.localPath.postValue(if (!TextUtils.isEmpty(localPath)) localPath else "")
        contractDownloadViewModel.btnShow.postValue(if (!TextUtils.isEmpty(localPath)) "打开文件" else "下载")
        contractDownloadViewModel.showLoading.observe(this, Observer {
            if (it) {
                showLoadingDialog("正在处理..")
            } else {
                dismissLoadingDialog()
            }
        })
        // Only true changes the label. False leaves the label unchanged, so this observer never
        // switches it back to the download text.
        contractDownloadViewModel.fileHasDownload.observe(this, Observer {
            if (it) {
                contractDownloadViewModel.btnShow.postValue("打开文件")
            }
        })
        // Any non-null result navigates, using whatever localPath holds at that moment. It passes
        // the same four keys as the already-downloaded branch in btnClick.
        contractDownloadViewModel.contractDownloadData.observe(this, Observer {
            if (it!=null) {
                HiRouter.navigate(
                    "/app/webOfficeActivity",
                    BundleBuilder()
                        .putString("id", fileId)
                        .putString("fileUrl", fileUrl)
                        .putString("localUrl", contractDownloadViewModel.localPath.value)
                        .putString("fileName", fileName)
                        .getBundle()
                )
            }
        })
        contractDownloadViewModel.localPath.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) { }
        })
    }

    override fun initViews() {
        mBinding.navBar.addBackButton {
            finish()
        }

        // 设置字体
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        // 触发字体设置
        FontProxy.applyApp(mBinding.root)
    }

    fun btnClick(v: View) {
        // Taps that come too quickly, as judged by ClickUtils.isFastClick, are ignored, so one
        // burst of taps cannot start several downloads.
        if (ClickUtils.isFastClick()){
           return
        }
        // Comparing with true makes a null value count as not downloaded.
        if(contractDownloadViewModel.fileHasDownload.value==true){
            HiRouter.navigate(
                "/app/webOfficeActivity",
                BundleBuilder()
                    .putString("id", fileId)
                    .putString("fileUrl", fileUrl)
                    .putString("localUrl", contractDownloadViewModel.localPath.value)
                    .putString("fileName", fileName)
                    .getBundle()
            )
            return
        }
        PermissionUtils.requestPermissions(
            this,
            arrayOf(PermissionExt.getStoragePermission()),
            "为了正常下载文件，需要您授予存储权限",
            object :  PermissionUtils.PermissionCallback {
                // The download starts before the info request is sent. Only the granted callback
                // is implemented, so nothing in this activity runs when permission is denied.
                override fun onPermissionsGranted(permissions: List<IPermission>) {
                    contractDownloadViewModel.startDownload(contentResolver)
                    if(isNeedGetDownInfo==1){
                        contractDownloadViewModel.getContractDownloadInfo(fileId,keywordsStr,industryStr,typeStr,imageUrl,isComment)
                    }
                }

            }

        )
    }

    /**
     * Both orientation callbacks call initLand, which checks isLand itself to decide which sizing
     * to apply.
     */
    override fun landscapeScreen() {
        super.landscapeScreen()
        initLand()
    }

    override fun verticalScreen() {
        super.verticalScreen()
        initLand()
    }

    override fun onStart() {
        super.onStart()
        // On tablets the sizes are applied again every time the activity starts.
        if (isTablet()) {
            initLand()
        }
    }

    private fun initLand() {
        // 通过 LayoutParams 动态调整宽高
        val layoutParams = mBinding.imageView2.layoutParams
        val layoutParams1 = mBinding.btnDown.layoutParams

        // For example, in landscape with an activity height of 1200 px the image becomes 400×400
        // and the button 600 wide. In portrait with a width of 1080 px the image is 360×360 and
        // the button fills its parent.
        if (isLand()) {
            // 横屏：图片宽高为屏幕高度的1/3，按钮宽度为屏幕高度的一半
            layoutParams.width = ScreenUtils.getActivityHeightPixels(this) / 3
            layoutParams.height = ScreenUtils.getActivityHeightPixels(this) / 3
            layoutParams1.width = ScreenUtils.getActivityHeightPixels(this) / 2
        } else {
            // 竖屏：图片宽高为屏幕宽度的1/3，按钮宽度铺满
            layoutParams.width = ScreenUtils.getActivityWidthPixels(this) / 3
            layoutParams.height = ScreenUtils.getActivityWidthPixels(this) / 3
            layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // 重新设置宽高
        mBinding.imageView2.layoutParams = layoutParams
        mBinding.btnDown.layoutParams = layoutParams1

    }
}
