/*
 * Renders one text chat message in a RecyclerView row and wires its action buttons.
 * onBindViewHolder clears recycled text and scans mHomeMsgBean.detail.data for a
 * "check_generation" entry and a text entry. From isSelf, isEnd, showRepeat, the channel and those
 * entries it sets which views are visible. Clicks go to EventBus events, the view model or
 * listener objects built here. bottomItemDialog builds a single-select report sheet that marks the
 * content as praised. The generation button marks its entry selected before the request and
 * restores it if the callback reports failure.
 */
package com.tordevia.bellavex.item

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aries.ui.view.radius.RadiusEditText
import com.aries.ui.view.radius.RadiusTextView
import com.base.library.adapter.DefaultAdapter
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.base.library.util.DensityUtil
import com.bumptech.glide.Glide
import com.tordevia.base.bean.ImageData
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.FileUtil
import com.tordevia.base.utils.ImagePreviewCacheUtil
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.bean.HomeReportBean
import com.tordevia.common.bean.MsgContent
import com.tordevia.common.event.AITapReportEvent
import com.tordevia.common.event.ShareMsgEvent
import com.tordevia.bellavex.R
import com.tordevia.bellavex.activity.AiIMActivitySetMsgItemClosure1x2x1
import com.tordevia.bellavex.databinding.ItemMsgTextBinding
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.uilib.icfont.IconFontTextView
import com.tordevia.uilib.widget.GridDividerItemDecoration
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.tordevia.utils.TextHighlighter
import com.tordevia.utils.ToastUtils
import com.base.library.util.DensityUtil as ScreenUtils
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicReference

/**
 * 文本消息
 */
