package app.evnetia

/**
 * Has no state or members.
 */
class PhotoStateHolder
