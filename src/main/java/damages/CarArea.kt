/*
 * Maps each car area used for damages to two fixed strings, a short id and a key starting with
 * damages_carArea_, and back again. The two companion lookups accept only the exact,
 * case-sensitive strings listed and throw IllegalArgumentException for anything else, empty
 * strings included.
 */
package damages

/**
 * Each constant's id and tk must match the strings in fromId and fromTk, or a round trip through
 * them will throw or return another constant.
 */
enum class CarArea(val id:String, val tk: String) {
    FRONT("FRONT", "damages_carArea_front"),
    LEFT("LEFT", "damages_carArea_left"),
    REAR("REAR", "damages_carArea_rear"),
    RIGHT("RIGHT", "damages_carArea_right"),
    ROOF("ROOF", "damages_carArea_roof"),
    INTERIOR("INTERIOR", "damages_carArea_interior"),
    UNDERBODY("UNDERBODY", "damages_carArea_underbody"),
    ENGINE("ENGINE", "damages_carArea_engine"),
    WHEELS("WHEELS", "damages_carArea_wheels"),
    /**
     * The id here is "CONTROLS", not the constant's name, so fromId("CONTROL_ELEMENTS") throws
     * while CarArea.valueOf("CONTROL_ELEMENTS") succeeds.
     */
    CONTROL_ELEMENTS("CONTROLS", "damages_carArea_control_elements"),
    TRUNK("TRUNK", "damages_carArea_trunk"),
    GENERAL("GENERAL", "damages_carArea_general");

    companion object {
        /**
         * Example: fromId("CONTROLS") returns CONTROL_ELEMENTS, and fromId("front") throws because
         * matching is case-sensitive.
         */
        fun fromId(name:String):CarArea{
            return when(name) {
            "FRONT" -> FRONT
            "LEFT" -> LEFT
            "REAR" -> REAR
            "RIGHT" -> RIGHT
            "ROOF" -> ROOF
            "INTERIOR" -> INTERIOR
            "UNDERBODY" -> UNDERBODY
            "ENGINE" -> ENGINE
            "WHEELS" -> WHEELS
            "CONTROLS" -> CONTROL_ELEMENTS
            "TRUNK" -> TRUNK
            "GENERAL" -> GENERAL
            else -> {throw IllegalArgumentException("area [${name}] not recognized")}
            }
        }

        /**
         * Resolves the tk form, for example "damages_carArea_trunk" to TRUNK.
         */
        fun fromTk(name:String): CarArea {
            return when(name) {
                "damages_carArea_front" -> FRONT
                "damages_carArea_left" -> LEFT
                "damages_carArea_rear" -> REAR
                "damages_carArea_right" -> RIGHT
                "damages_carArea_roof" -> ROOF
                "damages_carArea_interior" -> INTERIOR
                "damages_carArea_underbody" -> UNDERBODY
                "damages_carArea_engine" -> ENGINE
                "damages_carArea_wheels" -> WHEELS
                "damages_carArea_control_elements" -> CONTROL_ELEMENTS
                "damages_carArea_trunk" -> TRUNK
                "damages_carArea_general" -> GENERAL
                else -> {throw IllegalArgumentException("area [${name}] not recognized")}
            }
        }
    }
}
