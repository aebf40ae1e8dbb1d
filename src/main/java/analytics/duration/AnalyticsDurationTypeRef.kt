/*
 * A reusable Gson type token for AnalyticsDurationData, the same shape as the parser's nested
 * token.
 */
package analytics.duration

import com.brisavia.purchaseapp.db.analytics.models.AnalyticsDurationData
import com.google.gson.reflect.TypeToken

class AnalyticsDurationTypeRef : TypeToken<AnalyticsDurationData>()
