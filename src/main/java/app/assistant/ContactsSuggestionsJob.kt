/*
 * Collects phrases the assistant may hear: each activity's label followed by its cached deeplinks,
 * then contact names if READ_CONTACTS is granted. Contacts come from DeviceHelper.items when it
 * holds any; otherwise a ContactsLoader runs on the IO dispatcher.
 */
package app.assistant

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.actions.AppIndex
import app.actions.ContactsLoader
import app.actions.DeeplinkCache
import app.actions.DeviceHelper

// Builds a deduplicated list of suggestion strings from app entries, their deeplinks and contact names,
// taking at most 180 entries from the apps and 180 from the contacts.
internal suspend fun ContactsSuggestionsJob(owner: AssistantToolRunner): List<String> {
    val context: Application = owner.appContext
    // The deeplink cache has to be loaded before getDeeplinks is read in the flatMap below.
    DeeplinkCache.INSTANCE.ensureLoaded(context)
    val apps = AppIndex.getActivities(context)
    val suggestions = apps.flatMap { app ->
        listOf(app.label) + DeeplinkCache.getDeeplinks(app.packageName) as List<String>
    }
    val names = if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
        val contacts = (DeviceHelper.items as List<app.model.Contact>?)?.takeIf { it.isNotEmpty() }
        (contacts ?: if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, ContactsLoader(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<app.model.Contact>)
        } else {
            emptyList()
        }).map { it.name }
    } else {
        emptyList()
    }
    // Each source is capped at 180 before the length filter, so phrases the filter drops are not
    // replaced, and take(360) never trims anything.
    return (suggestions.take(180) + names.take(180))
        .filter { it.length in 1..80 }
        .distinct()
        .take(360)
}
