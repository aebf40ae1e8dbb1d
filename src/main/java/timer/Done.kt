package timer

/**
 * The result a finished timer action hands back.
 */
object Done
