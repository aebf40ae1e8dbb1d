package type

/**
 * The GraphQL enum of the createVideo mutation's type (app.video's CreateVideoMutation). No operation document, schema or
 * caller in the tree names its values, so it holds only Apollo's value for a name it does not know.
 */
enum class VideoType(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
