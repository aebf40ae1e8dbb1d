package licenseplate.graphql

import app.enums.adapters.BranchInputAdapter
import app.vehicle3.ResolveLicensePlateInput
import l8.a0_2
import l8.d_2
import l8.j_2
import l8.u_2
import l8.v_2
import app.graphql.adapters2.ResolveLicensePlateAdapter
import p8.h_2

/**
 * Request object for the ResolveLicensePlate query; two instances are equal when their data inputs
 * are equal.
 */
class ResolveLicensePlateQuery(data: ResolveLicensePlateInput) :
        a0_2<ResolveLicensePlateQuery.ResolveLicensePlateData> {

    val data: ResolveLicensePlateInput

    init {
        this.data = data
    }


    /**
     * Fixed hex string sent with the request; it must be changed together with the query text
     * below.
     */
    override fun c(): String {
        return "d0708c65bce1dfd0e7020f843e339887c38828289b30b003d90c9e318a76f320"
    }

    override fun d(): String {
        // The data variable is non-null, so data must always be written as a value.
        return "query ResolveLicensePlate(\$data: ResolveLicensePlateInput!) { resolveLicensePlate(data: \$data) }"
    }

    override fun name(): String {
        return "ResolveLicensePlate"
    }


    override fun a(writer: h_2, customScalarAdapters: j_2) {
        // The field name written here must match the variable name declared in the query text.
        writer.V0("data")
        d_2.c(BranchInputAdapter, false).b(writer, customScalarAdapters, data)
    }

    override fun b(): u_2 {
        return d_2.c(ResolveLicensePlateAdapter, false)
    }

    /**
     * The result field is nullable, so a response with no resolved plate is a valid result.
     */
    data class ResolveLicensePlateData(
            val resolveLicensePlate: String?
    ) : v_2.a_2 {
        override fun toString(): String {
            return "Data(resolveLicensePlate=$resolveLicensePlate)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResolveLicensePlateData) return false

            if (resolveLicensePlate != other.resolveLicensePlate) return false

            return true
        }

        override fun hashCode(): Int {
            return resolveLicensePlate?.hashCode() ?: 0
        }
    }

    override fun toString(): String {
        return "ResolveLicensePlateQuery(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResolveLicensePlateQuery) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

}
