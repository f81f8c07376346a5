/*
 * Looks for the first package in a fixed list that has launcher activities for the current user,
 * then saves that package, its launch class and the user in the view model's settings. Any
 * exception is printed and swallowed, so a failure leaves the settings unchanged.
 */
package app.main

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Process
import app.model.KnownLauncherPackages

suspend fun launcherPackageScanner(viewModel: AppDrawerViewModel){
    try {
        var found=false
        KnownLauncherPackages.packages.forEach { pkg ->
            if (found) return@forEach
            val launchables=viewModel.appContext.getSystemService(Context.LAUNCHER_APPS_SERVICE) as  LauncherApps
            val activities=launchables.getActivityList(pkg,Process.myUserHandle())
            if(!activities.isEmpty()){
                found=true
                // A bare return exits the whole function, so nothing is saved if the package has
                // no launch intent or component.
                val intent=viewModel.appContext.packageManager.getLaunchIntentForPackage(pkg) ?: return
                val className = intent.component?.className ?: return
                viewModel.settings.setLauncherPackage(pkg)
                viewModel.settings.setLauncherClass(className)
                viewModel.settings.setLauncherUser(Process.myUserHandle().toString())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
