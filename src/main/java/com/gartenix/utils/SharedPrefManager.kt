/*
 * A thin wrapper over one private SharedPreferences file: reads return the given default when a
 * key is absent, and each write applies a single key.
 */
package com.gartenix.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences: first-launch flag, stored product prices and premium flags.
 */
class SharedPrefManager(context: Context) {

    /**
     * The name is the package name plus "_preferences", the same file the platform's default
     * preferences use.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Tells an absent key apart from a stored false; tests use it to see that no premium flag was
     * written.
     */
    fun contain(key: String): Boolean = preferences.contains(key)
}
