/*
 * Pairs an inspection id with a user id as lookup parameters.
 */
package app.inspection5

data class CarDetailsAdditionalInfoParams(val inspectionId: Int, val userId: Long)
