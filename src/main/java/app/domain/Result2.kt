/*
 * Sealed set of states: Loading, Idle, or ERROR with an optional message that defaults to null.
 */
package app.domain

sealed class Result2 {
    object Loading : Result2()
    object Idle : Result2()

    data class ERROR(
        val errorMessage: String? = null
    ) : Result2()
}
