package belvivex.com;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int initial_slider_values = 0x7f030000;

        public static int tipo_busqueda_entries = 0x7f030001;

        public static int tipo_busqueda_values = 0x7f030002;
    }

    public static final class attr {
        private attr() {}

        public static int iconsColor = 0x7f040276;
    }

    public static final class color {
        private color() {}

        public static int ic_launcher_background = 0x7f06005f;

        public static int md_black_1000 = 0x7f060352;

        public static int md_blue_100 = 0x7f060353;

        public static int md_blue_500 = 0x7f060354;

        public static int md_deep_purple_100 = 0x7f060355;

        public static int md_deep_purple_500 = 0x7f060356;

        public static int md_green_100 = 0x7f060357;

        public static int md_green_500 = 0x7f060358;

        public static int md_grey_500 = 0x7f060359;

        public static int md_grey_700 = 0x7f06035a;

        public static int md_pink_100 = 0x7f06035b;

        public static int md_pink_200 = 0x7f06035c;

        public static int md_pink_500 = 0x7f06035d;

        public static int md_purple_100 = 0x7f06035e;

        public static int md_purple_500 = 0x7f06035f;

        public static int md_red_100 = 0x7f060360;

        public static int md_red_500 = 0x7f060361;

        public static int md_theme_background = 0x7f060362;

        public static int md_theme_error = 0x7f060363;

        public static int md_theme_errorContainer = 0x7f060364;

        public static int md_theme_inverseOnSurface = 0x7f060365;

        public static int md_theme_inversePrimary = 0x7f060366;

        public static int md_theme_inverseSurface = 0x7f060367;

        public static int md_theme_onBackground = 0x7f060368;

        public static int md_theme_onError = 0x7f060369;

        public static int md_theme_onErrorContainer = 0x7f06036a;

        public static int md_theme_onPrimary = 0x7f06036b;

        public static int md_theme_onPrimaryContainer = 0x7f06036c;

        public static int md_theme_onPrimaryFixed = 0x7f06036d;

        public static int md_theme_onPrimaryFixedVariant = 0x7f06036e;

        public static int md_theme_onSecondary = 0x7f06036f;

        public static int md_theme_onSecondaryContainer = 0x7f060370;

        public static int md_theme_onSecondaryFixed = 0x7f060371;

        public static int md_theme_onSecondaryFixedVariant = 0x7f060372;

        public static int md_theme_onSurface = 0x7f060373;

        public static int md_theme_onSurfaceVariant = 0x7f060374;

        public static int md_theme_onTertiary = 0x7f060375;

        public static int md_theme_onTertiaryContainer = 0x7f060376;

        public static int md_theme_onTertiaryFixed = 0x7f060377;

        public static int md_theme_onTertiaryFixedVariant = 0x7f060378;

        public static int md_theme_outline = 0x7f060379;

        public static int md_theme_outlineVariant = 0x7f06037a;

        public static int md_theme_primary = 0x7f06037b;

        public static int md_theme_primaryContainer = 0x7f06037c;

        public static int md_theme_primaryFixed = 0x7f06037d;

        public static int md_theme_primaryFixedDim = 0x7f06037e;

        public static int md_theme_scrim = 0x7f06037f;

        public static int md_theme_secondary = 0x7f060380;

        public static int md_theme_secondaryContainer = 0x7f060381;

        public static int md_theme_secondaryFixed = 0x7f060382;

        public static int md_theme_secondaryFixedDim = 0x7f060383;

        public static int md_theme_surface = 0x7f060384;

        public static int md_theme_surfaceBright = 0x7f060385;

        public static int md_theme_surfaceContainer = 0x7f060386;

        public static int md_theme_surfaceContainerHigh = 0x7f060387;

        public static int md_theme_surfaceContainerHighest = 0x7f060388;

        public static int md_theme_surfaceContainerLow = 0x7f060389;

        public static int md_theme_surfaceContainerLowest = 0x7f06038a;

        public static int md_theme_surfaceDim = 0x7f06038b;

        public static int md_theme_surfaceVariant = 0x7f06038c;

        public static int md_theme_tertiary = 0x7f06038d;

        public static int md_theme_tertiaryContainer = 0x7f06038e;

        public static int md_theme_tertiaryFixed = 0x7f06038f;

        public static int md_theme_tertiaryFixedDim = 0x7f060390;

        public static int md_white_1000 = 0x7f060391;

        public static int md_yellow_500 = 0x7f060392;
    }

    public static final class drawable {
        private drawable() {}

        public static int button_selector = 0x7f080081;

        public static int ic_logo = 0x7f080094;

        public static int line = 0x7f08009e;

        public static int line_drawable = 0x7f08009f;

        public static int thumb = 0x7f0800eb;

        public static int thumb_drawable = 0x7f0800ec;
    }

    public static final class font {
        private font() {}

        public static int fa_solid = 0x7f090000;

        public static int inter_bold = 0x7f090001;

        public static int inter_extrabold = 0x7f090002;

        public static int inter_medium = 0x7f090003;

        public static int inter_regular = 0x7f090004;
    }

    public static final class id {
        private id() {}

        public static int botones = 0x7f0a005b;

        public static int btnBreteRP = 0x7f0a005e;

        public static int btnEliminar = 0x7f0a005f;

        public static int btnEliminarFoto = 0x7f0a0060;

        public static int btnEvSanitario = 0x7f0a0061;

        public static int btnGrabar = 0x7f0a0062;

        public static int btnInforme = 0x7f0a0063;

        public static int btnMas = 0x7f0a0064;

        public static int btnMenos = 0x7f0a0065;

        public static int btnMuestra = 0x7f0a0066;

        public static int btnPartesDiarios = 0x7f0a0067;

        public static int btnPrenada = 0x7f0a0068;

        public static int btnSacarFoto = 0x7f0a0069;

        public static int btnSinControl = 0x7f0a006a;

        public static int btnTactos = 0x7f0a006b;

        public static int btnVacia = 0x7f0a006c;

        public static int card_view = 0x7f0a006f;

        public static int chkImagenes = 0x7f0a0079;

        public static int chkPeripartal = 0x7f0a007a;

        public static int chkSexo = 0x7f0a007b;

        public static int chkTipo = 0x7f0a007c;

        public static int conFoto = 0x7f0a0086;

        public static int content_frame = 0x7f0a008b;

        public static int cvBluetooth = 0x7f0a0094;

        public static int cvCampos = 0x7f0a0095;

        public static int cvConexion = 0x7f0a0096;

        public static int cvControles = 0x7f0a0097;

        public static int cvDias = 0x7f0a0098;

        public static int cvMovs = 0x7f0a0099;

        public static int diasAborto = 0x7f0a00a6;

        public static int diasPartos = 0x7f0a00a7;

        public static int diasUltServicio = 0x7f0a00a8;

        public static int dots = 0x7f0a00b0;

        public static int edad = 0x7f0a00bb;

        public static int empty = 0x7f0a00c1;

        public static int estados = 0x7f0a00c8;

        public static int fastadapter_filtro_general = 0x7f0a00cd;

        public static int fastadapter_galeriafotos_id = 0x7f0a00ce;

        public static int fastadapter_generic_item_id = 0x7f0a00cf;

        public static int fastadapter_listado_animales_1_id = 0x7f0a00d2;

        public static int fastadapter_listado_animales_2_id = 0x7f0a00d3;

        public static int fastadapter_listado_animales_3_id = 0x7f0a00d4;

        public static int fastadapter_listado_animales_4_id = 0x7f0a00d5;

        public static int fastadapter_listado_animales_5_id = 0x7f0a00d6;

        public static int fastadapter_listado_animales_6_id = 0x7f0a00d7;

        public static int fastadapter_partes_item_id = 0x7f0a00d8;

        public static int foto = 0x7f0a00e6;

        public static int fpParto = 0x7f0a00e7;

        public static int gridBretes = 0x7f0a00ef;

        public static int gridOpciones = 0x7f0a00f0;

        public static int gridPartes = 0x7f0a00f1;

        public static int group = 0x7f0a00f2;

        public static int icono = 0x7f0a0101;

        public static int indicacion = 0x7f0a0107;

        public static int ivFlechaHembras = 0x7f0a010e;

        public static int ivFlechaMacho = 0x7f0a010f;

        public static int ivHembras = 0x7f0a0110;

        public static int ivMachos = 0x7f0a0111;

        public static int ivNovillos = 0x7f0a0112;

        public static int ivTerneras = 0x7f0a0113;

        public static int ivTerneros = 0x7f0a0114;

        public static int ivToros = 0x7f0a0115;

        public static int ivVacas = 0x7f0a0116;

        public static int ivVacasVaquillonas = 0x7f0a0117;

        public static int ivVaquillonas = 0x7f0a0118;

        public static int lblAyuda = 0x7f0a011d;

        public static int lblCantCtl1 = 0x7f0a011e;

        public static int lblCantCtl2 = 0x7f0a011f;

        public static int lblCantCtl3 = 0x7f0a0120;

        public static int lblCelulas = 0x7f0a0121;

        public static int lblDEL = 0x7f0a0122;

        public static int lblDescripcion = 0x7f0a0123;

        public static int lblDetalle = 0x7f0a0124;

        public static int lblFecha = 0x7f0a0125;

        public static int lblGrasa = 0x7f0a0126;

        public static int lblHoraIns = 0x7f0a0127;

        public static int lblLitros = 0x7f0a0128;

        public static int lblLtsCtl1 = 0x7f0a0129;

        public static int lblLtsCtl2 = 0x7f0a012a;

        public static int lblLtsCtl3 = 0x7f0a012b;

        public static int lblLtsProm = 0x7f0a012c;

        public static int lblMiembro = 0x7f0a012d;

        public static int lblNroSerie = 0x7f0a012e;

        public static int lblPendientes = 0x7f0a012f;

        public static int lblProgreso = 0x7f0a0130;

        public static int lblRegistros = 0x7f0a0131;

        public static int lblScore = 0x7f0a0132;

        public static int lblTipoNovedad = 0x7f0a0133;

        public static int lblTitulo = 0x7f0a0134;

        public static int lblTotLts = 0x7f0a0135;

        public static int lblTotVacas = 0x7f0a0136;

        public static int lblWeb = 0x7f0a0137;

        public static int lyAbortadas = 0x7f0a0143;

        public static int lyBotones = 0x7f0a0144;

        public static int lyCabecera = 0x7f0a0145;

        public static int lyCampos = 0x7f0a0146;

        public static int lyCampos1 = 0x7f0a0147;

        public static int lyCampos2 = 0x7f0a0148;

        public static int lyCampos3 = 0x7f0a0149;

        public static int lyCamposPre = 0x7f0a014a;

        public static int lyCamposVacia = 0x7f0a014b;

        public static int lyDatos = 0x7f0a014c;

        public static int lyDiagnosticos = 0x7f0a014d;

        public static int lyDosServicios = 0x7f0a014e;

        public static int lyEstado = 0x7f0a014f;

        public static int lyExpandHembras = 0x7f0a0150;

        public static int lyExpandMachos = 0x7f0a0151;

        public static int lyExpandVacias = 0x7f0a0152;

        public static int lyFoto = 0x7f0a0153;

        public static int lyHembras = 0x7f0a0154;

        public static int lyIR = 0x7f0a0155;

        public static int lyLactancias = 0x7f0a0156;

        public static int lyMachos = 0x7f0a0157;

        public static int lyMedicamentos = 0x7f0a0158;

        public static int lyMenu = 0x7f0a0159;

        public static int lyNovillos = 0x7f0a015a;

        public static int lyPreniadas = 0x7f0a015b;

        public static int lyProduccion = 0x7f0a015c;

        public static int lyProgreso = 0x7f0a015d;

        public static int lyRP = 0x7f0a015e;

        public static int lyResponsable = 0x7f0a015f;

        public static int lySinServicio = 0x7f0a0160;

        public static int lyTacto = 0x7f0a0161;

        public static int lyTerneras = 0x7f0a0162;

        public static int lyTerneros = 0x7f0a0163;

        public static int lyToros = 0x7f0a0164;

        public static int lyTresServicios = 0x7f0a0165;

        public static int lyUnServicio = 0x7f0a0166;

        public static int lyVacas = 0x7f0a0167;

        public static int lyVacasVaquillonas = 0x7f0a0168;

        public static int lyVacias = 0x7f0a0169;

        public static int lyVaquillonas = 0x7f0a016a;

        public static int mbAbortos = 0x7f0a0184;

        public static int mbAcercaDe = 0x7f0a0185;

        public static int mbAnimalesPorLote = 0x7f0a0186;

        public static int mbAsignarID = 0x7f0a0187;

        public static int mbBackup = 0x7f0a0188;

        public static int mbBorrar = 0x7f0a0189;

        public static int mbCant = 0x7f0a018a;

        public static int mbCantAbortadas = 0x7f0a018b;

        public static int mbCantDosServicios = 0x7f0a018c;

        public static int mbCantHembras = 0x7f0a018d;

        public static int mbCantIR = 0x7f0a018e;

        public static int mbCantMachos = 0x7f0a018f;

        public static int mbCantNovillos = 0x7f0a0190;

        public static int mbCantPreniadas = 0x7f0a0191;

        public static int mbCantRP = 0x7f0a0192;

        public static int mbCantSinServicio = 0x7f0a0193;

        public static int mbCantTerneras = 0x7f0a0194;

        public static int mbCantTerneros = 0x7f0a0195;

        public static int mbCantToros = 0x7f0a0196;

        public static int mbCantTresServicios = 0x7f0a0197;

        public static int mbCantUnServicio = 0x7f0a0198;

        public static int mbCantVacas = 0x7f0a0199;

        public static int mbCantVacasVaquillonas = 0x7f0a019a;

        public static int mbCantVacias = 0x7f0a019b;

        public static int mbCantVaquillonas = 0x7f0a019c;

        public static int mbCantidad = 0x7f0a019d;

        public static int mbCelos = 0x7f0a019e;

        public static int mbConectar = 0x7f0a019f;

        public static int mbConsultaTactos = 0x7f0a01a0;

        public static int mbControlLechero = 0x7f0a01a1;

        public static int mbDescartes = 0x7f0a01a2;

        public static int mbEliminar = 0x7f0a01a3;

        public static int mbEstab = 0x7f0a01a4;

        public static int mbEstablecimiento = 0x7f0a01a5;

        public static int mbEvSanitario = 0x7f0a01a6;

        public static int mbFiltroLibreta = 0x7f0a01a7;

        public static int mbGaleria = 0x7f0a01a8;

        public static int mbHembra1 = 0x7f0a01a9;

        public static int mbHembra2 = 0x7f0a01aa;

        public static int mbHembra3 = 0x7f0a01ab;

        public static int mbLibretaCampo = 0x7f0a01ac;

        public static int mbLicencia = 0x7f0a01ad;

        public static int mbLotes = 0x7f0a01ae;

        public static int mbMacho1 = 0x7f0a01af;

        public static int mbMacho2 = 0x7f0a01b0;

        public static int mbMacho3 = 0x7f0a01b1;

        public static int mbMuerto1 = 0x7f0a01b2;

        public static int mbMuerto2 = 0x7f0a01b3;

        public static int mbMuerto3 = 0x7f0a01b4;

        public static int mbPartos = 0x7f0a01b5;

        public static int mbPerfil = 0x7f0a01b6;

        public static int mbPesadas = 0x7f0a01b7;

        public static int mbPorAbortadas = 0x7f0a01b8;

        public static int mbPorDosServicios = 0x7f0a01b9;

        public static int mbPorIR = 0x7f0a01ba;

        public static int mbPorNovillos = 0x7f0a01bb;

        public static int mbPorPreniadas = 0x7f0a01bc;

        public static int mbPorSinServicio = 0x7f0a01bd;

        public static int mbPorTerneras = 0x7f0a01be;

        public static int mbPorTerneros = 0x7f0a01bf;

        public static int mbPorToros = 0x7f0a01c0;

        public static int mbPorTresServicios = 0x7f0a01c1;

        public static int mbPorUnServicio = 0x7f0a01c2;

        public static int mbPorVacas = 0x7f0a01c3;

        public static int mbPorVacasVaquillonas = 0x7f0a01c4;

        public static int mbPorVacias = 0x7f0a01c5;

        public static int mbPorVaquillonas = 0x7f0a01c6;

        public static int mbPreferencias = 0x7f0a01c7;

        public static int mbSInf1 = 0x7f0a01c8;

        public static int mbSInf2 = 0x7f0a01c9;

        public static int mbSInf3 = 0x7f0a01ca;

        public static int mbSInfSexo1 = 0x7f0a01cb;

        public static int mbSInfSexo2 = 0x7f0a01cc;

        public static int mbSInfSexo3 = 0x7f0a01cd;

        public static int mbSecados = 0x7f0a01ce;

        public static int mbServicios = 0x7f0a01cf;

        public static int mbTactos = 0x7f0a01d0;

        public static int mbTema = 0x7f0a01d1;

        public static int mbTest = 0x7f0a01d2;

        public static int mbTodos = 0x7f0a01d3;

        public static int mbTratPatas = 0x7f0a01d4;

        public static int mbTratUbre = 0x7f0a01d5;

        public static int mbUsuario = 0x7f0a01d6;

        public static int mbValidarManual = 0x7f0a01d7;

        public static int mbValidarWeb = 0x7f0a01d8;

        public static int mbVivo1 = 0x7f0a01d9;

        public static int mbVivo2 = 0x7f0a01da;

        public static int mbVivo3 = 0x7f0a01db;

        public static int menu = 0x7f0a01dc;

        public static int nombre = 0x7f0a020a;

        public static int nroPartos = 0x7f0a0210;

        public static int nroServicios = 0x7f0a0211;

        public static int ordenEdad = 0x7f0a0222;

        public static int ordenPartos = 0x7f0a0223;

        public static int ordenRP = 0x7f0a0224;

        public static int pager = 0x7f0a0228;

        public static int pbProgreso = 0x7f0a0231;

        public static int picFoto = 0x7f0a0234;

        public static int picIcono = 0x7f0a0235;

        public static int picLogo = 0x7f0a0236;

        public static int progreso = 0x7f0a023f;

        public static int rbPrenada = 0x7f0a0244;

        public static int rbVacia = 0x7f0a0245;

        public static int rgControl = 0x7f0a024d;

        public static int rp = 0x7f0a0254;

        public static int rpTrazabilidad = 0x7f0a0255;

        public static int rvEmpty = 0x7f0a0257;

        public static int rvGaleria = 0x7f0a0258;

        public static int rvItems = 0x7f0a0259;

        public static int rvRegistros = 0x7f0a025a;

        public static int scroll = 0x7f0a0260;

        public static int scrollContenido = 0x7f0a0261;

        public static int siguiente = 0x7f0a0279;

        public static int sinFoto = 0x7f0a027b;

        public static int sliHoraIns = 0x7f0a027d;

        public static int sliScore = 0x7f0a027e;

        public static int switchWidget = 0x7f0a029c;

        public static int tabControles = 0x7f0a029d;

        public static int tab_layout = 0x7f0a029f;

        public static int tbAntDer = 0x7f0a02ad;

        public static int tbAntIzq = 0x7f0a02ae;

        public static int tbPostDer = 0x7f0a02af;

        public static int tbPostIzq = 0x7f0a02b0;

        public static int tgEstado1 = 0x7f0a02c1;

        public static int tgEstado2 = 0x7f0a02c2;

        public static int tgEstado3 = 0x7f0a02c3;

        public static int tgSexo1 = 0x7f0a02c4;

        public static int tgSexo2 = 0x7f0a02c5;

        public static int tgSexo3 = 0x7f0a02c6;

        public static int tilAccion = 0x7f0a02c7;

        public static int tilAltura = 0x7f0a02c8;

        public static int tilApodo = 0x7f0a02c9;

        public static int tilApodoPadre = 0x7f0a02ca;

        public static int tilAtributo = 0x7f0a02cb;

        public static int tilBacteria = 0x7f0a02cc;

        public static int tilBusqueda = 0x7f0a02cd;

        public static int tilCarpeta = 0x7f0a02ce;

        public static int tilConexiones = 0x7f0a02cf;

        public static int tilDEL = 0x7f0a02d0;

        public static int tilDiagnostico = 0x7f0a02d1;

        public static int tilDiagnostico1 = 0x7f0a02d2;

        public static int tilDias = 0x7f0a02d3;

        public static int tilDiasGestacion = 0x7f0a02d4;

        public static int tilDiasProduccionVida = 0x7f0a02d5;

        public static int tilDiasProduccionVitalicia = 0x7f0a02d6;

        public static int tilDuracionTratamiento = 0x7f0a02d7;

        public static int tilEdad = 0x7f0a02d8;

        public static int tilEstado = 0x7f0a02d9;

        public static int tilEstados = 0x7f0a02da;

        public static int tilFechUltAborto = 0x7f0a02db;

        public static int tilFechUltParto = 0x7f0a02dc;

        public static int tilFechUltServicio = 0x7f0a02dd;

        public static int tilFecha = 0x7f0a02de;

        public static int tilFechaAborto = 0x7f0a02df;

        public static int tilFechaInicioLactancia = 0x7f0a02e0;

        public static int tilFechaProbableParto = 0x7f0a02e1;

        public static int tilFechaUltCelo = 0x7f0a02e2;

        public static int tilFechaUltimoAborto = 0x7f0a02e3;

        public static int tilFechaUltimoControlLechero = 0x7f0a02e4;

        public static int tilFechaUltimoParto = 0x7f0a02e5;

        public static int tilFechaUltimoServicio = 0x7f0a02e6;

        public static int tilGrasa = 0x7f0a02e7;

        public static int tilGrupo = 0x7f0a02e8;

        public static int tilGrupoDiagnostico = 0x7f0a02e9;

        public static int tilHBA = 0x7f0a02ea;

        public static int tilHora = 0x7f0a02eb;

        public static int tilIDElectronico = 0x7f0a02ec;

        public static int tilIndicacion = 0x7f0a02ed;

        public static int tilInfo = 0x7f0a02ee;

        public static int tilInseminador = 0x7f0a02ef;

        public static int tilLactanciaActual = 0x7f0a02f0;

        public static int tilLicencia = 0x7f0a02f1;

        public static int tilLitros = 0x7f0a02f2;

        public static int tilLote = 0x7f0a02f3;

        public static int tilLoteDestino = 0x7f0a02f4;

        public static int tilLotes = 0x7f0a02f5;

        public static int tilLtsUltCtrl = 0x7f0a02f6;

        public static int tilMedUltTacto = 0x7f0a02f7;

        public static int tilMedicacion = 0x7f0a02f8;

        public static int tilMetodoDiagnostico = 0x7f0a02f9;

        public static int tilMotivo = 0x7f0a02fa;

        public static int tilMotivoDescarte = 0x7f0a02fb;

        public static int tilMotivoExamen = 0x7f0a02fc;

        public static int tilMotivoNoControl = 0x7f0a02fd;

        public static int tilMotivoNoServicio = 0x7f0a02fe;

        public static int tilMuestra = 0x7f0a02ff;

        public static int tilNombreDiagnostico = 0x7f0a0300;

        public static int tilNombreMedicamento = 0x7f0a0301;

        public static int tilNombreResponsable = 0x7f0a0302;

        public static int tilNroAbortos = 0x7f0a0303;

        public static int tilNroHembras = 0x7f0a0304;

        public static int tilNroLic = 0x7f0a0305;

        public static int tilNroPartos = 0x7f0a0306;

        public static int tilNroRP = 0x7f0a0307;

        public static int tilNroServicios = 0x7f0a0308;

        public static int tilObservacion = 0x7f0a0309;

        public static int tilObservacionCria1 = 0x7f0a030a;

        public static int tilObservacionCria2 = 0x7f0a030b;

        public static int tilObservacionCria3 = 0x7f0a030c;

        public static int tilPajuela = 0x7f0a030d;

        public static int tilPassword = 0x7f0a030e;

        public static int tilPeso = 0x7f0a030f;

        public static int tilProduccionAcumulada = 0x7f0a0310;

        public static int tilProduccionTotal = 0x7f0a0311;

        public static int tilPromedioVida = 0x7f0a0312;

        public static int tilPromedioVitalicia = 0x7f0a0313;

        public static int tilPuerto = 0x7f0a0314;

        public static int tilRP = 0x7f0a0315;

        public static int tilRP1 = 0x7f0a0316;

        public static int tilRP2 = 0x7f0a0317;

        public static int tilRP3 = 0x7f0a0318;

        public static int tilRPMadre = 0x7f0a0319;

        public static int tilRPTraz1 = 0x7f0a031a;

        public static int tilRPTraz2 = 0x7f0a031b;

        public static int tilRPTraz3 = 0x7f0a031c;

        public static int tilRPTrazabilidad = 0x7f0a031d;

        public static int tilResUltTacto = 0x7f0a031e;

        public static int tilResponsable = 0x7f0a031f;

        public static int tilTipoAborto = 0x7f0a0320;

        public static int tilTipoAnimal = 0x7f0a0321;

        public static int tilTipoDescarte = 0x7f0a0322;

        public static int tilTipoEvento = 0x7f0a0323;

        public static int tilTipoMedicamento = 0x7f0a0324;

        public static int tilTipoParto = 0x7f0a0325;

        public static int tilTipoPrenez = 0x7f0a0326;

        public static int tilTipoSecado = 0x7f0a0327;

        public static int tilTipoSemen = 0x7f0a0328;

        public static int tilTipoServicio = 0x7f0a0329;

        public static int tilToro = 0x7f0a032a;

        public static int tilTratamiento = 0x7f0a032b;

        public static int tilTrazabilidad = 0x7f0a032c;

        public static int tilURL = 0x7f0a032d;

        public static int tilUltTacto = 0x7f0a032e;

        public static int tilUltimo = 0x7f0a032f;

        public static int tilUltimoExamen = 0x7f0a0330;

        public static int tilUsuario = 0x7f0a0331;

        public static int tipo = 0x7f0a0333;

        public static int todas = 0x7f0a0337;

        public static int toolbar = 0x7f0a0339;

        public static int toolbarProfile = 0x7f0a033a;

        public static int tvAbortadas = 0x7f0a034a;

        public static int tvBluetooth = 0x7f0a034b;

        public static int tvConexion = 0x7f0a034c;

        public static int tvDescripcion = 0x7f0a034d;

        public static int tvDiasLic = 0x7f0a034e;

        public static int tvDosServicios = 0x7f0a034f;

        public static int tvEmpresa = 0x7f0a0350;

        public static int tvEstab = 0x7f0a0351;

        public static int tvFecha = 0x7f0a0352;

        public static int tvGrupo = 0x7f0a0353;

        public static int tvHembras = 0x7f0a0354;

        public static int tvIR = 0x7f0a0355;

        public static int tvLicencia = 0x7f0a0356;

        public static int tvMachos = 0x7f0a0357;

        public static int tvMovs = 0x7f0a0358;

        public static int tvNombre = 0x7f0a0359;

        public static int tvNombreEstab = 0x7f0a035a;

        public static int tvNovillos = 0x7f0a035b;

        public static int tvPreniadas = 0x7f0a035c;

        public static int tvRegistros = 0x7f0a035d;

        public static int tvSinFoto = 0x7f0a035e;

        public static int tvSinServicio = 0x7f0a035f;

        public static int tvTerneras = 0x7f0a0360;

        public static int tvTerneros = 0x7f0a0361;

        public static int tvTitulo = 0x7f0a0362;

        public static int tvTituloOpciones = 0x7f0a0363;

        public static int tvTituloPartes = 0x7f0a0364;

        public static int tvToro = 0x7f0a0365;

        public static int tvToros = 0x7f0a0366;

        public static int tvTresServicios = 0x7f0a0367;

        public static int tvUnServicio = 0x7f0a0368;

        public static int tvUsuario = 0x7f0a0369;

        public static int tvVacas = 0x7f0a036a;

        public static int tvVacasVaquillonas = 0x7f0a036b;

        public static int tvVacias = 0x7f0a036c;

        public static int tvVaquillona = 0x7f0a036d;

        public static int tvVersion = 0x7f0a036e;

        public static int txtAccion = 0x7f0a036f;

        public static int txtAltura = 0x7f0a0370;

        public static int txtApodo = 0x7f0a0371;

        public static int txtApodoPadre = 0x7f0a0372;

        public static int txtAtributo = 0x7f0a0373;

        public static int txtBacteria = 0x7f0a0374;

        public static int txtBrete = 0x7f0a0375;

        public static int txtBusqueda = 0x7f0a0376;

        public static int txtCarpeta = 0x7f0a0377;

        public static int txtConexiones = 0x7f0a0378;

        public static int txtDEL = 0x7f0a0379;

        public static int txtDiagnostico = 0x7f0a037a;

        public static int txtDiagnostico1 = 0x7f0a037b;

        public static int txtDias = 0x7f0a037c;

        public static int txtDiasGestacion = 0x7f0a037d;

        public static int txtDiasProduccionVida = 0x7f0a037e;

        public static int txtDiasProduccionVitalicia = 0x7f0a037f;

        public static int txtDuracionTratamiento = 0x7f0a0380;

        public static int txtEdad = 0x7f0a0381;

        public static int txtEstado = 0x7f0a0382;

        public static int txtEstados = 0x7f0a0383;

        public static int txtFechUltAborto = 0x7f0a0384;

        public static int txtFechUltParto = 0x7f0a0385;

        public static int txtFechUltServicio = 0x7f0a0386;

        public static int txtFecha = 0x7f0a0387;

        public static int txtFechaAborto = 0x7f0a0388;

        public static int txtFechaInicioLactancia = 0x7f0a0389;

        public static int txtFechaProbableParto = 0x7f0a038a;

        public static int txtFechaUltCelo = 0x7f0a038b;

        public static int txtFechaUltimoAborto = 0x7f0a038c;

        public static int txtFechaUltimoControlLechero = 0x7f0a038d;

        public static int txtFechaUltimoParto = 0x7f0a038e;

        public static int txtFechaUltimoServicio = 0x7f0a038f;

        public static int txtGrasa = 0x7f0a0390;

        public static int txtGrupo = 0x7f0a0391;

        public static int txtGrupoDiagnostico = 0x7f0a0392;

        public static int txtHBA = 0x7f0a0393;

        public static int txtHora = 0x7f0a0394;

        public static int txtIDElectronico = 0x7f0a0395;

        public static int txtIndicacion = 0x7f0a0396;

        public static int txtInfo = 0x7f0a0397;

        public static int txtInseminador = 0x7f0a0398;

        public static int txtLactanciaActual = 0x7f0a0399;

        public static int txtLicencia = 0x7f0a039a;

        public static int txtLitros = 0x7f0a039b;

        public static int txtLote = 0x7f0a039c;

        public static int txtLoteDestino = 0x7f0a039d;

        public static int txtLotes = 0x7f0a039e;

        public static int txtLtsUltCtrl = 0x7f0a039f;

        public static int txtMedUltTacto = 0x7f0a03a0;

        public static int txtMedicacion = 0x7f0a03a1;

        public static int txtMetodoDiagnostico = 0x7f0a03a2;

        public static int txtMotivo = 0x7f0a03a3;

        public static int txtMotivoDescarte = 0x7f0a03a4;

        public static int txtMotivoExamen = 0x7f0a03a5;

        public static int txtMotivoNoControl = 0x7f0a03a6;

        public static int txtMotivoNoServicio = 0x7f0a03a7;

        public static int txtMuestra = 0x7f0a03a8;

        public static int txtNombreDiagnostico = 0x7f0a03a9;

        public static int txtNombreMedicamento = 0x7f0a03aa;

        public static int txtNombreResponsable = 0x7f0a03ab;

        public static int txtNroAbortos = 0x7f0a03ac;

        public static int txtNroHembras = 0x7f0a03ad;

        public static int txtNroLic = 0x7f0a03ae;

        public static int txtNroPartos = 0x7f0a03af;

        public static int txtNroRP = 0x7f0a03b0;

        public static int txtNroServicios = 0x7f0a03b1;

        public static int txtObservacion = 0x7f0a03b2;

        public static int txtObservacionCria1 = 0x7f0a03b3;

        public static int txtObservacionCria2 = 0x7f0a03b4;

        public static int txtObservacionCria3 = 0x7f0a03b5;

        public static int txtPajuela = 0x7f0a03b6;

        public static int txtPassword = 0x7f0a03b7;

        public static int txtPeso = 0x7f0a03b8;

        public static int txtProduccionAcumulada = 0x7f0a03b9;

        public static int txtProduccionTotal = 0x7f0a03ba;

        public static int txtPromedioVida = 0x7f0a03bb;

        public static int txtPromedioVitalicia = 0x7f0a03bc;

        public static int txtPuerto = 0x7f0a03bd;

        public static int txtRP = 0x7f0a03be;

        public static int txtRP1 = 0x7f0a03bf;

        public static int txtRP2 = 0x7f0a03c0;

        public static int txtRP3 = 0x7f0a03c1;

        public static int txtRPMadre = 0x7f0a03c2;

        public static int txtRPTraz1 = 0x7f0a03c3;

        public static int txtRPTraz2 = 0x7f0a03c4;

        public static int txtRPTraz3 = 0x7f0a03c5;

        public static int txtRPTrazabilidad = 0x7f0a03c6;

        public static int txtResUltTacto = 0x7f0a03c7;

        public static int txtResponsable = 0x7f0a03c8;

        public static int txtTipoAborto = 0x7f0a03c9;

        public static int txtTipoAnimal = 0x7f0a03ca;

        public static int txtTipoDescarte = 0x7f0a03cb;

        public static int txtTipoEvento = 0x7f0a03cc;

        public static int txtTipoMedicamento = 0x7f0a03cd;

        public static int txtTipoParto = 0x7f0a03ce;

        public static int txtTipoPrenez = 0x7f0a03cf;

        public static int txtTipoSecado = 0x7f0a03d0;

        public static int txtTipoSemen = 0x7f0a03d1;

        public static int txtTipoServicio = 0x7f0a03d2;

        public static int txtToro = 0x7f0a03d3;

        public static int txtTratamiento = 0x7f0a03d4;

        public static int txtTrazabilidad = 0x7f0a03d5;

        public static int txtURL = 0x7f0a03d6;

        public static int txtUltTacto = 0x7f0a03d7;

        public static int txtUltimo = 0x7f0a03d8;

        public static int txtUltimoExamen = 0x7f0a03d9;

        public static int txtUsuario = 0x7f0a03da;
    }

    public static final class layout {
        private layout() {}

        public static int activity_abortos = 0x7f0d001c;

        public static int activity_acercade = 0x7f0d001d;

        public static int activity_animaleslotes = 0x7f0d001e;

        public static int activity_asignaridelect = 0x7f0d001f;

        public static int activity_bluetoothlista = 0x7f0d0020;

        public static int activity_celos = 0x7f0d0021;

        public static int activity_conexion = 0x7f0d0022;

        public static int activity_controlestado = 0x7f0d0023;

        public static int activity_datosvarios = 0x7f0d0024;

        public static int activity_descartes = 0x7f0d0025;

        public static int activity_establecimientos = 0x7f0d0026;

        public static int activity_evsanitario = 0x7f0d0027;

        public static int activity_filtro_general = 0x7f0d0028;

        public static int activity_filtro_libreta = 0x7f0d0029;

        public static int activity_fotozoom = 0x7f0d002a;

        public static int activity_galeriafotosrp = 0x7f0d002b;

        public static int activity_galeriapager = 0x7f0d002c;

        public static int activity_informetactos = 0x7f0d002d;

        public static int activity_informetotal = 0x7f0d002e;

        public static int activity_licencia = 0x7f0d002f;

        public static int activity_listado_animales = 0x7f0d0030;

        public static int activity_lotes = 0x7f0d0031;

        public static int activity_menuprincipal = 0x7f0d0032;

        public static int activity_partesdiarios = 0x7f0d0033;

        public static int activity_partos = 0x7f0d0034;

        public static int activity_perfil = 0x7f0d0035;

        public static int activity_permisos = 0x7f0d0036;

        public static int activity_pesadas = 0x7f0d0037;

        public static int activity_preferencias = 0x7f0d0038;

        public static int activity_resumen_vacas = 0x7f0d0039;

        public static int activity_secados = 0x7f0d003a;

        public static int activity_servicios = 0x7f0d003b;

        public static int activity_splash = 0x7f0d003c;

        public static int activity_tactoscarga = 0x7f0d003d;

        public static int activity_tratamientopatas = 0x7f0d003e;

        public static int activity_tratamientoubres = 0x7f0d003f;

        public static int fragment_cargacontrollechero = 0x7f0d0051;

        public static int fragment_estadoactual = 0x7f0d0052;

        public static int fragment_foto = 0x7f0d0053;

        public static int fragment_lactancias = 0x7f0d0054;

        public static int fragment_produccion = 0x7f0d0055;

        public static int fragment_reproduccion = 0x7f0d0056;

        public static int fragment_rpabretes = 0x7f0d0057;

        public static int fragment_tactosdatos1 = 0x7f0d0058;

        public static int fragment_tactosdatos2 = 0x7f0d0059;

        public static int fragment_tactosprincipal = 0x7f0d005a;

        public static int item_filtro_general = 0x7f0d005e;

        public static int item_galeriarp = 0x7f0d005f;

        public static int item_generic = 0x7f0d0060;

        public static int item_listado_animales_1 = 0x7f0d0061;

        public static int item_listado_animales_2 = 0x7f0d0062;

        public static int item_listado_animales_3 = 0x7f0d0063;

        public static int item_listado_animales_4 = 0x7f0d0064;

        public static int item_listado_animales_5 = 0x7f0d0065;

        public static int item_listado_animales_6 = 0x7f0d0066;

        public static int item_pager_image = 0x7f0d0067;

        public static int item_partesdiarios = 0x7f0d0068;

        public static int item_permisos = 0x7f0d0069;

        public static int item_produccion = 0x7f0d006a;

        public static int item_reproduccion = 0x7f0d006b;

        public static int item_suggestion = 0x7f0d006c;

        public static int layout_cabeceralibreta = 0x7f0d006d;

        public static int layout_cabecerapartes = 0x7f0d006e;

        public static int layout_estadoactual = 0x7f0d006f;

        public static int layout_lactancias = 0x7f0d0070;

        public static int layout_produccion = 0x7f0d0071;

        public static int layout_toolbar = 0x7f0d0072;

        public static int view_botones = 0x7f0d00c2;

        public static int view_brete = 0x7f0d00c3;

        public static int view_rv_empty = 0x7f0d00c4;

        public static int view_score = 0x7f0d00c5;

        public static int view_switch = 0x7f0d00c6;

        public static int viewpager_fragment = 0x7f0d00c7;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 0x7f0f0000;

        public static int ic_launcher_foreground = 0x7f0f0001;

        public static int ic_launcher_round = 0x7f0f0002;
    }

    public static final class raw {
        private raw() {}

        public static int beep = 0x7f110000;

        public static int highbeep = 0x7f110003;

        public static int loading = 0x7f110004;

        public static int verification = 0x7f110005;
    }

    public static final class string {
        private string() {}

        public static int ABO_lblFechaAborto = 0x7f120000;

        public static int CCL_lblDEL = 0x7f120001;

        public static int CCL_lblGrasa = 0x7f120002;

        public static int CCL_lblLitros = 0x7f120003;

        public static int CCL_lblLtsUltCtrl = 0x7f120004;

        public static int CCL_lblMuestra = 0x7f120005;

        public static int CCL_lblUltimo = 0x7f120006;

        public static int CCL_tab1 = 0x7f120007;

        public static int CCL_tab2 = 0x7f120008;

        public static int CCL_tab3 = 0x7f120009;

        public static int CEL_lblHora = 0x7f12000a;

        public static int CON_lblCarpeta = 0x7f12000b;

        public static int CON_lblGrupo = 0x7f12000c;

        public static int CON_lblPuerto = 0x7f12000d;

        public static int CON_lblURL = 0x7f12000e;

        public static int CON_lblUsrPassword = 0x7f12000f;

        public static int CON_lblUsuario = 0x7f120010;

        public static int EA_lblEstados = 0x7f120011;

        public static int EA_lblFechProbParto = 0x7f120012;

        public static int EA_lblFechUltContLech = 0x7f120013;

        public static int EA_lblLitros = 0x7f120014;

        public static int EA_lblNroAbortos = 0x7f120015;

        public static int EA_lblNroHembras = 0x7f120016;

        public static int EA_lblNroPartos = 0x7f120017;

        public static int EA_lblRPTraz = 0x7f120018;

        public static int EA_lblTipoParto = 0x7f120019;

        public static int EA_lblToro = 0x7f12001a;

        public static int EA_lblUltExamen = 0x7f12001b;

        public static int ELE_lblIDElectronico = 0x7f12001c;

        public static int ELE_lblTrazabilidad = 0x7f12001d;

        public static int LAC_lblDiasProVit = 0x7f12001e;

        public static int LAC_lblDiasProdVida = 0x7f12001f;

        public static int LAC_lblProTotal = 0x7f120020;

        public static int LAC_lblPromedioVida = 0x7f120021;

        public static int LAC_lblPromedioVit = 0x7f120022;

        public static int PAR_btnVerTodos = 0x7f120023;

        public static int PRO_lblEstado = 0x7f120024;

        public static int PRO_lblFechaInicioLac = 0x7f120025;

        public static int PRO_lblLactanciaActual = 0x7f120026;

        public static int Part_lblCria1 = 0x7f120027;

        public static int Part_lblCria2 = 0x7f120028;

        public static int Part_lblCria3 = 0x7f120029;

        public static int Part_lblObservacion1 = 0x7f12002a;

        public static int Part_lblObservacion2 = 0x7f12002b;

        public static int Part_lblObservacion3 = 0x7f12002c;

        public static int TAC_lblApodo = 0x7f12002d;

        public static int TAC_lblFechUltAborto = 0x7f12002e;

        public static int TAC_lblFechaUltCelo = 0x7f12002f;

        public static int TAC_lblFechaUltCtrl = 0x7f120030;

        public static int TAC_lblFechaUltTac = 0x7f120031;

        public static int TAC_lblHBA = 0x7f120032;

        public static int TAC_lblInseminador = 0x7f120033;

        public static int TAC_lblLitros = 0x7f120034;

        public static int TAC_lblMedicamento = 0x7f120035;

        public static int TAC_lblResultado = 0x7f120036;

        public static int TAC_lblTitulo = 0x7f120037;

        public static int TAC_rbPrenada = 0x7f120038;

        public static int TAC_rbVacia = 0x7f120039;

        public static int TRAT_lblMiembro = 0x7f12003a;

        public static int TRAT_tbAntDer = 0x7f12003b;

        public static int TRAT_tbAntIzq = 0x7f12003c;

        public static int TRAT_tbPostDer = 0x7f12003d;

        public static int TRAT_tbPostIzq = 0x7f12003e;

        public static int VAR_lblDias = 0x7f12003f;

        public static int VAR_lblHembra = 0x7f120040;

        public static int VAR_lblNombre = 0x7f120041;

        public static int VAR_lblPajuela = 0x7f120042;

        public static int VAR_lblPeripartal = 0x7f120043;

        public static int abortadas = 0x7f12005f;

        public static int acerca_de = 0x7f120060;

        public static int acercade_copyright = 0x7f120061;

        public static int acercade_version = 0x7f120062;

        public static int activacion_de_licencia = 0x7f120063;

        public static int activar_licencia = 0x7f120064;

        public static int activar_rp = 0x7f120065;

        public static int agregar = 0x7f120066;

        public static int agregar_rp = 0x7f120067;

        public static int apagado = 0x7f120069;

        public static int app_name = 0x7f12006a;

        public static int asignar_id_electronico = 0x7f12006c;

        public static int asignar_no_control = 0x7f12006d;

        public static int asignar_rp_a_no_control = 0x7f12006e;

        public static int backup_datos = 0x7f12006f;

        public static int blue_no_habilitado = 0x7f120070;

        public static int bluetooth = 0x7f120071;

        public static int brete = 0x7f120078;

        public static int brete_par = 0x7f120079;

        public static int btnGrabar = 0x7f12007a;

        public static int btnTactos = 0x7f12007b;

        public static int buscar_dispositivos = 0x7f12007c;

        public static int cancelar = 0x7f120084;

        public static int cantidad_de_bretes = 0x7f120085;

        public static int cboAccion = 0x7f120086;

        public static int cboAtributo = 0x7f120087;

        public static int cboBacteria = 0x7f120088;

        public static int cboConexiones = 0x7f120089;

        public static int cboDiagnostico = 0x7f12008a;

        public static int cboDiagnostico1 = 0x7f12008b;

        public static int cboGrupoDiag = 0x7f12008c;

        public static int cboLote = 0x7f12008d;

        public static int cboLoteDestino = 0x7f12008e;

        public static int cboMedicacion = 0x7f12008f;

        public static int cboMetodoDiag = 0x7f120090;

        public static int cboMotivoDescarte = 0x7f120091;

        public static int cboMotivoNoControl = 0x7f120092;

        public static int cboMotivoNoServicio = 0x7f120093;

        public static int cboResponsable = 0x7f120094;

        public static int cboTipoAborto = 0x7f120095;

        public static int cboTipoDescarte = 0x7f120096;

        public static int cboTipoEvento = 0x7f120097;

        public static int cboTipoMedicamento = 0x7f120098;

        public static int cboTipoPartes = 0x7f120099;

        public static int cboTipoParto = 0x7f12009a;

        public static int cboTipoPrenez = 0x7f12009b;

        public static int cboTipoSecado = 0x7f12009c;

        public static int cboTipoSemen = 0x7f12009d;

        public static int cboTipoServicio = 0x7f12009e;

        public static int cboToro = 0x7f12009f;

        public static int cboTratamiento = 0x7f1200a0;

        public static int cel = 0x7f1200a1;

        public static int chip_con_foto = 0x7f1200a5;

        public static int chip_sin_foto = 0x7f1200a6;

        public static int chip_todas = 0x7f1200a7;

        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f1200a9;

        public static int conectado_a = 0x7f1200ab;

        public static int conectado_al_servidor = 0x7f1200ac;

        public static int conectando = 0x7f1200ad;

        public static int conexion = 0x7f1200ae;

        public static int conexion_exitosa = 0x7f1200af;

        public static int configuracion_bluetooth = 0x7f1200b0;

        public static int consulta_de_tactos = 0x7f1200b1;

        public static int contentDescription = 0x7f1200b2;

        public static int datos_copiados_correctamente = 0x7f1200b4;

        public static int datos_incorrectos = 0x7f1200b5;

        public static int debe_completar_los_datos_faltantes = 0x7f1200b6;

        public static int debe_ingresar_un_grupo = 0x7f1200b7;

        public static int debe_ingresar_un_id_electronico = 0x7f1200b8;

        public static int debe_ingresar_un_nro_de_licencia = 0x7f1200b9;

        public static int debe_ingresar_un_usuario = 0x7f1200ba;

        public static int debe_ingresar_un_valor_en_altura_o_peso = 0x7f1200bb;

        public static int debe_ingresar_una_direccion = 0x7f1200bc;

        public static int debe_ingresar_una_password = 0x7f1200bd;

        public static int debe_seleccionar_un_diagnostico = 0x7f1200be;

        public static int debe_seleccionar_un_diagnostico_y_tratamiento = 0x7f1200bf;

        public static int debe_seleccionar_un_estado_y_sexo_en_cria_1 = 0x7f1200c0;

        public static int debe_seleccionar_un_lote_de_destino = 0x7f1200c1;

        public static int debe_seleccionar_un_tipo_de_parto = 0x7f1200c2;

        public static int debe_seleccionar_un_tipo_de_secado = 0x7f1200c3;

        public static int debe_seleccionar_un_tipo_de_servicio_y_toro = 0x7f1200c4;

        public static int debe_seleccionar_un_tipo_y_motivo_de_descarte = 0x7f1200c5;

        public static int debe_seleccionar_un_tratamiento_de_ubres_y_diagnostico = 0x7f1200c6;

        public static int default_web_client_id = 0x7f1200c7;

        public static int del = 0x7f1200ca;

        public static int desconecto = 0x7f1200cb;

        public static int desea_eliminar_foto = 0x7f1200cc;

        public static int desea_eliminar_todos_los_datos = 0x7f1200cd;

        public static int dias_renovacion = 0x7f1200ce;

        public static int dos_servicios = 0x7f1200cf;

        public static int editando_aborto = 0x7f1200d0;

        public static int editando_celo = 0x7f1200d1;

        public static int editando_control_lechero = 0x7f1200d2;

        public static int editando_descarte = 0x7f1200d3;

        public static int editando_ev_sanitario = 0x7f1200d4;

        public static int editando_lote = 0x7f1200d5;

        public static int editando_parto = 0x7f1200d6;

        public static int editando_pesada = 0x7f1200d7;

        public static int editando_secado = 0x7f1200d8;

        public static int editando_servicio = 0x7f1200d9;

        public static int editando_tratamiento_patas = 0x7f1200da;

        public static int editando_tratamiento_ubres = 0x7f1200db;

        public static int el_rp_de_la_cr_a_ya_existe_como_animal_activo = 0x7f1200dc;

        public static int el_rp_ya_posee_un_tacto_ingresado = 0x7f1200dd;

        public static int eliminar = 0x7f1200de;

        public static int eliminar_bajadas = 0x7f1200df;

        public static int eliminar_bretes = 0x7f1200e0;

        public static int eliminar_control = 0x7f1200e1;

        public static int eliminar_datos = 0x7f1200e2;

        public static int eliminar_foto = 0x7f1200e3;

        public static int eliminar_los_datos_del_control = 0x7f1200e4;

        public static int eliminar_reg = 0x7f1200e5;

        public static int eliminar_rp = 0x7f1200e6;

        public static int eliminar_rp_asignado = 0x7f1200e7;

        public static int encendido = 0x7f1200e8;

        public static int enviar = 0x7f1200e9;

        public static int envio_de_datos = 0x7f1200ea;

        public static int error_al_procesar_las_fotos = 0x7f1200ec;

        public static int error_en_envio = 0x7f1200ed;

        public static int error_grupos = 0x7f1200ee;

        public static int error_procesando_establecimientos = 0x7f1200f0;

        public static int error_procesando_tablas = 0x7f1200f1;

        public static int error_procesando_zip = 0x7f1200f2;

        public static int establecimiento = 0x7f1200f3;

        public static int evs = 0x7f1200f4;

        public static int existe_registro = 0x7f1200f5;

        public static int existencias = 0x7f1200f6;

        public static int fecha = 0x7f1200fc;

        public static int fecha_de_nacimiento = 0x7f1200fd;

        public static int ficha = 0x7f1200fe;

        public static int foto_rp = 0x7f1200ff;

        public static int ftp = 0x7f120100;

        public static int gcm_defaultSenderId = 0x7f120101;

        public static int google_api_key = 0x7f120102;

        public static int google_app_id = 0x7f120103;

        public static int google_crash_reporting_api_key = 0x7f120104;

        public static int google_storage_bucket = 0x7f120105;

        public static int grabado_ok = 0x7f120106;

        public static int grabar = 0x7f120107;

        public static int grasa = 0x7f120108;

        public static int grupo_no_existe = 0x7f120109;

        public static int hembra = 0x7f12010a;

        public static int hembras = 0x7f12010b;

        public static int hora_inseminar = 0x7f12010d;

        public static int id_electronico_caracteres = 0x7f120111;

        public static int inf_tot_c1 = 0x7f120112;

        public static int inf_tot_c2 = 0x7f120113;

        public static int inf_tot_c3 = 0x7f120114;

        public static int inf_tot_cant = 0x7f120115;

        public static int inf_tot_cantVacas = 0x7f120116;

        public static int inf_tot_controles = 0x7f120117;

        public static int inf_tot_ltsProm = 0x7f120118;

        public static int inf_tot_totalLts = 0x7f120119;

        public static int inf_tot_totlts = 0x7f12011a;

        public static int info = 0x7f12011b;

        public static int ingrese_un_valor_numerico_para_los_litros = 0x7f12011c;

        public static int intro_bluetooth = 0x7f12011d;

        public static int intro_camara = 0x7f12011e;

        public static int intro_permisos = 0x7f12011f;

        public static int intro_telefono = 0x7f120120;

        public static int intro_titulo_bluetooth = 0x7f120121;

        public static int intro_titulo_camara = 0x7f120122;

        public static int intro_titulo_telefono = 0x7f120123;

        public static int ir = 0x7f120124;

        public static int la_cantidad_de_litros_debe_estar_entre_1_y_100 = 0x7f120126;

        public static int la_carpeta_de_archivos_no_existe = 0x7f120127;

        public static int la_carpeta_de_fotos_no_existe = 0x7f120128;

        public static int la_carpeta_no_existe = 0x7f120129;

        public static int lan = 0x7f12012a;

        public static int lblAltura = 0x7f12012b;

        public static int lblApodoPadre = 0x7f12012c;

        public static int lblDiasGestacion = 0x7f12012d;

        public static int lblDuracionTrat = 0x7f12012e;

        public static int lblEdad = 0x7f12012f;

        public static int lblFecha = 0x7f120130;

        public static int lblFechaUltParto = 0x7f120131;

        public static int lblFechaUltServ = 0x7f120132;

        public static int lblIndicacion = 0x7f120133;

        public static int lblLote = 0x7f120134;

        public static int lblMotivoExamen = 0x7f120135;

        public static int lblNroServicios = 0x7f120136;

        public static int lblObservacion = 0x7f120137;

        public static int lblPeso = 0x7f120138;

        public static int lblProduccionAcu = 0x7f120139;

        public static int lblRP = 0x7f12013a;

        public static int lblRPMadre = 0x7f12013b;

        public static int lblScore = 0x7f12013c;

        public static int lblTipoAnimal = 0x7f12013d;

        public static int lblTrazab = 0x7f12013e;

        public static int licencia = 0x7f120155;

        public static int licencia_activada = 0x7f120156;

        public static int licencia_no_valida = 0x7f120157;

        public static int licencia_reactivada_correctamente = 0x7f120158;

        public static int licencia_validar = 0x7f120159;

        public static int licencia_validar_manual = 0x7f12015a;

        public static int licencia_validar_web = 0x7f12015b;

        public static int limpiar_bretes = 0x7f12015c;

        public static int lts = 0x7f12015d;

        public static int macho = 0x7f12016f;

        public static int machos = 0x7f120170;

        public static int mas_opciones = 0x7f120171;

        public static int mas_uno = 0x7f120172;

        public static int modo_oscuro = 0x7f120189;

        public static int movimientos_pendientes_de_envio = 0x7f12018a;

        public static int muerto = 0x7f1201cd;

        public static int n_partos = 0x7f1201ce;

        public static int no = 0x7f1201d1;

        public static int no_conectar = 0x7f1201d2;

        public static int no_entraron_a_tactos = 0x7f1201d3;

        public static int no_enviar_imagenes = 0x7f1201d4;

        public static int no_es_posible_conectar = 0x7f1201d5;

        public static int no_existe_rp = 0x7f1201d6;

        public static int no_existe_rp_para_este_brete = 0x7f1201d7;

        public static int no_hay_dispositivos_vinculados = 0x7f1201d8;

        public static int no_recibir_imagenes = 0x7f1201d9;

        public static int no_se_encontraron_dispositivos = 0x7f1201da;

        public static int no_se_encontraron_registros = 0x7f1201db;

        public static int no_se_pudo_copiar_los_datos = 0x7f1201dc;

        public static int no_se_pudo_validar_la_licencia = 0x7f1201dd;

        public static int noexiste_rp = 0x7f1201de;

        public static int novillos = 0x7f1201e0;

        public static int nro_lic = 0x7f1201e1;

        public static int nueva_pesada = 0x7f1201e2;

        public static int nuevo_aborto = 0x7f1201e3;

        public static int nuevo_celo = 0x7f1201e4;

        public static int nuevo_control_lechero = 0x7f1201e5;

        public static int nuevo_descarte = 0x7f1201e6;

        public static int nuevo_diagnostico = 0x7f1201e7;

        public static int nuevo_diagnostico_patas = 0x7f1201e8;

        public static int nuevo_diagnostico_ubres = 0x7f1201e9;

        public static int nuevo_ev_sanitario = 0x7f1201ea;

        public static int nuevo_lote = 0x7f1201eb;

        public static int nuevo_medicamento = 0x7f1201ec;

        public static int nuevo_parto = 0x7f1201ed;

        public static int nuevo_responsable = 0x7f1201ee;

        public static int nuevo_rp = 0x7f1201ef;

        public static int nuevo_secado = 0x7f1201f0;

        public static int nuevo_servicio = 0x7f1201f1;

        public static int nuevo_toro = 0x7f1201f2;

        public static int nuevo_tratamiento_patas = 0x7f1201f3;

        public static int nuevo_tratamiento_ubres = 0x7f1201f4;

        public static int ok = 0x7f1201f5;

        public static int orden_edad = 0x7f1201f6;

        public static int orden_rp = 0x7f1201f7;

        public static int prenadas = 0x7f1201fe;

        public static int probar_conexion = 0x7f1201ff;

        public static int project_id = 0x7f120200;

        public static int recibiendo_grupos = 0x7f120201;

        public static int recibir = 0x7f120202;

        public static int recibir_datos = 0x7f120203;

        public static int rp = 0x7f120204;

        public static int rp_existe = 0x7f120205;

        public static int rp_no_existe = 0x7f120206;

        public static int s_inf = 0x7f120207;

        public static int sacar_foto = 0x7f120208;

        public static int salir_app = 0x7f120209;

        public static int score = 0x7f12020a;

        public static int seleccionar_tipo_de_evento_y_diagnostico = 0x7f12020f;

        public static int seleccione_un_servicio = 0x7f120210;

        public static int si_activar = 0x7f120211;

        public static int si_asignar = 0x7f120212;

        public static int si_eliminar = 0x7f120213;

        public static int sin_conexion = 0x7f120216;

        public static int sin_foto = 0x7f120217;

        public static int sin_movimientos = 0x7f120218;

        public static int sin_servicio = 0x7f120219;

        public static int solicitar_codigo = 0x7f12021b;

        public static int st_abortos = 0x7f12021c;

        public static int st_animales_lote = 0x7f12021d;

        public static int st_asignar_id_electronico = 0x7f12021e;

        public static int st_bluetoothlista = 0x7f12021f;

        public static int st_celos = 0x7f120220;

        public static int st_conexion = 0x7f120221;

        public static int st_consulta_partes_diarios = 0x7f120222;

        public static int st_control_estado = 0x7f120223;

        public static int st_control_lechero = 0x7f120224;

        public static int st_descartes = 0x7f120225;

        public static int st_establecimientos = 0x7f120226;

        public static int st_ev_sanitario = 0x7f120227;

        public static int st_galeria_fotos = 0x7f120228;

        public static int st_informe_total = 0x7f120229;

        public static int st_libreta = 0x7f12022a;

        public static int st_lotes = 0x7f12022b;

        public static int st_partes_diarios = 0x7f12022c;

        public static int st_partos = 0x7f12022d;

        public static int st_perfil = 0x7f12022e;

        public static int st_pesadas = 0x7f12022f;

        public static int st_preferencias = 0x7f120230;

        public static int st_secados = 0x7f120231;

        public static int st_servicios = 0x7f120232;

        public static int st_tactos = 0x7f120233;

        public static int st_tratamiento_patas = 0x7f120234;

        public static int st_tratamiento_ubre = 0x7f120235;

        public static int tab_control_lechero = 0x7f120238;

        public static int tab_estado_actual = 0x7f120239;

        public static int tab_foto = 0x7f12023a;

        public static int tab_genealogia = 0x7f12023b;

        public static int tab_historia = 0x7f12023c;

        public static int tab_lactancias = 0x7f12023d;

        public static int tab_principal = 0x7f12023e;

        public static int tab_produccion = 0x7f12023f;

        public static int tab_reproduccion = 0x7f120240;

        public static int tab_rp_a_bretes = 0x7f120241;

        public static int terneras = 0x7f120242;

        public static int terneros = 0x7f120243;

        public static int tipo = 0x7f120244;

        public static int titulo_activar_rp = 0x7f120245;

        public static int toro_servicio = 0x7f120246;

        public static int toros = 0x7f120247;

        public static int tres_serv_o_mas = 0x7f120248;

        public static int un_servicio = 0x7f120249;

        public static int vacas = 0x7f12024c;

        public static int vacas_vaq = 0x7f12024d;

        public static int vacias = 0x7f12024e;

        public static int validando_licencia = 0x7f12024f;

        public static int vaquillonas = 0x7f120250;

        public static int ver_aborto = 0x7f120251;

        public static int ver_celo = 0x7f120252;

        public static int ver_control_lechero = 0x7f120253;

        public static int ver_descarte = 0x7f120254;

        public static int ver_ev_sanitario = 0x7f120255;

        public static int ver_lote = 0x7f120256;

        public static int ver_parto = 0x7f120257;

        public static int ver_pesada = 0x7f120258;

        public static int ver_secado = 0x7f120259;

        public static int ver_servicio = 0x7f12025a;

        public static int ver_tratamiento_patas = 0x7f12025b;

        public static int ver_tratamiento_ubres = 0x7f12025c;

        public static int vivo = 0x7f12025d;

        public static int web = 0x7f12025e;
    }

    public static final class style {
        private style() {}

        public static int AppCardView = 0x7f13000b;

        public static int BotonMenu = 0x7f13011f;

        public static int BotonMenuPartes = 0x7f130120;

        public static int ButtonCantLibreta = 0x7f130121;

        public static int ButtonPorLibreta = 0x7f130122;

        public static int CatalogPreferenceThemeOverlay = 0x7f130126;

        public static int ExposedDropdownMenu = 0x7f130127;

        public static int IvFlecha = 0x7f130128;

        public static int IvLibreta = 0x7f130129;

        public static int NestedScrollView = 0x7f130144;

        public static int OutlinedButton = 0x7f130145;

        public static int Preference_SwitchPreferenceCompat_Catalog = 0x7f130169;

        public static int TextEditText = 0x7f13025b;

        public static int TextInputEditText = 0x7f13025c;

        public static int Theme_MyApp = 0x7f1302c6;

        public static int TituloLibreta = 0x7f13033c;
    }

    public static final class xml {
        private xml() {}

        public static int data_extraction_rules = 0x7f150000;

        public static int network_security_config = 0x7f150003;

        public static int preferencias = 0x7f150004;

        public static int provider_paths = 0x7f150005;
    }
}
