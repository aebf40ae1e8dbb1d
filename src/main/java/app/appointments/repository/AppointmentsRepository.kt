package app.appointments.repository

/* The inspection repository (the ScheduledActionStore over the GraphQL gateway) under the name that app.di7's
 * ServiceFactory builds it by. */
typealias AppointmentsRepository = InspectionRepository
