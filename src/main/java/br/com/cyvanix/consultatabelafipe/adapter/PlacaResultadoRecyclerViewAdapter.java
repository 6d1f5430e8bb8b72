/*
 * Shows the fields of a plate lookup result as key/value rows, each with an optional group header
 * that holds the brand. The view holder looks up the row's views once, and onBindViewHolder fills
 * them from the Placa at the requested position. updateList, onBindViewHolder and getItemCount
 * share the list field, so a new list only shows after the caller notifies the adapter. A tap on
 * the row layout is forwarded with its layout position to the listener set by
 * setmOnItemClickListenerLinerLayout, and taps are ignored while no listener is set. The second
 * listener field is only stored through its own setter.
 */
package br.com.cyvanix.consultatabelafipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.List;

public class PlacaResultadoRecyclerViewAdapter extends RecyclerView.Adapter<PlacaResultadoRecyclerViewAdapter.CustonViewHolder> {

    private Context context;
    private List<Placa> placaList;
    public PlacaResultadoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout;
    public PlacaResultadoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerlinearLayoutDelete;

    //construtor
    public PlacaResultadoRecyclerViewAdapter(Context context, List<Placa> placaList) {
        this.context = context;
        this.placaList = placaList;
    }

    //caso ocorra mudança na lista atualiza
    public void updateList(List<Placa> list) {
        // This only replaces the reference. It does not notify RecyclerView.
        placaList = list;
    }

    @Override
    public PlacaResultadoRecyclerViewAdapter.CustonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View linha = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recyclerview_list_placa_resultado, null);
        return new PlacaResultadoRecyclerViewAdapter.CustonViewHolder(linha);
    }

    @Override
    public void onBindViewHolder(PlacaResultadoRecyclerViewAdapter.CustonViewHolder custonViewHolder, int position) {
        Placa placa = placaList.get(position);

        //set data in each view of the recyclerview item
        custonViewHolder.textViewKey.setText(String.valueOf(placa.getKey()));
        custonViewHolder.textViewValue.setText(String.valueOf(placa.getValue()));
        // Concatenation renders a null brand as "null", so the check below decides whether the
        // header is shown.
        custonViewHolder.textViewTituloGrupo.setText("" + placa.getMarca());
        // A brand that Utils.nullToStr maps to an empty string hides the header. Both branches set
        // visibility because recycled holders keep the previous entry's state.
        if (Utils.nullToStr(placa.getMarca()).equals("")) {
            custonViewHolder.textViewTituloGrupo.setVisibility(View.GONE);
        } else {
            custonViewHolder.textViewTituloGrupo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return placaList.size();
    }

    public class CustonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected LinearLayout linearLayout;
        protected TextView textViewTituloGrupo;
        protected TextView textViewKey;
        protected TextView textViewValue;

        public CustonViewHolder(View itemView) {
            super(itemView);
            textViewKey = itemView.findViewById(R.id.textViewPlacaResultadoRecyclerViewAdapterDestaque);
            textViewValue = itemView.findViewById(R.id.textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo);
            textViewTituloGrupo = itemView.findViewById(R.id.textViewRecyclerTituloGrupo);
            linearLayout = itemView.findViewById(R.id.linerLayoutPlacaResultadoRecyclerViewAdapterLine);
            // Only the row layout gets a click listener, so taps on the text views alone reach it
            // only when they fall inside this layout.
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition gives the row as last drawn, which can briefly differ from the
            // list after an update.
            if (view.getId() == R.id.linerLayoutPlacaResultadoRecyclerViewAdapterLine)
                if (mOnItemClickListenerLinerLayout != null)
                    mOnItemClickListenerLinerLayout.onItemClick(view, getLayoutPosition());
        }
    }

    public void setmOnItemClickListenerlinearLayoutDelete(PlacaResultadoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerlinearLayoutDelete) {
        this.mOnItemClickListenerlinearLayoutDelete = mOnItemClickListenerlinearLayoutDelete;
    }

    public void setmOnItemClickListenerLinerLayout(PlacaResultadoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout) {
        this.mOnItemClickListenerLinerLayout = mOnItemClickListenerLinerLayout;
    }

    //interface para tratameto do click
    public interface OnItemClickListenerLinerLayout {
        /**
         * posicao is the index of the tapped Placa in the adapter's list.
         */
        void onItemClick(View view, int posicao);
    }
}
