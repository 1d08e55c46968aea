/*
 * Turns a case record passed in as JSON into an ordered list of label–value rows for the detail
 * screen and publishes it through realData. convertData picks one of three private converters by
 * type. Each converter parses the JSON with Gson into its record class and appends rows to one
 * list in a fixed order. The name, type and status rows are always added, while optional fields
 * are added only when TextUtils.isEmpty reports text, so null and empty strings both drop out. The
 * utype argument switches the labels between person and company wording.
 */
package com.tordevia.inquiresearch.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.tordevia.base.component.BaseViewModel
import com.tordevia.inquiresearch.bean.HeightLimit
import com.tordevia.inquiresearch.bean.Implementation
import com.tordevia.inquiresearch.bean.InquireDetailItemBean
import com.tordevia.inquiresearch.bean.Untrustworthy
import com.google.gson.Gson

class InquireDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds the latest row list; each convertData call replaces it with a new list rather than
     * appending to the old one.
     */
    val realData = MutableLiveData<MutableList<InquireDetailItemBean>>()
    /**
     * Computed once when the view model is created: sharing is shown on every channel except the
     * one whose value equals ChannelEnum.TERMINAL's.
     */
    val isShowShare = MutableLiveData<Boolean>(
        ChannelUtils.getChannel() != ChannelEnum.TERMINAL.value
    )

    /**
     * Builds rows for a record whose type row reads 失信人. This converter has the most optional
     * rows, including sex, executing court, province, obligations, performance and publish date,
     * and each is skipped when empty.
     */
    private fun convertUntrustWorthy(json: String, utype: Int, list: MutableList<InquireDetailItemBean>) {
        val untrustWorthy = Gson().fromJson(json, Untrustworthy::class.java)
        // The first row is always the name. A utype of 1 labels it as a personal name (姓名), and
        // any other value labels it as a company name, so utype 2 gives 企业名称.
        list.add(InquireDetailItemBean(
            keyName = if (utype == 1) "姓名" else "企业名称",
            value = untrustWorthy.entityName
        ))
        if (!TextUtils.isEmpty(untrustWorthy.sex)) {
            list.add(InquireDetailItemBean(
                keyName = "性别",
                value = untrustWorthy.sex
            ))
        }
        // The identifier row uses the same switch: with utype 1 it shows as an ID card number, and
        // with anything else as an organization code.
        if (!TextUtils.isEmpty(untrustWorthy.entityId)) {
            list.add(InquireDetailItemBean(
                keyName = if (utype == 1) "身份证号" else "组织机构代码",
                value = untrustWorthy.entityId
            ))
        }
        if (!TextUtils.isEmpty(untrustWorthy.gistUnit)) {
            list.add(InquireDetailItemBean(
                keyName = "执行法院",
                value = untrustWorthy.gistUnit
            ))
        }
        // The type and status rows are added unconditionally, so they appear even when status is
        // null or empty. The type value is fixed text rather than read from the record.
        list.add(InquireDetailItemBean(
            keyName = "类型",
            value = "失信人"
        ))

        list.add(InquireDetailItemBean(
            keyName = "状态",
            value = untrustWorthy.status
        ))
        if (!TextUtils.isEmpty(untrustWorthy.areaName)) {
            list.add(InquireDetailItemBean(
                keyName = "省份",
                value = untrustWorthy.areaName
            ))
        }

        if (!TextUtils.isEmpty(untrustWorthy.gistId)) {
            list.add(InquireDetailItemBean(
                keyName = "执行依据文号",
                value = untrustWorthy.gistId
            ))
        }
        if (!TextUtils.isEmpty(untrustWorthy.regDate)) {
            list.add(InquireDetailItemBean(
                keyName = "立案时间",
                value = untrustWorthy.regDate
            ))
        }
        if (!TextUtils.isEmpty(untrustWorthy.caseCode)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "案号",
                    value = untrustWorthy.caseCode
                )
            )
        }
        if (!TextUtils.isEmpty(untrustWorthy.courtName)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "做出执行依据单位",
                    value = untrustWorthy.courtName
                )
            )
        }
        if (!TextUtils.isEmpty(untrustWorthy.duty)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "生效法律文书确定的义务",
                    value = untrustWorthy.duty
                )
            )
        }
        if (!TextUtils.isEmpty(untrustWorthy.performance)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "被执行人的履行情况",
                    value = untrustWorthy.performance
                )
            )
        }
        if (!TextUtils.isEmpty(untrustWorthy.disruptTypeName)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "失信被执行人行为具体情形",
                    value = untrustWorthy.disruptTypeName
                )
            )
        }

        if (!TextUtils.isEmpty(untrustWorthy.publishDate)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "发布时间",
                    value = untrustWorthy.publishDate
                )
            )
        }
    }

    /**
     * Builds the shorter row set for a record whose type row reads 被执行人: name, the optional
     * identifier, type, state, then the optional filing date, case number and court rows.
     */
    private fun convertImplementation(json: String, utype: Int, list: MutableList<InquireDetailItemBean>) {
        val implementation= Gson().fromJson(json, Implementation::class.java)
        list.add(InquireDetailItemBean(
            keyName = if (utype == 1) "姓名" else "企业名称",
            value = implementation.entityName
        ))
        if (!TextUtils.isEmpty(implementation.entityId)) {
            list.add(InquireDetailItemBean(
                keyName = if (utype == 1) "身份证号" else "组织机构代码",
                value = implementation.entityId
            ))
        }
        list.add(InquireDetailItemBean(
            keyName = "类型",
            value = "被执行人"
        ))

        // Status comes from caseState here, while the other two converters read status or state.
        list.add(InquireDetailItemBean(
            keyName = "状态",
            value = implementation.caseState
        ))
        if (!TextUtils.isEmpty(implementation.regDate)) {
            list.add(InquireDetailItemBean(
                keyName = "立案时间",
                value = implementation.regDate
            ))
        }
        if (!TextUtils.isEmpty(implementation.caseCode)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "案号",
                    value = implementation.caseCode
                )
            )
        }

        if (!TextUtils.isEmpty(implementation.courtName)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "做出执行依据单位",
                    value = implementation.courtName
                )
            )
        }
    }

    /**
     * Builds rows for a record whose type row reads 限制高消费. Here utype also decides which field
     * fills the name row and whether a legal-representative row is added.
     */
    private fun convertHeightLimit(json: String, utype: Int, list: MutableList<InquireDetailItemBean>) {
        val heightLimit = Gson().fromJson(json, HeightLimit::class.java)
        // With utype 1 the name row shows entityName. With any other utype it shows company, and
        // entityName can move to the 法人 row below.
        list.add(InquireDetailItemBean(
            keyName = if (utype == 1) "姓名" else "企业名称",
            value = if (utype == 1) heightLimit.entityName else heightLimit.company
        ))
        // Only utype 2 adds the 法人 row, so with utype 3 the company name is shown and no 法人 row is
        // added.
        if (utype == 2) {
            list.add(InquireDetailItemBean(
                keyName = "法人",
                value = heightLimit.entityName
            ))
        }
        if (!TextUtils.isEmpty(heightLimit.entityId)) {
            list.add(InquireDetailItemBean(
                keyName = if (utype == 1) "身份证号" else "组织机构代码",
                value = heightLimit.entityId
            ))
        }
        list.add(InquireDetailItemBean(
            keyName = "类型",
            value = "限制高消费"
        ))

        list.add(InquireDetailItemBean(
            keyName = "状态",
            value = heightLimit.state
        ))
        if (!TextUtils.isEmpty(heightLimit.regDate)) {
            list.add(InquireDetailItemBean(
                keyName = "立案时间",
                value = heightLimit.regDate
            ))
        }
        if (!TextUtils.isEmpty(heightLimit.caseCode)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "案号",
                    value = heightLimit.caseCode
                )
            )
        }

        if (!TextUtils.isEmpty(heightLimit.courtName)) {
            list.add(
                InquireDetailItemBean(
                    keyName = "做出执行依据单位",
                    value = heightLimit.courtName
                )
            )
        }
    }

    /**
     * Types 1, 2 and 3 match the codes that UntrustworthyItem, ImplementationItem and
     * HeightLimitItem put in their navigation bundles. Any other type leaves the list empty, and
     * the empty list is still posted.
     */
    fun convertData(json: String, type: Int, utype: Int) {
        val list = mutableListOf<InquireDetailItemBean>()
        when (type) {
            1 -> convertUntrustWorthy(json, utype, list)
            2 -> convertImplementation(json, utype, list)
            3 -> convertHeightLimit(json, utype, list)
            else -> {}
        }
        // postValue hands the list to observers on the main thread, so convertData can run on a
        // background thread. If several posts arrive before the main thread runs, only the last
        // one is delivered.
        realData.postValue(list)

    }
}
