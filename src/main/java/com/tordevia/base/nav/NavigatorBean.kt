package com.tordevia.base.nav

import java.io.Serializable

/**
 * 路由动作：actionId 对应 [RouterMap] 里的页面，params 是该页面参数的 JSON，
 * 以 "extra_params" 随路由传递（见 HiRouter.parseExtraParams）。
 */
class NavigatorBean : Serializable {
    var actionId: Int = 0
    var params: String? = null
}
