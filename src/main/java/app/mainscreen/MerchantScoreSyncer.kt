package app.mainscreen

import android.util.Log
import com.brisavia.purchaseapp.commondomain.api.MerchantScore
import kotlinx.coroutines.flow.flow

internal class MerchantScoreSyncer(private val service: MainScreenRepositoryImpl) {

    /**
     * Emits the merchant score stored in [MainScreenRepositoryImpl.userMetaDataRepository],
     * then fetches a fresh one, stores it and emits it as well.
     */
    fun sync() = flow<MerchantScore> {
        // The stored score is emitted first, so collectors see it before the network call
        // finishes.
        service.userMetaDataRepository.getMerchantScore()?.let { emit(it) }

        val fetchedMerchant = MainScreenRepositoryImpl.fetchScoreOnIo(service)

        // On failure the stored score stays the last emitted value and the error is only logged.
        if (fetchedMerchant.isSuccess) {
            val score = fetchedMerchant.getOrThrow()
            service.userMetaDataRepository.saveMerchantScore(score)
            emit(score)
        }

        fetchedMerchant.exceptionOrNull()?.let { exception -> Log.e("Error", exception.localizedMessage, exception) }
    }
}
