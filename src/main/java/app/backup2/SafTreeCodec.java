/*
 * Moves files between a document tree on the device and in-memory ArchiveEntry lists. collectFiles
 * walks a tree recursively and reads each file that has a supported extension and an allowed size
 * into an entry keyed by its slash-joined relative path. restoreEntries takes such entries,
 * rebuilds each path's folder chain under the root that T1.G_2.t returns, writes each file's bytes
 * and counts the successes. mimeTypeFor supplies the type used when a file has to be created.
 * Failures in the listing, reading, creating and writing steps are caught, and the affected file
 * is skipped.
 */
package app.backup2;

import C1.DocumentFile;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class SafTreeCodec {

    /** Archive entries under this prefix are files of the FTW folder tree. */
    public static final String TREE_PREFIX = "saf/";

    /**
     * Checked against the lowercased p5.j.x0 result of each file name in collectFiles; only these
     * four values let a file into the archive.
     */
    public static final Set<String> SUPPORTED_EXTENSIONS = T4.m_2.K(new String[]{"json", "jsonl", "md", "csv"});

    /**
     * Writes the entries back under the root directory, creating missing folders on the way.
     * Returns how many files were written.
     */
    public static final int restoreEntries(Context context, List<ArchiveEntry> list) {
        // Without a root, nothing is written and the returned count is 0.
        DocumentFile documentFileFindRootDirectory = T1.G_2.t(context);
        if (documentFileFindRootDirectory == null) {
            return 0;
        }
        // Folders already found or created, keyed by relative path
        LinkedHashMap mapO = new LinkedHashMap<>(T4.C_2.y(1));
        // Pairs the empty path with the root directory in the folder cache.
        T4.C_2.C(mapO, new S4.h_2[]{new S4.h_2("", documentFileFindRootDirectory)});
        // Entries are visited through T4.o_2.s0 with ArchiveEntryComparator, which compares
        // relative paths.
        Iterator it = T4.o_2.s0(list, new ArchiveEntryComparator(1)).iterator();
        int i = 0;
        while (it.hasNext()) {
            ArchiveEntry archiveEntry = (ArchiveEntry) it.next();
            // The path is split on '/'. str, taken from the pieces by T4.o_2.j0, is used below as
            // the file's name, and the pieces from T4.o_2.a0 are walked as folders.
            List listT0 = p5.j.t0(archiveEntry.relativePath, new char[]{'/'}, 6);
            String str = (String) T4.o_2.j0(listT0);
            Iterator it2 = T4.o_2.a0(listT0).iterator();
            // str2 grows by one segment per folder piece; for pieces a and b it becomes "a" and
            // then "a/b", and each value is a cache key.
            String str2 = "";
            // Each entry starts again from the root; cached folders let later entries skip
            // repeated lookups.
            DocumentFile documentFileD = documentFileFindRootDirectory;
            while (it2.hasNext()) {
                String str3 = (String) it2.next();
                str2 = str2.length() == 0 ? str3 : str2 + "/" + str3;
                DocumentFile documentFile2 = (DocumentFile) mapO.get(str2);
                // A cache hit moves into that folder without any calls on the tree.
                if (documentFile2 != null) {
                    documentFileD = documentFile2;
                    continue;
                }
                Object objD;
                try {
                    // A child returned by e is kept only if its i() check holds; otherwise b is
                    // called with the same name to get the folder.
                    DocumentFile documentFileE = documentFileD.e(str3);
                    objD = documentFileE;
                    if (documentFileE != null && !documentFileE.i()) {
                        objD = null;
                    }
                    if (objD == null) {
                        objD = documentFileD.b(str3);
                    }
                } catch (Throwable th) {
                    // Any Throwable from these calls goes to T1.j.g; a result that is an S4.j then
                    // counts as no folder.
                    objD = T1.j.g(th);
                }
                if (objD instanceof S4.j) {
                    objD = null;
                }
                documentFileD = (DocumentFile) objD;
                // With no folder, the walk stops and documentFileD stays null, so this entry's
                // file is neither written nor counted.
                if (documentFileD == null) {
                    break;
                }
                // A folder is cached only after success, so a path that failed is tried again for
                // the next entry that needs it.
                mapO.put(str2, documentFileD);
            }
            if (documentFileD != null) {
                Object objG;
                try {
                    DocumentFile documentFileE2 = documentFileD.e(str);
                    // An existing child whose j() check fails is ignored, and T1.G_2.q is called
                    // instead with the type from mimeTypeFor.
                    if (documentFileE2 == null || !documentFileE2.j()) {
                        documentFileE2 = null;
                    }
                    if (documentFileE2 == null) {
                        documentFileE2 = T1.G_2.q(documentFileD, mimeTypeFor(str), str);
                    }
                    // Starts as false and becomes true only after the bytes are written and the
                    // stream is closed; a null file or a null stream leaves it false.
                    objG = Boolean.FALSE;
                    if (documentFileE2 != null) {
                        // Mode "wt" opens the file for writing with truncation, so a longer old
                        // file leaves no stale bytes after the restored content.
                        OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(documentFileE2.h(), "wt");
                        if (outputStreamOpenOutputStream != null) {
                            try {
                                outputStreamOpenOutputStream.write(archiveEntry.bytes);
                            } catch (Throwable th) {
                                // The stream and the error go to T1.b_2.o, and then the error is
                                // rethrown to the outer catch.
                                T1.b_2.o(outputStreamOpenOutputStream, th);
                                throw th;
                            }
                            outputStreamOpenOutputStream.close();
                            objG = Boolean.TRUE;
                        }
                    }
                } catch (Throwable th2) {
                    objG = T1.j.g(th2);
                }
                // S4.k_2.a gives a Throwable for a failure result; the failure is logged with the
                // entry's path, and the entry counts as not written.
                Throwable thA = S4.k_2.a(objG);
                if (thA != null) {
                    Log.w("SafTreeCodec", "Could not restore " + archiveEntry.relativePath, thA);
                    objG = Boolean.FALSE;
                }
                // Only entries that reached TRUE add to the returned count.
                if ((Boolean) objG) {
                    i++;
                }
            }
        }
        return i;
    }

    public static final String mimeTypeFor(String str) {
        // Locale.ROOT makes the lowercasing the same under every device locale, so "JSON" and
        // "json" both match.
        String lowerCase = p5.j.x0(str, '.', "").toLowerCase(Locale.ROOT);
        int iHashCode = lowerCase.hashCode();
        // The hash checks only narrow the choice; each branch still confirms with equals before it
        // returns a type.
        if (iHashCode != 3479) {
            if (iHashCode != 98822) {
                if (iHashCode == 3271912 && lowerCase.equals("json")) {
                    return "application/json";
                }
            } else if (lowerCase.equals("csv")) {
                return "text/csv";
            }
        } else if (lowerCase.equals("md")) {
            return "text/markdown";
        }
        // Every other value, jsonl included, gets the generic binary type.
        return "application/octet-stream";
    }

    /**
     * Walks the tree up to six levels deep and collects supported files of at most 8 MiB each.
     */
    public static final void collectFiles(Context context, DocumentFile documentFile, String str, int i, ArrayList<ArchiveEntry> arrayList) {
        Object objG;
        // A call with i above 6 returns before listing, and each subfolder recurses with i + 1,
        // which bounds the depth.
        if (i > 6) {
            return;
        }
        try {
            // Listing failures are caught; a T1.j.g result that is an S4.j, or a null listing,
            // ends this level without adding anything.
            objG = documentFile.m();
        } catch (Throwable th) {
            objG = T1.j.g(th);
        }
        if (objG instanceof S4.j) {
            objG = null;
        }
        DocumentFile[] documentFileArr = (DocumentFile[]) objG;
        if (documentFileArr == null) {
            return;
        }
        for (DocumentFile documentFile2 : documentFileArr) {
            String strG = documentFile2.g();
            // Children whose g() returns null are skipped entirely.
            if (strG != null) {
                // Paths are joined with '/' onto the incoming prefix; with an empty prefix, a
                // top-level child keeps its bare name.
                String str2 = str.length() == 0 ? strG : str + "/" + strG;
                // Children that pass i() are descended into, children that pass j() are read, and
                // all others are ignored.
                if (documentFile2.i()) {
                    collectFiles(context, documentFile2, str2, i + 1, arrayList);
                } else if (documentFile2.j()) {
                    String lowerCase = p5.j.x0(strG, '.', "").toLowerCase(Locale.ROOT);
                    if (SUPPORTED_EXTENSIONS.contains(lowerCase)) {
                        // 8388608 is 8 * 1024 * 1024 bytes; a file of exactly that size is still
                        // read, while larger ones are only logged.
                        if (documentFile2.l() > 8388608L) {
                            Log.w("SafTreeCodec", "Skipping oversized " + str2 + " (" + documentFile2.l() + " bytes)");
                        } else {
                            Object objG2;
                            try {
                                // A null stream, a read failure or an S4.j result leaves no bytes,
                                // and the file is skipped without any log entry.
                                InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(documentFile2.h());
                                if (inputStreamOpenInputStream == null) {
                                    objG2 = null;
                                } else {
                                    try {
                                        objG2 = K5.l_2.u(inputStreamOpenInputStream);
                                    } catch (Throwable th) {
                                        T1.b_2.o(inputStreamOpenInputStream, th);
                                        throw th;
                                    }
                                    inputStreamOpenInputStream.close();
                                }
                            } catch (Throwable th2) {
                                objG2 = T1.j.g(th2);
                            }
                            if (objG2 instanceof S4.j) {
                                objG2 = null;
                            }
                            byte[] bArr = (byte[]) objG2;
                            if (bArr != null) {
                                // Entries are appended in listing order, and each subtree's files
                                // are added before the next sibling.
                                arrayList.add(new ArchiveEntry(str2, bArr));
                            }
                        }
                    }
                }
            }
        }
    }
}
