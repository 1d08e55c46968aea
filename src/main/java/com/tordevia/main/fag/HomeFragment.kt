package com.tordevia.main.fag

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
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
import com.tordevia.main.adapter.HomePageAdapter
import com.tordevia.main.databinding.FragmentHomeBinding
import com.tordevia.main.fag.front.FontSettingsDialog
import com.tordevia.main.vm.HomeViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ScreenUtils
import com.tordevia.utils.StatusBarUtils
import com.tordevia.utils.onClick
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Home screen fragment: the welcome typewriter text and GIF, a paged grid of modules with dot
 * indicators, a left drawer with conversation history, the input view that starts a chat, a font
 * dialog and a VIP badge.
 */
class HomeFragment : BaseBindFragment<FragmentHomeBinding>() {
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * Holds the coroutine that runs the typewriter loop, so that a new start or onDestroy can
     * cancel the earlier loop before anything else touches the Typewriters.
     */
    private var currentJob: kotlinx.coroutines.Job? = null


    override fun getLayout(): Int = R.layout.fragment_home
    override fun initData(bundle: Bundle?) {
        // Registers the view model as a lifecycle observer, so it gets this fragment's lifecycle
        // callbacks along with the LiveData below.
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
        // A null conversation list is skipped, so the history list keeps its last content. Tapping
        // an entry closes the drawer through the trailing callback.
        viewModel.conversationLiveData.observe(this) {
            mBinding.rvHistory.setHomeConversation(it ?: return@observe, viewModel) {
                mBinding.drawerLayout.closeDrawer(Gravity.START)
            }
        }
        viewModel.homeData.observe(this) { data ->
            val welcomeInfo = data?.welcomeInfo
            if (welcomeInfo != null) {
                // The list is reset before appending, so each homeData emission holds exactly two
                // strings, title then content, with a string resource used when either is null.
                // These line up with the two Typewriters that initViews adds in the same order.
                viewModel.textList.value = listOf()
                viewModel.textList.value = viewModel.textList.value?.plus(
                    welcomeInfo.title ?: ResUtils.getString(R.string.app_home_welcome_one)
                )
                viewModel.textList.value = viewModel.textList.value?.plus(
                    welcomeInfo.content ?: ResUtils.getString(R.string.app_home_welcome_two)
                )
                mBinding.tvWelcomeOne.setText("")
                mBinding.tvWelcomeTwo.setText("")
                // The text views are cleared first, so the typewriter starts from an empty line
                // instead of the previous text.
                startTypewriterSequence()
                mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
            }
            val moduleList = data?.moduleList?: listOf()
            // Caps the page size given to split at 8. For example, 5 modules give 5, 12 modules
            // give 8, and a null module list gives 0.
            val viewpage = if (data?.moduleList != null && data.moduleList.size > 8) {
                                8
                            } else {
                                data?.moduleList?.size ?: 0
                            }
            val itemList = viewModel.split(moduleList, viewpage)
            // Setting an adapter built on childFragmentManager after state is saved can raise
            // IllegalStateException, so the adapter is skipped then. runCatching also drops any
            // failure inside the posted block.
            if (!childFragmentManager.isStateSaved) {
                mBinding.rlvWelcomeItem.post {
                    runCatching {
                        val adapter = HomePageAdapter(childFragmentManager, itemList, lifecycle)
                        mBinding.rlvWelcomeItem.adapter = adapter
                    }
                }
            }
            // There is one dot per page in itemList, and the pager's current item marks which dot
            // starts selected.
            mBinding.pageIndicator.initIndicatorDots(itemList.size, mBinding.rlvWelcomeItem.currentItem)
        }
        // Keeps the selected dot in step with the page the user swipes to.
        mBinding.rlvWelcomeItem.setOnPageListener { pageNum -> mBinding.pageIndicator.updateIndicatorSelection(pageNum) }
    }

