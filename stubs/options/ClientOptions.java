// Stand-in for Play services' TelemetryLoggingOptions under a made-up name.
package options;

public class ClientOptions {
}
