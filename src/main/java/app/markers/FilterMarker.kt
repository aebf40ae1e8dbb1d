/*
 * Empty marker interface; it declares no members to implement.
 */
package app.markers

interface FilterMarker
