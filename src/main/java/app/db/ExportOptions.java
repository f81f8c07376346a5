package app.db;

import I2.c_2;

import app.backup3.FileStateEntity;
import app.backup3.SpentTransactionEntity;
import app.habits2.HabitCheckInEntity;

/**
 * Insert adapter for the clipboard, spents and habits tables; kind picks the entity: 0
 * ClipboardEntry, 1 SpentTransactionEntity, 2 HabitCheckInEntity, 3 FileStateEntity.
 */
public final class ExportOptions extends E4.a_2<Object> {
    public final int kind;

    public ExportOptions(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) lets an id of 0 insert as NULL, so SQLite assigns the row id.
                return "INSERT OR ABORT INTO `clipboard_history` (`id`,`text`,`timestamp`) VALUES (nullif(?, 0),?,?)";
            case 1:
                // transactionHash is the key: a transaction seen twice is kept once.
                return "INSERT OR IGNORE INTO `spents_transactions` (`transactionHash`,`id`,`weekStart`,`weekEnd`,`day`,`smsReceivedAt`,`amount`,`detectedAmount`,`currency`,`type`,`category`,`merchant`,`accountId`,`accountLast4`,`bankName`,`paymentRail`,`upiMode`,`reference`,`remark`,`source`,`amountConfirmed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // One check-in per habit and date: a new one replaces the old.
                return "INSERT OR REPLACE INTO `habit_check_ins` (`habitId`,`date`,`type`,`createdAt`,`note`) VALUES (?,?,?,?,?)";
            default:
                // One state row per week file: writing it again replaces it.
                return "INSERT OR REPLACE INTO `spents_file_state` (`weekStart`,`fileName`,`length`,`lastModified`,`sha256`,`syncedAt`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public void f(c_2 statement, Object entity) {
        switch (this.kind) {
            case 0: {
                ClipboardEntry entry = (ClipboardEntry) entity;
                statement.bindLong(1, entry.id);
                statement.n(entry.text, 2);
                statement.bindLong(3, entry.createdAt);
                return;
            }
            case 1: {
                SpentTransactionEntity spent = (SpentTransactionEntity) entity;
                statement.n(spent.transactionHash, 1);
                statement.n(spent.id, 2);
                statement.n(spent.weekStart, 3);
                statement.n(spent.weekEnd, 4);
                statement.n(spent.day, 5);
                statement.bindLong(6, spent.smsReceivedAt);
                statement.bindDouble(7, spent.amount);
                statement.bindDouble(8, spent.detectedAmount);
                statement.n(spent.currency, 9);
                statement.n(spent.type, 10);
                statement.n(spent.category, 11);
                statement.n(spent.merchant, 12);
                statement.n(spent.accountId, 13);
                statement.n(spent.accountLast4, 14);
                statement.n(spent.bankName, 15);
                statement.n(spent.paymentRail, 16);
                statement.n(spent.upiMode, 17);
                statement.n(spent.reference, 18);
                statement.n(spent.remark, 19);
                statement.n(spent.source, 20);
                statement.bindLong(21, spent.amountConfirmed ? 1L : 0L);
                return;
            }
            case 2: {
                HabitCheckInEntity checkIn = (HabitCheckInEntity) entity;
                statement.n(checkIn.habitId, 1);
                statement.n(checkIn.date, 2);
                statement.n(checkIn.type, 3);
                statement.bindLong(4, checkIn.createdAt);
                if (checkIn.note == null) {
                    statement.d(5);
                } else {
                    statement.n(checkIn.note, 5);
                }
                return;
            }
            default: {
                FileStateEntity state = (FileStateEntity) entity;
                statement.n(state.weekStart, 1);
                statement.n(state.fileName, 2);
                statement.bindLong(3, state.length);
                statement.bindLong(4, state.lastModified);
                statement.n(state.sha256, 5);
                statement.bindLong(6, state.syncedAt);
                return;
            }
        }
    }
}
