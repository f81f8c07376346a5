/*
 * Reports a carousel's start and end bounds, padded bounds and extra layout space for one of two
 * layouts picked by kind. Every getter reads the wrapped CarouselLayoutManager's fields and
 * methods at call time, so nothing is cached. Each getter has a kind 0 branch and a default
 * branch, so any kind other than 0 behaves like 1.
 */
package ui.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import list.HabitMarkContinuation;

import orientation.ActionLambda;

public final class CarouselBounds extends ActionLambda {
    public final int kind;
    public final CarouselLayoutManager layoutManager;

    /**
     * The superclass gets 0 for kind 1 and 1 for any other kind, which swaps the values for kinds
     * 0 and 1; both switch branches store the same manager.
     */
    public CarouselBounds(CarouselLayoutManager carouselLayoutManager, int kind) {
        super(kind == 1 ? 0 : 1);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.layoutManager = carouselLayoutManager;
                return;
            default:
                this.layoutManager = carouselLayoutManager;
                return;
        }
    }

    @Override
    public final int getEndBound() {
        // Kind 0 returns the manager's o as is; other kinds subtract C(), so o = 1080 and C() = 40
        // give 1040.
        switch (this.kind) {
            case 0:
                return this.layoutManager.o;
            default:
                HabitMarkContinuation carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.o - carouselLayoutManager.C();
        }
    }

    @Override
    public final int getEndBoundWithPadding() {
        // Kind 0 subtracts E() from n; other kinds return n unchanged.
        switch (this.kind) {
            case 0:
                HabitMarkContinuation carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.n - carouselLayoutManager.E();
            default:
                return this.layoutManager.n;
        }
    }

    @Override
    public final int getExtraLayoutSpace() {
        // Kind 0 always reports 0; other kinds defer to F().
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return this.layoutManager.F();
        }
    }

    @Override
    public final int getStartBound() {
        // Kind 0 defers to D(); other kinds report 0.
        switch (this.kind) {
            case 0:
                return this.layoutManager.D();
            default:
                return 0;
        }
    }

    @Override
    public final int getStartBoundWithPadding() {
        // Other kinds return n only while E0() is true, and 0 otherwise.
        switch (this.kind) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                return carouselLayoutManager.E0() ? carouselLayoutManager.n : 0;
        }
    }
}
