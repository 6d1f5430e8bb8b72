package br.com.cyvanix.consultatabelafipe;

public final class R {

    public static final class array {
        public static final int aba_inicial_entries = 2130903040;
        public static final int aba_inicial_values = 2130903041;
        public static final int ano_modelo_arrays = 2130903042;
        public static final int estado_arrays = 2130903043;
        public static final int fipe_cat_sel_entries = 2130903044;
        public static final int fipe_cat_sel_values = 2130903045;
        public static final int marca_arrays = 2130903046;
        public static final int modelo_arrays = 2130903047;
        public static final int modo_escuro_entries = 2130903048;
        public static final int modo_escuro_values = 2130903049;
        public static final int reply_entries = 2130903050;
        public static final int reply_values = 2130903051;
        public static final int sobre_arraunto_icon_array = 2130903052;
        public static final int sobre_assunto_arrays = 2130903053;
        public static final int tema_arrays = 2130903054;
        public static final int tema_icon_array = 2130903055;
        public static final int temos_politicas_arrays = 2130903056;
        public static final int temos_politicas_icon_array = 2130903057;
        public static final int tipo_placa_sel_entries = 2130903058;
        public static final int tipo_placa_sel_values = 2130903059;
        private array() {
        }
    }

    public static final class color {
        public static final int bar_botton_color = 2131099681;
        public static final int black = 2131099682;
        public static final int black_overlay = 2131099683;
        public static final int black_thema = 2131099684;
        public static final int brackground_arredondado = 2131099685;
        public static final int brackground_arredondado_planos = 2131099686;
        public static final int color_menu_app = 2131099703;
        public static final int color_menu_icon_texto = 2131099704;
        public static final int cray = 2131099716;
        public static final int cray_dask = 2131099717;
        public static final int green_100 = 2131099764;
        public static final int green_200 = 2131099765;
        public static final int green_500 = 2131099766;
        public static final int green_700 = 2131099767;
        public static final int purple_200 = 2131100406;
        public static final int purple_500 = 2131100407;
        public static final int purple_700 = 2131100408;
        public static final int red_100 = 2131100409;
        public static final int red_200 = 2131100410;
        public static final int red_500 = 2131100411;
        public static final int red_700 = 2131100412;
        public static final int teal_100 = 2131100425;
        public static final int teal_100_border = 2131100426;
        public static final int teal_200 = 2131100427;
        public static final int teal_50 = 2131100428;
        public static final int teal_700 = 2131100429;
        public static final int white = 2131100432;
        public static final int white_overlay = 2131100433;
        public static final int yelow_700 = 2131100434;
        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165265;
        public static final int activity_vertical_margin = 2131165266;
        public static final int fab_margin = 2131165332;
        public static final int largura_placa = 2131165346;
        public static final int list_item_spacing = 2131165347;
        public static final int list_item_spacing_half = 2131165348;
        public static final int recyview_left = 2131165986;
        public static final int recyview_right = 2131165987;
        private dimen() {
        }
    }

