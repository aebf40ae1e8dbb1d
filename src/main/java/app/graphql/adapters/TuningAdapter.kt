package app.graphql.adapters

import vehicle.ConditionInput

/**
 * Writes the fields of a ConditionInput one after another; the object's opening and closing braces
 * are not written here.
 */
object TuningAdapter: ResponseAdapter<ConditionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConditionInput {
        // Only serialised as a request input, never read back from a response.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConditionInput) {
        writer.name("interiorCondition")
        writer.value(value.interiorCondition.rawValue)
        writer.name("exteriorCondition")
        writer.value(value.exteriorCondition.rawValue)
        writer.name("hasTuning")
        Adapters.AnyAdapter.toJson( writer, customScalarAdapters,value.hasTuning,)
        // An absent optional writes no key at all, which differs from writing null.
        if(value.tuningNote is Optional.Present)
        {
            writer.name("tuningNote")
            Adapters.presentOptionalAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters,value.tuningNote )
        }
        if(value.tuningNoteTags is Optional.Present)
        {
            writer.name("tuningNoteTags")
            Adapters.presentOptionalAdapter(Adapters.nullableAdapter(Adapters.listAdapter(PartTypeAdapter))).toJson(writer, customScalarAdapters,value.tuningNoteTags )
        }
    }
}
