/*
 * Acts as the per-index content lambda of a lazy list. For each index it renders the matching
 * settings item through SettingsItemOrMainEntry, with the state's settingInProgress as the
 * previous item.
 */
package app.notifications3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.SettingsItemOrMainEntry

class NotificationItems(
    val items: List<SingleSettingsItem>,
    private val itemState: ManageSettingsViewState,
    private val actions: ManageSettingsViewModel,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // The bits 0x0E hold the lazyItem slot. If the caller left them at 0, the composer is
        // asked: 0x04 means the value changed and 0x02 means it is the same.
        val mask2 = if (changed and 0x0E == 0) {
            changed or if (composer.changed(lazyItem)) 0x04 else 0x02
        } else {
            changed
        }
        // The bits 0x70 hold the index slot, filled the same way: 0x20 means changed and 0x10
        // means the same.
        val mask3 = if (changed and 0x70 == 0) {
            mask2 or if (composer.changed(index)) 0x20 else 0x10
        } else {
            mask2
        }
        val finalMask = mask3
        // The code skips only when the masked flags equal 0x92 and the composer is skipping. For
        // example, changed 0x80 with both slots unchanged gives 0x92, so it skips. With changed 0
        // it gives 0x12, so it renders.
        if ((mask3 and 0x2DB != 0x92) || !composer.skipping) {
            // items[index] throws if the index is out of the list's range.
            SettingsItemOrMainEntry(
                item = items[index],
                previousItem = itemState.settingInProgress,
                actions = actions,
                composer = composer,
                changed = finalMask and 0x0E shr 3 and 0x0E or 0x200
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
