// Stand-in for Compose's MutatePriority under a made-up name the app's files use.
package scroll;

public enum ScrollPriority {
    Default, UserInput, PreventUserInput
}
