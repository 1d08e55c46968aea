/*
 * Binds the home screen's list rows and page-indicator dots. Two conversation-list setups build an
 * expandable RecyclerView of groups and their conversations: group rows open and close, child rows
 * delete through HomeViewModel or open the chat route. The welcome, terminal, government and
 * intelligent binders share one pattern: load the icon from a URL or fall back to a resource id,
 * set the data-binding bean, send clicks to ItemJumpUtils.jumpNav, then flush the binding. Layout
 * and background choices depend on isTerminalChannel() and isLandscape(). Each init…IndicatorDots
 * function builds the dots that its matching update…Selection function later re-skins.
 */
package com.tordevia.main.fag

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.ext.loadImage
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.main.R
import com.tordevia.main.bean.ConversationCreateBean
import com.tordevia.main.bean.ConversationGroupBean
import com.tordevia.main.bean.HomeModuleBean
import com.tordevia.main.databinding.ItemConversationGovernmentGroupBinding
import com.tordevia.main.databinding.ItemConversationGovernmentGroupChildBinding
import com.tordevia.main.databinding.ItemConversationGroupBinding
import com.tordevia.main.databinding.ItemConversationGroupChildBinding
import com.tordevia.main.databinding.ItemHomeIntelligentBinding
import com.tordevia.main.databinding.ItemHomeIpaidLandWelcomeBinding
import com.tordevia.main.databinding.ItemHomeIpaidWelcomeBinding
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentChildBinding
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentPiadChildBinding
import com.tordevia.main.databinding.ItemHomeTerminalWelcomeBinding
import com.tordevia.main.databinding.ItemHomeWelcomeBinding
import com.tordevia.main.utils.ItemJumpUtils
import com.tordevia.main.vm.HomeViewModel
import com.tordevia.main.vm.IntelligentMainViewModel
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.onClick
import com.tordevia.utils.runDelayed
import java.lang.reflect.Method

/**
 * Sets the list to a vertical layout, registers the group and child row types, and hands it the
 * caller's mutable list as the backing models, so deletions below change that same list.
 */
fun RecyclerView.setHomeConversation(data: MutableList<ConversationGroupBean>, viewModel: HomeViewModel, closeDrawer: () -> Unit) {
    linear().setup {
        addType<ConversationGroupBean>(R.layout.item_conversation_group)
        addType<ConversationCreateBean>(R.layout.item_conversation_group_child)
        onBind {
            // Caches the binding in the holder's viewBinding, so a recycled holder reuses the
            // binding from its first bind instead of creating a new one.
            val binding: ViewBinding = if (viewBinding == null) {
                val method: Method = ViewBinding::class.java.getMethod("bind", View::class.java)
                val binding = method.invoke(null, itemView) as ViewBinding
                viewBinding = binding
                binding
            } else {
                viewBinding as ViewBinding
            }
            // The binding type tells a group row from a child row; a binding of any other type
            // gets no data or listeners.
            if (binding is ItemConversationGroupBinding) {
                val item = getModel<ConversationGroupBean>()
                binding.itemBean = item
                FontProxy.applyApp(binding.root)
                // The icon check runs after expandOrCollapse(), so it reads the state the toggle
                // left behind: a group that was just expanded shows the down glyph, and a
                // collapsed one shows the up glyph.
                binding.root.setOnClickListener {
                    expandOrCollapse()
                    if (item.itemExpand) {
                        binding.ivStatus.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_down)
                    } else {
                        binding.ivStatus.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_up)
                    }
                }
                binding.executePendingBindings()
            } else if (binding is ItemConversationGroupChildBinding) {
                val item = getModel<ConversationCreateBean>()
                binding.itemBean = item
                FontProxy.applyApp(binding.root)
                binding.ivDel.setOnClickListener {
                    // The local removal happens only inside the view model's callback. The item is
                    // removed from both the parent group's sublist and the flat model list, so the
                    // group's own children stay in step with what is shown. If no parent is found
                    // (-1), the row stays on screen.
                    viewModel.deleteConversationData(item, context) {
                        val parentPosition = findParentPosition()
                        if (parentPosition != -1) {
                            val model = this@setup.getModel<ItemExpand>(parentPosition)
                            val sublist = model.getItemSublist() as MutableList
                            sublist.remove(item)
                            // layoutPosition is read when the callback runs, so it points at the
                            // row's current place even if earlier rows moved after the bind.
                            mutable.removeAt(layoutPosition)
                            this@setup.notifyItemRemoved(layoutPosition)
                        }
                    }
                }
                // A signed-out user gets the login screen on the top context instead, and nothing
                // is opened or closed.
                binding.root.onClick {
                    if (!LoginServiceProvider.isLoggedIn()) {
                        LoginServiceProvider.openLogin(AppUtils.getTopContext())
                    } else {
                        // The chat screen receives the group id and the deep-think flag under
                        // these exact keys, so renaming either key on one side breaks the handoff.
                        val bundle = BundleBuilder()
                            .putString("groupId", item.groupId)
                            .putInt("deepThinkEnable", item.is_deep_think)
                            .getBundle()
                        HiRouter.navigateWithBundle("/app/aiImActivity", bundle)
                        // Close the drawer shortly after navigating
                        runDelayed(200) {
                            closeDrawer()
                        }
                    }
                }
                binding.executePendingBindings()
            }
        }
    }.models = data
}

