/*
 * Base for message items, holding the enclosing message bean and the view model next to the
 * adapter item. mHomeMsgBean and mAIImViewModel start as these same objects but can be reassigned
 * independently.
 */
package com.tordevia.bellavex.item

import com.base.library.adapter.DefaultAdapter
import com.tordevia.common.bean.HomeMsgBean
import com.tordevia.bellavex.viewModel.AIImViewModel

open class MsgBaseItem(
    layoutId: Int,
    bean: Any,
    variableId: Int,
    val homeMsgBean: HomeMsgBean,
    val aiViewModel: AIImViewModel
) :
    DefaultAdapter.BaseItem(layoutId, bean, variableId) {

    var mHomeMsgBean: HomeMsgBean = homeMsgBean

    var mAIImViewModel: AIImViewModel = aiViewModel
}
