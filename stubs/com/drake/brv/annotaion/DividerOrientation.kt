// Stands in for com.drake.brv (BRV, liangjingkanji), which Maven Central does not serve: divider directions.
package com.drake.brv.annotaion

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
