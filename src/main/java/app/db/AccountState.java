package app.db;

import I2.c_2;

/**
 * Insert adapter for the ranker database's tables; kind picks the table: 0 writes an app alias
 * (RankEntry) into app_aliases, 1 a SelectionEvent into selection_events.
 */
public final class AccountState extends E4.a_2<Object> {
    public final int kind;

    public AccountState(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `app_aliases` (`packageName`,`alias`) VALUES (?,?)";
            default:
                // id is left out, so SQLite assigns it.
                return "INSERT OR ABORT INTO `selection_events` (`itemId`,`itemType`,`query`,`rankAtSelection`,`visibleItems`,`timestamp`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public void f(c_2 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                RankEntry entry = (RankEntry) entity;
                statement.n(entry.packageName, 1);
                statement.n(entry.deepLinkId, 2);
                return;
            }
            default: {
                SelectionEvent event = (SelectionEvent) entity;
                statement.n(event.itemId, 1);
                statement.n(event.itemType, 2);
                statement.n(event.query, 3);
                statement.bindLong(4, event.rankAtSelection);
                statement.n(event.visibleItems, 5);
                statement.bindLong(6, event.timestamp);
                return;
            }
        }
    }
}
