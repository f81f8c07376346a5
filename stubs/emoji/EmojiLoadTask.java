// Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader load task under a
// made-up name the app's files use: finds the device's emoji font provider through
// DefaultEmojiCompatConfig and loads its metadata, reporting to the callback; without a provider it
// fails with the library's message. The executor is shut down once the load failed.
package emoji;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;
import metadata.LoadCallback;

public final class EmojiLoadTask implements Runnable {
    private final Object owner;
    private final LoadCallback callback;
    private final ThreadPoolExecutor executor;

    public EmojiLoadTask(Object owner, LoadCallback callback, ThreadPoolExecutor executor, int variant) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            // The owner keeps its application context in the public field appContext.
            Context context = (Context) owner.getClass().getField("appContext").get(owner);
            EmojiCompat.Config config = DefaultEmojiCompatConfig.create(context);
            if (config == null) {
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
            // The config keeps its loader behind a protected getter.
            java.lang.reflect.Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getter.setAccessible(true);
            ((EmojiCompat.MetadataRepoLoader) getter.invoke(config)).load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo metadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo);
                    } finally {
                        executor.shutdown();
                    }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try {
                        callback.onFailed(throwable);
                    } finally {
                        executor.shutdown();
                    }
                }
            });
        } catch (Throwable t) {
            callback.onFailed(t);
            executor.shutdown();
        }
    }
}
