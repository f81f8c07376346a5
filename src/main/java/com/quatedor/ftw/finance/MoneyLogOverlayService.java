/*
 * Shows a floating overlay for a pending money transaction. onStartCommand checks overlay
 * permission and returns early while a view is already attached. It then loads a transaction from
 * TaskRunner and launches an OverlayBuildJob in the service scope. Category chips are kept in
 * chipViews and restyled by updateChips against defaultCategory. Helper methods create themed
 * labels and fields, reading the theme from the APP_THEME preference each time. onDestroy cancels
 * the job and the scope, then removes the overlay.
 */
package com.quatedor.ftw.finance;

import T1.f;

import T4.o_2;
import T4.p_2;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.concurrency.G_2;
import app.concurrency.Z_2;
import app.concurrency.i0_2;
import app.concurrency.p0_2;
import app.concurrency.q0_2;
import app.concurrency.u_2;
import app.concurrency.z_2;

import app.config.AppConfig;

import app.currency.OverlayBuildJob;
import app.currency.PendingMoneyTransaction;

import app.usage.tracker.TaskRunner;

import x5.e_2;

public final class MoneyLogOverlayService extends Service {
    public static final int $stable = 0;
    public List categories;
    /**
     * Maps each category name to its chip view; it is cleared whenever the overlay is removed.
     */
    public final LinkedHashMap chipViews;
    /**
     * The selected category, initialised from AppConfig.CATEGORY_NAMES; updateChips highlights the
     * chip whose key equals it.
     */
    public String defaultCategory;
    public EditText merchantField;
    public EditText amountField;
    public EditText noteField;
    /**
     * Non-null only while an overlay is attached, and onStartCommand uses it to skip repeat
     * starts.
     */
    public FrameLayout rootView;
    public PendingMoneyTransaction pendingTransaction;
    public final e_2 scope;
    public WindowManager windowManager;
    public p0_2 job;

    public MoneyLogOverlayService() {
        List categoryNames = AppConfig.CATEGORY_NAMES;
        this.defaultCategory = (String) o_2.c0(categoryNames);
        this.categories = categoryNames;
        this.chipViews = new LinkedHashMap();
        q0_2 supervisorJob = z_2.d();
        z5.e_2 dispatcher = G_2.a;
        this.scope = z_2.a(f.n(supervisorJob, x5.o_2.a));
    }

    /**
     * A set flag bit turns its option off. createLabel passes 10 (0b1010): bit 2 is set, so the
     * text is 16sp rather than 28sp, and bit 8 is set, so it is not muted. Bit 4 is clear, so it
     * is bold. Muted colours are white or black at about 70% alpha (0xB3).
     */
    public static TextView makeTextView(MoneyLogOverlayService service, String text, int flags) {
        boolean large = (flags & 2) == 0;
        boolean bold = (flags & 4) == 0;
        boolean muted = (flags & 8) == 0;
        service.getClass();
        TextView textView = new TextView(service);
        textView.setText(text);
        textView.setTextColor(muted ? service.isDarkTheme() ? -1275068417 : -1291845632 : service.isDarkTheme() ? -1 : -16777216);
        textView.setTextSize(large ? 28.0f : 16.0f);
        if (bold) {
            textView.setTypeface(textView.getTypeface(), 1);
        }
        return textView;
    }

    public final int dpToPx(int dp) {
        // The result is truncated toward zero; for example, 16dp at density 2.75 gives 44px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    public final TextView createLabel(String text) {
        TextView label = makeTextView(this, text, 10);
        label.setPadding(0, dpToPx(16), 0, 0);
        return label;
    }

    public final EditText createEditText(String text) {
        EditText editText = new EditText(this);
        editText.setText(text);
        editText.setSingleLine(true);
        editText.setTextColor(isDarkTheme() ? -1 : -16777216);
        editText.setHintTextColor(isDarkTheme() ? -855638017 : -872415232);
        // Integer.MIN_VALUE as a colour is 0x80000000, half-transparent black; -2130706433 is
        // 0x80FFFFFF, half-transparent white.
        editText.setBackgroundTintList(ColorStateList.valueOf(isDarkTheme() ? -2130706433 : Integer.MIN_VALUE));
        return editText;
    }

    public final boolean isDarkTheme() {
        p_2.L(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences preferences = getSharedPreferences("com.example.ftw", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        // Any stored value other than 1 counts as dark, including the default 2.
        return preferences.getInt("APP_THEME", 2) != 1;
    }

    public final void updateChips() {
        Iterator it = this.chipViews.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String category = (String) entry.getKey();
            TextView textView = (TextView) entry.getValue();
            boolean isSelected = Intrinsics.areEqual(category, this.defaultCategory);
            // A selected chip inverts its colours. In the dark theme it has a white fill with
            // black text; unselected chips use the theme's normal text colour.
            textView.setTextColor((isSelected ? !isDarkTheme() : isDarkTheme()) ? -1 : -16777216);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            // A radius of 999 gives a pill shape for any chip shorter than about 2000px.
            gradientDrawable.setCornerRadius(999.0f);
            // Unselected fills are translucent: 872415231 is 0x33FFFFFF, about 20% white, and
            // 335544320 is 0x14000000, about 8% black.
            gradientDrawable.setColor(isSelected ? isDarkTheme() ? -1 : -16777216 : isDarkTheme() ? 872415231 : 335544320);
            if (!isSelected) {
                gradientDrawable.setStroke(dpToPx(1), isDarkTheme() ? -2130706433 : Integer.MIN_VALUE);
            }
            textView.setBackground(gradientDrawable);
            textView.setTypeface(textView.getTypeface(), isSelected ? 1 : 0);
        }
    }

    /**
     * The window is only touched when a view is attached. The reference and chips are reset so the
     * next start builds a fresh overlay.
     */
    public final void removeOverlay() {
        FrameLayout frameLayout = this.rootView;
        if (frameLayout != null) {
            WindowManager windowManager = this.windowManager;
            if (windowManager != null) {
                windowManager.removeView(frameLayout);
            }
        }
        this.rootView = null;
        this.chipViews.clear();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        i0_2 runningJob = this.job;
        if (runningJob != null) {
            runningJob.b(null);
        }
        // The job taken from the scope's context is cancelled too, so other coroutines in the
        // scope stop before the view is removed.
        Z_2 scopeJob = (Z_2) this.scope.i.H(u_2.j);
        if (scopeJob != null) {
            scopeJob.b(null);
        }
        removeOverlay();
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
            // 2 is START_NOT_STICKY: without overlay permission, the service stops and is not
            // restarted.
            return 2;
        }
        if (this.rootView != null) {
            // 1 is START_STICKY; the overlay already showing is left alone rather than duplicated.
            return 1;
        }
        PendingMoneyTransaction transaction = (PendingMoneyTransaction) o_2.d0(new TaskRunner(this).loadAll());
        if (transaction == null) {
            stopSelf();
            return 2;
        }
        this.pendingTransaction = transaction;
        i0_2 runningJob = this.job;
        if (runningJob != null) {
            runningJob.b(null);
        }
        // Any earlier build job is cancelled first, so only one job builds the overlay.
        this.job = z_2.v(this.scope, null, null, new OverlayBuildJob(this, transaction, null), 3);
        return 1;
    }
}
