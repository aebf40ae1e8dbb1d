package app.firebasetracking

import com.google.firebase.analytics.FirebaseAnalytics

/** The analytics tracker that `app.di31.AnalyticsFactory` builds around the context's Firebase Analytics. */
class FirebaseTracker(val analytics: FirebaseAnalytics)
