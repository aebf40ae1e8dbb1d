package app.mainscreen

import kotlinx.coroutines.flow.Flow
import mainstate.MainState

/** What MainScreenInfoUseCase produces: the drawer data as it changes (RootMainViewModel's "MainUseCase"). */
typealias MainScreenInfoResponse = Flow<MainState>
