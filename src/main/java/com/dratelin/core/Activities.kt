package com.dratelin.core

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

/**
 * Setting the package makes the intent resolve only to activities inside this app.
 */
fun Context.intentTo(addressableActivity: AddressableActivity) = Intent(addressableActivity.action)
        .setPackage(packageName)
fun Fragment.intentTo(addressableActivity: AddressableActivity) = Intent(addressableActivity.action)
        .setPackage(context?.packageName)
