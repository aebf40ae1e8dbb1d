package ui.label

/** The key form of requireTk: its callers take the key's Tk as a label value. */
fun requireTk(key: String): Tk = Tk(key)
