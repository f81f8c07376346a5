// Stand-in for Play services' RemoteCall (accept(client, taskCompletionSource)) under a made-up name.
package apicall;

public interface RemoteCallback {
    void callRemote(Object remoteClient, Object taskSource);
}
