/*
 * Turns stored notification settings into the flat row list the settings screen shows, and reads
 * switch values back out of such lists. Each known type maps to one row with fixed section, title
 * and description keys plus the stored value; other types are dropped. A header row is put before
 * a row whenever its section differs from the previous row's, so the input order decides the
 * grouping. The title keys written here are the ones ManageSettingsViewModel looks up when
 * building its save request.
 */
package app.notifications3

import app.util2.orFalse
import app.tasks2.Defaults
import settings.NotificationsUserSettings

class SettingsMapper {

    fun buildSettingsList(
        settings: List<NotificationsUserSettings>
    ): List<SingleSettingsItem> {
        // Section of the last row added; it starts as null so the first row always gets a header.
        // Example: AUCTION then FINAL_OFFER_EXPIRING gives one auction header and two rows, but
        // AUCTION, EVALUATION, FINAL_OFFER_EXPIRING gives the auction header twice.
        var groupHeader: String? = null
        val list = mutableListOf<SingleSettingsItem>()
        settings.forEach { settingsUserSettings ->
            when (settingsUserSettings.type) {
                Defaults.EVALUATION -> {
                    SingleSettingsItem(
                        false,
                        "notification_evaluation_updates_section_title",
                        "notification_failed_review_title",
                        "notification_failed_review_description",
                        settingsUserSettings.value
                    )
                }

                Defaults.PAYMENT_INITIATION -> {
                    SingleSettingsItem(
                        false,
                        "notification_pi_updates_section_title",
                        "notification_pi_price_received_title",
                        "notification_pi_price_received_description",
                        settingsUserSettings.value
                    )
                }

                Defaults.AUCTION -> {
                    SingleSettingsItem(
                        false,
                        "notification_auction_updates_section_title",
                        "notification_auction_finalOffer_title",
                        "notification_auction_finalOffer_description",
                        settingsUserSettings.value
                    )
                }
                // Shares the auction section key, so when it directly follows AUCTION no new
                // header is added.
                Defaults.FINAL_OFFER_EXPIRING -> {
                    SingleSettingsItem(
                        false,
                        "notification_auction_updates_section_title",
                        "notification_final_offer_expiring_title",
                        "notification_final_offer_expiring_description",
                        settingsUserSettings.value
                    )
                }

                Defaults.INSTANT_OFFER -> {
                    SingleSettingsItem(
                        false,
                        "notification_talraDor_updates_section_title",
                        "notification_offer_received_title",
                        "notification_offer_received_description",
                        settingsUserSettings.value
                    )
                }

                Defaults.COUNTER_OFFER -> {
                    SingleSettingsItem(
                        false,
                        "notification_counterOffer_updates_section_title",
                        "notification_counter_offer_received_title",
                        "notification_counter_offer_received_description",
                        settingsUserSettings.value
                    )
                }

                // Same section as COUNTER_OFFER, grouped under one header when the two are
                // adjacent.
                Defaults.COUNTER_OFFER_EXPIRING -> {
                    SingleSettingsItem(
                        false,
                        "notification_counterOffer_updates_section_title",
                        "notification_counter_offer_expiring_title",
                        "notification_counter_offer_expiring_description",
                        settingsUserSettings.value
                    )
                }
                Defaults.POST_SALE_DOCS_PENDING -> {
                    SingleSettingsItem(
                        false,
                        "notification_afterSales_updates_section_title",
                        "notification_brivaVik_pending_title",
                        "notification_brivaVik_pending_description",
                        settingsUserSettings.value
                    )
                }
                else -> null
            }?.let { item ->
                // Insert a header row whenever the section changes.
                if (groupHeader != item.header) {
                    groupHeader = item.header
                    // Header rows carry the section key, an empty title and description, and a
                    // false switch.
                    list.add(
                        SingleSettingsItem(
                            true,
                            item.header,
                            "",
                            "",
                            false
                        )
                    )
                }
                list.add(item)
            }
        }
        // Row order follows the input order, with headers interleaved.
        return list
    }

    fun isSettingEnabled(key: String, list: List<SingleSettingsItem>): Boolean {
        // The first row whose title equals key decides, so duplicates after it are ignored; a
        // missing row leaves a null switchValue for orFalse to resolve.
        return list.firstOrNull { it.title == key }?.switchValue.orFalse()
    }
}
