package analyticsevents

/**
 * Marker for the analytics settings' event configuration (BidSelector is one); it declares no
 * members because none of its users calls any.
 */
interface EventConfig
