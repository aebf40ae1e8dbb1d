package app.time

/** threetenbp's LocalDateTime under the name DocumentFileStore imports (its cache files are named by date and time). */
typealias DateTime = org.threeten.bp.LocalDateTime
