package br.com.cyvanix.consultatabelafipe.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;

/**
 * The app's own notice panel (layout include_info_notificacao_apps) in the activity's screen. It
 * is shown while AdmobPlaca.flMenuBottonShowMinhaNotificacao is on, and hidden otherwise. Its
 * close view hides it. Both are reported through the listener: the shown notice when the listener
 * is set, the close when it happens. A screen without the panel is left alone.
 */
public class InfoNotificacaoApps {

    private OnInfoNotificaocaoListener mListener;

    private LinearLayout linearLayoutInfoNotificacaoApps;
    private boolean carregou = false;

    public InfoNotificacaoApps(Activity activity, Context context) {
        linearLayoutInfoNotificacaoApps = activity.findViewById(R.id.linearLayoutInfoNotificacaoApps);
        if (linearLayoutInfoNotificacaoApps == null) {
            return;
        }

        if (!AdmobPlaca.flMenuBottonShowMinhaNotificacao) {
            linearLayoutInfoNotificacaoApps.setVisibility(View.GONE);
            return;
        }

        linearLayoutInfoNotificacaoApps.setVisibility(View.VISIBLE);
        carregou = true;

        activity.findViewById(R.id.layoutLayoutClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutInfoNotificacaoApps.setVisibility(View.GONE);
                if (mListener != null) mListener.ObCloseComunicadoListener(true);
            }
        });
    }

    // IMPORTANTE: Método para setar o Listenter
    public void setOnListener(OnInfoNotificaocaoListener listener) {
        this.mListener = listener;
        if (carregou && mListener != null) mListener.OnCarregouAnuncioListener(true);
    }

    public interface OnInfoNotificaocaoListener { // IMPORTANTE: Interface para retorno do Listenter
        void OnCarregouAnuncioListener(boolean carregou);
        void ObCloseComunicadoListener(boolean flClose);
    }
}
