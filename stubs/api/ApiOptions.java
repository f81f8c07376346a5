// Stand-in for Play services' Api.ApiOptions under a made-up name.
package api;

public class ApiOptions {
}
