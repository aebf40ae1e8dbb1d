/*
 * Reads a CounterOffer of EvaluationFactory, an alias of CarPropertiesFragment. It takes
 * __typename from the object, rewinds, and then passes the whole object to readOffer of
 * CarDetailsInfoUseCaseFactory, an alias of OfferAdapter. toJson writes __typename and then lets
 * writeOffer write into the same object. The inner step calls the named readOffer and writeOffer
 * functions instead of fromJson and toJson.
 */
package app.vehicle

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.vehicle.CarPropertiesFragment as EvaluationFactory
import app.vehicle.OfferAdapter as CarDetailsInfoUseCaseFactory

public object InteriorWrapperAdapter : Adapter<EvaluationFactory.CounterOffer> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvaluationFactory.CounterOffer {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val counterOfferFragment1 = CarDetailsInfoUseCaseFactory.readOffer(reader, customScalarAdapters)
    // If __typename is missing, the !! throws, so no counter offer is ever built without one.
    return EvaluationFactory.CounterOffer(
      typename = __typename!!,
      counterOfferFragment = counterOfferFragment1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EvaluationFactory.CounterOffer
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    CarDetailsInfoUseCaseFactory.writeOffer(writer, customScalarAdapters, value.counterOfferFragment)
  }
}
