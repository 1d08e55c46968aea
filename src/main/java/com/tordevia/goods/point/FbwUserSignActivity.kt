/*
 * Shows the user's daily sign-in page: the view model supplies sign history, user score and task
 * credits through LiveData, and this activity turns them into the "签到领N积分" label, the score text
 * and a two-section task list. The first history emission only sets viewModel.mInitData and asks
 * for user info; each later emission opens SignCalendarDialog with the list. EventBus share events
 * and screen-orientation changes are passed on to the view model, and EventBus registration in
 * initData is paired with unregistration in onDestroy.
 */
package com.tordevia.goods.point

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.ability.share.ShareEvent
import com.tordevia.base.brv.applyPageAuto
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.goods.R
import com.tordevia.goods.databinding.ActivityFbwUserSignBinding
import com.tordevia.goods.point.bean.MenuSignEntity
import com.tordevia.goods.point.bean.SignListEntity
import com.tordevia.goods.point.dialog.SignCalendarDialog
import com.tordevia.goods.point.item.FbwUserSignItem
import com.tordevia.goods.point.vm.FbwUserSignViewModel
import com.tordevia.utils.DateUtils
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 用户签到页面
 */
class FbwUserSignActivity : BaseBindingActivity<ActivityFbwUserSignBinding>() {

    override fun getLayout(): Int {
        return R.layout.activity_fbw_user_sign
    }

    private val viewModel: FbwUserSignViewModel by viewModels()

    var mSignAdapter: BindingAdapter? = null
    /**
     * Points for today's sign-in, worked out in the historyList observer from earlier entries of
     * the history list.
     */
    private var mNumDay = 0

