/*
 * Fetches the saint of the day from the web service each time the screen starts, showing a
 * progress dialog meanwhile, and then fills the date, name, image, lifespan, notes and text views.
 * onStart creates and runs a new RetornaSanto; onStop cancels it and closes its dialog. The result
 * is passed from the background thread to onPostExecute through the santoDoDia field.
 */
package com.velvinex.oremos;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvinex.oremos.dados.TSantoDoDia;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import raldelio.com.br.WSOremos;

public class SantoDoDia extends ActionBarActivity {
	/**
	 * If RetornaSantoDoDia throws, the field keeps the value from the previous fetch.
	 */
	TSantoDoDia santoDoDia;
	RetornaSanto retornaSanto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_santo_do_dia);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// A new task is needed on each start because an AsyncTask can only be executed once.
		retornaSanto = new RetornaSanto();
		retornaSanto.execute();
	}

	@Override
	public void onStop() {
		super.onStop();
		// A busca e o diálogo acabam com a tela parada; onStart busca de novo
		retornaSanto.cancel(true);
		// progressDialog is set in onPreExecute, which execute() runs before it returns, so it
		// exists by the time onStop is called.
		retornaSanto.progressDialog.dismiss();
	}


	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_santo_do_dia,
					container, false);
			return rootView;
		}
	}

	private class RetornaSanto extends AsyncTask<Void, Void, Void> {
		private ProgressDialog progressDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressDialog = new ProgressDialog(SantoDoDia.this);
			progressDialog.show();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Without an answer RetornaSantoDoDia gives null, which onPostExecute treats as
				// nothing to show.
				santoDoDia = WSOremos.RetornaSantoDoDia();
			} catch (Exception e) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// The dialog is closed before the null check, so it goes away even when there is no
			// data.
			progressDialog.dismiss();

			// Sem resposta do serviço não há o que mostrar
			if (santoDoDia == null)
				return;

			// Coloca a data no padrão brasileiro Ex: 15 de agosto
			TextView tvData_Dia = (TextView) findViewById(R.id.tvData_Dia);
			Locale brasil = new Locale("pt", "BR");
			try {
				String dataTexto = santoDoDia.getData();
				// "dd/MM" has no year, so only day and month are reformatted; for example, "15/08"
				// becomes "15 de agosto". If parsing fails, the date view is left unchanged.
				SimpleDateFormat formatoDiaMes = new SimpleDateFormat("dd/MM");
				SimpleDateFormat format = new SimpleDateFormat(
						"dd' de 'MMMM", brasil);
				Calendar c = Calendar.getInstance();
				c.setTime(formatoDiaMes.parse(dataTexto));
				tvData_Dia.setText(format.format(c.getTime()));
			} catch (Exception e) {
			}

			// Nome do Santo
			TextView tvNome_Santos = (TextView) findViewById(R.id.tvNome_Santos);
			tvNome_Santos.setText(santoDoDia.getNome());

			// The image arrives as raw JPEG bytes. decodeByteArray returns null for bytes it
			// cannot decode, which leaves the image view empty.
			Bitmap bmp = BitmapFactory.decodeByteArray(
					santoDoDia.getImagemJPG(), 0, santoDoDia.getImagemJPG().length);
			ImageView ivImagem_Santo = (ImageView) findViewById(R.id.ivImagem_Santo);
			ivImagem_Santo.setImageBitmap(bmp);

			TextView tvPeriodo_Vida = (TextView) findViewById(R.id.tvPeriodo_Vida);
			tvPeriodo_Vida.setText(santoDoDia.getPeriodoVida());

			TextView tvObservacoes = (TextView) findViewById(R.id.tvObservacoes);
			tvObservacoes.setText(santoDoDia.getObservacao());

			TextView tvTexto_Santo = (TextView) findViewById(R.id.tvTexto_Santo);
			tvTexto_Santo.setText(santoDoDia.getTexto());

		}
	}
}
