package app.appointments.repository

/** The appointments source that app.di7's emptyStateFactory builds with no arguments; no caller reads a member of it. */
class AppointmentSource
