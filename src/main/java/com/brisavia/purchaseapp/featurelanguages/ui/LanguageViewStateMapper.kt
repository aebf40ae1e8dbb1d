/*
 * Maps a data state to a LoadedState, converting the data-layer languages into LanguageModel
 * entries through the injected list mapper.
 */
package com.brisavia.purchaseapp.featurelanguages.ui

import app.base.StateMapper
import app.domain.ListMapper
import app.language.Language
import app.language2.LanguageDataState
import app.language2.LanguageModel
import com.brisavia.purchaseapp.featurelanguages.ui.LanguageViewState.LoadedState

class LanguageViewStateMapper(private val dataMapper: ListMapper<Language, LanguageModel>)
    : StateMapper<LanguageDataState, LanguageViewState> {

    /**
     * Every data state becomes a LoadedState; no other view state comes from here.
     */
    override fun map(dataState: LanguageDataState): LanguageViewState =
        LoadedState(dataMapper.mapToDomainList(dataState.languages))

}
