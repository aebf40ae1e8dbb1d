package com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo

import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentCarInfoBinding
import org.koin.core.module.Module

/*
 * Names that the new inspection's car info page (CreateCarInfoFragment) calls under other names than they stand.
 */

/** The page's next button. */
internal val FragmentCarInfoBinding.button get() = nextButton

/** The car info definitions of app.di's AppModule, which the page's module installs. */
internal val Module.koinModule: Module get() = this
