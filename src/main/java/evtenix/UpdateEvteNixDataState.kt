/*
 * Carries an inspection id, which the repository returns after an update or a create.
 */
package evtenix

data class UpdateEvteNixDataState(val inspectionId: Int)
