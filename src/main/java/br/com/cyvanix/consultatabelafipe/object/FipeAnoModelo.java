/*
 * Holds one year entry of a vehicle model and, through the JSON constructor, imports a model's
 * year list into storage via FipeAnoModeloDAO. It inserts new entries and updates ones already
 * stored for the same model and year codes. The stored year text stays raw; only getAnoModelo
 * rewrites "32000" as "0 Km".
 */
package br.com.cyvanix.consultatabelafipe.object;

import android.content.Context;
import android.util.Log;

import br.com.cyvanix.consultatabelafipe.dao.FipeAnoModeloDAO;
import br.com.cyvanix.consultatabelafipe.utils.Utils;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FipeAnoModelo implements Serializable {

	private String jsonFipe;
	private int id;
	private String fipeModelo;
	private String anoModelo;
	private String foto;
	private String codigoFipe;

	public String msgJsonFipe;

	public FipeAnoModelo() {
		
	}
	
	public FipeAnoModelo(int id, String fipeModelo, String anoModelo, String foto, String codigoFipe) {
		this.id = id;
		this.fipeModelo = fipeModelo;
		this.anoModelo = anoModelo;
		this.foto = foto;
		this.codigoFipe = codigoFipe;
	}

	public FipeAnoModelo(String fipeModelo, String anoModelo, String codigoFipe) {
		this.fipeModelo = fipeModelo;
		this.anoModelo = anoModelo;
		this.codigoFipe = codigoFipe;
	}

	/**
	 * Used for its side effect: the new object keeps only jsonFipe, while each array element is
	 * written through the DAO. success and msg are only logged, and data must hold a JSON array
	 * string. A JSONException stops the loop, so elements handled before the failing one stay
	 * saved.
	 */
	public FipeAnoModelo(String jsonFipe,Context c,String tag,FipeModelo f) {
		this.jsonFipe = jsonFipe;
		try {

			JSONObject json = new JSONObject(Utils.nullToStr(this.jsonFipe));
			boolean success = json.getBoolean("success");
			String msg = json.getString("msg");
			String data = json.getString("data");

			Log.i(tag, "success: "+success);
			Log.i(tag, "msg: "+msg);
			Log.i(tag, "data: "+data);

			JSONArray arr = new JSONArray(data);

			Log.i(tag, "total de modelos: "+arr.length());

			FipeAnoModeloDAO dao = FipeAnoModeloDAO.getInstance(c);

			for (int i = 0 ; i < arr.length(); i++ ) {
				// Each element is turned into text and parsed again, so an element that is not a
				// JSON object throws and ends the loop.
				JSONObject jsonModelo = new JSONObject(arr.get(i).toString());
				String codigoFipeDoani  = jsonModelo.getString("codigo");
				String anoModelo = jsonModelo.getString("nome");
				// The year's fipeModelo is the parent model's code, its anoModelo the element's
				// "nome" and its codigoFipe the element's "codigo".
				FipeAnoModelo fipeAnoModelo = new FipeAnoModelo(f.getCodigoFipe(),jsonModelo.getString("nome"),jsonModelo.getString("codigo"));
				Log.i("ConsultaFipeService","getCodigoFipeMOdelo: "+f.getCodigoFipe());
				Log.i("ConsultaFipeService","CodigoFipeDoani: "+codigoFipeDoani);
				// The lookup takes the model code first, then the year code; string concatenation
				// turns a null model code into the text "null".
				FipeAnoModelo existente = dao.objetctByCodigoFipe(""+f.getCodigoFipe(),""+codigoFipeDoani);
				if (existente == null) {
					dao.save(fipeAnoModelo);
					Log.i("ConsultaFipeService","novo ano modelo: "+fipeAnoModelo.toString());
				} else {
					// Only the year name and code are refreshed; id, fipeModelo and foto keep
					// their stored values.
					existente.setAnoModelo(anoModelo);
					existente.setCodigoFipe(codigoFipeDoani);
					dao.updade(existente);

					Log.i("ConsultaFipeService","udpate ano modelo: "+existente.toString());
				}
			}

		} catch (JSONException e) {
			Log.i(tag, "erro: "+e.getMessage());
			e.printStackTrace();
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getFipeModelo() {
		return fipeModelo;
	}

	public void setFipeModelo(String fipeModelo) {
		this.fipeModelo = fipeModelo;
	}

	public String getAnoModelo() {
        // A value containing "32000" comes back with that part replaced, e.g. "32000 X" reads "0
        // Km X"; other values come back as stored.
        if (!Utils.nullToStr(this.anoModelo).isEmpty()) {
            if (this.anoModelo.contains("32000")) {
                return this.anoModelo.replace("32000","0 Km");
            }
        }
		return anoModelo;
	}

	public void setAnoModelo(String anoModelo) {
		this.anoModelo = anoModelo;
	}

	public String getFoto() {
		return foto;
	}

	public void setFoto(String foto) {
		this.foto = foto;
	}

	public String getCodigoFipe() {
		return codigoFipe;
	}

	public void setCodigoFipe(String codigoFipe) {
		this.codigoFipe = codigoFipe;
	}

	@Override
	public String toString() {
		// Prints the raw anoModelo, not the "0 Km" form.
		return "FipeAnoModelo [id="+this.id+",fipeModelo="+this.fipeModelo+",anoModelo="+this.anoModelo+",foto="+this.foto+",codigoFipe="+this.codigoFipe+"]";
	}

}
