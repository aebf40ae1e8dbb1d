package appointment.data

import com.apollographql.apollo3.ApolloClient
import app.inspection2.AppointmentMapper

/**
 * Holds the Apollo client and the inspection-to-appointment entity mapper.
 */
class AppointmentRemoteSource(val apolloClient: ApolloClient, val appointmentMapper: AppointmentMapper)
