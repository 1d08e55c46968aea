/*
 * Builds a home screen that shows typed-out welcome text, a set of feature modules, a conversation
 * history drawer and a chat input. Three fragment-scoped view models feed it through LiveData
 * observers. A homeData update refills the welcome lines, adds a contract library module and
 * rebuilds the module area. Input text or a picked file leads to the chat screen, but only once
 * the user is logged in. The same layout steps run at setup and again after each orientation
 * change, and the typewriter coroutine only runs while the fragment is RESUMED.
 */
package com.tordevia.main.fag

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.ext.loadGifDrawable
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.widget.Typewriter
import com.tordevia.log.HiLog
import com.tordevia.main.R
import com.tordevia.main.adapter.HomePageAdapter
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidBinding
import com.tordevia.main.databinding.ItemHomeIpaidWelcomeBinding
import com.tordevia.main.fag.front.FontSettingsDialog
import com.tordevia.main.vm.HomeTerminalViewModel
import com.tordevia.main.vm.HomeViewModel
import com.tordevia.main.vm.QrcodeViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.onClick
import com.tordevia.utils.enums.ScreenType
import com.tordevia.main.fag.bindIpaidWelcome
import com.tordevia.main.fag.initIndicatorDots
import com.tordevia.main.fag.isTerminalChannel
import com.tordevia.main.fag.setHomeConversation
import com.tordevia.main.fag.updateIndicatorSelection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The binding's vm and terminvm variables are set in initData, so layout bindings to either view
 * model only take effect after that call.
 */
class HomeTerminalIPaidFragment : BaseBindFragment<FragmentHomeTerminalIpaidBinding>() {

    internal val viewModel: HomeViewModel by viewModels()

    /**
     * Holds the typewriter coroutine so a new welcome sequence or onDestroy can cancel the
     * previous one.
     */
    private var currentJob: Job? = null

    private val qRcodeViewModel : QrcodeViewModel by viewModels()

    private val terminalViewModel : HomeTerminalViewModel by viewModels()

    override fun getLayout(): Int {
        return R.layout.fragment_home_terminal_ipaid
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The three view models are registered as lifecycle observers, so they follow this
        // fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(qRcodeViewModel)
        lifecycle.addObserver(terminalViewModel)
        mBinding.vm = viewModel
        mBinding.terminvm = terminalViewModel
        // Null conversation values are ignored; the callback passed to setHomeConversation closes
        // the drawer.
        viewModel.conversationLiveData.observe(this) {
            if (it != null) {
                mBinding.rvHistory.setHomeConversation(it, viewModel) {
                    mBinding.drawerLayout.closeDrawer()
                }
            }
        }
        viewModel.homeData.observe(this) {
            if (it != null && it.welcomeInfo != null) {
                // The list is reset and then gets two entries, title first and content second. A
                // missing title or content falls back to a string resource, so with title "Hi" and
                // no content the list becomes ["Hi", default second welcome string].
                viewModel.textList.value = emptyList()
                viewModel.textList.value = viewModel.textList.value?.plus(it.welcomeInfo?.title?:ResUtils.getString(R.string.app_home_welcome_one))
                viewModel.textList.value = viewModel.textList.value?.plus(it.welcomeInfo?.content?:ResUtils.getString(R.string.app_home_welcome_two))
                // Both welcome views are blanked before the sequence starts, so text from an
                // earlier emission does not stay on screen.
                mBinding.tvWelcomeOne.text = ""
                mBinding.tvWelcomeTwo.text = ""
                startTypewriterSequence()
                mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
            }
            val contractBean = HomeModuleBean.ModuleBean().also {
                it.name = "合同文库"
                it.explain = "专家精研全场景合同"
                it.resId = R.drawable.ic_home_doc_enter
                it.router = "/app/contractTemplate"
            }
            // The contract entry is inserted at index 2 (or at the end of a shorter list), only
            // when the list does not already hold it. The insert runs on every homeData emission,
            // even when welcomeInfo is null.
            it?.moduleList?.let { list ->
                if (list.none { m -> m.router == contractBean.router }) {
                    list.add(minOf(2, list.size), contractBean)
                }
            }
            // moduleList has just been changed in place, and initLand reads that same list through
            // viewModel.homeData.value, so the contract entry shows up in the grid or pages.
            initLand()
        }

        // A true value asks the QR code view model for an upload code; false does nothing.
        viewModel.getUpFileCode.observe(this){
            if (it){
                qRcodeViewModel.getUpFileCode()
            }
        }

        terminalViewModel.actProvider.observe(this){
            it.accept(requireActivity())
        }

        qRcodeViewModel.actProvider.observe(this) {
            it.accept(requireActivity())
        }
        // A non-null code shows the file popup and starts polling, in that order.
        qRcodeViewModel.generateFileCode.observe(this) {
            if (it!=null) {
                qRcodeViewModel.showFilePop(it)
                qRcodeViewModel.startPolling()
            }
        }
        // The avatar from the QR flow is copied into the home view model, whose observer passes it
        // to the input view as the upload file.
        qRcodeViewModel.avatarLiveData.observe(this) {
            viewModel.avatarLiveData.value = it
        }
    }

