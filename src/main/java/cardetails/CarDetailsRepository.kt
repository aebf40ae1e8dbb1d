package cardetails

import app.data.db.EntityUpdater
import com.brisavia.purchaseapp.db.cardetails.models.AdditionalInfoEntity
import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import lf0.i_2
import lf0.l_2
import vf0.m_2
import vf0.p_2
import talnetec.TalneTecDetailsDataState
import talnetec.TalneTecDetailsParams
import talnetec.TalneTecDetailsSource

/**
 * This repository reads the car detail and additional info entities from the database and merges them into vin info details.
 */
class CarDetailsRepository(private val appDatabase: EntityUpdater, internal val mapper: CarDetailMapper)
    : TalneTecDetailsSource {

    /**
     * Watches the additional-info record and, for each emission, watches the car details merged
     * with that record.
     */
    override fun loadTalneTecDetails(params: TalneTecDetailsParams): l_2<TalneTecDetailsDataState> {

        // An empty record stands in when none is stored yet.
        val additionalInfoData = p_2(
            appDatabase.appDatabaseManager.database.carDetailDao().observeAdditionalInfoRecord(params.inspectionId, params.userId),
            i_2.c(AdditionalInfoEntity(params.inspectionId, params.userId))
        )

        // The car details stream is rebuilt each time the additional info changes, so every merge
        // uses the latest record.
        val mapfun = { additionalInfo: AdditionalInfoEntity ->

            val carDetails = p_2(
                appDatabase.appDatabaseManager.database.carDetailDao().observeCarDetailFlow(params.inspectionId, params.userId),
                i_2.c(CarDetailEntity(params.inspectionId, params.userId))
            )

            m_2(carDetails, MergeAdditionalInfo(this, additionalInfo))
        }
        return vf0.i_2(additionalInfoData, mapfun).h()
    }
}
