package app.options

/** The edited item's id, under the name VelraVioEditActivity reads. */
val EditArguments.itemId: String get() = id
