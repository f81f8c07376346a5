/*
 * Reads and writes a Markdown memory file named memory.md in the FTW Root directory found through
 * the application context. writeMemory keeps one entry per key, the one with the largest
 * updatedAt, and writes each as a "## key" heading followed by Question, Answer and updated_at
 * lines. readMemory parses that same layout back into a LinkedHashMap through MemoryOps.putNewest.
 * Failures surface as MemoryException codes, and writeCount counts completed writes.
 */
package app.memory;

import app.util.ComparatorWrapper;

import app.chat.ui.CloseUtils;
import app.chat.ui.FtwRootHelper;

import app.habit.ItemComparator;

import androidx.documentfile.provider.DocumentFile;

import kotlin.collections.EmptyList;
import T4.o_2;

import android.content.Context;

import h5.Intrinsics;
import h5.LongRef;
import h5.ObjectRef;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

import app.regex.Charsets;
import kotlin.text.Regex;
import p5.d_2;
import app.regex.j;
import app.regex.q_2;

public final class PromptBuilder {
    /**
     * 256 * 1024 = 262144 bytes, the largest memory.md that readMemory accepts.
     */
    private static final long MEMORY_BYTE_LIMIT = 256 * 1024;
    public static final ReentrantLock lock = new ReentrantLock();
    public static final AtomicLong writeCount = new AtomicLong();

    public final Context appContext;

    /**
     * Only the application context is kept, so the builder never holds on to a shorter-lived
     * context such as an activity.
     */
    public PromptBuilder(Context context) {
        Intrinsics.e(context, "context");
        this.appContext = context.getApplicationContext();
    }