/**
 * Same flow as setHomeConversation, but with the government layouts and binding classes. The two
 * are parallel copies, so an edit to one does not reach the other.
 */
fun RecyclerView.setHomeGovernmentConversation(data: MutableList<ConversationGroupBean>, viewModel: HomeViewModel, closeDrawer: () -> Unit) {
    linear().setup {
        addType<ConversationGroupBean>(R.layout.item_conversation_government_group)
        addType<ConversationCreateBean>(R.layout.item_conversation_government_group_child)
        onBind {
            val binding: ViewBinding = if (viewBinding == null) {
                val method: Method = ViewBinding::class.java.getMethod("bind", View::class.java)
                val binding = method.invoke(null, itemView) as ViewBinding
                viewBinding = binding
                binding
            } else {
                viewBinding as ViewBinding
            }
            if (binding is ItemConversationGovernmentGroupBinding) {
                val item = getModel<ConversationGroupBean>()
                binding.itemBean = item
                FontProxy.applyApp(binding.root)
                binding.root.setOnClickListener {
                    expandOrCollapse()
                    if (item.itemExpand) {
                        binding.ivStatus.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_down)
                    } else {
                        binding.ivStatus.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_up)
                    }
                }
                binding.executePendingBindings()
            } else if (binding is ItemConversationGovernmentGroupChildBinding) {
                val item = getModel<ConversationCreateBean>()
                binding.itemBean = item
                FontProxy.applyApp(binding.root)
                binding.ivDel.setOnClickListener {
                    viewModel.deleteConversationData(item, context) {
                        // As in the plain list, the item leaves both the parent's sublist and the
                        // flat models, and only when a parent group is found.
                        val parentPosition = findParentPosition()
                        if (parentPosition != -1) {
                            val model = this@setup.getModel<ItemExpand>(parentPosition)
                            val sublist = model.getItemSublist() as MutableList
                            sublist.remove(item)
                            mutable.removeAt(layoutPosition)
                            this@setup.notifyItemRemoved(layoutPosition)
                        }
                    }
                }
                binding.root.onClick {
                    if (!LoginServiceProvider.isLoggedIn()) {
                        LoginServiceProvider.openLogin(AppUtils.getTopContext())
                    } else {
                        val bundle = BundleBuilder()
                            .putString("groupId", item.groupId)
                            .putInt("deepThinkEnable", item.is_deep_think)
                            .getBundle()
                        HiRouter.navigateWithBundle("/app/aiImActivity", bundle)
                        // Close the drawer shortly after navigating
                        runDelayed(200) {
                            closeDrawer()
                        }
                    }
                }
                binding.executePendingBindings()
            }
        }
    }.models = data

}

/**
 * Runs adjustWelcomeLayout() before binding, so icon size and margins match the current device,
 * channel and orientation. An empty or null icon URL falls back to data.resId; otherwise the URL
 * is loaded.
 */
fun RecyclerView.bindWelcome(binding: ItemHomeWelcomeBinding, data: HomeModuleBean.ModuleBean) {
    FontProxy.applyApp(binding.root)
    binding.adjustWelcomeLayout()
    if (TextUtils.isEmpty(data.icon)) {
        binding.ivIcon.setImageResource(data.resId)
    } else {
        binding.ivIcon.loadImage(data.icon)
    }
    // On the terminal channel the item uses the _8_ background drawable; every other channel uses
    // the default welcome background.
    binding.layoutItem.setBackgroundResource(if (isTerminalChannel()) R.drawable.home_welcome_item_item_8_bg else R.drawable.home_welcome_item_item_bg)
    binding.itemBean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}

