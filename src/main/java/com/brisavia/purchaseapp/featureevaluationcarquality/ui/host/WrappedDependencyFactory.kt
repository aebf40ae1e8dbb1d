package com.brisavia.purchaseapp.featureevaluationcarquality.ui.host

import app.datamanager.DataManager
import app.datamanager.DataManagerHolder
import vi0.a_2
import yi0.b_2

object WrappedDependencyFactory : (b_2, a_2) -> DataManagerHolder {

    override fun invoke(scope: b_2, params: a_2): DataManagerHolder {
        // Wraps whichever DataManager the scope resolves to.
        return DataManagerHolder(scope.get<DataManager>())
    }

}