    public static final class drawable {
        public static final int border_arrendondadas = 2131230844;
        public static final int border_arrendondadas_alcool = 2131230845;
        public static final int border_arrendondadas_gasolina = 2131230846;
        public static final int border_arrendondadas_menu = 2131230847;
        public static final int border_arrendondadas_multo = 2131230848;
        public static final int border_arrendondadas_multo_sel = 2131230849;
        public static final int border_arrendondadas_planos = 2131230850;
        public static final int border_arrendondadas_sel_assinatura = 2131230851;
        public static final int custon_radio_buttom_indicador = 2131230879;
        public static final int ic_abastecimento_free_48 = 2131230887;
        public static final int ic_ad_video_32 = 2131230888;
        public static final int ic_alert_black_36dp = 2131230889;
        public static final int ic_avaliar_app_96dp = 2131230892;
        public static final int ic_bug_grey600_24dp = 2131230893;
        public static final int ic_calculator_black_24dp = 2131230894;
        public static final int ic_car_sports_grey600_36dp = 2131230895;
        public static final int ic_carro_32 = 2131230896;
        public static final int ic_carro_free_48 = 2131230897;
        public static final int ic_chat_processing_outline_grey600_24dp = 2131230898;
        public static final int ic_check_white_24dp = 2131230899;
        public static final int ic_chevron_left_grey600_36dp = 2131230900;
        public static final int ic_chevron_right_grey600_18dp = 2131230901;
        public static final int ic_close_white_24dp = 2131230904;
        public static final int ic_cog_outline_grey600_24dp = 2131230905;
        public static final int ic_content_copy_black_24dp = 2131230906;
        public static final int ic_content_copy_white_24dp = 2131230907;
        public static final int ic_export_variant_white_24dp = 2131230908;
        public static final int ic_file_sign_grey600_24dp = 2131230909;
        public static final int ic_fipe_32 = 2131230910;
        public static final int ic_fipe_48 = 2131230911;
        public static final int ic_fipe_grey600_36dp = 2131230912;
        public static final int ic_history_grey600_18dp = 2131230913;
        public static final int ic_history_white_24dp = 2131230914;
        public static final int ic_ic_placa_antiga = 2131230915;
        public static final int ic_ic_placa_novo = 2131230916;
        public static final int ic_information_outline_grey600_24dp = 2131230917;
        public static final int ic_instagram_grey600_24dp = 2131230918;
        public static final int ic_launcher = 2131230920;
        public static final int ic_launcher_background = 2131230921;
        public static final int ic_launcher_foreground = 2131230922;
        public static final int ic_launcher_round = 2131230923;
        public static final int ic_magnify_white_24dp = 2131230927;
        public static final int ic_menu_32 = 2131230928;
        public static final int ic_menu_down_black_24dp = 2131230929;
        public static final int ic_motorbike_grey600_36dp = 2131230930;
        public static final int ic_multa_32 = 2131230935;
        public static final int ic_multa_48 = 2131230936;
        public static final int ic_pesquisa_not_36dp = 2131230937;
        public static final int ic_pesquisa_not_72dp = 2131230938;
        public static final int ic_remover_anuncio_48 = 2131230939;
        public static final int ic_share_variant_black_24dp = 2131230941;
        public static final int ic_share_variant_outline_grey600_24dp = 2131230942;
        public static final int ic_share_variant_white_24dp = 2131230943;
        public static final int ic_shield_lock_outline_grey600_24dp = 2131230944;
        public static final int ic_star_outline_grey600_24dp = 2131230945;
        public static final int ic_step_2 = 2131230946;
        public static final int ic_step_3 = 2131230947;
        public static final int ic_step_4 = 2131230948;
        public static final int ic_step_5 = 2131230949;
        public static final int ic_step_6 = 2131230950;
        public static final int ic_step_7 = 2131230951;
        public static final int ic_theme_light_dark_grey600_24dp = 2131230952;
        public static final int ic_thumb_down_outline_grey600_24dp = 2131230953;
        public static final int ic_thumb_down_white_36dp = 2131230954;
        public static final int ic_thumb_up_outline_grey600_24dp = 2131230955;
        public static final int ic_thumb_up_white_36dp = 2131230956;
        public static final int ic_thumbs_up_down_outline_grey600_24dp = 2131230957;
        public static final int ic_thumbs_up_down_outline_white_24dp = 2131230958;
        public static final int ic_trash_can_outline_black_24dp = 2131230959;
        public static final int ic_trash_can_outline_white_24dp = 2131230960;
        public static final int ic_truck_flatbed_grey600_36dp = 2131230961;
        public static final int ic_truck_outline_grey600_36dp = 2131230962;
        public static final int ic_two_wheeler_400_40px = 2131230963;
        public static final int ic_weather_night_grey600_24dp = 2131230964;
        public static final int ic_white_balance_sunny_grey600_24dp = 2131230965;
        public static final int line_divider = 2131230966;
        public static final int vazio = 2131231043;
        private drawable() {
        }
    }

