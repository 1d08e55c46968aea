/*
 * Hosts a home screen with a welcome header, a module grid, a side drawer of past conversations
 * and an input view whose questions open the AI chat route. Three view models feed it:
 * HomeViewModel supplies the home data, the conversations and the input events; QrcodeViewModel
 * produces file-upload codes and the uploaded file; HomeTerminalViewModel only hands out activity
 * callbacks here. Home data replaces the welcome text, which a Typewriter pair types out only
 * while the fragment is resumed. Question sending and the drawer are both gated on login.
 */
package com.tordevia.main.fag

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.ext.loadGifDrawable
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.widget.Typewriter
import com.tordevia.log.HiLog
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentHomeTerminalGovernmentBinding
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentChildBinding
import com.tordevia.main.fag.front.FontSettingsDialog
import com.tordevia.main.vm.HomeTerminalViewModel
import com.tordevia.main.vm.HomeViewModel
import com.tordevia.main.vm.QrcodeViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.onClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.Serializable

class HomeTerminalGovernmentFragment : BaseBindFragment<FragmentHomeTerminalGovernmentBinding>() {

    /**
     * Holds the typewriter coroutine so a new home-data emission can cancel the running animation
     * before starting another.
     */
    private var currentJob: Job? = null
    internal val viewModel: HomeViewModel by viewModels()
    private val qRcodeViewModel: QrcodeViewModel by viewModels()
    private val terminalViewModel: HomeTerminalViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_home_terminal_government
    }

    private val onDrawListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        // Conversations are reloaded each time the drawer opens, so the history list reflects
        // chats started since the last open.
        override fun onDrawerOpened(drawerView: View) {
            viewModel.getConversationData()
        }

        override fun onDrawerClosed(drawerView: View) {}
        override fun onDrawerStateChanged(newState: Int) {}
    }

    override fun initViews() {
        viewModel.closeDrawer.observe(this) {
            if (it) {
                mBinding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        mBinding.ivContentRecord.onClick {
            openDrawer()
        }

        mBinding.iconBack.setOnClickListener {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        mBinding.drawerLayout.addDrawerListener(onDrawListener)
        // Reset first so a repeated initViews does not append a second pair; the value is then
        // non-null, so both plus calls below take effect.
        viewModel.textViewList.value = emptyList()

        viewModel.textViewList.apply {
            value = value?.plus(Typewriter(mBinding.tvWelcomeOne))
            value = value?.plus(Typewriter(mBinding.tvWelcomeTwo))
        }

        mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
        mBinding.civView.setOnSwitchButtonClickListener(viewModel.onSwitchClickV2)

        // These LiveData carry callbacks that need the input view or the host activity, which the
        // view model does not hold itself.
        viewModel.onCustomEditV2.observe(this) {
            it.accept(mBinding.civView)
        }

        viewModel.actProvider.observe(this) {
            it.accept(requireActivity())
        }

        viewModel.avatarLiveData.observe(this) {
            it?.let {
                mBinding.civView.setUploadFile(it)
            }
        }

        viewModel.doAudioContent.observe(this) {
            // Sending requires login; a logged-out user is sent to login and the question is
            // dropped.
            if (!LoginServiceProvider.isLoggedIn()) {
                LoginServiceProvider.openLogin(AppUtils.getTopActivity())
                return@observe
            }
            if (!TextUtils.isEmpty(it)) {
                mBinding.civView.apply { setEtText(""); resetInput() }
                // postValue applies on a later main-thread pass, so the value read for fileBean
                // below still holds the attached file.
                viewModel.avatarLiveData.postValue(null)
                HiRouter.navigateWithBundle(
                    "/app/aiImActivity",
                    BundleBuilder()
                        .putString("question", it)
                        .putInt("deepThink", viewModel.deepThink.get())
                        .putInt("deepThinkEnable", 1)
                        .putSerializable(
                            "fileBean",
                            viewModel.avatarLiveData.value as Serializable?
                        )
                        .bundle
                )
            }
        }
        mBinding.ivContentFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager) {
                FontProxy.applyApp(mBinding.root, it.toString(), 8)
            }
        }

        // Tablets get 6 columns with 20-unit spacing, other devices 4 columns with 8-unit spacing;
        // edge dividers are drawn on both sides.
        val adapter = mBinding.rvList.grid(if (isTablet() == true) 6 else 4)
            .divider {
                if (isTablet() == true) {
                    setDivider(20, true)
                } else {
                    setDivider(8, true)
                }
                startVisible = true
                endVisible = true
                orientation = DividerOrientation.GRID
            }.setup {
                addType<HomeModuleBean.ModuleBean>(R.layout.item_home_terminal_government_child)
                onBind {
                    val binding = getBindingOrNull<ViewBinding>()
                    // Only rows whose binding is the child item binding are bound; any other
                    // binding is left untouched.
                    if (binding is ItemHomeTerminalGovernmentChildBinding) {
                        val model = getModel<HomeModuleBean.ModuleBean>()
                        mBinding.rvList.bindTerminalGovernmentChild(
                            binding as ItemHomeTerminalGovernmentChildBinding,
                            model
                        )
                    }

                }
            }

        viewModel.homeData.observe(this) {
            // Without welcome info the whole emission is ignored, including its module list.
            if (it == null || it.welcomeInfo == null) return@observe
            // Title and content fall back to the bundled strings when null, so textList always
            // holds exactly two entries in that order.
            viewModel.textList.value = emptyList()
            viewModel.textList.apply {
                value = value?.plus(
                    it.welcomeInfo?.title
                        ?: ResUtils.getString(R.string.app_home_welcome_one)
                )
                value = value?.plus(
                    it.welcomeInfo?.content
                        ?: ResUtils.getString(R.string.app_home_welcome_two)
                )
            }
            // Clearing before restarting keeps the new text from being typed after leftover
            // characters.
            mBinding.tvWelcomeOne.text = ""
            mBinding.tvWelcomeTwo.text = ""
            startTypewriterSequence()
            mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
            // The first 7 modules go to the function view and the rest to the grid: with 10
            // modules, 7 go to the header and 3 to the grid; with exactly 7, the grid gets an
            // empty list; with 6 or fewer, all go to the header.
            if (it.moduleList.size > 6) {
                mBinding.viewFunction.setModules(it.moduleList.subList(0, 7))
                adapter.models = it.moduleList.subList(7, it.moduleList.size)
            } else {
                mBinding.viewFunction.setModules(it.moduleList)
            }

        }

        viewModel.getUpFileCode.observe(this) {
            // Comparing with true also treats a null emission as no request.
            if (it == true){
                qRcodeViewModel.getUpFileCode()
            }
        }

        terminalViewModel.actProvider.observe(this) {
            it.accept(requireActivity())
        }

        qRcodeViewModel.actProvider.observe(this) {
            it.accept(requireActivity())
        }

        // A non-null code is shown in the file popup and polling starts right after, presumably to
        // detect when the upload completes.
        qRcodeViewModel.generateFileCode.observe(this) {
            if (it != null) {
                qRcodeViewModel.showFilePop(it)
                qRcodeViewModel.startPolling()
            }
        }

        // Files uploaded through the code flow land in the same attachment LiveData that the
        // question bundle reads.
        qRcodeViewModel.avatarLiveData.observe(this) {
            viewModel.avatarLiveData.value = it
        }
        initContWidth()
        FontProxy.applyApp(mBinding.root, fontSpace = 8)

    }


    override fun initData(savedInstanceState: Bundle?) {
        // Registering the view models as lifecycle observers lets them react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(qRcodeViewModel)
        lifecycle.addObserver(terminalViewModel)
        mBinding.vm = viewModel
        mBinding.terminvm = terminalViewModel

        viewModel.conversationLiveData.observe(this) {
            it?.let {
                mBinding.rvHistory.setHomeConversation(it, viewModel) {
                    mBinding.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        }
    }

    override fun verticalScreen() {
        HiLog.log("baseFragment", "竖屏")
        // The file sheet, if shown, is re-laid out for either orientation.
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
    }

    override fun landscapeScreen() {
        HiLog.log("baseFragment", "横屏")
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Activity results are forwarded so the view model can consume picker or upload results.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listener added in initViews and halts any typing still in progress.
        mBinding.drawerLayout.removeDrawerListener(onDrawListener)
        stopTypewriterSequence()
    }

    /**
     * 设置左侧开始区域宽度
     */
    private fun initContWidth() {
        mBinding.llDrawStart.layoutParams = mBinding.llDrawStart.layoutParams.apply {
            // The drawer's start panel is set to half the activity width.
            width = ScreenUtils.getActivityWidthPixels(activity) / 2
        }
    }

    /**
     * 开启打字机
     */
    private fun startTypewriterSequence() {
        // Cancelling first stops two animations from writing into the same text views.
        stopTypewriterSequence() // 停止之前的动画

        currentJob = lifecycleScope.launch {
            // The block runs each time the lifecycle reaches RESUMED and is cancelled when it
            // drops below, so typing pauses in the background and restarts on return.
            repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                HomeTerminalGovernmentFragmentStartTypewriterSequenceClosure1x1(this@HomeTerminalGovernmentFragment)
            )
        }
    }

    /**
     * 停止打字机
     */
    private fun stopTypewriterSequence() {
        currentJob?.cancel()
        // Cancelling the job alone may not halt the Typewriter instances, so each is also stopped.
        viewModel.textViewList.value?.forEach { it.stop() } // 停止所有 Typewriter
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarMode(requireActivity(), "light")
    }

    companion object {
        fun newInstance(): HomeTerminalGovernmentFragment {
            return HomeTerminalGovernmentFragment()
        }
    }

    /**
     * Public entry point for opening the history drawer; logged-out users get the login screen
     * instead.
     */
    fun openDrawer() {
        if (!LoginServiceProvider.isLoggedIn()){
            LoginServiceProvider.openLogin(AppUtils.getTopActivity())
            return
        }
        mBinding.drawerLayout.openDrawer(GravityCompat.START)
    }
}
