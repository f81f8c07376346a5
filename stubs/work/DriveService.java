// Stand-in for WorkManager's StartStopToken (androidx.work.impl) under a made-up name: holds the real token.
package work;

import androidx.work.impl.StartStopToken;

public final class DriveService {
    public final StartStopToken token;

    public DriveService(StartStopToken token) {
        this.token = token;
    }
}
