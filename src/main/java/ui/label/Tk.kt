package ui.label

/**
 * Label element identified by the single string held in tk.
 */
@JvmInline
value class Tk(val tk: String) : LabelElement {
    companion object {
        /** The label of this translation key. */
        fun of(tk: String) = Tk(tk)
    }
}
