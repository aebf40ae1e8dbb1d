/*
 * Singleton highlights screen state with no data, named for loading.
 */
package app.damage.highlights

object LoadingState : DamagesState()
