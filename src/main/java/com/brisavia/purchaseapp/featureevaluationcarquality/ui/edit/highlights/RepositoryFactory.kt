package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import gn.HighlightsEditHost

public val RepositoryFactory: Function2<yi0.b_2, vi0.a_2, HighlightsEditHost> =
    object : Function2<yi0.b_2, vi0.a_2, HighlightsEditHost> {
  public override operator fun invoke(
    scope: yi0.b_2,
    parametersHolder: vi0.a_2
  ): HighlightsEditHost = HighlightsEditHost()
}
