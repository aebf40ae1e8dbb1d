package tracking3

import com.google.gson.JsonObject
import lj0.a_2
import lj0.o_2
import lj0.t_2

interface TrackingApi {
  @o_2("v1/tracking")
  fun trackEvent(
        @t_2("wa_key") apiKey: String,
      @a_2 eventDto: JsonObject
  ): lf0.a_2
}
