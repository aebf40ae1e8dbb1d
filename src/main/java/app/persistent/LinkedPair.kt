package app.persistent

import v1.b_2

/**
 * Links of an element to its previous ([first]) and next ([second]) elements.
 */
class LinkedPair(
        val first: Any? = b_2.a,
        val second: Any? = b_2.a
)
