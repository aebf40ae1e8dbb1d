package presentation

import api.WheelsConfirmParams

/** What the wheels reducer calls back on its view model: validate the items, then store them. */
interface WheelsPresenter {
    fun confirmData(params: WheelsConfirmParams)

    fun storeData(params: WheelsConfirmParams)
}
