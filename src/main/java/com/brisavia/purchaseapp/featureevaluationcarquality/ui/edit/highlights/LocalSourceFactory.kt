package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights

import gn.HighlightsEditValidator

public val LocalSourceFactory: Function2<yi0.b_2, vi0.a_2, Any> = object :
    Function2<yi0.b_2, vi0.a_2, Any> {
  public override operator fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): Any =
      HighlightsEditValidator()
}
