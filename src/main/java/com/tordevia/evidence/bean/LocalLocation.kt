/*
 * Serializable holder for coordinates and an address, all nullable.
 */
package com.tordevia.evidence.bean

import java.io.Serializable

data class LocalLocation(
    var longitude: Double? = null,
    var latitude: Double? = null,
    var address: String? = null
) : Serializable
