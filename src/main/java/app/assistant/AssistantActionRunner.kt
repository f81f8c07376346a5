package app.assistant

import org.json.JSONObject

/** Runs one assistant tool or command by name with its JSON arguments and gives its JSON result. */
fun interface AssistantActionRunner {
    suspend fun execute(name: String, arguments: JSONObject): JSONObject
}
