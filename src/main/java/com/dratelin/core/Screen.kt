package com.dratelin.core

/**
 * Names the screen a fragment shows. BaseFragment logs the name when the screen is opened.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Screen(val value: String)
