/*
 * Holds typed references to the twenty child views of the activity_fipe_app layout that bind
 * resolves, including a nested binding for an included banner. inflate builds the tree and passes
 * its root to bind. bind looks up each child by id in the order the fields are declared, converts
 * the included view into an IncludeBannerManagerBinding along the way, and then hands everything
 * to the private constructor. The first lookup that returns null aborts with a
 * NullPointerException naming that id, so no instance ever has an unset field.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * ViewBinding for ActivityFipeAppBinding
 */
public final class ActivityFipeAppBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chip;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final Chip chip3;

  @NonNull
  public final ExtendedFloatingActionButton fabFipeConsultaFormSalvar;

  @NonNull
  public final ImageView imageViewCarro;

  @NonNull
  public final ImageView imageViewMoto;

  @NonNull
  public final ImageView imageViewPesdo;

  /**
   * Unlike the other fields, this is a binding object rather than a View. It is built from the
   * view found under R.id.include_banner, and the banner's children are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeBannerManagerBinding includeBanner;

  @NonNull
  public final LinearLayout linearCarro;

  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final LinearLayout linearLayoutContentGrupoFipeConsulta;

  @NonNull
  public final LinearLayout linearLayoutGroupHiddenFipeConsulta;

  @NonNull
  public final LinearLayout linearLayoutHistoricoPesquisa;

  @NonNull
  public final LinearLayout linearMoto;

  @NonNull
  public final LinearLayout linearPesado;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * These three are TextInputLayout wrappers; the text fields inside them are reached through
   * getEditText(), not through fields of this class.
   */
  @NonNull
  public final TextInputLayout textInputLayoutFipeConsultaFormAnoModelo;

  @NonNull
  public final TextInputLayout textInputLayoutFipeConsultaFormMarca;

  @NonNull
  public final TextInputLayout textInputLayoutFipeConsultaFormModelo;

  private ActivityFipeAppBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip,
      @NonNull Chip chip2, @NonNull Chip chip3,
      @NonNull ExtendedFloatingActionButton fabFipeConsultaFormSalvar,
      @NonNull ImageView imageViewCarro, @NonNull ImageView imageViewMoto,
      @NonNull ImageView imageViewPesdo, @NonNull IncludeBannerManagerBinding includeBanner,
      @NonNull LinearLayout linearCarro, @NonNull LinearLayout linearGroup,
      @NonNull LinearLayout linearLayoutContentGrupoFipeConsulta,
      @NonNull LinearLayout linearLayoutGroupHiddenFipeConsulta,
      @NonNull LinearLayout linearLayoutHistoricoPesquisa, @NonNull LinearLayout linearMoto,
      @NonNull LinearLayout linearPesado, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView,
      @NonNull TextInputLayout textInputLayoutFipeConsultaFormAnoModelo,
      @NonNull TextInputLayout textInputLayoutFipeConsultaFormMarca,
      @NonNull TextInputLayout textInputLayoutFipeConsultaFormModelo) {
    this.rootView = rootView;
    this.chip = chip;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.fabFipeConsultaFormSalvar = fabFipeConsultaFormSalvar;
    this.imageViewCarro = imageViewCarro;
    this.imageViewMoto = imageViewMoto;
    this.imageViewPesdo = imageViewPesdo;
    this.includeBanner = includeBanner;
    this.linearCarro = linearCarro;
    this.linearGroup = linearGroup;
    this.linearLayoutContentGrupoFipeConsulta = linearLayoutContentGrupoFipeConsulta;
    this.linearLayoutGroupHiddenFipeConsulta = linearLayoutGroupHiddenFipeConsulta;
    this.linearLayoutHistoricoPesquisa = linearLayoutHistoricoPesquisa;
    this.linearMoto = linearMoto;
    this.linearPesado = linearPesado;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textInputLayoutFipeConsultaFormAnoModelo = textInputLayoutFipeConsultaFormAnoModelo;
    this.textInputLayoutFipeConsultaFormMarca = textInputLayoutFipeConsultaFormMarca;
    this.textInputLayoutFipeConsultaFormModelo = textInputLayoutFipeConsultaFormModelo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFipeAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root takes no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFipeAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the new root. Passing
    // false and calling addView afterwards ensures bind always receives the inflated root, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_fipe_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFipeAppBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, with chip and chip3 both missing, the message names chip.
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

      id = R.id.fabFipeConsultaFormSalvar;
      ExtendedFloatingActionButton fabFipeConsultaFormSalvar = ViewBindings.findChildViewById(rootView, id);
      if (fabFipeConsultaFormSalvar == null) {
        break missingId;
      }

      id = R.id.imageViewCarro;
      ImageView imageViewCarro = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarro == null) {
        break missingId;
      }

      id = R.id.imageViewMoto;
      ImageView imageViewMoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoto == null) {
        break missingId;
      }

      id = R.id.imageViewPesdo;
      ImageView imageViewPesdo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPesdo == null) {
        break missingId;
      }

      id = R.id.include_banner;
      // Fetched as a plain View, because typed access to the banner's children comes from the
      // nested binding created next.
      View includeBanner = ViewBindings.findChildViewById(rootView, id);
      if (includeBanner == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null. Anything it
      // throws is not caught here and leaves this method without the missing-id message below.
      IncludeBannerManagerBinding binding_includeBanner = IncludeBannerManagerBinding.bind(includeBanner);

      id = R.id.linearCarro;
      LinearLayout linearCarro = ViewBindings.findChildViewById(rootView, id);
      if (linearCarro == null) {
        break missingId;
      }

      id = R.id.linearGroup;
      LinearLayout linearGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearGroup == null) {
        break missingId;
      }

      id = R.id.linearLayoutContentGrupoFipeConsulta;
      LinearLayout linearLayoutContentGrupoFipeConsulta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContentGrupoFipeConsulta == null) {
        break missingId;
      }

      id = R.id.linearLayoutGroupHiddenFipeConsulta;
      LinearLayout linearLayoutGroupHiddenFipeConsulta = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGroupHiddenFipeConsulta == null) {
        break missingId;
      }

      id = R.id.linearLayoutHistoricoPesquisa;
      LinearLayout linearLayoutHistoricoPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHistoricoPesquisa == null) {
        break missingId;
      }

      id = R.id.linearMoto;
      LinearLayout linearMoto = ViewBindings.findChildViewById(rootView, id);
      if (linearMoto == null) {
        break missingId;
      }

      id = R.id.linearPesado;
      LinearLayout linearPesado = ViewBindings.findChildViewById(rootView, id);
      if (linearPesado == null) {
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

      id = R.id.textInputLayoutFipeConsultaFormAnoModelo;
      TextInputLayout textInputLayoutFipeConsultaFormAnoModelo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFipeConsultaFormAnoModelo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFipeConsultaFormMarca;
      TextInputLayout textInputLayoutFipeConsultaFormMarca = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFipeConsultaFormMarca == null) {
        break missingId;
      }

      id = R.id.textInputLayoutFipeConsultaFormModelo;
      TextInputLayout textInputLayoutFipeConsultaFormModelo = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutFipeConsultaFormModelo == null) {
        break missingId;
      }

      // Twenty-one arguments in constructor order. The cast means the layout root must be a
      // ConstraintLayout, or a ClassCastException is thrown after every lookup has passed.
      return new ActivityFipeAppBinding((ConstraintLayout) rootView, chip, chip2, chip3,
          fabFipeConsultaFormSalvar, imageViewCarro, imageViewMoto, imageViewPesdo,
          binding_includeBanner, linearCarro, linearGroup, linearLayoutContentGrupoFipeConsulta,
          linearLayoutGroupHiddenFipeConsulta, linearLayoutHistoricoPesquisa, linearMoto,
          linearPesado, progressBar, scrollView, textInputLayoutFipeConsultaFormAnoModelo,
          textInputLayoutFipeConsultaFormMarca, textInputLayoutFipeConsultaFormModelo);
    }
    // Reached only through a break, with id holding the failed lookup. For example,
    // R.id.scrollView becomes a package:id/scrollView resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
