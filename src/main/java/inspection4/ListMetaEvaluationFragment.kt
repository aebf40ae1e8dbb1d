package inspection4

import codes.VatType

/**
 * A null vatType means the value was null or the key was absent.
 */
data class ListMetaEvaluationFragment(
    val vatType: VatType?
)
