/*
 * Stores the list position the user taps in a plan-choice dialog into activity.escolhido, which
 * ComprarPlanoDialogListener later reads to pick the product.
 */
package br.com.cyvanix.consultatabelafipe.billingv5;

import android.content.DialogInterface;

class EscolherPlanoDialogListener implements android.content.DialogInterface.OnClickListener {
    final MainSubscribeActivity activity;

    EscolherPlanoDialogListener(MainSubscribeActivity activity) {
        this.activity = activity;
    }


    //posicao que ele escolheu na lista
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.escolhido = which;
    }


}
