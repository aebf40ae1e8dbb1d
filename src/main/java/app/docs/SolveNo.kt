package app.docs

data class SolveNo(
    val id: Int?,
    val files: List<String>
) {
    /**
     * An empty draft has no id and no files.
     */
    constructor() : this(null, emptyList())

    override fun toString(): String {
        return "SolveNo(id=$id, files=$files)"
    }
}
