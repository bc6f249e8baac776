/*
 * Wraps one inflated item_chamada_bloqueada row, whose LinearLayout root holds a button and two
 * text views exposed as typed fields. Both inflate overloads end in bind, which finds the three
 * children in a fixed order and either builds the object or throws, naming the first missing id.
 */
package com.bridedex.bloqueadorchamada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridedex.bloqueadorchamada.R;
import com.google.android.material.button.MaterialButton;

public final class ItemChamadaBloqueadaBinding implements ViewBinding {
    public final MaterialButton btnPermitirBloqueado;
    private final LinearLayout rootView;
    public final TextView tvHoraBloqueado;
    public final TextView tvNumeroBloqueado;

    private ItemChamadaBloqueadaBinding(LinearLayout rootView, MaterialButton btnPermitirBloqueado, TextView tvHoraBloqueado, TextView tvNumeroBloqueado) {
        this.rootView = rootView;
        this.btnPermitirBloqueado = btnPermitirBloqueado;
        this.tvHoraBloqueado = tvHoraBloqueado;
        this.tvNumeroBloqueado = tvNumeroBloqueado;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemChamadaBloqueadaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChamadaBloqueadaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the row's layout parameters during inflation; the row is added by
        // hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_chamada_bloqueada, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChamadaBloqueadaBinding bind(View rootView) {
        // viewId tracks the lookup in progress so the exception can report which of the three ids
        // was absent; if only tvNumeroBloqueado is missing, the message names it.
        int viewId = R.id.btnPermitirBloqueado;
        MaterialButton btnPermitirBloqueado = ViewBindings.findChildViewById(rootView, viewId);
        if (btnPermitirBloqueado != null) {
            viewId = R.id.tvHoraBloqueado;
            TextView tvHoraBloqueado = ViewBindings.findChildViewById(rootView, viewId);
            if (tvHoraBloqueado != null) {
                viewId = R.id.tvNumeroBloqueado;
                TextView tvNumeroBloqueado = ViewBindings.findChildViewById(rootView, viewId);
                if (tvNumeroBloqueado != null) {
                    // The cast requires the row's root to be a LinearLayout.
                    return new ItemChamadaBloqueadaBinding((LinearLayout) rootView, btnPermitirBloqueado, tvHoraBloqueado, tvNumeroBloqueado);
                }
            }
        }
        // Reached as soon as any lookup returns null; the remaining ids are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
