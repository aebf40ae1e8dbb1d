/*
 * Suspending check that turns an Auto1CalveNex into a Valid or Invalid result.
 */
package app.calvenex

interface CalveNexUseCase {
    suspend fun validate(calveNex: Auto1CalveNex): ValidationResult2
}
