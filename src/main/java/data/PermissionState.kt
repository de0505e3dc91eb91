package data

/** Whether the user was asked for a runtime permission, and the answer. */
enum class PermissionState { NOT_ASKED, GRANTED, DENIED }
