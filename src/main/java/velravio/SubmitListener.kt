/*
 * Callback invoked on submitting an inspection for a user.
 */
package velravio

interface SubmitListener {
    fun onSubmit(inspectionId: Int, userId: Long)
}
