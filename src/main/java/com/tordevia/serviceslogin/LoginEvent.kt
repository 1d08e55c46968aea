/*
 * Event carrying whether a login attempt succeeded; defaults to false.
 */
package com.tordevia.serviceslogin

data class LoginEvent(
        var iSuccess: Boolean = false,
)
