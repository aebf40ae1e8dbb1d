package app.saver

/**
 * Wraps the two lambdas in a SaverImpl; restore turns a saved value back and save turns a value
 * into its saved form.
 */
fun saver(restore: (Any) -> Any, save: (SaverScope, Any) -> Any): SaverImpl {
    return SaverImpl(restore, save)
}

/**
 * Returns a [Saver] that doesn't convert any object.
 */
val identitySaver = saver(restore = { it }, save = { _, value -> value })
