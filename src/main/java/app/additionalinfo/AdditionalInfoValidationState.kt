/*
 * Holds a list of additional-info items as one immutable data value.
 */
package app.additionalinfo

data class AdditionalInfoValidationState(public val items: List<AdditionalInfoItem>) {
}
