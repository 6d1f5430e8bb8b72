/*
 * Rating prompt built with view binding. newInstance stores an optional message in the arguments,
 * and onViewCreated applies it, shows a thanks line if the PreferenceAvaliarApp flag is already
 * set, and wires both buttons. Tapping rate saves the flag, opens the store page through a market
 * URI and closes the dialog. Tapping cancel only closes it.
 */
package br.com.cyvanix.consultatabelafipe.dialogfragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import br.com.cyvanix.consultatabelafipe.databinding.DialogFragmentAvaliacaoAppPlacaBinding;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceAvaliarApp;

/**
 * Asks for a rating. "Avaliar" opens the app's store page and records that the app was rated;
 * "Agora não" closes the dialog.
 */
public class AvaliacaoAppPlacaDialogFragment extends DialogFragment {

    private static final String ARG_MENSAGEM = "mensagem";

    private DialogFragmentAvaliacaoAppPlacaBinding binding;

    /**
     * An empty message keeps the layout's text.
     */
    public static AvaliacaoAppPlacaDialogFragment newInstance(String mensagem) {
        // The message is kept in the arguments so it survives recreation of the fragment.
        AvaliacaoAppPlacaDialogFragment fragment = new AvaliacaoAppPlacaDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MENSAGEM, mensagem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogFragmentAvaliacaoAppPlacaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // A missing key reads as "", which, like an empty message, leaves the layout's default
        // text.
        String mensagem = getArguments().getString(ARG_MENSAGEM, "");
        if (!mensagem.isEmpty()) {
            binding.textViewMensagem.setText(mensagem);
        }

        // Quem já avaliou vê o agradecimento
        final PreferenceAvaliarApp preferenceAvaliarApp = new PreferenceAvaliarApp(getActivity());
        // The flag is read when the view is created, so a rating given during this showing does
        // not change the thanks line until the dialog is opened again.
        binding.textViewAgradecimento.setVisibility(preferenceAvaliarApp.isJaAvaliouApp() ? View.VISIBLE : View.GONE);

        binding.buttonAvaliacao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is saved before the store opens, so it stays set whether or not the
                // user finishes rating.
                preferenceAvaliarApp.setJaAvaliouApp(true);
                preferenceAvaliarApp.save();

                // The URI is built from the app's own package name, so the store opens this app's
                // listing.
                Uri uri = Uri.parse("market://details?id=" + getActivity().getApplicationContext().getPackageName());
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                dismiss();
            }
        });

        binding.buttonCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
