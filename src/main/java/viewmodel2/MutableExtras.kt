/*
 * Writable extras seeded with a copy of another instance's entries; put replaces any value under
 * the same key.
 */
package viewmodel2

class MutableExtras(
    initialExtras: CreationExtras = CreationExtras.EmptyExtras
) : CreationExtras() {

  init {
    map.putAll(initialExtras.map)
  }

  override fun <T> get(key: Key<T>): T? {
    @Suppress("UNCHECKED_CAST")
    return map[key] as T?
  }

  fun <T> put(key: Key<T>, t: T) {
    map[key] = t
  }

}
