/*
 * Set of four image MIME types; lookups match exact strings, so letter case matters.
 */
package image.loader

internal object MimeTypes {
    val IMAGE_TYPES: Set<String> = setOf(
        "image/jpeg",
        "image/webp",
        "image/heic",
        "image/heif",
    )
}
