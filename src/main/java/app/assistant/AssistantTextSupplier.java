/*
 * Supplies a view-model input from the activity when invoked, so the value is fetched only at the
 * moment the call happens. Kind 0 returns the view-model store, 1 the factory and any other value
 * the extras.
 */
package app.assistant;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssistantTextSupplier extends Lambda implements Function0 {
    /**
     * Fixed at construction; values other than 0 and 1 all return the extras.
     */
    public final int kind;
    public final AssistantActivity activity;

    public AssistantTextSupplier(AssistantActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.viewModelStore();
            case 1:
                return this.activity.viewModelFactory();
            default:
                return this.activity.viewModelExtras();
        }
    }
}
