// Stand-in for Play services' GoogleApi.Settings under a made-up name.
package api;

public class Settings {
}