    public static final class id {
        public static final int action_activity_alcool_gasolina_feedback = 2131296308;
        public static final int action_activity_compartilhar = 2131296309;
        public static final int action_activity_copy = 2131296310;
        public static final int action_activity_excluir = 2131296311;
        public static final int action_activity_excluir_sel = 2131296312;
        public static final int action_activity_historico_feedback = 2131296313;
        public static final int action_activity_historico_pesquisa = 2131296314;
        public static final int action_activity_multa_feedback = 2131296315;
        public static final int action_activity_multa_webview_erro_link = 2131296316;
        public static final int action_activity_multa_webview_site_externo = 2131296317;
        public static final int action_activity_placa_seach = 2131296318;
        public static final int action_fragment_fipe_consulta_caminhoes = 2131296329;
        public static final int action_fragment_fipe_consulta_carrosr = 2131296330;
        public static final int action_fragment_fipe_consulta_motos = 2131296331;
        public static final int action_seach = 2131296338;
        public static final int action_settings = 2131296339;
        public static final int activityRoot = 2131296342;
        public static final int adViewRetangular1 = 2131296344;
        public static final int adViewRetangular2 = 2131296345;
        public static final int adViewRetangular3 = 2131296346;
        public static final int ad_banner_1 = 2131296347;
        public static final int ad_banner_2 = 2131296348;
        public static final int ad_banner_3 = 2131296349;
        public static final int ad_view_container_1 = 2131296350;
        public static final int ad_view_container_2 = 2131296351;
        public static final int ad_view_container_3 = 2131296352;
        public static final int app = 2131296366;
        public static final int app_bar = 2131296367;
        public static final int barchart = 2131296375;
        public static final int btnAgoraNao = 2131296392;
        public static final int btnSubscribe = 2131296393;
        public static final int buttonAcessarLinkExterno = 2131296394;
        public static final int buttonAvaliacao = 2131296395;
        public static final int buttonAvaliarNaLoja = 2131296396;
        public static final int buttonCancelar = 2131296397;
        public static final int buttonCarregarHistorico = 2131296398;
        public static final int buttonEnviarFeedBack = 2131296399;
        public static final int buttonFechar = 2131296400;
        public static final int buttonPular = 2131296402;
        public static final int buttonStartApp = 2131296403;
        public static final int buttonTema = 2131296404;
        public static final int buttonTenhoNao = 2131296405;
        public static final int buttonTenhoSim = 2131296406;
        public static final int chip = 2131296422;
        public static final int chip2 = 2131296423;
        public static final int chip3 = 2131296424;
        public static final int delaroy = 2131296455;
        public static final int editTextTextFeedback = 2131296485;
        public static final int editTextTextPesquisar = 2131296486;
        public static final int fab = 2131296498;
        public static final int fabFipeConsultaAtualizarConsulta = 2131296499;
        public static final int fabFipeConsultaFormSalvar = 2131296500;
        public static final int fabFipeConsultaList = 2131296501;
        public static final int fabMultaFormSalvar = 2131296502;
        public static final int fabPlacaFormSalvar = 2131296503;
        public static final int fabPlacaShared = 2131296504;
        public static final int fullscreen_From = 2131296521;
        public static final int fullscreen_MSGAMES = 2131296522;
        public static final int fullscreen_content = 2131296523;
        public static final int fullscreen_content_controls = 2131296524;
        public static final int gallery_item = 2131296526;
        public static final int imageSeta = 2131296549;
        public static final int imageView = 2131296550;
        public static final int imageView2 = 2131296551;
        public static final int imageView3 = 2131296552;
        public static final int imageView4 = 2131296553;
        public static final int imageViewCarro = 2131296554;
        public static final int imageViewClose = 2131296555;
        public static final int imageViewDislike = 2131296556;
        public static final int imageViewIcon = 2131296557;
        public static final int imageViewInfoAppIcon = 2131296558;
        public static final int imageViewLike = 2131296559;
        public static final int imageViewLogoMarca = 2131296560;
        public static final int imageViewMenuAlcoolouGasolina = 2131296561;
        public static final int imageViewMenuFipe = 2131296562;
        public static final int imageViewMenuMenu = 2131296563;
        public static final int imageViewMenuMulta = 2131296564;
        public static final int imageViewMenuPlaca = 2131296565;
        public static final int imageViewMoto = 2131296566;
        public static final int imageViewPesdo = 2131296567;
        public static final int imageViewPlacaConsultaHistoricoRecyclerViewAdapterMarca = 2131296568;
        public static final int imageViewRecyclerMenuIcon = 2131296569;
        public static final int imageViewStatusIcon = 2131296570;
        public static final int imageViewVoltar = 2131296571;
        public static final int include_banner = 2131296573;
        public static final int include_menu = 2131296574;
        public static final int lauout = 2131296586;
        public static final int layoutLayoutClose = 2131296588;
        public static final int linearActionAssinar = 2131296596;
        public static final int linearActionPremium = 2131296597;
        public static final int linearBanner = 2131296598;
        public static final int linearBannerRentagular = 2131296599;
        public static final int linearButtonMenuFipe = 2131296600;
        public static final int linearButtonMenuMenu = 2131296601;
        public static final int linearButtonMenuMulta = 2131296602;
        public static final int linearButtonMenuPlaca = 2131296603;
        public static final int linearButtonMenuÁlcoolouGasolina = 2131296604;
        public static final int linearCarro = 2131296605;
        public static final int linearGroup = 2131296606;
        public static final int linearLayout1 = 2131296607;
        public static final int linearLayout2 = 2131296608;
        public static final int linearLayout3 = 2131296609;
        public static final int linearLayout4 = 2131296610;
        public static final int linearLayout5 = 2131296611;
        public static final int linearLayout6 = 2131296612;
        public static final int linearLayoutAlcool = 2131296613;
        public static final int linearLayoutButtonSeInscrever = 2131296614;
        public static final int linearLayoutClique = 2131296615;
        public static final int linearLayoutContentGrupoFipeConsulta = 2131296616;
        public static final int linearLayoutContentGrupoMulta = 2131296617;
        public static final int linearLayoutContentGrupoPlacaDigitaAPlaca = 2131296618;
        public static final int linearLayoutDislike = 2131296619;
        public static final int linearLayoutGasolina = 2131296620;
        public static final int linearLayoutGroupHiddenFipeConsulta = 2131296621;
        public static final int linearLayoutGroupHiddenMulta = 2131296622;
        public static final int linearLayoutGroupHiddenPlacaDigitaAPlaca = 2131296623;
        public static final int linearLayoutHistoricoPesquisa = 2131296624;
        public static final int linearLayoutInfoNotificacaoApps = 2131296625;
        public static final int linearLayoutLike = 2131296626;
        public static final int linearLayoutPlanoAnual = 2131296627;
        public static final int linearLayoutPlanoMensal = 2131296628;
        public static final int linearLayoutPlanoTrimestral = 2131296629;
        public static final int linearLayoutPlanos = 2131296630;
        public static final int linearLayoutShowTela = 2131296631;
        public static final int linearLayoutTemCerteza = 2131296632;
        public static final int linearLayoutTiuloBar = 2131296633;
        public static final int linearMoto = 2131296634;
        public static final int linearPesado = 2131296635;
        public static final int linerLayoutAdapterRecyclerviewMenu = 2131296636;
        public static final int linerLayoutAdapterRecyclerviewProdutos = 2131296637;
        public static final int linerLayoutFipeValorResultadoRecyclerViewAdapterLine = 2131296638;
        public static final int linerLayoutPlacaConsultaHistoricoRecyclerViewAdapterLine = 2131296639;
        public static final int linerLayoutPlacaResultadoRecyclerViewAdapterLine = 2131296640;
        public static final int list = 2131296641;
        public static final int listPrincipais = 2131296643;
        public static final int progressBar = 2131296767;
        public static final int progressBar2 = 2131296768;
        public static final int progressBar3 = 2131296769;
        public static final int progressBarCharts = 2131296770;
        public static final int progressBarList = 2131296771;
        public static final int radioButton = 2131296775;
        public static final int radiogroup = 2131296776;
        public static final int recyclerViewFipeConsultaList = 2131296779;
        public static final int recyclerViewPlacaList = 2131296780;
        public static final int recycler_view_appmenu_menu = 2131296782;
        public static final int recycler_view_appmenu_menu_parte_2 = 2131296783;
        public static final int recycler_view_fragment_fipe_historico = 2131296784;
        public static final int relative = 2131296785;
        public static final int screen_main = 2131296800;
        public static final int scrollView = 2131296804;
        public static final int settings = 2131296821;
        public static final int subDesc = 2131296861;
        public static final int switchMercosul = 2131296865;
        public static final int tabs = 2131296868;
        public static final int text = 2131296882;
        public static final int textFeedbak = 2131296885;
        public static final int textInputLayoutAlcool = 2131296886;
        public static final int textInputLayoutFipeConsultaFormAnoModelo = 2131296887;
        public static final int textInputLayoutFipeConsultaFormMarca = 2131296888;
        public static final int textInputLayoutFipeConsultaFormModelo = 2131296889;
        public static final int textInputLayoutGasolina = 2131296890;
        public static final int textInputLayoutMultaFormEstado = 2131296891;
        public static final int textInputLayoutPlacaFormPlaca = 2131296892;
        public static final int textInputLayoutPlacaFormPlacaMercosul = 2131296893;
        public static final int textTituloMensagem = 2131296897;
        public static final int textTituloResultPesquisa = 2131296898;
        public static final int textTituloSpinnerList = 2131296899;
        public static final int textView = 2131296901;
        public static final int textView12 = 2131296902;
        public static final int textView2 = 2131296903;
        public static final int textView3 = 2131296904;
        public static final int textView4 = 2131296905;
        public static final int textView5 = 2131296906;
        public static final int textViewAgradecimento = 2131296907;
        public static final int textViewAlcool = 2131296908;
        public static final int textViewAlcoolInfo = 2131296909;
        public static final int textViewCancele = 2131296910;
        public static final int textViewCanceleInfo = 2131296911;
        public static final int textViewDesenv = 2131296912;
        public static final int textViewFipeConsultaVazio = 2131296913;
        public static final int textViewFipeResultadoRecyclerViewAdapterDestaque = 2131296914;
        public static final int textViewFipe_consultaRecyclerViewAdapterMarca = 2131296915;
        public static final int textViewFipe_consultaRecyclerViewAdapterModelo = 2131296916;
        public static final int textViewGasolina = 2131296917;
        public static final int textViewGasolinaInfo = 2131296918;
        public static final int textViewGroupPlaca0 = 2131296919;
        public static final int textViewHistorico = 2131296920;
        public static final int textViewHistorico6Meses = 2131296921;
        public static final int textViewInfo = 2131296922;
        public static final int textViewInfo2 = 2131296923;
        public static final int textViewInfoAd = 2131296924;
        public static final int textViewInfoAppTexto = 2131296925;
        public static final int textViewLabelAnual = 2131296926;
        public static final int textViewLabelAnualValor = 2131296927;
        public static final int textViewLabelMaisPopular = 2131296928;
        public static final int textViewLabelMensal = 2131296929;
        public static final int textViewLabelMensalValor = 2131296930;
        public static final int textViewLabelTrimestral = 2131296931;
        public static final int textViewLabelTrimestralValor = 2131296932;
        public static final int textViewLinkCancelarAssinatura = 2131296933;
        public static final int textViewMensagem = 2131296934;
        public static final int textViewMenuAlcoolouGasolina = 2131296935;
        public static final int textViewMenuFipe = 2131296936;
        public static final int textViewMenuMenu = 2131296937;
        public static final int textViewMenuMulta = 2131296938;
        public static final int textViewMenuPlaca = 2131296939;
        public static final int textViewPlaca = 2131296940;
        public static final int textViewPlacaResultadoRecyclerViewAdapterDestaque = 2131296941;
        public static final int textViewPlacaResultadoRecyclerViewAdapterViewAdapterSubtitulo = 2131296942;
        public static final int textViewPlacaVazio = 2131296943;
        public static final int textViewPremium = 2131296944;
        public static final int textViewRecyclerMenuTitulo = 2131296945;
        public static final int textViewRecyclerMenuTituloGrupo = 2131296946;
        public static final int textViewRecyclerTituloGrupo = 2131296947;
        public static final int textViewSituacao = 2131296948;
        public static final int textViewTitle = 2131296949;
        public static final int textViewTopoMes = 2131296950;
        public static final int textViewTopoValor = 2131296951;
        public static final int textViewVazio = 2131296952;
        public static final int textViewVersao = 2131296953;
        public static final int toolbar = 2131296968;
        public static final int toolbar_layout = 2131296969;
        public static final int view_pager2 = 2131296988;
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_appmenu = 2131492892;
        public static final int activity_bem_vindo_quebra_consulta_placa = 2131492893;
        public static final int activity_fipe_app = 2131492894;
        public static final int activity_fipe_tab_historicos = 2131492895;
        public static final int activity_list_fipe_consulta_resultado = 2131492896;
        public static final int activity_list_placa_consulta_historico = 2131492897;
        public static final int activity_list_placa_resultado = 2131492898;
        public static final int activity_list_placa_resultado_atencao = 2131492899;
        public static final int activity_main = 2131492900;
        public static final int activity_main_subscribe = 2131492901;
        public static final int activity_multa_consulta_app = 2131492902;
        public static final int activity_multa_webview = 2131492903;
        public static final int activity_placa_consultar_veiculo_app = 2131492904;
        public static final int activity_sobre = 2131492905;
        public static final int activity_splashappconsultaplaca = 2131492906;
        public static final int activity_termos_politicas = 2131492907;
        public static final int adapter_recycler_view_fipe_consulta = 2131492908;
        public static final int adapter_recyclerview_list_fipe_consulta_resultado = 2131492909;
        public static final int adapter_recyclerview_list_placa_consulta_historico = 2131492910;
        public static final int adapter_recyclerview_list_placa_resultado = 2131492911;
        public static final int adapter_view_recycler_menu = 2131492912;
        public static final int content_main = 2131492916;
        public static final int dialog_fragment_avaliacao_app_placa = 2131492933;
        public static final int dialog_sheet_bottom_list_fipe = 2131492934;
        public static final int dialog_sheet_bottom_list_multa = 2131492935;
        public static final int dialog_sheet_bottom_list_utils = 2131492936;
        public static final int dialog_sheet_bottom_list_utils_item = 2131492937;
        public static final int dialog_sheet_sua_opniao = 2131492938;
        public static final int fragment_bem_vindo_quebra_consulta_placa_1 = 2131492940;
        public static final int fragment_bem_vindo_quebra_consulta_placa_2 = 2131492941;
        public static final int fragment_bem_vindo_quebra_consulta_placa_3 = 2131492942;
        public static final int fragment_bem_vindo_quebra_consulta_placa_4 = 2131492943;
        public static final int fragment_bem_vindo_quebra_consulta_placa_5 = 2131492944;
        public static final int fragment_bem_vindo_quebra_consulta_placa_6 = 2131492945;
        public static final int fragment_bem_vindo_quebra_consulta_placa_7 = 2131492946;
        public static final int fragment_bem_vindo_quebra_consulta_placa_8 = 2131492947;
        public static final int fragment_fipe_historico = 2131492948;
        public static final int fragment_item_list_dialog_list_dialog = 2131492949;
        public static final int fragment_item_list_dialog_list_dialog_item = 2131492950;
        public static final int gasolinactivity_ou_alcool_app = 2131492951;
        public static final int include_banner_manager = 2131492953;
        public static final int include_banner_retangular_manager = 2131492954;
        public static final int include_info_notificacao_apps = 2131492955;
        public static final int include_menu = 2131492956;
        public static final int inflater_fipe_historico = 2131492957;
        public static final int inflater_fipe_historico_com_icone = 2131492958;
        public static final int settings_activity = 2131493044;
        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_activity_alcool_gasolina_app = 2131623936;
        public static final int menu_activity_consulta_placa_app = 2131623937;
        public static final int menu_activity_fipe_app = 2131623938;
        public static final int menu_activity_list_fipe_consulta_resultado = 2131623939;
        public static final int menu_activity_list_placa_consulta_historico = 2131623940;
        public static final int menu_activity_list_placa_resultado = 2131623941;
        public static final int menu_activity_list_placa_resultado_atencao = 2131623942;
        public static final int menu_activity_menu = 2131623943;
        public static final int menu_activity_multa_webview = 2131623944;
        public static final int menu_fragment_fipe_historico = 2131623945;
        public static final int menu_main = 2131623946;
        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131886107;
        public static final int app_consulta_multa_form_label_ = 2131886109;
        public static final int app_consulta_multa_form_seleci = 2131886110;
        public static final int app_consulta_multa_form_titulo = 2131886111;
        public static final int app_consultar_placa_form_grupo = 2131886112;
        public static final int app_consultar_placa_form_label = 2131886113;
        public static final int app_fipe_form_label_ano_modelo = 2131886114;
        public static final int app_fipe_form_label_marca = 2131886115;
        public static final int app_fipe_form_label_modelo = 2131886116;
        public static final int app_fipe_form_selecione_ano_mo = 2131886117;
        public static final int app_fipe_form_selecione_marca = 2131886118;
        public static final int app_fipe_form_selecione_modelo = 2131886119;
        public static final int app_fipe_form_titulo = 2131886120;
        public static final int app_name = 2131886121;
        public static final int appmenu_alcool_ou_gasolina = 2131886123;
        public static final int appmenu_avaliar_app = 2131886124;
        public static final int appmenu_compartilhar_app = 2131886125;
        public static final int appmenu_consultar_multa = 2131886126;
        public static final int appmenu_consultar_placa = 2131886127;
        public static final int appmenu_feedback = 2131886128;
        public static final int appmenu_fipe = 2131886129;
        public static final int appmenu_mensagem_compartilhar_app = 2131886130;
        public static final int appmenu_siga_nos_no_instagram = 2131886131;
        public static final int appmenu_siga_nos_no_setting = 2131886132;
        public static final int appmenu_sobre = 2131886133;
        public static final int appmenu_subtitulo = 2131886134;
        public static final int appmenu_termo_politica = 2131886135;
        public static final int appmenu_titulo_actitivy = 2131886136;
        public static final int avaliacao_app_placa_agradecemos_feedback = 2131886137;
        public static final int avaliacao_app_placa_btn_agora_nao = 2131886138;
        public static final int avaliacao_app_placa_btn_avaliar = 2131886139;
        public static final int avaliacao_app_placa_msg = 2131886140;
        public static final int avaliacao_app_placa_titulo = 2131886141;
        public static final int banner_1 = 2131886142;
        public static final int banner_2 = 2131886143;
        public static final int banner_3 = 2131886144;
        public static final int bemvindoquebraconsultaplaca_btn_next = 2131886145;
        public static final int bemvindoquebraconsultaplaca_btn_start = 2131886146;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_1 = 2131886147;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_2 = 2131886148;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_3 = 2131886149;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_4 = 2131886150;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_5 = 2131886151;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_6 = 2131886152;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_7 = 2131886153;
        public static final int bemvindoquebraconsultaplaca_passo_descricacao_8 = 2131886154;
        public static final int bemvindoquebraconsultaplaca_passo_title_1 = 2131886155;
        public static final int bemvindoquebraconsultaplaca_passo_title_2 = 2131886156;
        public static final int bemvindoquebraconsultaplaca_passo_title_3 = 2131886157;
        public static final int bemvindoquebraconsultaplaca_passo_title_4 = 2131886158;
        public static final int bemvindoquebraconsultaplaca_passo_title_5 = 2131886159;
        public static final int bemvindoquebraconsultaplaca_passo_title_6 = 2131886160;
        public static final int bemvindoquebraconsultaplaca_passo_title_7 = 2131886161;
        public static final int bemvindoquebraconsultaplaca_passo_title_8 = 2131886162;
        public static final int info_assinatura = 2131886205;
        public static final int mensgem_de_compra_do_app = 2131886245;
        public static final int menu_alcool_ou_gasolina = 2131886246;
        public static final int menu_fipe = 2131886247;
        public static final int menu_menu = 2131886248;
        public static final int menu_multa = 2131886249;
        public static final int menu_placa = 2131886250;
        public static final int required_field = 2131886335;
        public static final int subscription_info_assinatura_playstore = 2131886350;
        public static final int subscription_link_para_cancelar = 2131886351;
        public static final int subscription_paraben_vc_usuario_premium = 2131886352;
        public static final int subscription_period_prompt = 2131886353;
        public static final int subscription_prompt_cancel = 2131886354;
        public static final int subscription_prompt_continue = 2131886355;
        public static final int subscription_url_cancelar = 2131886356;
        public static final int title_activity_settings_fipe = 2131886358;
        public static final int usuario_premium_mensagem = 2131886359;
        private string() {
        }
    }

