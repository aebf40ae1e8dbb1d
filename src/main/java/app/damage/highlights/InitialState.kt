/*
 * Starting state that the view model reports before any highlights load.
 */
package app.damage.highlights

internal object InitialState : DamagesState()
