/*
 * Repository that reads a user's settings row through the local database's settings DAO.
 */
package app.branch3

import app.data.db.EntityUpdater
import entity.BranchRow
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class UserRepository(val database: EntityUpdater) {
    // Stored settings for the user, or default settings when none are stored
    fun getUserSettings(userId: Long): MaybeSwitchIfEmpty<BranchRow> {
        val observeUserSettings = database.local.userSettingsDao().observeUserSettings(userId)

        // The default row is built eagerly, even when a stored row exists; for userId 7 with
        // nothing stored, the Maybe emits BranchRow(userId = 7) with its other fields at their
        // defaults.
        fun defaultSettings() = BranchRow(userId = userId)
        val just = Maybe.just(
            defaultSettings()
        )

        val concatSource = MaybeSwitchIfEmpty(observeUserSettings, just)
        return concatSource

    }
}
