package com.brisavia.purchaseapp.commonui.view

import com.calretor.view.CustomSearchView
import databinding.ViewEvaSearchBinding

/** EvaSearchView's search field, under the name that the screens holding the view call it by. */
val ViewEvaSearchBinding.searchView: CustomSearchView
    get() = customSearchView
