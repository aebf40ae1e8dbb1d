/*
 * Enumerates the ways a user's access can be denied, each constant pairing a status string with a
 * title and message text identifier. Two of the constants, INVALID and USER_WITHOUT_ROLE, carry
 * the same title and message values.
 */
package lqa.status

import java.io.Serializable

enum class AccessStatus(
        val status: String,
        val title: String,
        val message: String
) : Serializable {
    /**
     * status holds the denial code string, while title and message hold the identifiers paired
     * with it.
     */
    BANNED(
            status = "ACCESS_DENIED_USER_BANNED",
            title = "lqa_status_banned_title",
            message = "lqa_status_banned_description"
    ),

    DISABLED(
            status = "ACCESS_DENIED_USER_DISABLED",
            title = "lqa_status_disabled_title",
            message = "lqa_status_disabled_description"
    ),

    BLOCKED(
            status = "ACCESS_DENIED_USER_BLOCKED",
            title = "lqa_status_blocked_title",
            message = "lqa_status_blocked_description"
    ),

    INVALID(
            status = "ACCESS_DENIED_INVALID_LQA_STATUS",
            title = "lqa_status_invalid_title",
            message = "lqa_status_invalid_description"
    ),

    /**
     * Reuses INVALID's title and message values, so only the status string tells the two apart.
     */
    USER_WITHOUT_ROLE(
            status = "USER_WITHOUT_ROLE",
            title = "lqa_status_invalid_title",
            message = "lqa_status_invalid_description"
    );

    companion object {
        private const val serialVersionUID = 2590L
    }
}
