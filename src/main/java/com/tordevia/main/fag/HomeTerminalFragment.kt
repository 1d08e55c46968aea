/*
 * Builds the terminal home screen: a drawer of conversation history, paged function modules, two
 * typewriter welcome lines and an input view whose submitted text opens the chat screen once the
 * user is logged in. initData attaches the three view models to the lifecycle. Each home-data
 * emission resets the welcome text list, restarts the typewriter job and rebuilds the module
 * pages. initViews registers click handlers, stores the two Typewriter objects in
 * viewModel.textViewList and sizes the drawer. Orientation callbacks re-run initLand,
 * initContWidth and initDrawer, so the pages, the drawer width and the visible header follow the
 * new layout.
 */
package com.tordevia.main.fag

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.ext.loadGifDrawable
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.widget.Typewriter
import com.tordevia.log.HiLog
import com.tordevia.main.R
import com.tordevia.main.adapter.HomeTerminalPageAdapter
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentHomeTerminalBinding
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
import com.tordevia.utils.enums.ScreenType
import com.tordevia.utils.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页-终端机
 */
class HomeTerminalFragment : BaseBindFragment<FragmentHomeTerminalBinding>() {
    val viewModel: HomeViewModel by viewModels()
    private val qRcodeViewModel: QrcodeViewModel by viewModels()
    private val terminalViewModel: HomeTerminalViewModel by viewModels()
    /**
     * Holds the coroutine that runs the typewriter sequence; startTypewriterSequence cancels it
     * before replacing it, so a new home-data emission does not leave the previous sequence
     * running.
     */
    private var currentJob: Job? = null

