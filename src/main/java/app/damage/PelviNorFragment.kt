package app.damage

import com.apollographql.apollo3.api.AnyAdapter

/**
 * rate is typed Any, so its runtime type depends on how AnyAdapter decodes the value.
 */
data class PelviNorFragment(
    val rate: Any,
)
