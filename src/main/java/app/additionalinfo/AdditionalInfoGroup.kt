package app.additionalinfo

/**
 * The entries that AdditionalInfoDefaults lists, in order.
 */
sealed class AdditionalInfoGroup {
    object First : AdditionalInfoGroup()
    object Second : AdditionalInfoGroup()
    object Third : AdditionalInfoGroup()
    object Fourth : AdditionalInfoGroup()
}
