/*
 * Hosts a home screen that types two welcome lines, shows a module grid, and keeps a history
 * drawer and an input view that sends questions on to a chat route. Three fragment-scoped view
 * models are fed through LiveData observers: the home model's getUpFileCode flag starts a fetch in
 * the QR-code model, whose generated code opens a popup and starts polling, and whose avatar is
 * copied back into the home model and then into the input view. homeData fills the welcome text
 * list and the modules, and startTypewriterSequence pairs that list by index with the Typewriter
 * list built in initViews. The orientation helpers initLand, initDrawer, initContWidth and
 * initLayoutCustom run on setup and again on each landscape or portrait callback.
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
import androidx.viewbinding.ViewBinding
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.tordevia.base.ext.loadGifDrawable
import com.tordevia.base.component.BaseBindFragment
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.widget.Typewriter
import com.tordevia.log.HiLog
import com.tordevia.main.R
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidGovernmentBinding
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentPiadChildBinding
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

class HomeTerminalIpaidGovernmentFragment : BaseBindFragment<FragmentHomeTerminalIpaidGovernmentBinding>() {
    internal val viewModel:HomeViewModel by viewModels()
    private val qRcodeViewModel:QrcodeViewModel by viewModels()
    private val terminalViewModel:HomeTerminalViewModel by viewModels()
    override fun getLayout(): Int {
        return R.layout.fragment_home_terminal_ipaid_government
    }

    override fun initData(bundle: Bundle?) {

        // Registering the view models as lifecycle observers lets them react to this fragment's
        // lifecycle; vm and terminvm expose two of them to the layout's data binding.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(qRcodeViewModel)
        lifecycle.addObserver(terminalViewModel)
        mBinding.vm = viewModel
        mBinding.terminvm = terminalViewModel

        // Null emissions are skipped; the lambda handed to setHomeConversation closes the drawer.
        viewModel.conversationLiveData.observe(this){
            if (it!=null){
                mBinding.rvHistory.setHomeConversation(it,viewModel){
                    mBinding.drawerLayout.closeDrawer()
                }
            }
        }

        // Only a true value starts the file-code fetch; false and null are ignored.
        viewModel.getUpFileCode.observe(this){
            if (it==true){
                qRcodeViewModel.getUpFileCode()
            }
        }

        // Each emitted callback needs the host activity; requireActivity() throws if the fragment
        // is not attached when the value arrives.
        terminalViewModel.actProvider.observe(this){
            it.accept(requireActivity())
        }

        qRcodeViewModel.actProvider.observe(this){
            it.accept(requireActivity())
        }
        // A non-null code both shows the file popup and starts polling, in that order.
        qRcodeViewModel.generateFileCode.observe(this){it->
            if (it!=null){
                qRcodeViewModel.showFilePop(it)
                qRcodeViewModel.startPolling()
            }
        }
        // Copying the avatar into the home model reaches the avatarLiveData observer in initViews,
        // which passes it to civView.
        qRcodeViewModel.avatarLiveData.observe(this){
            viewModel.avatarLiveData.value = it
        }

        // Spacing is 12 on tablets and 8 otherwise, with start and end edges drawn so outer cells
        // get the same gap; column counts come from initLand.
        mBinding.rvList.divider {
            if (isTablet()==true) {
                setDivider(12, true)
            }else{
                setDivider(8, true)
            }
            startVisible = true
            endVisible = true
            orientation = DividerOrientation.GRID
        }.setup {
            addType<HomeModuleBean.ModuleBean>(R.layout.item_home_terminal_government_piad_child)
            onBind {
                // The binding may be null or of another type, so the is-check skips binding in
                // those cases.
                val binding = getBindingOrNull<ViewBinding>()
                if (binding is ItemHomeTerminalGovernmentPiadChildBinding) {
                    mBinding.rvList.bindTerminalGovernmentPaidChild(binding, getModel(), viewModel)
                }
            }
        }.apply {

            // Observed inside apply so that models refers to the grid's adapter, which receives
            // only modules after the first seven.
            viewModel.homeData.observe(this@HomeTerminalIpaidGovernmentFragment){
                if (it!=null&&it.welcomeInfo!=null){
                    // The list is rebuilt from empty as title then content, each with a string
                    // fallback; e.g. title null and content "Hi" gives [app_home_welcome_one text,
                    // "Hi"].
                    viewModel.textList.value = emptyList()
                    viewModel.textList.value = viewModel.textList.value?.plus(it.welcomeInfo?.title?:ResUtils.getString(R.string.app_home_welcome_one))
                    viewModel.textList.value = viewModel.textList.value?.plus(it.welcomeInfo?.content?:ResUtils.getString(R.string.app_home_welcome_two))
                    // Both views are blanked before the typewriters restart, so old text is not
                    // left in place.
                    mBinding.tvWelcomeOne.text = ""
                    mBinding.tvWelcomeTwo.text = ""
                    startTypewriterSequence()
                    mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
                    // With more than six modules the first seven go to the function views and the
                    // rest to the grid; e.g. 10 modules give 7 in the header and indices 7 to 9 in
                    // the grid. With six or fewer, everything goes to viewFunction and the grid
                    // models are left as they were.
                    if (it.moduleList.size>6){
                        mBinding.viewFunction.setModules(it.moduleList.subList(0,7))
                        mBinding.viewFunctionLand.setModules(it.moduleList.subList(0,7))
                        models = it.moduleList.subList(7,it.moduleList.size)
                    }else{
                        mBinding.viewFunction.setModules(it.moduleList)
                    }
                }
            }
        }
    }

    /**
     * Column counts are 11 in landscape, 6 on a portrait tablet and 4 on a portrait phone;
     * decorations are invalidated so dividers are recomputed for the new count.
     */
    private fun initLand(){
        if (isLand()){
            mBinding.rvList.grid(11)

        }else{
            if (isTablet()==true){
                mBinding.rvList.grid(6)
            }else{
                mBinding.rvList.grid(4)
            }

        }
        mBinding.rvList.invalidateItemDecorations()
    }

    /**
     * Sets the drawer panel width: only the landscape 13-inch screen type uses dp_255, every other
     * case uses dp_263, including a null context, which falls to else.
     */
    private fun initContWidth(){
        val params = mBinding.llDrawStart.layoutParams
        if (isLand()){
            when(context?.let { ScreenUtils.getScreenType(it) }){
                ScreenType.SCREEN_TYPE_15->{
                    params.width = ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_263)
                }
                ScreenType.SCREEN_TYPE_13->{
                    params.width = ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_255)
                }
                else ->{
                    params.width =  ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_263)
                }
            }

        }else{
            params.width =  ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_263)
        }
        mBinding.llDrawStart.layoutParams = params
        mBinding.llDrawStart.requestLayout()
        // Re-syncs the placeholder to the drawer state after the width change: full width when
        // open, zero when closed.
        notifyContainerWithe(if (mBinding.drawerLayout.isOpen)1f else 0f)
    }
    private fun initLayoutCustom(){
        // Portrait gets 25dp of top padding above the logo; landscape gets none.
        mBinding.layoutLogo.setPadding(0,if (isLand()) ResUtils.dp2px(0f) else ResUtils.dp2px(25f),0, ResUtils.dp2px(0f))
    }
    private fun initDrawer(){
        // Landscape shows the side menu, its width placeholder and the landscape function view,
        // and hides the header; portrait reverses each of these.
        if (isLand()){
            mBinding.leftMenu.visibility = View.VISIBLE
            mBinding.leftMenuTarget.visibility = View.VISIBLE
            mBinding.header.visibility = View.GONE
            mBinding.viewFunction.visibility = View.GONE
            mBinding.viewFunctionLand.visibility = View.VISIBLE
        }else{
            mBinding.leftMenu.visibility = View.GONE
            mBinding.leftMenuTarget.visibility = View.GONE
            mBinding.header.visibility = View.VISIBLE
            mBinding.viewFunction.visibility = View.VISIBLE
            mBinding.viewFunctionLand.visibility = View.GONE
        }
    }

    override fun initViews() {

        viewModel.closeDrawer.observe(this){
            if (it==true){
                mBinding.drawerLayout.closeDrawer()
            }
        }
        mBinding.ivRecord.onClick {
            openDrawer()
        }

        mBinding.flRecord.onClick {
            openDrawer()
        }
        mBinding.iconBack.setOnClickListener {
            mBinding.drawerLayout.closeDrawer()
        }

        mBinding.leftRecord.setOnClickListener {
            mBinding.drawerLayout.closeDrawer()
        }
        // Each drawer opening refreshes the conversation data, which arrives through
        // conversationLiveData.
        mBinding.drawerLayout.setOnDrawerOnpe {
            viewModel.getConversationData()
        }
        // The drawer reports an open offset, and the placeholder width follows it.
        mBinding.drawerLayout.setNotifyWidth {
            notifyContainerWithe(it)
        }

        // Index 0 drives tvWelcomeOne and index 1 drives tvWelcomeTwo, matching the
        // title-then-content order of textList.
        viewModel.textViewList.value = emptyList()
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeOne))
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeTwo))
        mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
        mBinding.civView.setOnSwitchButtonClickListener(viewModel.onSwitchClickV2)
        viewModel.onCustomEditV2.observe(this){
            it.accept(mBinding.civView)
        }
        viewModel.actProvider.observe(this){
            it.accept(requireActivity())
        }
        viewModel.avatarLiveData.observe(this){
            if (it!=null){
                mBinding.civView.setUploadFile(it)
            }
        }



        // Not logged in opens login and drops the text; once logged in, empty text is ignored.
        viewModel.doAudioContent.observe(this){
            if (!LoginServiceProvider.isLoggedIn()) {
                LoginServiceProvider.openLogin(AppUtils.getTopActivity())
            } else {
                if (!TextUtils.isEmpty(it)){
                    // The input and the attached file are cleared before navigating, so returning
                    // shows an empty editor.
                    mBinding.civView.apply { setEtText(""); resetInput() }
                    // postValue applies later on the main thread, so the read of value in the
                    // bundle below still returns the file that was attached.
                    viewModel.avatarLiveData.postValue(null)
                    // Passes the question, the model's deepThink value and a fixed deepThinkEnable
                    // of 1.
                    HiRouter.navigateWithBundle(
                        "/app/aiImActivity", BundleBuilder().putString(
                            "question",
                            it
                        ).putInt(
                            "deepThink",
                            viewModel.deepThink.get()
                        ).putInt("deepThinkEnable",1)
                            .putSerializable("fileBean",viewModel.avatarLiveData.value).bundle)
                }
            }
        }


        // The stored font is applied at start; both font buttons open the same dialog, and the
        // chosen type is reapplied to the whole view tree.
        FontProxy.applyApp(mBinding.root)
        mBinding.ivFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager) { type ->
                FontProxy.applyApp(mBinding.root,type.toString())
            }
        }

        mBinding.ivContentFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager) { type ->
                FontProxy.applyApp(mBinding.root,type.toString())
            }
        }

        // The orientation is recorded in the view model and the binding before the layout helpers
        // run, the same steps the two orientation callbacks repeat.
        viewModel.isLand().set(isLand())

        mBinding.isLand =isLand()
        initLand()
        initDrawer()
        initContWidth()
        initLayoutCustom()

    }

    override fun landscapeScreen() {
        HiLog.logWithTag("baseFragment", "横屏")
        initLand()
        initContWidth()
        initDrawer()
        initLayoutCustom()
        // The file sheet is adjusted only if one currently exists.
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
        mBinding.isLand = true
        viewModel.isLand().set(true)
    }

    override fun verticalScreen() {
        HiLog.logWithTag("baseFragment", "竖屏")
        initLand()
        initContWidth()
        initDrawer()
        initLayoutCustom()
        qRcodeViewModel.sheetFileDialog?.handleOrientationChange()
        mBinding.isLand = false
        viewModel.isLand().set(false)
    }

    /**
     * Holds the running typewriter coroutine so that a restart or destroy can cancel it.
     */
    private var currentJob: Job? = null

    /**
     * 开启打字任务
     * 仅在 RESUMED 状态下运行
     */
    private fun startTypewriterSequence() {

        // Stopping first keeps two coroutines from driving the same views at once.
        stopTypewriterSequence()
        // 启动生命周期安全协程
        currentJob = lifecycleScope.launch {
            // The block starts each time the fragment reaches RESUMED and is cancelled when it
            // drops below that state, so typing restarts from the start after every resume,
            // reading texts afresh; a missing entry becomes an empty string.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                val texts = viewModel.textList.value.orEmpty()
                viewModel.textViewList.value?.forEachIndexed { index, typewriter ->
                    typewriter.start(texts.getOrNull(index).orEmpty())
                }
            }
        }
    }

    /**
     * 停止打字机任务
     */
    private fun stopTypewriterSequence() {
        // Cancelling ends the repeatOnLifecycle loop; stop() is also called on each Typewriter
        // directly.
        currentJob?.cancel()

        viewModel.textViewList.value?.forEach {
            it.stop()
        }
    }

    /**
     * Placeholder width is the drawer panel width times offset; e.g. a 700px panel at offset 0.5
     * gives 350px, and 0f collapses it.
     */
    private fun notifyContainerWithe(offset:Float){
        lifecycleScope.launch{
            withContext(Dispatchers.Main){
                val params = mBinding.leftMenuTarget.layoutParams
                params.width = (mBinding.llDrawStart.layoutParams.width * offset).toInt()
                mBinding.leftMenuTarget.layoutParams = params
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded unchanged to the home view model.
        viewModel.onActivityResult(requestCode,resultCode,data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Typing is stopped when the fragment is destroyed, so the job and the Typewriters stop
        // with it.
        stopTypewriterSequence()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarMode(requireActivity(),"light")
    }

    /**
     * Login is required before the history drawer opens; both record buttons call this.
     */
    fun openDrawer(){
        if (!LoginServiceProvider.isLoggedIn()) {
            LoginServiceProvider.openLogin(AppUtils.getTopActivity())
        }else{
            mBinding.drawerLayout.openDrawer()
        }
    }

    companion object {
        fun newInstance(): HomeTerminalIpaidGovernmentFragment {
            return HomeTerminalIpaidGovernmentFragment()
        }
    }
}
