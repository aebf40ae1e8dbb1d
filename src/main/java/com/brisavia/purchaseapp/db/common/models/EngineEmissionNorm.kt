/*
 * Lists the emission norms, plus a value for when none applies.
 */
package com.brisavia.purchaseapp.db.common.models

enum class EngineEmissionNorm {
    EURO1, EURO2, EURO3, EURO4, EURO5, EURO6, NO_NORM_APPLICABLE
}