    override fun initViews() {
        // isTablet() is compared with false, so only a definite false hides the title; a null
        // result leaves it visible.
        if(isTablet() == false){
            mBinding.tvTitle.visibility = View.GONE
        }
        viewModel.closeDrawer.observe(this){
            if (it)mBinding.drawerLayout.closeDrawer()
        }
        mBinding.ivRecord.onClick { openDrawer() }
        mBinding.flRecord.onClick { openDrawer() }
        mBinding.iconBack.setOnClickListener {
            mBinding.drawerLayout.closeDrawer()
        }
        mBinding.leftRecord.setOnClickListener {
            mBinding.drawerLayout.closeDrawer()
        }
        // Conversation data is reloaded each time the drawer opens, and the conversationLiveData
        // observer then rebinds the history list.
        mBinding.drawerLayout.setOnDrawerOnpe {
            viewModel.getConversationData()
        }
        // The value the drawer reports is passed on as a float to resize the content container
        // while the drawer moves.
        mBinding.drawerLayout.setNotifyWidth {
            notifyContainerWithe(it.toFloat())
        }
        // Typewriter order matches textList order: the first wraps tvWelcomeOne and the second
        // wraps tvWelcomeTwo.
        viewModel.textViewList.value = emptyList()
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeOne))
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeTwo))
        mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
        mBinding.civView.setOnSwitchButtonClickListener(viewModel.onSwitchClickV2)
        viewModel.onCustomEditV2.observe(this){
            it.accept(mBinding.civView)
        }

        viewModel.actProvider.observe(this) {
            it.accept(requireActivity())
        }

        viewModel.avatarLiveData.observe(this) {
            if (it!=null) {
                mBinding.civView.setUploadFile(it)
            }
        }

        // A user who is not logged in is sent to login and the text is dropped; empty text is
        // ignored.
        viewModel.doAudioContent.observe(this) {
            if (!LoginServiceProvider.isLoggedIn()) {
                LoginServiceProvider.openLogin(AppUtils.getApp())
            } else {
                if (!TextUtils.isEmpty(it)) {
                    mBinding.civView.apply { setEtText(""); resetInput() }
                    // postValue only applies on a later main-thread pass, so avatarLiveData.value
                    // read below for fileBean still holds the attached file when the bundle is
                    // built.
                    viewModel.avatarLiveData.postValue(null)
                    HiRouter.navigate(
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
        }
        FontProxy.applyApp(mBinding.root)
        // Both font buttons open the same dialog; the chosen value is applied to the whole view
        // tree and the pager is refreshed so its pages pick up the new font.
        mBinding.ivFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager){
                FontProxy.applyApp(mBinding.root,it.toString())
                mBinding.rlvWelcomeItem.refresh()
            }
        }
        mBinding.ivContentFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager){
                FontProxy.applyApp(mBinding.root,it.toString())
                mBinding.rlvWelcomeItem.refresh()
            }
        }

        // Column spacing is 24dp on SCREEN_TYPE_15 and 16dp otherwise, including when context is
        // null.
        val spacing = if(context?.let { ScreenUtils.getScreenType(it) } == ScreenType.SCREEN_TYPE_15){
            ResUtils.dp2px(24f)
        }else{
            ResUtils.dp2px(16f)
        }

        mBinding.rvList.addItemDecoration(
            GridDividerItemDecoration(
                ResUtils.dp2px(16f),
                spacing,
                0
            )
        )
        initDrawer()
        initContWidth()
        initLayoutCustom()
    }

    /**
     * Sets the drawer start panel width from orientation and screen type, then syncs the container
     * with the drawer's current state: 1f when open, 0f when closed.
     */
    private fun initContWidth(){
        val layoutParams  = mBinding.llDrawStart.layoutParams
        if(isLand()){
            when(context?.let { ScreenUtils.getScreenType(it) }){
                ScreenType.SCREEN_TYPE_15->{
                    layoutParams.width = ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_263)
                }
                ScreenType.SCREEN_TYPE_13->{
                    ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_255)
                }
                else->{
                    layoutParams.width = ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_263)
                }
            }
        }else{
            layoutParams.width = ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_263)
        }
        mBinding.llDrawStart.layoutParams = layoutParams
        mBinding.llDrawStart.requestLayout()
        notifyContainerWithe(if(mBinding.drawerLayout.isOpen)1f else 0f)
    }

    /**
     * Landscape shows the left menu, the module grid and the tip row and hides the terminal layout
     * and header; portrait does the reverse.
     */
    private fun initDrawer(){
        if(isLand()){
            mBinding.leftMenu.visibility = View.VISIBLE
            mBinding.layoutTerminal.visibility = View.GONE
            mBinding.leftMenuTarget.visibility = View.VISIBLE
            mBinding.header.visibility = View.GONE
            mBinding.rvList.visibility = View.VISIBLE
            mBinding.llTip.visibility = View.VISIBLE
        }else{
            mBinding.layoutTerminal.visibility = View.VISIBLE
            mBinding.leftMenu.visibility = View.GONE
            mBinding.leftMenuTarget.visibility = View.GONE
            mBinding.header.visibility = View.VISIBLE
            mBinding.rvList.visibility = View.GONE
            mBinding.llTip.visibility = View.GONE
        }
    }
    /**
     * In landscape the modules go into a grid; otherwise they are split into ViewPager pages with
     * dot indicators.
     */
    private fun initLand(){
        if (isLand()){
            // 横屏后，使用RecycleView 分发数据模块
            mBinding.rvList.grid(if (isLand()) 4 else 2).setup {
                addType<HomeModuleBean.ModuleBean>(R.layout.item_home_ipaid_welcome)
                onBind {
                    when(val binding = getBinding<ViewBinding>()){
                        is ItemHomeIpaidWelcomeBinding->{
                            mBinding.rvList.bindIpaidWelcome(binding,getModel())
                        }
                    }
                }
            }.models = viewModel.homeData.value?.moduleList
        }else{
            // 切割数据源，每页（手机6个、平板10个）绑定到ViewPager
            val pageSize = if (isTablet()==true)10 else 6
            val sourceList = viewModel.homeData.value?.moduleList ?: emptyList()
            // The size passed to split is the whole list size when it fits in one page, else
            // pageSize. For example, 4 modules on a phone give 4 and 14 modules on a tablet give
            // 10.
            val chunkedList = viewModel.split(sourceList, if (viewModel.homeData.value?.moduleList?.size?:0 <= pageSize)viewModel.homeData.value?.moduleList?.size?:0 else pageSize)
            // The adapter takes childFragmentManager, so it is only built while that manager has
            // not saved its state. post defers the assignment to the view's message queue, and
            // runCatching discards any failure raised there.
            if (!childFragmentManager.isStateSaved) {
                mBinding.rlvWelcomeItem.apply {
                    post {
                        runCatching {
                            adapter = HomePageAdapter(childFragmentManager, chunkedList,lifecycle)
                        }
                    }
                }
            }
            val indicatorContainer: LinearLayout = mBinding.pageIndicator
            // One dot is created per page, with the pager's current item selected; page changes
            // move the selection.
            indicatorContainer.initIndicatorDots(chunkedList.size,mBinding.rlvWelcomeItem.currentItem)
            mBinding.rlvWelcomeItem.setOnPageListener { position ->
                indicatorContainer.updateIndicatorSelection(position)
            }
        }
    }
    /**
     * Adjusts the logo padding, the top background image and the top block to the current
     * orientation and screen.
     */
    private fun initLayoutCustom(){
        // 设置logo样式
        mBinding.layoutLogo.setPadding(0, ResUtils.dp2px(if (isLand()) 16f else 32f),0,ResUtils.dp2px(16f))
        // 设置背景图大小
        val layoutParamsBg = mBinding.ivTopBg.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsBg.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsBg.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsBg.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsBg.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        // The background takes a third of the activity height, so 1800 px gives 600 px, and FIT_XY
        // stretches the image to that box.
        layoutParamsBg.height = (ScreenUtils.getActivityHeightPixels(activity) * 1.0/3).toInt()
        mBinding.ivTopBg.layoutParams = layoutParamsBg
        mBinding.ivTopBg.scaleType = ImageView.ScaleType.FIT_XY
        // 设置块大小
        val layoutParamsBV = mBinding.vTopBg.layoutParams as ConstraintLayout.LayoutParams
        layoutParamsBV.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsBV.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsBV.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParamsBV.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        // The top block is 32dp tall on the terminal channel and 24dp otherwise.
        layoutParamsBV.height = if (isTerminalChannel()) ResUtils.dp2px(32f) else ResUtils.dp2px(24f)
        mBinding.vTopBg.layoutParams = layoutParamsBV
    }
    companion object {
        fun newInstance(): HomeTerminalIPaidFragment {
           return HomeTerminalIPaidFragment()
       }
    }


    /**
     * Runs applyContainerWithe on the main dispatcher within lifecycleScope, so calls from drawer
     * callbacks are tied to the fragment lifecycle.
     */
    private fun notifyContainerWithe(slideOffset: Float) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main){
                applyContainerWithe(slideOffset)
            }
        }
    }

    /**
     * Cancelling first keeps two sequences from writing into the same text views.
     * repeatOnLifecycle restarts runTypewriterSequence each time the fragment reaches RESUMED and
     * cancels it when the fragment leaves that state.
     */
    private fun startTypewriterSequence() {
        stopTypewriterSequence() // 停止之前的任务

        currentJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) { // 仅在 RESUMED 状态下执行
                runTypewriterSequence(this)
            }
        }
    }

    /**
     * Cancelling the job alone leaves the Typewriter objects running, so each one is also stopped.
     */
    private fun stopTypewriterSequence() {
        currentJob?.cancel() // 取消整个任务链
        viewModel.textViewList.value?.forEach {
            it.stop() // 确保所有动画停止
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTypewriterSequence() // 确保销毁时停止
    }

    /**
     * The light status bar mode is set again on every resume, so a change made by another screen
     * does not carry over.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarMode(requireActivity(), "light")
    }
    /**
     * Both orientation callbacks rebuild the module area, drawer width, visibility and layout
     * sizes in the same order; sheetFileDialog is only adjusted when it exists.
     */
    override fun landscapeScreen() {
        HiLog.log("baseFragment","横屏")
        initLand()
        initContWidth()
        initDrawer()
        initLayoutCustom()
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
    }

    override fun verticalScreen() {
        HiLog.log("baseFragment","竖屏")
        initLand()
        initContWidth()
        initDrawer()
        initLayoutCustom()
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to the home view model after the base handling.
        viewModel.onActivityResult(requestCode,resultCode,data)
    }

    /**
     * The drawer opens only for a logged-in user; otherwise the login screen opens and the drawer
     * stays shut.
     */
    fun openDrawer() {
        if (!LoginServiceProvider.isLoggedIn()){
            LoginServiceProvider.openLogin(AppUtils.getApp())
        }else{
            mBinding.drawerLayout.openDrawer()
        }
    }
}
