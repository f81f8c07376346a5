package app.chat.ui;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;

/**
 * The FTW root: the folder the user picks in the settings (a document tree, its URI kept under
 * MONEY_LOG_DIRECTORY_URI), which holds config.json, habit.json and the logs, finance and ai
 * folders. With none picked the app's own "ftw" folder stands in, under the marker
 * "ftw-internal:root".
 */
public final class FtwRoot {
    public static final String INTERNAL_ROOT = "ftw-internal:root";

    private FtwRoot() {
    }

    /** The picked tree's URI, or the internal marker when none is picked. */
    public static String getRootUriString(Context context) {
        // Mode 0 is MODE_PRIVATE. A missing or whitespace-only saved URI counts as none picked.
        String uri = String.valueOf(context.getSharedPreferences("com.example.ftw", 0).getString("MONEY_LOG_DIRECTORY_URI", ""));
        return uri.trim().isEmpty() ? INTERNAL_ROOT : uri;
    }

    /** The root folder; null when the picked tree can't be opened (its grant was taken back). */
    public static DocumentFile findRootDirectory(Context context) {
        String uri = getRootUriString(context);
        if (INTERNAL_ROOT.equals(uri)) {
            File dir = new File(context.getFilesDir(), "ftw");
            // The folder is made on first use. The result is null only when it neither exists nor
            // can be created.
            return dir.isDirectory() || dir.mkdirs() ? DocumentFile.fromFile(dir) : null;
        }
        try {
            // Any runtime failure while opening the tree means there is no root. So does a target
            // that is not a folder.
            DocumentFile root = DocumentFile.fromTreeUri(context, Uri.parse(uri));
            return root != null && root.isDirectory() ? root : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The root's folder of that name, made when it is missing; null without a root. */
    public static DocumentFile findChildFile(Context context, String name) {
        DocumentFile root = findRootDirectory(context);
        if (root == null) {
            return null;
        }
        DocumentFile child = root.findFile(name);
        // Only an existing folder of that name is reused; otherwise createDirectory is tried, and
        // it may return null.
        return child != null && child.isDirectory() ? child : root.createDirectory(name);
    }

    /**
     * The folder's file of that name, made when it is missing. The name is kept as given: a
     * document provider adds no extension that the name already has, and a plain folder is
     * written to directly (DocumentFile would append the MIME type's extension).
     */
    public static DocumentFile createFile(DocumentFile folder, String mimeType, String name) {
        DocumentFile file = folder.findFile(name);
        if (file != null && file.isFile()) {
            return file;
        }
        if ("file".equals(folder.getUri().getScheme())) {
            File created = new File(folder.getUri().getPath(), name);
            try {
                // The result is null when the file can't be made, including on an I/O error.
                return created.exists() || created.createNewFile() ? DocumentFile.fromFile(created) : null;
            } catch (IOException e) {
                return null;
            }
        }
        return folder.createFile(mimeType, name);
    }

    /**
     * A URI another app can be handed to read the file: a picked tree's document URI as it is; a
     * file under the internal stand-in folder has none (the app declares no file provider), so null.
     */
    public static Uri toShareableUri(Context context, DocumentFile file) {
        Uri uri = file.getUri();
        // Only content URIs are handed out; a file URI has no provider behind it that another app
        // could open.
        return "content".equals(uri.getScheme()) ? uri : null;
    }
}
