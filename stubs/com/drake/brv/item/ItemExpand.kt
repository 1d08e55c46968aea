// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: an expandable item.
package com.drake.brv.item

/** A model that shows its [getItemSublist] below itself while [itemExpand] is true. */
interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    fun getItemSublist(): List<Any?>?
}
