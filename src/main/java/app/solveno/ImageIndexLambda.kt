package app.solveno

/**
 * Acts as the content type lookup for grid items and always returns null.
 */
class ImageIndexLambda(private val images: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read, but no content type is given for it.
        images[index]
        return null
    }
}
