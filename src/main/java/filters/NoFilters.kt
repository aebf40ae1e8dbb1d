/*
 * Declares a single stateless object that has no members.
 */
package filters

object NoFilters
