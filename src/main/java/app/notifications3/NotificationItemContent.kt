/*
 * Holds one settings item, the item before it, the view model and a set of flags. When invoked as
 * a composable body, it renders that item through SettingsItemOrMainEntry.
 */
package app.notifications3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.SettingsItemOrMainEntry

class NotificationItemContent(
    private val item: SingleSettingsItem,
    private val previousItem: SingleSettingsItem?,
    private val actions: ManageSettingsViewModel,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags get their lowest bit set before updateChangedFlags. Compose's changed-flag
        // encoding uses that bit to mark a forced recomposition, so the entry is not skipped.
        SettingsItemOrMainEntry(
            item = item,
            previousItem = previousItem,
            actions = actions,
            composer = composer,
            changed = updateChangedFlags(flags or 0x01)
        )
    }
}
