/*
 * Use case that passes custom auction submit parameters straight to the TelraNiaSubmitter and
 * returns its SubmitAuctionDataState unchanged, with no logic or dispatcher switch of its own.
 */
package app.dorrirex

import app.usecase.SuspendFunction2
import inspection.submit.SubmitAuctionDataState
import telrania.SubmitTelraNiaParams
import telrania.TelraNiaSubmitter

class SubmitTelraNiaUseCase(
    private val submitTelraNiaRepository: TelraNiaSubmitter
) : SuspendFunction2<SubmitTelraNiaParams, SubmitAuctionDataState>() {

    override suspend fun produce(args: SubmitTelraNiaParams): SubmitAuctionDataState {
        return submitTelraNiaRepository.submit(args)
    }
}
