/*
 * Binds R.layout.inflater_fipe_historico_com_icone, whose root is a Chip; no children are
 * resolved, so getRoot is the only view the binding exposes. bind null-checks and casts the view
 * it is given, and inflate feeds it a freshly inflated root.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.chip.Chip;

public final class InflaterFipeHistoricoComIconeBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private InflaterFipeHistoricoComIconeBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterFipeHistoricoComIconeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the root
   * is always inflated unattached first so bind receives the Chip itself rather than the parent.
   */
  @NonNull
  public static InflaterFipeHistoricoComIconeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflater_fipe_historico_com_icone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterFipeHistoricoComIconeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InflaterFipeHistoricoComIconeBinding((Chip) rootView);
  }
}
