// Stand-in for androidx.fragment.app.Fragment under the scrambled name the app's files use. The
// real lifecycle callbacks go on to the obfuscated methods the app's fragments override:
// v(inflater, container) onCreateView, B() onResume, x() onDestroyView, w() onDestroy. Fields:
// n the arguments, N the view, L the "super was called" flag the overrides set.
package H1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.k_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.w_2;

public class v_2 extends fragment.BaseFragment implements w_2, m0_2, k_2 {
    public Bundle n;
    public View N;
    public boolean L;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        n = args;
    }

    /** onCreateView */
    public View v(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onResume */
    public void B() {
        L = true;
    }

    /** onDestroyView */
    public void x() {
        L = true;
    }

    /** onDestroy */
    public void w() {
        L = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return v(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        N = view;
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x();
        N = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        w();
    }

    /** requireContext */
    public final Context K() {
        return requireContext();
    }

    /** requireActivity */
    public final h.h_2 J() {
        return (h.h_2) requireActivity();
    }

    /** registerForActivityResult */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public final p_2 I(ActivityResultContract contract, ActivityResultCallback callback) {
        return new p_2(registerForActivityResult(contract, callback));
    }

    /** startActivity */
    public final void P(Intent intent) {
        startActivity(intent);
    }

    /** getParentFragmentManager */
    public final P_2 l() {
        return new P_2(getParentFragmentManager());
    }

    /** mWho: the fragment's unique id (package-private in the real Fragment). */
    public final String G = java.util.UUID.randomUUID().toString();
    private Z_2 viewLifecycleOwner;

    /** The view's lifecycle owner (the real one is package-private FragmentViewLifecycleOwner). */
    public final Z_2 m() {
        // Unlike the real getViewLifecycleOwner, this never throws without a view, and one owner,
        // never moved through states, serves every view.
        if (viewLifecycleOwner == null) {
            viewLifecycleOwner = new Z_2();
        }
        return viewLifecycleOwner;
    }
}
