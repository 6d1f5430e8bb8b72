/*
 * Shows the user's query history in three swipeable tabs and manages interstitial and banner ads
 * around them. The tabs are motorcycles, cars and trucks, and each page is a history fragment set
 * up by a category key. onCreate sets the toolbar with an up button, reads the "ABA_SEL" intent
 * extra and calls starTab. starTab builds the template fragments, the pager adapter, an
 * icon-opacity callback and the tab mediator, then opens the requested page. onResume prepares ads
 * when AdmobPlaca.showAnuncio is set, and finish and fragment callbacks show a loaded
 * interstitial.
 */
package br.com.cyvanix.consultatabelafipe.activity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.admob.AdBannerManager;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.admob.InterstitialManagerPlaca;
import br.com.cyvanix.consultatabelafipe.fragments.FipeHistoricoFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class FipeTabelaTabHistoricosActivity extends AppCompatActivity
    implements FipeHistoricoFragment.OnFragmentInteractionListener {

  private FipeHistoricoFragment fipeHistoricoMotoFragment;
  private FipeHistoricoFragment fipeHistoricoCarroFragment;
  private FipeHistoricoFragment fipeHistoricoCaminhoesragment;
  private ViewPager2 viewPager2;
  private Context context = this;
  /**
   * Template fragments whose arguments the adapter copies. List order fixes the tab positions (0
   * motos, 1 carros, 2 caminhoes), which the page callback and the mediator also assume.
   */
  private List<Fragment> tabsFragments;
  private TabLayout tabLayout;

  public AppBarLayout appBarLayout;
  public Toolbar toolbar;
  private static final String TAG = "FipeConsultaResultado";
  private AdBannerManager adBannerManager;
  private InterstitialManagerPlaca interstitialManagerPlaca;
  /**
   * The default "carros" is replaced in onCreate by the intent extra, which starTab maps to a page
   * index.
   */
  public String abaSel = "carros";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fipe_tab_historicos);
    appBarLayout = findViewById(R.id.toolbar_layout);
    toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle("Histórico de Consulta");

    // The extra values "motos", "carros" and "caminhoes" select pages 0, 1 and 2, and any other
    // string falls back to page 1.
    abaSel = getIntent().getStringExtra("ABA_SEL");
    starTab();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so a manager created earlier can load a new interstitial after the
    // previous one was shown or never arrived.
    carregarIntersticialOnResume();
  }

  @Override
  public void finish() {
    super.finish();
    // The interstitial is requested after super.finish, so it appears while this screen is
    // closing.
    exibirIntersticialShow();
  }

  public void carregarIntersticialOnResume() {
    // CARREGAR ANUNCIO INTERSTICIAL
    if (AdmobPlaca.showAnuncio) {
      if (interstitialManagerPlaca == null) {
        log(
            "OnReume interstitialManager é null entao carregar... " + this.getClass().getSimpleName());
        interstitialManagerPlaca =
            new InterstitialManagerPlaca("admobAnuncio", this.getClass().getSimpleName(), this);
      } else {
        if (!interstitialManagerPlaca.existAnuncioCarregado()) {
          log(
              "AnuncioActivity: VERIFICAR CARREGAMENTO ANUNCIOS NO onResume: "
                  + this.getClass().getSimpleName());
          interstitialManagerPlaca.carregarAnuncioInterstitial();
        }
      }

      // ANUNCIO BANNER
      if (adBannerManager == null) {
        adBannerManager =
            new AdBannerManager(this, "admobAnuncio", this.getClass().getSimpleName());
      }
    } else {
      // With ads switched off, an existing banner is hidden rather than released, and the
      // interstitial manager is left untouched.
      if (adBannerManager != null) {
        adBannerManager.ocultarAnuncios();
      }
    }
  }

  public void exibirIntersticialShow() {
    // EXIBIR ANUNCIO INTERSTICIAL ON FINISH SE O MESMO ESTIVER CARREGADO
    if (AdmobPlaca.showAnuncio && interstitialManagerPlaca != null) {
      if (interstitialManagerPlaca.existAnuncioCarregado()) {
        interstitialManagerPlaca.showAnuncio();
      }
    }
  }

  public void log(String mensaget) {
    // Logs only when AdmobPlaca.debug is set, prefixing the runtime class name.
    if (AdmobPlaca.debug) Log.i(TAG, this.getClass().getSimpleName() + ": " + mensaget);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      // The up arrow goes through the overridden finish, so it also triggers the interstitial. The
      // result of super is still returned.
      this.finish();
    }
    return super.onOptionsItemSelected(item);
  }

  public void starTab() {

    tabsFragments = new ArrayList<>();

    fipeHistoricoMotoFragment = FipeHistoricoFragment.newInstance("Moto", "motos");
    fipeHistoricoCarroFragment = FipeHistoricoFragment.newInstance("Carros", "carros");
    fipeHistoricoCaminhoesragment = FipeHistoricoFragment.newInstance("Caminhoes", "caminhoes");

    tabsFragments.add(fipeHistoricoMotoFragment);
    tabsFragments.add(fipeHistoricoCarroFragment);
    tabsFragments.add(fipeHistoricoCaminhoesragment);

    viewPager2 = findViewById(R.id.view_pager2);

    // The adapter builds pages on demand from tabsFragments through createFragment.
    viewPager2.setAdapter(new ScreenSlidePagerAdapter(this));
    viewPager2.registerOnPageChangeCallback(
        new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            super.onPageSelected(position);
            Log.i("JACY123", "postion: " + position);
            // The selected tab's icon gets full opacity (255) and the other two get 150. For
            // example, position 2 leaves tabs 0 and 1 at 150 and tab 2 at 255. Positions outside 0
            // to 2 change nothing.
            switch (position) {
              case 0:
                tabLayout.getTabAt(0).getIcon().setAlpha(255); // define a opacidade do primeiro icon
                tabLayout
                    .getTabAt(1)
                    .getIcon()
                    .setAlpha(150); // define a opacidade do segundo icon
                tabLayout.getTabAt(2).getIcon().setAlpha(150);

                break;
              case 1:
                tabLayout.getTabAt(0).getIcon().setAlpha(150); // define a opacidade do primeiro icon
                tabLayout
                    .getTabAt(1)
                    .getIcon()
                    .setAlpha(255); // define a opacidade do segundo icon
                tabLayout.getTabAt(2).getIcon().setAlpha(150);

                break;
              case 2:
                tabLayout.getTabAt(0).getIcon().setAlpha(150); // define a opacidade do primeiro icon
                tabLayout
                    .getTabAt(1)
                    .getIcon()
                    .setAlpha(150); // define a opacidade do segundo icon
                tabLayout.getTabAt(2).getIcon().setAlpha(255);
                break;
            }
          }
        });

    tabLayout = findViewById(R.id.tabs);
    // GRAVITY_FILL spreads the three tabs over the full width.
    tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

    // Each tab gets its category icon tinted white with SRC_IN, so only the icon's shape shows.
    // Its text is cleared, leaving icon-only tabs whose dimming comes from the page callback.
    new TabLayoutMediator(
            tabLayout,
            viewPager2,
            new TabLayoutMediator.TabConfigurationStrategy() {
              @Override
              public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                if (position == 0) {
                  tab.setIcon(R.drawable.ic_two_wheeler_400_40px);
                  tab.getIcon()
                      .setColorFilter(
                          ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
                } else if (position == 1) {
                  tab.setIcon(R.drawable.ic_car_sports_grey600_36dp);
                  tab.getIcon()
                      .setColorFilter(
                          ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
                } else if (position == 2) {
                  tab.setIcon(R.drawable.ic_truck_flatbed_grey600_36dp);
                  // While configuring the last tab, the first tab's icon is also set fully opaque.
                  tabLayout.getTabAt(0).getIcon().setAlpha(255);
                  tab.getIcon()
                      .setColorFilter(
                          ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
                }
                tab.setText("");
              }
            })
        .attach();

    // Starts at page 1 so an unmatched key opens cars. For example, "caminhoes" gives 2.
    int abaSelItem = 1;
    if (abaSel.equals("motos")) {
      abaSelItem = 0;
    } else if (abaSel.equals("caminhoes")) {
      abaSelItem = 2;
    } else if (abaSel.equals("carros")) {
      abaSelItem = 1;
    }

    // Passing false jumps straight to the page without a smooth-scroll animation.
    viewPager2.setCurrentItem(abaSelItem, false);
  }

  // EVENTO INTERNO DO FRAGMENT
  @Override
  public void onFragmentInteractionFipeHistoricoFragment(String metodo) {
    // Only "show_anuncio" is acted on, and any other value is ignored. The interstitial is shown
    // only while ads are enabled.
    if (metodo.equals("show_anuncio")) {
      if (AdmobPlaca.showAnuncio) {
        interstitialManagerPlaca.showAnuncio();
      }
    }
  }

  /**
   * Builds a new fragment each time the pager asks, with the arguments of the one listed in
   * tabsFragments, so the page count always equals the list size.
   */
  private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
    public ScreenSlidePagerAdapter(FragmentActivity fa) {
      super(fa);
    }

    public ScreenSlidePagerAdapter(Fragment fa) {
      super(fa);
    }

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
      super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
      // A new fragment is built per request, and its arguments are a separate Bundle copied from
      // the template's, so the two fragments do not share one Bundle instance.
      Fragment fragment = new FipeHistoricoFragment();
      fragment.setArguments(new Bundle(tabsFragments.get(position).getArguments()));
      return fragment;
    }

    @Override
    public int getItemCount() {
      // Page count follows the list, so adding a category means adding a template here and
      // matching icon and alpha cases above.
      return tabsFragments.size();
    }
  }
}
