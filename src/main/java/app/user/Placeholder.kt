/*
 * Declares an empty class with no members.
 */
package app.user

class Placeholder
