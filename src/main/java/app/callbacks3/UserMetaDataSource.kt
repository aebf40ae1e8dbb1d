package app.callbacks3

/**
 * Single-method supplier of the set of user metadata keys.
 */
fun interface UserMetaDataSource {
    fun getMetaDataKeys(): Set<String>
}
