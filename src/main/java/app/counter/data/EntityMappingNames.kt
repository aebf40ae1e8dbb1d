package app.counter.data

/** The repository's appointment mapper under the name that EntityMapping reads. */
internal val EvaluationRepository.responseMapper: AppointmentMapper get() = evaluationResponseMapper
