package events

/** An event of the overview's progress (`overview.progress.CallbackAdapter` runs its callback for each alike). */
interface Event
