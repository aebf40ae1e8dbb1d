package wheels

import app.flowmodel.FlowModel
import app.wheel2.WheelHash
import app.wheel2.WheelPayload

/**
 * The tires-and-brakes wheels page's reading of the flow manager's answers: the steps that the page's selections builder
 * (WheelSectionsBuilder) opened for one wheel, each carrying the wheel's hash as its id, with the option picked for each
 * (its translation key) as the step's value. Nothing in the tree wrote it; it is written from the page's call.
 */
class Translations5 {

    /** The answers as a wheel update: the wheel's hash, its picked profile depth, brake condition, rim and tire type. */
    fun mapToWheelPayload(answers: List<FlowModel>): WheelPayload? {
        val steps = answers.filterIsInstance<FlowModel.SingleFlowModel>()
        // the picked options (the steps' children) carry the wheel's hash
        val hash = steps.flatMap { listOf(it.id, (it.value as? FlowModel.SingleFlowModel)?.id.orEmpty()) }.firstOrNull { it.isNotEmpty() } ?: return null
        fun picked(title: String) = steps.firstOrNull { it.translationKey == title }?.value?.translationKey
        return WheelPayload(
            hash = WheelHash(hash),
            profileDepth = picked(PROFILE_DEPTH).orEmpty(),
            rimTypeSelectedValue = picked(RIM_TYPE),
            tireTypeSelectedValue = picked(TIRE_TYPE),
            brakesConditionSelectedValue = picked(BRAKES_CONDITION),
        )
    }

    private companion object {
        // the steps' titles, as app.wheels.WheelDetailFactory names a wheel's fields
        const val PROFILE_DEPTH = "tiresAndBrakes_profileDepth_title"
        const val RIM_TYPE = "tiresAndBrakes_rimType_title"
        const val TIRE_TYPE = "tiresAndBrakes_tireType_title"
        const val BRAKES_CONDITION = "tiresAndBrakes_brakesCondition_title"
    }
}
