/*
 * Background worker that copies task JSON files from the app's private files/tasks folder into a
 * folder found with FtwRootHelper.findFolder(context, "tasks"). It passes the dates from
 * TaskFilesKt.listTaskDates and the number 60 to o_2.t0 and walks the result. For each date whose
 * <date>.json exists locally, it writes that file's bytes over the matching document, creating the
 * document when needed. It returns t_2 when the folder is not found or anything throws, and u_2
 * after the loop ends.
 */
package com.quatedor.ftw.tasks;

import C1.a_2;

import S2.t_2;
import S2.u_2;

import T1.b_2;
import T1.d_2;
import T1.FtwRootHelper;
import app.chat.ui.TaskFilesKt;

import T4.o_2;

import W4.c_2;

import android.content.Context;

import work.CoroutineWorker;
import androidx.work.WorkerParameters;

import h5.Intrinsics;

import java.io.File;
import java.io.OutputStream;
import java.util.Iterator;

public final class TasksSyncWorker extends CoroutineWorker {
    public TasksSyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Object c(c_2 continuation) {
        Context context = this.a;
        try {
            Intrinsics.d(context, "getApplicationContext(...)");
            a_2 documentFileF = FtwRootHelper.findFolder(context, "tasks");
            if (documentFileF == null) {
                return new t_2();
            }
            Iterator it = o_2.t0(TaskFilesKt.listTaskDates(context), 60).iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Intrinsics.e(str, "date");
                File filesDir = context.getFilesDir();
                File file = new File(filesDir, "tasks");
                // Creating the local folder makes no files; a date with no local JSON is simply
                // skipped.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File file2 = new File(file, str.concat(".json"));
                if (file2.exists()) {
                    String str2 = str + ".json";
                    a_2 documentFileE = documentFileF.e(str2);
                    // An existing entry that fails j() is treated as absent and a new file is
                    // created. If creation returns null, that date is skipped and the loop moves
                    // on.
                    if (documentFileE == null || (documentFileE = documentFileE.j() ? documentFileE : null) == null) {
                        documentFileE = FtwRootHelper.createFile(documentFileF, "application/json", str2);
                        if (documentFileE == null) {
                            continue;
                        }
                    }
                    // Mode "wt" truncates, so a shorter local file leaves no old bytes at the end
                    // of the document.
                    OutputStream outputStreamOpenOutputStream = context.getContentResolver().openOutputStream(documentFileE.h(), "wt");
                    if (outputStreamOpenOutputStream != null) {
                        try {
                            outputStreamOpenOutputStream.write(d_2.u(file2));
                        } catch (Throwable th) {
                            // On a write failure, b_2.o gets the stream and the error before the
                            // error is rethrown. The outer catch then ends the run with t_2 and
                            // skips the remaining dates.
                            b_2.o(outputStreamOpenOutputStream, th);
                            throw th;
                        }
                        outputStreamOpenOutputStream.close();
                    } else {
                        // A null stream skips only this date and does not fail the run.
                        continue;
                    }
                }
            }
            return new u_2();
        } catch (Throwable th) {
            // Any error stops the loop, but documents already written stay written.
            th.printStackTrace();
            return new t_2();
        }
    }
}
