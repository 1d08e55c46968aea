/*
 * Holds one record in a Keep-annotated data class of string fields, and picks which of its name
 * fields to show for a given related type.
 */
package com.tordevia.inquiresearch.bean

import androidx.annotation.Keep

@Keep
data class HeightLimit(
    val caseCode: String,
    val company: String,
    val courtName: String,
    val entityId: String,
    val entityName: String,
    val regDate: String,
    val stat: String,
    val state: String
) {
    /**
     * 根据 relatedType 获取 name 的字符串值 逻辑实现
     * 0,涉公人
     *
     * 1,自然人
     *
     * 2,法人
     */
    fun getNameStr(relatedType:Int): String {
        // Only 1 and 2 select a field; 0 or any other number yields an empty string, so
        // getNameStr(0) returns "".
        return when(relatedType){
            1 ->{
                entityName
            }
            2 ->{
                company
            }
            else -> {
                ""
            }
        }
    }
}