    /**
     * With required false, a missing root yields an empty list instead of a root_unavailable
     * error; a missing memory.md yields an empty list in both cases.
     */
    public static final List readMemory(PromptBuilder promptBuilder, boolean required) {
        try {
            DocumentFile rootDirectory = FtwRootHelper.findRootDirectory(promptBuilder.appContext);
            if (rootDirectory == null) {
                if (required) throw new MemoryException("root_unavailable", "The FTW Root could not be opened.");
                rootDirectory = null;
            }
            if (rootDirectory == null) return EmptyList.INSTANCE;
            DocumentFile memoryFile = rootDirectory.findFile("memory.md");
            if (memoryFile == null) return EmptyList.INSTANCE;
            // A directory or other non-file entry named memory.md is an error, not an empty
            // memory.
            if (!memoryFile.isFile()) throw new MemoryException("memory_unavailable", "memory.md is not a file.");
            InputStream openInputStream = promptBuilder.appContext.getContentResolver().openInputStream(memoryFile.getUri());
            if (openInputStream == null) throw new MemoryException("memory_read_failed", "memory.md could not be read.");
            String decode;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int total = 0;
                while (true) {
                    int read = openInputStream.read(buffer);
                    if (read < 0) break;
                    total += read;
                    // The running total is checked before each chunk is buffered. A file of
                    // exactly 262144 bytes (32 full 8192-byte reads) passes, but any 33rd
                    // byte-bearing read throws memory_too_large.
                    if (total > MEMORY_BYTE_LIMIT) {
                        throw new MemoryException("memory_too_large", "memory.md is larger than 256 KB.");
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                decode = byteArrayOutputStream.toString(Charsets.a.name());
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseUtils.closeAndSuppress(openInputStream, error);
                }
            }
            openInputStream.close();
            if (decode == null) throw new MemoryException("memory_read_failed", "memory.md could not be read.");
            Regex regex = MemoryOps.KEY_PATTERN;
            final LinkedHashMap linkedHashMap = new LinkedHashMap();
            final ObjectRef currentKey = new ObjectRef();
            ObjectRef currentQuestion = new ObjectRef();
            ObjectRef currentAnswer = new ObjectRef();
            final LongRef currentUpdatedAt = new LongRef();
            Iterator<String> it = j.k0(decode).iterator();
            while (true) {
                // The lines come from a d_2, so "\n", "\r" and "\r\n" all end a line, and a
                // trailing newline produces one last empty line.
                d_2 lineIterator = (d_2) it;
                if (!lineIterator.hasNext()) break;
                String trim = j.E0((String) lineIterator.next()).toString();
                if (q_2.U(trim, "## ", false)) {
                    // A new heading first flushes the record built so far, so the previous key's
                    // fields are stored before the state is reset.
                    MemoryOps.putNewest(currentKey, currentQuestion, currentAnswer, currentUpdatedAt, linkedHashMap);
                    String key = j.D0(j.n0(trim, "## ")).toString();
                    Intrinsics.e(key, "key");
                    Regex keyPattern = MemoryOps.KEY_PATTERN;
                    // A heading whose key fails KEY_PATTERN leaves currentKey null. The Question,
                    // Answer and updated_at lines after it are then skipped until the next
                    // heading.
                    if (!keyPattern.matches(key)) {
                        key = null;
                    }
                    currentKey.i = key;
                    currentQuestion.i = null;
                    currentAnswer.i = null;
                    currentUpdatedAt.i = 0L;
                } else if (currentKey.i != null && q_2.U(trim, "**Question:**", false)) {
                    currentQuestion.i = MemoryOps.truncate(j.n0(trim, "**Question:**"), 240);
                } else if (currentKey.i != null && q_2.U(trim, "**Answer:**", false)) {
                    currentAnswer.i = MemoryOps.truncate(j.n0(trim, "**Answer:**"), 1000);
                } else if (currentKey.i != null && q_2.U(trim, "<!-- updated_at: ", false)) {
                    // The text between "<!-- updated_at: " and " -->" is trimmed and parsed as a
                    // long. Negative values become 0, and text that does not parse also resets the
                    // stamp to 0.
                    String stampText = j.o0(j.n0(trim, "<!-- updated_at: "), " -->");
                    Long parsed = q_2.X(j.D0(stampText).toString());
                    if (parsed != null) {
                        long longValue = parsed.longValue();
                        if (longValue < 0) {
                            longValue = 0;
                        }
                        currentUpdatedAt.i = longValue;
                    } else {
                        currentUpdatedAt.i = 0L;
                    }
                }
            }
            // The last section has no following heading to flush it, so it is stored here after
            // the loop.
            MemoryOps.putNewest(currentKey, currentQuestion, currentAnswer, currentUpdatedAt, linkedHashMap);
            // The collected values are returned in the order set by the ItemComparator(19)
            // wrapper, not in map order.
            return o_2.s0((Iterable<?>) linkedHashMap.values(), new ComparatorWrapper(3, new ItemComparator(19)));
        } catch (Throwable undeclared) {
            // Every throwable, including MemoryException and checked I/O errors, leaves unchanged
            // and undeclared through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Replaces the whole contents of memory.md with the given list, creating the file as
     * text/markdown when it is absent. A missing or read-only root fails before anything is
     * written.
     */
    public static final void writeMemory(PromptBuilder promptBuilder, List list) {
        try {
            DocumentFile findRootDirectory = FtwRootHelper.findRootDirectory(promptBuilder.appContext);
            if (findRootDirectory == null) {
                throw new MemoryException("root_unavailable", "The FTW Root could not be opened.");
            }
            if (!findRootDirectory.canWrite()) {
                throw new MemoryException("root_not_writable", "The FTW Root is not writable.");
            }
            DocumentFile memoryFile = findRootDirectory.findFile("memory.md");
            if (memoryFile != null) {
                if (!memoryFile.isFile()) {
                    throw new MemoryException("memory_unavailable", "memory.md is not a file.");
                }
            } else {
                memoryFile = FtwRootHelper.createFile(findRootDirectory, "text/markdown", "memory.md");
                if (memoryFile == null) {
                    throw new MemoryException("memory_write_failed", "memory.md could not be created.");
                }
            }
            Regex regex = MemoryOps.KEY_PATTERN;
            StringBuilder sb = new StringBuilder("# FTW Memory\n\nUser-provided facts and preferences shared by FTW chat and the voice assistant.\nEach subject key is unique. Updating the same key replaces its previous answer.\n");
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Entries are grouped by key in first-seen order, so duplicate keys in the input share
            // one group.
            for (Object entry : list) {
                String key = ((MemoryEntry) entry).key;
                Object group = linkedHashMap.get(key);
                if (group == null) {
                    group = new ArrayList();
                    linkedHashMap.put(key, group);
                }
                ((List) group).add(entry);
            }
            Iterable<List> values = linkedHashMap.values();
            ArrayList arrayList = new ArrayList(T4.q_2.Q(values, 10));
            for (Iterable iterable : values) {
                Iterator it = iterable.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                Object newestEntry = it.next();
                // The strict < keeps the first entry among equal timestamps. For example,
                // updatedAt values 5, 9, 9 for one key select the first entry with 9.
                if (it.hasNext()) {
                    long newest = ((MemoryEntry) newestEntry).updatedAt;
                    do {
                        Object candidate = it.next();
                        long candidateTime = ((MemoryEntry) candidate).updatedAt;
                        if (newest < candidateTime) {
                            newestEntry = candidate;
                            newest = candidateTime;
                        }
                    } while (it.hasNext());
                }
                arrayList.add(newestEntry);
            }
            // Each surviving entry becomes a block of a blank line, a "## key" heading, a blank
            // line, Question and Answer lines, and an updated_at comment. This is the layout
            // readMemory parses.
            for (MemoryEntry memoryEntry : (List<MemoryEntry>) o_2.s0(arrayList, new ComparatorWrapper(5, new ItemComparator(21)))) {
                sb.append('\n');
                sb.append("## " + memoryEntry.key);
                sb.append("\n\n");
                Regex keyPattern = MemoryOps.KEY_PATTERN;
                sb.append("**Question:** ".concat(MemoryOps.truncate(memoryEntry.question, 240)));
                sb.append('\n');
                sb.append("**Answer:** ".concat(MemoryOps.truncate(memoryEntry.answer, 1000)));
                sb.append('\n');
                long updatedAt = memoryEntry.updatedAt;
                // Negative timestamps are written as 0, matching the clamp readMemory applies when
                // it reads.
                if (updatedAt < 0) {
                    updatedAt = 0;
                }
                sb.append("<!-- updated_at: " + updatedAt + " -->");
                sb.append('\n');
            }
            byte[] bytes = sb.toString().getBytes(Charsets.a);
            Intrinsics.d(bytes, "getBytes(...)");
            // Mode "wt" opens the file for writing and truncates it, so a shorter new text leaves
            // no stale tail from the old contents.
            OutputStream openOutputStream = promptBuilder.appContext.getContentResolver().openOutputStream(memoryFile.getUri(), "wt");
            if (openOutputStream == null) {
                throw new MemoryException("memory_write_failed", "memory.md could not be written.");
            }
            try {
                openOutputStream.write(bytes);
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseUtils.closeAndSuppress(openOutputStream, error);
                }
            }
            openOutputStream.close();
            // The counter moves only after the bytes are written and the stream has closed without
            // an error.
            writeCount.incrementAndGet();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
