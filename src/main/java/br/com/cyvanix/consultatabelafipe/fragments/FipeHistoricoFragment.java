/*
 * One history tab listing the stored FIPE lookups of one vehicle type, taken from the arguments.
 * onCreateView sets up the DAO and the views, and onResume reloads through updateList, which
 * rebuilds the adapter from FipeConsultaDAO.listHistorico and refreshes the empty message. The
 * SearchView and the delete item both go through updateList. A tap opens the result screen and
 * sends "show_anuncio" to the host, which must implement OnFragmentInteractionListener.
 */
package br.com.cyvanix.consultatabelafipe.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.activity.FipeConsultaResultadoListActivity;
import br.com.cyvanix.consultatabelafipe.adapter.Fipe_consultaRecyclerViewAdapter;
import br.com.cyvanix.consultatabelafipe.dao.FipeConsultaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;

/**
 * Uma aba do histórico FIPE: as consultas de um tipo de veículo (carros, motos ou caminhoes), com
 * pesquisa, exclusão e abertura do resultado.
 */
public class FipeHistoricoFragment extends Fragment {

    private static final String ARG_TITULO = "titulo";
    private static final String ARG_TIPO_VEICULO = "tipoVeiculo";

    private String titulo;
    private String tipoVeiculo;
    /**
     * Last filter applied. It is null at first, so the first onResume lists everything, and later
     * resumes apply the filter again.
     */
    private String filtro;
    private OnFragmentInteractionListener mListener;
    private FipeConsultaDAO fipeConsultaDAO;
    /**
     * List shown by the current adapter. Click positions index into it.
     */
    private List<FipeConsulta> fipeConsultaList;
    private RecyclerView recyclerView;
    private TextView textViewVazio;

    public static FipeHistoricoFragment newInstance(String titulo, String tipoVeiculo) {
        FipeHistoricoFragment fragment = new FipeHistoricoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITULO, titulo);
        args.putString(ARG_TIPO_VEICULO, tipoVeiculo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titulo = getArguments().getString(ARG_TITULO);
        tipoVeiculo = getArguments().getString(ARG_TIPO_VEICULO);
        // Needed so this fragment adds the search and delete items to the host's menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fipe_historico, container, false);
        // Created here and not in onCreate, so updateList only works after onCreateView. onResume
        // always comes after it.
        fipeConsultaDAO = FipeConsultaDAO.getInstance(getContext());
        textViewVazio = view.findViewById(R.id.textViewVazio);
        recyclerView = view.findViewById(R.id.recycler_view_fragment_fipe_historico);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recarrega ao voltar do resultado, que pode ter atualizado a consulta
        updateList(filtro);
    }

    /**
     * Lista as consultas do tipo de veículo; um filtro vazio lista todas.
     */
    public void updateList(String filtro) {
        // Stored before querying so that atualizaTextView and the next onResume use the same
        // filter.
        this.filtro = filtro;
        fipeConsultaList = fipeConsultaDAO.listHistorico(tipoVeiculo, filtro);
        Fipe_consultaRecyclerViewAdapter adapter = new Fipe_consultaRecyclerViewAdapter(getContext(), fipeConsultaList);
        adapter.setmOnItemClickListenerLinerLayout(new Fipe_consultaRecyclerViewAdapter.OnItemClickListenerLinerLayout() {
            @Override
            public void onItemClick(View view, int posicao) {
                // The position indexes the list captured by this updateList call. The record is
                // loaded again by id, so the result screen gets what the DAO returns for that id
                // and not the list item.
                FipeConsulta fipeConsulta = fipeConsultaList.get(posicao);
                Intent intent = new Intent(getContext(), FipeConsultaResultadoListActivity.class);
                intent.putExtra("fipe_consulta", fipeConsultaDAO.objetct(fipeConsulta.getId()));
                startActivity(intent);
                // mListener is set in onAttach, so this assumes the fragment is still attached
                // when the row is tapped.
                mListener.onFragmentInteractionFipeHistoricoFragment("show_anuncio");
            }
        });
        recyclerView.setAdapter(adapter);
        atualizaTextView();
    }

    /**
     * Sem nenhuma consulta do tipo mostra "Sem registro."; com consultas mas nenhuma para o
     * filtro, mostra o filtro.
     */
    public void atualizaTextView() {
        // The per-type total decides between the two messages. For example, with 3 stored cars and
        // the filter "gol" matching none, the total is 3 but the list is empty, so the text reads
        // "Sem resultados para: 'gol'".
        if (fipeConsultaDAO.getTotalPorTipoVeicuo(tipoVeiculo) == 0) {
            textViewVazio.setText("Sem registro de " + titulo + ".");
            textViewVazio.setVisibility(View.VISIBLE);
        } else if (fipeConsultaList.isEmpty()) {
            textViewVazio.setText("Sem resultados para: '" + filtro + "'");
            textViewVazio.setVisibility(View.VISIBLE);
        } else {
            textViewVazio.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_fragment_fipe_historico, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_seach).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query is used as typed. Returning false leaves the SearchView's
                // default submit handling in place.
                updateList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Blank or whitespace-only text becomes null, so clearing the field lists
                // everything again instead of searching for spaces.
                updateList(newText.trim().isEmpty() ? null : newText);
                return false;
            }
        });
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_activity_excluir) {
            // Deletes every stored lookup of this type and reloads with no filter. Because the
            // total is now 0, the "Sem registro" message is shown.
            fipeConsultaDAO.deletePorTipoVeiculo(tipoVeiculo);
            updateList(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement the interface, or this cast throws.
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteractionFipeHistoricoFragment(String metodo);
    }
}
