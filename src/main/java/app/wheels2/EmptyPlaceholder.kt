/*
 * Declares an empty internal class with no members or behaviour.
 */
package app.wheels2

internal class EmptyPlaceholder
