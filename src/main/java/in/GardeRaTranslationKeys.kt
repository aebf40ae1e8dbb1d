/*
 * Translation keys for the paint thickness section's header, hints, confirm and skip buttons, plus
 * a common timeout error message.
 */
package `in`

const val sectionHeaderKey = "paint_thickness_section_header"
const val sectionHintKey = "paint_thickness_section_hint"
const val footerHintKey = "paint_thickness_footer_hint"
const val confirmKey = "paint_thickness_confirm"
const val skipButtonKey = "paint_thickness_skip_button"
const val timeoutErrorMessageKey = "common_timeout_error_message"
