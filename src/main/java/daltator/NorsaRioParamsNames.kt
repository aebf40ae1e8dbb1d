package daltator

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import norsario.NorsaRioNavParams

/** The navigation params' completed item key and child destination, and an item's fragment, under the names HostDataRepository reads. */
internal val NorsaRioNavParams.completedTk: String? get() = completedTK
internal val NorsaRioNavParams.childDest: Int? get() = childSection

/** An item's fragment: the navigation destination it stands for, which the items keep as their position. */
internal val EvaluationItem.fragment: Int get() = position
