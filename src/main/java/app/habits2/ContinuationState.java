/*
 * Keeps the progress of a suspended HabitsRepository.toggleCheckInAt call in public fields, and
 * re-enters that method when resumed.
 */
package app.habits2;

public final class ContinuationState extends Y4.c_2 {
    public Object result;
    public int label;
    public String keyOne;
    public String keyTwo;
    public final HabitsRepository owner;

    public ContinuationState(HabitsRepository habitsRepository, Y4.c_2 continuationRef) {

        super(continuationRef);
        this.owner = habitsRepository;
    }

    // Stores the resumed result and re-enters the suspended call.
    @Override
    public final Object p(Object obj) {

        this.result = obj;
        // Setting the top bit makes label negative but keeps its low bits. Both arguments below
        // are null, so the re-entered call gets its data only from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.toggleCheckInAt(null, null, this);
    }
}
