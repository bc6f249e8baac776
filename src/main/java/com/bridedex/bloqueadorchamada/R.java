package com.bridedex.bloqueadorchamada;

public final class R {
    private R() {}

    public static final class color {
        public static int divider = 2131034201;
        public static int gold = 2131034206;
        public static int gray = 2131034207;
        public static int petrol = 2131034866;
        public static int petrol_surface = 2131034867;
        public static int petrol_surface_alt = 2131034868;
        public static int white = 2131034891;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 2131165330;
        public static int logo_app = 2131165341;
        public static int logo_app_old = 2131165342;

        private drawable() {}
    }

    public static final class id {
        public static int btnAdicionarNumero = 2131230818;
        public static int btnAtivarPapel = 2131230819;
        public static int btnLimparHistorico = 2131230820;
        public static int btnPermissaoContatos = 2131230821;
        public static int btnPermitirBloqueado = 2131230822;
        public static int btnRemoverNumero = 2131230823;
        public static int etNovoNumero = 2131230906;
        public static int llListaBloqueadas = 2131230968;
        public static int llListaPermitidos = 2131230969;
        public static int switchBloqueio = 2131231158;
        public static int tvHoraBloqueado = 2131231208;
        public static int tvNumero = 2131231209;
        public static int tvNumeroBloqueado = 2131231210;
        public static int tvStatusContatos = 2131231211;
        public static int tvStatusPapel = 2131231212;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int item_chamada_bloqueada = 2131427375;
        public static int item_numero_permitido = 2131427376;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131689500;
        public static int app_title = 2131689501;
        public static int btn_adicionar = 2131689509;
        public static int btn_ativar_papel = 2131689510;
        public static int btn_limpar = 2131689511;
        public static int btn_permitir_contatos = 2131689512;
        public static int btn_permitir_da_lista = 2131689513;
        public static int btn_remover = 2131689514;
        public static int explicacao = 2131689528;
        public static int explicacao_bloqueadas = 2131689529;
        public static int explicacao_permitidos = 2131689530;
        public static int hint_numero = 2131689535;
        public static int lista_bloqueadas_vazia = 2131689538;
        public static int lista_vazia = 2131689539;
        public static int status_contatos_faltando = 2131689652;
        public static int status_contatos_ok = 2131689653;
        public static int status_papel_ativo = 2131689654;
        public static int status_papel_inativo = 2131689655;
        public static int switch_bloqueio = 2131689656;
        public static int titulo_bloqueadas = 2131689657;
        public static int titulo_permitidos = 2131689658;
        public static int titulo_status = 2131689659;

        private string() {}
    }

    public static final class style {
        public static int ShapeAppearance_App_Circle = 2131755356;
        public static int TextAppearance_App_Body = 2131755419;
        public static int TextAppearance_App_CardTitle = 2131755420;
        public static int Theme_BloqueadorChamada = 2131755563;
        public static int Theme_BloqueadorChamada_Splash = 2131755564;
        public static int Widget_App_Button_Primary = 2131755765;
        public static int Widget_App_Button_Secondary = 2131755766;

        private style() {}
    }
}
