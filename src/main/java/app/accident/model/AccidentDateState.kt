/*
 * Pairs an accident record with its list of repair sources and a default key string.
 */
package app.accident.model

data class AccidentDateState(
    val accident: AccidentIA,
    val repairedByTK: String = "accident_who_repaired",
    val repairedByItems: List<RepairSource>
)
