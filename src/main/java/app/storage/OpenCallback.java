/*
 * Callback used by AssetDbOpener, whose openStream calls onCompressed for compressed assets.
 */
package app.storage;

import java.io.Serializable;

public interface OpenCallback {
    void onResult(int id, Serializable data);
    void onCompressed();
}
