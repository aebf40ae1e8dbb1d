/*
 * Declares storage access for electric-car entities keyed by inspection id and user id: delete,
 * insert, a nullable plain read and a suspending non-null fetch.
 */
package app.cardetails.dao

import com.brisavia.purchaseapp.db.cardetails.models.ElectricCarEntity

abstract interface ElectricCarDao {
    abstract fun deleteElectricCar(inspectionId: Int, userId: Long): Unit

    suspend abstract fun fetchElectricCar(
        inspectionId: Int,
        userId: Long
    ): ElectricCarEntity

    abstract fun getElectricCar(inspectionId: Int, userId: Long): ElectricCarEntity?

    abstract fun insertElectricCar(entity: ElectricCarEntity): Unit
}
