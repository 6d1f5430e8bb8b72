/*
 * Lists saved FIPE lookups, one row each, with the model and model year, the FIPE value with its
 * reference date and search time, and a round brand logo. On each bind the adapter gets the
 * FipeMarca for the entry's brand code from the FipeMarcaDAO instance taken in the constructor.
 * Picasso then loads that brand's photo into the row's ImageView. The rows, the list count and
 * updateList all share one list field. A tap on the row layout goes, with its position, to the
 * listener set through setmOnItemClickListenerLinerLayout.
 */
package br.com.cyvanix.consultatabelafipe.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.utils.CircleTransform;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class Fipe_consultaRecyclerViewAdapter extends RecyclerView.Adapter<Fipe_consultaRecyclerViewAdapter.CustonViewHolder> {

    private Context context;
    private List<FipeConsulta> fipeConsultaList;
    private FipeMarcaDAO fipeMarcaDAO;
    public Fipe_consultaRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout;

    //construtor
    public Fipe_consultaRecyclerViewAdapter(Context context, List<FipeConsulta> inList) {
        this.context = context;
        fipeConsultaList = inList;
        // The DAO is fetched once per adapter and reused by every bind.
        this.fipeMarcaDAO = FipeMarcaDAO.getInstance(this.context);
    }

    //caso ocorra mudança na lista atualiza
    public void updateList(List<FipeConsulta> list) {
        fipeConsultaList = list;
    }

    @Override
    public Fipe_consultaRecyclerViewAdapter.CustonViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View linha = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_recycler_view_fipe_consulta, null);
        return new Fipe_consultaRecyclerViewAdapter.CustonViewHolder(linha);
    }

    @Override
    public void onBindViewHolder(Fipe_consultaRecyclerViewAdapter.CustonViewHolder custonViewHolder, int position) {
        FipeConsulta fipeConsulta = fipeConsultaList.get(position);
        // The lookup runs on every bind, so scrolling repeats it for each row that comes into
        // view.
        FipeMarca fipeMarca = this.fipeMarcaDAO.objetctByCodigoFipe(fipeConsulta.getMarcaCodigoFipe());

        // Writes each bound entry's toString to the log under the tag "teste123".
        Log.i("teste123", "" + fipeConsulta.toString());

        //set data in each view of the recyclerview item
        custonViewHolder.textViewMarca.setText("Modelo: " + fipeConsulta.getModelo() + " (" + fipeConsulta.getAnoModelo() + ")");
        // Makes two lines: the FIPE value and its reference date, then "Data Pesquisa:" followed
        // by the inclusion timestamp.
        custonViewHolder.textViewModelo.setText(fipeConsulta.getValorFipe() + " - " + fipeConsulta.getDataFipe() + "\nData Pesquisa: " + fipeConsulta.getTsInsclusao());

        // Any exception in this block falls to the catch, which shows the vazio drawable. That
        // includes a NullPointerException raised when the lookup gives a null FipeMarca.
        try {
            if (custonViewHolder.imageViewMarca != null) {
                // If Utils.nullToStr of the photo is empty, the vazio drawable is loaded directly
                // instead of a URL.
                if (!Utils.nullToStr(fipeMarca.getFoto()).isEmpty()) {
                    // vazio is shown while loading and also if the load fails, so every row ends
                    // up with a circular image.
                    Picasso.get().load(fipeMarca.getFoto())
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
    }

    @Override
    public int getItemCount() {
        return fipeConsultaList.size();
    }

    public class CustonViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected LinearLayout linearLayout;
        protected TextView textViewMarca;
        protected TextView textViewModelo;
        protected ImageView imageViewMarca;

        public CustonViewHolder(View itemView) {
            super(itemView);
            textViewMarca = itemView.findViewById(R.id.textViewFipe_consultaRecyclerViewAdapterMarca);
            textViewModelo = itemView.findViewById(R.id.textViewFipe_consultaRecyclerViewAdapterModelo);
            linearLayout = itemView.findViewById(R.id.linerLayoutAdapterRecyclerviewProdutos);
            imageViewMarca = itemView.findViewById(R.id.imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca);
            linearLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener receives the position as reported by getPosition.
            if (view.getId() == R.id.linerLayoutAdapterRecyclerviewProdutos)
                if (mOnItemClickListenerLinerLayout != null)
                    mOnItemClickListenerLinerLayout.onItemClick(view, getPosition());
        }
    }

    public void setmOnItemClickListenerLinerLayout(Fipe_consultaRecyclerViewAdapter.OnItemClickListenerLinerLayout mOnItemClickListenerLinerLayout) {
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
