/*
 * About screen built with view binding. It shows the installed app's label from the PackageManager
 * and a version line from Utils.getCodeName. The floating button opens a
 * UtilsListBottomSheetDialog with the subject and icon arrays, and the listener callback ignores
 * any selection.
 */
package br.com.cyvanix.consultatabelafipe.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.databinding.ActivitySobreBinding;
import br.com.cyvanix.consultatabelafipe.utils.Utils;
import br.com.cyvanix.consultatabelafipe.utils.UtilsListBottomSheetDialog;

/**
 * About screen: the app's name and version from the package and the developer line. The button
 * lists the subjects (sobre_assunto_arrays with their icons).
 */
public class SobreAppFipePlacaActivity extends AppCompatActivity implements UtilsListBottomSheetDialog.Listener {

    /**
     * Request code sent with the sheet and returned in SpinnerListDialogSheets. It differs from
     * the 4722 used by the terms screen.
     */
    private static final int REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_SOBRE = 4721;

    private ActivitySobreBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySobreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setTitle(getString(R.string.appmenu_sobre));

        // Read from the installed package, so the shown name always matches the label the launcher
        // uses.
        binding.textView4.setText(getApplicationInfo().loadLabel(getPackageManager()));
        binding.textViewVersao.setText("Versão " + Utils.getCodeName(this));

        binding.fabFipeConsultaFormSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the list with this screen's request code, the menu title and the subject
                // arrays, each time the button is tapped.
                UtilsListBottomSheetDialog
                        .newInstance(REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_SOBRE,
                                "",
                                getString(R.string.appmenu_sobre),
                                false,
                                true,
                                R.array.sobre_assunto_arrays,
                                R.array.sobre_arraunto_icon_array)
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
