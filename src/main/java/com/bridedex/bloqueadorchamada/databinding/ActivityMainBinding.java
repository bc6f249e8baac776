/*
 * Wraps the inflated activity_main layout so callers reach its ten child views through typed
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * handed a root that is already inflated. bind looks up each child by resource id in a fixed order
 * and builds the object only when every one is found; otherwise it throws, naming the first id
 * that failed. The root is kept private and returned by getRoot as a ScrollView, so bind's cast
 * requires the layout's root to be a ScrollView.
 */
package com.bridedex.bloqueadorchamada.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridedex.bloqueadorchamada.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityMainBinding implements ViewBinding {
    public final MaterialButton btnAdicionarNumero;
    public final MaterialButton btnAtivarPapel;
    public final MaterialButton btnLimparHistorico;
    public final MaterialButton btnPermissaoContatos;
    public final EditText etNovoNumero;
    public final LinearLayout llListaBloqueadas;
    public final LinearLayout llListaPermitidos;
    /**
     * Private, so getRoot is the only access to it, and it comes back typed as ScrollView rather
     * than View.
     */
    private final ScrollView rootView;
    public final SwitchMaterial switchBloqueio;
    public final TextView tvStatusContatos;
    public final TextView tvStatusPapel;

    /**
     * Private, so instances come only from bind, which passes each view only after checking it is
     * non-null.
     */
    private ActivityMainBinding(ScrollView rootView, MaterialButton btnAdicionarNumero, MaterialButton btnAtivarPapel, MaterialButton btnLimparHistorico, MaterialButton btnPermissaoContatos, EditText etNovoNumero, LinearLayout llListaBloqueadas, LinearLayout llListaPermitidos, SwitchMaterial switchBloqueio, TextView tvStatusContatos, TextView tvStatusPapel) {
        this.rootView = rootView;
        this.btnAdicionarNumero = btnAdicionarNumero;
        this.btnAtivarPapel = btnAtivarPapel;
        this.btnLimparHistorico = btnLimparHistorico;
        this.btnPermissaoContatos = btnPermissaoContatos;
        this.etNovoNumero = etNovoNumero;
        this.llListaBloqueadas = llListaBloqueadas;
        this.llListaPermitidos = llListaPermitidos;
        this.switchBloqueio = switchBloqueio;
        this.tvStatusContatos = tvStatusContatos;
        this.tvStatusPapel = tvStatusPapel;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated detached and no parent-derived
     * layout parameters are applied.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and adds the view by hand afterward; parent is still passed
        // so the root gets layout parameters matching it. With attachToParent true and a null
        // parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // viewId is reassigned before each lookup, so when one returns null it still holds the
        // failing id for the exception below. For example, if etNovoNumero is absent, the first
        // four lookups succeed, viewId equals R.id.etNovoNumero, and the message names that
        // resource.
        int viewId = R.id.btnAdicionarNumero;
        // A null result means no view in rootView's tree carries this id.
        MaterialButton btnAdicionarNumero = ViewBindings.findChildViewById(rootView, viewId);
        if (btnAdicionarNumero != null) {
            viewId = R.id.btnAtivarPapel;
            MaterialButton btnAtivarPapel = ViewBindings.findChildViewById(rootView, viewId);
            if (btnAtivarPapel != null) {
                viewId = R.id.btnLimparHistorico;
                MaterialButton btnLimparHistorico = ViewBindings.findChildViewById(rootView, viewId);
                if (btnLimparHistorico != null) {
                    viewId = R.id.btnPermissaoContatos;
                    MaterialButton btnPermissaoContatos = ViewBindings.findChildViewById(rootView, viewId);
                    if (btnPermissaoContatos != null) {
                        viewId = R.id.etNovoNumero;
                        EditText etNovoNumero = ViewBindings.findChildViewById(rootView, viewId);
                        if (etNovoNumero != null) {
                            viewId = R.id.llListaBloqueadas;
                            LinearLayout llListaBloqueadas = ViewBindings.findChildViewById(rootView, viewId);
                            if (llListaBloqueadas != null) {
                                viewId = R.id.llListaPermitidos;
                                LinearLayout llListaPermitidos = ViewBindings.findChildViewById(rootView, viewId);
                                if (llListaPermitidos != null) {
                                    viewId = R.id.switchBloqueio;
                                    SwitchMaterial switchBloqueio = ViewBindings.findChildViewById(rootView, viewId);
                                    if (switchBloqueio != null) {
                                        viewId = R.id.tvStatusContatos;
                                        TextView tvStatusContatos = ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvStatusContatos != null) {
                                            viewId = R.id.tvStatusPapel;
                                            TextView tvStatusPapel = ViewBindings.findChildViewById(rootView, viewId);
                                            if (tvStatusPapel != null) {
                                                // Reached only when all ten lookups succeed; the
                                                // cast throws ClassCastException if rootView is not
                                                // a ScrollView.
                                                return new ActivityMainBinding((ScrollView) rootView, btnAdicionarNumero, btnAtivarPapel, btnLimparHistorico, btnPermissaoContatos, etNovoNumero, llListaBloqueadas, llListaPermitidos, switchBloqueio, tvStatusContatos, tvStatusPapel);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here; getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
