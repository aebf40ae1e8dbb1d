/*
 * Holds one nullable VAT type value from the VatType2 codes.
 */
package inspection4

import app.domain.codes.VatType2

data class ListMetaEvaluationFragment(
    val vatType: VatType2?
)
