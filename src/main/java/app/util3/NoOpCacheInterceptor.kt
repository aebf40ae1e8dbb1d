package app.util3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter

/**
 * The adapter of the custom scalars that the app keeps as the server's text (the Date and Decimal
 * types map to kotlin.String): the value is read and written unchanged.
 */
class NoOpCacheInterceptor : Adapter<String> by StringAdapter
