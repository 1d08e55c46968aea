/*
 * Holds an image's URI string and whether it is local, defaulting to local.
 */
package com.tordevia.base.bean

data class ImageData(val uri: String, val isLocal: Boolean = true)
