/*
 * Holds the case-search screen state as LiveData for data-binding layouts: the shown tab,
 * remaining count, case count text, and the condition-search type and sort.
 */
package com.tordevia.casesearch.vm

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.tordevia.base.component.BaseViewModel

class MainCaseSearchViewModel(application: Application) : BaseViewModel(application) {
    // 当前页面状态， 0 AI搜索， 1 条件搜索
    var curViewState = MutableLiveData(0)

    // 剩余检索次数
    var remainCount = MutableLiveData(0)

    var caseCount = MutableLiveData<String>("1.5")

    // 条件搜索：检索类型
    var condSearchType = MutableLiveData(1)

    // 条件搜索：检索排序
    var condSortType = MutableLiveData(1)

    fun tabAiSearch(v: View) {
        // postValue applies later on the main thread, so a quick second tap may post again before
        // value changes.
        if (curViewState.value == null || curViewState.value != 0) {
            curViewState.postValue(0)
        }
    }

    fun tabCondSearch(v: View) {
        if (curViewState.value == null || curViewState.value != 1) {
            curViewState.postValue(1)
        }
    }
}
