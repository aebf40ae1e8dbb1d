package app.placeholder

/**
 * Marker type with no members, state or behaviour.
 */
class EmptyPlaceholder
