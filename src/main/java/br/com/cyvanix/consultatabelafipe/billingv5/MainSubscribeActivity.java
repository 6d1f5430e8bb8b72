/*
 * Subscription screen that checks whether the user already subscribes, and otherwise lists three
 * plans and sells the chosen one. onCreate binds the views, starts the billing connection and
 * shows the subscribe panel. After the connection succeeds, an existing subscription is
 * acknowledged or displayed, saved as premium in preferences, and ads are turned off. Without a
 * subscription the preferences are cleared and the plans are queried into selectable rows. A row
 * click sets escolhido (row index) and escolhidoOficial (product index), and the subscribe button
 * buys the product at escolhidoOficial. With the validar_assinatura extra the screen stays hidden
 * and finishes once some outcomes are known.
 */
package br.com.cyvanix.consultatabelafipe.billingv5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import br.com.cyvanix.consultatabelafipe.R;
import br.com.cyvanix.consultatabelafipe.admob.AdmobPlaca;
import br.com.cyvanix.consultatabelafipe.billingv5.utils.BillingClienteSetup;
import br.com.cyvanix.consultatabelafipe.preferences.AssinaturaPreference;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainSubscribeActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Shared by the connection setup, the plan query, purchase launch and acknowledgement. It is
     * only usable after startConnection reports OK.
     */
    BillingClient billingClient;
    /**
     * Built at the start of setupBillingCliente, before the connection starts. It therefore
     * already exists when handleItemAlreadyPuchase passes it to acknowledgePurchase.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;
    Button btnAgoraNao,btnSubscribe;
    LinearLayout linearLayoutButtonSeInscrever;
    TextView textViewPremium,textViewLinkCancelarAssinatura;
    LinearLayout linearActionAssinar,linearActionPremium;
    Context context = this;
    /**
     * Picks which panel linearLayoutAssintar shows. It is set true by a found subscription, an
     * acknowledged one, or a purchase update, and false when none is found.
     */
    boolean flAssinantante = false;

    /**
     * True when the intent carries validar_assinatura. The screen content is then hidden and the
     * activity finishes in the no-subscription, setup-failure and acknowledged-subscription paths.
     */
    public boolean validarAssinatura = false;
    /**
     * Holds only the products whose IDs loadProductToReclerView recognises, in query order. The
     * subscribe button indexes it with escolhidoOficial.
     */
    List<ProductDetails> productDetailsList = new ArrayList<>();
    /**
     * Index of the highlighted child row inside linearLayoutPlanos. Starting at 1 highlights the
     * second row before any click.
     */
    int escolhido = 1;
    /**
     * Index of the product to buy. It starts at 1, is replaced by the trimestral product's
     * position when plans load, and by a tag match on each row click.
     */
    int escolhidoOficial = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_subscribe);
        // Defaults to false, so a normal launch shows the full screen.
        this.validarAssinatura = getIntent().getBooleanExtra("validar_assinatura", false);
        if(validarAssinatura){
            ((LinearLayout) findViewById(R.id.linearLayoutShowTela)).setVisibility(View.GONE);
        }
        // init must run first because it binds the views that linearLayoutAssintar changes.
        // setupBillingCliente only starts an asynchronous connection, so the panel shown next uses
        // flAssinantante's initial false value until the callbacks redraw it.
        init();
        setupBillingCliente();
        linearLayoutAssintar();


        //botao voltar
        ImageView imageViewVoltar = (ImageView) findViewById(R.id.imageViewVoltar);

        imageViewVoltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows either the subscribe panel and button, or the premium panel. It touches views, which
     * is why the billing callbacks post it with runOnUiThread.
     */
    private void linearLayoutAssintar() {
        if (flAssinantante) {
            linearActionAssinar.setVisibility(View.GONE);
            linearActionPremium.setVisibility(View.VISIBLE);
            linearLayoutButtonSeInscrever.setVisibility(View.GONE);
        } else {
            linearActionAssinar.setVisibility(View.VISIBLE);
            linearActionPremium.setVisibility(View.GONE);
            linearLayoutButtonSeInscrever.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the status text, the panels, the cancel link and both buttons, and attaches their
     * click handlers. The subscribe handler depends on productDetailsList, which stays empty until
     * carregarPlanos succeeds.
     */
    private void init() {
        textViewPremium = findViewById(R.id.textViewPremium);
        linearActionAssinar = findViewById(R.id.linearActionAssinar);
        linearActionPremium = findViewById(R.id.linearActionPremium);
        linearLayoutButtonSeInscrever = findViewById(R.id.linearLayoutButtonSeInscrever);

        textViewLinkCancelarAssinatura = (TextView) findViewById(R.id.textViewLinkCancelarAssinatura);


        String linkCancelarStr = getString(R.string.subscription_link_para_cancelar);

        // The flag-taking Html.fromHtml exists only from API 24. Older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            textViewLinkCancelarAssinatura.setText(Html.fromHtml(linkCancelarStr,Html.FROM_HTML_MODE_COMPACT));
        } else {
            textViewLinkCancelarAssinatura.setText(Html.fromHtml(linkCancelarStr));
        }

        textViewLinkCancelarAssinatura.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cancellation URL from the string resources in whatever app handles
                // ACTION_VIEW.
                String url = getString(R.string.subscription_url_cancelar);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });


        //click no botao agora nao
        btnAgoraNao = findViewById(R.id.btnAgoraNao);
        btnAgoraNao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        //click assinar
        btnSubscribe  =  findViewById(R.id.btnSubscribe);

        btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until plans have loaded there is nothing to buy, so the click does nothing.
                if(productDetailsList.size() == 0){
                    return;
                }

                // Guards the index. For example, if only two plans came back and escolhidoOficial
                // is 2, the click is ignored.
                if (!(escolhidoOficial >= 0 && escolhidoOficial < productDetailsList.size())) {
                    return;
                }

                ProductDetails productDetails = productDetailsList.get(escolhidoOficial);

                // Uses the first offer's token, so the chosen product must have at least one
                // subscription offer.
                String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();

                ImmutableList productList = ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(offerToken)
                                .build()
                );

                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productList)
                        .build();

                // The code only reports whether the purchase screen opened. A completed purchase
                // is delivered to onPurchasesUpdated.
                BillingResult billingResult = billingClient.launchBillingFlow(MainSubscribeActivity.this, billingFlowParams);

                billingResult.getResponseCode();


                int responseCode = billingResult.getResponseCode();


                Log.i("PLACA321", "retorno da compra: " + responseCode);

                // Some codes get a toast. OK and other codes are only logged.
                switch (responseCode) {
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        Toast.makeText(MainSubscribeActivity.this, "BILLING_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        Toast.makeText(MainSubscribeActivity.this, "DEVELOPER_ERROR", Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        Toast.makeText(MainSubscribeActivity.this, "FEATURE_NOT_SUPPORTED", Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        Toast.makeText(MainSubscribeActivity.this, "ITEM_ALREADY_OWNED", Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        Toast.makeText(MainSubscribeActivity.this, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                        break;
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        Toast.makeText(MainSubscribeActivity.this, "SERVICE_DISCONNECTED", Toast.LENGTH_SHORT).show();
                        break;
                }


            }



        });

    }

    private void setupBillingCliente() {
        acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() { //ESSE OBJETO É CHAMADO DEPOOOIS
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
                Log.i("PLACA321",  "ENTROU EM onAcknowledgePurchaseResponse");
                // A successful acknowledgement marks the user premium in preferences with a fixed
                // marker string. A failure shows the response code in the premium text.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    textViewPremium.setText("PREMIUM 1");
                    textViewPremium.setVisibility(View.VISIBLE);
                    setPreferenceUserPremiumOrNao(true, "ASSINTADO");
                }
                else{
                    textViewPremium.setText("usuario é: "+ billingResult.getResponseCode());
                    Toast.makeText(context,"1.2",Toast.LENGTH_SHORT).show();
                }
            }
        };



        // The activity implements PurchasesUpdatedListener and is passed here along with itself as
        // context.
        billingClient = BillingClienteSetup.getInstance(this, this);

        billingClient.startConnection(new BillingClientStateListener() {


            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {

                // Purchases are queried only after a successful setup. Any other code is logged
                // and, in validation mode, closes the screen.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    //The BillingClient is ready. You can query purchases here.
                    billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build(),
                        new PurchasesResponseListener() {
                            @Override
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {



                                //verificamos se a compra foi efetuada
                                if(list != null && list.size()> 0){
                                    Log.i("PLACA321", "RETORNO: "+ list.toString());
                                    Log.i("PLACA321", "RETORNO: "+ billingResult.toString());


                                    // getPurchaseTime is milliseconds since the epoch. The
                                    // formatted date is used only for logging.
                                    Date data1 = new Date(list.get(0).getPurchaseTime());
                                    String formatDate = DateFormat.format("dd/MM/yyyy HH:mm:ss", data1).toString();

                                    Log.i("PLACA321", "DATA1: "+ data1.toString());
                                    Log.i("PLACA321", "DATA2: "+ formatDate);
                                    Log.i("PLACA321", "DATA3: "+ formatDate);
                                    handleItemAlreadyPuchase(list.get(0));
                                    setPreferenceUserPremiumOrNao(true, list.get(0).getSignature());
                                    AdmobPlaca.showAnuncio = false;
                                    flAssinantante = true;

                                    Log.i("PLACA321", "0-flAssinantante: "+ flAssinantante);
                                    // The panel switch is posted to the main thread because this
                                    // billing callback may run elsewhere.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            linearLayoutAssintar();
                                        }
                                    });
                                } else {
                                    Log.i("PLACA321", "RETORNO ELSE : "+ list.toString());
                                    // No subscription found, so the premium flag is cleared with
                                    // an empty value.
                                    setPreferenceUserPremiumOrNao(false,"");

                                    // finish() only schedules closing, so the lines below still
                                    // run, including the plan query.
                                    if(validarAssinatura){
                                        finish();
                                    }


                                    flAssinantante = false;
                                    AdmobPlaca.showAnuncio = true;
                                    linearLayoutAssintar();
                                    // Loads the three plans only in the no-subscription path.
                                    // Existing subscribers never get a plan list.
                                    carregarPlanos();



                                }
                            }
                        });
                } else {
                    Log.i("PLACA321", "Precisa configurar uma conta do google que tenha permissao para compra de teste: " + billingResult.getResponseCode());
                    if (validarAssinatura) {
                        finish();
                    }
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
                Log.i("PLACA321", "You are disconnect from Billing Service ");
            }
        });

    }

    /**
     * Asks for the details of three subscription products by ID. On success the results are handed
     * to loadProductToReclerView on the main thread. If the client is not ready, a toast is shown
     * instead.
     */
    public void carregarPlanos(){
        //SE ESTIVER CONECTADO
        if (billingClient.isReady()) {

            //vou carregar as 3 variação de cada plano mensal trimestral e anual
            QueryProductDetailsParams queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("placa_fipe_mensal")
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build(),
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("placa_fipe_trimestral")
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build(),
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId("placa_fipe_anual")
                                                    .setProductType(BillingClient.ProductType.SUBS)
                                                    .build()
                                    )
                            )
                            .build();

            billingClient.queryProductDetailsAsync(queryProductDetailsParams, new ProductDetailsResponseListener() {
                @Override
                public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
                    // Only an OK response fills the plan rows. SERVICE_UNAVAILABLE and other codes
                    // are only logged, which leaves productDetailsList empty so the subscribe
                    // button does nothing.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        Log.i("placa321", "Carregou com sucesso");
                        Log.i("placa321", "dados: "+ list.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadProductToReclerView(list);

                            }
                        });

                    } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                        Log.i("placa321", "Verifique a sua internent e tente novamente.");
                    } else{
                        Log.i("placa321", "Erro code: "+ billingResult.getResponseCode());
                    }
                }
            });
        } else {
            // The toast is posted to the main thread because carregarPlanos is called from a
            // billing callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context,"Sem permissão para conectar com Play Store.",Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Works in two passes. First it styles every child row of linearLayoutPlanos and attaches a
     * click handler to each. Then it rebuilds productDetailsList, writes prices, and tags each row
     * with its product ID. The handlers read those tags, which exist by the time a user can click.
     */
    private void loadProductToReclerView(List<ProductDetails> list) {

        LinearLayout linearLayoutPlanos = findViewById(R.id.linearLayoutPlanos);
        int total_filho = linearLayoutPlanos.getChildCount();

        // Every child is cast to LinearLayout. Only the child at index escolhido gets the selected
        // border.
        for(int i = 0; i < total_filho; i++){
            LinearLayout linearLayoutPlanoMensal = (LinearLayout) linearLayoutPlanos.getChildAt(i);
            linearLayoutPlanoMensal.setBackgroundResource(R.drawable.border_arrendondadas_planos);

            if(i == escolhido){
                linearLayoutPlanoMensal.setBackgroundResource(R.drawable.border_arrendondadas_sel_assinatura);
            }

            // The anonymous listener needs an effectively final copy of the loop index.
            int finalI = i;
            linearLayoutPlanoMensal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                //desativa todos as linear layout
                    for (int y = 0; y < total_filho; y++) {
                        LinearLayout l = (LinearLayout) linearLayoutPlanos.getChildAt(y);
                        l.setBackgroundResource(R.drawable.border_arrendondadas_planos);
                    }

                    // escolhido records the row position, while escolhidoOficial is found by
                    // matching the row's tag to a product ID.
                    escolhido = finalI;
                    linearLayoutPlanoMensal.setBackgroundResource(R.drawable.border_arrendondadas_sel_assinatura);

                    String tag = (String) linearLayoutPlanoMensal.getTag();


                    // t counts positions in list, not in productDetailsList. They agree only when
                    // every entry of list is one of the three handled IDs. For example, with list
                    // [mensal, trimestral, anual], tapping the anual row sets escolhidoOficial to
                    // 2. A row whose tag matches nothing leaves it unchanged.
                    int t = 0;
                    for (ProductDetails proodutDetails : list) {
                        if(proodutDetails.getProductId().equals(tag)){
                            escolhidoOficial = t;

                        }
                        t = t + 1;

                    }




                }
            });

        }



        // Replaces any previous list, so reloading plans does not duplicate products.
        productDetailsList = new ArrayList<>();
        productDetailsList.removeAll(productDetailsList);
        int indice = 0;

        for (ProductDetails productDetails : list) {

            Log.i("placa54321", ""+productDetails.getProductId());
            // Each recognised product gets its price from the first pricing phase of its first
            // offer. Its ID is set as the tag on both the label and the row, and the product is
            // appended.
            if(productDetails.getProductId().equals("placa_fipe_mensal")){

                TextView tv = (TextView) findViewById(R.id.textViewLabelMensalValor);
                tv.setText(""+productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                tv.setTag("placa_fipe_mensal");

                LinearLayout l = (LinearLayout) findViewById(R.id.linearLayoutPlanoMensal);
                l.setTag("placa_fipe_mensal");

                productDetailsList.add(productDetails);

            }else if(productDetails.getProductId().equals("placa_fipe_trimestral")){
                // Makes the trimestral plan the default purchase. indice counts every entry of
                // list, so with [mensal, trimestral, anual] this sets 1.
                escolhidoOficial = indice; //SETA O DEFAULT DO OFICIO
                TextView tv = (TextView) findViewById(R.id.textViewLabelTrimestralValor);
                tv.setText(""+productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                tv.setTag("placa_fipe_trimestral");

                LinearLayout l = (LinearLayout) findViewById(R.id.linearLayoutPlanoTrimestral);
                l.setTag("placa_fipe_trimestral");
                productDetailsList.add(productDetails);

            }else if(productDetails.getProductId().equals("placa_fipe_anual")){

                TextView tv = (TextView) findViewById(R.id.textViewLabelAnualValor);
                tv.setText(""+productDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                tv.setTag("placa_fipe_anual");

                LinearLayout l = (LinearLayout) findViewById(R.id.linearLayoutPlanoAnual);
                l.setTag("placa_fipe_anual");



                productDetailsList.add(productDetails);
            }

            // Advances for every entry, recognised or not.
            indice = indice + 1;

        }
    }

    /**
     * Acts only on purchases in the PURCHASED state. An unacknowledged purchase is acknowledged
     * asynchronously, and acknowledgePurchaseResponseListener handles the result. An acknowledged
     * one switches to the premium panel and shows a date line.
     */
    private void handleItemAlreadyPuchase(Purchase purchase) {

        //O ITEM JÁ FOI COMPRADO
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams
                        = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

                // Returns at once. The premium text and preferences are updated later in
                // acknowledgePurchaseResponseListener.
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                Log.i("PLACA321", "purchase11: "+ purchase.toString());
            } else {
                Log.i("PLACA321", "zica: "+ purchase.toString());
                flAssinantante = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        linearLayoutAssintar();
                    }
                });



                Log.i("PLACA321", "TESTE"+ purchase.toString());

                // In validation mode the signature is saved and the screen closes. finish() does
                // not return early, so the text updates below still run.
                if (validarAssinatura) {
                    setPreferenceUserPremiumOrNao(true, purchase.getSignature());
                    finish();
                }

                Date datePurchase = new Date(purchase.getPurchaseTime());
                java.text.DateFormat df =  DateFormat.getDateFormat(getApplicationContext());
                DateFormat df2 = new DateFormat();

                // The shown date is the purchase time itself, formatted to the minute.
                String proxima_data = DateFormat.format("dd/MM/yyyy HH:mm", datePurchase).toString();

                // Auto-renewal selects which label text is used. Both texts are posted to the main
                // thread.
                if(!purchase.isAutoRenewing()){

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textViewPremium.setText("PREMIUM:\nNão é renovação automática.\nTermina em " + proxima_data);

                        }
                    });


                }
                else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            textViewPremium.setText("PREMIUM:\nPróximo pagamento:"+proxima_data);
                        }
                    });

                }


                // This runs on the calling thread, unlike the text change above, which is posted.
                textViewPremium.setVisibility(View.VISIBLE);
            }
        }

    }

    //O CALLBACK QUE OBTEMOS QUANDO EFETUAMOS UMA COMPRA
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                   @Nullable List<Purchase> purchases) {
        Log.i("PLACA321", "onPurchasesUpdated");

        //OK PRODUTOS VINDOS DO USER
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            AdmobPlaca.showAnuncio = false;
            flAssinantante = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    linearLayoutAssintar();
                }
            });

            // The stored value "PREMIUM" can be overwritten later. Validation mode saves the
            // signature, and a successful acknowledgement saves "ASSINTADO".
            setPreferenceUserPremiumOrNao(true, "PREMIUM");


            for (Purchase purchase : purchases) {
                handleItemAlreadyPuchase(purchase);
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i("PLACA321", "user has been cancelled");
        } else {
            Log.i("PLACA321", "Error: " + billingResult.getResponseCode());
        }
    }


    /**
     * Writes the premium flag and a subscription value string, then saves them. A new
     * AssinaturaPreference is created on every call. Callers pass a signature, "ASSINTADO",
     * "PREMIUM", or an empty string when clearing.
     */
    public void setPreferenceUserPremiumOrNao(boolean assinatura, String valorAssinatura){
        AssinaturaPreference assinaturaPreference =  new AssinaturaPreference(context);
        assinaturaPreference.setAssinatura(assinatura);
        assinaturaPreference.setTipoAssintura(valorAssinatura);
        assinaturaPreference.save();

    }
}
