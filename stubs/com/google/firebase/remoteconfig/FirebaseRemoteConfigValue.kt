// Stand-in for Firebase Remote Config, which no registry here serves: one config value, kept as
// the string it was given.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String) {

    fun asString(): String = value

    fun asLong(): Long = value.toLongOrNull() ?: 0L

    override fun toString(): String = value
}
