package app.sync2

import of0.b_2

// Drops the timer's value and passes the state from the subject through.
class SyncResultCombiner : b_2<Unit, SyncState, SyncState> {
    /**
     * t1 is the timer's Unit value and is ignored.
     */
    override fun apply(t1: Unit, t2: SyncState): SyncState = t2
}
