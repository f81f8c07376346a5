package app.chat

// The Kotlin files of the chat screen name the account connection state and the message role
// under these names.
typealias AccountState = ConnectionState
/**
 * An alias adds no type, so ChatRole and MessageRole values mix freely.
 */
typealias ChatRole = MessageRole

// A tool call of a model turn (its call id, name and argument text).
typealias ToolCall = PendingCall
