package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * reasonId is required, while comment is wrapped in Optional and nullable.
 */
data class RejectGalvaLioInput(val reasonId: Int, val comment: Optional<String?>)