    override fun initViews() {
        // Builds the two Typewriters in the same order as the two strings in textList.
        // stopTypewriterSequence later walks this list.
        viewModel.textViewList.value = listOf()
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeOne))
        viewModel.textViewList.value = viewModel.textViewList.value?.plus(Typewriter(mBinding.tvWelcomeTwo))
        mBinding.ivWelcomeGif.loadGifDrawable(com.tordevia.base.R.drawable.welcome_one)
        mBinding.rightNavBar.addBackButton { mBinding.drawerLayout.closeDrawer(Gravity.START) }
        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                viewModel.conversationData  // 每次打开时重新请求
            }
        })

        // The history drawer opens only for a logged-in user. Otherwise the login screen opens
        // instead.
        mBinding.ivRecord.onClick {
            if (LoginServiceProvider.isLoggedIn()) {
                mBinding.drawerLayout.openDrawer(Gravity.START)
            }else{
                LoginServiceProvider.openLogin(AppUtils.getApp())
            }
        }
        mBinding.civView.setOnSwitchButtonClickListener(viewModel.onSwitchClickV2)
        viewModel.onCustomEditV2.observe(this) {
            it.accept(mBinding.civView)
        }
        viewModel.actProvider.observe(this) {
            it.accept(requireActivity())
        }
        viewModel.avatarLiveData.observe(this) {
            it ?: return@observe
            mBinding.civView.setUploadFile(it)
        }
        // Each submitted question is gated on login. An empty string does nothing. A non-empty one
        // clears the input and opens the chat screen with the question, the deepThink value and
        // any attached file.
        viewModel.doAudioContent.observe(this){
            if (!LoginServiceProvider.isLoggedIn()){
                LoginServiceProvider.openLogin(AppUtils.getApp())
                return@observe
            }
            if (!TextUtils.isEmpty(it)){
                mBinding.civView.apply { setEtText(""); resetInput() }
                // postValue applies later on the main thread, so the read of avatarLiveData.value
                // a few lines down still returns the attached file when the bundle is built.
                viewModel.avatarLiveData.postValue(null)
                HiRouter.navigateWithBundle(
                    "/app/aiImActivity",
                    BundleBuilder().putString("question", it)
                        .putInt("deepThink",viewModel.deepThink.get())
                        .putInt("deepThinkEnable",1)
                        .putSerializable("fileBean",viewModel.avatarLiveData.value as Serializable?).getBundle()
                )
            }
        }

        FontProxy.applyApp(mBinding.root) //启动自动应用一次
        // After a size is chosen, fonts are applied again under the root and the module pager is
        // laid out again to fit the new text size.
        mBinding.ivFont.setOnClickListener {
            FontSettingsDialog.show(childFragmentManager) { size ->
                FontProxy.applyApp(mBinding.root, size.toString())
                mBinding.rlvWelcomeItem.relayout()
            }
        }
        initLand()
    }

    companion object{
        /**
         * Factory that returns a new fragment with no arguments.
         */
        fun create2(): HomeFragment{
            return HomeFragment()
        }
    }


    /**
     * Both orientation callbacks relayout the pager and resize the drawer panel for the new width.
     */
    override fun landscapeScreen() {
        HiLog.log("baseFragment", "横屏")
        mBinding.rlvWelcomeItem.relayout()
        initLand()
    }

    override fun verticalScreen() {
        HiLog.log("baseFragment", "竖屏")
        mBinding.rlvWelcomeItem.relayout()
        initLand()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        super.onDestroy()
        stopTypewriterSequence()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setStatusBarMode(requireActivity(), "light")
        // The badge is hidden for the two terminal channels, when there is no user, and when the
        // user has no userInfo. For vipId 0 the badge shows the normal background, "普通用户" and
        // #666666. For vipId 2 it shows the VIP background, "VIP用户" and #A36200.
        if (ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value || ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value) {
            mBinding.ivVipLogo.visibility = View.GONE
            return
        }
        val homeUserInfo = LoginServiceProvider.getUserInfo()
        if (homeUserInfo==null){
            mBinding.ivVipLogo.visibility = View.GONE
            return
        }
        if (homeUserInfo?.userInfo!=null){
            mBinding.ivVipLogo.visibility = View.VISIBLE
            mBinding.ivVipLogo.setBackgroundResource(if(homeUserInfo?.userInfo?.vipId==0) R.drawable.btn_home_novip_bg else R.drawable.btn_home_vip_bg)
            mBinding.ivVipLogo.text = if(homeUserInfo?.userInfo?.vipId==0) "普通用户" else "VIP用户"
            mBinding.ivVipLogo.setTextColor(Color.parseColor(if(homeUserInfo?.userInfo?.vipId==1) "#A36200" else if(homeUserInfo?.userInfo?.vipId==2) "#A36200" else "#666666"))
        }else{
            mBinding.ivVipLogo.visibility = View.GONE
        }
    }

    /**
     * Sets the drawer panel to a third of the activity width in landscape and to half in portrait.
     * For example, 1200 px gives 400 or 600 px.
     */
    private fun initLand(){
        val lp = mBinding.llDrawStart.layoutParams
        if (isLand()){
            lp.width = ScreenUtils.getActivityWidthPixels(requireActivity())/3
        }else{
            lp.width = ScreenUtils.getActivityWidthPixels(requireActivity())/2
        }
        mBinding.llDrawStart.layoutParams = lp
    }

    /**
     * 启动循环打字机动画
     */
    private fun startTypewriterSequence() {
        // Cancelling first means only one loop runs even when homeData emits several times.
        stopTypewriterSequence()
        // repeatOnLifecycle runs the closure each time the fragment reaches RESUMED and cancels it
        // when the fragment leaves that state. The launched job stays suspended until cancelled.
        currentJob = lifecycleScope.launch {
            // 当 Fragment 进入 RESUMED 状态时开始，退出时自动取消
            repeatOnLifecycle(Lifecycle.State.RESUMED, HomeFragmentStartTypewriterSequenceClosure1x1(this@HomeFragment))
        }
    }

    /**
     * 停止循环并清理资源
     */
    private fun stopTypewriterSequence() {
        currentJob?.cancel()
        // Each Typewriter is stopped as well as the job being cancelled, so a loop cut off partway
        // does not leave animation running on the text views.
        viewModel.textViewList.value?.forEach { item -> item.stop() }
    }

}
