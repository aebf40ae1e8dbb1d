package vehicle

import l8.x_2

/**
 * reasonId is required, while comment is wrapped in x_2 and nullable.
 */
data class RejectGalvaLioInput(val reasonId: Int, val comment: x_2<String?>)
