/*
 * Shows a bottom sheet where the user picks a vehicle brand for one vehicle type, and reports the
 * pick to a host that implements Listener. onViewCreated reads the arguments and fills a short
 * list from a fixed set of brand names per type through a where clause on FipeMarcaDAO. It then
 * loads the full list on a worker thread and wires the search box. Typing is debounced, and each
 * settled text rebuilds the full list from a filtered query, highlights the matched part of each
 * name and hides the short list. Tapping a row in either list stores it in fipeMarcaSel, passes it
 * to the listener with action 1 and dismisses the sheet, while onStart sizes the sheet and sends
 * action 0 with no brand.
 */
package br.com.cyvanix.consultatabelafipe.sheetdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.dao.FipeMarcaDAO;
import br.com.cyvanix.consultatabelafipe.object.FipeMarca;
import br.com.cyvanix.consultatabelafipe.utils.CircleTransform;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FipeMarcaListDialogSheetsFragment extends BottomSheetDialogFragment {

    /**
     * Bundle keys written by newInstance and read back in onViewCreated, so both sides must use
     * these same constants.
     */
    private static final String ARG_CATEGORIA = "item_categoria";
    private static final String ARG_FIPE_MARCA_SEL = "item_count";
    private static final String ARG_ITEM_FL_LINE_DIVISOR = "item_fl_line_divisor";
    /**
     * Request codes matched in onActivityResult: REQ_CODE_NOVO hands a returned brand straight to
     * the listener, while REQ_EDITAR_FIPE_MARCA only moves the checked mark.
     */
    public static final int REQ_CODE_NOVO = 1;
    public static final int REQ_EDITAR_FIPE_MARCA = 2;
    private RecyclerView recyclerView, recyclerViewPrincipais;
    private ImageView imageViewClose;
    private EditText editTextTextPesquisar;
    private TextView textTituloResultPesquisa;
    private ProgressBar progressBarList;
    private MarcaAdapter marcaAdapter;
    /**
     * Backing list of the full-list adapter, replaced on every updateList call; row clicks index
     * into this field, not into the adapter's own reference.
     */
    private List<FipeMarca> fipeMarcaList;
    /**
     * Rows of the short list, left empty when categoriaSel is empty.
     */
    List<FipeMarca> fipeMarcaListPrincipais;
    private Listener mListener;
    private FipeMarcaDAO fipeMarcaDAO;
    private FipeMarca fipeMarcaSel;
    /**
     * Id that gets the checked radio button, 0 when no brand was passed in; each adapter copies it
     * when built.
     */
    private int id_fipe_marca_sel = 0;
    private boolean flLineDivisor = false;
    private String categoriaSel;
    private MarcaAdapterPricipais marcaAdapterPricipais;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built it; the search
     * delay runs through it.
     */
    private final Handler handler = new Handler();
    /**
     * Filter task still waiting to run, replaced on every text change.
     */
    private Runnable runnable;
    int altura = 0;


    /**
     * Packs the type, the current brand and the divider flag into the arguments, which
     * onViewCreated reads back.
     */
    @SuppressWarnings("unused")
    public static FipeMarcaListDialogSheetsFragment newInstance(String _categoria , FipeMarca _fipeMarca, boolean flLineDivisor) {
        final FipeMarcaListDialogSheetsFragment fragment = new FipeMarcaListDialogSheetsFragment();
        final Bundle args = new Bundle();

        // The selected brand may be null.
        args.putSerializable(ARG_FIPE_MARCA_SEL, _fipeMarca);
        args.putBoolean(ARG_ITEM_FL_LINE_DIVISOR, flLineDivisor);

        //Categoria na verdade é o tipo de veiculo(TIPO_VEICULO) que pode ser carros, motos, caminhoes
        args.putString(ARG_CATEGORIA, _categoria);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs once the dialog exists, so its sheet container can be stretched to full height; the
     * posted block waits for layout so the view has a measured height.
     */
    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();


        if (dialog != null) {
            final View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }


        final View view = getView();
        view.post(new Runnable() {
            @Override
            public void run() {
                final View parent = (View) view.getParent();

                final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                final BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();


                // Peek height is 85% of the measured content height, truncated to int; for example
                // 2000 px measured gives a peek of 1700 px.
                behavior.setPeekHeight((int) (view.getMeasuredHeight() * 0.85));



                // Tells the host the sheet has been laid out, with action 0 and no brand.
                FipeMarcaListDialogSheetsFragment.this.mListener.FipeMarcaListDialogSheets(0, null);

            }
        });

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_sheet_bottom_list_fipe, container, false /* attachToRoot */);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {


        editTextTextPesquisar = view.findViewById(R.id.editTextTextPesquisar);
        textTituloResultPesquisa = view.findViewById(R.id.textTituloResultPesquisa);
        progressBarList = view.findViewById(R.id.progressBarList);
        // Stays hidden until updateList shows it for the background load.
        progressBarList.setVisibility(View.GONE);


        TextView textTitulo = view.findViewById(R.id.textTituloSpinnerList);
        textTitulo.setText("Selecione uma marca");

        // getArguments() is dereferenced directly, so the fragment must be built through
        // newInstance or given arguments some other way.
        flLineDivisor = getArguments().getBoolean(ARG_ITEM_FL_LINE_DIVISOR, false);
        categoriaSel = getArguments().getString(ARG_CATEGORIA);


        fipeMarcaDAO = FipeMarcaDAO.getInstance(getActivity());

        recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers are added to both lists only when the caller asked for them.
        if (flLineDivisor) {
            recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }

        recyclerViewPrincipais = view.findViewById(R.id.listPrincipais);
        recyclerViewPrincipais.setLayoutManager(new LinearLayoutManager(getContext()));
        if (flLineDivisor) {
            recyclerViewPrincipais.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        }


        fipeMarcaSel = (FipeMarca) getArguments().getSerializable(ARG_FIPE_MARCA_SEL);
        // Both adapters match the selection by id; with no brand passed in the id stays 0.
        id_fipe_marca_sel = fipeMarcaSel != null ? fipeMarcaSel.getId() : 0;

        // The short list needs categoriaSel, the DAO and the selected id, so these are set before
        // it is built; the full list then loads unfiltered.
        carregarPrincipaiasMarcas();
        updateList(null);
        pesquisarSheet();


        ImageView imageViewClose = view.findViewById(R.id.imageViewClose);

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }


    public void pesquisarSheet() {

        // Typing "fi", "fia" and "fiat" with less than 600 ms between changes ends in a single
        // updateList("fiat"); clearing the box later calls it with "" and brings back the
        // unfiltered view.
        editTextTextPesquisar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Obtém o texto alterado
                final String textoAlterado = s.toString();
                Log.i("OPA11", "Texto Alterado: " + textoAlterado);


                // Aguarda 600 ms sem digitação antes de filtrar a lista
                handler.removeCallbacks(runnable);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        updateList(textoAlterado);
                    }
                };
                handler.postDelayed(runnable, 600);
            }

        });
    }

    /**
     * Runs once from onViewCreated, so later searches or edits do not rebuild the short list.
     */
    public void carregarPrincipaiasMarcas() {


        String[] marcasCarros =  new String[] {"'Audi'","'BMW'","'GM - Chevrolet'","'Citroën'","'Fiat'","'Ford'","'Honda'","'Hyundai'","'Jeep'","'Kia Motors'","'Mitsubishi'","'Nissan'","'Peugeot'","'Renault'","'Toyota'","'VW - VolksWagen'" };
        // Each filter falls back to the previous one, so only the filter for the matching category
        // survives. Any other category leaves marcaFiltro3 as "". The quotes are part of the array
        // values, so the names go into the clause as SQL string literals. categoriaSel must be
        // non-null here, or equals throws.
        final String marcaFiltro = categoriaSel.equals("carros") ? "MARCA in ( " + Utils.implodeJava(",", marcasCarros) + " )  and TIPO_VEICULO = '"+categoriaSel+"'" : "";

        String[] marcasMotos =  new String[] {"'BMW'","'DAFRA'","'DUCATI'","'HARLEY-DAVIDSON'","'HONDA'","'KASINSKI'","'KAWASAKI'","'SUZUKI'","'YAMAHA'" };
        final String marcaFiltro2 = categoriaSel.equals("motos") ? "MARCA in ( " + Utils.implodeJava(",", marcasMotos) + " )  and TIPO_VEICULO = '"+categoriaSel+"'" : marcaFiltro;

        String[] marcasCaminhoes =  new String[] {"'VOLKSWAGEN'","'MERCEDES-BENZ'","'SCANIA'","'VOLVO'","'FORD'","'IVECO'","'MAN'","'DAF'","'HYUNDAI'" };
        final String marcaFiltro3 = categoriaSel.equals("caminhoes") ? "MARCA in ( " + Utils.implodeJava(",", marcasCaminhoes) + " )  and TIPO_VEICULO = '"+categoriaSel+"'" : marcaFiltro2;


        // With an empty type no query runs and the short list shows nothing.
        fipeMarcaListPrincipais = new ArrayList<>();
        if( !categoriaSel.isEmpty()){
            fipeMarcaListPrincipais = fipeMarcaDAO.where(marcaFiltro3);
        }


        marcaAdapterPricipais = new MarcaAdapterPricipais(fipeMarcaListPrincipais, id_fipe_marca_sel);
        recyclerViewPrincipais.setAdapter(marcaAdapterPricipais);

    }

    /**
     * A null or empty filter shows the short list and loads every row of the type in the
     * background; any other text queries at once on the calling thread and hides the short list.
     * Either way a new adapter, carrying the filter for highlighting, replaces the old one.
     */
    public void updateList(String filtro) {

        Log.i("MARONE321", "FIltro: "+filtro);

        if(Utils.nullToStr(filtro).isEmpty()){
            // The adapter built at the end of this method starts with this empty list, and the
            // background rows are appended to it later.
            fipeMarcaList = new ArrayList<>();
            recyclerViewPrincipais.setVisibility(View.VISIBLE);

            // The views change on the calling (main) thread; only the query runs on the worker,
            // whose executor ends once this one task is done.
            progressBarList.setVisibility(View.VISIBLE);
            // The "no result" title is hidden while loading and decided again once the rows
            // arrive.
            textTituloResultPesquisa.setVisibility(View.GONE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(() -> {
                try {

                    List<FipeMarca> marcasCarregadas = fipeMarcaDAO.list(categoriaSel,null);

                    // The loaded rows stay in a local list and are appended on the UI thread to the
                    // adapter built below with the empty list, so the field is only assigned on the
                    // main thread. Clicks read the fragment's own list by position, which is the
                    // adapter's list and then holds the loaded rows once.
                    getActivity().runOnUiThread(() -> {
                        // UI thread operations, like updating views
                        progressBarList.setVisibility(View.GONE);
                        // The title shows only when the type has no rows at all.
                        textTituloResultPesquisa.setVisibility(marcasCarregadas.size() > 0 ?  View.GONE : View.VISIBLE);
                        // This block is posted from the worker to the main thread, so it runs
                        // after the main-thread call to updateList has returned; by then
                        // marcaAdapter has been assigned at the end of that call.
                        marcaAdapter.adicionarItens(marcasCarregadas);

                    });
                } catch (Exception e) {
                    // A failing query is only logged; the posted block is skipped, so the progress
                    // bar stays visible.
                    Log.i("okok", "deu ruim: "+e.getMessage());
                }
            });
            executor.shutdown();

        }else{
            // This filtered query runs on the calling thread, and its result becomes both this
            // field and the new adapter's list.
            fipeMarcaList = fipeMarcaDAO.list(categoriaSel, filtro);
            recyclerViewPrincipais.setVisibility(View.GONE);
            textTituloResultPesquisa.setVisibility(fipeMarcaList.size() > 0 ?  View.GONE : View.VISIBLE);
        }



        marcaAdapter = new MarcaAdapter(fipeMarcaList, id_fipe_marca_sel, filtro);
        recyclerView.setAdapter(marcaAdapter);

    }

    /**
     * Last page fetched by carregarProximaPagina; it starts at 1, so the first call asks for page
     * 2 with 10 rows.
     */
    private int paginaAtual = 1;

    private void carregarProximaPagina(String filtro) {
        paginaAtual++;
        List<FipeMarca> novosItens = fipeMarcaDAO.list(categoriaSel,filtro, paginaAtual, 10); // 10 itens por página
        // New rows go after the current ones in the full-list adapter, which notifies only the
        // inserted range.
        marcaAdapter.adicionarItens(novosItens);

        if (novosItens.isEmpty()) {

        }
    }


    /**
     * A parent fragment takes precedence over the activity as the listener; whichever is chosen
     * must implement Listener, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        if (parent != null) {
            mListener = (Listener) parent;
        } else {
            mListener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared so that row clicks after detaching skip the callback.
        mListener = null;
        super.onDetach();
    }


    /**
     * Retorna o resultado do formulario
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply acts, and other request codes are ignored; the brand comes back
        // in the "RESULT_OBJETO" extra.
        switch (requestCode) {
            case REQ_CODE_NOVO: {
                if (getActivity().RESULT_OK == resultCode) {
                    FipeMarca fipeMarca = (FipeMarca) data.getSerializableExtra("RESULT_OBJETO");
                    // A newly created brand is reported as chosen at once, with the same action
                    // code a row tap uses.
                    mListener.FipeMarcaListDialogSheets(1, fipeMarca);
                    dismiss();
                }
            }
            break;
            case REQ_EDITAR_FIPE_MARCA: {
                if (getActivity().RESULT_OK == resultCode) {
                    // An edit only moves the checked mark: the returned id becomes the selection
                    // and the full list reloads unfiltered, while the short list's adapter keeps
                    // the id it was built with.
                    id_fipe_marca_sel = ((FipeMarca) data.getSerializableExtra("RESULT_OBJETO")).getId();
                    updateList(null);
                }

            }
            break;

        }
    }

    /**
     * Callback to the host: this class sends action 0 with a null brand when the sheet is laid out
     * and action 1 with the chosen brand.
     */
    public interface Listener {
        void FipeMarcaListDialogSheets(int action, FipeMarca fipeMarca);
    }


    /**
     * Row of the full list; a click reads the brand from the fragment's fipeMarcaList at the row's
     * adapter position, so that field must hold the list the current adapter shows.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final LinearLayout linearLayoutClique;
        final ImageView imageViewIcon;
        final RadioButton radioButton;


        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.dialog_sheet_bottom_list_utils_item, parent, false));
            text = itemView.findViewById(R.id.text);
            linearLayoutClique = itemView.findViewById(R.id.linearLayoutClique);
            imageViewIcon = itemView.findViewById(R.id.imageViewIcon);
            radioButton = itemView.findViewById(R.id.radioButton);

            linearLayoutClique.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        fipeMarcaSel = fipeMarcaList.get(getAdapterPosition());
                        mListener.FipeMarcaListDialogSheets(1, fipeMarcaList.get(getAdapterPosition()));
                        dismiss();
                    }
                }
            });

        }

    }



    /**
     * Row of the short list, with the same layout; clicks index into fipeMarcaListPrincipais
     * instead.
     */
    private class ViewHolderPrincipais extends RecyclerView.ViewHolder {
        final TextView text;
        final LinearLayout linearLayoutClique;
        final ImageView imageViewIcon;
        final RadioButton radioButton;


        ViewHolderPrincipais(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.dialog_sheet_bottom_list_utils_item, parent, false));
            text = itemView.findViewById(R.id.text);
            linearLayoutClique = itemView.findViewById(R.id.linearLayoutClique);
            imageViewIcon = itemView.findViewById(R.id.imageViewIcon);
            radioButton = itemView.findViewById(R.id.radioButton);

            linearLayoutClique.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {

                        fipeMarcaSel = fipeMarcaListPrincipais.get(getAdapterPosition());
                        mListener.FipeMarcaListDialogSheets(1, fipeMarcaListPrincipais.get(getAdapterPosition()));
                        dismiss();
                    }
                }
            });

        }

    }

    /**
     * Adapter of the full list; the selected id and the filter are fixed when it is built, so a
     * new selection or search needs a new adapter, as updateList does.
     */
    private class MarcaAdapter extends RecyclerView.Adapter<ViewHolder> {
        private List<FipeMarca> fipeMarcaList;
        private int id_fipe_marca_sel;
        private String filtro;


        public MarcaAdapter(List<FipeMarca> fipeMarcaList, int id_fipe_marca_sel, String filtro) {
            this.fipeMarcaList = fipeMarcaList;
            this.id_fipe_marca_sel = id_fipe_marca_sel;
            this.filtro = filtro;
        }


        /**
         * Appends rows and notifies only the new range; for example 30 rows held plus 10 new
         * notifies positions 30 to 39. The list it holds must accept additions.
         */
        public void adicionarItens(List<FipeMarca> novosItens) {
            int inicioPosicao = this.fipeMarcaList.size();
            this.fipeMarcaList.addAll(novosItens);
            notifyItemRangeInserted(inicioPosicao, novosItens.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            FipeMarca fipeMarca = fipeMarcaList.get(position);
            // The plain name is set first, then replaced with the highlighted copy when a filter
            // is set.
            holder.text.setText(fipeMarca.getMarca());
            if(filtro != null && !filtro.isEmpty()){
                // Destacando o termo filtrado com fundo amarelo
                int corDestaque = Color.YELLOW;
                SpannableString spannableString = destacarPalavraChave(fipeMarca.getMarca(), filtro, corDestaque);
                holder.text.setText(spannableString);
            }

            // Both branches set the radio button because holders are recycled and would otherwise
            // keep an old check.
            if (fipeMarca.getId() == id_fipe_marca_sel) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }

            holder.imageViewIcon.setVisibility(View.VISIBLE);

            // A brand with a photo loads it with the empty image as placeholder and error image;
            // without a photo, or if building the request throws, the empty image is loaded
            // instead, always through CircleTransform.
            try {

                if (holder.imageViewIcon != null) {

                    if (!Utils.nullToStr(fipeMarca.getFoto()).isEmpty()) {
                        Picasso.get().load(fipeMarca.getFoto())
                                .placeholder(R.drawable.vazio)
                                .error(R.drawable.vazio).transform(new CircleTransform())
                                .into(holder.imageViewIcon);
                    } else {
                        Picasso.get().load(R.drawable.vazio)
                                .transform(new CircleTransform())
                                .into(holder.imageViewIcon);
                    }
                }


            } catch (Exception e) {
                Picasso.get().load(R.drawable.vazio)
                        .transform(new CircleTransform())
                        .into(holder.imageViewIcon);
            }

        }


        @Override
        public int getItemCount() {
            return fipeMarcaList.size();
        }
    }



    /**
     * Adapter of the short list: same binding as MarcaAdapter without highlighting, and its
     * selected id is fixed when built.
     */
    private class MarcaAdapterPricipais extends RecyclerView.Adapter<ViewHolderPrincipais> {
        private List<FipeMarca> fipeMarcaList;
        private int id_fipe_marca_sel;


        public MarcaAdapterPricipais(List<FipeMarca> fipeMarcaList, int id_fipe_marca_sel) {
            this.fipeMarcaList = fipeMarcaList;
            this.id_fipe_marca_sel = id_fipe_marca_sel;
        }

        @Override
        public ViewHolderPrincipais onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolderPrincipais(LayoutInflater.from(parent.getContext()), parent);
        }


        public void adicionarItens(List<FipeMarca> novosItens) {
            int inicioPosicao = this.fipeMarcaList.size();
            this.fipeMarcaList.addAll(novosItens);
            notifyItemRangeInserted(inicioPosicao, novosItens.size());
        }

        @Override
        public void onBindViewHolder(ViewHolderPrincipais holder, int position) {
            FipeMarca fipeMarca = fipeMarcaList.get(position);
            holder.text.setText(fipeMarca.getMarca());

            if (fipeMarca.getId() == id_fipe_marca_sel) {
                holder.radioButton.setChecked(true);
            } else {
                holder.radioButton.setChecked(false);
            }

            holder.imageViewIcon.setVisibility(View.VISIBLE);

            try {

                if (holder.imageViewIcon != null) {

                    if (!Utils.nullToStr(fipeMarca.getFoto()).isEmpty()) {
                        Picasso.get().load(fipeMarca.getFoto())
                                .placeholder(R.drawable.vazio)
                                .error(R.drawable.vazio).transform(new CircleTransform())
                                .into(holder.imageViewIcon);
                    } else {
                        Picasso.get().load(R.drawable.vazio)
                                .transform(new CircleTransform())
                                .into(holder.imageViewIcon);
                    }
                }


            } catch (Exception e) {
                Picasso.get().load(R.drawable.vazio)
                        .transform(new CircleTransform())
                        .into(holder.imageViewIcon);
            }

        }


        @Override
        public int getItemCount() {
            return fipeMarcaList.size();
        }
    }


    /**
     * Draws a line under each visible row, inset 20 dp from both sides of the list.
     */
    public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public SimpleDividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            Resources r = getResources();
            // The left edge is reset to a fixed 20 dp from the list's edge, so left padding no
            // longer counts; at density 2.0 that is 40 px, and on a 1080 px list with no right
            // padding the right edge becomes 1040 px. getResources() is the fragment's, so the
            // fragment must be attached while drawing.
            left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, r.getDisplayMetrics());
            right = right - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, r.getDisplayMetrics());

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Each line starts just under the row plus its bottom margin and is as tall as the
                // drawable's intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();

                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }


    // Método para destacar uma palavra-chave em um texto
    public static SpannableString destacarPalavraChave(String texto, String termo, int cor) {

        // Both strings are decomposed (NFD), stripped of non-ASCII characters, which drops the
        // accent marks, and lowercased, so the match ignores case and accents; for example
        // "Citroën" with "ROE" becomes "citroen" and "roe", found at 3, so characters 3 to 6 of
        // the original, "roë", get the span.
        String textoNormalizado = Normalizer.normalize(texto, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .toLowerCase(Locale.getDefault());
        String termoNormalizado = Normalizer.normalize(termo, Normalizer.Form.NFD)
                .replaceAll("[^\\p{ASCII}]", "")
                .toLowerCase(Locale.getDefault());

        // The span goes on the original text at positions found in the normalized one; these line
        // up only while each original character leaves exactly one character after stripping, as
        // precomposed accented letters do.
        SpannableString spannable = new SpannableString(texto);

        // Verificar se o termo está presente no texto (case insensitive)
        int inicio = textoNormalizado.indexOf(termoNormalizado);
        // Only the first match is highlighted; with no match the text comes back without a span.
        // The callers here pass only a non-empty term.
        if (inicio != -1) {
            int fim = inicio + termoNormalizado.length();

            // Alterar a cor de fundo do texto correspondente
            spannable.setSpan(new BackgroundColorSpan(cor), inicio, fim, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

}
