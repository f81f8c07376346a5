package app.actions

import android.content.Context
import app.model.AppInfo

/** The launchable apps that the home and the drawer list, from the app index (AppsLoadCoroutine). */
suspend fun appsLoadCoroutine(context: Context): List<AppInfo> = AppsLoadCoroutine(context).load()
