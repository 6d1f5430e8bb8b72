package br.com.cyvanix.consultatabelafipe.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input masks where '#' takes one letter or digit and any other character of the mask is put in
 * by the mask itself. For example, with "###-####" typing "ABC1234" shows "ABC-1234".
 */
public class MaskEditUtil {

    /**
     * Keeps only letters and digits, at most one per '#', and puts a literal of the mask in only
     * when a character follows it, so erasing back over a separator works.
     */
    private static String aplicar(String texto, String mask) {
        String limpo = unmask(texto);
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (char m : mask.toCharArray()) {
            if (i >= limpo.length()) {
                break;
            }
            if (m == '#') {
                sb.append(limpo.charAt(i));
                i++;
            } else {
                sb.append(m);
            }
        }
        return sb.toString();
    }

    private static String unmask(String texto) {
        StringBuilder sb = new StringBuilder();
        for (char c : texto.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static TextWatcher mask(final EditText editText, final String mask) {
        return new TextWatcher() {
            private boolean isUpdating;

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
                String mascarado = aplicar(s.toString(), mask);
                if (!mascarado.equals(s.toString())) {
                    isUpdating = true;
                    editText.setText(mascarado);
                    editText.setSelection(mascarado.length());
                    isUpdating = false;
                }
            }
        };
    }
}
