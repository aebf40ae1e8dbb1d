/*
 * Declares an empty class with no members or state.
 */
package app.sync3

class SyncDefaults
