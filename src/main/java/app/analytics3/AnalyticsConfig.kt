/*
 * Holds a per-session identifier alongside fixed application and organization settings for
 * analytics.
 */
package app.analytics3

class AnalyticsConfig(
    val sessionId: String
) {
    val baseUrl = "https://www.acme.example"
    val projectId = "YOUR_PROJECT_ID"
    val organization = "acme"
    val appVersion = "1.24.1 (4281)"
    val appName = "Acme-eva-android"
}
