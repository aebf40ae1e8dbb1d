package text

/** File names built from an item's translation key. */
object FileNameUtils {
    /** The name with the extension appended: "front" and ".mp4" give "front.mp4". */
    fun withExtension(name: String?, extension: String): String = "$name$extension"
}
