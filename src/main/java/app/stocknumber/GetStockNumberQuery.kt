/*
 * Defines an Apollo Kotlin GraphQL query that fetches the stock number of the car on one
 * inspection, selected by an integer id. It supplies its document text, operation id and name, and
 * writes its single variable when the request is built. Responses are decoded through the
 * InspectionFields adapter into the nested Data, Inspection and Car classes. The query and each
 * result class compare by value on their one field, so equal fields give equal objects and equal
 * hashes.
 */
package app.stocknumber

import app.stocknumber.adapter.InspectionFields
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter as h_2
import com.apollographql.apollo3.api.obj

class GetStockNumberQuery(val inspectionId: Int) : Query<GetStockNumberQuery.Data> {

    /**
     * obj(false) wraps InspectionFields as a JSON object adapter with buffering turned off.
     */
    override fun adapter(): Adapter<Data> = InspectionFields.obj(false)

    override fun toString() = "GetStockNumberQuery(inspectionId=$inspectionId)"

    // Operation id of the query document
    override fun id(): String = "8de868d0abb370c219e774df57f6284bb129a23cf0bff01c11b784698bdabe68"

    /**
     * The variable is a non-null Int, and the selection reaches stockNumber through the nested
     * inspection and car objects.
     */
    override fun document(): String = "query GetStockNumber(\$inspectionId: Int!) { inspection(inspectionId: \$inspectionId) { car { stockNumber } } }"

    /**
     * Writes exactly one field, whose name must match the $inspectionId variable declared in the
     * document.
     */
    override fun serializeVariables(writer: h_2, customScalarAdapters: j_2) {
        writer.name("inspectionId")
        IntAdapter.toJson(writer, customScalarAdapters, inspectionId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetStockNumberQuery) return false
        return inspectionId == other.inspectionId
    }

    /**
     * The id itself is the hash, so id 42 hashes to 42, which stays consistent with equals
     * comparing only that field.
     */
    override fun hashCode(): Int = inspectionId

    override fun name(): String = "GetStockNumber"

    /**
     * The root field is named data and typed as the Query object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * inspection may be null, and a null inspection hashes to 0.
     */
    class Data(val inspection: Inspection?) : Query.Data {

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

    /**
     * car is non-null, so its hash needs no null check, unlike stockNumber in Car.
     */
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
