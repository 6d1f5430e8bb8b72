/*
 * Dialog button listener whose click does nothing. It keeps a reference to the activity, which its
 * shown code never uses.
 */
package br.com.cyvanix.consultatabelafipe.billingv5;

import android.content.DialogInterface;

class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final MainSubscribeActivity activity;

    NoOpDialogClickListener(MainSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
