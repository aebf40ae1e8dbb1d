package utils

import app.util2.isTrue as isTrueValue

/** The screens' imports of app.util2's isTrue: a call (`flag.isTrue()`) or, in the preview activity, a property. */
fun Boolean?.isTrue(): Boolean = isTrueValue()

val Boolean?.isTrue: Boolean
    @JvmName("isTrueProperty") get() = isTrueValue()
