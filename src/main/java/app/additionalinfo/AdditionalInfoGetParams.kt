/*
 * Holds the inspection id and user id that select which additional info to load.
 */
package app.additionalinfo

data class AdditionalInfoGetParams(public val inspectionId: Int, public val userId: Long)
