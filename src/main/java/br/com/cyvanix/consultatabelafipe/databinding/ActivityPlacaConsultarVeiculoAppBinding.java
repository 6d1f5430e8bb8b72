/*
 * Binds the views of the activity_placa_consultar_veiculo_app layout to typed fields. These
 * include three chips, a switch, two text inputs, several linear layouts and two nested bindings
 * for included layouts. inflate creates the tree and passes it to bind, which first takes the root
 * as activityRoot. bind then runs fifteen lookups in a fixed order and gives each included view to
 * its own binding class as soon as it is found. The first absent view ends the process with a
 * NullPointerException naming its ID. Only a fully resolved tree produces a binding, so a caller
 * that gets one can use every field without null checks.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityPlacaConsultarVeiculoAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by searching the children.
   */
  @NonNull
  public final ConstraintLayout activityRoot;

  @NonNull
  public final Chip chip;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final ExtendedFloatingActionButton fabPlacaFormSalvar;

  /**
   * Nested binding for the included banner. It is built from the include's view inside bind, so
   * its fields are reached through this object rather than looked up again.
   */
  @NonNull
  public final IncludeBannerManagerBinding includeBanner;

  /**
   * Nested binding for the included menu, built the same way as includeBanner from the view found
   * under include_menu.
   */
  @NonNull
  public final IncludeMenuBinding includeMenu;

  @NonNull
  public final LinearLayout linearLayoutContentGrupoPlacaDigitaAPlaca;

  @NonNull
  public final LinearLayout linearLayoutGroupHiddenPlacaDigitaAPlaca;

  @NonNull
  public final LinearLayout linearLayoutHistoricoPesquisa;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchMercosul;

  @NonNull
  public final EditText textInputLayoutPlacaFormPlaca;

  @NonNull
  public final EditText textInputLayoutPlacaFormPlacaMercosul;

  @NonNull
  public final TextView textViewGroupPlaca0;

  private ActivityPlacaConsultarVeiculoAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoot, @NonNull Chip chip, @NonNull Chip chip2,
      @NonNull Chip chip3, @NonNull ExtendedFloatingActionButton fabPlacaFormSalvar,
      @NonNull IncludeBannerManagerBinding includeBanner, @NonNull IncludeMenuBinding includeMenu,
      @NonNull LinearLayout linearLayoutContentGrupoPlacaDigitaAPlaca,
      @NonNull LinearLayout linearLayoutGroupHiddenPlacaDigitaAPlaca,
      @NonNull LinearLayout linearLayoutHistoricoPesquisa, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull Switch switchMercosul,
      @NonNull EditText textInputLayoutPlacaFormPlaca,
      @NonNull EditText textInputLayoutPlacaFormPlacaMercosul,
      @NonNull TextView textViewGroupPlaca0) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.chip = chip;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.fabPlacaFormSalvar = fabPlacaFormSalvar;
    this.includeBanner = includeBanner;
    this.includeMenu = includeMenu;
    this.linearLayoutContentGrupoPlacaDigitaAPlaca = linearLayoutContentGrupoPlacaDigitaAPlaca;
    this.linearLayoutGroupHiddenPlacaDigitaAPlaca = linearLayoutGroupHiddenPlacaDigitaAPlaca;
    this.linearLayoutHistoricoPesquisa = linearLayoutHistoricoPesquisa;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.switchMercosul = switchMercosul;
    this.textInputLayoutPlacaFormPlaca = textInputLayoutPlacaFormPlaca;
    this.textInputLayoutPlacaFormPlacaMercosul = textInputLayoutPlacaFormPlacaMercosul;
    this.textViewGroupPlaca0 = textViewGroupPlaca0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityPlacaConsultarVeiculoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * once inflation finishes.
   */
  @NonNull
  public static ActivityPlacaConsultarVeiculoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off still lets the inflater create layout params
    // for that container, and the attachment is done explicitly just below.
    View root = inflater.inflate(R.layout.activity_placa_consultar_veiculo_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated root. Lookups stop at the first view not found, so later views are
   * never searched in that case.
   */
  @NonNull
  public static ActivityPlacaConsultarVeiculoAppBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error thrown below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout activityRoot = (ConstraintLayout) rootView;

      // id is updated before every lookup so that, after a break, it holds the ID of the view that
      // was not found.
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.chip2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip3;
      Chip chip3 = ViewBindings.findChildViewById(rootView, id);
      if (chip3 == null) {
        break missingId;
      }

      id = R.id.fabPlacaFormSalvar;
      ExtendedFloatingActionButton fabPlacaFormSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabPlacaFormSalvar == null) {
        break missingId;
      }

      // The include is first found as a plain View, and only a view that was found is passed on to
      // build a nested binding.
      id = R.id.include_banner;
      View include_banner = ViewBindings.findChildViewById(rootView, id);
      if (include_banner == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything IncludeBannerManagerBinding.bind raises
      // surfaces ahead of a missing chip-free child further down.
      IncludeBannerManagerBinding includeBanner = IncludeBannerManagerBinding.bind(include_banner);

      id = R.id.include_menu;
      View include_menu = ViewBindings.findChildViewById(rootView, id);
      if (include_menu == null) {
        break missingId;
      }
      // Same two-step pattern as the banner: find the included view, then wrap it in its own
      // binding.
      IncludeMenuBinding includeMenu = IncludeMenuBinding.bind(include_menu);

      id = R.id.linearLayoutContentGrupoPlacaDigitaAPlaca;
      LinearLayout linearLayoutContentGrupoPlacaDigitaAPlaca = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContentGrupoPlacaDigitaAPlaca == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupHiddenPlacaDigitaAPlaca;
      LinearLayout linearLayoutGroupHiddenPlacaDigitaAPlaca = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupHiddenPlacaDigitaAPlaca == null) {
        break missingId;
      }

      id = R.id.linearLayoutHistoricoPesquisa;
      LinearLayout linearLayoutHistoricoPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHistoricoPesquisa == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchMercosul;
      Switch switchMercosul = ViewBindings.findChildViewById(rootView, id);
      if (switchMercosul == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPlacaFormPlaca;
      EditText textInputLayoutPlacaFormPlaca = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPlacaFormPlaca == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPlacaFormPlacaMercosul;
      EditText textInputLayoutPlacaFormPlacaMercosul = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPlacaFormPlacaMercosul == null) {
        break missingId;
      }

      id = R.id.textViewGroupPlaca0;
      TextView textViewGroupPlaca0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupPlaca0 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. rootView and activityRoot receive the same
      // root object here.
      return new ActivityPlacaConsultarVeiculoAppBinding((ConstraintLayout) rootView,
          activityRoot, chip, chip2, chip3, fabPlacaFormSalvar, includeBanner, includeMenu,
          linearLayoutContentGrupoPlacaDigitaAPlaca, linearLayoutGroupHiddenPlacaDigitaAPlaca,
          linearLayoutHistoricoPesquisa, progressBar, scrollView, switchMercosul,
          textInputLayoutPlacaFormPlaca, textInputLayoutPlacaFormPlacaMercosul,
          textViewGroupPlaca0);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
