package app.habits;

import functions.Callback1;

/** A weekday chip's click in the habit editor: hands the chip's day number (1 to 7) to the callback. */
public final class DayClickLambda implements functions.Callback0 {
    public final Callback1 onDayClick;
    public final int day;
    public final int variant;

    public DayClickLambda(Callback1 onDayClick, int day, int variant) {
        this.onDayClick = onDayClick;
        this.day = day;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Only the day is passed on. Whether it is added or removed is up to the callback.
        this.onDayClick.invoke(Integer.valueOf(this.day));
        return kotlin.Unit.INSTANCE;
    }
}
