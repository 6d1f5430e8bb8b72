/*
 * Wraps a layout whose root is a single Material Chip with no child views to resolve, so bind only
 * checks the view for null and casts it. inflate builds R.layout.inflater_fipe_historico, adds it
 * to parent only when asked, and passes it to bind.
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

public final class InflaterFipeHistoricoBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private InflaterFipeHistoricoBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static InflaterFipeHistoricoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflaterFipeHistoricoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inflater_fipe_historico, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflaterFipeHistoricoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InflaterFipeHistoricoBinding((Chip) rootView);
  }
}
