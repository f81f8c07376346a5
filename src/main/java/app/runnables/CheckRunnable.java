package app.runnables;

import com.quatedor.ftw.helper.MyAccessibilityService;

/**
 * One Runnable class shared by several owners; kind selects the behaviour. Kind 20
 * (MyAccessibilityService): when a paused app's open window ends, checks the app in front again
 * so the pause screen comes back.
 */
public final class CheckRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public CheckRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                // For kind 20 the owner must be a MyAccessibilityService, or this cast throws
                // ClassCastException.
                MyAccessibilityService service = (MyAccessibilityService) owner;
                String current = service.currentPackage;
                // Skips the re-check when no package is known yet or when the service's own
                // package is in front.
                if (current != null && !current.equals(service.getPackageName())) {
                    service.handlePackage(current);
                }
                return;
            default:
                // Any kind other than 20 fails at once instead of doing nothing.
                throw new IllegalStateException("CheckRunnable kind " + kind);
        }
    }
}
