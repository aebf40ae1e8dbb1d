/*
 * Builds a Delegate, so a property is lazy but can still be reassigned.
 */
@file:JvmName("MutableLazyDelegateKt")

package lanvilia.util

fun <T> mutableLazy(initializer: () -> T) = Delegate(lazy(initializer))
