package com.dratelin.core

/**
 * An activity that is started by its intent action rather than by its class, so that modules can
 * start each other's activities without depending on them.
 */
interface AddressableActivity {
    /**
     * The action of the activity's intent filter in the manifest.
     */
    val action: String
}
