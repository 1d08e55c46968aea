/*
 * A bottom-sheet dialog fragment that shows, for one group message, who has not read it and who
 * has, as two swipeable tabs. The group id and the message are put into the arguments bundle, and
 * the groupId and msgInfo getters read them back each time. This lets the system rebuild the
 * fragment through the empty constructor. initView builds one ReceiptsFragment per tab and links
 * the pager to the tab strip.
 */
package com.tencent.qcloud.tim.uikit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.tordevia.common.widget.FragmentViewPagerAdapter
import com.tordevia.utils.AppUtils
import com.tencent.qcloud.tim.uikit.base.BaseBottomDialogFragment
import com.tencent.qcloud.tim.uikit.databinding.FragmentDialogMsgReceiptsBinding
import com.tencent.qcloud.tim.uikit.fragment.ReceiptsFragment
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tordevia.utils.ScreenUtils

class MessageReadReceiptsDialog() : BaseBottomDialogFragment<FragmentDialogMsgReceiptsBinding>() {
    /**
     * Arguments, not fields, hold the inputs, so they survive when the fragment is recreated.
     */
    constructor(groupId: String, msgInfo: MessageInfo) : this() {
        arguments = Bundle().apply {
            putString("groupId", groupId)
            putSerializable("msgInfo", msgInfo)
        }
    }

    override fun getViewBind(inflater: LayoutInflater, container: ViewGroup?): FragmentDialogMsgReceiptsBinding {
        return FragmentDialogMsgReceiptsBinding.inflate(inflater, container, false)
    }

    override fun getHeight(): Int {
        // Four fifths of the screen height: on a 2400 px tall screen the sheet is 1920 px.
        return ScreenUtils.getContextScreenHeight(AppUtils.getApp()) * 4 / 5
    }

    val groupId: String get() = requireArguments().getString("groupId", "")
    /**
     * The cast fails if the bundle has no message, so only the two-argument constructor gives a
     * usable dialog.
     */
    val msgInfo: MessageInfo get() = requireArguments().getSerializable("msgInfo") as MessageInfo

    override fun initView() {
        // The title order must match the fragment list order below: unread first, read second.
        // Each title carries its count, for example "已读(3)".
        val title: Array<String> = arrayOf("未读("+msgInfo.getUnReadCount()+")", "已读("+msgInfo.getReadCount()+")")

        val fragmentList: MutableList<Fragment> = ArrayList()
        // 未读列表
        fragmentList.add(ReceiptsFragment.getInstance(2, groupId,msgInfo.getTimMessage()))
        // 已读列表
        fragmentList.add(ReceiptsFragment.getInstance(1, groupId,msgInfo.getTimMessage()))
        val adapter = FragmentViewPagerAdapter(childFragmentManager, fragmentList, title)
        binding.vpPager.setAdapter(adapter)
        binding.stlTab.setViewPager(binding.vpPager)
        // A limit of 2 keeps both pages alive, so switching tabs does not reload the lists.
        binding.vpPager.setOffscreenPageLimit(2)
        // 设置当前显示
        binding.stlTab.setCurrentTab(0,false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        //不要弹出来的动画
        dialog?.window?.setWindowAnimations(0)
    }
}
