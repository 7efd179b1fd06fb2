/*
 * Top-level helpers that read and write single values in a private SharedPreferences file, opening
 * it by name on each call, with the app's shared file name as the default. Each write uses its own
 * editor. deleteKey, putInt and putString save with commit, which blocks until the value is
 * stored, while putBoolean uses apply, which stores it in the background. The shorter getBoolean
 * and getString overloads forward to the full versions with false and null as defaults.
 */
package com.elmetro.sharedPreference

import android.content.Context

private const val FILE_NAME = "elmetro"

fun containsKey(
        key: String,
        context: Context,
    fileName: String = FILE_NAME
): Boolean {
    // A key is present only after a write, and storing a null string removes it, so containsKey
    // then returns false.
    return context
        .getSharedPreferences(fileName, Context.MODE_PRIVATE)
        .contains(key)
}

fun deleteKey(
        key: String,
        context: Context,
    fileName: String = FILE_NAME
) {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        remove(key)
        commit()
    }
}

fun getBoolean(
        key: String,
        default: Boolean,
        context: Context,
    fileName: String = FILE_NAME
): Boolean {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    return sharedPref.getBoolean(key, default)
}

fun getInt(
        key: String,
        default: Int,
        context: Context,
    fileName: String = FILE_NAME
): Int {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    // The default is returned only when the key is absent; a value of another type stored under
    // the key makes SharedPreferences throw ClassCastException.
    return sharedPref.getInt(key, default)
}

fun getString(
        key: String,
        default: String?,
        context: Context,
    fileName: String = FILE_NAME
): String? {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    return sharedPref.getString(key, default)
}

fun putBoolean(
        key: String,
        value: Boolean,
        context: Context,
    fileName: String = FILE_NAME
) {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        putBoolean(key, value)
        apply()
    }
}

fun putInt(
        key: String,
        value: Int,
        context: Context,
    fileName: String = FILE_NAME
) {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        putInt(key, value)
        commit()
    }
}

fun putString(
        key: String,
        value: String?,
        context: Context,
    fileName: String = FILE_NAME
) {
    val sharedPref = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        // Passing null here removes the key instead of storing null.
        putString(key, value)
        commit()
    }
}

fun getBoolean(
        key: String,
        context: Context,
    fileName: String = FILE_NAME
) = getBoolean(
    key = key,
    default = false,
    context = context,
    fileName = fileName
)

fun getString(
        key: String,
        context: Context,
    fileName: String = FILE_NAME
) = getString(
    key = key,
    default = null,
    context = context,
    fileName = fileName
)
