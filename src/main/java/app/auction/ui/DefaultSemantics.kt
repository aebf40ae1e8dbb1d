package app.auction.ui

import y2.a0_2
import y2.x_2

/**
 * Unlike the tagged blocks, this passes no string, only the receiver.
 */
val DefaultSemantics: a0_2.() -> Unit = {
    x_2.a(this)
}
