package app.inspection.adapters

import app.inspection2.RequestTransportMutation

/**
 * Wraps the required requestTransport result of the mutation.
 */
internal object RequestTransportAdapter : l8.b_2<RequestTransportMutation.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("requestTransport")

  override fun a(
    reader: p8.g_2,
    customScalarAdapters: l8.j_2,
  ): RequestTransportMutation.Data {
    var _requestTransport: RequestTransportMutation.RequestTransport? = null
    loop@ while (true) {
      when (reader.K0(RESPONSE_NAMES)) {
        // Parsed as a non-null object; a JSON null here has no nullable wrapper to accept it.
        0 -> _requestTransport = l8.d_2.c(RequestTransportFieldAdapter, true).a(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return RequestTransportMutation.Data(
      requestTransport = _requestTransport!!,
    )
  }

  override fun b(
    writer: p8.h_2,
    customScalarAdapters: l8.j_2,
    `value`: RequestTransportMutation.Data,
  ) {
    writer.V0("requestTransport")
    l8.d_2.c(RequestTransportFieldAdapter, true).b(writer, customScalarAdapters,
        value.requestTransport)
  }
}
