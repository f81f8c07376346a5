// Stand-in for Compose's AndroidContentCaptureManager under the scrambled name the app's files use; the Compose stand-in keeps no semantics nodes for it to translate.
package a0;

public class d_2 {
}
