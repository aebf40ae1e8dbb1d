package feature.toggle

/**
 * A feature's name and version; value is the raw id, "<name>__v<version>" (the name alone for
 * version 0).
 */
data class FeatureId(val name: String, val version: Int = 0) {
    val value: String get() = if (version == 0) name else "${name}__v$version"
}
