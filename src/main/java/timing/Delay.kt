package timing

/** Waits the given milliseconds (Delays.delay as a function of the package). */
suspend fun delay(timeMillis: Long) = Delays.delay(timeMillis)
