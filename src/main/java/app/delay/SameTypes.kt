package app.delay

/** The counter offer's delayed submit pauses through the app's one delay helper. */
typealias Delays = timing.Delays
