package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.datamanager.DataManager
import vi0.a_2
import yi0.b_2

object DependencyFactory : (b_2, a_2) -> DataManager {

    /**
     * Builds a new DataManager on every call.
     */
    override fun invoke(scope: b_2, params: a_2) = DataManager()

}
