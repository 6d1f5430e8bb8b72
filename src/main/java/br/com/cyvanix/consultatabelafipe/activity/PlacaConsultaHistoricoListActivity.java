/*
 * Shows the stored plate lookup history as a searchable list with multi-select deletion, and runs
 * interstitial and banner ads around it. onCreate sets up the collapsing toolbar and the
 * RecyclerView, then updateList loads the plates from PlacaDAO and builds a new adapter, while
 * atualizaTextView shows an empty-state message when there is nothing to list. Taps open a plate's
 * results, and long presses start selection mode, which multSelectBar reflects in the title,
 * colours and menu. The selection is saved as a string in onSaveInstanceState and reapplied in
 * onCreateOptionsMenu, after the menu exists.
 */
package br.com.cyvanix.consultatabelafipe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.adapter.PlacaConsultaHistoricoRecyclerViewAdapter;
import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.dao.PlacaDAO;
import br.com.cyvanix.consultatabelafipe.object.Placa;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;

public class PlacaConsultaHistoricoListActivity extends AppCompatActivity  {

    private static final String TAG = "FipeConsultaResultado";

    private PlacaDAO placaDAO;
    /**
     * Holds the rows the adapter shows; click and delete handlers map adapter positions back to
     * plates through this list, so it must match the current adapter.
     */
    private List<Placa> placaList;

