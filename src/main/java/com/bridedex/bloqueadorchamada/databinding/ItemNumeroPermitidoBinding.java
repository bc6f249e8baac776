/*
 * Wraps one inflated item_numero_permitido row, whose LinearLayout root holds a button and a text
 * view exposed as typed fields. Both inflate overloads delegate to bind, which checks the two
 * children and throws if either is missing.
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

public final class ItemNumeroPermitidoBinding implements ViewBinding {
    public final MaterialButton btnRemoverNumero;
    private final LinearLayout rootView;
    public final TextView tvNumero;

    private ItemNumeroPermitidoBinding(LinearLayout rootView, MaterialButton btnRemoverNumero, TextView tvNumero) {
        this.rootView = rootView;
        this.btnRemoverNumero = btnRemoverNumero;
        this.tvNumero = tvNumero;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the row is inflated detached and left for the caller to add.
     */
    public static ItemNumeroPermitidoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNumeroPermitidoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand; calling with attachToParent true and a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.item_numero_permitido, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemNumeroPermitidoBinding bind(View rootView) {
        // If btnRemoverNumero is missing, tvNumero is never looked up and viewId still names the
        // button in the error.
        int viewId = R.id.btnRemoverNumero;
        MaterialButton btnRemoverNumero = ViewBindings.findChildViewById(rootView, viewId);
        if (btnRemoverNumero != null) {
            viewId = R.id.tvNumero;
            TextView tvNumero = ViewBindings.findChildViewById(rootView, viewId);
            if (tvNumero != null) {
                // The cast requires the row's root view to be a LinearLayout.
                return new ItemNumeroPermitidoBinding((LinearLayout) rootView, btnRemoverNumero, tvNumero);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
