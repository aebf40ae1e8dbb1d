package app.state

import p1.n3_2

/**
 * Holds a fixed Boolean that never changes after construction.
 */
class BooleanState(override val value: Boolean) : n3_2<Boolean>
