package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.contract.FipeConsultaContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.FipeConsulta;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the fipe_consulta table. One shared instance keeps one open writable database
 * for the life of the process.
 */
public class FipeConsultaDAO {
	private DBHelper dbHelper;
	private SQLiteDatabase db;
	private static FipeConsultaDAO instance;

	/**
	 * Creates the single instance on first use and then returns it. It is built from the
	 * application context, so the cached DAO never keeps the caller's Activity alive.
	 */
	public static FipeConsultaDAO getInstance(Context ctx) {
		if (instance == null) {
			instance = new FipeConsultaDAO(ctx.getApplicationContext());
		}
		return instance;
	}

	// Construtor - inicializa os atributos dbHelper e db
	private FipeConsultaDAO(Context ctx) {
		dbHelper = DBHelper.getInstance(ctx);
		// The database is opened once here and reused by every method. Nothing in this class
		// closes it.
		db = dbHelper.getWritableDatabase();

	}

	/**
	 * Retorna lista de FipeConsulta cuja marca ou modelo começa com o texto pesquisado
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeConsulta> list(String nomeVeiculoPesquisa) {
		List<FipeConsulta> lista = new ArrayList<FipeConsulta>();
		String where = "( MARCA like ? or MODELO like ?)";
		// Prefix match: "Fiat" becomes "Fiat%", which matches "Fiat" and "Fiat Uno" but not "Uno
		// Fiat". A % or _ in the search text also acts as a wildcard, and a null argument becomes
		// the text "null%".
		String pesquisa = nomeVeiculoPesquisa + "%";
		// The same pattern fills both placeholders, MARCA first and MODELO second.
		String[] whereArgs = { pesquisa, pesquisa };

		String[] colunas = FipeConsultaContract.columns;

		Cursor cursor = db.query("fipe_consulta", // Tabela
																	// utilizada
				colunas, // Colunas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
				null, // group by
				null, // having
				null); // order by
		try {
			// moveToFirst is false on an empty result, so no match gives an empty list, never
			// null. The finally block closes the cursor even if fromCursor throws.
			if (cursor.moveToFirst()) {
				do {
					lista.add(fromCursor(cursor));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return lista;
	}

	/**
	 * Retorna lista de todos os FipeConsulta
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeConsulta> list() {
		List<FipeConsulta> lista = new ArrayList<FipeConsulta>();

		String[] colunas = FipeConsultaContract.columns;

		Cursor cursor = db.query("fipe_consulta", // Tabela
																	// utilizada
				colunas, // Colunas a serem retornadas
				null, // Clausula where
				null, // Atributos para interrogação no where
				null, // group by
				null, // having
				null); // order by

		try {
			if (cursor.moveToFirst()) {
				do {
					lista.add(fromCursor(cursor));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return lista;
	}

	/**
	 * Retorna as 5 consultas mais recentes do tipo de veículo
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeConsulta> listHistoricoLimit(String tipoVeiculo) {
		List<FipeConsulta> lista = new ArrayList<FipeConsulta>();

		String where = "( TS_INSCLUSAO != ''" + " and "
				+ "TS_INSCLUSAO !='null' ) and  TIPO_VEICULO  = ?";
		// String.valueOf turns a null type into the text "null", which is then compared as an
		// ordinary value.
		String[] whereArgs = { String.valueOf(tipoVeiculo) };
		// Rows are ordered newest first by the stored inclusion timestamp, and the limit keeps at
		// most five.
		String orderBy = "TS_INSCLUSAO desc";
		String limit = "5";

		String[] colunas = FipeConsultaContract.columns;

		Cursor cursor = db.query("fipe_consulta", // Tabela
																	// utilizada
				colunas, // Colunas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
				null, // group by
				null, // having
				orderBy, // order by
				limit); // limit

		try {
			if (cursor.moveToFirst()) {
				do {
					lista.add(fromCursor(cursor));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return lista;
	}

	/**
	 * Histórico de consultas do tipo de veículo, opcionalmente filtrado
	 * 
	 * @param tipoVeiculo
	 * @param filtroPesquisa
	 * @return lista
	 * 
	 */
	public List<FipeConsulta> listHistorico(String tipoVeiculo, String filtroPesquisa) {
		List<FipeConsulta> lista = new ArrayList<FipeConsulta>();
		String where = "  TIPO_VEICULO  = ?";
		String[] whereArgs = { String.valueOf(tipoVeiculo) };
		// An empty or null filter leaves only the vehicle type condition.
		if (!Utils.nullToStr(filtroPesquisa).isEmpty()) {
			where += "  and  " + "( MARCA like ? " + "or MODELO like ?" + "  or VALOR_FIPE like ?"
					+ "  or ANO_MODELO like ?" + "   )";
			// Substring match: "150" becomes "%150%" and can hit brand, model, price or model
			// year.
			String filtro = "%" + filtroPesquisa + "%";
			// The arguments are rebuilt in placeholder order: the type first, then the filter once
			// for each of the four like clauses.
			whereArgs = new String[] { String.valueOf(tipoVeiculo), filtro, filtro, filtro, filtro };
		}

		Log.i("pesquisar2", where);

		String orderBy = "TS_INSCLUSAO desc";

		String[] colunas = FipeConsultaContract.columns;

		Cursor cursor = db.query("fipe_consulta", // Tabela
																	// utilizada
				colunas, // Colunas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
				null, // group by
				null, // having
				orderBy, // order by
				null); // limit

		try {
			if (cursor.moveToFirst()) {
				do {
					lista.add(fromCursor(cursor));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return lista;
	}

	/**
	 * Retorna lista de FipeConsulta conforme a clausula where
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeConsulta> where(String where) {
		List<FipeConsulta> lista = new ArrayList<FipeConsulta>();

		String[] colunas = FipeConsultaContract.columns;

		// The caller's text is used as the where clause as is, with no bound arguments. A null
		// where returns every row.
		Cursor cursor = db.query("fipe_consulta", // Tabela utilizada
				colunas, // Colunas a serem retornadas
				where, // Clausula where
				null, // Atributos para interrogação no where
				null, // group by
				null, // having
				null); // order by

		try {
			if (cursor.moveToFirst()) {
				do {
					lista.add(fromCursor(cursor));
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return lista;
	}

	/**
	 * Retorna um FipeConsulta pelo ID
	 * 
	 * @return registro encontrado ou null
	 */
	public FipeConsulta objetct(int id) {
		FipeConsulta fipeConsulta = null;

		String where = "ID = ?";

		String[] whereArgs = { String.valueOf(id) };

		String[] colunas = FipeConsultaContract.columns;

		Cursor cursor = db.query("fipe_consulta", // Tabela
																	// utilizada
				colunas, // Colunas a serem retornadas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
				null, // group by
				null, // having
				null); // order by

		try {
			// The ID is matched exactly. If several rows were read, the last one is kept, and null
			// is returned when none matches.
			if (cursor.moveToFirst()) {
				do {
					fipeConsulta = fromCursor(cursor);
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return fipeConsulta;
	}

	public void save(FipeConsulta model) {
		ContentValues values = getContentValues(model);
		// insert returns the new row id, or -1 when the insert fails. That value is cast to int
		// and stored in the model.
		model.setId((int) db.insert("fipe_consulta", null, values));

	}

	public void updade(FipeConsulta model) {
		ContentValues values = getContentValues(model);
		// Updates by ID with every mapped column, so a null field in the model writes NULL over
		// the stored value.
		db.update("fipe_consulta", values, "ID = ?",
				new String[] { String.valueOf(model.getId()) });

	}

	/**
	 * Deleta um registro da tabela de FipeConsulta
	 * 
	 * @param model
	 */
	public void delete(FipeConsulta model) {
		db.delete("fipe_consulta", // Tabela utilizada
				"ID = ?", // Clausula where
				new String[] { String.valueOf(model.getId()) }); // Atributos
																	// para
																	// interrogação
																	// no where
	}

	/**
	 * Removes every consultation of the given vehicle type.
	 */
	public void deletePorTipoVeiculo(String tipoPesquisaFipe) {
		db.delete("fipe_consulta", // Tabela utilizada
				"TIPO_VEICULO = ?", // Clausula where
				new String[] { String.valueOf(tipoPesquisaFipe) }); // Atributos para interrogação
	}

	/**
	 * Deleta todos os registros da tabela de FipeConsulta
	 */
	public void deleteAll() {
		// A null where clause deletes every row.
		db.delete("fipe_consulta", // Tabela utilizada
				null, null); // Atributos para interrogação no where
	}

	/**
	 * Retorna quantidade de registros de FipeConsulta
	 * 
	 * @return total
	 */
	public int getTotal() {
		int total = 0;

		// Sql sera executado
		String sql = "select count(*) total from fipe_consulta";

		Cursor cursor = db.rawQuery(sql, null);

		// count(*) always yields exactly one row, so a single moveToNext lands on it. The value is
		// read through the alias total.
		cursor.moveToNext();

		// Efetua a leitura pelo nome da coluna
		total = cursor.getInt(cursor.getColumnIndex("total"));
		cursor.close();

		return total;
	}

	public int getTotalPorTipoVeicuo(String tipoVeiculo) {
		int total = 0;

		// Sql sera executado
		String sql = "select count(*) total from fipe_consulta where TIPO_VEICULO = ? ";

		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(tipoVeiculo) });

		cursor.moveToNext();

		// Efetua a leitura pelo nome da coluna
		total = cursor.getInt(cursor.getColumnIndex("total"));
		cursor.close();

		return total;
	}

	/**
	 * Retorna um registro carregado de FipeConsulta
	 * 
	 * @param cursor
	 * @return registro carregado
	 */
	private static FipeConsulta fromCursor(Cursor cursor) {

		// Efetua a leitura pelo nome da coluna
		int id = cursor.getInt(cursor.getColumnIndex("ID"));
		// Every name read here must be in FipeConsultaContract.columns, since only those columns
		// are queried. A NULL column comes back as a null String.
		String marca = cursor.getString(cursor.getColumnIndex("MARCA"));
		String modelo = cursor.getString(cursor.getColumnIndex("MODELO"));
		String ano_modelo = cursor.getString(cursor.getColumnIndex("ANO_MODELO"));
		String codigo_fipe = cursor.getString(cursor.getColumnIndex("CODIGO_FIPE"));
		String valor_fipe = cursor.getString(cursor.getColumnIndex("VALOR_FIPE"));
		String data_fipe = cursor.getString(cursor.getColumnIndex("DATA_FIPE"));
		String combustivel = cursor.getString(cursor.getColumnIndex("COMBUSTIVEL"));
		String ts_inscluxao = cursor.getString(cursor.getColumnIndex("TS_INSCLUSAO"));
		String tipo_veiculo = cursor.getString(cursor.getColumnIndex("TIPO_VEICULO"));
		String marca_codigo_fipe = cursor.getString(cursor.getColumnIndex("MARCA_CODIGO_FIPE"));
		String modelo_codigo_fipe = cursor.getString(cursor.getColumnIndex("MODELO_CODIGO_FIPE"));
		String ano_modelo_codigo_fipe = cursor
				.getString(cursor.getColumnIndex("ANO_MODELO_CODIGO_FIPE"));
		String json_historico_precos = cursor
				.getString(cursor.getColumnIndex("JSON_HISTORICO_PRECOS"));

		// Define atributos em um novo registro
		FipeConsulta model = new FipeConsulta();
		model.setId(id);
		model.setMarca(marca);
		model.setModelo(modelo);
		model.setAnoModelo(ano_modelo);
		model.setCodigoFipe(codigo_fipe);
		model.setValorFipe(valor_fipe);
		model.setDataFipe(data_fipe);
		model.setCombustivel(combustivel);
		model.setTsInsclusao(ts_inscluxao);
		model.setTipoVeiculo(tipo_veiculo);
		model.setMarcaCodigoFipe(marca_codigo_fipe);
		model.setModeloCodigoFipe(modelo_codigo_fipe);
		model.setAnoModeloCodigoFipe(ano_modelo_codigo_fipe);
		model.setJsonHistoricoPrecos(json_historico_precos);

		// Retorna o registro carregado
		return model;
	}

	/**
	 * ID is left out, so insert lets SQLite assign it and update never changes it. Keys must match
	 * the names fromCursor reads back.
	 */
	private ContentValues getContentValues(FipeConsulta model) {
		ContentValues values = new ContentValues();
		values.put("MARCA", model.getMarca());
		values.put("MODELO", model.getModelo());
		values.put("ANO_MODELO", model.getAnoModelo());
		values.put("CODIGO_FIPE", model.getCodigoFipe());
		values.put("VALOR_FIPE", model.getValorFipe());
		values.put("DATA_FIPE", model.getDataFipe());
		values.put("COMBUSTIVEL", model.getCombustivel());
		values.put("TS_INSCLUSAO", model.getTsInsclusaoGravado());
		values.put("TIPO_VEICULO", model.getTipoVeiculo());
		values.put("MARCA_CODIGO_FIPE", model.getMarcaCodigoFipe());
		values.put("MODELO_CODIGO_FIPE", model.getModeloCodigoFipe());
		values.put("ANO_MODELO_CODIGO_FIPE", model.getAnoModeloCodigoFipe());
		values.put("JSON_HISTORICO_PRECOS", model.getJsonHistoricoPrecos());

		return values;

	}

}
