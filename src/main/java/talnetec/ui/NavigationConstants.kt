/*
 * Declares an empty class with no members or behavior.
 */
package talnetec.ui

class NavigationConstants
