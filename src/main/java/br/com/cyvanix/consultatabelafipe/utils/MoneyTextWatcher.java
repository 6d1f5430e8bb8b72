package br.com.cyvanix.consultatabelafipe.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Money input in reais: the typed digits are cents, shown with a decimal comma and no currency
 * symbol or thousands separator, so the text parses as a number once "," becomes ".". For
 * example, typing 5, 4, 9 shows "0,05", "0,54", "5,49". A value of zero leaves the field empty.
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private boolean isUpdating;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isUpdating) {
            return;
        }
        String digitos = s.toString().replaceAll("[^0-9]", "");
        String formatado = "";
        if (!digitos.isEmpty()) {
            BigDecimal valor = new BigDecimal(digitos).movePointLeft(2);
            if (valor.signum() != 0) {
                formatado = valor.toPlainString().replace('.', ',');
            }
        }
        if (!formatado.equals(s.toString())) {
            isUpdating = true;
            editText.setText(formatado);
            editText.setSelection(formatado.length());
            isUpdating = false;
        }
    }
}
