package app.actions

import org.json.JSONObject

/** Runs the tool behind a confirmed choice id and gives its JSON result. */
typealias AssistantToolExecutor = suspend (String) -> JSONObject
