// Stand-in for the marker argument of app.dispatch2.ActionDispatcher's kind 7 constructor (Kotlin's DefaultConstructorMarker role) under a made-up name.
package platform;

public final class DispatchSource {
}
