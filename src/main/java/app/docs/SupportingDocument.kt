/*
 * Holds a supporting document's name and an id that may be null.
 */
package app.docs

data class SupportingDocument(
    val id: Int?,
    val name: String
) {
    override fun toString(): String {
        return "SupportingDocument(id=$id, name=$name)"
    }
}
