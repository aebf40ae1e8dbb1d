package app.inspection.testdrive

/**
 * How QuestionMapper.mapOptions lays out the options of a question: as plain choices (SIMPLE), or
 * as the follow-ups of a yes/no (BINARY) or yes/no/not-available (NA) question.
 */
enum class CarInfoViewModel {
    SIMPLE,
    BINARY,
    NA
}
