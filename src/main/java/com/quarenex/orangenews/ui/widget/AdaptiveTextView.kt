/*
 * Bit flags combined with or; the last constant sets both bits.
 */
package com.quarenex.orangenews.ui.widget

const val TEXTVIEW_CHANGE_LINES = 0x01
const val TEXTVIEW_CHANGE_LINEHEIGHT = 0x02
const val TEXTVIEW_CHANGE_LINES_AND_LINEHEIGHT = TEXTVIEW_CHANGE_LINES or TEXTVIEW_CHANGE_LINEHEIGHT
