package app.stocknumber

import app.stocknumber.adapter.InspectionFields
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import p8.h_2

/**
 * Two queries are equal and hash alike only when their inspectionId matches.
 */
class GetStockNumberQuery(val inspectionId: Int) : a0_2<GetStockNumberQuery.Data> {

    override fun b(): u_2 = d_2.c(InspectionFields, false)

    override fun toString() = "GetStockNumberQuery(inspectionId=$inspectionId)"

    // Operation id of the query document
    override fun c(): String = "8de868d0abb370c219e774df57f6284bb129a23cf0bff01c11b784698bdabe68"

    override fun d(): String = "query GetStockNumber(\$inspectionId: Int!) { inspection(inspectionId: \$inspectionId) { car { stockNumber } } }"

    /**
     * Writes the single variable under the same name the document declares as $inspectionId.
     */
    override fun a(writer: h_2, customScalarAdapters: j_2) {
        writer.V0("inspectionId")
        d_2.b.b(writer, customScalarAdapters, inspectionId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStockNumberQuery) return false
        return inspectionId == other.inspectionId
    }

    /**
     * Uses the id itself as the hash, e.g. inspectionId 42 hashes to 42.
     */
    override fun hashCode(): Int = inspectionId

    override fun name(): String = "GetStockNumber"

    /**
     * A null inspection is a valid result and hashes to 0.
     */
    class Data(val inspection: Inspection?) : v_2.a_2 {

        override fun toString() = "Data(inspection=$inspection)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (inspection != other.inspection) return false

            return true
        }

        override fun hashCode(): Int {
            return inspection?.hashCode() ?: 0
        }
    }

    class Inspection(val car: Car) {

        override fun toString() = "Inspection(car=$car)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Inspection) return false

            if (car != other.car) return false

            return true
        }

        override fun hashCode(): Int {
            return car.hashCode()
        }
    }

    /**
     * The stock number may be null even when a car is present.
     */
    class Car(val stockNumber: String?) {

        override fun toString() = "Car(stockNumber=$stockNumber)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Car) return false

            if (stockNumber != other.stockNumber) return false

            return true
        }

        override fun hashCode(): Int {
            return stockNumber?.hashCode() ?: 0
        }
    }

}
