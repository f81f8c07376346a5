/*
 * Fragment whose view is a ComposeView showing HabitsListContent, which gets the fragment itself
 * and no arguments.
 */
package com.quatedor.ftw.ui;

import H1.v_2;

import app.drawer.HabitsListContent;

import U.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import h5.Intrinsics;

import y0.ComposeView;
import y0.o0_2;

public final class HabitsListFragment extends v_2 {
    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(K());
        composeView.setViewCompositionStrategy(o0_2.j);
        composeView.setContent(new a_2(-1714713105, new HabitsListContent(this, 1), true));
        return composeView;
    }
}
