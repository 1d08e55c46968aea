/*
 * Binds a chat-message card for one file. It first sizes the type icon, the text margins, the
 * vertical padding and the card width for either the terminal-device layout or the default layout.
 * It then wires the check button. The bean must be a ContentFile, and the enclosing message comes
 * from MsgBaseItem. A tap opens the web office route when the item was built with icCanOpen true.
 * Otherwise it posts one ShowEquityEvent for each "contrast_file" entry in the message data.
 */
package com.tordevia.bellavex.item

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.base.library.adapter.DefaultViewHolder
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.front.FontProxy
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.utils.FileUtil
import com.tordevia.common.bean.ContentFile
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.common.event.ShowEquityEvent
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ItemMsgContractFileBinding
import com.tordevia.bellavex.viewModel.AIImViewModel
import com.tordevia.utils.AppUtils
import com.tordevia.utils.BundleBuilder
import com.tordevia.utils.ResUtils
import com.base.library.util.DensityUtil as ScreenUtils
import org.greenrobot.eventbus.EventBus

/**
 * des:文件
 */
class HomeContractFileItem(
    bean: Any,
    homeMsgBean: HomeMsgBean,
    private val icCanOpen: Boolean,
    aiImViewModel: AIImViewModel
) :
    MsgBaseItem(R.layout.item_msg_contract_file, bean, 28, homeMsgBean, aiImViewModel) {

    override fun onBindViewHolder(holder: DefaultViewHolder, binding: ViewDataBinding?, position: Int) {
        super.onBindViewHolder(holder, binding, position)
        // The cast throws if binding is null or belongs to another layout, so this item must only
        // be bound with item_msg_contract_file.
        val mBinding = binding as ItemMsgContractFileBinding
        FontProxy.applyApp(mBinding.root)
        // Terminal devices get about double the sizes: the icon is 62x76 dp instead of 31x38, the
        // card is 536 dp wide instead of 245, and the vertical padding is 18 dp instead of 12.
        if (ChannelUtils.isTerminalDevice()) {
            mBinding.layoutItem.setPadding(0, ResUtils.dp2px(18f), 0, ResUtils.dp2px(18f))
            var mLayoutParams = mBinding.ivType.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.width = ScreenUtils.dp2px(AppUtils.getApp(), 62)
            mLayoutParams.height = ScreenUtils.dp2px(AppUtils.getApp(), 76)
            // The params are assigned back rather than only mutated, because setting layoutParams
            // is what makes the view request a new layout.
            mBinding.ivType.layoutParams = mLayoutParams

            val fileNameParams = mBinding.tvFileName.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.topMargin = ScreenUtils.dp2px(AppUtils.getApp(), 10)
            mLayoutParams.leftMargin = ResUtils.dp2px(12f)
            mLayoutParams.rightMargin = ResUtils.dp2px(12f)
            mBinding.tvFileName.layoutParams = fileNameParams
            // The same variable is reused, now pointing at the description's params.
            mLayoutParams = mBinding.tvDesc.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.topMargin = ScreenUtils.dp2px(AppUtils.getApp(), 5)
            mLayoutParams.leftMargin = ResUtils.dp2px(12f)
            mLayoutParams.rightMargin = ResUtils.dp2px(12f)
            mBinding.tvDesc.layoutParams = mLayoutParams
            mLayoutParams = mBinding.tvCheck.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.topMargin = ScreenUtils.dp2px(AppUtils.getApp(), 12)
            mBinding.tvCheck.layoutParams = mLayoutParams
            // The card's params are treated as plain ViewGroup.LayoutParams, and only the width is
            // overridden, so the height stays as the layout defines it.
            var mLayoutParams1 = mBinding.layoutItem.layoutParams
            mLayoutParams1.width = ScreenUtils.dp2px(AppUtils.getApp(), 536)
            mBinding.layoutItem.layoutParams = mLayoutParams1
        } else {
            mBinding.layoutItem.setPadding(0, ResUtils.dp2px(12f), 0, ResUtils.dp2px(12f))
            var mLayoutParams = mBinding.ivType.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.width = ScreenUtils.dp2px(AppUtils.getApp(), 31)
            mLayoutParams.height = ScreenUtils.dp2px(AppUtils.getApp(), 38)
            mBinding.ivType.layoutParams = mLayoutParams

            val fileNameParams = mBinding.tvFileName.layoutParams as ConstraintLayout.LayoutParams
            mLayoutParams.topMargin = ScreenUtils.dp2px(AppUtils.getApp(), 8)
            mBinding.tvFileName.layoutParams = fileNameParams
            var mLayoutParams1 = mBinding.layoutItem.layoutParams
            mLayoutParams1.width = ScreenUtils.dp2px(AppUtils.getApp(), 245)
            mBinding.layoutItem.layoutParams = mLayoutParams1
        }
        // The cast throws if the bean is not a ContentFile.
        val fileBean: ContentFile = bean as ContentFile
        mBinding.tvCheck.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // icCanOpen is fixed when the item is constructed, so the branch cannot change
                // between binds of the same item.
                if (icCanOpen) {
                    var newName = fileBean.file_name
                    // file type 6: append the extension taken from the file URL
                    if (FileUtil.getFileType(newName) == 6) {
                        // The suffix runs from the last dot of the URL and includes the dot. For
                        // example, name "contract" with url ".../a.pdf" becomes "contract.pdf". If
                        // the URL has no dot, lastIndexOf gives -1 and substring throws.
                        newName = newName + fileBean.file_url.substring(
                            fileBean.file_url.lastIndexOf(".")
                        )
                    }
                    // localUrl is always sent empty here, so the target screen only gets the
                    // remote fileUrl, the message id and the display name.
                    HiRouter.navigateWithBundle(
                        "/app/webOfficeActivity",
                        BundleBuilder()
                            .putString("id", homeMsgBean.detail.message_id)
                            .putString("fileUrl", fileBean.file_url)
                            .putString("localUrl", "")
                            .putString("fileName", newName)
                            .bundle
                    )
                } else {
                    // Every matching entry posts its own event, so a message with two
                    // "contrast_file" entries posts two events, and one with none posts nothing.
                    mHomeMsgBean.detail.data.forEach {
                        if (it.type == "contrast_file") {
                            EventBus.getDefault().post(ShowEquityEvent(it.goods_info))
                        }
                    }
                }
            }
        })
    }

}
