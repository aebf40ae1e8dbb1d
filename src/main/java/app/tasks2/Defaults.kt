package app.tasks2

/** The test drive answers' section numbers as the answers table stores them (section_id). */
object Defaults {
    fun sectionId(section: Int): Int = section

    // the answers repositories' names for it
    fun defaultValue(section: Int): Int = section
    fun answerType(section: Int): Int = section

    // The notification settings' types (settings.NotificationSettingType) as SettingsDataMapper numbers them
    const val EVALUATION = 1
    const val AUCTION = 2
    const val PAYMENT_INITIATION = 3
    const val INSTANT_OFFER = 4
    const val COUNTER_OFFER_EXPIRING = 5
    const val COUNTER_OFFER = 6
    const val POST_SALE_DOCS_PENDING = 7
    const val FINAL_OFFER_EXPIRING = 8
}
