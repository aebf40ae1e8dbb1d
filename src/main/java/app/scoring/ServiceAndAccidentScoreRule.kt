/*
 * Computes a completion percentage for the service and accident sections of one inspection and
 * sync user. It loads the service, accident and damage records, turns the service and accident
 * records each into a ratio of satisfied checks through asFloatOrZero and ratioOfTrue, and
 * averages the two. The damage record only affects the accident score when no accident was
 * reported.
 */
package app.scoring

import app.sync3.SyncCompletionCalculator
import app.sync4.SyncParams
import com.brisavia.purchaseapp.db.database.DatabaseApi

class ServiceAndAccidentScoreRule : SyncCompletionCalculator() {
    override fun computeRatio(syncParams: SyncParams, db: DatabaseApi): Float {
        val serviceEntity = db.serviceDao().getService(
            syncParams.inspectionId,
            syncParams.syncUserId
        )
        val accidentEntity = db.accidentDao().findAccident(
            syncParams.inspectionId,
            syncParams.syncUserId
        )
        val damageEntity = db.changeStore().find(
            syncParams.inspectionId,
            syncParams.syncUserId
        )

        // Dependent checks are null when their trigger field is not set, and listOfNotNull drops
        // them, so only applicable fields count. For example, paperServiceBookAvailable of 0
        // yields null for both image and appointment checks, leaving those two out.
        val serviceRatio = serviceEntity.asFloatOrZero { service ->

            val (serviceBookImagesAdded, serviceBookAppointmentSet) =
                service.paperServiceBookAvailable.takeIf { it == 1 }?.let {
                    listOf(
                        !service.paperServiceBookImages.isNullOrEmpty(),
                        service.selectedAppointmentId.isMeaningfulString(),
                    )
                } ?: listOf(null, null)

            // Null when no appointment id is stored; only exactly "ALL" or "SOME" turn on the date
            // and mileage checks.
            val hasAppointmentDetails = service.selectedAppointmentId?.let {
                it.isMeaningfulString() && (it == "ALL" || it == "SOME")
            }
            val (appointmentDateSet, appointmentMileageSet) =
                if (hasAppointmentDetails == true) {
                    listOf(
                        service.selectedAppointmentDate.isMeaningfulString(),
                        service.selectedAppointmentMileage.isMeaningfulString()
                    )
                } else {
                    listOf(null, null)
                }

            val (driveBeltDateSet, driveBeltMileageSet) =
                service.driveBeltWasChanged.takeIf { it == 1 }?.let {
                    listOf(
                        service.driveBeltDate.isMeaningfulString(),
                        service.driveBeltMileage.isMeaningfulString()
                    )
                } ?: listOf(null, null)

            // The engine exchange mileage is required only when isOriginalEngine is 0, meaning the
            // engine is not original.
            val engineExchangeSet = service.isOriginalEngine.takeIf { it == 0 }?.let {
                service.kmEngineExchange.isMeaningfulString()
            }

            val manipulationReasonSet = service.isMileageManipulated.takeIf { it == 1 }?.let {
                service.mileageManipulatedReason.isMeaningfulString()
            }

            listOfNotNull(
                service.paperServiceBookAvailable.isNonNegativeInt(),
                serviceBookImagesAdded,
                serviceBookAppointmentSet,
                appointmentDateSet,
                appointmentMileageSet,
                service.driveBeltWasChanged.isNonNegativeInt(),
                driveBeltDateSet,
                driveBeltMileageSet,
                service.inspectionExpiry.isMeaningfulString(),
                service.isOriginalEngine.isNonNegativeInt(),
                engineExchangeSet,
                service.isMileageManipulated.isNonNegativeInt(),
                manipulationReasonSet,
                service.isRoadworthy.isNonNegativeInt()
            ).ratioOfTrue()
        }

        val accidentRatio = accidentEntity.asFloatOrZero { accident ->
            when {
                // With a reported accident there are up to three checks: a repair status, a
                // repairer only when the status is "REPAIRED", and a cost unless costs are marked
                // unavailable.
                accident.wasInAccident == true -> listOfNotNull(
                    accident.repairStatus.isMeaningfulString(),
                    accident.repairStatus.takeIf {
                        it == "REPAIRED"
                    }?.let {
                        accident.repairedBy.isMeaningfulString()
                    },
                    accident.isRepairCostsAvailable == false || accident.repairCost.isMeaningfulString()
                ).ratioOfTrue()

                else -> {
                    // True only when damage items exist and none is flagged as accident reason; a
                    // missing damage record or item list makes the count null, and null == 0 is
                    // false.
                    val noAccidentFromDb = damageEntity?.items?.count {
                        it.accidentReason == true
                    } == 0
                    // Example: wasInAccident false with clean damage items scores 1; any flagged
                    // item or missing damage record scores 0.5; wasInAccident null with clean
                    // items scores 0.
                    when {
                        accident.wasInAccident == false && noAccidentFromDb -> 1f
                        !noAccidentFromDb -> 0.5f
                        else -> 0f
                    }
                }
            }
        }

        // Example: service ratio 0.5 and accident ratio 1 give (0.5 + 1) / 2 * 100 = 75.
        return ((serviceRatio + accidentRatio) / 2) * 100f
    }
}
