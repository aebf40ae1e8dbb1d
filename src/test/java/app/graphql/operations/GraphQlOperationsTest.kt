/*
 * Runs generated Apollo operations without a network. Responses are parsed from literal JSON
 * through each operation's adapters, and variables are written into a MapJsonWriter so they can be
 * compared as plain maps. The cases cover null list items, Optional.Absent against
 * Optional.Present(null), enum values that read as UNKNOWN__, and fragments nested several levels
 * deep.
 */
package app.graphql.operations

import app.domain.codes.InspectionStatus
import app.mainscreen.DamageOptionsQuery
import app.mainscreen.UserBranchesQuery
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vehicle.CountryCode
import vehicle.damage.Country
import vehicle.damage.VehicleDamageArea
import vehicle.damage.VehicleDamagePart
import vehicle.damage.VehicleDamageType

@RunWith(RobolectricTestRunner::class)
class GraphQlOperationsTest {

    @Test
    fun manufacturersResponseParsesThroughTheOperationAdapterKeepingNullItems() {
        // The second list element is a JSON null, which must stay in the list.
        val response = GetManufacturersQuery().parseJsonResponse(
            """{"data":{"getManufacturers":[{"__typename":"CarDataItem","id":"9","value":"Audi"},null]}}"""
        )

        val items = response.data!!.manufacturers
        assertEquals(2, items.size)
        // __typename is kept on the item, while its fields are reached through the carDataItem
        // fragment.
        assertEquals("CarDataItem", items[0]!!.typename)
        assertEquals("9", items[0]!!.carDataItem.id)
        assertEquals("Audi", items[0]!!.carDataItem.value)
        // The null element is kept as null instead of dropped, hence the size of 2 above.
        assertNull(items[1])
    }

    @Test
    fun absentVariablesAreLeftOutAndPresentOnesWritten() {
        // serializeVariables writes only the fields, so the beginObject and endObject calls around
        // it are what make root() a map.
        fun variables(query: GetManufacturersQuery): Any? =
            MapJsonWriter().apply {
                beginObject()
                query.serializeVariables(this, CustomScalarAdapters.Empty)
                endObject()
            }.root()

        // The no-argument query leaves locale Absent, and an absent variable writes no key at all.
        assertEquals(emptyMap<String, Any?>(), variables(GetManufacturersQuery()))
        assertEquals(mapOf("locale" to "de"), variables(GetManufacturersQuery(Optional.Present("de"))))
        // Present(null) writes the key with an explicit null, unlike Absent.
        assertEquals(mapOf("locale" to null), variables(GetManufacturersQuery(Optional.Present(null))))
    }

    @Test
    fun licensePlateUpdateWritesEveryRequiredVariableAndExternalIdOnlyWhenPresent() {
        fun variables(mutation: UpdateLicensePlateMutation): Any? =
            MapJsonWriter().apply {
                beginObject()
                mutation.serializeVariables(this, CustomScalarAdapters.Empty)
                endObject()
            }.root()
        val plate = mapOf("value" to "B-AB 123")

        // The three required variables are always written; Absent leaves externalId out.
        assertEquals(
            mapOf("inspectionId" to 5, "branchId" to 3, "licensePlate" to plate),
            variables(UpdateLicensePlateMutation(5, 3, plate, Optional.Absent))
        )
        assertEquals(
            mapOf("inspectionId" to 5, "branchId" to 3, "licensePlate" to plate, "externalId" to "ext-1"),
            variables(UpdateLicensePlateMutation(5, 3, plate, Optional.Present("ext-1")))
        )
    }

    @Test
    fun branchWithUnknownCountryReadsAsUnknownAndKeepsItsVat() {
        // XX is no value of Country, phone is null, and the VAT arrives through the PelviNor
        // fragment.
        val response = UserBranchesQuery().parseJsonResponse(
            """{"data":{"userBranches":[{"id":7,"name":"Berlin","country":"XX","licensePlateCallEnabled":true,
               "street":"Main 1","city":"Berlin","zipcode":"10115","phone":null,"email":"b@x.example",
               "vat":{"__typename":"PelviNor","rate":19}}]}}"""
        )

        val branch = response.data!!.userBranches.single()
        assertEquals(7, branch.id)
        assertEquals(Country.UNKNOWN__, branch.country)
        assertNull(branch.phone)
        // The rate is not typed as Int here, so it is read as a Number and converted for the
        // comparison.
        assertEquals(19, (branch.vat!!.pelviNorFragment.rate as Number).toInt())
    }

