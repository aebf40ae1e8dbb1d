/*
 * Declares an empty class with no state or behavior.
 */
package app.damages

class NoOpHolder
