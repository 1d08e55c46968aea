// Stands in for com.drake.net (Net, liangjingkanji), which Maven Central does not serve: its persistent cookie jar.
package com.drake.net.cookie

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Keeps the cookies the servers set, across runs, in SharedPreferences; expired ones are dropped. */
class PersistentCookieJar(context: Context) : CookieJar {

    private val prefs = context.getSharedPreferences("net_cookie", Context.MODE_PRIVATE)

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { cookie ->
            val key = key(cookie)
            if (cookie.expiresAt < System.currentTimeMillis()) editor.remove(key)
            else editor.putString(key, cookie.toString())
        }
        editor.apply()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        val editor = prefs.edit()
        val result = mutableListOf<Cookie>()
        prefs.all.forEach { (key, value) ->
            val host = key.substringAfter('|').substringBefore('|')
            val cookie = (value as? String)?.let { Cookie.parse(("https://" + host).toHttpUrl(), it) }
            when {
                cookie == null || cookie.expiresAt < now -> editor.remove(key)
                cookie.matches(url) -> result.add(cookie)
            }
        }
        editor.apply()
        return result
    }

    private fun key(cookie: Cookie) = "${cookie.name}|${cookie.domain}|${cookie.path}"
}