    private StaggeredGridLayoutManager staggeredGridLayoutManager;
    private PlacaConsultaHistoricoRecyclerViewAdapter adapter;
    private AppBarLayout appBarLayout;
    public LinearLayout linearLayoutTiuloBar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private RecyclerView recyclerView;
    /**
     * Holds the activity itself, so anonymous listeners can use it when starting activities or
     * reaching the DAO.
     */
    private Context context=this;
    private Toolbar toolbar;
    private TextView textViewVazio;
    /**
     * Tags the request to the results screen, so onActivityResult knows to reload the list.
     */
    private static final int REQUEST_CODE_UPDATELIST = 7486;
    private InterstitialManagerPlaca interstitialManagerPlaca;
    private AdBannerManager adBannerManager;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the adapter's selected positions as text, which onCreate reads back into
        // multSelectSalvo under the same key.
        outState.putString("multselect", adapter.getItensSelectedToString());
        super.onSaveInstanceState(outState);
    }


    @Override
    protected void onCreate(Bundle savedInstanceStated) {
        super.onCreate(savedInstanceStated);
        setContentView(R.layout.activity_list_placa_consulta_historico);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        linearLayoutTiuloBar = findViewById(R.id.linearLayoutTiuloBar);
        collapsingToolbarLayout = findViewById(R.id.toolbar_layout);

        appBarLayout = findViewById(R.id.app_bar);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The app bar height stands in for the scroll range; 40% of it sets the threshold,
                // e.g. a 500 px bar gives 200, so an offset of -250 shows the title and -150
                // clears it.
                int totalScrollRange = appBarLayout.getHeight();
                int maxTransitionDistance = (int) (totalScrollRange * 0.40);


                if (verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle("");
                }
                if (verticalOffset < -maxTransitionDistance) {
                   collapsingToolbarLayout.setTitle("Histórico de Placas");
                }else{
                    collapsingToolbarLayout.setTitle("");
                }

                // While items are selected, the count replaces whatever title the scroll branch
                // set, and the header block is hidden so the count stands alone.
                if(adapter.getSelectedItemCount()>0){
                    collapsingToolbarLayout.setTitle("" + adapter.getSelectedItemCount());
                    linearLayoutTiuloBar.setVisibility(View.GONE);
                }else{
                    linearLayoutTiuloBar.setVisibility(View.VISIBLE);
                }
            }
        });


        placaDAO = PlacaDAO.getInstance(getApplicationContext());

        textViewVazio = findViewById(R.id.textViewPlacaVazio);

        recyclerView = findViewById(R.id.recyclerViewPlacaList);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(context));
        // Loads the full list first, because atualizaTextView reads placaList and would fail on a
        // null list.
        updateList(null);
        atualizaTextView("");

        if (savedInstanceStated != null) {
            // Only stored here; the positions are reapplied in onCreateOptionsMenu, which runs
            // after onCreate once the adapter exists.
            multSelectSalvo = savedInstanceStated.getString("multselect");
            Log.i("xxx", ".....: " + multSelectSalvo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so an interstitial shown or used on a previous visit gets reloaded
        // when the user comes back.
        carregarIntersticialOnResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Both the up arrow and the system back path end up here, so leaving the screen shows the
        // interstitial if one is loaded.
        exibirIntersticialShow();
    }

    public void carregarIntersticialOnResume(){
        // With ads on, the interstitial manager is made once and later only asked to reload when
        // it has no ad ready; the banner manager is made once. With ads off, an existing banner is
        // hidden.
        if (AdmobPlaca.showAnuncio) {
            if (interstitialManagerPlaca == null) {
                log("OnReume interstitialManager é null entao carregar... " + this.getClass().getSimpleName());
                interstitialManagerPlaca = new InterstitialManagerPlaca("admobAnuncio", this.getClass().getSimpleName(), this);
            } else if (!interstitialManagerPlaca.existAnuncioCarregado()) {
                log("AnuncioActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume: " + this.getClass().getSimpleName());
                interstitialManagerPlaca.carregarAnuncioInterstitial();
            }
            if (adBannerManager == null) {
                adBannerManager = new AdBannerManager(this, "admobAnuncio", this.getClass().getSimpleName());
            }

        } else {
            if (adBannerManager != null) {
                adBannerManager.ocultarAnuncios();
            }
        }
    }
    public void exibirIntersticialShow(){
        if (AdmobPlaca.showAnuncio) {
            // Shows the ad only when one has finished loading, so calling this before loading
            // completes does nothing.
            if (interstitialManagerPlaca != null && interstitialManagerPlaca.existAnuncioCarregado()) {
                interstitialManagerPlaca.showAnuncio();
            }
        }
    }
    public void log(String menssagem) {
        // Logging is gated on the ad debug flag, so these messages appear only in debug setups.
        if (AdmobPlaca.debug) {
            Log.i(TAG, this.getClass().getSimpleName() + ": " + menssagem);
        }
    }



    /**
     * Chooses between two empty-state messages: "Sem registro." when the table has no rows at all,
     * or a "no results" line with the filter in bold when rows exist but none match. If the list
     * has items, the view is hidden.
     */
    public void atualizaTextView(String filtro){
        boolean visible = false;
        // verificar se a tabela esta vasia
        int qt = placaDAO.getTotal();
        if(qt==0){
            textViewVazio.setText("Sem registro.");
            visible = true;
        }else{
            if(placaList.size()==0) {
                String mensagem = "Sem resultados para:<br><b> '" + filtro + "'</b>";
                // Android N added the flags argument to fromHtml; older versions only have the
                // one-argument form.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    textViewVazio.setText(Html.fromHtml(mensagem, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    textViewVazio.setText(Html.fromHtml(mensagem));
                }
                visible = true;
            }
        }
        if(visible){
            textViewVazio.setVisibility(View.VISIBLE);
        }else{
            textViewVazio.setVisibility(View.GONE);
        }
    }

    /**
     * A null filter lists every plate; any other value is passed to the DAO's filtered query. Each
     * call builds a new layout manager and a new adapter, so selection from the previous adapter
     * instance does not carry over.
     */
    public void updateList(String filter) {
        if(filter==null){
            placaList = placaDAO.list();
        }else {
            placaList = placaDAO.list(filter);
        }
        // ajuste do textViewVazio
        if(placaList.size()!=0){
            textViewVazio.setVisibility(View.GONE);
        }else{
            textViewVazio.setVisibility(View.VISIBLE);
        }
        // Covers the case where the whole table is empty, which needs the "Sem registro." text
        // rather than a filter message.
        if(placaDAO.getTotal()==0){
            atualizaTextView("");
        }
        // Recycler View
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        adapter = new PlacaConsultaHistoricoRecyclerViewAdapter(getApplicationContext(), placaList);
        adapter.setmOnItemClickListenerLinerLayout(new PlacaConsultaHistoricoRecyclerViewAdapter.OnItemClickListenerLinerLayout() {
            @Override
            public void onItemClick(View view, int position) {
                Placa placa = placaList.get(position);
                // With no selection active a tap opens the plate's results; once selection mode is
                // on, a tap only adds or removes that row from the selection.
                if (adapter.getSelectedItemCount() == 0) {
                    Intent intent = new Intent(context, PlacaResultadoListActivity.class);
                    // Reloads the plate from the DAO by id rather than passing the list entry.
                    intent.putExtra("placa", placaDAO.objetct(placa.getId()));
                    startActivityForResult(intent, REQUEST_CODE_UPDATELIST);
                    if (AdmobPlaca.showAnuncio) {
                        interstitialManagerPlaca.showAnuncio();
                    }
                } else {
                    adapter.toggleSelection(position);
                    multSelectBar();
                }
            }

            @Override
            public boolean onItemLongClicked(int position) {
                // A long press toggles selection, which is how selection mode starts; returning
                // false leaves the event unconsumed.
                adapter.toggleSelection(position);
                multSelectBar();
                return false;
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Empty means there is no saved selection to restore.
     */
    public String multSelectSalvo="";

    /**
     * Kept so multSelectBar can show and hide menu items outside onCreateOptionsMenu.
     */
    private Menu menu;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.menu_activity_list_placa_consulta_historico, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_activity_placa_seach));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.i("pesquisar", "SearchOnQueryTextSubmit: " + query);
                // Returning false lets SearchView carry on with its default submit handling after
                // the list is filtered.
                updateList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.i("pesquisar", "SearchOnQueryTextChanged: " + newText );
                // A blank or all-space query goes back to the full list; any other text filters
                // and refreshes the empty-state message with that text.
                if(newText.trim().equals("")) {
                    updateList(null);
                }else{
                    updateList(newText);
                    atualizaTextView(newText);
                }
                return false;
            }
        });
        // restaura a selecao salva em onSaveInstanceState
        if (!multSelectSalvo.equals("")) {
            // Expects positions joined by dashes, e.g. "0-3" toggles rows 0 and 3; a piece that is
            // not an integer makes parseInt throw.
            String[] posicoes = multSelectSalvo.split("-");
            for (int i = 0; i < posicoes.length; i++) {
                int pos = Integer.parseInt(posicoes[i]);
                adapter.toggleSelection(pos);
            }
            // The bar is redrawn after all toggles, so the title shows the final count once.
            multSelectBar();
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow leaves the screen only when nothing is selected; otherwise it just
                // ends selection mode.
                if(adapter.getSelectedItemCount()==0) {
                    finish();
                }else{
                    adapter.clearSelection();
                    multSelectBar();
                }
                break;
            case R.id.action_activity_excluir:
                PlacaDAO.getInstance(context).deleteAll();
                updateList(null);
                break;
            case R.id.action_activity_excluir_sel:
                // Positions are turned into plates from placaList before updateList replaces the
                // list, since after reloading the same indexes would point at other rows.
                for(Integer i:  adapter.getSelectedItems()){
                    Placa placa = placaList.get(i);
                    PlacaDAO.getInstance(context).delete(placa);
                }
                adapter.clearSelection();
                multSelectBar();
                updateList(null);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
        public void onBackPressed() {
        // Back behaves like the up arrow: the first press clears a selection, and only a press
        // with no selection leaves.
        if(adapter.getSelectedItemCount()==0) {
            super.onBackPressed();
        }else{
            adapter.clearSelection();
            multSelectBar();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if(requestCode == REQUEST_CODE_UPDATELIST) {
            // Reloads whenever the results screen returns, whatever the result code, and keeps the
            // current adapter instead of building a new one.
            placaList = placaDAO.list();
            adapter.updateList(placaList);
            adapter.notifyDataSetChanged();
        }
    }

    private void menuHideOption(int id){
        menu.findItem(id).setVisible(false);
    }
    private void menuShowOption(int id){
        menu.findItem(id).setVisible(true);
    }

    public void multSelectBar(){
        // Selection mode shows the count as the title, switches the bars to the dark colour and
        // leaves only the delete-selected action visible.
        if(adapter.getSelectedItemCount()>0) {
            this.setTitle("" + adapter.getSelectedItemCount());
            collapsingToolbarLayout.setTitle("" + adapter.getSelectedItemCount());
            // Toolbar
            toolbar.setBackgroundResource(R.color.cray_dask);
            collapsingToolbarLayout.setBackgroundResource(R.color.cray_dask);
            appBarLayout.setBackgroundResource(R.color.cray_dask);
            Window window = this.getWindow();
            // This flag lets setStatusBarColor paint the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.cray_dask));
            // Selection can be restored or toggled before the menu is inflated, so menu updates
            // are skipped until it exists.
            if(menu==null) return;
            for (int i = 0; i < menu.size(); i++) {
                if (ArrayUtils.contains(new int[]{R.id.action_activity_excluir_sel}, menu.getItem(i).getItemId())) {
                    menuShowOption(menu.getItem(i).getItemId());
                } else {
                    menuHideOption(menu.getItem(i).getItemId());
                }
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }else{
            // Back in normal mode, the purple theme returns and every action except
            // delete-selected is shown again.
            this.setTitle("Histórico de Placas");
            // Toolbar
            toolbar.setBackgroundResource(R.color.purple_500);
            collapsingToolbarLayout.setBackgroundResource(R.color.purple_500);
            appBarLayout.setBackgroundResource(R.color.purple_500);
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(this.getResources().getColor(R.color.purple_500));
            for (int i = 0; i < menu.size(); i++) {
                if (ArrayUtils.contains(new int[]{R.id.action_activity_excluir_sel}, menu.getItem(i).getItemId())) {
                    menuHideOption(menu.getItem(i).getItemId());
                } else {
                    menuShowOption(menu.getItem(i).getItemId());
                }
            }

        }
    }


    /**
     * Draws a divider from the drawable resource under each visible row, after the rows are drawn.
     */
    public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;
        public SimpleDividerItemDecoration(Context context) {
            mDivider = context.getResources().getDrawable(R.drawable.line_divider);
        }
        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            // The right edge is inset by the list's right padding plus 35 px, e.g. a 1080 px wide
            // list with no padding ends the line at 1045.
            int right = parent.getWidth() - parent.getPaddingRight() - 35;
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts below the row's bottom margin, and the line is as tall as the drawable's
                // intrinsic height.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + mDivider.getIntrinsicHeight();
                // Replaces the left padding read above with a dimension resource, so every divider
                // starts at the same inset.
                left = (int) getResources().getDimension(R.dimen.recyview_left);
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }


}
