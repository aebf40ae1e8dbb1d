/*
 * Holds a single rate value of any JSON type.
 */
package pelvinor

data class PelviNorFragment(val rate: Any)
