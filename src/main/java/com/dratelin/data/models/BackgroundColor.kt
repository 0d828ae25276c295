package com.dratelin.data.models

import androidx.annotation.DrawableRes
import com.dratelin.data.R

/**
 * The background an attachment or portfolio card is drawn on.
 */
enum class BackgroundColor(@DrawableRes val resId: Int) {
    BLUE(R.drawable.bg_blue),
    BLUE_WHITE(R.drawable.bg_blue_white),
    PURPLE(R.drawable.bg_purple),
    BROWN(R.drawable.bg_brown),
    GRAY(R.drawable.bg_gray)
}
