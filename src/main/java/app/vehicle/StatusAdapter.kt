package app.vehicle

import app.graphql.adapters.LevelCodeAdapter
import vehicle.CheckoutType
import vehicle.CheckoutTypeReason

/**
 * Converts a CheckoutTypeFragment to and from its three response fields; field indices follow
 * RESPONSE_FIELDS order.
 */
object StatusAdapter : l8.b_2<CheckoutTypeFragment> {
    @JvmField
    val RESPONSE_FIELDS = listOf(
        "enabled",
        "type",
        "reason"
    )

    override fun a(reader: p8.g_2, customScalarAdapters: l8.j_2): CheckoutTypeFragment =
      fromJson(reader, customScalarAdapters)

    override fun b(writer: p8.h_2, customScalarAdapters: l8.j_2, value: CheckoutTypeFragment) =
      toJson(writer, customScalarAdapters, value)

    @JvmStatic
    fun fromJson(reader: p8.g_2, customScalarAdapters: l8.j_2): CheckoutTypeFragment {
      var _enabled: Boolean? = null
      var _type: CheckoutType? = null
      var _reason: CheckoutTypeReason? = null
      while (true) {
        // Each index matches a position in RESPONSE_FIELDS, so reordering that list changes which
        // branch reads which field.
        when (reader.K0(RESPONSE_FIELDS)) {
          0 -> _enabled = l8.d_2.f.a(reader, customScalarAdapters)
          1 -> {
            val rawValue = l8.e_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Raw values without a matching constant map to UNKNOWN__
            _type = CheckoutType.values().firstOrNull { it.rawValue == rawValue } ?: CheckoutType.UNKNOWN__
          }
          2 -> _reason = l8.d_2.b(LevelCodeAdapter).a(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing "enabled" or "type" fails here with a null-pointer exception; only
      // "reason" may be absent.
      return CheckoutTypeFragment(
        enabled = _enabled!!,
        type = _type!!,
        reason = _reason
      )
    }

    @JvmStatic
    fun toJson(writer: p8.h_2, customScalarAdapters: l8.j_2, value: CheckoutTypeFragment) {
      // Fields are written in RESPONSE_FIELDS order so output mirrors what fromJson reads.
      writer.V0("enabled")
      l8.d_2.f.b(writer, customScalarAdapters, value.enabled)
      writer.V0("type")
      // UNKNOWN__ writes its own rawValue, so an unmatched type read earlier does not round-trip
      // to the server's string.
      writer.H(value.type.rawValue)
      writer.V0("reason")
      l8.d_2.b(LevelCodeAdapter).b(writer, customScalarAdapters, value.reason)
    }
  }
