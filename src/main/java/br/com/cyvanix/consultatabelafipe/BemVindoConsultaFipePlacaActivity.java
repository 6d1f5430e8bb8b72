/*
 * Runs a paged welcome tour for the plate lookup and hands off to the plate menu at the end.
 * onCreate builds eight fragments and a matching row of indicator radio buttons, then wires the
 * pager, the advance button and the back arrow, which all share indexPageView as the current page.
 * The fragments call back with "ESCOLHER_TEMA" to open a bottom-sheet theme list, and
 * SpinnerListDialogSheets applies the chosen night mode and saves it to default SharedPreferences.
 * Finishing the last page saves a flag, starts AppMenuFipePlacaActivity, shows an interstitial and
 * closes this screen.
 */
package br.com.cyvanix.consultatabelafipe;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.fragments.BemVindoQuebraConsultaPlacaFragment;
import br.com.cyvanix.consultatabelafipe.preferences.PreferenceBemVindoQuebraConsultaPlaca;
import br.com.cyvanix.consultatabelafipe.utils.UtilsListBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class BemVindoConsultaFipePlacaActivity extends AppCompatActivity implements BemVindoQuebraConsultaPlacaFragment.OnFragmentInteractionListener, UtilsListBottomSheetDialog.Listener{

    private ViewPager pager;
    private MyPageAdapter pageAdapter;
    private List<Fragment> galeriaFragments;
    /**
     * Same fragment instances as galeriaFragments; MyPageAdapter.instantiateItem replaces entries
     * with the instances the pager actually attaches.
     */
    private List<BemVindoQuebraConsultaPlacaFragment> bemVindoQuebraConsultaPlacaFragmentList;

    private Button buttonPular;

    private RadioGroup radioGroup;
    private ImageView imageViewVoltar;

    private InterstitialManagerPlaca interstitialManagerPlaca;
    /**
     * Request code passed to the theme bottom sheet and checked in SpinnerListDialogSheets, so
     * results from other lists are ignored.
     */
    private final int REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_TEMA = 5004;
    private Context context = this;
    /**
     * Index of the page on screen; changed by onPageSelected and by the two navigation buttons,
     * and compared to the last index to decide whether the button finishes the tour.
     */
    private int indexPageView = 0;
    /**
     * Label of the last chosen theme, passed back to the bottom sheet as its preselected item;
     * empty until the first choice or the first opening.
     */
    String itemSel = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bem_vindo_quebra_consulta_placa);

        interstitialManagerPlaca = new InterstitialManagerPlaca("TAG",getClass().getSimpleName(), this);

        // Must run before the adapter is built, since it fills galeriaFragments and creates the
        // radio indicators that onPageSelected checks.
        getClipesFragments();

        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), galeriaFragments);
        pager = findViewById(R.id.gallery_item);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

                // Works because each indicator's view id was set to its page index.
                radioGroup.check(i);

                indexPageView = i;

                if(i == 6){
                    buttonPular.setText(getString(R.string.bemvindoquebraconsultaplaca_btn_start));
                }

                // With eight pages the last index is 7, so only page 7 shows the start label and
                // teal tint; every other page goes back to the next label and white tint.
                if (i == galeriaFragments.size() - 1) {
                    buttonPular.setText(getString(R.string.bemvindoquebraconsultaplaca_btn_start));
                    buttonPular.setBackgroundTintList(getResources().getColorStateList(R.color.teal_200));
                    buttonPular.setTextColor(getResources().getColor(R.color.black));
                } else{
                    buttonPular.setText(getString(R.string.bemvindoquebraconsultaplaca_btn_next));
                    buttonPular.setBackgroundTintList(getResources().getColorStateList(R.color.white));
                }

                // The back arrow is hidden on the first page so indexPageView cannot be moved
                // below zero from there.
                if(i == 0){
                    imageViewVoltar.setVisibility(View.GONE);
                }else{
                    imageViewVoltar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
        pager.setAdapter(pageAdapter);

        buttonPular = findViewById(R.id.buttonPular);
        buttonPular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On the last page (index 7 of 8) the press ends the tour instead of advancing.
                if(indexPageView == galeriaFragments.size() - 1){

                    PreferenceBemVindoQuebraConsultaPlaca preferenceBemVindoQuebraConsultaPlaca = new PreferenceBemVindoQuebraConsultaPlaca(context);
                    // Stores that the welcome screen has been shown; save() is called after
                    // setting the value.
                    preferenceBemVindoQuebraConsultaPlaca.setShowTelaBemVindoQuebraConsultaPlaca(true);
                    preferenceBemVindoQuebraConsultaPlaca.save();

                    Intent intent = new Intent(context, AppMenuFipePlacaActivity.class);
                    startActivity(intent);

                    if(interstitialManagerPlaca != null){
                        interstitialManagerPlaca.showAnuncio();
                    }

                    // Closes the welcome screen so Back from the menu does not return to it.
                    BemVindoConsultaFipePlacaActivity.this.finish();

                }else {

                    // Advancing moves the pager, and the resulting onPageSelected call writes the
                    // same index back and updates the button.
                    indexPageView = indexPageView + 1;
                    pager.setCurrentItem(indexPageView);

                }

            }
        });

        imageViewVoltar = findViewById(R.id.imageViewVoltar);
        imageViewVoltar.setVisibility(View.GONE);

        setBackgroundMaterialDesignCircle(imageViewVoltar, context);

        imageViewVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                indexPageView = indexPageView - 1;

                pager.setCurrentItem(indexPageView);
            }
        });

    }

    /**
     * Resets galeriaFragments (removeAll on itself empties it) or creates it, then adds eight new
     * fragments, each with a string tag and its own layout, in page order, and finally rebuilds
     * the indicators to match.
     */
    private void getClipesFragments(){

        if(galeriaFragments != null){
            galeriaFragments.removeAll(galeriaFragments);
        }else{
            galeriaFragments = new ArrayList<>();
        }

        bemVindoQuebraConsultaPlacaFragmentList = new ArrayList<>();
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("1", R.layout.fragment_bem_vindo_quebra_consulta_placa_1));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("2", R.layout.fragment_bem_vindo_quebra_consulta_placa_2));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("3", R.layout.fragment_bem_vindo_quebra_consulta_placa_3));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("4", R.layout.fragment_bem_vindo_quebra_consulta_placa_4));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("5", R.layout.fragment_bem_vindo_quebra_consulta_placa_5));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("6", R.layout.fragment_bem_vindo_quebra_consulta_placa_6));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("7", R.layout.fragment_bem_vindo_quebra_consulta_placa_7));
        bemVindoQuebraConsultaPlacaFragmentList.add(BemVindoQuebraConsultaPlacaFragment.newInstance("8", R.layout.fragment_bem_vindo_quebra_consulta_placa_8));

        for (BemVindoQuebraConsultaPlacaFragment bemVindoQuebraConsultaPlacaFragment : bemVindoQuebraConsultaPlacaFragmentList) {
            galeriaFragments.add(bemVindoQuebraConsultaPlacaFragment);
        }

        createInicadorPageViewByRadioGroup();
    }

    /**
     * Builds one borderless 15dp radio button per page. Clicking one moves the pager to the page
     * whose index equals the button id.
     */
    private void createInicadorPageViewByRadioGroup() {

        // size of each indicator button, 15dp
        int buttonSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        radioGroup = findViewById(R.id.radiogroup);
        // Clearing first keeps the indicators one-to-one with pages if the list is rebuilt.
        radioGroup.removeAllViews();

        // one indicator button per page, its id is the page index
        for (int i = 0; i < (bemVindoQuebraConsultaPlacaFragmentList.size()); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(buttonSize, buttonSize);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setBackgroundResource(R.drawable.custon_radio_buttom_indicador);
            radioButton.setButtonDrawable(android.R.color.transparent);
            if (i == 0) {
                radioButton.setChecked(true);
            }
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(v.getId());
                }
            });
            radioGroup.addView(radioButton);
        }

    }

    @Override
    public void onFragmentInteractionBemVindoQuebraConsultaPlaca(String string) {

        // Only the theme request is handled; any other string from a fragment is ignored.
        if(string.equals("ESCOLHER_TEMA")){

            String[] temasClaroEscuroOuSistemaList = getResources().getStringArray(R.array.tema_arrays);

            // On the first opening no theme has been chosen yet, so the first array entry (the
            // system option) is preselected.
            if (itemSel.isEmpty() && temasClaroEscuroOuSistemaList.length > 0) {
                itemSel = temasClaroEscuroOuSistemaList[0];
            }

            UtilsListBottomSheetDialog dialogSheets = UtilsListBottomSheetDialog
                    .newInstance(REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_TEMA,
                            itemSel,
                            "Escolha um tema",
                            true,
                            true,
                            R.array.tema_arrays,
                            R.array.tema_icon_array
                    );

            dialogSheets.show(getSupportFragmentManager(), "");

        }

    }

    @Override
    public void SpinnerListDialogSheets(String selectedSpinnerItem, int REQ_CODE) {

        if (REQ_CODE == REQ_UTILS_LIST_BOTTOM_SHEET_DIALOG_TEMA) {

            Toast.makeText(context, "Tema " + selectedSpinnerItem,
                    Toast.LENGTH_SHORT).show();

            itemSel = selectedSpinnerItem;

            //Obter a array de Strings Temas

            String[] temasClaroEscuroOuSistemaList = getResources().getStringArray(R.array.tema_arrays);

            // The mapping below depends on exactly three entries in order: system, light, dark.
            // Any other count aborts without changing the mode.
            if ((temasClaroEscuroOuSistemaList.length != 3)) {
                Toast.makeText(context, "Não foi possível carregar a lista dos temas..", Toast.LENGTH_SHORT).show();
                return;
            }

            //Obter os itens da lista de Strings Temas

            String opcaoSistema = temasClaroEscuroOuSistemaList[0];
            String opcaoClaro = temasClaroEscuroOuSistemaList[1];
            String opcaoEscuro = temasClaroEscuroOuSistemaList[2];

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // Each match sets the AppCompat night mode and stores a matching value under
            // "modo_obter_do_sistema". A label matching none of the three still commits, but
            // changes nothing.
            if (selectedSpinnerItem.equals(opcaoSistema)) {

                AppCompatDelegate
                        .setDefaultNightMode(
                                AppCompatDelegate
                                        .MODE_NIGHT_FOLLOW_SYSTEM
                        );

                editor.putString("modo_obter_do_sistema", "modo_obter_do_sistema");

            }else if (selectedSpinnerItem.equals(opcaoClaro)) {

                AppCompatDelegate
                        .setDefaultNightMode(
                                AppCompatDelegate
                                        .MODE_NIGHT_NO
                        );

                editor.putString("modo_obter_do_sistema", "modo_claro");

            }else if (selectedSpinnerItem.equals(opcaoEscuro)) {

                AppCompatDelegate
                        .setDefaultNightMode(
                                AppCompatDelegate
                                        .MODE_NIGHT_YES
                        );

                editor.putString("modo_obter_do_sistema", "modo_escuro");

            }

            // commit writes synchronously, so the saved mode is on disk when this returns.
            editor.commit();

        }

    }

    /**
     * Reads selectableItemBackgroundBorderless from the context's theme and sets it as the view's
     * background, giving the borderless circular ripple; recycle returns the TypedArray once the
     * id has been read.
     */
    public static void setBackgroundMaterialDesignCircle(View view, Context context) {
        TypedArray outValue = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.selectableItemBackgroundBorderless});
        int backgroundResource = outValue.getResourceId(0, 0);
        view.setBackgroundResource(backgroundResource);
        outValue.recycle();
    }

    /**
     * Serves the prepared fragment list to the pager by position; getCount follows the list size.
     */
    class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private FragmentManager fm;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);

            this.fm = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int i) {
            return this.fragments.get(i);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Only swaps the list reference; the pager sees the new pages only after
         * notifyDataSetChanged is called on this adapter.
         */
        public void setUpdateList(List<Fragment> fragments){
            this.fragments = fragments;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The returned fragment can be one the FragmentManager already holds for this
            // position, for example after recreation, rather than the one in the list, so the list
            // entry is replaced with it. A failed cast is swallowed and the object is still
            // returned.
            Object ret = super.instantiateItem(container, position);
            try {

                BemVindoQuebraConsultaPlacaFragment bemVindoQuebraConsultaPlacaFragment = (BemVindoQuebraConsultaPlacaFragment) ret;
                bemVindoQuebraConsultaPlacaFragmentList.set(position, bemVindoQuebraConsultaPlacaFragment);

            }catch (Exception ex){
            }

            return ret;

        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every page count as changed, so notifyDataSetChanged rebuilds
            // all pages rather than keeping existing ones.
            return POSITION_NONE;
        }

    }

}
