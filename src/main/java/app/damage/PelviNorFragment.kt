package app.damage

/**
 * rate is typed Any, so its runtime type depends on how d_2.g decodes the value.
 */
data class PelviNorFragment(
    val rate: Any,
)
