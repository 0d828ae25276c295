package com.dratelin.data.models.chat

/**
 * Whether the user shows as reachable in the chat.
 */
enum class UserStatus {
    ONLINE,
    OFFLINE
}
