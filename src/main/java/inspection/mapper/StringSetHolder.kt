/*
 * Gives every subclass its own empty, mutable set of strings.
 */
package inspection.mapper

abstract class StringSetHolder<I> {
    val strings = HashSet<String>()
}
