/*
 * Holds one analytics event as a Gson-serializable object whose JSON keys come from the
 * SerializedName annotations, not the property names. Each constructor argument is copied into the
 * private property of the same name. Recipient, origin, user id and the utm fields have no
 * parameter and are always null. The timestamp is taken once, at construction.
 */
package app.analytics5

import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit

@Suppress("unused")
class AnalyticsEvent(
    action: String?,
    label: String?,
    category: String?,
    value: String?,
    eventType: String?,
    appVersion: String?,
    appName: String?,
    userAgent: String?
) {

    /**
     * Always null; by default Gson leaves null fields out of the JSON.
     */
    @SerializedName("to") private val recipient: String? = null
    @SerializedName("from") private val origin: String? = null
    @SerializedName("action") private val action: String? = action
    @SerializedName("label") private val label: String? = label
    @SerializedName("user_id") private val userId: String? = null
    @SerializedName("category") private val category: String? = category

    @SerializedName("utm_source") private val utmSource: String? = null
    @SerializedName("utm_medium") private val utmMedium: String? = null
    @SerializedName("utm_campaign") private val utmCampaign: String? = null

    @SerializedName("value") private val value: String? = value
    @SerializedName("type") private val eventType: String? = eventType

    @SerializedName("appver") private val appVersion: String? = appVersion
    @SerializedName("appname") private val appName: String? = appName

    /**
     * Whole seconds, with milliseconds truncated, so 12,999 ms becomes 12.
     */
    @SerializedName("timestamp") private val timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
    @SerializedName("user_agent") private val userAgent: String? = userAgent

}
