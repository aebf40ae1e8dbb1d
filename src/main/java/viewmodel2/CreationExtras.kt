/*
 * Typed, keyed value bag; EmptyExtras answers null for every key.
 */
package viewmodel2

abstract class CreationExtras {

  abstract fun <T> get(key: Key<T>): T?
  internal val map = mutableMapOf<Key<*>, Any?>()

  object EmptyExtras : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
  }

  interface Key<T>
}
