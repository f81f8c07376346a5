package app.assistant;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.assistant2.ToolArgsKt;
import app.assistant2.ToolException;
import app.chat.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import kotlin.text.Regex;
import suspending.SuspendLambda;

/**
 * Turns the device torch on or off from a JSON tool argument. It requires the "enabled" key, reads
 * it as a boolean, then scans camera ids in list order for the first one whose flash-available
 * characteristic is true. With no such camera it throws a ToolException with code
 * "flashlight_unavailable". Otherwise it calls the runner's requireEnabled, switches the torch
 * mode and returns the runner's message JSON confirming the new state. create builds a fresh
 * instance for each call, and invoke runs it once with Unit.
 */
public final class ToggleFlashlight extends SuspendLambda implements Function2 {
    public final AssistantToolRunner host;
    public final JSONObject params;

    public ToggleFlashlight(JSONObject jSONObject, AssistantToolRunner runner, Continuation continuation) {
        super(2, continuation);
        this.host = runner;
        this.params = jSONObject;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a new instance so no state is shared between calls.
        return new ToggleFlashlight(this.params, this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleFlashlight) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Runs first, so a failed resume value ends the step before any camera work begins.
            AppUtils.throwIfFailure(obj);
            Regex pattern = ToolArgsKt.DATE_SHAPE;
            String[] wn = {"enabled"};
            // Checks that the key is present before it is read; the boolean read below also
            // requires a value.
            ToolArgsKt.requireArguments(this.params, wn);
            boolean flag = app.launcher.search.AppUtils.getRequiredBoolean("enabled", this.params);
            AssistantToolRunner host = this.host;
            Object service = host.appContext.getSystemService(CameraManager.class);
            CameraManager cameraManager = (CameraManager) service;
            String[] ids = cameraManager.getCameraIdList();

            int value = ids.length;
            int index = 0;
            String torchId = null;
            while (index < value) {
                String camId = ids[index];
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(camId);
                // areEqual tolerates a null characteristic, so cameras that do not report flash
                // availability are skipped rather than causing an error.
                if (Intrinsics.areEqual(characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE), Boolean.TRUE)) {
                    torchId = camId;
                    break;
                }
                index++;
            }
            // Reached when the id list is empty or no camera reports a flash.
            if (torchId == null) {
                throw new ToolException("flashlight_unavailable", "This device has no flashlight.");
            }
            // Called after the camera scan, so a device without a flash reports
            // flashlight_unavailable before this check runs.
            host.requireEnabled();
            // The same id found in the scan is used, so the torch is switched on the first
            // flash-capable camera.
            cameraManager.setTorchMode(torchId, flag);
            String str = flag ? "Flashlight on." : "Flashlight off.";
            return host.messageJson(str);
        } catch (Throwable thrown) {
            // Every throwable, including checked camera access exceptions, is rethrown unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked camera exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
