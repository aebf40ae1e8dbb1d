/*
 * An empty singleton object that declares no members or state.
 */
package app.header

object MainHeaderDataStateHolder
