/*
 * Turns an ExpectedPrice to and from JSON. Reading takes __typename, rewinds and hands the whole
 * object to MoneyAdapter.read. Writing emits __typename, then MoneyAdapter.write fills the rest of
 * that object.
 */
package app.vehicle

import app.vehicle.CarPropertiesFragment.ExpectedPrice
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object VehicleRefAdapter : Adapter<ExpectedPrice> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExpectedPrice {
    var typename: String? = null
    while (true) {
      // Stops once selectName returns anything but 0, the index of __typename.
      val __index = reader.selectName(typenameField)
      when (__index) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    // Rewinding lets MoneyAdapter read the object from its first field.
    reader.rewind()
    val moneyFragment = MoneyAdapter.read(reader, customScalarAdapters)
    // A missing __typename fails here through the !! check.
    return ExpectedPrice(
        typename = typename!!,
        priceFragment = moneyFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpectedPrice,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    MoneyAdapter.write(writer, customScalarAdapters, value.priceFragment)
  }

  public val typenameField: List<String> = listOf(
      "__typename",
  )
}
