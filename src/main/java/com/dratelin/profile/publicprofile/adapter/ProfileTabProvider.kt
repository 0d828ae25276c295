/*
 * Builds a fresh fragment of the given class on each create call and hands it the public profile
 * wrapper in its arguments under "public_profile".
 */
package com.dratelin.profile.publicprofile.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.dratelin.data.models.profile.PublicProfileWrapper

import kotlin.reflect.KClass

class ProfileTabProvider(private val kClass: KClass<out Fragment>, private val publicProfileWrapper: PublicProfileWrapper?) {

    fun create(): Fragment {
        // newInstance needs a public no-argument constructor.
        return kClass.java.newInstance().apply {
            arguments = bundleOf("public_profile" to publicProfileWrapper)
        }
    }

}
