/*
 * Shows a four-column grid of evidence-capture functions; each tap asks for that function's
 * permissions and, once they are granted, calls queryUserInfo with true. The tapped item is kept
 * in funItemBean so that the showEquityBuy observer can act on it later: type 1 opens a
 * subscription prompt, and type 2 routes to the stored item's router with its funType. User info
 * is queried again on every resume and after a successful EvidencePublishEvent, which depends on
 * the EventBus registration made in initData and removed in onDestroy. The container width is
 * recomputed on each orientation change.
 */
package com.tordevia.evidence

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.base.library.adapter.DefaultAdapter
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.dialog.TipDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.PermissionExt
import com.tordevia.base.utils.PermissionUtils
import com.tordevia.evidence.bean.ItemFunEvidence
import com.tordevia.evidence.event.EvidencePublishEvent
import com.tordevia.evidence.item.EvidenceFunItem
import com.tordevia.evidence.viewmodel.EvidenceEnterViewModel
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ClickUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.bellavex.evidence.R
import com.bellavex.evidence.databinding.ActEvidenceEnterBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EvidenceEnterActivity : BaseBindingActivity<ActEvidenceEnterBinding>() {
    private val viewModel: EvidenceEnterViewModel by viewModels()

    //功能列表数据
    private var funListData: MutableList<ItemFunEvidence> = ArrayList()

    //操作项中存储的功能点击跳转对象
    private var funItemBean: ItemFunEvidence? = null

    //功能列表适配器
    private var mAdapter: DefaultAdapter? = null
    override fun getLayout(): Int {
        return R.layout.act_evidence_enter
    }

    override fun initData(bundle: Bundle?) {
        //初始化EventBus
        EventBus.getDefault().register(this)
        // Registers the view model as a lifecycle observer so that it receives this activity's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.setTag(ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20))
        FontProxy.applyApp(mBinding.navBar)
        mBinding.viewModel = viewModel
        mBinding.lifecycleOwner = this
        //功能列表
        funListData.add(
            ItemFunEvidence(
                R.mipmap.ic_evidence_fun_picture,
                "拍照取证",
                "/evidence/evidenceTakeProofActivity",
                1
            )
        )
        funListData.add(
            ItemFunEvidence(
                R.mipmap.ic_evidence_record_mp4,
                "录像取证",
                "/evidence/ConfirmationEvidenceCollectionActivity",
                3
            )
        )
        funListData.add(
            ItemFunEvidence(
                R.mipmap.ic_evidence_record_audio,
                "录音取证",
                "/evidence/ConfirmationEvidenceCollectionActivity",
                2
            )
        )
        funListData.add(
            ItemFunEvidence(
                R.mipmap.ic_evidence_record_screen,
                "录屏取证",
                "/evidence/ConfirmationEvidenceCollectionActivity",
                4
            )
        )
        // Four spans with four items puts every function on a single row.
        var manager = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        mBinding.rlvFun.setLayoutManager(manager) //设置布局管理器
        mAdapter = DefaultAdapter(this)
        mBinding.rlvFun.setAdapter(mAdapter)
        for (itemBean in funListData) {
            // Each item gets its own listener that captures its own itemBean, so a tap always
            // refers to the bean behind that cell.
            val item: DefaultAdapter.BaseItem = EvidenceFunItem(itemBean)
            item.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View) {
                    this@EvidenceEnterActivity.funItemBean = itemBean
                    var permissions: Array<IPermission>
                    var funTips = ""
                    // The else branch catches funType 4 and any other value, asking only for
                    // storage. For example, the video item (funType 3) asks for storage, camera
                    // and record-audio permissions.
                    when (itemBean.getFunType()) {
                        1 -> {
                            funTips = "为了能正常使用拍照取证功能，需要获取您的相机、存储权限"
                            permissions = arrayOf(
                                PermissionExt.getStoragePermission(),
                                PermissionLists.getCameraPermission()
                            )
                        }

                        2 -> {
                            funTips = "为了能正常使用录音取证功能，需要获取您的麦克风和存储权限"
                            permissions = arrayOf(
                                PermissionLists.getRecordAudioPermission(), PermissionExt.getStoragePermission()
                            )
                        }

                        3 -> {
                            funTips = "为了能正常使用录像取证功能，需要获取您的相机、麦克风和存储权限"
                            permissions = arrayOf(
                                PermissionExt.getStoragePermission(),
                                PermissionLists.getCameraPermission(),
                                PermissionLists.getRecordAudioPermission()
                            )
                        }

                        else -> {
                            funTips = "为了能正常使用录屏取证功能，需要获取您的存储权限"
                            permissions = arrayOf(PermissionExt.getStoragePermission())
                        }
                    }
                    // Only the granted path is handled, so a refused permission leaves the screen
                    // unchanged apart from funItemBean having been set.
                    PermissionUtils.requestPermissions(this@EvidenceEnterActivity, permissions, funTips, object : PermissionUtils.PermissionCallback {
                                override fun onPermissionsGranted(permissions: List<IPermission>) {
                                    //判断是否权益过期
                                    viewModel.queryUserInfo(true, this@EvidenceEnterActivity)
                                }
                            })
                }
            })
            mAdapter?.addItem(item)
        }
        // Any value other than 1 or 2, including null, is ignored.
        viewModel.showEquityBuy.observe(this) { type: Int? ->
            if (type == 1) {
                equityPop()
            } else if (type == 2) {
                funItemBean?.let { item ->
                    HiRouter.navigateWithBundle(item.router, BundleBuilder().putInt("funType", item.funType).bundle)
                }
            }
        }
        initWidth()
    }

    /**
     * The prompt is built with cancelable(false). Its "订阅会员" button goes through openEquity with a
     * null view, so the fast-click guard applies there as well.
     */
    private fun equityPop() {
        TipDialog(this@EvidenceEnterActivity)
                .title("温馨提示")
                .message("免费试用已结束，订阅会员即可解锁无限使用！")
                .cancelable(false)
                .navButton("取消") {
                }
                .positiveButton("订阅会员") {
                    openEquity(null)
                }
                .show()
    }

    /**
     * 菜单跳转
     */
    fun jumpEvidenceLibrary(v: View) {
        // The fast-click guard drops repeated taps so the same page is not opened twice.
        if (ClickUtils.isFastClick()) {
            return
        }
        val label = "/evidence/EvidenceLibraryListActivity"
        HiRouter.navigateToUrl(label)
    }

    /**
     * 跳转到证据人信息页面
     */
    fun jumpIdCard(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Passes the view model's current realName and idCard values so the identity page can show
        // what is already stored.
        HiRouter.navigateWithBundle(
            "/evidence/IdentityInformationActivity",
            BundleBuilder().putString(
                "realName",
                viewModel.realName.get()
            ).putString("idCard", viewModel.idCard.get()).bundle
        )
    }

    /**
     * 跳转到证据取证使用介绍
     */
    fun jumpUserIntro(v: View) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val label = "/evidence/evidenceUseIntroActivity"
        HiRouter.navigateToUrl(label)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen with false; the tap path uses true.
        viewModel.queryUserInfo(false, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData, so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 跳转到会员订阅页面
     *
     * @param v
     */
    fun openEquity(v: View?) {
        if (ClickUtils.isFastClick()) {
            return
        }
        HiRouter.navigateToUrl("/app/vipMealActivity")
    }

    /**
     * 证据发布成功后刷新用户信息
     * @param event
     */
    @Subscribe
    fun updateEval(event: EvidencePublishEvent) {
        // Failed publishes are ignored and trigger no refresh.
        if (event.isSuccess) {
            viewModel.queryUserInfo(false, this)
        }
    }

    override fun verticalScreen() {
        super.verticalScreen()
        // Recomputes the width after the base class handles the switch to portrait.
        initWidth()
    }

    override fun landscapeScreen() {
        super.landscapeScreen()
        // Recomputes the width after the base class handles the switch to landscape.
        initWidth()
    }

    /**
     * In landscape the container takes 80% of the activity width, truncated by toInt; for example,
     * 2000 px gives 1600 px. In portrait it takes the full width. The layoutParams are reassigned
     * so the change is applied.
     */
    private fun initWidth() {
        if(isLand()) {
            mBinding.llContainer.layoutParams =
                mBinding.llContainer.layoutParams.apply {
                    width = (ScreenUtils.getActivityWidthPixels(this@EvidenceEnterActivity) * 0.8).toInt()
                }
        } else {
            mBinding.llContainer.layoutParams =
                mBinding.llContainer.layoutParams.apply {
                    width = (ScreenUtils.getActivityWidthPixels(this@EvidenceEnterActivity))
                }
        }
        // Exposes the orientation to the layout binding so it can adapt alongside the width
        // change.
        mBinding.isLand = isLand()
    }
}
