/*
 * Saves the state of a suspended executeRequest call. resume records the delivered result, sets
 * the sign bit of resultFlags, and re-enters DriveUploader.executeRequest with this frame, which
 * may throw encoding, Drive API or JSON errors.
 */
package drive;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

import async.CoroutineFrame;

public final class ExecuteRequestContinuation extends CoroutineFrame {
  public Object result;
  public int resultFlags;

  public final DriveUploader client;

  public ExecuteRequestContinuation(DriveUploader client, CoroutineFrame continuation) {
    super(continuation);
    this.client = client;
  }

  @Override
  public final Object resume(Object result) throws UnsupportedEncodingException, DriveApiException, JSONException {
    this.result = result;
    resultFlags |= Integer.MIN_VALUE;
    return DriveUploader.executeRequest(this.client, null, 0, this);
  }
}
