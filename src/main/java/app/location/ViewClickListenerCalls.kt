package app.location

/** Closes the location editor's sheet, as its back button does (ViewClickListener's first case calls it so). */
internal fun LocationUpdateFragment.O() = dismiss()
