// Stand-in for the maker's analytics tracker library (see tracker/A1Tracker.kt): the clock that stamps events.
package time

class Clock {
    fun now(): Long = System.currentTimeMillis()
}
