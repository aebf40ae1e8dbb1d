package appointment.data

/**
 * Groups both sources; the fetch callable reads only the remote one.
 */
class AppointmentRepository(val localSource: AppointmentLocalSource, val remoteSource: AppointmentRemoteSource)
