// Stand-in for material's posted keyline refresh (kind 3: CarouselLayoutManager.refreshKeylineState after a size change) under a made-up name, handing on to it.
package tasks;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Method;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            Method refresh = CarouselLayoutManager.class.getDeclaredMethod("refreshKeylineState");
            refresh.setAccessible(true);
            refresh.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
