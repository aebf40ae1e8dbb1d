package params

/** The parameter of the user-data use cases: it carries nothing, the signed-in user is read. */
object UserParams
