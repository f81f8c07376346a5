/*
 * Fragment that shows HomeContent in a ComposeView and ties it to an AppDrawerViewModel resolved
 * through q_2 with three HomeViewModelProvider lambdas. Each call to B reloads the view model and
 * then refreshes it.
 */
package com.quatedor.ftw.ui;

import G0.q_2;

import H1.v_2;

import app.drawer.HomeContent;
import app.drawer.HomeViewModelProvider;

import U.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.main.AppDrawerViewModel;

import h5.Intrinsics;
import h5.Reflection;

import y0.ComposeView;
import y0.o0_2;

public final class HomeFragment extends v_2 {
    /**
     * The providers are passed with indices 0, 2 and 1 in that order. Each index must stay in its
     * argument slot.
     */
    public final q_2 mainViewModel = new q_2(Reflection.a(AppDrawerViewModel.class), new HomeViewModelProvider(this, 0), new HomeViewModelProvider(this, 2), new HomeViewModelProvider(this, 1));

    @Override
    public final void B() {
        this.L = true;
        ((AppDrawerViewModel) this.mainViewModel.getValue()).reload();
        ((AppDrawerViewModel) this.mainViewModel.getValue()).refresh();
    }

    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        ComposeView composeView = new ComposeView(K());
        composeView.setViewCompositionStrategy(o0_2.j);
        // Both the fragment and the ComposeView itself are handed to HomeContent.
        composeView.setContent(new a_2(-1284712021, new HomeContent(this, composeView, 1), true));
        return composeView;
    }
}
