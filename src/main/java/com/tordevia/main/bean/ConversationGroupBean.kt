/*
 * Holds one conversation group parsed with Gson and feeds it to an expandable, hover-capable list.
 * The list adapter reads the group's children through getItemSublist, and the itemExpand,
 * itemHover and itemGroupPosition fields store its list state.
 */
package com.tordevia.main.bean

import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.tordevia.base.channel.ChannelEnum
import com.tordevia.base.channel.ChannelUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ConversationGroupBean : ItemExpand, ItemHover, Serializable {
    @SerializedName("key")
    var key: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("list")
    var list: List<ConversationCreateBean>? = null

    /**
     * Groups start expanded, so their children show until the flag is cleared.
     */
    override var itemExpand: Boolean = true

    /**
     * Computed once per instance: hover is off only when the current channel equals the TERMINAL
     * value.
     */
    override var itemHover: Boolean = ChannelUtils.getChannel() != ChannelEnum.TERMINAL.value

    override var itemGroupPosition: Int = 0

    override fun getItemSublist(): List<ConversationCreateBean>? = list
}
