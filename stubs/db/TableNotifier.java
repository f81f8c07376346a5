// Stand-in for androidx.room.MultiInstanceInvalidationClient under a made-up name the app's files
// use; channel is its flow of tables invalidated by other processes.
package db;

import kotlinx.coroutines.flow.Flow;

public final class TableNotifier {
    public final Flow channel;

    public TableNotifier(Flow channel) {
        this.channel = channel;
    }
}
