/*
 * Use case whose produce step hands the params unchanged to the repository's fetchPriviVio. Any
 * outcome or fallback therefore comes from the repository.
 */
package app.price

import app.usecase.SuspendFunction2
import privivio.PriviVioDataState
import privivio.PriviVioRepository
import privivio.RequestPriviVioParams

class RequestPriviVioUseCase(private val requestPriviVioRepository: PriviVioRepository) : SuspendFunction2<RequestPriviVioParams, PriviVioDataState>() {

    override suspend fun produce(params: RequestPriviVioParams): PriviVioDataState {
        return requestPriviVioRepository.fetchPriviVio(params)
    }

}
