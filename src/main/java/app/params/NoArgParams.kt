package app.params

/**
 * Singleton with no members, passed where no arguments apply.
 */
object NoArgParams {
}
