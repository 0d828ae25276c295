package com.dratelin.data.models.home

/**
 * Ties a count and a percentage of [StudentHomeResponse] to one home shortcut: [value] names the
 * shortcut's resources, [order] its place.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Key(val value: String, val order: Int)
