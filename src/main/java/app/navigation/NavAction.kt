/*
 * Marker interface with no members, implemented by navigation actions such as Show.
 */
package app.navigation

interface NavAction
