/*
 * Adapts an upstream of nullable CarDetailEntity values into nullable VehicleIdentity values by
 * wrapping the downstream collector in CarDetailCollector.
 */
package app.cardetails

import com.brisavia.purchaseapp.db.cardetails.models.CarDetailEntity
import app.flow2.f_2
import app.flow2.g_2
import vehicle.VehicleIdentity

class CarDetailFlow(private val upstream: f_2<CarDetailEntity?>) : f_2<VehicleIdentity?> {
    override suspend fun a(flowCollector: g_2<VehicleIdentity?>) {
        upstream.a(CarDetailCollector(flowCollector))
    }

    class CarDetailCollector(private val collector: g_2<VehicleIdentity?>) : g_2<CarDetailEntity?> {
        override suspend fun i(carDetail: CarDetailEntity?) {
            // The entity's internalNumber becomes the identity's licensePlate, and a null entity
            // is forwarded as null.
            collector.i(carDetail?.let { VehicleIdentity(vin = it.vin, licensePlate = it.internalNumber) })
        }
    }
}
