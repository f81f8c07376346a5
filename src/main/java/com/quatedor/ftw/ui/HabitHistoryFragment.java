/*
 * Fragment whose view is a ComposeView showing HabitEditorWrapper, given the "habitId" string read
 * from n, or null when n is null.
 */
package com.quatedor.ftw.ui;

import H1.v_2;

import app.drawer.HabitEditorWrapper;

import U.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import h5.Intrinsics;

import y0.ComposeView;
import y0.o0_2;

public final class HabitHistoryFragment extends v_2 {
    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(K());
        composeView.setViewCompositionStrategy(o0_2.j);
        // Unlike the editor fragment, only the id is passed here, not the fragment.
        composeView.setContent(new a_2(-798683671, new HabitEditorWrapper(this.n != null ? this.n.getString("habitId") : null, 1), true));
        return composeView;
    }
}
