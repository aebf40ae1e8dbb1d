package app.docs

data class SolveNo(
    val id: Int?,
    val files: List<String>
) {
    /**
     * An empty draft has no id and no files.
     */
    constructor() : this(null, emptyList())

    /** The draft's document id, as the invoice draft screen reads it. */
    val draftId: Int? get() = id

    override fun toString(): String {
        return "SolveNo(id=$id, files=$files)"
    }
}