    @Test
    fun damageOptionsReadNestedFragmentsAndMapUnknownTypesToUnknown() {
        // Three nested levels: an area holds car parts, a part holds damage types, and a type
        // holds severities, each read through its own fragment.
        val response = DamageOptionsQuery().parseJsonResponse(
            """{"data":{"damageOptions":[{"__typename":"DamageArea","area":"FRONT","carParts":[
               {"__typename":"DamageCarPart","value":"AIR_CONDITIONING","translationKey":"part.ac","damageTypes":[
                 {"__typename":"DamageType","translationKey":"t.new","value":"NOT_KNOWN_YET",
                  "severities":[{"__typename":"VehicleQualityOption","translationKey":"s.light","value":"LIGHT"}],
                  "secondSeverities":null,"repairMethods":[]}]}]}]}}"""
        )

        val area = response.data!!.damageOptions.single().damageAreaFragment
        assertEquals(VehicleDamageArea.FRONT, area.area)
        val part = area.carParts.single().carPartFragment
        assertEquals(VehicleDamagePart.AIR_CONDITIONING, part.value)
        val type = part.damageTypes.single().damageTypeFragment
        // NOT_KNOWN_YET is no VehicleDamageType, so it reads as UNKNOWN__.
        assertEquals(VehicleDamageType.UNKNOWN__, type.value)
        assertEquals("LIGHT", type.severities!!.single().vehicleQualityOptionFragment.value)
        // A null list stays null and an empty one stays empty, so the two remain distinguishable.
        assertNull(type.secondSeverities)
        assertEquals(emptyList<Any>(), type.repairMethods)
    }

    @Test
    fun submittedPlateReturnsInspectionDetailsReadThroughTheFragmentAdapters() {
        // The mutation's response is read through the inspection details fragment, which in turn
        // holds the vehicle, identifiers and model fragments.
        val response = SubmitLicensePlateMutation(3, mapOf("value" to "B-AB 1")).parseJsonResponse(
            """{"data":{"submitLicensePlate":{"__typename":"Inspection","hash":"h1","inspectionId":42,
               "leadCreatedTime":"2026-01-01T10:00:00Z","appointmentStartTime":"2026-01-02T10:00:00Z","checkInTime":null,
               "status":"NOT_A_STATUS","lastChangedTime":null,"sourceType":"MSI_APP",
               "customer":{"firstName":"Ana","lastName":null,"sellerType":null,"companyName":null,"zipCode":null,
                 "salutation":null,"mobile":null,"customerEmail":null},
               "branch":{"name":"Berlin","id":3},"car":{"stockNumber":"SN1","carName":null,"imageUrl":null,"vin":null},
               "vehicle":{"__typename":"Vehicle",
                 "identifiers":{"__typename":"VehicleIdentifiers","licensePlate":"B-AB 1","vin":"WVW1","externalId":null},
                 "model":{"__typename":"VehicleModel","targetCountry":"DE","make":"VW"}},
               "flags":null,"meta":null,"actions":[]}}}"""
        )

        val details = response.data!!.submitLicensePlate!!.inspectionDetailsFragment
        assertEquals(42, details.inspectionId)
        // NOT_A_STATUS reads as UNKNOWN__, while the other fields parse normally.
        assertEquals(InspectionStatus.UNKNOWN__, details.status)
        assertEquals("Berlin", details.branch.name)
        val vehicle = details.vehicle!!.vehicleFragment
        assertEquals("WVW1", vehicle.identifiers!!.identifiersFragment.vin)
        assertEquals(CountryCode.DE, vehicle.model!!.modelFragment.targetCountry)
        assertEquals("VW", vehicle.model!!.modelFragment.make)
        // engine is absent from the JSON, so it reads as null.
        assertNull(vehicle.engine)
    }
}
