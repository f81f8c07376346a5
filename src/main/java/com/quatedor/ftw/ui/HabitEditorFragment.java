/*
 * Fragment whose view is a ComposeView showing HabitEditorContent, given the fragment and the
 * "habitId" string read from n, or null when n is null.
 */
package com.quatedor.ftw.ui;

import H1.v_2;

import app.drawer.HabitEditorContent;

import U.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import h5.Intrinsics;

import y0.ComposeView;
import y0.o0_2;

public final class HabitEditorFragment extends v_2 {
    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(K());
        composeView.setViewCompositionStrategy(o0_2.j);
        composeView.setContent(new a_2(-1964584509, new HabitEditorContent(this.n != null ? this.n.getString("habitId") : null, this, 1), true));
        return composeView;
    }
}