/**
 * Clears the container and rebuilds one dot per page. For example, count 3 with currentPage 1
 * gives inactive, active, inactive. A count of 0 leaves the container empty, and a currentPage
 * outside 0 until count leaves every dot inactive.
 */
fun LinearLayout.initIndicatorDots(count: Int, currentPage: Int) {
    this.removeAllViews()
    for (i in 0 until count) {
        val dot = ImageView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the 8 here is an 8 px gap to the right of each dot, not dp.
        params.setMargins(0, 0, 8, 0)
        dot.layoutParams = params
        dot.setImageResource(R.drawable.indicatior_inactive)
        if (i == currentPage) {
            dot.setImageResource(R.drawable.indicatior_active)
        }
        this.addView(dot)
    }
}

/**
 * Every value follows one three-way rule. A terminal device on the terminal channel gets the
 * largest sizes. Any other channel on a terminal device gets medium sizes in portrait and small
 * sizes in landscape. A non-terminal device always gets the small sizes.
 */
fun ItemHomeWelcomeBinding.adjustWelcomeLayout() {
    // Icon size and margins depend on device type, channel and orientation
    ivIcon.layoutParams = (ivIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
        // Example: a terminal device on another channel in portrait gives a 30 dp icon, and in
        // landscape 20 dp. On the terminal channel it is 48 dp, and on a non-terminal device 20
        // dp.
        width = ResUtils.dp2px(
            if (ChannelUtils.isTerminalDevice()) {
                if (isTerminalChannel()) {
                    48f
                } else {
                    if (!isLandscape()) 30f else 20f
                }
            } else {
                20f
            }
        )

        height = ResUtils.dp2px(
            if (ChannelUtils.isTerminalDevice()) {
                if (isTerminalChannel()) {
                    48f
                } else {
                    if (!isLandscape()) 30f else 20f
                }
            } else {
                20f
            }
        )

        // Start and top margins are 24 dp on the terminal channel, 20/18 dp in portrait on other
        // terminal-device channels, and 12 dp otherwise.
        marginStart = ResUtils.dp2px(
            if (ChannelUtils.isTerminalDevice()) {
                if (isTerminalChannel()) {
                    24f
                } else {
                    if (!isLandscape()) 20f else 12f
                }
            } else {
                12f
            }
        )

        topMargin = ResUtils.dp2px(
            if (ChannelUtils.isTerminalDevice()) {
                if (isTerminalChannel()) {
                    24f
                } else {
                    if (!isLandscape()) 18f else 12f
                }
            } else {
                12f
            }
        )

        // Pins the icon to the parent's top-start corner, so the margins above are measured from
        // the item's edges.
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    }
    // Description text margins, placed below the icon
    tvDes.layoutParams = (tvDes.layoutParams as ConstraintLayout.LayoutParams).apply {
        topMargin = ResUtils.dp2px(
            if (ChannelUtils.isTerminalDevice()) {
                if (isTerminalChannel()) {
                    12f
                } else {
                    if (!isLandscape()) 8f else 5f
                }
            } else {
                5f
            }
        )

        bottomMargin = ResUtils.dp2px(
            if (ChannelUtils.isTerminalDevice()) {
                if (isTerminalChannel()) {
                    24f
                } else {
                    if (!isLandscape()) 18f else 12f
                }
            } else {
                12f
            }
        )

        // Chains the description below the icon and aligns its start with the icon's start.
        // Resizing the icon therefore moves the text with it.
        topToBottom = ivIcon.id
        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        startToStart = ivIcon.id

    }
}

/**
 * Same build as initIndicatorDots, but with the terminal dot drawables. Pair it with
 * updateTerminalIndicatorSelection so later updates keep the same look.
 */
fun LinearLayout.initTerminalIndicatorDots(count: Int, currentPage: Int) {
    this.removeAllViews()
    for (i in 0 until count) {
        val dot = ImageView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 8, 0)
        dot.layoutParams = params
        dot.setImageResource(R.drawable.indicatior_terminal_inactive)
        if (i == currentPage) {
            dot.setImageResource(R.drawable.indicatior_terminal_active)
        }
        this.addView(dot)
    }

}

/**
 * Wisdom-styled version of the dot builder, paired with updateWisdomIndicatorSelection.
 */
fun LinearLayout.initWisdomIndicatorDots(count: Int, currentPage: Int) {
    this.removeAllViews()
    for (i in 0 until count) {
        val dot = ImageView(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, 0, 8, 0)
        dot.layoutParams = params
        dot.setImageResource(R.drawable.indicatior_wisdom_inactive)
        if (i == currentPage) {
            dot.setImageResource(R.drawable.indicatior_wisdom_active)
        }
        this.addView(dot)
    }
}


