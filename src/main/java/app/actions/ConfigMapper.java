/*
 * One Function1 whose behaviour is chosen by kind. Kind 0 maps a map entry to a (key, text) Pair
 * or null; kinds 1 and 2 report whether the device runs API 28 or 29 and newer; kind 3 returns the
 * inverse of DeepMode.isDeepModeActive and kind 4 returns it unchanged; kind 5 turns a
 * DeviceAction into a CommandItem; any other kind returns true. Kinds other than 0 and 5 cast the
 * input to Context.
 */
package app.actions;

import S4.Pair;
import android.content.Context;
import android.os.Build;
import app.model.CommandItem;
import kotlin.jvm.functions.Function1;
import h5.Intrinsics;

import java.util.Map;

public final class ConfigMapper implements Function1<Object, Object> {
    public final int kind;

    public ConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override // g5.Function1
    public final Object invoke(Object fetchedConfig) {
        Object obj;
        Object packSubtitle;
        switch (this.kind) {
            case 0: {
                // Kind 0 keeps an entry only when its value is a String, its key passes p5.j.Z
                // with '.', and p5.j.i0 is false for the text; every other entry yields null.
                Map.Entry entry = (Map.Entry) fetchedConfig;
                Intrinsics.e(entry, "<destruct>");
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String text = value instanceof String ? (String) value : null;
                if (text != null) {
                    Intrinsics.b((Object) key);
                    if (p5.j.Z(key, '.') && !p5.j.i0(text)) {
                        return new Pair((Object) key, (Object) text);
                    }
                }
                return null;
            }
            case 1: {
                Intrinsics.e((Context) fetchedConfig, "it");
                return Build.VERSION.SDK_INT >= 28;
            }
            case 2: {
                Intrinsics.e((Context) fetchedConfig, "it");
                return Build.VERSION.SDK_INT >= 29;
            }
            case 3: {
                Intrinsics.e((Context) fetchedConfig, "it");
                return !DeepMode.isDeepModeActive((Context) fetchedConfig);
            }
            case 4: {
                Intrinsics.e((Context) fetchedConfig, "it");
                return Boolean.valueOf((boolean) DeepMode.isDeepModeActive((Context) fetchedConfig));
            }
            case 5: {
                Intrinsics.e((Pair) fetchedConfig, "<destruct>");
                // Kind 5 reads the DeviceAction from the pair's first half and ignores the second;
                // id, title, subtitle and keywords map one to one onto the CommandItem
                // constructor.
                DeviceAction chatGptViewModel = (DeviceAction) ((Pair) fetchedConfig).first;
                String string = chatGptViewModel.id;
                String number = chatGptViewModel.title;
                obj = chatGptViewModel.subtitle;
                packSubtitle = chatGptViewModel.keywords;
                return new CommandItem(string, number, (String) obj, (java.util.List) packSubtitle);
            }
        }
        Intrinsics.e((Context) fetchedConfig, "it");
        return Boolean.TRUE;
    }
}
