/*
 * Exposes one shared d0_2 instance built with the label CLOSED.
 */
package app.state

import tg0.d0_2

object ClosedStateHolder {

    val closedState: d0_2 = d0_2("CLOSED")
}
