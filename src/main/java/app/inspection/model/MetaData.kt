package app.inspection.model

import com.google.gson.annotations.SerializedName

/**
 * Meta data of an inspection
 */
data class MetaData(
    @SerializedName("otherNotesSkipped") val otherNotesSkipped: Boolean = false,
    @SerializedName("extraWheelSkipped") val extraWheelSkipped: Boolean = false,
    @SerializedName("highlightSkipped") val highlightSkipped: Boolean = false,
    @SerializedName("equipmentsOtherNotesSkipped") val equipmentsOtherNotesSkipped: Boolean = false,
    @SerializedName("serviceOtherNotesSkipped") val serviceOtherNotesSkipped: Boolean = false,
    @SerializedName("talneTecSkipped") val talneTecSkipped: Boolean = false,
    @SerializedName("carInfoSkipped") val carInfoSkipped: Boolean = false,
    @SerializedName("damagesSkipped") val damagesSkipped: Boolean = false,
    @SerializedName("galvaLioSet") val galvaLioSet: Boolean = false,
    @SerializedName("extendedGardeRaSkipped") val extendedGardeRaSkipped: Boolean = false,
    @SerializedName("isGardeRaSkipped") val isGardeRaSkipped: Boolean = false,
)
