/*
 * Shows a bottom-anchored sheet that lists share targets in a four-column grid and reports the
 * user's choice to onShareChannelClickListener. A caller passes resolved activities to a
 * setChannels overload, which ranks them by label into channels; the inner ShareAdapter binds that
 * list. The second overload also appends one mini-program entry. Tapping any entry calls the
 * listener and then dismisses the dialog; the cancel text only dismisses.
 */
package com.tordevia.ability.share.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordevia.ability.R
import com.tordevia.ability.share.bean.ShareEntity
import com.tordevia.ability.share.bean.ShareProjectBundle
import com.tordevia.utils.ResUtils
import java.util.ArrayList

class ShareDialog(context: Context) : AlertDialog(context) {

    /**
     * Written by both setChannels overloads and read directly by ShareAdapter; neither overload
     * notifies the adapter after changing the list.
     */
    private val channels: ArrayList<ShareEntity> = ArrayList()

    private var share_recycler: RecyclerView? = null

    private var cancel_share: TextView? = null

    private var shareChannelClickListener: onShareChannelClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hi_dialog_share)
        share_recycler = findViewById(R.id.share_recycler)
        cancel_share = findViewById(R.id.cancel_share)
        share_recycler?.layoutManager = GridLayoutManager(context, 4)
        share_recycler?.adapter = ShareAdapter()
        // Places the sheet at the bottom with a transparent window background, full width and
        // content height.
        window?.setGravity(Gravity.BOTTOM)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cancel_share?.setOnClickListener { dismiss() }
    }

    /***
     * 按已知渠道名称设定优先级后排序，填充分享渠道
     */
    fun setChannels(list: List<ResolveInfo>, shareChannelClickListener: onShareChannelClickListener) {
        this.shareChannelClickListener = shareChannelClickListener
        channels.clear()
        // Overwrites priority on the caller's ResolveInfo objects for six known labels, giving
        // them 1 to 6; entries with any other label keep the priority they already had.
        list.forEach {
            val current = it.loadLabel(context.packageManager)
            if (current == "发送给朋友") {
                it.priority = 1
            }
            if (current == "发送到朋友圈") {
                it.priority = 2
            }
            if (current == "添加到微信收藏") {
                it.priority = 3
            }
            if (current == "微博") {
                it.priority = 4
            }
            if (current == "发送给好友") {
                it.priority = 5
            }
            if (current == "支付宝") {
                it.priority = 6
            }
        }
        // sortedWith returns a new list in stable ascending order and leaves the input list's
        // order unchanged. Example: an unmatched entry with priority 0, 微博 (4) and 发送给朋友 (1) come
        // out in the order unmatched, 发送给朋友, 微博.
        list.sortedWith { r1, r2 -> r1.priority.compareTo(r2.priority) }.forEach {
            val shareEntity = ShareEntity()
            shareEntity.resolveInfo = it
            channels.add(shareEntity)
        }
    }

    /**
     * Ranks targets the same way as the first overload, then always adds one mini-program entry
     * last, after the sorted targets.
     */
    fun setChannels(list: List<ResolveInfo>, bundle: ShareProjectBundle, shareChannelClickListener: onShareChannelClickListener) {
        this.shareChannelClickListener = shareChannelClickListener
        channels.clear()
        list.forEach {
            val current = it.loadLabel(context.packageManager)
            if (current == "发送给朋友") {
                it.priority = 1
            }
            if (current == "发送到朋友圈") {
                it.priority = 2
            }
            if (current == "添加到微信收藏") {
                it.priority = 3
            }
            if (current == "微博") {
                it.priority = 4
            }
            if (current == "发送给好友") {
                it.priority = 5
            }
            if (current == "支付宝") {
                it.priority = 6
            }
        }
        list.sortedWith { r1, r2 -> r1.priority.compareTo(r2.priority) }.forEach {
            val shareEntity = ShareEntity()
            shareEntity.resolveInfo = it
            channels.add(shareEntity)
        }
        // type 1 tells ShareAdapter to show a fixed label and icon for this entry instead of
        // loading them from a ResolveInfo.
        channels.add(ShareEntity().apply {
            type = 1
            wxProjectBundle = bundle
        })
    }

    inner class ShareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val pm: PackageManager = context.packageManager

        override fun getItemCount(): Int {
            return channels.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entity = channels[position]
            // Mini-program entries are handled first and return early, so their null resolveInfo
            // never reaches the code below.
            if (entity.type == 1) {
                holder.itemView.findViewById<TextView>(R.id.share_text)?.text = "微信小程序"
                holder.itemView.findViewById<ImageView>(R.id.share_icon)?.setImageDrawable(ResUtils.getDrawable(R.drawable.icon_wx_share_project))
                holder.itemView.setOnClickListener {
                    // The listener runs before dismiss; wxProjectBundle is set on every type 1
                    // entry that setChannels creates.
                    shareChannelClickListener?.onProjectBundleClick(entity.wxProjectBundle!!)
                    dismiss()
                }
                return
            }
            // An entry that is neither type 1 nor backed by a ResolveInfo is left unbound.
            if (entity.resolveInfo == null) {
                return
            }
            holder.itemView.findViewById<TextView>(R.id.share_text)?.text = entity.resolveInfo?.loadLabel(pm)
            holder.itemView.findViewById<ImageView>(R.id.share_icon)?.setImageDrawable(entity.resolveInfo?.loadIcon(pm))
            holder.itemView.setOnClickListener {
                shareChannelClickListener?.onResolveInfoClick(entity.resolveInfo!!)
                dismiss()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflates with attachToRoot set to false, because RecyclerView attaches the returned
            // view itself.
            val view = layoutInflater.inflate(R.layout.ability_share_item, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        }

    }

    /**
     * Reports a tapped entry: ordinary targets arrive as their ResolveInfo, and the mini-program
     * entry arrives as its ShareProjectBundle.
     */
    interface onShareChannelClickListener {

        fun onResolveInfoClick(resolveInfo: ResolveInfo);

        fun onProjectBundleClick(projectBundle: ShareProjectBundle)

    }

}
