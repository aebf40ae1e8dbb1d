package feature.toggle

/**
 * Raw feature ids: letters, digits and underscores, optionally ending in "__v<version>".
 */
object FeatureIdPattern {
    private val pattern = Regex("[A-Za-z0-9]+(_[A-Za-z0-9]+)*(__v[0-9]+)?")

    fun isValidId(raw: String): Boolean = pattern.matches(raw)
}
