// Stand-in for androidx.navigation.fragment.DialogFragmentNavigator's attach state under a made-up
// name: the tags of restored dialogs still waiting to attach, the saved states by tag, and the
// lifecycle observer that attached dialog fragments get (the stand-in's observer does nothing).
package app.fragment;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public class ChatRole {
    public final LinkedHashSet fragmentTags = new LinkedHashSet();
    public final LinkedHashMap savedStates = new LinkedHashMap();
    public final LifecycleEventObserver observer = (source, event) -> {
    };
}
