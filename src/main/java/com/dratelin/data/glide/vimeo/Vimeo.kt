package com.dratelin.data.glide.vimeo

/**
 * A Vimeo video page as a Glide model: loading it shows the video's thumbnail ([VimeoLoader]).
 */
data class Vimeo(val url: String)
