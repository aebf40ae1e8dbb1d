/*
 * Use case that fetches a Branch from the VIN store for an int parameter, but only for users whose
 * role is MERCHANT; for any other role it returns a stream that completes without emitting.
 */
package app.carrepository.impl

import app.domain.ObservableUseCase
import app.user.data.UserRole
import app.user.data.UserService
import branch.Branch
import inspection.vin.VinStateStore
import io.reactivex.Observable
import java.util.concurrent.Executor
import javax.inject.Inject

class MerchantInspectionUseCase @Inject constructor(
    private val repository: VinStateStore,
    private val userMetaDataRepository: UserService,
    executor: Executor
) : ObservableUseCase<Int, Branch>(executor) {
    override fun buildObservable(params: Int): Observable<Branch> {
        // The role is read each time buildObservable runs, so a stream that was already built is
        // not affected by a later role change.
        return if (userMetaDataRepository.getRole() == UserRole.MERCHANT) {
            repository.fetchInspection(params)
        } else {
            Observable.empty()
        }
    }
}
