/*
 * Maps any error to CarInfoDataSate.Retry, discarding the throwable; CarInfoRepository.fetch uses
 * it as the error fallback.
 */
package app.di.modules4

import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate

object RetryOnErrorAction : Function1<Throwable, CarInfoDataSate> {
    override fun invoke(error: Throwable): CarInfoDataSate {
        return CarInfoDataSate.Retry
    }
}
