/*
 * Fetches a member's benefit data over the network and builds three tables of it in code, then
 * shows an expiry notice. initViews sets up the nav bar and starts the request. getVipData posts a
 * form to the member-benefit URL and passes any non-null result to setViewHttpData.
 * setViewHttpData fills tableBaseView from basis, tableTextView from text and layoutOnline from
 * getnow_rights, one TableRow per item. Each row's final height depends on how the content cell
 * wraps, so the count cells are added in a runnable posted after layout.
 */
package com.tordevia.login.mine

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.FontProxy
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwVipEquityBinding
import com.tordevia.login.mine.bean.VipEquityBean
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.utils.DateUtils
import com.tordevia.utils.ResUtils

/**
 *vip权益说明(表格动态生成)
 */
class FbwVipEquityActivity : BaseBindingActivity<ActivityFbwVipEquityBinding>() {
    override fun getLayout(): Int = R.layout.activity_fbw_vip_equity

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initViews() {
        mBinding.navBar.addBackButton({ finish() })
        // The tag is set before FontProxy.applyApp is called on the nav bar, so the title view
        // already carries it when that call runs.
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)

        FontProxy.applyApp(mBinding.navBar)
        //请求权益说明接口
        getVipData()
    }

    private fun getVipData() {
        // The loading dialog opened here is closed only by the finally block below, which runs
        // whether the request block completes or fails.
        showLoadingDialog()
        u {
            val dataInfo = with(NetApiProvider) { postIMAsync<VipEquityBean>(UrlConfig.memberEquityUrl) {
                // A missing token is sent as an empty appid rather than skipping the request.
                partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                // The converter reads the response's result code from "status" and its message
                // from "msg".
                setConverter(GsonConverter(false, code = "status", message = "msg"))
            } }.await()
            // A null result leaves all three tables empty and the expiry notice with its layout
            // default.
            if (dataInfo != null) {
                setViewHttpData(dataInfo)
            }
        }.finally {
            dismissLoadingDialog()
        }
    }

    /**
     * Builds every table row from the response and decides whether the expiry notice is shown. The
     * basis and text blocks are identical except for where the content text comes from and which
     * container receives the rows.
     */
    private fun setViewHttpData(dataInfo: VipEquityBean) {
        //日常权益
        var showBase = false
        //扫描权益
        var showScan = false

        //统一设置表格布局以及计算增加对应的控件
        val contentHeight = ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_42)
        // These shared params are only first-pass values. Each row's posted runnable replaces the
        // content cell's params with a fresh object sized to the measured text.
        val tableParams = TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
        // Divider height is dp_1 in pixels, spanning the full table width.
        val rowParams = TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, ResUtils.getDimensionPixelSize(com.tordevia.utils.R.dimen.dp_1))
        val textLeRightParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 10f)
        val textCenterParams = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f)
        // Cells are white and the non-last rows are colored D6E9FF, so the 2-pixel margins let the
        // row color show as vertical grid lines.
        textLeRightParams.setMargins(2, 0, 0, 0)
        textCenterParams.setMargins(2, 0, 0, 0)

        if (dataInfo.basis != null && dataInfo.basis.isNotEmpty()) {
            val length = dataInfo.basis.size
            // A total above 0 or equal to -1 (unlimited) counts as a real benefit. For example,
            // totals [0, 0] give false and [0, -1] give true.
            showBase = dataInfo.basis.any { it.total > 0 || it.total == -1 }

            for (i in 0 until length) {
                val bean = dataInfo.basis[i]
                //表格line横向布局
                val lineRow = TableRow(this).apply {
                    layoutParams = tableParams
                    // Only the last row gets the bottom drawable. The other rows take the
                    // grid-line color.
                    if (i == length - 1) {
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_bg)
                    } else {
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_D6E9FF))
                    }
                }
                mBinding.tableBaseView.addView(lineRow)

                // A divider goes after every row except the last. Three items therefore add row,
                // divider, row, divider, row, which is five children.
                if (i != length - 1) {
                    val view = View(this)
                    view.layoutParams = rowParams
                    view.setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_D6E9FF))
                    mBinding.tableBaseView.addView(view)
                }

                //权益内容
                val equityContent = TextView(this).apply {
                    gravity = Gravity.CENTER
                    // A null or empty name is shown as an empty string.
                    text = if (TextUtils.isEmpty(bean.name)) "" else bean.name
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                    if (i == length - 1) {
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_left_bg)
                    } else {
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                    }
                }
                lineRow.addView(equityContent)
                // The params are set after addView with wrap-content height, so the first layout
                // pass measures the text at its natural wrapped size.
                equityContent.layoutParams = textLeRightParams

                val equityTotal = TextView(this)
                val equityUse = TextView(this)
                val equityResidue = TextView(this)

                // Runs after the view has been laid out, so lineCount and height are real values.
                // A single line uses the fixed dp_42 height. More lines use the measured height
                // plus 20 px, for example 80 px tall giving 100.
                equityContent.post {
                    //获取内容行数
                    val lineCount = equityContent.lineCount
                    val rowHeight = if (lineCount == 1) contentHeight else equityContent.height + 20
                    // This local shadows the shared params, giving each row its own object. It is
                    // also reused by the use cell below, so the content and use columns share
                    // height and weight.
                    val textLeRightParams = TableRow.LayoutParams(0, rowHeight, 10f)
                    equityContent.gravity = Gravity.CENTER
                    textLeRightParams.gravity = Gravity.CENTER
                    equityContent.layoutParams = textLeRightParams

                    //次数列的宽度按内容行数对应的行高设置
                    val textCenterParams =
                        TableRow.LayoutParams(0, if (lineCount == 1) contentHeight else equityContent.height + 20, 8f)
                    textCenterParams.setMargins(2, 0, 2, 0)
                    // Weights keep the columns aligned across rows. A limited row is 10 + 8 + 8 +
                    // 10 = 36. An unlimited row is 10 + 16 + 10 = 36, because the wide total cell
                    // covers both the total and remaining columns.
                    val textCenterWidthParams =
                        TableRow.LayoutParams(0, if (lineCount == 1) contentHeight else equityContent.height + 20, 16f)
                    textCenterWidthParams.setMargins(2, 0, 2, 0)

                    //总计
                    equityTotal.apply {
                        // -1 marks an unlimited benefit. The total cell takes the double-width
                        // params and no remaining cell is added.
                        if (bean.total == -1) {
                            layoutParams = textCenterWidthParams
                            text = "不限次数"
                        } else {
                            layoutParams = textCenterParams
                            text = bean.total.toString()
                        }
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                    }
                    lineRow.addView(equityTotal)
                    // The remaining count is added only for limited benefits, and always before
                    // the use cell.
                    if (bean.total != -1) {
                        //剩余
                        equityResidue.apply {
                            layoutParams = textCenterParams
                            gravity = Gravity.CENTER
                            text = bean.residue.toString()
                            setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                        }
                        lineRow.addView(equityResidue)
                    }
                    //使用中
                    equityUse.apply {
                        layoutParams = textLeRightParams
                        gravity = Gravity.CENTER
                        text = bean.use.toString()
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                        if (i == length - 1) {
                            background = ResUtils.getDrawable(R.drawable.vip_bottom_right_bg)
                        } else {
                            setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                        }
                    }
                    lineRow.addView(equityUse)
                }
            }
        }

        // Same layout as the basis table, rendered into tableTextView.
        if (dataInfo.text != null && dataInfo.text.isNotEmpty()) {
            val length = dataInfo.text.size
            // Same rule as showBase: any positive or -1 total.
            showScan = dataInfo.text.any { it.total > 0 || it.total == -1 }

            for (i in 0 until length) {
                val bean = dataInfo.text[i]
                //表格line横向布局
                val lineRow = TableRow(this).apply {
                    layoutParams = tableParams
                    if (i == length - 1) {
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_bg)
                    } else {
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_D6E9FF))
                    }
                }
                mBinding.tableTextView.addView(lineRow)

                if (i != length - 1) {
                    val view = View(this)
                    view.layoutParams = rowParams
                    view.setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_D6E9FF))
                    mBinding.tableTextView.addView(view)
                }

                //权益内容
                val equityContent = TextView(this).apply {
                    gravity = Gravity.CENTER

                    // Each element of the name list becomes its own line, with no trailing
                    // newline. ["A", "B"] gives "A\nB", so lineCount is 2 and the row takes the
                    // measured-height path.
                    val stringBuilder = StringBuilder()
                    for (i in bean.name.indices) {
                        stringBuilder.append(bean.name[i])
                        if (i != bean.name.size - 1) {
                            stringBuilder.append("\n")
                        }
                    }

                    val content = if (TextUtils.isEmpty(stringBuilder.toString())) "" else stringBuilder.toString()
                    text = content
                    gravity = Gravity.CENTER
                    setLineSpacing(0f, 1.2f)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                    // The name loop's i exists only inside that loop, so this i is the outer row
                    // index and picks the last row's drawable correctly.
                    if (i == length - 1) {
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_left_bg)
                    } else {
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                    }
                }
                lineRow.addView(equityContent)
                // As in the basis table, the shared weight-10 params are used only for the first
                // measuring pass.
                equityContent.layoutParams = textLeRightParams


                val equityTotal = TextView(this)
                val equityUse = TextView(this)
                val equityResidue = TextView(this)

                // The height rule is the same as above. Extra line spacing of 1.2 makes multi-line
                // names taller, so they use the measured height plus 20 px.
                equityContent.post {
                    //获取内容行数
                    val lineCount = equityContent.lineCount
                    val rowHeight = if (lineCount == 1) contentHeight else equityContent.height + 20
                    val textLeRightParams = TableRow.LayoutParams(0, rowHeight, 10f)
                    equityContent.gravity = Gravity.CENTER
                    textLeRightParams.gravity = Gravity.CENTER
                    equityContent.layoutParams = textLeRightParams

                    //次数列按 8 16 8 的权重计算宽度
                    val textCenterParams =
                        TableRow.LayoutParams(0, if (lineCount == 1) contentHeight else equityContent.height + 20, 8f)
                    textCenterParams.setMargins(2, 0, 2, 0)
                    val textCenterWidthParams =
                        TableRow.LayoutParams(0, if (lineCount == 1) contentHeight else equityContent.height + 20, 16f)
                    textCenterWidthParams.setMargins(2, 0, 2, 0)

                    //总计
                    equityTotal.apply {
                        // -1 again means unlimited, giving a single weight-16 total cell and no
                        // remaining cell.
                        if (bean.total == -1) {
                            layoutParams = textCenterWidthParams
                            text = "不限次数"
                        } else {
                            layoutParams = textCenterParams
                            text = bean.total.toString()
                        }
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                    }
                    lineRow.addView(equityTotal)
                    if (bean.total != -1) {
                        //剩余
                        equityResidue.apply {
                            layoutParams = textCenterParams
                            gravity = Gravity.CENTER
                            text = bean.residue.toString()
                            setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                            setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                        }
                        lineRow.addView(equityResidue)
                    }
                    //使用中
                    equityUse.apply {
                        layoutParams = textLeRightParams
                        gravity = Gravity.CENTER
                        text = bean.use.toString()
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                        if (i == length - 1) {
                            background = ResUtils.getDrawable(R.drawable.vip_bottom_right_bg)
                        } else {
                            setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                        }
                    }
                    lineRow.addView(equityUse)
                }
            }
        }

        //全站权益
        if (dataInfo.getnow_rights() != null && dataInfo.getnow_rights().isNotEmpty()) {
            // The whole section is shown only when the list has items. Otherwise it is hidden in
            // the else branch below.
            mBinding.layoutOnline.visibility = View.VISIBLE

            // These rows have two columns, content and number, each with weight 1, so they split
            // the row width equally.
            val length = dataInfo.getnow_rights().size
            for (i in 0 until length) {
                val bean = dataInfo.getnow_rights()[i]
                //表格line横向布局
                val lineRow = TableRow(this).apply {
                    layoutParams = tableParams
                    if (i == length - 1) {
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_bg)
                    } else {
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_D6E9FF))
                    }
                }
                mBinding.layoutOnline.addView(lineRow)

                if (i != length - 1) {
                    val view = View(this)
                    view.layoutParams = rowParams
                    view.setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_D6E9FF))
                    mBinding.layoutOnline.addView(view)
                }

                //权益内容
                val equityContent = TextView(this).apply {
                    gravity = Gravity.CENTER
                    // A null or empty content is shown as an empty string.
                    text = if (TextUtils.isEmpty(bean.content)) "" else bean.content
                    gravity = Gravity.CENTER
                    setLineSpacing(0f, 1.2f)
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                    if (i == length - 1) {
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_left_bg)
                    } else {
                        setBackgroundColor(ResUtils.getColor(com.tordevia.utils.R.color.color_white))
                    }
                }
                lineRow.addView(equityContent)
                // The first pass uses the shared weight-1 params, the same weight the posted
                // runnable applies later.
                equityContent.layoutParams = textCenterParams

                val equityTotal = TextView(this)

                // Same height rule: dp_42 for one line, otherwise the measured height plus 20 px.
                equityContent.post {
                    //获取内容行数
                    val lineCount = equityContent.lineCount
                    val rowHeight = if (lineCount == 1) contentHeight else equityContent.height + 20
                    val textLeRightParams = TableRow.LayoutParams(0, rowHeight, 1f)
                    equityContent.gravity = Gravity.CENTER
                    textLeRightParams.gravity = Gravity.CENTER
                    equityContent.layoutParams = textLeRightParams

                    val textCenterParams =
                        TableRow.LayoutParams(0, if (lineCount == 1) contentHeight else equityContent.height + 20, 1f)
                    textCenterParams.setMargins(2, 0, 2, 0)

                    //总计
                    equityTotal.apply {
                        // The number cell shares weight 1 with the content cell.
                        layoutParams = textCenterParams
                        text = bean.number
                        // Unlike the other tables, this number cell gets the bottom-right drawable
                        // on every row, not just the last.
                        background = ResUtils.getDrawable(R.drawable.vip_bottom_right_bg)
                        gravity = Gravity.CENTER
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        setTextColor(ResUtils.getColor(com.tordevia.utils.R.color.color_333333))
                    }
                    lineRow.addView(equityTotal)
                }
            }
        } else {
            mBinding.layoutOnline.visibility = View.GONE
        }

        // vipEndTime is parsed as yyyy-MM-dd HH:mm:ss and converted from milliseconds to seconds.
        // Any parse failure or null result becomes 0 seconds, which is still formatted below.
        val time = runCatching {
            DateUtils.parseToMillis(dataInfo.vipEndTime, "yyyy-MM-dd HH:mm:ss") / 1000
        }.getOrNull() ?: 0L

        // %1s and %2s are minimum widths, not argument indexes, so vipName and the date fill the
        // two slots in order. The seconds value is passed to the formatter as a string.
        mBinding.tvExpireRemind.text = java.lang.String.format(
            """尊敬的用户您好，您当前为%1s
将于%2s 到期""",
            dataInfo.vipName, DateUtils.formatSecondsTimestamp("$time", "yyyy-MM-dd")
        )

        // Only the basis and text benefits decide visibility. The site-wide list never shows the
        // notice, even when it has rows.
        mBinding.tvExpireRemind.visibility = if (showBase || showScan) View.VISIBLE else View.GONE
    }
}
