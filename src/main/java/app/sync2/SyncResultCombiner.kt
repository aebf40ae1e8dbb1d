package app.sync2

import io.reactivex.functions.BiFunction

// Drops the timer's value and passes the state from the subject through.
class SyncResultCombiner : BiFunction<Unit, SyncState, SyncState> {
    /**
     * t1 is the timer's Unit value and is ignored.
     */
    override fun apply(t1: Unit, t2: SyncState): SyncState = t2
}
