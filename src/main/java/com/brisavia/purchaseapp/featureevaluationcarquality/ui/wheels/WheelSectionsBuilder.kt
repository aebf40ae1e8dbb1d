/*
 * Turns one wheel into the groups of choices that a flow screen shows, then opens that screen.
 * invoke first reads the fragment's extra flag. It then builds a size group, adds a brake group
 * unless the wheel is extra, and adds rim and tire type groups that may be left out. Every model
 * is tagged with the wheel's hash, and the list goes to FlowActivity's launcher with the
 * translation key and the fragment's section key.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel
import app.wheel2.Wheel

class WheelSectionsBuilder(
    val fragment: VelraVioWheelsFragment,
) : Function2<String, Wheel, Unit> {
    override fun invoke(
        translationKey: String,
        wheel: Wheel,
    ) {
        // Resolves the lazy flow manager before the sections are built.
        val isExtra = fragment.isExtraSet()

        // A selectedIndex of -1 means no size is chosen and gives a null selection; any other
        // value must index options, else the lookup throws.
        val selectedSize =
            if (wheel.sizeSelection.selectedIndex == -1) {
                null
            } else {
                SingleFlowModel(
                    title = wheel.sizeSelection.options[wheel.sizeSelection.selectedIndex].toString(),
                    hash = wheel.hash,
                )
            }
        // The size group is always first; later groups are appended in the order brake, rim type,
        // tire type.
        val items =
            mutableListOf(
                SingleFlowModel(
                    title = wheel.sizeSelection.title,
                    children = wheel.sizeSelection.options.map { SingleFlowModel(title = it.toString(), hash = wheel.hash) },
                    selected = selectedSize,
                ),
            )

        // Extra wheels get no brake group.
        if (!isExtra) {
            // The selected brake is titled by its pair's first key, like the brake children, so it
            // matches one child's title.
            val selectedBrake = wheel.selectedBrake?.let { SingleFlowModel(title = it.first.key, hash = wheel.hash) }
            items.add(
                SingleFlowModel(
                    title = wheel.brakeTitle,
                    children = wheel.brakeOptions.map { SingleFlowModel(title = it.first.key, hash = wheel.hash) },
                    selected = selectedBrake,
                ),
            )
        }

        val selectedRimType =
            if (wheel.selectedRimTypeIndex == -1) {
                null
            } else {
                SingleFlowModel(title = wheel.rimTypes[wheel.selectedRimTypeIndex].first.key, hash = wheel.hash)
            }
        // A type group is listed while nothing is selected in it or when the flow starts at a type question.
        val rimTypeSection =
            if (translationKey != "tiresAndBrakes_rimType_title" &&
                translationKey != "tiresAndBrakes_tireType_title" &&
                selectedRimType != null
            ) {
                // Example: with any other key and a rim type already chosen, the rim group is
                // dropped; with the tire type key it stays even when set.
                null
            } else {
                SingleFlowModel(
                    title = wheel.rimTypeTitle,
                    children = wheel.rimTypes.map { SingleFlowModel(title = it.first.key, hash = wheel.hash) },
                    selected = selectedRimType,
                )
            }
        if (rimTypeSection != null) {
            items.add(rimTypeSection)
        }

        val selectedTireType =
            if (wheel.selectedTireTypeIndex == -1) {
                null
            } else {
                SingleFlowModel(title = wheel.tireTypes[wheel.selectedTireTypeIndex].first.key, hash = wheel.hash)
            }
        // This mirrors the rim check, so either type key keeps both type groups.
        val tireTypeSection =
            if (translationKey != "tiresAndBrakes_tireType_title" &&
                translationKey != "tiresAndBrakes_rimType_title" &&
                selectedTireType != null
            ) {
                null
            } else {
                SingleFlowModel(
                    title = wheel.tireTypeTitle,
                    children = wheel.tireTypes.map { SingleFlowModel(title = it.first.key, hash = wheel.hash) },
                    selected = selectedTireType,
                )
            }
        if (tireTypeSection != null) {
            items.add(tireTypeSection)
        }

        // The translation key that decided which type groups to keep is also passed on in the flow
        // arguments.
        FlowActivity.Launcher.launch(
            fragment,
            FlowActivityArguments(items, translationKey, fragment.sectionKey),
        )
    }
}
