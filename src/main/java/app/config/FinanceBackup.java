package app.config;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;

import app.chat.ui.FtwRootHelper;
import app.model.AppSettings;

/** Mirrors the budget kept in the settings to finance/budget.json. */
public final class FinanceBackup {
    private final Context context;

    public FinanceBackup(Context context) {
        this.context = context;
    }

    /** Writes the settings' budget to budget.json when the finance folder exists; else does nothing. */
    public void mirrorIfExist() {
        DocumentFile financeDir = FtwRootHelper.findChildFile(context, "finance");
        if (financeDir == null) {
            return;
        }
        AppSettings settings = new AppSettings(context);
        BudgetStore.INSTANCE.writeBudgetFile(context, financeDir,
                BudgetStore.INSTANCE.readBudgetFromPrefs(context, settings), settings);
    }
}
