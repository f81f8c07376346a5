/*
 * An IllegalArgumentException that carries a short machine-readable code, such as
 * invalid_arguments, alongside the human message.
 */
package app.assistant2;

import h5.Intrinsics;

public final class ToolException extends IllegalArgumentException {
   public final String code;

   public ToolException(String code, String message) {
      super(message);
      Intrinsics.e(message, "message");
      this.code = code;
   }

   public final String getCode() {
      return this.code;
   }
}
