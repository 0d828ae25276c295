package com.dratelin.core.utils

/**
 * 1 for true and 0 for false, as the server takes flags.
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
