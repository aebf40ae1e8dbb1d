/*
 * Holds integer counters keyed by name in a mutable map, empty by default.
 */
package ff

data class CountersInfo(val counters: HashMap<String, Int> = HashMap())
