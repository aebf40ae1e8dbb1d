package app.presentation

/**
 * The additional-info screen's data manager: RepositoryFactory makes it and ControllerFactory hands it
 * to AdditionalInfoAdapter. Its callers read none of its members.
 */
class AdditionalInfoDataManager
