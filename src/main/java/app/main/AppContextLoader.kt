/*
 * Loads the app list on the IO dispatcher, then publishes the result through the view model's apps
 * holder back on the caller's context.
 */
package app.main

import app.actions.appsLoadCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun appContextLoader(viewModel: AppDrawerViewModel){
    val apps=viewModel.apps
    val context=viewModel.appContext
    val result=withContext(Dispatchers.IO){
        appsLoadCoroutine(context)
    }
    apps.setValue(result)
}
