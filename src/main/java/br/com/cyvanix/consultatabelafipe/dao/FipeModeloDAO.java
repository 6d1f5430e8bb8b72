package br.com.cyvanix.consultatabelafipe.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import br.com.cyvanix.consultatabelafipe.contract.FipeModeloContract;
import br.com.cyvanix.consultatabelafipe.db.DBHelper;
import br.com.cyvanix.consultatabelafipe.object.FipeModelo;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the fipe_modelo table, with one shared instance over one open writable database.
 */
public class FipeModeloDAO {
	private DBHelper dbHelper;
	private SQLiteDatabase db;
	private static FipeModeloDAO INSTANCE;

	/**
	 * Creates the single instance on first use. It keeps only the application context.
	 */
	public static FipeModeloDAO getInstance(Context ctx) {
		if (INSTANCE == null) {
			INSTANCE = new FipeModeloDAO(ctx.getApplicationContext());
		}
		return INSTANCE;
	}

	// Construtor - inicializa os atributos dbHelper e db
	private FipeModeloDAO(Context ctx) {
		dbHelper = DBHelper.getInstance(ctx);
		db = dbHelper.getWritableDatabase();

	}
	
	public int getTotalModeloDaMarca(String fipeMarca) {
		// Any failure returns 0, so callers cannot tell an error from a brand with no models.
		try {

			int total = 0;

			// Sql sera executado
			String sql = "select count(*) total from fipe_modelo where  FIPE_MARCA  = ?";

			Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(fipeMarca) });

			cursor.moveToNext();

			// Efetua a leitura pelo nome da coluna
			total = cursor.getInt(cursor.getColumnIndex("total"));
			cursor.close();

