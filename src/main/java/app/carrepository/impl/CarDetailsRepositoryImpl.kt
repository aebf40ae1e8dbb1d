/*
 * Exposes inspection data from the local database through the VinStateStore interface, with every
 * call going through appDatabase.local DAOs. Branch rows are mapped to Branch objects or reduced
 * to a country check, and car-detail rows back the VIN and internal-number read and save.
 * saveVinState reads the stored car detail before writing back an updated copy.
 */
package app.carrepository.impl

import branch.Branch
import io.reactivex.Maybe
import io.reactivex.Observable
import inspection.vin.VinDataDateState
import inspection.vin.VinStateStore
import app.inspection13.InspectionParams
import app.data.db.EntityUpdater
import app.data.db.local

class CarDetailsRepositoryImpl(private val appDatabase: EntityUpdater) : VinStateStore {

    /**
     * Maps each emitted branch row to a Branch, turning a null zip code, city or street into an
     * empty string.
     */
    override fun fetchInspection(carId: Int) = appDatabase.local.branchDao()
        .observeBranchesForAuction(carId)
        .map {
            Branch(
                id = it.id,
                vat = it.vat,
                name = it.branchName,
                zipCode = it.zipcode.orEmpty(),
                country = it.country,
                city = it.city.orEmpty(),
                email = it.email,
                street = it.street.orEmpty(),
                phone = it.phone,
                isLicensePlateCallEnabled = it.isLicensePlateEnabled,
            )
        }

    override fun isVinValid(params: InspectionParams.IdParams): Observable<Boolean> {
        return appDatabase.local.sellerDao()
            .observeSellerInfo(params.inspectionId, params.userId)
            .filter { it.branchId != null }
            .flatMap { appDatabase.local.branchDao().observeBranchById(it.branchId!!) }
            // true when the branch country contains ES or DE
            .map { Regex("ES|DE").containsMatchIn(it.country) }
            .switchIfEmpty(Maybe.just(false))
            .toObservable()
    }

    override fun isCompleted(params: InspectionParams.EmptyParams): Observable<Boolean> {
        // Applies the same country check as isVinValid, but to the branch with id 0, whatever the
        // params.
        return appDatabase.local.branchDao()
            .observeBranchById(0)
            .map { Regex("ES|DE").containsMatchIn(it.country) }
            .switchIfEmpty(Maybe.just(false))
            .toObservable()
    }

    override fun observeVinState(params: InspectionParams.IdParams): Observable<VinDataDateState> {
        return appDatabase.local.carDetailDao()
            .observeCarDetail(params.inspectionId, params.userId)
            .map { it!! }
            .map { VinDataDateState(it.vin, it.internalNumber) }
            .toObservable()
    }

    override fun saveVinState(params: InspectionParams.VinParams) {
        // copy the entered values onto the stored car detail and write it back
        appDatabase.local.carDetailDao()
            .observeCarDetail(params.inspectionId, params.userId)
            .map { it!! }
            .map { it.copy(vin = params.vin, internalNumber = params.internalNumber) }
            .map {
                appDatabase.local.carDetailDao().updateCarDetail(it)
            }
            .subscribe()
    }
}
