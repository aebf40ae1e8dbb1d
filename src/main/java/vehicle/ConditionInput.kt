/*
 * Bundles interior and exterior condition ratings with tuning details into one input value.
 */
package vehicle

import com.apollographql.apollo3.api.Optional

/**
 * tuningNote and tuningNoteTags have no defaults, so callers must pass Optional.Absent to leave
 * them out; nothing here ties them to hasTuning.
 */
data class ConditionInput(
  val interiorCondition: VehicleCondition,
  val exteriorCondition: VehicleCondition,
  val hasTuning: Boolean,
  val tuningNote: Optional<String?>,
  val tuningNoteTags: Optional<List<TuningNoteTag>?>
) {
  override fun toString(): String =
    "PiConditionInput(interiorCondition=$interiorCondition, exteriorCondition=$exteriorCondition, hasTuning=$hasTuning, tuningNote=$tuningNote, tuningNoteTags=$tuningNoteTags)"
}
