package app.util2

/** A null Boolean read as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** A null Boolean read as false, for callers that read it as a property. */
val Boolean?.orFalse: Boolean
    get() = this ?: false

/** True only for a non-null true; null reads as false. */
fun Boolean?.isTrue(): Boolean = this == true
