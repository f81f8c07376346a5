/*
 * Turns a spoken contact query into a phone call. The query is required, and so is Contacts
 * permission. Contacts are reloaded on the IO dispatcher and each one is scored against every
 * query variant from similarQueries, then ranked best first. A single top contact scoring above 50
 * is passed straight to findMatchingContact. Otherwise up to three top contacts become choices
 * through searchOnIo, and each choice runs findMatchingContact when it is picked.
 * findMatchingContact reloads the contacts, confirms that the exact name and number pair is still
 * there, strips formatting from the number and then starts CallContactStep on the main thread.
 */
@file:JvmName("ContactMatcher")

package app.assistant

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.actions.ContactsLoader
import app.actions.DeviceHelper
import app.assistant2.ToolException
import app.assistant2.requireArguments
import app.launcher.search.AppUtils.getRequiredString
import app.budget.BudgetSnapshotKt.matchScore
import app.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

// Finds the saved contact that best matches the spoken query and calls it, or asks the user to pick one.
suspend fun AssistantToolRunner.CallContactCoroutine(arguments: JSONObject): JSONObject {
    arguments.requireArguments("query")

    val query = getRequiredString(arguments, "query", 80)

    // Read Contacts permission
    if (ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Thrown before any loading, so the caller gets contacts_permission instead of an empty
        // list that would end in contact_not_found.
        throw ToolException(
            "contacts_permission",
            "Allow Contacts access for FTW in Android settings, then try again."
        )
    }

    // Clear any cached contacts so the list is reloaded
    DeviceHelper.items = null

    val contacts = if (ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        // ContactsLoader is the suspend block run on the IO dispatcher, so the contacts query does
        // not run on the caller's thread.
        withContext(Dispatchers.IO, ContactsLoader(appContext, null) as suspend CoroutineScope.() -> List<Contact>)
    } else {
        emptyList()
    }

    // similarQueries must return at least one query whenever contacts is non-empty, because maxOf
    // throws on an empty list; each contact keeps its best score across all variants.
    val matchQueries = similarQueries("call_contact", query, null)
    // Example: Ann scores 80, Anna 80 and Bob 20, giving the order Ann, Anna, Bob;
    // sortedByDescending is stable, so tied contacts keep their loaded order.
    val ranked = contacts
        .map { contact -> contact to matchQueries.maxOf { matchScore(it, contact.name) } }
        .sortedByDescending { it.second }
    // This is null only when no contacts were loaded; a low score alone never causes
    // contact_not_found.
    val best = ranked
        .firstOrNull() ?: throw ToolException(
        "contact_not_found",
        "No saved phone contacts found."
    )

    // A single top contact scoring above 50 is called right away.
    // Otherwise ask about a few of the likely names.
    if (best.second > 50 && ranked
            .count { it.second == best.second } == 1
    ) {
        // With scores 80 and 40 the first contact is called; scores of 80 and 80, or a top score
        // of 50, fall through to the suggestions.
        return best.first.findMatchingContact(this)
    }

    // For "+1 (555) 123-4567" the label shows the name and "4567". Each choice gets a random UUID
    // and defers findMatchingContact, so the checks run again when it is chosen.
    val suggestions = ranked
        .take(3).map { (contact, _) ->
            PendingAction(
                UUID.randomUUID().toString(),
                "${contact.name} · ${contact.phoneNumber.filter { it.isDigit() }.takeLast(4)}"
            , PendingRun(suspend { contact.findMatchingContact(this) } as Function1<Any?, Any?>, null))
        }
    return searchOnIo(
        "call_contact",
        "Do you want to call ${best.first.name}?",
        suggestions
    )
}

// Re-checks that the contact still exists before calling it
suspend fun Contact.findMatchingContact(viewModel: AssistantToolRunner): JSONObject {
    // With the cache cleared, freshContacts normally comes from a new ContactsLoader run rather
    // than from a list loaded before the user chose.
    DeviceHelper.items = null
    if (ContextCompat.checkSelfPermission(
            viewModel.appContext,
            Manifest.permission.READ_CONTACTS
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // Losing permission between the question and the user's choice is reported as a changed
        // contact.
        throw ToolException("contact_changed", "That contact changed. Please speak again.")
    }
    val freshContacts =
        (DeviceHelper.items as List<Contact>?)?.takeIf { it.isNotEmpty() } ?: if (ContextCompat.checkSelfPermission(
                viewModel.appContext,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) withContext(
            Dispatchers.IO, ContactsLoader(viewModel.appContext, null) as suspend CoroutineScope.() -> List<Contact>
        ) else emptyList()
    // Both the name and the stored number must match exactly, so a renamed contact or an edited
    // number gives false.
    val numberStillExists =
        freshContacts.any { it.name == name && it.phoneNumber == phoneNumber }
    // Removes spaces, parentheses, dots and hyphens, so "+1 (555) 123-4567" becomes
    // "+15551234567".
    val cleanedNumber = phoneNumber
        .replace(Regex("[ () .-]"), "")
    if (!numberStillExists
    ) {
        throw ToolException("contact_changed", "That contact changed. Please speak again.")
    }

    // Only digits, optionally with a leading +, are dialled
    if (!cleanedNumber
            .matches(Regex("""\+?[0-9]{3,20}"""))
    ) {
        // Reached for anything other than an optional + followed by 3 to 20 digits, such as
        // "*123#", a number with letters, or "12".
        throw ToolException(
            "invalid_number",
            "Open this contact in your phone app to call."
        )
    }

    // The call itself is started on the main thread
    return withContext(Dispatchers.Main.immediate, CallContactStep(viewModel, cleanedNumber, this@findMatchingContact, null) as suspend CoroutineScope.() -> JSONObject)
}
