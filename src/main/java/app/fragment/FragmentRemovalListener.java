/*
 * Runs when a child fragment is removed and updates bookkeeping held in a shared ChatRole. It can
 * hook the role's observer onto the fragment's lifecycle, and it drops the fragment's entry from
 * the role's saved states.
 */
package app.fragment;

import H1.BaseFragment;
import H1.ChatGptViewModel;
import H1.MeetYourBotStage;

import h5.Intrinsics;
import h5.TypeIntrinsics;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentRemovalListener implements MeetYourBotStage {

	public final ChatRole manager;

	public FragmentRemovalListener(ChatRole recordsRole) {
		this.manager = recordsRole;
	}

	@Override
	public final void onChildFragmentRemoved(ChatGptViewModel fm, BaseFragment f) {
		Intrinsics.e(fm, "<unused var>");
		Intrinsics.e(f, "childFragment");
		// manager is the single ChatRole that owns both fragmentTags and savedStates, so this
		// callback changes that object's state directly.
		ChatRole recordsRole = this.manager;
		LinkedHashSet linkedHashSet = recordsRole.fragmentTags;
		String str = f.tag;
		TypeIntrinsics.a(linkedHashSet);
		// Only fragments whose tag was still pending get the observer
		if (linkedHashSet.remove(str)) {
			f.lifecycle.addObserver(recordsRole.observer);
		}
		LinkedHashMap linkedHashMap = recordsRole.savedStates;
		String str2 = f.tag;
		// The saved state keyed by the tag is removed on every call, whether or not the tag was
		// pending.
		TypeIntrinsics.c(linkedHashMap).remove(str2);
	}
}
