/*
 * Defines the home screen tabs, each with a fixed key and a title read from string resources. Each
 * entry's toString returns its key rather than its name. The companion functions find a tab by
 * key, by position in declaration order, or by its resolved title, and return null when nothing
 * matches.
 */
package com.tordevia.main.enums

import com.tordevia.main.R
import com.tordevia.utils.ResUtils

enum class HomePage(val key: String) {
    MAIN("main") {
        override fun title(): String = ResUtils.getString(R.string.tab_app_home)
        override fun toString(): String = key
    },
    Find("find") {
        override fun title(): String = ResUtils.getString(R.string.tab_app_find)
        override fun toString(): String = key
    },
    ORDER("order") {
        override fun title(): String = ResUtils.getString(R.string.tab_app_order)
        override fun toString(): String = key
    },
    MINE("mine") {
        override fun title(): String = ResUtils.getString(R.string.tab_app_mine)
        override fun toString(): String = key
    };

    abstract fun title(): String

    companion object {
        fun findByKey(key: String): HomePage? {
            return entries.find { it.key == key }
        }

        fun findByIndex(index: Int): HomePage? {
            // Returns null for an index out of range, for example 4 or -1.
            return entries.getOrNull(index)
        }

        fun findByTitle(title: String): HomePage? {
            // Titles are read from resources at call time, so a lookup only matches text in the
            // current resource language.
            return entries.find { it.title() == title }
        }
    }
}
