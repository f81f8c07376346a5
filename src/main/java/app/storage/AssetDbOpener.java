/*
 * Prepares to read a named asset. At construction it picks a key table that matches the running
 * Android SDK level. openStream opens the asset through a file descriptor and tells the callback
 * when the asset is stored compressed. dispatch wraps an event and its data in a TaskRunner and
 * hands it to the executor, so that work runs on whichever thread the executor uses.
 */
package app.storage;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import app.usage.tracker.TaskRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetDbOpener {

    public final OpenCallback callback;
    public final Executor executor;

    public final String fileName;
    public final File file;
    public final byte[] keyBytes;

    public FileEntry[] entries;
    public byte[] key;
    public boolean opened = false;

    public AssetDbOpener(
            AssetManager assets,
            Executor executor,
            OpenCallback callback,
            String fileName,
            File file) {

        this.executor = executor;
        this.callback = callback;
        this.fileName = fileName;
        this.file = file;
        this.keyBytes = selectKey();
    }

    private byte[] selectKey() {

        int sdk = Build.VERSION.SDK_INT;

        // This check comes first, so SDK 31 and every later level share KEY_31_PLUS. Levels below
        // 24 match no case and get null, which users of keyBytes must allow for.
        if (sdk >= Build.VERSION_CODES.S) {
            return SdkKeys.KEY_31_PLUS;
        }

        switch (sdk) {
            case Build.VERSION_CODES.N:
            case Build.VERSION_CODES.N_MR1:
                return SdkKeys.KEY_24_25;

            case Build.VERSION_CODES.O:
                return SdkKeys.KEY_26;

            case Build.VERSION_CODES.O_MR1:
                return SdkKeys.KEY_27;

            case Build.VERSION_CODES.P:
            case Build.VERSION_CODES.Q:
            case Build.VERSION_CODES.R:
                return SdkKeys.KEY_28_30;
        }

        return null;
    }

    public final FileInputStream openStream(
            AssetManager assets,
            String name) throws IOException {

        try {

            AssetFileDescriptor afd = assets.openFd(name);

            return afd.createInputStream();

        } catch (FileNotFoundException e) {

            String msg = e.getMessage();

            // openFd works only for assets stored uncompressed. A failure whose message mentions
            // "compressed" is reported through onCompressed. Any FileNotFoundException yields
            // null, while other IOExceptions propagate.
            if (msg != null && msg.contains("compressed")) {
                callback.onCompressed();
            }

            return null;
        }
    }

    public final void dispatch(int event, Serializable data) {
        executor.execute(new TaskRunner(event, 2, this, data));
    }
}