/**
 * Re-skins the existing children without rebuilding them. Each child is cast to ImageView, so the
 * container must hold only the dots from initIndicatorDots. A selectedPosition outside the child
 * range leaves every dot inactive.
 */
fun LinearLayout.updateIndicatorSelection(selectedPosition: Int) {
    for (i in 0 until childCount) {
        val dot = getChildAt(i) as ImageView
        if (i == selectedPosition) {
            dot.setImageResource(R.drawable.indicatior_active)
        } else {
            dot.setImageResource(R.drawable.indicatior_inactive)
        }
    }
}

/**
 * Uses the terminal drawables, so it matches dots built by initTerminalIndicatorDots. Mixing
 * families switches the dot style on the first page change.
 */
fun LinearLayout.updateTerminalIndicatorSelection(selectedPosition: Int) {
    for (i in 0 until childCount) {
        val dot = getChildAt(i) as ImageView
        if (i == selectedPosition) {
            dot.setImageResource(R.drawable.indicatior_terminal_active)
        } else {
            dot.setImageResource(R.drawable.indicatior_terminal_inactive)
        }
    }
}

/**
 * Matches initWisdomIndicatorDots; the same ImageView-only rule applies.
 */
fun LinearLayout.updateWisdomIndicatorSelection(selectedPosition: Int) {
    for (i in 0 until childCount) {
        val dot = getChildAt(i) as ImageView
        if (i == selectedPosition) {
            dot.setImageResource(R.drawable.indicatior_wisdom_active)
        } else {
            dot.setImageResource(R.drawable.indicatior_wisdom_inactive)
        }
    }
}

/**
 * Compares the current channel with the value of ChannelEnum.TERMINAL. This is separate from
 * ChannelUtils.isTerminalDevice(), which the layout code checks first.
 */
fun isTerminalChannel(): Boolean {
    return ChannelUtils.getChannel() == ChannelEnum.TERMINAL.value
}


/**
 * Reads the application's resource configuration, not a view's, so it reflects the app-wide
 * orientation at the time of the call.
 */
fun isLandscape(): Boolean {
    return AppUtils.getApp().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}


/**
 * Unlike bindWelcome, this binder neither resizes the icon nor changes the background, so those
 * come only from the layout XML.
 */
fun RecyclerView.bindIpaidWelcome(binding: ItemHomeIpaidWelcomeBinding, data: HomeModuleBean.ModuleBean) {
    FontProxy.applyApp(binding.root)

    if (TextUtils.isEmpty(data.icon)) {
        binding.ivIcon.setImageResource(data.resId)
    } else {
        binding.ivIcon.loadImage(data.icon)
    }
    binding.itemBean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}

fun RecyclerView.bindIpaidLandWelcome(binding: ItemHomeIpaidLandWelcomeBinding, data: HomeModuleBean.ModuleBean) {
    FontProxy.applyApp(binding.root)

    if (TextUtils.isEmpty(data.icon)) {
        binding.ivIcon.setImageResource(data.resId)
    } else {
        binding.ivIcon.loadImage(data.icon)
    }
    // The _8_ background applies to the terminal, wisdom and terminal-ipaid channels; every other
    // channel gets the default background.
    binding.layoutItem.setBackgroundResource(if (isTerminalChannel()||ChannelUtils.getChannel() == ChannelEnum.WISDOM.value||ChannelUtils.getChannel() == ChannelEnum.TERMINALIPAID.value){
        R.drawable.home_welcome_item_item_8_bg
    }else{
        R.drawable.home_welcome_item_item_bg
    })

    binding.itemBean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}

/**
 * Like bindWelcome without the layout adjustment; the background choice uses only the
 * terminal-channel check.
 */
fun RecyclerView.bindTerminalWelcome(binding: ItemHomeTerminalWelcomeBinding, data: HomeModuleBean.ModuleBean) {
    FontProxy.applyApp(binding.root)
    if (TextUtils.isEmpty(data.icon)) {
        binding.ivIcon.setImageResource(data.resId)
    } else {
        binding.ivIcon.loadImage(data.icon)
    }
    binding.layoutItem.setBackgroundResource(if (isTerminalChannel()) {
        R.drawable.home_welcome_item_item_8_bg
    } else {
        R.drawable.home_welcome_item_item_bg
    })
    binding.itemBean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}


/**
 * Module ids -10086 and -10087 pick which view-model counter drives the tvNum badge. The current
 * value is applied at once, so the badge is right before any observer fires. Example: 150 shows
 * "99+", 7 shows "7", and 0 or a null value hides the badge.
 */
