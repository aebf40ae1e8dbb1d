/*
 * Maps an object with enabled, type and reason keys to a CheckoutTypeFragment and back. enabled
 * uses the non-null boolean adapter. type is matched by its raw string against the CheckoutType
 * constants. reason goes through LevelCodeAdapter as nullable, so it is the only field allowed to
 * be absent.
 */
package app.vehicle

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapters.LevelCodeAdapter
import vehicle.CheckoutType
import vehicle.CheckoutTypeReason

object StatusAdapter : Adapter<CheckoutTypeFragment> {
    @JvmField
    val RESPONSE_FIELDS = listOf(
        "enabled",
        "type",
        "reason"
    )



    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutTypeFragment {
      var _enabled: Boolean? = null
      var _type: CheckoutType? = null
      var _reason: CheckoutTypeReason? = null
      while (true) {
        when (reader.selectName(RESPONSE_FIELDS)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> {
            // nextString()!! throws if type is JSON null instead of a string.
            val rawValue = reader.nextString()!!
            // Raw values without a matching constant map to UNKNOWN__
            _type = CheckoutType.values().firstOrNull { it.rawValue == rawValue } ?: CheckoutType.UNKNOWN__
          }
          2 -> _reason = LevelCodeAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // enabled!! and type!! throw NullPointerException if either key was missing, while a missing
      // reason simply stays null.
      return CheckoutTypeFragment(
        enabled = _enabled!!,
        type = _type!!,
        reason = _reason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutTypeFragment) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("type")
      // The enum's own rawValue is written. For example, an input type "foo" read as UNKNOWN__ is
      // written back as UNKNOWN__'s raw value, not as "foo".
      writer.value(value.type.rawValue)
      writer.name("reason")
      LevelCodeAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
    }
  }
