package app.chat.ui

import app.theme.AppTheme as JavaAppTheme

// The chat screens' names for the launcher's theme (app.theme): its colours, text styles and their locals.
typealias ChatColors = app.theme.ChatColors
typealias ChatTextStyles = app.theme.ChatTextStyles
/**
 * ChatPalette and LocalChatPalette name the same colours and local as ChatColors and
 * LocalChatColors; they are not a separate palette.
 */
typealias ChatPalette = app.theme.ChatColors

val LocalChatColors = JavaAppTheme.LocalChatColors
val LocalChatTextStyles = JavaAppTheme.LocalChatTextStyles
val LocalChatPalette = JavaAppTheme.LocalChatColors
