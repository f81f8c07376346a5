package app.codex

import java.io.IOException

/** A failed AI request; retryable marks failures worth sending again (timeouts, rate limits, server errors). */
class ChatFailure(message: String, val retryable: Boolean) : IOException(message)
