// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: a sticky-header item.
package com.drake.brv.item

/** A model whose row may stay pinned at the top while the list scrolls under it. */
interface ItemHover {
    var itemHover: Boolean
}
