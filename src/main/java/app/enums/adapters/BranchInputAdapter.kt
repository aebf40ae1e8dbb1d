package app.enums.adapters

import app.vehicle3.ResolveLicensePlateInput

internal object BranchInputAdapter : graphql.ResponseAdapter<ResolveLicensePlateInput> {
    /**
     * This adapter only serializes input; reaching decode means an input type was wired into a
     * response, so it fails at once.
     */
    override fun decode(reader: json.JsonReader2, customScalarAdapters: graphql.CustomScalarAdapters): ResolveLicensePlateInput = throw IllegalStateException("Input type used in output position")

    override fun encode(writer: json.JsonWriter2, customScalarAdapters: graphql.CustomScalarAdapters, value: ResolveLicensePlateInput) {
        // The field name must be written before its value; the helper then writes branch and the
        // next name, so licensePlate follows directly.
        writer.name("branch")
        // writes the branch value, then the name of the next field
        helpers.NullableScalarWriter.writeThenName(value.branch, graphql.Adapters.BranchAdapter, writer, customScalarAdapters, "licensePlate")
        graphql.Adapters.LicensePlateAdapter.encode(writer, customScalarAdapters, value.licensePlate)
    }
}
