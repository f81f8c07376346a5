/*
 * Holds the state of a suspended getUploadOffset call. resume stores the delivered result and
 * re-enters DriveUploader.getUploadOffset with this frame.
 */
package drive;

import async.CoroutineFrame;

public final class CountContinuation extends CoroutineFrame {

  public Object result;
  public int resultFlags;
  public long size;

  public final DriveUploader client;

  public CountContinuation(DriveUploader client, CoroutineFrame continuation) {
    super(continuation);
    this.client = client;
  }

  @Override
  public final Object resume(Object result) {
    this.result = result;
    // Sets only the sign bit and leaves the lower flag bits unchanged.
    resultFlags |= Integer.MIN_VALUE;
    return DriveUploader.getUploadOffset(client, null, 0, this);
  }
}
