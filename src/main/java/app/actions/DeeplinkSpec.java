/*
 * Value type for one verb-triggered deeplink: the verbs that select it, a function turning the
 * message into a title, the target package and app label, and a function building the Intent from
 * the message. Equality, hash and string form cover all five fields, so two specs are equal only
 * when their title and build functions are equal too.
 */
package app.actions;

import app.chat.stream.HashUtil;
import kotlin.jvm.functions.Function1;
import h5.Intrinsics;

import java.util.List;

public final class DeeplinkSpec {
    public final List verbs;
    public final Function1 title;
    public final String packageName;
    public final String appLabel;
    public final Function1 build;

    public DeeplinkSpec(List verbs, Function1 title, String packageName, String appLabel, Function1 build) {
        this.verbs = verbs;
        this.title = title;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.build = build;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeeplinkSpec)) {
            return false;
        }
        DeeplinkSpec deeplinkSpec = (DeeplinkSpec) obj;
        if (!Intrinsics.a((Object) this.verbs, (Object) deeplinkSpec.verbs) || !Intrinsics.a(this.title, deeplinkSpec.title) || !Intrinsics.a((Object) this.packageName, (Object) deeplinkSpec.packageName) || !Intrinsics.a((Object) this.appLabel, (Object) deeplinkSpec.appLabel) || !Intrinsics.a(this.build, deeplinkSpec.build)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Verbs' hash times 31 plus title's, times 31, then folded with packageName and appLabel
        // through HashUtil.combine with 31; build's hash is added last without a multiplier.
        return this.build.hashCode() + HashUtil.combine(HashUtil.combine((this.title.hashCode() + (this.verbs.hashCode() * 31)) * 31, 31, this.packageName), 31, this.appLabel);
    }

    @Override
    public final String toString() {
        return "DeeplinkSpec(verbs=" + this.verbs + ", title=" + this.title + ", packageName=" + this.packageName + ", appLabel=" + this.appLabel + ", build=" + this.build + ")";
    }
}
