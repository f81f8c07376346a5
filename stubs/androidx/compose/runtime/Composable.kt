// Stand-in for Jetpack Compose's @Composable (part of the Compose stand-in in
// stubs/standin/compose). A plain annotation: without the Compose compiler plugin a composable is
// an ordinary function that reaches the running composition through
// standin.compose.ComposerImpl.current().
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable
