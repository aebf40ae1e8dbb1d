package app.model.contact

/**
 * A row of the branch contact form as its adapters (app.feature.phone) name it: the rows are the form's own fields
 * (FormField), so the list the form validates is the list the adapters draw.
 */
interface LocationDetailItem {
    typealias Name = FormField.Name
    typealias Address = FormField.Address
    typealias PhoneNumber = FormField.PhoneNumber
    typealias Email = FormField.Email
}
