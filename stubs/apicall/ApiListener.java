// Stand-in for Play services' connection callbacks / connection-failed listener under a made-up name.
package apicall;

public interface ApiListener {
}
