/*
 * Shows a list of FipeConsulta entries as key/value rows, each with an optional group header, and
 * reports row taps to a listener the caller supplies. RecyclerView calls onCreateViewHolder to
 * inflate a row, and the CustonViewHolder looks up that row's views once. onBindViewHolder then
 * copies one entry's key, values and subtitle into those views. updateList, onBindViewHolder and
 * getItemCount all read the same list field, so each sees whichever list was set last. A tap on
 * the row layout reaches OnItemClickListenerLinerLayout with the row position, but only after
 * setmOnItemClickListenerLinerLayout has set a listener.
 */
package br.com.cyvanix.consultatabelafipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.List;

public class FipeConsultaResultadoRecyclerViewAdapter extends RecyclerView.Adapter<FipeConsultaResultadoRecyclerViewAdapter.CustonViewHolder> {

    private Context context;
    private List<FipeConsulta> fipeConsultaList;
    /**
     * Stays null until setmOnItemClickListenerLinerLayout is called, and taps are ignored while it
     * is null.
     */
    public FipeConsultaResultadoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout;

    //construtor
    public FipeConsultaResultadoRecyclerViewAdapter(Context context, List<FipeConsulta> inList) {
        this.context = context;
        this.fipeConsultaList = inList;
    }

    //caso ocorra mudança na lista atualiza
    public void updateList(List<FipeConsulta> list) {
        // This only swaps the reference. Rows on screen change only after the caller tells the
        // adapter the data changed, for example with notifyDataSetChanged.
        fipeConsultaList = list;
    }

    @Override
    public FipeConsultaResultadoRecyclerViewAdapter.CustonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View linha = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recyclerview_list_fipe_consulta_resultado, null);
        return new FipeConsultaResultadoRecyclerViewAdapter.CustonViewHolder(linha);
    }

    @Override
    public void onBindViewHolder(FipeConsultaResultadoRecyclerViewAdapter.CustonViewHolder custonViewHolder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1 of the current list.
        FipeConsulta fipeConsulta = fipeConsultaList.get(position);

        //set data in each view of the recyclerview item
        custonViewHolder.textViewKey.setText(String.valueOf(fipeConsulta.getKey()));
        // String.valueOf writes a null value as the text "null" rather than failing.
        custonViewHolder.textViewValor.setText(String.valueOf(fipeConsulta.getValues()));
        // Concatenation turns a null subtitle into the text "null", so the check below decides
        // whether the header appears at all.
        custonViewHolder.textViewTituloGrupo.setText("" + fipeConsulta.getSubTitle());
        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // the previous entry left on it.
        if (Utils.nullToStr(fipeConsulta.getSubTitle()).equals("")) {
            custonViewHolder.textViewTituloGrupo.setVisibility(View.GONE);
        } else {
            custonViewHolder.textViewTituloGrupo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return fipeConsultaList.size();
    }

    public class CustonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected LinearLayout linearLayout;
        protected TextView textViewTituloGrupo;
        protected TextView textViewKey;
        protected TextView textViewValor;
        protected ImageView imageViewMarca;

        public CustonViewHolder(View itemView) {
            super(itemView);
            textViewKey = itemView.findViewById(R.id.textViewFipeResultadoRecyclerViewAdapterDestaque);
            textViewValor = itemView.findViewById(R.id.textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo);
            textViewTituloGrupo = itemView.findViewById(R.id.textViewRecyclerTituloGrupo);
            linearLayout = itemView.findViewById(R.id.linerLayoutFipeValorResultadoRecyclerViewAdapterLine);
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition is the position as last drawn, which can differ from the adapter's
            // data right after a change until the next layout pass.
            if (view.getId() == R.id.linerLayoutFipeValorResultadoRecyclerViewAdapterLine)
                if (mOnItemClickListenerLinerLayout != null)
                    mOnItemClickListenerLinerLayout.onItemClick(view, getLayoutPosition());
        }
    }

    public void setmOnItemClickListenerLinerLayout(FipeConsultaResultadoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout) {
        this.mOnItemClickListenerLinerLayout = mOnItemClickListenerLinerLayout;
    }

    //interface para tratameto do click
    public interface OnItemClickListenerLinerLayout {
        /**
         * posicao is the index of the tapped entry in the adapter's list.
         */
        void onItemClick(View view, int posicao);
    }
}
