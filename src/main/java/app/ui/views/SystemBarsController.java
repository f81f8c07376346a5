/*
 * Toggles a light system-bar look on a window by editing the decor view's system UI visibility
 * bits; NavigationBarController adds the navigation bar. The fetcher argument is accepted but not
 * stored.
 */
package app.ui.views;

import android.view.View;
import android.view.Window;

import app.usage.UsageFetcher;
import app.usage.tracker.BackupSummary;

public class SystemBarsController extends BackupSummary {

  public final Window window;

  public SystemBarsController(Window window, UsageFetcher fetcher) {
    this.window = window;
  }

  public final void clearSystemUiFlags(int flags) {
    View decorView = this.window.getDecorView();
    // ANDing with the inverse removes just the given bits. For example, flags 8192 on visibility
    // 8208 leave 16.
    decorView.setSystemUiVisibility(~flags & decorView.getSystemUiVisibility());
  }

  @Override
  public final void setLightStatusBar(boolean light) {
    if (light) {
      Window window = this.window;
      // Stop translucency and let the window draw the bar background itself.
      window.clearFlags(67108864);
      window.addFlags(-2147483648);
      View view = window.getDecorView();
      int i = view.getSystemUiVisibility();
      // The OR keeps the existing bits and adds 8192.
      view.setSystemUiVisibility(8192 | i);
    } else {
      clearSystemUiFlags(8192);
    }
  }
}
