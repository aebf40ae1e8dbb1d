/*
 * Captures the List<FailedReasonEntity> type used when ItemsJsonParser reads JSON.
 */
package app.verification2

import com.google.gson.reflect.TypeToken

class VerificationItemsTypeToken : TypeToken<List<FailedReasonEntity>>()
