/*
 * Subclassing TypeToken keeps UpLoadImgBean as a readable type argument for Gson parsing.
 */
package com.tordevia.bellavex.activity

import com.tordevia.base.bean.UpLoadImgBean
import com.google.gson.reflect.TypeToken

class AiIMActivityInitViewsInlinedFromJsonClosure : TypeToken<UpLoadImgBean>() {
}
