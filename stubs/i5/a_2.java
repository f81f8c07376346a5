// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under the scrambled name the app's files
// use.
package i5;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
