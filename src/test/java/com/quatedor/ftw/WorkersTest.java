package com.quatedor.ftw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.quatedor.ftw.helper.ExchangeRatesWorker;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's workers, each run by WorkManager from a work request. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Enqueues the request on a fresh WorkManager (in-memory, as WorkManagerTestInitHelper makes it) and waits for its end state. */
    private WorkInfo run(OneTimeWorkRequest request) throws Exception {
        Configuration configuration = new Configuration.Builder().build();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.enqueue(request).getResult().get();
        for (int i = 0; i < 200; i++) {
            WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
            if (info != null && info.getState().isFinished()) {
                return info;
            }
            Thread.sleep(50);
            // WorkManager hands some steps to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("work did not finish");
    }

    @Test
    public void exchangeRatesAreFetchedAndStored() throws Exception {
        // The exchange-rate service's stand-in on loopback; its address goes in the setting.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/latest", exchange -> {
            byte[] body = "{\"result\":\"success\",\"rates\":{\"USD\":1,\"EUR\":0.92}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            context.getSharedPreferences("com.example.ftw", 0).edit()
                    .putString("EXCHANGE_RATES_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/latest").commit();

            WorkInfo info = run(new OneTimeWorkRequest.Builder(ExchangeRatesWorker.class).build());

            assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
            assertEquals("{\"USD\":1,\"EUR\":0.92}", context.getSharedPreferences("com.example.ftw", 0).getString("EXCHANGE_RATES_JSON", null));
        } finally {
            server.stop(0);
        }
    }

}
