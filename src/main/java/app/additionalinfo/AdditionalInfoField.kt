/*
 * A closed set of thirteen stateless singleton entries under one sealed parent, so a `when` over
 * AdditionalInfoField can cover every entry without an else branch.
 */
package app.additionalinfo

/**
 * The entries that AdditionalInfoDefaults lists, in order.
 */
sealed class AdditionalInfoField {
    object First : AdditionalInfoField()
    object Second : AdditionalInfoField()
    object Third : AdditionalInfoField()
    object Fourth : AdditionalInfoField()
    object Fifth : AdditionalInfoField()
    object Sixth : AdditionalInfoField()
    object Seventh : AdditionalInfoField()
    object Eighth : AdditionalInfoField()
    object Ninth : AdditionalInfoField()
    object Tenth : AdditionalInfoField()
    object Eleventh : AdditionalInfoField()
    object Twelfth : AdditionalInfoField()
    object Thirteenth : AdditionalInfoField()
}
