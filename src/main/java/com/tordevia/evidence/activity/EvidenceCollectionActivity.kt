/*
 * Shows a stored evidence record or collects a new local file as evidence, depending on whether
 * the intent carries a serialized library bean. In detail mode the media controller plays the
 * record's remote source_url, and the buttons open the certificate or the file download screen. In
 * collect mode the view model is seeded from the path and funType extras and the controller plays
 * the local file. Confirming uploads the file, stores the returned uri and a SHA-256 hash on the
 * model, then uploads the record info. The controller follows the activity lifecycle: it pauses
 * and resumes with it, is released on destroy and gets the first chance at back presses.
 */
package com.tordevia.evidence.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.common.util.SHA256Utils
import com.tordevia.evidence.bean.EvidenceLibraryBean
import com.tordevia.evidence.event.EvidencePublishEvent
import com.tordevia.evidence.viewmodel.EvidenceCollectionViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActivityEvidenceCollectionBinding
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.IOException

public class EvidenceCollectionActivity : BaseBindingActivity<ActivityEvidenceCollectionBinding>() {
    private val viewModel by viewModels<EvidenceCollectionViewModel>()

    public var evenceLibraryBean: EvidenceLibraryBean? = null

    // 将功能类型映射为控制器的展示类型
    private fun getType(): Int {
        // Funtypes 2 and 3 are swapped, 4 is kept and anything else (including null or the default
        // 0) becomes 1; e.g. funType 2 gives view type 3.
        var viewType =1
        if (viewModel.mFunType.get() != null) {
            when (viewModel.mFunType.get()) {
                2 -> viewType = 3
                3 -> viewType = 2
                4 -> viewType = 4
                else -> viewType=1
            }
        }
        return viewType
    }
    override fun getLayout(): Int {
        return R.layout.activity_evidence_collection
    }

    /**
     * 初始化
     */
    override fun initViews() {
        // Any failure to read the extra yields null and selects collect mode; before API 33 a
        // missing extra also ends here, because casting null to the non-null type throws.
        evenceLibraryBean = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("libraryBean", EvidenceLibraryBean::class.java)
            } else {
                intent.getSerializableExtra("libraryBean") as EvidenceLibraryBean
            }
        } catch (e: Throwable) {
            null
        }
        val tvSave = mBinding.tvSave
        tvSave.isSelected = true

        mBinding.vm=viewModel

        mBinding.navBar.addBackButton {
            finish()
        }
        mBinding.navBar.titleView?.setTag(ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.navBar)
        // The layout uses this flag to switch between the detail and collect views.
        mBinding.isDetail = evenceLibraryBean != null
        if (evenceLibraryBean != null) {
            //证据详情
            viewModel.initData(evenceLibraryBean!!)
            mBinding.controller.bindFile(evenceLibraryBean!!.source_url?:"",getType())
        } else {
            viewModel.initData(intent.getStringExtra("path") ?: "",intent.getIntExtra("funType",0),this)
            mBinding.controller.bindFile(viewModel.localPath.get() ?:"",getType())

            // The dialog stays up until user info arrives; a null result falls back to the login
            // service's current user.
            showLoadingDialog()
            viewModel.getUserInfo_2().observe(this) {bean->
                dismissLoadingDialog()
                viewModel.userInfo.set(bean ?:LoginServiceProvider.getUserInfo())
            }
        }

        viewModel.queryUserInfo()
    }

    override fun onBackPressed() {
        // The controller consumes the back press first, for example to leave its own full-screen
        // or overlay state.
        if (mBinding.controller.handleBackPressed()){
            return
        }
        super.onBackPressed()
    }
    override fun initData(bundle: Bundle?) {

    }

    /**
     * 检查证书
     */
    public fun onCheckClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        showLoadingDialog()
        viewModel.getCertificatesBean(evenceLibraryBean?.id.toString()).observe(this, Observer {
            dismissLoadingDialog()

            if (it != null) {
                var fileName: String? = null
                val cert = it.cert
                if (cert != null) {
                    // Keeps the text after the last slash, e.g. "a/b/c.pdf" gives index 3 and
                    // "c.pdf"; with no slash the index is -1 and the whole string is kept.
                    val index = cert.lastIndexOf("/")
                    fileName = cert.substring((index + 1))
                }

                HiRouter.navigateWithBundle(
                    "/app/contractDownloadActivity",
                    BundleBuilder().putString("id", evenceLibraryBean?.id.toString())
                        .putString("fileUrl", it.cert).putString("fileName", fileName)
                        .putInt("isNeedGetDownInfo", 0).bundle
                )

            }
        })
    }

    /**
     * 确认采集
     */
    public fun onConfirmationClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val modelInfo = viewModel.model.get()
        // A label is required; a null model counts as empty and also stops here.
        if (TextUtils.isEmpty(modelInfo?.label)) {
            ToastUtils.showString("请输入文件标签")
            return
        }
        val localPath = viewModel.localPath.get()?:""
        val file=File(localPath)
        if (!file.exists()) {
            ToastUtils.showString("文件不存在")
            return
        }
        showLoadingDialog()
        // The file upload must finish first, because its uri becomes the model's source_url before
        // the info upload. A null result only closes the dialog.
        viewModel.onUploadImage(file).observe(this, Observer {
            dismissLoadingDialog()
            if (it != null) {
                val model = viewModel.model.get()
                model?.source_url = it.uri

                // A second dialog covers hashing and the info upload until its result arrives.
                showLoadingDialog()
                val localPath = viewModel.localPath.get()
                if (!TextUtils.isEmpty(localPath ?: "")) {
                    try {
                        // The file is streamed through SHA-256 to its end. If an IOException
                        // occurs, hash stays unset and the info upload still goes ahead.
                        val digestStr = FileInputStream(file).use { SHA256Utils.toSHA256(it) }
                        viewModel.model.get()?.hash = digestStr
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                viewModel.upLoadInfo().observe(this, Observer { bean ->
                    dismissLoadingDialog()
                    // Only an explicit true closes the screen; false or null keeps it open so the
                    // user can confirm again.
                    if (bean==true) {
                        finish()
                        // finish() only schedules the close, so the publish event is still posted
                        // for listeners.
                        EventBus.getDefault().post(EvidencePublishEvent().also { it.setPublished(true) })
                    }
                })

            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()

        // Frees the controller's player resources after the base teardown.
        mBinding.controller.release()
    }
    /**
     * 下载证据文件
     */
    public fun onDownClick(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Opens the same download screen as the certificate path, with the stored file URL, name
        // and label instead of a certificate.
        HiRouter.navigateWithBundle(
            "/app/contractDownloadActivity",
            BundleBuilder().putString("id", evenceLibraryBean?.id.toString()).putString("fileUrl", evenceLibraryBean?.source_url)
                .putString("fileName", evenceLibraryBean?.file_name).putString("keywordsStr", evenceLibraryBean?.label)
                .putInt("isNeedGetDownInfo", 0).bundle
        )
    }
    
    override fun onPause() {
        super.onPause()
        // Pauses playback while the screen is not in the foreground.
        mBinding.controller.pause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the controller each time the screen returns to the foreground.
        mBinding.controller.resume()
    }

}
