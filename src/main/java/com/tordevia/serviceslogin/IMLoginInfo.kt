/*
 * Serializable holder pairing an IM login id with its signature.
 */
package com.tordevia.serviceslogin

import java.io.Serializable

class IMLoginInfo(imId: String, userSignature: String) :
    Serializable {
    var loginId: String = imId
    var loginSign: String = userSignature
}
