package app.branch3

import app.data.db.EntityUpdater
import entity.BranchRow
import vf0.p_2

class UserRepository(val database: EntityUpdater) {
    // Stored settings for the user, or default settings when none are stored
    fun getUserSettings(userId: Long): p_2<BranchRow> {
        val observeUserSettings = database.local.userSettingsDao().observeUserSettings(userId)

        fun defaultSettings() = BranchRow(userId = userId)
        // Built from a row holding only the user id, so it appears after whatever the stored
        // settings source emits.
        val just = lf0.i_2.c(
            defaultSettings()
        )

        // Stored settings come first, then the default row, which is always emitted last.
        val concatSource = p_2(observeUserSettings, just)
        return concatSource

    }
}
