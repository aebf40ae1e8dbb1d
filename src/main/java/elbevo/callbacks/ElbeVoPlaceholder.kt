/*
 * Declares an empty class with no members, state or behavior.
 */
package elbevo.callbacks

class ElbeVoPlaceholder
