/*
 * Undoes one earlier registration when a() runs, with the class id choosing which pair of
 * component and observer it is: listener lists, lifecycle observers, live data observers, a
 * broadcast receiver, a sensor listener, component callbacks or view callbacks. Each branch casts
 * $component and $observer to fixed types, so the id must match what the constructor was given; a
 * wrong pairing fails with a ClassCastException only at disposal time.
 */
package app.chat.stream;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.View;

import java.util.WeakHashMap;

import app.habits.HomeResumeObserver;
import app.habits.PrefFlagObserver;
import app.habits.ShakeSensorListener;
import app.habits.StatusReceiver;
import app.habits.ValueObserver;
import app.main.AppDrawerViewModel;
import app.settings.LifecycleEventHandler;
import app.settings.ResumeRefreshObserver;

public final class DisposeEffect implements M.G_2 {
    public final int $r8$classId;
    public final Object $component;
    public final Object $observer;

    /**
     * Fixes id 3, the receiver branch; the scope argument is not stored.
     */
    public DisposeEffect(M.H_2 scope, Context context, StatusReceiver statusReceiver) {
        this.$r8$classId = 3;
        this.$component = context;
        this.$observer = statusReceiver;
    }

    public DisposeEffect(Object component, int classId, Object observer) {
        this.$r8$classId = classId;
        this.$component = component;
        this.$observer = observer;
    }

    @Override
    public final void a() {
        switch(this.$r8$classId) {
            case 0: {
                ((ListenerRegistry)this.$component).listeners.remove(((g5.c_2)this.$observer));
                return;
            }
            case 1: {
                ((androidx.lifecycle.w_2)this.$component).g().f(((HomeResumeObserver)this.$observer));
                return;
            }
            case 2: {
                ((AppDrawerViewModel)this.$component).flagLiveData.j(((PrefFlagObserver)this.$observer));
                return;
            }
            case 3: {
                // Any throwable from unregisterReceiver, such as the one for a receiver that is
                // not registered, is passed to T1.j.g instead of escaping the disposal.
                try {
                    ((Context)this.$component).unregisterReceiver(((StatusReceiver)this.$observer));
                }
                catch(Throwable throwable) {
                    T1.j.g(throwable);
                }
                return;
            }
            case 4: {
                ((SensorManager)this.$component).unregisterListener(((ShakeSensorListener)this.$observer));
                return;
            }
            case 5: {
                ValueObserver valueObserver = (ValueObserver)this.$observer;
                ((androidx.lifecycle.I_2)this.$component).j(valueObserver);
                return;
            }
            case 6: {
                ValueObserver valueObserver = (ValueObserver)this.$observer;
                ((androidx.lifecycle.F_2)this.$component).j(valueObserver);
                return;
            }
            case 7: {
                ((androidx.lifecycle.w_2)this.$component).g().f(((LifecycleEventHandler)this.$observer));
                return;
            }
            case 8: {
                ((androidx.lifecycle.w_2)this.$component).g().f(((ResumeRefreshObserver)this.$observer));
                return;
            }
            case 9: {
                ((AppDrawerViewModel)this.$component).appList.removeObserver(((ValueObserver)this.$observer));
                return;
            }
            case 10: {
                ((AppDrawerViewModel)this.$component).secondaryLiveData.j(((ValueObserver)this.$observer));
                return;
            }
            case 11: {
                ((androidx.lifecycle.w_2)this.$component).g().f(((ResumeRefreshObserver)this.$observer));
                return;
            }
            case 12: {
                ((s.I_2)this.$component).a.n(((s.F_2)this.$observer));
                return;
            }
            case 13: {
                ((s.h0_2)this.$component).j.remove(((s.h0_2)this.$observer));
                return;
            }
            case 14: {
                s.h0_2 holder = (s.h0_2)this.$component;
                // The entry may be null, in which case nothing is removed; otherwise its i_2 key
                // is dropped from holder.i_2.
                s.Z_2 entry = (s.Z_2)((s.a0_2)this.$observer).b.getValue();
                if(entry != null) {
                    holder.i_2.remove(entry.i_2);
                }
                return;
            }
            case 15: {
                x.h0_2 viewHolder = (x.h0_2)this.$component;
                // Field s counts users of the view callbacks: with s at 2, disposal leaves 1 and
                // does nothing more, and with s at 1 it reaches 0 and detaches.
                int remaining = viewHolder.s - 1;
                viewHolder.s = remaining;
                // Last user gone: detach the view callbacks
                if(remaining == 0) {
                    View view = (View)this.$observer;
                    WeakHashMap tags = app.ui.views.Q_2.a;
                    // Both view helpers are passed null, and the attach-state listener held in
                    // viewHolder.t is removed from the view.
                    app.ui.views.F_2.u(view, null);
                    app.ui.views.Q_2.n(view, null);
                    view.removeOnAttachStateChangeListener(viewHolder.t);
                }
                return;
            }
            case 16: {
                ((Context)this.$component).getApplicationContext().unregisterComponentCallbacks(((y0.K_2)this.$observer));
                return;
            }
            case 17: {
                ((Context)this.$component).getApplicationContext().unregisterComponentCallbacks(((y0.L_2)this.$observer));
                return;
            }
            default: {
                ((app.sync2.Y_2)this.$component).c.add(this.$observer);
            }
        }
    }
}
