package com.tencent.qcloud.tim.uikit.vm

import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.tencent.qcloud.tim.uikit.bean.ChildsBean
import com.tencent.qcloud.tim.uikit.bean.SelectQuestionTypeEntity

/**
 * 法律咨询 的 view model: the tab the consulting item opens on, and the questions of one type.
 */
class LegalDepartmentViewModel : ViewModel() {
    /** The tab shown first; past the end of the tabs the item falls back to the first. */
    val itemDefaultIndex = ObservableInt(0)

    /** The child questions of the type with the id, or none when no type has it. */
    fun getChildBean(id: Int, data: List<SelectQuestionTypeEntity>): List<ChildsBean> =
        data.firstOrNull { it.id == id }?.childs ?: emptyList()
}