    /**
     * 设置容器宽度
     */
    private fun initContWidth() {
        // The start panel width depends on the channel: TERMINALIPAID picks a fixed dimension,
        // TERMINAL uses half the activity width, and any other channel keeps the width from the
        // layout.
        val channel = ChannelUtils.getChannel()
        if (channel == ChannelEnum.TERMINALIPAID.value) {
            val leftLayoutParmas = mBinding.llDrawStart.layoutParams
            if (isLand()) {
                // A null context makes the when subject null, so a detached fragment falls to the
                // else branch; for example, SCREEN_TYPE_13 gets dp_250 and an unknown type gets
                // dp_158.
                when (context?.let { ScreenUtils.getScreenType(it) }) {
                    ScreenType.SCREEN_TYPE_15 -> {
                        leftLayoutParmas.width =
                            ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_258)
                    }

                    ScreenType.SCREEN_TYPE_13 -> {
                        leftLayoutParmas.width =
                            ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_250)
                    }

                    else -> {
                        leftLayoutParmas.width =
                            ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_158)
                    }
                }
            } else {
                if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value) {
                    leftLayoutParmas.width =
                        ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_258)
                } else {
                    leftLayoutParmas.width =
                        ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_158)
                }
            }
            // Reassigning the params and requesting layout is what makes the changed width take
            // effect on screen.
            mBinding.llDrawStart.layoutParams = leftLayoutParmas
            mBinding.llDrawStart.requestLayout()
        }   else if (channel == ChannelEnum.TERMINAL.value) {
            val leftLayoutParmas = mBinding.llDrawStart.layoutParams
            // For example, an activity width of 1921 px gives 960 px, because integer division
            // drops the odd pixel.
            leftLayoutParmas.width = ScreenUtils.getActivityWidthPixels(requireActivity()) / 2
            mBinding.llDrawStart.layoutParams = leftLayoutParmas
            mBinding.llDrawStart.requestLayout()
        }
        // Resends the ratio for the drawer's current state, 1 when open and 0 when closed, so the
        // container matches the drawer without waiting for a drag.
        val isOpened = mBinding.drawerLayout.isOpen()
        val with = if (isOpened) 1f else 0f
        notifyContainerWithe(with)
    }

    /**
     * 初始化菜单DrawerLayout 横竖屏处理
     */
    private fun initDrawer() {
        // Each branch sets all four views, so after a rotation only one of the landscape and
        // portrait variants stays visible.
        if (isLand()) {
            mBinding.leftMenu.visibility = View.VISIBLE
            mBinding.layoutTerminal.visibility = View.GONE
            mBinding.leftMenuTarget.visibility = View.VISIBLE
            mBinding.header.visibility = View.GONE
        } else {
            mBinding.layoutTerminal.visibility = View.VISIBLE
            mBinding.leftMenu.visibility = View.GONE
            mBinding.leftMenuTarget.visibility = View.GONE
            mBinding.header.visibility = View.VISIBLE
        }
    }

    /**
     * 横屏模式
     */
    private fun initLand() {
        // pageSize is the module count capped at 10: 23 modules give 10, 6 give 6, and a null or
        // empty list gives 0.
        val functionList = viewModel.homeData.value?.moduleList ?: emptyList()
        val pageSize = if ((viewModel.homeData.value?.moduleList?.size ?: 0) > 10) 10
        else viewModel.homeData.value?.moduleList?.size ?: 0
        val functionPages = viewModel.split(functionList, pageSize)
        // The adapter is set only while the child fragment manager has not saved its state. The
        // assignment is posted to the pager's queue, and runCatching swallows any exception it
        // throws.
        if (!childFragmentManager.isStateSaved) {
            mBinding.rlvWelcomeItem.post {
                runCatching {
                    mBinding.rlvWelcomeItem.adapter =
                        HomeTerminalPageAdapter(childFragmentManager, functionPages, lifecycle)
                }
            }
        }
        val indicator = mBinding.pageIndicator
        // The dot count comes from the page count, and the selection is read now, before the
        // posted adapter assignment has run.
        indicator.initTerminalIndicatorDots(functionPages.size, mBinding.rlvWelcomeItem.currentItem)
        // Keeps the selected dot in step with the page the user swipes to.
        mBinding.rlvWelcomeItem.setOnPageListener { position ->
            mBinding.pageIndicator.updateTerminalIndicatorSelection(position)
        }
    }


    /**
     * 向容器发送当前拖动组件的距离值
     * @param ratio
     */
    private fun notifyContainerWithe(ratio: Float) {
        // Runs in lifecycleScope, so the ratio is not delivered once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            withContext(
                Dispatchers.Main,
                HomeTerminalFragmentNotifyContainerWitheClosure1x1(this@HomeTerminalFragment, ratio)
            )
        }
    }

    private fun startTypewriterSequence() {
        stopTypewriterSequence()
        // repeatOnLifecycle starts the block each time the fragment reaches RESUMED and cancels it
        // when the fragment drops below that state, so the sequence restarts on return.
        currentJob = lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                HomeTerminalFragmentStartTypewriterSequenceClosure1x1(this@HomeTerminalFragment)
            )
        }
    }

    private fun stopTypewriterSequence() {
        currentJob?.cancel()
        // If textViewList holds null, nothing is stopped beyond cancelling the job.
        viewModel.textViewList.value?.let { typewriters ->
            for (i in typewriters.indices) {
                typewriters[i].stop()
            }
        }
    }

    companion object {
        fun newInstance() = HomeTerminalFragment()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_terminal
    }

    override fun initData(bundle: Bundle?) {
        // Registering the view models as lifecycle observers lets them react to this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(qRcodeViewModel)
        lifecycle.addObserver(terminalViewModel)
        mBinding.vm = viewModel
        mBinding.terminvm = terminalViewModel
        // Each conversation list is handed to the history view, whose callback closes the drawer.
        viewModel.conversationLiveData.observe(this) {
            it?.let { it1 ->
                mBinding.rvHistory.setHomeConversation(it1, viewModel) {
                    mBinding.drawerLayout.closeDrawer()
                }
            }
        }
        // The top background is a third of the app screen height; for example, 2400 px gives 800
        // px.
        val layoutParams = mBinding.ivTopBg.layoutParams
        layoutParams.height = ScreenUtils.getAppScreenHeight() / 3
        mBinding.ivTopBg.layoutParams = layoutParams
        viewModel.homeData.observe(this) {
            if (it?.welcomeInfo != null) {
                // The list is emptied and then extended twice, giving exactly the title and then
                // the content, each falling back to a string resource. Observers of textList also
                // receive the intermediate lists.
                viewModel.textList.value = emptyList()
                viewModel.textList.value = viewModel.textList.value?.plus(
                    it.welcomeInfo?.title ?: ResUtils.getString(R.string.app_home_welcome_one)
                )
                viewModel.textList.value = viewModel.textList.value?.plus(
                    it.welcomeInfo?.content ?: ResUtils.getString(R.string.app_home_welcome_two)
                )
                // Both text views are cleared before the sequence restarts, so old welcome text
                // does not remain while the new text is typed.
                mBinding.tvWelcomeOne.text = ""
                mBinding.tvWelcomeTwo.text = ""
                startTypewriterSequence()
                mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
            }
            //写死合同文库配置
            val contractTemplate = HomeModuleBean.ModuleBean()
            contractTemplate.name = "合同文库"
            contractTemplate.explain = "专家精研全场景合同模板"
            contractTemplate.resId = R.drawable.ic_home_doc_enter
            contractTemplate.router = "/app/contractTemplate"
            // Puts the fixed contract-library entry at index 2 (or at the end of a shorter list),
            // only when the list does not already hold it.
            it?.moduleList?.let { list ->
                if (list.none { m -> m.router == contractTemplate.router }) {
                    // The add changes the list held in homeData itself, so initLand below and any
                    // later read of moduleList include the entry.
                    list.add(minOf(2, list.size), contractTemplate)
                }
            }
            // Runs on every emission, including ones without welcomeInfo, so the module pages
            // always match the latest data.
            initLand()
        }
        // Only a true value requests a file code; false is ignored.
        viewModel.getUpFileCode.observe(this) {
            if (it) {
                qRcodeViewModel.getUpFileCode()
            }
        }
        // Tasks that need an Activity run here against the host activity.
        terminalViewModel.actProvider.observe(this) { task ->
            task.accept(requireActivity())
        }
        qRcodeViewModel.actProvider.observe(this) { task ->
            task.accept(requireActivity())
        }
        // A null code is ignored; otherwise the popup is shown first and polling starts after it.
        qRcodeViewModel.generateFileCode.observe(this) {
            if (it != null) {
                qRcodeViewModel.showFilePop(it)
                qRcodeViewModel.startPolling()
            }
        }
        // A file uploaded through the QR flow is copied into the home view model, whose observer
        // in initViews passes it to the input view.
        qRcodeViewModel.avatarLiveData.observe(this) { uploadFileBean ->
            viewModel.avatarLiveData.value = uploadFileBean
        }
    }

    override fun initViews() {
        viewModel.closeDrawer.observe(this) {
            if (it) {
                mBinding.drawerLayout.closeDrawer()
            }
        }
        mBinding.ivRecord.onClick {
            openDrawer()
        }
        mBinding.ivContentRecord.onClick {
            openDrawer()
        }
        mBinding.iconBack.setOnClickListener {
            mBinding.drawerLayout.closeDrawer()
        }
        mBinding.leftRecord.setOnClickListener {
            mBinding.drawerLayout.closeDrawer()
        }
        // Opening the drawer reloads conversations, which the observer in initData then puts into
        // the history view.
        mBinding.drawerLayout.setOnDrawerOnpe {
            viewModel.getConversationData()
        }
        // Forwards the drawer's drag ratio to the container while it moves.
        mBinding.drawerLayout.setNotifyWidth {
            notifyContainerWithe(it)
        }
        // The two typewriters wrap tvWelcomeOne and tvWelcomeTwo, in the same order as the title
        // and content entries in textList.
        viewModel.textViewList.value = emptyList()
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeOne))
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeTwo))
        mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
        mBinding.civView.setOnSwitchButtonClickListener(viewModel.onSwitchClickV2)
        viewModel.onCustomEditV2.observe(this) { task ->
            task.accept(mBinding.civView)
        }
        viewModel.actProvider.observe(this) { task ->
            task.accept(requireActivity())
        }
        viewModel.avatarLiveData.observe(this) {
            it?.let { it1 -> mBinding.civView.setUploadFile(it1) }
        }
        viewModel.doAudioContent.observe(this) {
            // Without a login, the login screen opens and the submitted text is dropped.
            if (!LoginServiceProvider.isLoggedIn()) {
                LoginServiceProvider.openLogin(AppUtils.getTopActivity())
                return@observe
            }
            if (!TextUtils.isEmpty(it)) {
                mBinding.civView.resetInput()
                // postValue applies the change later on the main thread, so the value read for
                // fileBean below still holds the attached file when the bundle is built.
                viewModel.avatarLiveData.postValue(null)
                // The bundle carries the question, the current deepThink value and a fixed
                // deepThinkEnable of 1.
                HiRouter.navigateWithBundle(
                    "/app/aiImActivity",
                    BundleBuilder()
                        .putString("question", it)
                        .putInt("deepThink", viewModel.deepThink.get())
                        .putInt("deepThinkEnable", 1)
                        .putSerializable("fileBean", viewModel.avatarLiveData.value)
                        .getBundle()
                )
            }
        }
        // Applies the saved font to the whole view tree before any change from the dialog.
        FontProxy.applyApp(mBinding.root)
        // The chosen value is converted to a string and applied to the tree; ivContentFont below
        // repeats this handler.
        mBinding.ivFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager) {
                FontProxy.applyApp(mBinding.root, it.toString())
                //刷新首页图片，保持选中
                mBinding.rlvWelcomeItem.refresh()
            }
        }
        mBinding.ivContentFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager) {
                FontProxy.applyApp(mBinding.root, it.toString())
                //刷新首页图片，保持选中
                mBinding.rlvWelcomeItem.refresh()
            }
        }
        // Runs after the listeners are set, so the first layout already shows the correct views
        // and drawer width.
        initDrawer()
        initContWidth()
    }

    fun openDrawer() {
        // Same login gate as the submit path: a logged-out user sees the login screen instead of
        // the history drawer.
        if (!LoginServiceProvider.isLoggedIn()) {
            LoginServiceProvider.openLogin(AppUtils.getTopActivity())
            return
        }
        mBinding.drawerLayout.openDrawer()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the light status bar holds whenever this screen returns to
        // the front.
        StatusBarUtils.setStatusBarMode(requireActivity(), "light")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the typewriters so they do not keep writing into views of a destroyed fragment.
        stopTypewriterSequence()
    }

    /**
     * Both orientation callbacks run the same steps, and the file dialog is notified only when it
     * exists.
     */
    override fun verticalScreen() {
        HiLog.logWithTag("baseFragment", "竖屏")
        initLand()
        initContWidth()
        initDrawer()
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
    }

    override fun landscapeScreen() {
        HiLog.logWithTag("baseFragment", "横屏")
        initLand()
        initContWidth()
        initDrawer()
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded unchanged to the home view model, which decides which request
        // codes it handles.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