class MsgTextItem(bean: Any, msgBean: HomeMsgBean, aiImViewModel: AIImViewModel) :
    MsgBaseItem(R.layout.item_msg_text, bean, 28, msgBean, aiImViewModel) {

    /**
     * Holds the current report sheet so the commit and close handlers can dismiss it; each call to
     * bottomItemDialog replaces it.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * AI点赞的Dialog
     */
    fun bottomItemDialog(
        context: Context,
        messageId: String,
        content: MsgContent?,
        ivPraise: IconFontTextView
    ) {
        // A new dialog is built on every call, so label selections never carry over between
        // openings.
        bottomSheetDialog = BottomSheetDialog(context, false)
        // -1 means no label is chosen yet. The item click listeners write it and the commit
        // handler reads it, because both closures capture the same local.
        var curLabelIndex = -1

        // Six labels with type codes 1 to 6, all unselected; list index and type differ by one.
        // For example, choosing "时效性差" sets curLabelIndex to 2, and the event carries "3".
        val reportList = mutableListOf<HomeReportBean>()
        reportList.add(HomeReportBean("答非所问", 1, false))
        reportList.add(HomeReportBean("逻辑混乱", 2, false))
        reportList.add(HomeReportBean("时效性差", 3, false))
        reportList.add(HomeReportBean("回答不完整", 4, false))
        reportList.add(HomeReportBean("虚假信息", 5, false))
        reportList.add(HomeReportBean("其他", 6, false))


        val view =
            LayoutInflater.from(context).inflate(R.layout.view_bottom_ai_report, null)
        FontProxy.applyApp(view)
        // The !! calls throw if the inflated layout lacks these ids.
        val btnCommit = view.findViewById<RadiusTextView>(R.id.btnCommit)!!
        val etInput = view.findViewById<RadiusEditText>(R.id.etInput)!!
        btnCommit.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Commit is refused with a toast until a label has been tapped.
                if (curLabelIndex == -1) {
                    ToastUtils.showStringDefault("请选择您要反馈的问题")
                    return
                }
                // Setting tap_status to 1 makes onBindViewHolder show the solid icon on later
                // binds. When content is null, only the icon on screen changes.
                content?.tap_status = 1
                ivPraise.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_text_zan_solid)
                // The event carries the label type as a string, the message id and the free text,
                // which may be empty.
                EventBus.getDefault().post(
                    AITapReportEvent(
                        reportList[curLabelIndex].type.toString(),
                        messageId,
                        etInput.text.toString()
                    )
                )
                bottomSheetDialog?.dismiss()
            }
        })

        view.findViewById<View>(R.id.ivClose)!!.setOnClickListener {
            bottomSheetDialog?.dismiss()
        }
        val rlvReport: RecyclerView = view.findViewById<RecyclerView>(R.id.rlvReport)!!

        // 12dp column gap and 8dp row gap, converted to pixels for the decoration.
        val horizontalMargin = DensityUtil.dp2px(context, 12)
        val verticalMargin = DensityUtil.dp2px(context, 8)
        rlvReport.addItemDecoration(
            GridDividerItemDecoration(
                horizontalMargin,
                verticalMargin,
                0
            )
        )

        // Three columns, so the six labels lay out as two rows of three.
        rlvReport.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

        // The cast throws ClassCastException unless the dialog is opened with an Activity context.
        val adapter = DefaultAdapter(context as Activity)
        rlvReport.adapter = adapter
        reportList.forEachIndexed { index, homeReportBean ->
            val item = HomeReportItem(reportList[index])
            // Items are added without notifying; the list is refreshed once after the loop.
            adapter.addItemNoNotify(item)
            item.setOnClickListener(object : NoDoubleClickListener() {
                override fun onNoDoubleClick(view: View) {
                    // Single selection: only entries whose type matches the tapped one are marked.
                    // Because the types are unique, exactly one entry ends up selected and
                    // curLabelIndex equals the tapped index.
                    for (i in reportList.indices) {
                        if (reportList[index].type == reportList[i].type) {
                            curLabelIndex = i
                            reportList[i].isSelected = true
                        } else {
                            reportList[i].isSelected = false
                        }
                    }
                    // Redraws every label so the previously selected one loses its highlight.
                    adapter.notifyDataSetChanged()
                }
            })
        }
        adapter.notifyItemChanged(0, reportList.size)
        bottomSheetDialog?.addOptionViews(view)
        // A tap outside the sheet closes it without posting any event.
        bottomSheetDialog?.setTapOutsideCancelable(true)
        bottomSheetDialog?.show()

    }

    /**
     * 复制内容
     */
    private fun copyContent(it: String) {
        // Uses the application context, so copying does not depend on the row's context. The safe
        // call skips copying when the clipboard service is unavailable.
        val context = AppUtils.getApp()
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Copied Text", it)
        clipboard?.setPrimaryClip(clip)
        ToastUtils.showStringDefault("复制成功")
    }

    /**
     * Binds one message row. It runs again each time a recycled view is reused, so every
     * visibility and listener is set on each call.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: DefaultViewHolder,
        binding: ViewDataBinding?,
        position: Int
    ) {
        super.onBindViewHolder(holder, binding, position)
        // Casts to the row binding; any other binding type throws ClassCastException.
        binding as ItemMsgTextBinding
        val view = binding.root
        FontProxy.applyApp(view)

        // 防复用
        binding.tvMsgContent.text = ""
        // Clears text left over from the message this recycled view showed before.
        binding.tvDeepContent.text = ""

        // 查找承载的消息列表
        var curContent: MsgContent? = null
        // Only the first "check_generation" entry counts; it drives the generation button, the
        // event layout and the repeat button.
        var hasCheckGeneration = false
        for (content in mHomeMsgBean.detail.data) {
            if (content.type == "check_generation") {
                hasCheckGeneration = true
                curContent = content
                break
            }
        }

        val channel = ChannelUtils.getChannel()
        // Terminal channels hide the share button; every other channel shows it.
        if (channel == ChannelEnum.TERMINAL.value || channel == ChannelEnum.TERMINALIPAID.value) {
            binding.ivShare.visibility = View.GONE
        } else {
            binding.ivShare.visibility = View.VISIBLE
        }

        // 找到文本消息的数据
        val contentData = AtomicReference<MsgContent?>()
        // content已经给结束标识了，但是内容为空，所以直接拿来做数据存储
        for (content in mHomeMsgBean.detail.data) {
            // First pick: the first "text" entry whose content is neither the "[DONE]" nor the
            // "None" marker.
            if (content.type == "text" && content.content != "[DONE]"&&content.content!="None") {
                contentData.set(content)
                break
            }
        }
        // This later loop overrides the first pick. For example, with data [text "hi", text ""],
        // the empty entry wins. The AtomicReference is a holder the praise listener receives, so
        // it sees whichever entry was chosen here.
        for (content in mHomeMsgBean.detail.data) {
            if ((content.type == "text" || content.type == "service_error") && TextUtils.isEmpty(
                    content.content
                )
            ) {
                contentData.set(content)
                break
            }
        }

        // 未点赞
        binding.ivPraise.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_text_zan_hollow)

        // 控制显示隐藏
        holder.itemView.visibility = View.VISIBLE
        binding.tvGeneration.visibility = if (hasCheckGeneration) View.VISIBLE else View.GONE
        // The event layout shows only for a finished message (isEnd 1) from the other side (isSelf
        // 2) that has no generation entry.
        binding.msgLayoutEvent.visibility =
            if (mHomeMsgBean.isEnd == 1 && mHomeMsgBean.isSelf == 2 && !hasCheckGeneration) View.VISIBLE else View.GONE
        // is_selected 1 maps to bg_ai_generation_normal, and any other value, or no entry at all,
        // maps to bg_ai_generation_selected.
        binding.tvGeneration.setBackgroundResource(
            if (curContent != null && curContent.is_selected == 1) R.drawable.bg_ai_generation_normal else R.drawable.bg_ai_generation_selected
        )
        // Only user messages (isSelf 1) with empty text hide the text block; other messages with
        // empty text still show it.
        if (TextUtils.isEmpty(homeMsgBean.xmlMsgTextContent) && mHomeMsgBean.isSelf == 1) {
            // 用户消息内容为空时隐藏该布局
            binding.layoutMsgTxt.visibility = View.GONE
        } else {
            binding.layoutMsgTxt.visibility = View.VISIBLE
        }

        val textContent = contentData.get()
        // The icon was reset to hollow above, so without a chosen entry it stays hollow.
        if (textContent != null) {
            binding.ivPraise.text =
                ResUtils.getString(
                    if (textContent.tap_status == 1) com.tordevia.uilib.R.string.font_icon_text_zan_solid
                    else com.tordevia.uilib.R.string.font_icon_text_zan_hollow
                )
        }

        // 重复
        if (homeMsgBean.showRepeat == 0 && !hasCheckGeneration) {
            // Repeat shows only when showRepeat is 0 and there is no generation entry.
            binding.ivRepeat.visibility = View.VISIBLE
        } else {
            binding.ivRepeat.visibility = View.GONE
        }

        binding.ivCopy.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Copies what the TextView shows at tap time, for both user and AI messages.
                copyContent(binding.tvMsgContent.text.toString())
            }
        })

        binding.tvMsgContent.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // Returning true consumes the long press even for AI messages, where nothing is
                // copied.
                if (mHomeMsgBean.isSelf == 1) {
                    // 用户只能复制信息 AI不能复制
                    copyContent(binding.tvMsgContent.text.toString())
                }
                return true
            }
        })
        // Set after the listeners and the earlier clear, so this text is what the highlighter
        // scans.
        binding.tvMsgContent.text = homeMsgBean.xmlMsgTextContent

        // 给消息高亮显示律师匹配
        val tvMsgContent = binding.tvMsgContent
        // Colors the fixed phrase and attaches the given click handler to it.
        TextHighlighter.highlightText(
            tvMsgContent, "个人中心-律师匹配",
            ContextCompat.getColor(binding.tvMsgContent.context, R.color.c_006edc),
            AiIMActivitySetMsgItemClosure1x2x1()
        )

        // 深度思考
        binding.layoutShow.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Toggles the deep-thinking panel and swaps the arrow icon to match its new state.
                if (binding.deepThinkContent.visibility == View.VISIBLE) {
                    binding.deepThinkContent.visibility = View.GONE
                    binding.ivDeepOpen.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_down)
                } else {
                    binding.deepThinkContent.visibility = View.VISIBLE
                    binding.ivDeepOpen.text = ResUtils.getString(com.tordevia.uilib.R.string.font_icon_up)
                }
            }
        })
        // The praise listener receives the shared content holder along with this item, the holder
        // and the binding.
        binding.ivPraise.setOnClickListener(
            MsgTextItemOnBindViewHolderClosure6(
                contentData,
                this,
                holder,
                binding
            )
        )
        binding.ivRepeat.setOnClickListener(
            MsgTextItemOnBindViewHolderClosure7(
                binding,
                this
            )
        )
        binding.ivShare.setOnClickListener(object:NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // Posts the bean with the position captured at bind time.
                EventBus.getDefault().post(ShareMsgEvent(mHomeMsgBean,position))
            }
        })

        binding.tvGeneration.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                for (content in mHomeMsgBean.detail.data) {
                    if (content.type == "check_generation") {
                        // Acts only while is_selected is 0, so later taps on a selected entry do
                        // nothing. The entry is marked and restyled before the request returns.
                        if (content.is_selected == 0) {
                            content.is_selected = 1
                            binding.tvGeneration.setBackgroundResource(R.drawable.bg_ai_generation_normal)
                            // 请求接口
                            mAIImViewModel.generationDocument(
                                mHomeMsgBean.detail.message_id,
                                mHomeMsgBean.detail.group_id
                            ) {
                                // On failure, the first "check_generation" entry (the same one the
                                // outer loop found) goes back to 0 with its old background. On
                                // success the selection stays.
                                if (!it) {
                                    // 请求失败，恢复未选中状态
                                    for (content in mHomeMsgBean.detail.data) {
                                        if (content.type == "check_generation") {
                                            content.is_selected = 0
                                            break
                                        }
                                    }
                                    binding.tvGeneration.setBackgroundResource(R.drawable.bg_ai_generation_selected)
                                }
                            }
                        }
                        // Stops at the first generation entry whether or not a request was made.
                        break
                    }
                }
            }
        })


        if (mHomeMsgBean.isSelf == 1) {
            // Only the first file of a user message is shown.
            if (mHomeMsgBean.detail.file.size > 0) {
                // 用户消息，有附件显示
                binding.layoutAttach.visibility = View.VISIBLE
                // 附件类型
                val fileBean = mHomeMsgBean.detail.file[0]
                // An image loads into ivAttach, and a tap opens the preview. Types other than
                // "image" and "file" leave the child views with whatever visibility the last bind
                // set.
                if (fileBean.type == "image") {
                    binding.ivAttach.visibility = View.VISIBLE
                    binding.layoutFileAttach.visibility = View.GONE
                    Glide.with(holder.itemView.context).load(fileBean.url).into(binding.ivAttach)
                    binding.ivAttach.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            val images = ArrayList<ImageData>()
                            val imageData = ImageData(
                                fileBean.url,
                                false
                            )
                            images.add(imageData)
                            // The preview screen gets its images through this shared cache, so it
                            // is cleared first to leave only this attachment.
                            ImagePreviewCacheUtil.getInstance().images.clear()
                            ImagePreviewCacheUtil.getInstance().images.addAll(images)
                            HiRouter.navigateToUrl(
                                "/app/imagePreActivity"
                            )
                        }
                    })
                } else if (fileBean.type == "file") {
                    // Terminal devices get 16dp vertical padding; other devices get 8dp on every
                    // side.
                    if (ChannelUtils.isTerminalDevice()){
                        binding.layoutFileAttach.setPadding(ScreenUtils.dp2px(AppUtils.getApp(), 8),ScreenUtils.dp2px(AppUtils.getApp(), 16),ScreenUtils.dp2px(AppUtils.getApp(), 8),ScreenUtils.dp2px(AppUtils.getApp(), 16))
                    }else{
                        binding.layoutFileAttach.setPadding(ScreenUtils.dp2px(AppUtils.getApp(), 8),ScreenUtils.dp2px(AppUtils.getApp(), 8),ScreenUtils.dp2px(AppUtils.getApp(), 8),ScreenUtils.dp2px(AppUtils.getApp(), 8))
                    }
                    binding.ivAttach.visibility = View.GONE
                    binding.layoutFileAttach.visibility = View.VISIBLE
                    binding.tvFileName.text = fileBean.fileName
                    binding.ivFile.setImageResource(FileUtil.getFileIconRes(fileBean.url))
                    binding.layoutFileAttach.setOnClickListener(object : NoDoubleClickListener() {
                        override fun onNoDoubleClick(v: View) {
                            // Opens the document screen with the message id, remote url, file name
                            // and an empty localUrl.
                            HiRouter.navigateWithBundle(
                                "/app/webOfficeActivity", BundleBuilder()
                                    .putString("id", homeMsgBean.detail.message_id)
                                    .putString("fileUrl", fileBean.url)
                                    .putString("localUrl", "")
                                    .putString("fileName", fileBean.fileName)
                                    .bundle
                            )
                        }
                    })
                }
            } else {
                // 用户消息，没有附件不显示
                binding.layoutAttach.visibility = View.GONE
            }
        } else {
            // Non-user messages never show the attachment block.
            binding.layoutAttach.visibility = View.GONE
        }
    }

}
