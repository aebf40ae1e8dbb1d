package app.di11

import app.domain.codes.DateTimeType
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarType

/** The DateTime scalar under the name AuthTokenFactory reads. */
val DateTimeType.DATETIME: CustomScalarType get() = dateTime

/** Apollo's registration of a custom scalar's adapter, under the name AuthTokenFactory calls. */
fun <T> ApolloClient.Builder.addCustomTypeAdapter(type: CustomScalarType, adapter: Adapter<T>): ApolloClient.Builder =
    addCustomScalarAdapter(type, adapter)
