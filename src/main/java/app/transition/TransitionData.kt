/*
 * Groups optional transition effects, each of which is null when not given.
 */
package app.transition

data class TransitionData(
    val fade: FadeEffect? = null,
    val slide: SlideEffect? = null,
    val changeSize: ChangeSizeEffect? = null,
    val scale: GardeRaDao? = null
)
