// Stand-in for androidx.sqlite.SQLiteDriver (the driver Room opens ":memory:" with) under a made-up name, handing on to the real driver.
package database;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

public class ChatRequestFactory {
    public final SQLiteDriver driver;

    public ChatRequestFactory(SQLiteDriver driver) {
        this.driver = driver;
    }

    public SQLiteConnection open(String fileName) {
        return driver.open(fileName);
    }
}
