package service

/** The branch mapper of the merchant's branches and its e-mail mapper, under the names app.di29's ServiceWrapperDefinition builds them by. */

typealias ServiceWrapper = app.profile.mapping.UserBranchMapper

typealias ServiceFactory = app.profile.mapping.ServiceFactory
