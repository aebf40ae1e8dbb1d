package app.evaluation.items

/**
 * The section items that daltator.SectionItemsFactory lists, under the names it builds them by, each one of the ten
 * EvaluationItemVariant classes (which differ only in their type): a key, the item's fragment (the navigation destination
 * it keeps as its position), whether it is selected and whether it is shown (the variant's isEnabled).
 */
fun QuaraVoEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantA(translationKey, fragment, selected, visible)

fun TalneTecEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantB(translationKey, fragment, selected, visible)

fun CarInfoEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantC(translationKey, fragment, selected, visible)

fun GalvaLioEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantD(translationKey, fragment, selected, visible)

fun AdditionalInfoEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantE(translationKey, fragment, selected, visible)

fun ServiceEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantF(translationKey, fragment, selected, visible)

fun DamagesEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantG(translationKey, fragment, selected, visible)

fun ConditionsEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantH(translationKey, fragment, selected, visible)

fun AccidentEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantI(translationKey, fragment, selected, visible)

fun ReportsEvaluationItem(translationKey: String, fragment: Int, selected: Boolean, visible: Boolean) =
    EvaluationItemVariantJ(translationKey, fragment, selected, visible)
