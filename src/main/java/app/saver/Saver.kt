package app.saver

/**
 * Turns a value into a form that can be saved, and back; [SaverImpl] is the implementation that
 * [saver] builds from two lambdas.
 */
interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?

    fun restore(value: Saveable): Original?
}
