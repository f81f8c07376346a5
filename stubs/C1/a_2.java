// Stand-in for androidx.documentfile.provider.DocumentFile under the scrambled name the app's files
// use; it holds the real DocumentFile: e findFile, g getName, h getUri, j isFile.
package C1;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public final class a_2 {
    public final DocumentFile file;

    public a_2(DocumentFile file) {
        this.file = file;
    }

    public static a_2 of(DocumentFile file) {
        return file == null ? null : new a_2(file);
    }

    public a_2 e(String name) {
        return of(file.findFile(name));
    }

    public String g() {
        return file.getName();
    }

    public Uri h() {
        return file.getUri();
    }

    public boolean j() {
        return file.isFile();
    }
}
