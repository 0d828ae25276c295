package com.dratelin.data.models.home

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One shortcut of a home screen: the title, icon and colour of its kind of content, the count of
 * new items and the percentage done; [key] names the kind and [order] its place.
 */
data class DashboardShortcut(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    @ColorInt val color: Int,
    val count: Int,
    val percentage: Int,
    val order: Int?,
    val key: String?
)
