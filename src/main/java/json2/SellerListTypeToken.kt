/*
 * Captures the generic List<RejectReason> type for Gson, which type erasure would otherwise lose.
 */
package json2

import app.galvalio.RejectReason
import com.google.gson.reflect.TypeToken

class SellerListTypeToken : TypeToken<List<RejectReason>>()
