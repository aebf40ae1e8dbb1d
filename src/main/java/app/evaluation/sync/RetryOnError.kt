/*
 * Maps any throwable, whatever its type, to the Retry state; the error itself is discarded.
 */
package app.evaluation.sync

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

object RetryOnError : (Throwable) -> CarInfoDataSate {
    override fun invoke(throwable: Throwable): CarInfoDataSate = CarInfoDataSate.Retry
}
