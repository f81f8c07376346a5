// Stand-in for the library type that TimingStep.apply takes, under the made-up name events.ClickLambda; no member is used.
package events;

public interface ClickLambda {
}