    public static final class style {
        public static final int CustomTabLayoutStyle = 2131951907;
        public static final int CustomTabTexStyle = 2131951908;
        public static final int PreferenceScreen = 2131951970;
        public static final int Theme_ConsultaTabelaFipeEPlaca = 2131952201;
        public static final int Theme_ConsultaTabelaFipeEPlaca_AppBarOverlay = 2131952202;
        public static final int Theme_ConsultaTabelaFipeEPlaca_NoActionBar = 2131952203;
        public static final int Theme_ConsultaTabelaFipeEPlaca_NoActionBarBemVindoQuebraConsultaPlaca = 2131952204;
        public static final int Theme_ConsultaTabelaFipeEPlaca_PopupOverlay = 2131952205;
        public static final int Theme_ConsultaTabelaFipePlacaAtencao = 2131952207;
        public static final int Theme_ConsultaTabelaFipePlacaDanger = 2131952208;
        public static final int Theme_ConsultaTabelaFipePlacaSuccess = 2131952209;
        public static final int Theme_ConsultaTabelaFipePlaca_Fullscreen = 2131952206;
        public static final int Widget_Theme_ConsultaTabelaFipePlaca_ActionBar_Fullscreen = 2131952781;
        public static final int noAnimTheme = 2131952782;
        public static final int noAnimThemeMenu = 2131952783;
        public static final int noAnimThemeTab = 2131952784;
        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int root_preferences = 2132082693;
        private xml() {
        }
    }

    private R() {
    }
}
