package ui.label

/** The key with its arguments, called with the key first as the custom auction tracks screen does. */
fun withArgs(key: String, vararg args: Any): LabelElement = key.withArgs(*args)
