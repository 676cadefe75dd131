/*
 * Holds one file's id, name, size, timestamp, path and selection flag; it is serializable.
 */
package com.gartenix.model

import java.io.Serializable

data class FilePojo(
    var id: String,
    var name: String,
    var size: Long,
    var modifiedTime: Long,
    var path: String,
    var selected: Boolean = false
): Serializable
