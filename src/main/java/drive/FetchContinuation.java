/*
 * Holds the state for a suspended sendAuthorized call. resume stores the delivered value, sets the
 * sign bit of resultFlags, and calls sendAuthorized again on the same client with this frame.
 */
package drive;

import async.CoroutineFrame;

public final class FetchContinuation extends CoroutineFrame {
  public Object saved;
  public String token;
  public Object value;
  public int resultFlags;

  public final DriveUploader client;

  public FetchContinuation(DriveUploader client, CoroutineFrame continuation) {
    super(continuation);
    this.client = client;
  }

  @Override
  public final Object resume(Object value) {
    this.value = value;
    resultFlags |= Integer.MIN_VALUE;
    return this.client.sendAuthorized(null, this);
  }
}
