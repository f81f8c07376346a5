// Stand-in for androidx.documentfile.provider.DocumentFile under a second made-up name the app's
// files use (see C1.a_2); it holds the real DocumentFile: b createDirectory, e findFile, g getName,
// h getUri, i isDirectory, j isFile, l length, m listFiles.
package C1;

import android.net.Uri;

public final class DocumentFile {
    public final androidx.documentfile.provider.DocumentFile file;

    public DocumentFile(androidx.documentfile.provider.DocumentFile file) {
        this.file = file;
    }

    public static DocumentFile of(androidx.documentfile.provider.DocumentFile file) {
        return file == null ? null : new DocumentFile(file);
    }

    public DocumentFile b(String displayName) {
        return of(file.createDirectory(displayName));
    }

    public DocumentFile e(String displayName) {
        return of(file.findFile(displayName));
    }

    public String g() {
        return file.getName();
    }

    public Uri h() {
        return file.getUri();
    }

    public boolean i() {
        return file.isDirectory();
    }

    public boolean j() {
        return file.isFile();
    }

    public long l() {
        return file.length();
    }

    public DocumentFile[] m() {
        androidx.documentfile.provider.DocumentFile[] files = file.listFiles();
        DocumentFile[] wrapped = new DocumentFile[files.length];
        for (int k = 0; k < files.length; k++) {
            wrapped[k] = new DocumentFile(files[k]);
        }
        return wrapped;
    }
}
