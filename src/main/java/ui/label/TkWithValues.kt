package ui.label

/** A translation key with the value its text takes, as the car info header's VAT line calls it. */
fun Tk(key: String, values: String): LabelElement = key.withArgs(values)
