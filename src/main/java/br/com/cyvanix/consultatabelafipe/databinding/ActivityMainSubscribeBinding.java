/*
 * Wraps the plans/subscription layout in a typed object that exposes each of its views as a final
 * field. Both inflate overloads inflate the layout without attaching it through the inflater,
 * optionally add it to a parent, and hand the root to bind. bind looks up twenty-seven child ids
 * one after another and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException that names the first missing id. There is no partially filled binding:
 * every field is set exactly once, in the private constructor, from bind's results.
 */
package br.com.cyvanix.consultatabelafipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.cyvanix.consultatabelafipe.R;

/**
 * ViewBinding que substitui {@code findViewById()} para a tela de apresentação dos planos.
 */
public final class ActivityMainSubscribeBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. Its ConstraintLayout type is enforced only
     * by the cast in bind, which runs after the lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView app;

    @NonNull
    public final Button btnAgoraNao;

    @NonNull
    public final Button btnSubscribe;

    @NonNull
    public final TextView delaroy;

    @NonNull
    public final ImageView imageViewVoltar;

    @NonNull
    public final LinearLayout linearActionAssinar;

    @NonNull
    public final LinearLayout linearActionPremium;

    @NonNull
    public final LinearLayout linearLayoutButtonSeInscrever;

    @NonNull
    public final LinearLayout linearLayoutPlanoAnual;

    @NonNull
    public final LinearLayout linearLayoutPlanoMensal;

    @NonNull
    public final LinearLayout linearLayoutPlanoTrimestral;

    @NonNull
    public final LinearLayout linearLayoutPlanos;

    @NonNull
    public final LinearLayout linearLayoutShowTela;

    /**
     * Bound from R.id.screen_main; unlike most fields, its name differs in form from the id it
     * comes from.
     */
    @NonNull
    public final LinearLayout screenMain;

    @NonNull
    public final TextView subDesc;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textViewCancele;

    @NonNull
    public final TextView textViewCanceleInfo;

    @NonNull
    public final TextView textViewLabelAnual;

    @NonNull
    public final TextView textViewLabelAnualValor;

    @NonNull
    public final TextView textViewLabelMaisPopular;

    @NonNull
    public final TextView textViewLabelMensal;

    @NonNull
    public final TextView textViewLabelMensalValor;

    @NonNull
    public final TextView textViewLabelTrimestral;

    @NonNull
    public final TextView textViewLabelTrimestralValor;

    @NonNull
    public final TextView textViewLinkCancelarAssinatura;

    @NonNull
    public final TextView textViewPremium;

    /**
     * Private, so the only way to get an instance is bind, which guarantees that every argument is
     * non-null.
     */
    private ActivityMainSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView app,
            @NonNull Button btnAgoraNao, @NonNull Button btnSubscribe, @NonNull TextView delaroy,
            @NonNull ImageView imageViewVoltar, @NonNull LinearLayout linearActionAssinar,
            @NonNull LinearLayout linearActionPremium,
            @NonNull LinearLayout linearLayoutButtonSeInscrever,
            @NonNull LinearLayout linearLayoutPlanoAnual,
            @NonNull LinearLayout linearLayoutPlanoMensal,
            @NonNull LinearLayout linearLayoutPlanoTrimestral,
            @NonNull LinearLayout linearLayoutPlanos, @NonNull LinearLayout linearLayoutShowTela,
            @NonNull LinearLayout screenMain, @NonNull TextView subDesc,
            @NonNull TextView textView12, @NonNull TextView textViewCancele,
            @NonNull TextView textViewCanceleInfo, @NonNull TextView textViewLabelAnual,
            @NonNull TextView textViewLabelAnualValor, @NonNull TextView textViewLabelMaisPopular,
            @NonNull TextView textViewLabelMensal, @NonNull TextView textViewLabelMensalValor,
            @NonNull TextView textViewLabelTrimestral,
            @NonNull TextView textViewLabelTrimestralValor,
            @NonNull TextView textViewLinkCancelarAssinatura, @NonNull TextView textViewPremium) {
        this.rootView = rootView;
        this.app = app;
        this.btnAgoraNao = btnAgoraNao;
        this.btnSubscribe = btnSubscribe;
        this.delaroy = delaroy;
        this.imageViewVoltar = imageViewVoltar;
        this.linearActionAssinar = linearActionAssinar;
        this.linearActionPremium = linearActionPremium;
        this.linearLayoutButtonSeInscrever = linearLayoutButtonSeInscrever;
        this.linearLayoutPlanoAnual = linearLayoutPlanoAnual;
        this.linearLayoutPlanoMensal = linearLayoutPlanoMensal;
        this.linearLayoutPlanoTrimestral = linearLayoutPlanoTrimestral;
        this.linearLayoutPlanos = linearLayoutPlanos;
        this.linearLayoutShowTela = linearLayoutShowTela;
        this.screenMain = screenMain;
        this.subDesc = subDesc;
        this.textView12 = textView12;
        this.textViewCancele = textViewCancele;
        this.textViewCanceleInfo = textViewCanceleInfo;
        this.textViewLabelAnual = textViewLabelAnual;
        this.textViewLabelAnualValor = textViewLabelAnualValor;
        this.textViewLabelMaisPopular = textViewLabelMaisPopular;
        this.textViewLabelMensal = textViewLabelMensal;
        this.textViewLabelMensalValor = textViewLabelMensalValor;
        this.textViewLabelTrimestral = textViewLabelTrimestral;
        this.textViewLabelTrimestralValor = textViewLabelTrimestralValor;
        this.textViewLinkCancelarAssinatura = textViewLinkCancelarAssinatura;
        this.textViewPremium = textViewPremium;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
     * type without a cast of their own.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment; the root then gets no layout params from a
     * parent.
     */
    @NonNull
    public static ActivityMainSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, if any, only supplies layout params.
        // Attaching is done by addView below, which keeps the value passed to bind equal to the
        // layout root instead of the parent that inflate would return when attaching.
        View root = inflater.inflate(R.layout.activity_main_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already inflated root. The root must be this layout's ConstraintLayout and
     * contain all twenty-seven ids, or the method throws before any binding exists.
     */
    @NonNull
    public static ActivityMainSubscribeBinding bind(@NonNull View rootView) {
        // Sai do bloco com o id da primeira view ausente.
        int id;
        missingId: {
            // The order of these checks decides which id the error reports: the first id whose
            // lookup returns null is kept in id when the block is left, and later ids are never
            // looked up. For example, if app and btnAgoraNao exist but btnSubscribe does not, the
            // message names btnSubscribe even if other views are also missing.
            id = R.id.app;
            // findChildViewById is generic, so its result is cast to the declared local type. The
            // null check only proves that a view with this id exists; a view of another class
            // under the same id fails with ClassCastException instead of the missing-view error.
            ImageView app = ViewBindings.findChildViewById(rootView, id);
            if (app == null) {
                break missingId;
            }

            id = R.id.btnAgoraNao;
            Button btnAgoraNao = ViewBindings.findChildViewById(rootView, id);
            if (btnAgoraNao == null) {
                break missingId;
            }

            id = R.id.btnSubscribe;
            Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

            id = R.id.delaroy;
            TextView delaroy = ViewBindings.findChildViewById(rootView, id);
            if (delaroy == null) {
                break missingId;
            }

            id = R.id.imageViewVoltar;
            ImageView imageViewVoltar = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVoltar == null) {
                break missingId;
            }

            id = R.id.linearActionAssinar;
            LinearLayout linearActionAssinar = ViewBindings.findChildViewById(rootView, id);
            if (linearActionAssinar == null) {
                break missingId;
            }

            id = R.id.linearActionPremium;
            LinearLayout linearActionPremium = ViewBindings.findChildViewById(rootView, id);
            if (linearActionPremium == null) {
                break missingId;
            }

            id = R.id.linearLayoutButtonSeInscrever;
            LinearLayout linearLayoutButtonSeInscrever = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutButtonSeInscrever == null) {
                break missingId;
            }

            id = R.id.linearLayoutPlanoAnual;
            LinearLayout linearLayoutPlanoAnual = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPlanoAnual == null) {
                break missingId;
            }

            id = R.id.linearLayoutPlanoMensal;
            LinearLayout linearLayoutPlanoMensal = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPlanoMensal == null) {
                break missingId;
            }

            id = R.id.linearLayoutPlanoTrimestral;
            LinearLayout linearLayoutPlanoTrimestral = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPlanoTrimestral == null) {
                break missingId;
            }

            id = R.id.linearLayoutPlanos;
            LinearLayout linearLayoutPlanos = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPlanos == null) {
                break missingId;
            }

            id = R.id.linearLayoutShowTela;
            LinearLayout linearLayoutShowTela = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutShowTela == null) {
                break missingId;
            }

            // The id uses the underscore form screen_main while the local and field use
            // screenMain, so searching the layout by the field name will not find it.
            id = R.id.screen_main;
            LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
            if (screenMain == null) {
                break missingId;
            }

            id = R.id.subDesc;
            TextView subDesc = ViewBindings.findChildViewById(rootView, id);
            if (subDesc == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textViewCancele;
            TextView textViewCancele = ViewBindings.findChildViewById(rootView, id);
            if (textViewCancele == null) {
                break missingId;
            }

            id = R.id.textViewCanceleInfo;
            TextView textViewCanceleInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewCanceleInfo == null) {
                break missingId;
            }

            id = R.id.textViewLabelAnual;
            TextView textViewLabelAnual = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelAnual == null) {
                break missingId;
            }

            id = R.id.textViewLabelAnualValor;
            TextView textViewLabelAnualValor = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelAnualValor == null) {
                break missingId;
            }

            id = R.id.textViewLabelMaisPopular;
            TextView textViewLabelMaisPopular = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelMaisPopular == null) {
                break missingId;
            }

            id = R.id.textViewLabelMensal;
            TextView textViewLabelMensal = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelMensal == null) {
                break missingId;
            }

            id = R.id.textViewLabelMensalValor;
            TextView textViewLabelMensalValor = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelMensalValor == null) {
                break missingId;
            }

            id = R.id.textViewLabelTrimestral;
            TextView textViewLabelTrimestral = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelTrimestral == null) {
                break missingId;
            }

            id = R.id.textViewLabelTrimestralValor;
            TextView textViewLabelTrimestralValor = ViewBindings.findChildViewById(rootView, id);
            if (textViewLabelTrimestralValor == null) {
                break missingId;
            }

            id = R.id.textViewLinkCancelarAssinatura;
            TextView textViewLinkCancelarAssinatura = ViewBindings.findChildViewById(rootView, id);
            if (textViewLinkCancelarAssinatura == null) {
                break missingId;
            }

            // Last required id. Once this passes, every local is non-null and control falls
            // through to the constructor.
            id = R.id.textViewPremium;
            TextView textViewPremium = ViewBindings.findChildViewById(rootView, id);
            if (textViewPremium == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order exactly. Many neighbours
            // share a type (TextView, LinearLayout), so swapped arguments would still compile but
            // bind the wrong views.
            return new ActivityMainSubscribeBinding((ConstraintLayout) rootView, app, btnAgoraNao,
                    btnSubscribe, delaroy, imageViewVoltar, linearActionAssinar,
                    linearActionPremium, linearLayoutButtonSeInscrever, linearLayoutPlanoAnual,
                    linearLayoutPlanoMensal, linearLayoutPlanoTrimestral, linearLayoutPlanos,
                    linearLayoutShowTela, screenMain, subDesc, textView12, textViewCancele,
                    textViewCanceleInfo, textViewLabelAnual, textViewLabelAnualValor,
                    textViewLabelMaisPopular, textViewLabelMensal, textViewLabelMensalValor,
                    textViewLabelTrimestral, textViewLabelTrimestralValor,
                    textViewLinkCancelarAssinatura, textViewPremium);
        }
        // Only reachable through one of the breaks above, so id always holds the first missing
        // view. getResourceName converts that number to its readable name, and throws
        // Resources.NotFoundException if the id is unknown to the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used for a missing view rather than a checked exception, so
        // callers of bind and inflate are not forced to catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
