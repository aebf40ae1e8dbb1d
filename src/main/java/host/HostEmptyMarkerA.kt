/*
 * Declares a class with no members, state or behavior.
 */
package host

class HostEmptyMarkerA
