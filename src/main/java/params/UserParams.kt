package params

/**
 * The user use case reads the signed-in user and takes no input: callers pass this object.
 */
object UserParams
