/*
 * Turns one response string into a flat set of public String fields plus a list of Fipe entries.
 * The constructor checks the outer object's success flag and reparses its "json" text as an inner
 * object. It copies named keys into fields through getValorJson, then reads the optional "extra"
 * object into the extra_* fields and the optional "fipe" object's "dados" array into fipeList. All
 * parsing happens once, in the constructor, and success and ERROR_PARSE_JSON report the outcome,
 * so callers should check success before reading the rest.
 */
package br.com.cyvanix.consultatabelafipe.object;

import android.util.Log;

import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlacaJson {

    /**
     * Non-static inner class, so each Fipe is tied to the PlacaJson that built it. The constructor
     * fills every field through getValorJson, so parsed entries hold "" rather than null for
     * missing or null keys. A Fipe made anywhere else starts with all fields null.
     */
    public class Fipe {
        public String ano_modelo;
        public String codigo_fipe;
        public String codigo_marca;
        public String codigo_modelo;
        public String combustivel;
        public String id_valor;
        public String mes_referencia;
        public String referencia_fipe;
        public String score;
        public String sigla_combustivel;
        public String texto_marca;
        public String texto_modelo;
        public String texto_valor;
        public String tipo_modelo;

        public Fipe() {
        }

        /**
         * Prints all fourteen fields, each quoted, for logging.
         */
        @Override
        public String toString() {
            return "Fipe{" +
                    "ano_modelo='" + ano_modelo + '\'' +
                    ", codigo_fipe='" + codigo_fipe + '\'' +
                    ", codigo_marca='" + codigo_marca + '\'' +
                    ", codigo_modelo='" + codigo_modelo + '\'' +
                    ", combustivel='" + combustivel + '\'' +
                    ", id_valor='" + id_valor + '\'' +
                    ", mes_referencia='" + mes_referencia + '\'' +
                    ", referencia_fipe='" + referencia_fipe + '\'' +
                    ", score='" + score + '\'' +
                    ", sigla_combustivel='" + sigla_combustivel + '\'' +
                    ", texto_marca='" + texto_marca + '\'' +
                    ", texto_modelo='" + texto_modelo + '\'' +
                    ", texto_valor='" + texto_valor + '\'' +
                    ", tipo_modelo='" + tipo_modelo + '\'' +
                    '}';
        }
    }

    /**
     * Becomes true only at the end of a parse that got past the outer object and the "json" text;
     * every other path leaves it false.
     */
    public boolean success = false;
    /**
     * Empty until a failure. It then holds the server's msg when success is false, the
     * JSONException message, or a fixed message for empty input.
     */
    public String ERROR_PARSE_JSON = "";
    /**
     * Top-level fields start null and stay null when parsing stops early (empty input, success
     * false, or a JSONException). After a completed parse each holds text or "".
     */
    public String MARCA;
    public String MODELO;
    public String SUBMODELO;
    public String VERSAO;
    public String ano;
    public String anoModelo;
    public String chassi;
    public String codigoSituacao;
    public String cor;
    public String data;
    /**
     * Unlike the top-level fields, the extra_* fields start as "", so they read as empty when the
     * "extra" block is missing or unreadable.
     */
    public String extra_ano_fabricacao = "";
    public String extra_ano_modelo = "";
    public String extra_caixa_cambio = "";
    public String extra_cap_maxima_tracao = "";
    public String extra_carroceria = "";
    public String extra_chassi = "";
    public String extra_cilindradas = "";
    public String extra_combustivel = "";
    public String extra_di = "";
    public String extra_eixo_traseiro_dif = "";
    public String extra_eixos = "";
    public String extra_especie = "";
    public String extra_faturado = "";
    public String extra_grupo = "";
    public String extra_limite_restricao_trib = "";
    public String extra_linha = "";
    public String extra_media_preco = "";
    public String extra_modelo = "";
    public String extra_motor = "";
    public String extra_municipio = "";
    public String extra_nacionalidade = "";
    public String extra_peso_bruto_total = "";
    public String extra_placa = "";
    public String extra_placa_modelo_antigo = "";
    public String extra_placa_modelo_novo = "";
    public String extra_quantidade_passageiro = "";
    public String extra_registro_di = "";
    public String extra_renavam = "";
    public String extra_restricao_1 = "";
    public String extra_restricao_2 = "";
    public String extra_restricao_3 = "";
    public String extra_restricao_4 = "";
    public String extra_s_especie = "";
    public String extra_segmento = "";
    public String extra_situacao_chassi = "";
    public String extra_situacao_veiculo = "";
    public String extra_sub_segmento = "";
    public String extra_terceiro_eixo = "";
    public String extra_tipo_carroceria = "";
    public String extra_tipo_doc_faturado = "";
    public String extra_tipo_doc_importadora = "";
    public String extra_tipo_doc_prop = "";
    public String extra_tipo_montagem = "";
    public String extra_tipo_veiculo = "";
    public String extra_uf = "";
    public String extra_uf_faturado = "";
    public String extra_uf_placa = "";
    public String extra_unidade_local_srf = "";
    public String logo;
    public String marca;
    public String marcaModelo;
    public String mensagemRetorno;
    public String modelo;
    public String municipio;
    public String origem;
    public String placa;
    public String placa_alternativa;
    public String situacao;
    public String token;
    public String uf;
    /**
     * Null for empty input. Otherwise it is created before parsing, so it is an empty list after
     * any failure and holds one Fipe per readable "dados" element after success.
     */
    public List<Fipe> fipeList;

    /**
     * Example: {"success":false,"msg":"X"} leaves success false, ERROR_PARSE_JSON "X", every
     * top-level field null and fipeList empty.
     */
    public PlacaJson(String placaJson) {
        if (!Utils.nullToStr(placaJson).isEmpty()) {
            fipeList = new ArrayList<Fipe>();
            try {
                Log.i("debugTag", placaJson);
                JSONObject jsonObject = new JSONObject(placaJson);
                // The local success shadows the field, which is why this.success is written
                // explicitly below. A missing or non-boolean "success" key, or a missing "msg",
                // throws JSONException and lands in the outer catch.
                boolean success = jsonObject.getBoolean("success");
                String msg = jsonObject.getString("msg");
                // Returns before "json" is read, so a failed response never touches the data
                // fields.
                if (!success) {
                    this.success = false;
                    this.ERROR_PARSE_JSON = msg;
                    return;
                }

                // The inner payload arrives as text under "json" and is parsed a second time. A
                // missing key or text that is not a JSON object makes the whole parse fail with
                // success false.
                String json = jsonObject.getString("json");
                Log.i("debugTag", json);
                JSONObject jObject = new JSONObject(json);

                // getValorJson swallows its own errors, so from here on a missing key only yields
                // "" and cannot reach the outer catch.
                MARCA = getValorJson(jObject, "MARCA");
                MODELO = getValorJson(jObject, "MODELO");
                SUBMODELO = getValorJson(jObject, "SUBMODELO");
                VERSAO = getValorJson(jObject, "VERSAO");
                // ano and anoModelo come from the inner object itself; the extra block's
                // ano_fabricacao and ano_modelo are read separately into extra_* fields.
                ano = getValorJson(jObject, "ano");
                anoModelo = getValorJson(jObject, "anoModelo");
                chassi = getValorJson(jObject, "chassi");
                codigoSituacao = getValorJson(jObject, "codigoSituacao");
                cor = getValorJson(jObject, "cor");
                data = getValorJson(jObject, "data");
                logo = getValorJson(jObject, "logo");
                marca = getValorJson(jObject, "marca");
                marcaModelo = getValorJson(jObject, "marcaModelo");
                mensagemRetorno = getValorJson(jObject, "mensagemRetorno");
                modelo = getValorJson(jObject, "modelo");
                municipio = getValorJson(jObject, "municipio");
                origem = getValorJson(jObject, "origem");
                placa = getValorJson(jObject, "placa");
                placa_alternativa = getValorJson(jObject, "placa_alternativa");
                situacao = getValorJson(jObject, "situacao");
                token = getValorJson(jObject, "token");
                uf = getValorJson(jObject, "uf");

                try {
                    // The only steps here that can throw are reading and parsing "extra", and both
                    // happen before any assignment. The extra_* fields are therefore set all
                    // together or left at "".
                    JSONObject jExtra = new JSONObject(jObject.getString("extra"));
                    extra_ano_fabricacao = getValorJson(jExtra, "ano_fabricacao");
                    extra_ano_modelo = getValorJson(jExtra, "ano_modelo");
                    extra_caixa_cambio = getValorJson(jExtra, "caixa_cambio");
                    extra_cap_maxima_tracao = getValorJson(jExtra, "cap_maxima_tracao");
                    extra_carroceria = getValorJson(jExtra, "carroceria");
                    extra_chassi = getValorJson(jExtra, "chassi");
                    extra_cilindradas = getValorJson(jExtra, "cilindradas");
                    extra_combustivel = getValorJson(jExtra, "combustivel");
                    extra_di = getValorJson(jExtra, "di");
                    extra_eixo_traseiro_dif = getValorJson(jExtra, "eixo_traseiro_dif");
                    extra_eixos = getValorJson(jExtra, "eixos");
                    extra_especie = getValorJson(jExtra, "especie");
                    extra_faturado = getValorJson(jExtra, "faturado");
                    extra_grupo = getValorJson(jExtra, "grupo");
                    extra_limite_restricao_trib = getValorJson(jExtra, "limite_restricao_trib");
                    extra_linha = getValorJson(jExtra, "linha");
                    extra_media_preco = getValorJson(jExtra, "media_preco");
                    extra_modelo = getValorJson(jExtra, "modelo");
                    extra_motor = getValorJson(jExtra, "motor");
                    extra_municipio = getValorJson(jExtra, "municipio");
                    extra_nacionalidade = getValorJson(jExtra, "nacionalidade");
                    extra_peso_bruto_total = getValorJson(jExtra, "peso_bruto_total");
                    extra_placa = getValorJson(jExtra, "placa");
                    extra_placa_modelo_antigo = getValorJson(jExtra, "placa_modelo_antigo");
                    extra_placa_modelo_novo = getValorJson(jExtra, "placa_modelo_novo");
                    extra_quantidade_passageiro = getValorJson(jExtra, "quantidade_passageiro");
                    extra_registro_di = getValorJson(jExtra, "registro_di");
                    extra_renavam = getValorJson(jExtra, "renavam");
                    extra_restricao_1 = getValorJson(jExtra, "restricao_1");
                    extra_restricao_2 = getValorJson(jExtra, "restricao_2");
                    extra_restricao_3 = getValorJson(jExtra, "restricao_3");
                    extra_restricao_4 = getValorJson(jExtra, "restricao_4");
                    // The key "s.especie" is looked up literally, dot included, since org.json
                    // does no path lookup.
                    extra_s_especie = getValorJson(jExtra, "s.especie");
                    extra_segmento = getValorJson(jExtra, "segmento");
                    extra_situacao_chassi = getValorJson(jExtra, "situacao_chassi");
                    extra_situacao_veiculo = getValorJson(jExtra, "situacao_veiculo");
                    extra_sub_segmento = getValorJson(jExtra, "sub_segmento");
                    extra_terceiro_eixo = getValorJson(jExtra, "terceiro_eixo");
                    extra_tipo_carroceria = getValorJson(jExtra, "tipo_carroceria");
                    extra_tipo_doc_faturado = getValorJson(jExtra, "tipo_doc_faturado");
                    extra_tipo_doc_importadora = getValorJson(jExtra, "tipo_doc_importadora");
                    extra_tipo_doc_prop = getValorJson(jExtra, "tipo_doc_prop");
                    extra_tipo_montagem = getValorJson(jExtra, "tipo_montagem");
                    extra_tipo_veiculo = getValorJson(jExtra, "tipo_veiculo");
                    extra_uf = getValorJson(jExtra, "uf");
                    extra_uf_faturado = getValorJson(jExtra, "uf_faturado");
                    extra_uf_placa = getValorJson(jExtra, "uf_placa");
                    extra_unidade_local_srf = getValorJson(jExtra, "unidade_local_srf");
                } catch (Exception e) {}

                try {
                    // jObject is reused for the "fipe" object, so every read of the inner object's
                    // own keys must stay above this line.
                    jObject = new JSONObject(jObject.getString("fipe"));
                    // The list sits under "fipe" then "dados", again stored as text and reparsed.
                    // If either is missing, fipeList stays empty and the parse still counts as a
                    // success.
                    JSONArray jArray = new JSONArray(jObject.getString("dados"));
                    Log.i("ConsultarPlacaService", "TOTAL FIPE: " + jArray.length());
                    for (int i = 0; i < jArray.length(); i++) {
                        // getJSONObject throws for an element that is not an object, and the catch
                        // below then ends the loop, keeping entries added before it. Example:
                        // three elements with the second a number gives a fipeList of size 1.
                        JSONObject oneObject = jArray.getJSONObject(i);
                        Fipe fipe = new Fipe();
                        fipe.ano_modelo = getValorJson(oneObject, "ano_modelo");
                        fipe.codigo_fipe = getValorJson(oneObject, "codigo_fipe");
                        fipe.codigo_marca = getValorJson(oneObject, "codigo_marca");
                        fipe.codigo_modelo = getValorJson(oneObject, "codigo_modelo");
                        fipe.combustivel = getValorJson(oneObject, "combustivel");
                        fipe.id_valor = getValorJson(oneObject, "id_valor");
                        fipe.mes_referencia = getValorJson(oneObject, "mes_referencia");
                        fipe.referencia_fipe = getValorJson(oneObject, "referencia_fipe");
                        fipe.score = getValorJson(oneObject, "score");
                        fipe.sigla_combustivel = getValorJson(oneObject, "sigla_combustivel");
                        fipe.texto_marca = getValorJson(oneObject, "texto_marca");
                        fipe.texto_modelo = getValorJson(oneObject, "texto_modelo");
                        fipe.texto_valor = getValorJson(oneObject, "texto_valor");
                        fipe.tipo_modelo = getValorJson(oneObject, "tipo_modelo");
                        // Entries keep the array's order.
                        fipeList.add(fipe);
                    }
                } catch (Exception e) {}

                // Reached even when the extra or fipe blocks failed, since their catches swallow
                // everything. success therefore means only that the outer and "json" objects
                // parsed.
                this.success = true;
            } catch (JSONException e) {
                // Catches failures from the success, msg and json keys and from parsing the inner
                // text; fipeList stays empty because no entries are added before these points.
                e.printStackTrace();
                this.ERROR_PARSE_JSON = e.getMessage();
                this.success = false;
            }
        } else {
            // Empty-input path, where fipeList is left null, unlike every other path.
            this.ERROR_PARSE_JSON = "Não foi possível obter os dados da Placa.";
            this.success = false;
        }
    }

    /**
     * Returns the value of atributoJson as text, or "" when the key is missing, the value reads as
     * the text "null", or any exception occurs. Example: {"cor":null} and {} both give "" for
     * "cor", while {"cor":"X"} gives "X". getString is called a second time to fetch the value
     * once the check passes.
     */
    public String getValorJson(JSONObject jsonObject, String atributoJson) {
        String v = "";
        try {
            if (!Utils.nullToStr(jsonObject.getString(atributoJson)).equals("null"))
                v = jsonObject.getString(atributoJson);
        } catch (Exception e) {}
        return v;
    }

    /**
     * Multi-line dump of the scalar fields, one per line with a leading "\n". fipeList is not
     * included, so Fipe entries must be logged through their own toString.
     */
    @Override
    public String toString() {
        return "PlacaJson{" +
                "\n  success=" + success +
                "\n, ERROR_PARSE_JSON='" + ERROR_PARSE_JSON + '\'' +
                "\n, MARCA='" + MARCA + '\'' +
                "\n, MODELO='" + MODELO + '\'' +
                "\n, SUBMODELO='" + SUBMODELO + '\'' +
                "\n, VERSAO='" + VERSAO + '\'' +
                "\n, ano='" + ano + '\'' +
                "\n, anoModelo='" + anoModelo + '\'' +
                "\n, chassi='" + chassi + '\'' +
                "\n, codigoSituacao='" + codigoSituacao + '\'' +
                "\n, cor='" + cor + '\'' +
                "\n, data='" + data + '\'' +
                "\n, extra_ano_fabricacao='" + extra_ano_fabricacao + '\'' +
                "\n, extra_ano_modelo='" + extra_ano_modelo + '\'' +
                "\n, extra_caixa_cambio='" + extra_caixa_cambio + '\'' +
                "\n, extra_cap_maxima_tracao='" + extra_cap_maxima_tracao + '\'' +
                "\n, extra_carroceria='" + extra_carroceria + '\'' +
                "\n, extra_chassi='" + extra_chassi + '\'' +
                "\n, extra_cilindradas='" + extra_cilindradas + '\'' +
                "\n, extra_combustivel='" + extra_combustivel + '\'' +
                "\n, extra_di='" + extra_di + '\'' +
                "\n, extra_eixo_traseiro_dif='" + extra_eixo_traseiro_dif + '\'' +
                "\n, extra_eixos='" + extra_eixos + '\'' +
                "\n, extra_especie='" + extra_especie + '\'' +
                "\n, extra_faturado='" + extra_faturado + '\'' +
                "\n, extra_grupo='" + extra_grupo + '\'' +
                "\n, extra_limite_restricao_trib='" + extra_limite_restricao_trib + '\'' +
                "\n, extra_linha='" + extra_linha + '\'' +
                "\n, extra_media_preco='" + extra_media_preco + '\'' +
                "\n, extra_modelo='" + extra_modelo + '\'' +
                "\n, extra_motor='" + extra_motor + '\'' +
                "\n, extra_municipio='" + extra_municipio + '\'' +
                "\n, extra_nacionalidade='" + extra_nacionalidade + '\'' +
                "\n, extra_peso_bruto_total='" + extra_peso_bruto_total + '\'' +
                "\n, extra_placa='" + extra_placa + '\'' +
                "\n, extra_placa_modelo_antigo='" + extra_placa_modelo_antigo + '\'' +
                "\n, extra_placa_modelo_novo='" + extra_placa_modelo_novo + '\'' +
                "\n, extra_quantidade_passageiro='" + extra_quantidade_passageiro + '\'' +
                "\n, extra_registro_di='" + extra_registro_di + '\'' +
                "\n, extra_renavam='" + extra_renavam + '\'' +
                "\n, extra_restricao_1='" + extra_restricao_1 + '\'' +
                "\n, extra_restricao_2='" + extra_restricao_2 + '\'' +
                "\n, extra_restricao_3='" + extra_restricao_3 + '\'' +
                "\n, extra_restricao_4='" + extra_restricao_4 + '\'' +
                "\n, extra_s_especie='" + extra_s_especie + '\'' +
                "\n, extra_segmento='" + extra_segmento + '\'' +
                "\n, extra_situacao_chassi='" + extra_situacao_chassi + '\'' +
                "\n, extra_situacao_veiculo='" + extra_situacao_veiculo + '\'' +
                "\n, extra_sub_segmento='" + extra_sub_segmento + '\'' +
                "\n, extra_terceiro_eixo='" + extra_terceiro_eixo + '\'' +
                "\n, extra_tipo_carroceria='" + extra_tipo_carroceria + '\'' +
                "\n, extra_tipo_doc_faturado='" + extra_tipo_doc_faturado + '\'' +
                "\n, extra_tipo_doc_importadora='" + extra_tipo_doc_importadora + '\'' +
                "\n, extra_tipo_doc_prop='" + extra_tipo_doc_prop + '\'' +
                "\n, extra_tipo_montagem='" + extra_tipo_montagem + '\'' +
                "\n, extra_tipo_veiculo='" + extra_tipo_veiculo + '\'' +
                "\n, extra_uf='" + extra_uf + '\'' +
                "\n, extra_uf_faturado='" + extra_uf_faturado + '\'' +
                "\n, extra_uf_placa='" + extra_uf_placa + '\'' +
                "\n, extra_unidade_local_srf='" + extra_unidade_local_srf + '\'' +
                "\n, logo='" + logo + '\'' +
                "\n, marca='" + marca + '\'' +
                "\n, marcaModelo='" + marcaModelo + '\'' +
                "\n, mensagemRetorno='" + mensagemRetorno + '\'' +
                "\n, modelo='" + modelo + '\'' +
                "\n, municipio='" + municipio + '\'' +
                "\n, origem='" + origem + '\'' +
                "\n, placa='" + placa + '\'' +
                "\n, placa_alternativa='" + placa_alternativa + '\'' +
                "\n, situacao='" + situacao + '\'' +
                "\n, token='" + token + '\'' +
                "\n, uf='" + uf + '\'' +
                '}';
    }
}
