// Stand-in for the app's FTW root functions (app.chat.ui.FtwRoot) under the made-up name
// T1.FtwRootHelper, over the DocumentFile stand-in C1.a_2: findFolder = FtwRoot.findChildFile,
// createFile = FtwRoot.createFile.
package T1;

import android.content.Context;

import app.chat.ui.FtwRoot;

import C1.a_2;

public final class FtwRootHelper {
    private FtwRootHelper() {
    }

    public static a_2 findFolder(Context context, String name) {
        return a_2.of(FtwRoot.findChildFile(context, name));
    }

    public static a_2 createFile(a_2 folder, String mimeType, String name) {
        return a_2.of(FtwRoot.createFile(folder.file, mimeType, name));
    }
}