fun RecyclerView.bindIntelligent(lifecycle: LifecycleOwner, binding: ItemHomeIntelligentBinding, data: HomeModuleBean.ModuleBean, vm: IntelligentMainViewModel) {

    if (TextUtils.isEmpty(data.icon)) {
        binding.ivIcon.setImageResource(data.resId)
    } else {
        binding.ivIcon.loadImage(data.icon)
    }

    if (data.ywId == -10086) {
        val value = vm.imNotifyNumber.value ?: 0
        if (value > 0) {
            binding.tvNum.text = if (value > 99) "99+" else value.toString()
            binding.tvNum.visibility = View.VISIBLE
        } else {
            binding.tvNum.visibility = View.GONE
        }
    }
    if (data.ywId == -10087) {
        val value = vm.bellaVexNotifyNumber.value ?: 0
        if (value > 0) {
            binding.tvNum.text = if (value > 99) "99+" else value.toString()
            binding.tvNum.visibility = View.VISIBLE
        } else {
            binding.tvNum.visibility = View.GONE
        }
    }
    // Each observer only touches the badge of its own module id and leaves the other counted
    // module untouched, so one counter's update never hides the other's badge. Observers from the
    // row's previous bind are removed before new ones are added with the given lifecycle owner,
    // so a rebound row keeps only the observers for its current module.
    (binding.root.getTag(binding.tvNum.id) as? Runnable)?.run()
    // On a -10086 row, a positive count shows the badge and zero hides it. On a -10087 row this
    // observer does nothing. On any other row, every emission hides the badge.
    val imObserver = Observer<Int> {
        if (data.ywId == -10086 && it > 0) {
            binding.tvNum.text = if (it > 99) "99+" else it.toString()
            binding.tvNum.visibility = View.VISIBLE
        } else if (data.ywId == -10087) {

        } else {
            binding.tvNum.visibility = View.GONE
        }
    }

    // Mirrors imObserver for the second counter: it drives only -10087 rows, leaves -10086 rows
    // alone and hides the badge elsewhere.
    val bellaObserver = Observer<Int> {
        if (data.ywId == -10087 && it > 0) {
            binding.tvNum.text = if (it > 99) "99+" else it.toString()
            binding.tvNum.visibility = View.VISIBLE
        } else if (data.ywId == -10086) {

        } else {
            binding.tvNum.visibility = View.GONE
        }
    }
    // Both observers are tied to the given lifecycle owner, so LiveData also drops them when that
    // owner is destroyed, not only on the next rebind.
    vm.imNotifyNumber.observe(lifecycle, imObserver)
    vm.bellaVexNotifyNumber.observe(lifecycle, bellaObserver)
    // The cleanup Runnable is stored under tvNum's id on the root view. The next bind of this row
    // runs it before adding fresh observers, so observers from earlier binds do not pile up on a
    // recycled row.
    binding.root.setTag(binding.tvNum.id, Runnable {
        vm.imNotifyNumber.removeObserver(imObserver)
        vm.bellaVexNotifyNumber.removeObserver(bellaObserver)
    })


    binding.itemBean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}


/**
 * Applies font spacing 8, loads the icon into ivChildImage with the same URL-or-resource fallback,
 * and binds through the `bean` variable instead of itemBean.
 */
fun RecyclerView.bindTerminalGovernmentChild(binding: ItemHomeTerminalGovernmentChildBinding, data: HomeModuleBean.ModuleBean) {
    FontProxy.applyApp(binding.root, fontSpace = 8)
    if (TextUtils.isEmpty(data.icon)) {
        binding.ivChildImage.setImageResource(data.resId)
    } else {
        binding.ivChildImage.loadImage(data.icon)
    }
    binding.bean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}

fun RecyclerView.bindTerminalGovernmentPaidChild(binding: ItemHomeTerminalGovernmentPiadChildBinding, data: HomeModuleBean.ModuleBean, vm: HomeViewModel) {
    // Sets vm first, so the layout's binding expressions can read view-model state when
    // executePendingBindings runs at the end.
    binding.vm = vm
    FontProxy.applyApp(binding.root, fontSpace = 8)
    if (TextUtils.isEmpty(data.icon)) {
        binding.ivChildImage.setImageResource(data.resId)
    } else {
        binding.ivChildImage.loadImage(data.icon)
    }
    binding.bean = data
    binding.root.onClick {
        ItemJumpUtils.jumpNav(data, it)
    }
    binding.executePendingBindings()
}
