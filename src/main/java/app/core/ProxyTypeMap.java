/*
 * Lookup table from Proxy.Type ordinals to case numbers: DIRECT maps to 1, HTTP to 2, and any
 * other type stays 0.
 */
package app.core;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    // Maps Proxy.Type ordinals to switch case indices.
    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        // Each entry catches NoSuchFieldError so the table still builds when a constant is absent
        // at runtime.
        try {
            ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
