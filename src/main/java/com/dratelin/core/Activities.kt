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

/**
 * The same as [Context.intentTo], for callers that hand the context in.
 */
@JvmName("intentToActivity")
fun intentTo(context: Context, addressableActivity: AddressableActivity) =
        context.intentTo(addressableActivity)

/**
 * The activities that are started by action. Each action is declared in the intent filter of its
 * activity in the manifest.
 */
object Activities {
    object Main : AddressableActivity {
        override val action = "com.dratelin.action.MAIN"
    }

    object Login : AddressableActivity {
        override val action = "com.dratelin.action.LOGIN"
    }

    object ParentChildActivity : AddressableActivity {
        override val action = "com.dratelin.action.PARENT_CHILD"
    }

    object Splash : AddressableActivity {
        override val action = "com.dratelin.action.SPLASH"
    }
}
