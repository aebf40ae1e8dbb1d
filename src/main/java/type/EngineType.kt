package type

/** The GraphQL enum of the engines an upload target is asked for. */
enum class EngineType(val rawValue: String) {
    OVERVIEW_ENGINE_VIDEO("OVERVIEW_ENGINE_VIDEO"),
}
