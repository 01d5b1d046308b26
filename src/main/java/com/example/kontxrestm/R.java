package com.example.kontxrestm;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int fullscreenBackgroundColor = 0x7f030219;

    public static final int fullscreenTextColor = 0x7f03021a;
  }

  public static final class color {
    private color() {}

    public static final int Artikujt = 0x7f050000;

    public static final int Kategoria = 0x7f050001;

    public static final int Red = 0x7f050002;

    public static final int Tav_Pasiv = 0x7f050003;

    public static final int Tav_aktiv = 0x7f050004;

    public static final int background = 0x7f050022;

    public static final int black = 0x7f050027;

    public static final int black_overlay = 0x7f050028;

    public static final int colorAccent = 0x7f050035;

    public static final int colorPrimary = 0x7f050036;

    public static final int colorPrimaryDark = 0x7f050037;

    public static final int colorTextIcons = 0x7f050038;

    public static final int grey = 0x7f050067;

    public static final int grey_10 = 0x7f050068;

    public static final int grey_5 = 0x7f050069;

    public static final int grey_60 = 0x7f05006a;

    public static final int light_blue_600 = 0x7f05006d;

    public static final int light_blue_900 = 0x7f05006e;

    public static final int light_blue_A200 = 0x7f05006f;

    public static final int light_blue_A400 = 0x7f050070;

    public static final int white = 0x7f050315;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 0x7f060051;

    public static final int activity_vertical_margin = 0x7f060052;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bottom_border = 0x7f07007b;

    public static final int circle = 0x7f070084;

    public static final int circle_shape = 0x7f070085;

    public static final int circle_shape2 = 0x7f070086;

    public static final int gradiant = 0x7f07008c;

    public static final int ic_action_search = 0x7f07008d;

    public static final int ic_add = 0x7f07008e;

    public static final int ic_add_artikull = 0x7f07008f;

    public static final int ic_ambientet = 0x7f070090;

    public static final int ic_ambientet_meny = 0x7f070091;

    public static final int ic_arrow_down = 0x7f070093;

    public static final int ic_back = 0x7f070094;

    public static final int ic_bg_topheader = 0x7f070095;

    public static final int ic_call = 0x7f070096;

    public static final int ic_close = 0x7f070099;

    public static final int ic_dashboard_black_24dp = 0x7f07009a;

    public static final int ic_delete = 0x7f07009b;

    public static final int ic_delete_cart = 0x7f07009c;

    public static final int ic_email = 0x7f07009d;

    public static final int ic_external = 0x7f07009e;

    public static final int ic_extrat = 0x7f07009f;

    public static final int ic_home_black_24dp = 0x7f0700a0;

    public static final int ic_launcher = 0x7f0700a2;

    public static final int ic_launcher2 = 0x7f0700a3;

    public static final int ic_launcher_background = 0x7f0700a4;

    public static final int ic_launcher_foreground = 0x7f0700a5;

    public static final int ic_lock = 0x7f0700a6;

    public static final int ic_minus_artikull = 0x7f0700aa;

    public static final int ic_notifications_black_24dp = 0x7f0700af;

    public static final int ic_print = 0x7f0700b0;

    public static final int ic_refresh = 0x7f0700b1;

    public static final int ic_sales_report = 0x7f0700b2;

    public static final int ic_search = 0x7f0700b3;

    public static final int ic_settings = 0x7f0700b5;

    public static final int ic_share = 0x7f0700b6;

    public static final int ic_shopping_cart = 0x7f0700b7;

    public static final int ic_xz_report = 0x7f0700b8;

    public static final int img = 0x7f0700b9;

    public static final int kontx_rest_logo = 0x7f0700ba;

    public static final int kontx_rest_logo_new = 0x7f0700bb;

    public static final int printer = 0x7f070103;

    public static final int round_border = 0x7f070104;

    public static final int rounded_button = 0x7f070105;
  }

  public static final class id {
    private id() {}

    public static final int TextView02 = 0x7f08000e;

    public static final int btnAktivizo = 0x7f080065;

    public static final int btnDefinimet = 0x7f080066;

    public static final int btnKontrolLic = 0x7f080067;

    public static final int btnKupon = 0x7f080068;

    public static final int btnMbylle = 0x7f080069;

    public static final int btnPorosia = 0x7f08006a;

    public static final int btnPrinter = 0x7f08006b;

    public static final int btn_ExtraRuaj = 0x7f08006c;

    public static final int btn_close = 0x7f08006d;

    public static final int button_scan = 0x7f08006f;

    public static final int card_ambient1 = 0x7f080073;

    public static final int card_ambient2 = 0x7f080074;

    public static final int card_ambient3 = 0x7f080075;

    public static final int card_ambient4 = 0x7f080076;

    public static final int card_ambient5 = 0x7f080077;

    public static final int card_ambient6 = 0x7f080078;

    public static final int card_ambient7 = 0x7f080079;

    public static final int card_ambient8 = 0x7f08007a;

    public static final int card_ambient9 = 0x7f08007b;

    public static final int chkFiskal = 0x7f080087;

    public static final int container = 0x7f080093;

    public static final int etxtExtra_Pershkrimi = 0x7f0800c9;

    public static final int image_no_product = 0x7f0800f2;

    public static final int img_XZ_Resport = 0x7f0800f3;

    public static final int img_ambientet = 0x7f0800f4;

    public static final int img_back = 0x7f0800f5;

    public static final int img_close = 0x7f0800f6;

    public static final int img_delete = 0x7f0800f7;

    public static final int img_extrat = 0x7f0800f8;

    public static final int img_minus = 0x7f0800f9;

    public static final int img_plus = 0x7f0800fa;

    public static final int img_refresh = 0x7f0800fb;

    public static final int layout1 = 0x7f080108;

    public static final int layout2 = 0x7f080109;

    public static final int layout3 = 0x7f08010a;

    public static final int lblAmbienti = 0x7f08010b;

    public static final int lblDataLic = 0x7f08010c;

    public static final int lblDataSkadimit = 0x7f08010d;

    public static final int lblDbName = 0x7f08010e;

    public static final int lblMacAdres = 0x7f08010f;

    public static final int lblPass = 0x7f080110;

    public static final int lblServerIP = 0x7f080111;

    public static final int lblTitulliDok = 0x7f080112;

    public static final int lbl_ambient1 = 0x7f080113;

    public static final int lbl_ambient2 = 0x7f080114;

    public static final int lbl_ambient3 = 0x7f080115;

    public static final int lbl_ambient4 = 0x7f080116;

    public static final int lbl_ambient5 = 0x7f080117;

    public static final int lbl_ambient6 = 0x7f080118;

    public static final int lbl_ambient7 = 0x7f080119;

    public static final int lbl_ambient8 = 0x7f08011a;

    public static final int lbl_ambient9 = 0x7f08011b;

    public static final int loading = 0x7f080125;

    public static final int mobile_navigation = 0x7f080145;

    public static final int nav_host_fragment_activity_main = 0x7f080166;

    public static final int nav_view = 0x7f080168;

    public static final int navigation_dashboard = 0x7f08016f;

    public static final int navigation_home = 0x7f080171;

    public static final int navigation_notifications = 0x7f080172;

    public static final int new_devices = 0x7f080176;

    public static final int paired_devices = 0x7f080194;

    public static final int pg = 0x7f08019f;

    public static final int pgBar = 0x7f0801a0;

    public static final int progressBar1 = 0x7f0801a5;

    public static final int recycler = 0x7f0801ac;

    public static final int recyclerArtikujt = 0x7f0801ad;

    public static final int recyclerExtrat = 0x7f0801ae;

    public static final int recyclerKategori = 0x7f0801af;

    public static final int recyclerPorosiat = 0x7f0801b0;

    public static final int shimmer_view_container = 0x7f0801d6;

    public static final int table_card = 0x7f0801fe;

    public static final int textView = 0x7f080213;

    public static final int text_dashboard = 0x7f080214;

    public static final int text_dega = 0x7f080215;

    public static final int text_home = 0x7f080216;

    public static final int text_notifications = 0x7f08021a;

    public static final int thumbnail = 0x7f080221;

    public static final int title_new_devices = 0x7f080225;

    public static final int title_paired_devices = 0x7f080226;

    public static final int txtA_Tatimi = 0x7f080235;

    public static final int txtA_Zbritje = 0x7f080236;

    public static final int txtA_artikullBarcode = 0x7f080237;

    public static final int txtA_artikullID = 0x7f080238;

    public static final int txtA_price = 0x7f080239;

    public static final int txtExtra_Artikulli = 0x7f08023a;

    public static final int txtExtra_Barcode = 0x7f08023b;

    public static final int txtExtra_PorosiaID = 0x7f08023c;

    public static final int txtP_ArtikullBarcode = 0x7f08023d;

    public static final int txtP_ArtikullEmri = 0x7f08023e;

    public static final int txtP_ArtikullID = 0x7f08023f;

    public static final int txtP_Cmimi = 0x7f080240;

    public static final int txtP_Sasia = 0x7f080241;

    public static final int txtP_Tatimi = 0x7f080242;

    public static final int txtP_Zbritje = 0x7f080243;

    public static final int txt_DataLic = 0x7f080244;

    public static final int txt_DataSkadimit = 0x7f080245;

    public static final int txt_Extrat = 0x7f080246;

    public static final int txt_ExtratSet = 0x7f080247;

    public static final int txt_GrupEmri = 0x7f080248;

    public static final int txt_GrupID = 0x7f080249;

    public static final int txt_Kamarier = 0x7f08024a;

    public static final int txt_MacAdres = 0x7f08024b;

    public static final int txt_NumriTavolines = 0x7f08024c;

    public static final int txt_Pass = 0x7f08024d;

    public static final int txt_PorosiaID = 0x7f08024e;

    public static final int txt_ambienti = 0x7f08024f;

    public static final int txt_banak = 0x7f080250;

    public static final int txt_count = 0x7f080251;

    public static final int txt_dbName = 0x7f080252;

    public static final int txt_emri = 0x7f080253;

    public static final int txt_kerko = 0x7f080254;

    public static final int txt_kuzhine = 0x7f080255;

    public static final int txt_login = 0x7f080256;

    public static final int txt_meny = 0x7f080257;

    public static final int txt_no_products = 0x7f080258;

    public static final int txt_password = 0x7f080259;

    public static final int txt_server_ip = 0x7f08025a;

    public static final int txt_tavolina = 0x7f08025b;

    public static final int txt_teksti = 0x7f08025c;

    public static final int txt_total = 0x7f08025d;

    public static final int txt_vleraTotal = 0x7f08025e;

    public static final int zbrazt_layout = 0x7f080276;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_definimet = 0x7f0b001c;

    public static final int activity_device_list = 0x7f0b001d;

    public static final int activity_license = 0x7f0b001e;

    public static final int activity_login = 0x7f0b001f;

    public static final int activity_main = 0x7f0b0020;

    public static final int activity_porosiat = 0x7f0b0021;

    public static final int activity_tavolinat = 0x7f0b0022;

    public static final int artikull_item = 0x7f0b0023;

    public static final int data_placeholder_layout = 0x7f0b0025;

    public static final int device_name = 0x7f0b0035;

    public static final int dialog_ambientet = 0x7f0b0036;

    public static final int dialog_extrat = 0x7f0b0037;

    public static final int extrat_item = 0x7f0b0038;

    public static final int fragment_dashboard = 0x7f0b0039;

    public static final int fragment_home = 0x7f0b003a;

    public static final int fragment_notifications = 0x7f0b003b;

    public static final int kategoria_item = 0x7f0b003c;

    public static final int list_item = 0x7f0b003d;

    public static final int porosiat_item = 0x7f0b0077;

    public static final int tavolina_item = 0x7f0b007c;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;

    public static final int kontx_rest_logo = 0x7f0e0003;
  }

  public static final class navigation {
    private navigation() {}

    public static final int mobile_navigation = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static final int action_sign_in = 0x7f11001b;

    public static final int action_sign_in_short = 0x7f11001c;

    public static final int app_name = 0x7f11001e;

    public static final int bluetooth_not_available = 0x7f110020;

    public static final int button_scan = 0x7f110027;

    public static final int connect_fail = 0x7f11002c;

    public static final int connect_lost = 0x7f11002d;

    public static final int connected = 0x7f11002e;

    public static final int dummy_button = 0x7f11002f;

    public static final int dummy_content = 0x7f110030;

    public static final int invalid_password = 0x7f110038;

    public static final int invalid_username = 0x7f110039;

    public static final int login_failed = 0x7f11003b;

    public static final int none_found = 0x7f1100a2;

    public static final int none_paired = 0x7f1100a3;

    public static final int not_connected = 0x7f1100a4;

    public static final int pic_load_error = 0x7f1100aa;

    public static final int print_error = 0x7f1100ab;

    public static final int print_succ = 0x7f1100ac;

    public static final int prompt_email = 0x7f1100ad;

    public static final int prompt_password = 0x7f1100ae;

    public static final int scanning = 0x7f1100af;

    public static final int select_device = 0x7f1100b4;

    public static final int title_activity_definimet = 0x7f1100b8;

    public static final int title_activity_porosiat = 0x7f1100b9;

    public static final int title_dashboard = 0x7f1100ba;

    public static final int title_home = 0x7f1100bb;

    public static final int title_notifications = 0x7f1100bc;

    public static final int title_other_devices = 0x7f1100bd;

    public static final int title_paired_devices = 0x7f1100be;

    public static final int turnon_bluetooth = 0x7f1100bf;

    public static final int welcome = 0x7f1100c0;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f12000b;

    public static final int RippleStyleWhite = 0x7f120145;

    public static final int ThemeOverlay_KontXRESTM_FullscreenContainer = 0x7f12027f;

    public static final int Theme_KontXRESTM = 0x7f120229;

    public static final int Theme_KontXRESTM_Fullscreen = 0x7f12022a;

    public static final int Widget_Theme_KontXRESTM_ActionBar_Fullscreen = 0x7f120461;

    public static final int Widget_Theme_KontXRESTM_ButtonBar_Fullscreen = 0x7f120462;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FullscreenAttrs = { 0x7f030219, 0x7f03021a };

    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;
  }
}
