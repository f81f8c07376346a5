/*
 * Holds the state for a suspended DriveUploader.list call. resume stores the result, sets the sign
 * bit of resultFlags, and re-enters list on client2, the client given to the constructor.
 */
package drive;

import async.CoroutineFrame;

public final class ListContinuation extends CoroutineFrame {
  public DriveUploader client;
  public Object result;
  public int resultFlags;

  public final DriveUploader client2;

  public ListContinuation(DriveUploader client2, CoroutineFrame continuation) {
    super(continuation);
    this.client2 = client2;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    resultFlags |= Integer.MIN_VALUE;
    return DriveUploader.list(client2, null, 0, this);
  }
}
