package com.dratelin.data.models.settings

/**
 * The ways of signing in the school allows besides a password.
 */
data class Login(val google: Boolean? = null)