    override fun initData(bundle: Bundle?) {
        EventBus.getDefault().register(this)
        lifecycle.addObserver(viewModel)
        mBinding.vm = viewModel
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        mBinding.navBar.addBackButton { finish() }
        // The title and the right button get the same font-scale string tag before
        // FontProxy.applyApp runs over the whole nav bar.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        mBinding.navBar.addRightButton("签到记录", R.id.app_fbw_point_record).apply {
            tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
            setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
            onClick {
                viewModel.getSignHistory(this@FbwUserSignActivity)
            }
        }
        FontProxy.applyApp(mBinding.navBar)
        // Each emitted provider is given this activity through accept, so the view model can run
        // actions that need an Activity.
        viewModel.actProvider.observe(this@FbwUserSignActivity) {
            it.accept(this@FbwUserSignActivity)
        }
        viewModel.historyList.observe(this@FbwUserSignActivity) { it ->
            if (viewModel.isSign.get()){
                //已经签到，往前三天判断当日签到奖励的积分值
                mNumDay = it.getOrElse(DateUtils.currentDay - 1 + (DateUtils.firstWeekdayOfMonth - 1) - 3) { 0 }
                // Caps the value at 50, otherwise adds 10. For example, 20 becomes 30 and 60
                // becomes 50.
                if (mNumDay >= 50) {
                    mNumDay = 50
                } else {
                    mNumDay += 10
                }
                // Shows the entry one place before today's index, and falls back to mNumDay only
                // when that index is outside the list.
                mBinding.tvTodayNum.text =
                    "签到领" + it.getOrElse(DateUtils.currentDay - 1 + (DateUtils.firstWeekdayOfMonth - 1) - 1) { mNumDay } + "积分"
            } else {
                //没有签到 往前两天判断当日签到奖励的积分值
                val day1 = it.getOrElse(DateUtils.currentDay - 1 + (DateUtils.firstWeekdayOfMonth - 1) - 2) { 0 }
                // Checked before day1, so when currentDay - 1 equals 1 the reward is 10 whatever
                // day1 holds.
                if (DateUtils.currentDay - 1 == 1) {
                    mBinding.tvTodayNum.text =
                        "签到领10积分"
                    mNumDay = 10
                } else if (day1 == 10) {
                    mBinding.tvTodayNum.text =
                        "签到领20积分"
                    mNumDay = 20
                } else if (day1 == 20) {
                    mBinding.tvTodayNum.text =
                        "签到领30积分"
                    mNumDay = 30
                } else if (day1 == 30) {
                    mBinding.tvTodayNum.text =
                        "签到领40积分"
                    mNumDay = 40
                } else if (day1 == 40) {
                    mBinding.tvTodayNum.text =
                        "签到领50积分"
                    mNumDay = 50
                } else if (day1 >= 50) {
                    mBinding.tvTodayNum.text =
                        "签到领50积分"
                    mNumDay = 50
                } else {
                    mBinding.tvTodayNum.text =
                        "签到领10积分"
                    mNumDay = 10
                }
            }

            // The first emission only sets the flag and loads user info, so the calendar dialog
            // appears from the second emission onward.
            if (viewModel.mInitData.get()) {
                showDialog(it)
            } else {
                viewModel.mInitData.set(true)
                viewModel.getUserInfo()
            }
        }
        viewModel.fabUserInfo.observe(this@FbwUserSignActivity) { it ->
            it?.run {
                mBinding.tvNum.text = "$score"
            }
        }
        // Overwrites the score text set from fabUserInfo with the credit value, then rebuilds the
        // whole list.
        viewModel.taskCredit.observe(this@FbwUserSignActivity) { it ->
            mBinding.tvNum.text = "${it.credit}"

            val mItem = mutableListOf<FbwUserSignItem>()
            val dailyItem = mutableListOf<MenuSignEntity>()
            val task = mutableListOf<MenuSignEntity>()

            // The last constructor argument is 0, 1 or 2 across the three entries and sets each
            // menu entry apart.
            dailyItem.add(
                MenuSignEntity(
                    "每日分享",
                    "分享APP+" + it.share_credit + "积分",
                    it.share_credit,
                    com.tordevia.utils.R.color.color_00C8C8,
                    "去分享",
                    0
                )
            )
            dailyItem.add(
                MenuSignEntity(
                    "邀请好友",
                    "邀请好友注册并登录+" + it.invitation_credit + "积分",
                    it.invitation_credit,
                    com.tordevia.utils.R.color.color_FF6E6E,
                    "去邀请",
                    1
                )
            )

            // The exchange entry has no credit amount, so it gets an empty string where the other
            // entries get a credit value.
            task.add(
                MenuSignEntity(
                    "积分兑换",
                    "获取更多服务机会",
                    "",
                    com.tordevia.utils.R.color.color_FFBA2D,
                    "去兑换",
                    2
                )
            )

            mItem.add(FbwUserSignItem(SignListEntity("积分任务", R.drawable.task_sign, dailyItem), viewModel))
            mItem.add(FbwUserSignItem(SignListEntity("积分兑换", R.drawable.task_num, task), viewModel))
            // Uses a safe call, so the models are assigned only if the adapter has already been
            // set up below.
            mSignAdapter?.models = mItem
        }

        //初始化列表
        mSignAdapter = mBinding.rvList.linear().divider {
            // Sets a 16 dp divider, and the two flags below also draw one before the first item
            // and after the last.
            setDivider(16, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<FbwUserSignItem>(R.layout.item_sign_list)
            applyPageAuto()
        }
    }

    override fun landscapeScreen() {
        super.landscapeScreen()
        // Landscape and portrait changes both go through the same view model hook.
        viewModel.onConfigChange()
    }

    override fun verticalScreen() {
        super.verticalScreen()
        viewModel.onConfigChange()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**分享回调*/
    @Subscribe
    fun shareCallBack(share: ShareEvent) {
        // Only a share event with value 1 leads to the view model's share check, and any other
        // value is ignored.
        if (share.value == 1) {
            viewModel.shareCheck()
        }
    }

    private fun showDialog(
        it: List<Int>,
    ) {
        SignCalendarDialog.show(supportFragmentManager, it)
    }
}
