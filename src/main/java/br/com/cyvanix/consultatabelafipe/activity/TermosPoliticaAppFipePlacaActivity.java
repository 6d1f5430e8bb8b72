/*
 * Terms and policies screen built with view binding. Its floating button opens a
 * UtilsListBottomSheetDialog filled from the terms arrays and their icons. The required listener
 * callback ignores the selection, so the sheet only displays the entries.
 */
package br.com.cyvanix.consultatabelafipe.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.databinding.ActivityTermosPoliticasBinding;
import br.com.cyvanix.consultatabelafipe.utils.UtilsListBottomSheetDialog;

/**
 * Terms and policies screen. The button lists the subjects (temos_politicas_arrays with their
 * icons).
 */
public class TermosPoliticaAppFipePlacaActivity extends AppCompatActivity implements UtilsListBottomSheetDialog.Listener {

    /**
     * Request code returned in SpinnerListDialogSheets for this sheet. It differs from the 4721
     * used by the about screen.
     */
    private static final int REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_TERMOS = 4722;

    private ActivityTermosPoliticasBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermosPoliticasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.appmenu_termo_politica));

        binding.fabFipeConsultaFormSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new sheet with the terms title and the paired text and icon
                // arrays, and shows it under an empty tag.
                UtilsListBottomSheetDialog
                        .newInstance(REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_TERMOS,
                                "",
                                getString(R.string.appmenu_termo_politica),
                                false,
                                true,
                                R.array.temos_politicas_arrays,
                                R.array.temos_politicas_icon_array)
                        .show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * Required by UtilsListBottomSheetDialog.Listener; the subjects are only shown.
     */
    @Override
    public void SpinnerListDialogSheets(String valorSel, int requestCode) {
    }
}
