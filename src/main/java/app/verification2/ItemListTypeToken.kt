/*
 * Captures the List<FailedReasonEntity> type so Gson keeps the element type.
 */
package app.verification2

import com.google.gson.reflect.TypeToken

class ItemListTypeToken : TypeToken<List<FailedReasonEntity>>()