			return total;
		} catch (Exception ex) {
			return 0;
		}
	}

	/**
	 * Retorna lista de FipeModelo da marca, opcionalmente filtrada
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeModelo> list(String fipeMarcaCodigoFipe, String filtroPesquisa) {
		List<FipeModelo> lista = new ArrayList<FipeModelo>();

		String where = "( FIPE_MARCA = ?)";
		// Models are tied to a brand through its FIPE code, stored in FIPE_MARCA.
		String[] whereArgs = { String.valueOf(fipeMarcaCodigoFipe) };
		if (!Utils.nullToStr(filtroPesquisa).isEmpty()) {
			where = "( MODELO like ?) and  "
					+ "FIPE_MARCA  = ?";
			// The filter replaces the where clause: model pattern first, brand code second,
			// matching the placeholder order. A null or empty filter keeps only the brand
			// condition.
			whereArgs = new String[] { "%" + filtroPesquisa + "%", String.valueOf(fipeMarcaCodigoFipe) };
		}

		String[] colunas = FipeModeloContract.columns;

		Cursor cursor = db.query("fipe_modelo", // Tabela utilizada
				colunas, // Colunas a serem retornadas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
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
	 * Retorna lista de todos os FipeModelo
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeModelo> list() {
		List<FipeModelo> lista = new ArrayList<FipeModelo>();

		String[] colunas = FipeModeloContract.columns;

		Cursor cursor = db.query("fipe_modelo", // Tabela utilizada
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
	 * Retorna os 5 modelos pesquisados mais recentemente do tipo de veículo
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeModelo> listHistoico(String tipoVeiculo) {
		List<FipeModelo> lista = new ArrayList<FipeModelo>();

		String where = "( PESQUISA_TS != ''" + " and "
				+ "PESQUISA_TS !='null' ) and  "
				+ "PESQUISA_TIPO_VEICULO  = ?";
		String[] whereArgs = { String.valueOf(tipoVeiculo) };
		// Most recently searched models come first, at most five, for the given searched vehicle
		// type.
		String orderBy = "PESQUISA_TS desc ";
		String limit = "5";

		String[] colunas = FipeModeloContract.columns;

		Cursor cursor = db.query("fipe_modelo", // Tabela utilizada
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
	 * Retorna lista de FipeModelo conforme a clausula where
	 * 
	 * @return lista
	 * 
	 */
	public List<FipeModelo> where(String where) {
		List<FipeModelo> lista = new ArrayList<FipeModelo>();

		String[] colunas = FipeModeloContract.columns;

		Cursor cursor = db.query("fipe_modelo", // Tabela utilizada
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
	 * Retorna um FipeModelo pelo ID
	 * 
	 * @return registro encontrado ou null
	 */
	public FipeModelo objetct(int id) {
		FipeModelo fipeModelo = null;

		String where = "ID = ?";

		String[] whereArgs = { String.valueOf(id) };

		String[] colunas = FipeModeloContract.columns;

		Cursor cursor = db.query("fipe_modelo", // Tabela utilizada
				colunas, // Colunas a serem retornadas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
				null, // group by
				null, // having
				null); // order by

		try {
			if (cursor.moveToFirst()) {
				do {
					fipeModelo = fromCursor(cursor);
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return fipeModelo;
	}

	public FipeModelo objetctByCodigoFipe(String codigoFipe, String fipeMarca) {
		FipeModelo fipeModelo = null;

		// The FIPE code is looked up within one brand. The brand argument is bound as given,
		// without String.valueOf. The last match wins, and null is returned when none matches.
		String where = "CODIGO_FIPE = ? and FIPE_MARCA = ? ";

		String[] whereArgs = { String.valueOf(codigoFipe), fipeMarca };

		String[] colunas = FipeModeloContract.columns;

		Cursor cursor = db.query("fipe_modelo", // Tabela utilizada
				colunas, // Colunas a serem retornadas
				where, // Clausula where
				whereArgs, // Atributos para interrogação no where
				null, // group by
				null, // having
				null); // order by

		try {
			if (cursor.moveToFirst()) {
				do {
					fipeModelo = fromCursor(cursor);
				} while (cursor.moveToNext());
			}
		} finally {
			cursor.close();
		}
		return fipeModelo;
	}

	public void save(FipeModelo model) {
		ContentValues values = getContentValues(model);
		// Stores the id returned by insert in the model, which is -1 when the insert fails.
		model.setId((int) db.insert("fipe_modelo", null, values));

	}

	public void updade(FipeModelo model) {
		ContentValues values = getContentValues(model);
		// Overwrites every mapped column of the row with this ID, including nulls.
		db.update("fipe_modelo", values, "ID = ?",
				new String[] { String.valueOf(model.getId()) });

	}

	/**
	 * Deleta um registro da tabela de FipeModelo
	 * 
	 * @param model
	 */
	public void delete(FipeModelo model) {
		db.delete("fipe_modelo", // Tabela utilizada
				"ID = ?", // Clausula where
				new String[] { String.valueOf(model.getId()) }); // Atributos
																	// para
																	// interrogação
																	// no where
	}

	/**
	 * Deleta todos os registros da tabela de FipeModelo
	 */
	public void deleteAll() {
		// A null where clause deletes every row.
		db.delete("fipe_modelo", // Tabela utilizada
				null, null); // Atributos para interrogação no where
	}

	/**
	 * Retorna quantidade de registros de FipeModelo
	 * 
	 * @return total
	 */
	public int getTotal() {
		int total = 0;

		// Sql sera executado
		String sql = "select count(*) total from fipe_modelo";

		Cursor cursor = db.rawQuery(sql, null);

		// count(*) always returns one row, read through the alias total.
		cursor.moveToNext();

		// Efetua a leitura pelo nome da coluna
		total = cursor.getInt(cursor.getColumnIndex("total"));
		cursor.close();

		return total;
	}

	/**
	 * Retorna um registro carregado de FipeModelo
	 * 
	 * @param cursor
	 * @return registro carregado
	 */
	private static FipeModelo fromCursor(Cursor cursor) {

		// Efetua a leitura pelo nome da coluna
		int id = cursor.getInt(cursor.getColumnIndex("ID"));
		// Each name here must be in FipeModeloContract.columns, since only those columns are
		// queried. NULL values come back as null Strings.
		String fipeMarca = cursor.getString(cursor.getColumnIndex("FIPE_MARCA"));
		String modelo = cursor.getString(cursor.getColumnIndex("MODELO"));
		String foto = cursor.getString(cursor.getColumnIndex("FOTO"));
		String codigoFipe = cursor.getString(cursor.getColumnIndex("CODIGO_FIPE"));
		String pesquisaTs = cursor.getString(cursor.getColumnIndex("PESQUISA_TS"));
		String pesquisaAnoModelo = cursor.getString(cursor.getColumnIndex("PESQUISA_ANO_MODELO"));
		String pesquisaMarca = cursor.getString(cursor.getColumnIndex("PESQUISA_MARCA"));
		String pesquisaTipoVeiculo = cursor.getString(cursor.getColumnIndex("PESQUISA_TIPO_VEICULO"));

		// Define atributos em um novo registro
		FipeModelo model = new FipeModelo();
		model.setId(id);
		model.setFipeMarca(fipeMarca);
		model.setModelo(modelo);
		model.setFoto(foto);
		model.setCodigoFipe(codigoFipe);
		model.setPesquisaTs(pesquisaTs);
		model.setPesquisaAnoModelo(pesquisaAnoModelo);
		model.setPesquisaMarca(pesquisaMarca);
		model.setPesquisaTipoVeiculo(pesquisaTipoVeiculo);

		// Retorna o registro carregado
		return model;
	}

	/**
	 * ID is omitted so SQLite assigns it on insert and update never changes it. Keys must match
	 * the names fromCursor reads.
	 */
	private ContentValues getContentValues(FipeModelo model) {
		ContentValues values = new ContentValues();
		values.put("FIPE_MARCA", model.getFipeMarca());
		values.put("MODELO", model.getModelo());
		values.put("FOTO", model.getFoto());
		values.put("CODIGO_FIPE", model.getCodigoFipe());
		values.put("PESQUISA_TS", model.getPesquisaTs());
		values.put("PESQUISA_ANO_MODELO", model.getPesquisaAnoModelo());
		values.put("PESQUISA_MARCA", model.getPesquisaMarca());
		values.put("PESQUISA_TIPO_VEICULO", model.getPesquisaTipoVeiculo());

		return values;

	}

}
