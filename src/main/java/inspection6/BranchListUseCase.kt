/*
 * Emits the branches for a VAT number, but only when the stored user role is MERCHANT; any other
 * role gets an empty stream.
 */
package inspection6

import app.domain.ObservableUseCase
import app.inspection6.getRole
import app.user.data.UserRole
import app.user.data.UserStore
import c00.Branch
import c00.BranchRepository
import io.reactivex.Observable
import java.util.concurrent.Executor

class BranchListUseCase(
    private val repository: BranchRepository,
    private val userMetaDataRepository: UserStore,
    executor: Executor
) : ObservableUseCase<Int, Branch>(executor) {
    override fun buildObservable(params: Int): Observable<Branch> =
        if (userMetaDataRepository.getRole() == UserRole.MERCHANT)
            /**
             * The Int use-case parameter is used as the merchant VAT.
             */
            repository.observeBranches(merchantVat = params)
        else
            Observable.empty()
}
