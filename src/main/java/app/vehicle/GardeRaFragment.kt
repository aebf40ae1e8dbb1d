/*
 * Immutable value holding five optional yes/no flags, one per body side.
 */
package app.vehicle

data class GardeRaFragment(
    val hood: Boolean?,
    val left: Boolean?,
    val back: Boolean?,
    val right: Boolean?,
    val roof: Boolean?
)
