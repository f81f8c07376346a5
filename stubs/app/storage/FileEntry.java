// Stand-in for androidx.profileinstaller's DexProfileData (package-private there) under the made-up name app.storage.FileEntry; no member is used.
package app.storage;

public class FileEntry {
}
