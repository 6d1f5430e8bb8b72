/*
 * Shows the history of plate lookups, one row each, with the plate, a situation text taken from
 * the stored JSON and a round logo. Rows that the SelectableAdapter base reports as selected are
 * highlighted. onBindViewHolder parses each Placa's JSON into a PlacaJson, fills the texts and
 * loads the logo with Picasso. After that it chooses the row background from the selection state.
 * Taps and long presses on the row layout both go to the listener set with
 * setmOnItemClickListenerLinerLayout: taps with the view and the position, long presses with the
 * position only. A second listener of the same type is stored through
 * setmOnItemClickListenerlinearLayoutDelete.
 */
package br.com.cyvanix.consultatabelafipe.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.object.Placa;
import br.com.cyvanix.consultatabelafipe.object.PlacaJson;
import br.com.cyvanix.consultatabelafipe.utils.CircleTransform;
import br.com.cyvanix.consultatabelafipe.utils.SelectableAdapter;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class PlacaConsultaHistoricoRecyclerViewAdapter extends SelectableAdapter<PlacaConsultaHistoricoRecyclerViewAdapter.CustonViewHolder> {

    private Context context;
    private List<Placa> placaList;
    public PlacaConsultaHistoricoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout;
    public PlacaConsultaHistoricoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerlinearLayoutDelete;

    //construtor
    public PlacaConsultaHistoricoRecyclerViewAdapter(Context context, List<Placa> inList) {
        this.context = context;
        placaList = inList;
    }

    //caso ocorra mudança na lista atualiza
    public void updateList(List<Placa> list) {
        // This only swaps the reference. Rows and selection highlights refresh only after the
        // caller notifies the adapter.
        placaList = list;
    }

    @Override
    public PlacaConsultaHistoricoRecyclerViewAdapter.CustonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View linha = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recyclerview_list_placa_consulta_historico, null);
        return new PlacaConsultaHistoricoRecyclerViewAdapter.CustonViewHolder(linha);
    }

    @Override
    public void onBindViewHolder(PlacaConsultaHistoricoRecyclerViewAdapter.CustonViewHolder custonViewHolder, int position) {
        Placa placa = placaList.get(position);
        // The stored JSON is parsed again on every bind, so scrolling re-parses each visible row.
        PlacaJson placaJson = new PlacaJson(placa.getJson());

        //set data in each view of the recyclerview item
        custonViewHolder.textViewPlaca.setText(String.valueOf(placa.getPlaca()));
        // String.valueOf shows a null situacao as the text "null".
        custonViewHolder.textViewSituacao.setText(String.valueOf(placaJson.situacao));

        // Any exception while loading the logo falls to the catch, which shows the vazio drawable
        // instead.
        try {
            if (custonViewHolder.imageViewMarca != null) {
                // An empty logo, as judged by Utils.nullToStr, skips the network load and draws
                // the vazio drawable in a circle.
                if (!Utils.nullToStr(placaJson.logo).isEmpty()) {
                    Picasso.get().load(placaJson.logo)
                            .placeholder(R.drawable.vazio)
                            .error(R.drawable.vazio)
                            .transform(new CircleTransform())
                            .into(custonViewHolder.imageViewMarca);
                } else {
                    Picasso.get().load(R.drawable.vazio).transform(new CircleTransform()).into(custonViewHolder.imageViewMarca);
                }
            }
        } catch (Exception e) {
            Picasso.get().load(R.drawable.vazio).transform(new CircleTransform()).into(custonViewHolder.imageViewMarca);
        }

        // isSelected comes from SelectableAdapter. The background is set in both branches so a
        // recycled row never keeps the highlight of a previously selected entry.
        if (isSelected(position)) {
            custonViewHolder.linearLayout.setBackgroundResource(R.color.cray);
        } else {
            addEfect(custonViewHolder.linearLayout);
        }
    }

    /**
     * Resolves the theme's selectableItemBackground with resolveRefs set to true, so resourceId
     * names the actual drawable and the row gets the theme's standard touch feedback. It uses the
     * Context passed to the constructor, so that Context's theme decides the look.
     */
    public void addEfect(LinearLayout linearLayout) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        linearLayout.setBackgroundResource(outValue.resourceId);
    }

    @Override
    public int getItemCount() {
        return placaList.size();
    }

    public class CustonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        protected LinearLayout linearLayout;
        protected TextView textViewPlaca;
        protected TextView textViewSituacao;
        protected ImageView imageViewMarca;

        public CustonViewHolder(View itemView) {
            super(itemView);
            textViewPlaca = itemView.findViewById(R.id.textViewFipe_consultaRecyclerViewAdapterMarca);
            textViewSituacao = itemView.findViewById(R.id.textViewFipe_consultaRecyclerViewAdapterModelo);
            linearLayout = itemView.findViewById(R.id.linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine);
            imageViewMarca = itemView.findViewById(R.id.imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca);
            linearLayout.setOnClickListener(this);
            // Long presses are registered on the same layout as taps, so the id check in each
            // handler matches the same view.
            linearLayout.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine)
                if (mOnItemClickListenerLinerLayout != null)
                    mOnItemClickListenerLinerLayout.onItemClick(view, getLayoutPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            if (view.getId() == R.id.linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine && (mOnItemClickListenerLinerLayout != null)) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so the listener should check for it before indexing the list.
                mOnItemClickListenerLinerLayout.onItemLongClicked(getAdapterPosition());
            }
            // Returning true consumes the long press, so the release is not handled as a click too.
            return true;
        }
    }

    public void setmOnItemClickListenerlinearLayoutDelete(PlacaConsultaHistoricoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerlinearLayoutDelete) {
        this.mOnItemClickListenerlinearLayoutDelete = mOnItemClickListenerlinearLayoutDelete;
    }

    public void setmOnItemClickListenerLinerLayout(PlacaConsultaHistoricoRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout) {
        this.mOnItemClickListenerLinerLayout = mOnItemClickListenerLinerLayout;
    }

    //interface para tratameto do click
    public interface OnItemClickListenerLinerLayout {
        void onItemClick(View view, int posicao);
        /**
         * Called on a long press with the adapter position. The row consumes the press whatever
         * this returns, because onLongClick always returns true.
         */
        boolean onItemLongClicked(int posicao);
    }
}
