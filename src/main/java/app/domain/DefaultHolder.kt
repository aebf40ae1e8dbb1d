/*
 * An empty singleton with no members or state.
 */
package app.domain

object DefaultHolder
