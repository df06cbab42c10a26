/*
 * Shows a splash image, asks the user to allow web service use, registers the device with the
 * service in the background and rotates a banner fetched from the banner service. onCreate first
 * reads three flags from the activity's preferences and hides the action bar; the bar is shown
 * again once the splash goes away, but only if web service use is allowed. onStart runs
 * VerificaPermicoes, which hides the permission panel and starts registration when needed.
 * onResume fetches the banner list once into lsIMGBanner and afterwards only picks another banner
 * from it. The menu opens the prayer list, the saint of the day (only with a connection) and the
 * about screen.
 */
package com.velvinex.oremos;

import android.support.v7.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvinex.oremos.dados.App;
import com.velvinex.oremos.dados.Dispositivo;

import java.util.Random;
import java.util.Vector;

import raldelio.com.br.WSOremos;
import raldelio.com.br.wsBanner.TBannerInfo;
import raldelio.com.br.wsBanner.WSBanner;

public class Principal extends ActionBarActivity {
	/**
	 * Stays null until RetornaListaBannersAsync fills it; PegarIMGBanner treats null as "fetch the
	 * list" and non-null as "just rotate".
	 */
	Vector<TBannerInfo> lsIMGBanner;
	/**
	 * Read later by the banner's click listener, so a click reports and opens whichever banner was
	 * picked last.
	 */
	int vBannerExibicao;
	private SharedPreferences sharedPreferences;
	/**
	 * Each flag mirrors a preference key of the same name; permiteEntrada becomes true in memory
	 * when the user allows access while offline.
	 */
	private boolean permiteEntrada = false, permiteUsarWebService = false,
			appRegistrada = false;
	private Boolean resultadoRegistraDispositivo = false;
	String CredencialBanner = "YOUR_BANNER_CREDENTIAL";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The flags are loaded before anything else so runThread and VerificaPermicoes see the
		// stored values.
		carregarConfiguracoes();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_principal);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new PlaceholderFragment()).commit();
		}
		ActionBar actionBar = getSupportActionBar();
		// The bar stays hidden while the splash is up; the splash handlers decide whether to show
		// it again.
		actionBar.hide();
		runThread();
	}

	/**
	 * Esconde a imagem de abertura após 3 segundos
	 */

	private void runThread() {
		new Thread() {
			public void run() {
				try {
					// The sleep runs on its own thread so the UI is not blocked; view changes are
					// posted back with runOnUiThread because views may only be touched on the main
					// thread.
					Thread.sleep(3000);
					// ação posterior a exibição
					runOnUiThread(new Runnable() {
						public void run() {
							ImageView imageView = (ImageView) findViewById(R.id.imageView1);
							imageView.setVisibility(View.INVISIBLE);
							// Same check as SplashScreen_Click, so whichever comes first, the
							// timer or a tap, hides the splash with the same result.
							if (permiteUsarWebService) {
								ActionBar actionBar = getSupportActionBar();
								actionBar.show();
							}
						}
					});
				} catch (InterruptedException ex) {
					// If the thread is interrupted, the splash stays until it is tapped.
					ex.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * método no click da imagem handler
	 * 
	 * @param view
	 */
	public void SplashScreen_Click(View view) {
		// esconde a imagem de abertura ao ser tocada
		ImageView imageView = (ImageView) findViewById(R.id.imageView1);
		imageView.setVisibility(View.INVISIBLE);
		if (permiteUsarWebService) {
			ActionBar actionBar = getSupportActionBar();
			actionBar.show();
		}
	}

	/**
	 * Carrega das preferências as permissões e se o app já foi registrado
	 */
	public void carregarConfiguracoes() {
		// getPreferences is private to this activity class, so these keys are only visible here.
		sharedPreferences = getPreferences(MODE_PRIVATE);
		// Each read falls back to the field's current value, which is false on first launch.
		permiteUsarWebService = sharedPreferences.getBoolean(
				getString(R.string.permiteUsarWebService),
				permiteUsarWebService);
		appRegistrada = sharedPreferences.getBoolean(
				getString(R.string.appRegistrada), appRegistrada);
		permiteEntrada = sharedPreferences.getBoolean(
				getString(R.string.permiteEntrada), permiteEntrada);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.principal, menu);
		return true;
	}

	/**
	 * With web service use allowed, hides the panel and starts registration; registration runs
	 * again on each onStart until the service accepts it. Otherwise, if the user allowed while
	 * offline, stores false for permiteEntrada and hides the panel for this session.
	 */
	private void VerificaPermicoes() {
		if (permiteUsarWebService) {
			LinearLayout panelPermitirLocalizacao = (LinearLayout) findViewById(R.id.panelPermitirLocalizacao);
			panelPermitirLocalizacao.setVisibility(View.INVISIBLE);
			// registra o dispositivo até que o serviço o aceite
			if (!appRegistrada)
				new RegistraDispositivoAsync().execute();
		} else {
			if (permiteEntrada) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(getString(R.string.permiteEntrada), false);
				editor.commit();
				LinearLayout panelPermitirLocalizacao = (LinearLayout) findViewById(R.id.panelPermitirLocalizacao);
				panelPermitirLocalizacao.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so returning to the activity starts registration again while
		// appRegistrada is false.
		VerificaPermicoes();
	}

	protected void onResume() {
		super.onResume();
		// carrega ou troca o banner exibido
		try {
			// A banner failure is only printed, so resuming never fails because of it.
			PegarIMGBanner();
		} catch (Exception er) {

			er.printStackTrace();
		}
	}

	private void PegarIMGBanner() {
		// Without a connection, nothing is fetched and the current banner stays as it is.
		boolean vStatusNet = App.VerificarConexaoInternet(this);

		try {
			if (vStatusNet) {
				/*
				 * se não possui IMG no vetor devera ser retornado e atualizado
				 * senão somente troca o banner exibido
				 */
				if (lsIMGBanner == null)
					new RetornaListaBannersAsync().execute();
				else
					TrocarIMGBanner();
			}
		} catch (Exception er) {
		}
	}

	/**
	 * Picks a random banner from lsIMGBanner and shows it. It reports a view event "V", and its
	 * click listener reports "C" and opens the banner's uRI.
	 */
	private void TrocarIMGBanner() {
		Random r = new Random();
		// The index is drawn from 0 to size-1; with 3 banners it is 0, 1 or 2, and the same banner
		// can come up twice in a row.
		vBannerExibicao = r.nextInt(lsIMGBanner.size());

		String strImagemDecode = lsIMGBanner.get(vBannerExibicao).imagem
				.toString();
		// The image arrives as Base64 text and is decoded to bytes, then to a Bitmap.
		byte[] data = Base64.decode(strImagemDecode, Base64.DEFAULT);
		Bitmap bmp = BitmapFactory.decodeByteArray(data, 0, data.length);

		final ImageView linkBanner = (ImageView) findViewById(R.id.linkBanner);
		linkBanner.setImageBitmap(bmp);
		linkBanner.setVisibility(View.VISIBLE);

		// The view event is sent only when there is a connection.
		if (App.VerificarConexaoInternet(getApplicationContext())) {
			WSBanner ws = new WSBanner();
			ws.RegistrarEventoBannerAsync(CredencialBanner,
					lsIMGBanner.get(vBannerExibicao).iD, "V");
		}

		// Registra Click no banner e carrega novo ativity através do link URI
		linkBanner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean vStatusNet = App
						.VerificarConexaoInternet(getApplicationContext());
				// Offline, a tap neither registers a click nor opens the link.
				if (vStatusNet) {
					// registra o click
					WSBanner ws = new WSBanner();
					ws.RegistrarEventoBannerAsync(CredencialBanner,
							lsIMGBanner.get(vBannerExibicao).iD, "C");

					Uri webpage = Uri.parse(lsIMGBanner.get(vBannerExibicao).uRI);
					Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
					startActivity(webIntent);
				}
			}
		});
	}

	/**
	 * Online, saves the permission and sets the field; offline, sets permiteEntrada in memory and
	 * explains that authorization is needed next time. Both paths show the bar and call
	 * VerificaPermicoes, which then hides the panel.
	 */
	public void btnPermitir_Click(View view) {
		if (App.VerificarConexaoInternet(this)) {
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean(getString(R.string.permiteUsarWebService), true);
			permiteUsarWebService = true;
			editor.commit();
		} else {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			permiteEntrada = true;
			alert.setTitle("A conexão com a Internet está INATIVA!");
			alert.setMessage("Será necessário autorizar o serviço web no próximo uso.");

			alert.setPositiveButton("ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					ActionBar actionBar = getSupportActionBar();
					actionBar.show();
				}
			});
			alert.show();
		}

		ActionBar actionBar = getSupportActionBar();
		actionBar.show();

		VerificaPermicoes();
	}


	public void btnCancelar_Click(View view) {
		finish();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean tratado = false;
		int id = item.getItemId();

		switch (id) {
		case R.id.action_oracoes:
			tratado = true;
			// The prayer list and the about screen are started by action strings, so their
			// activities must declare matching intent filters.
			Intent intent = new Intent("com.velvinex.oremos.OracaoListActivity");
			startActivity(intent);
			break;
		case R.id.action_santoDoDia:
			tratado = true;
			// The saint screen loads from the web service, so the connection is checked before it
			// starts.
			if (App.VerificarConexaoInternet(this)) {
				Intent intent3 = new Intent("com.velvinex.oremos.SantoDoDia");
				startActivity(intent3);
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
				alert.setMessage("A conexão com a Internet está INATIVA!");

				alert.setPositiveButton("ok", null);
				alert.show();
			}
			break;
		case R.id.action_sobre:
			tratado = true;
			Intent intent2 = new Intent("com.velvinex.oremos.Sobre");
			startActivity(intent2);
			break;
		default:
			tratado = super.onOptionsItemSelected(item);
			break;
		}
		return tratado;
	}

	public static class PlaceholderFragment extends Fragment {

		public PlaceholderFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.fragment_principal,
					container, false);
			return rootView;
		}
	}

	/**
	 * Collects device information, sends it to WSOremos and, if it is accepted, stores
	 * appRegistrada so that later VerificaPermicoes calls skip registration.
	 */
	private class RegistraDispositivoAsync extends
			AsyncTask<Void, Void, Boolean> {
		/*
		 * Registra o dispositivo no serviço web e grava nas preferências
		 * quando o registro é aceito
		 * 
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		protected Boolean doInBackground(Void... params) {
			Dispositivo dispositivo = new Dispositivo();
			dispositivo = dispositivo.carregaInformacoesDispositivos(
					getContentResolver(), getPackageManager(),
					getPackageName());

			WSOremos wsOremos = new WSOremos();
			resultadoRegistraDispositivo = wsOremos
					.RegistraDispositivo(dispositivo);
			if (resultadoRegistraDispositivo) {
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(getString(R.string.appRegistrada), true);
				editor.commit();
				appRegistrada = true;
			}

			return resultadoRegistraDispositivo;
		}
	}

	/*
	 * Retorna a lista de banners do serviço web e exibe um deles
	 */
	public class RetornaListaBannersAsync extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			WSBanner wsBanner = new WSBanner();
			// The result replaces lsIMGBanner, so later resumes only rotate this list.
			lsIMGBanner = wsBanner.ListarBanner(2, "", "1;2", "AD");

			return null;
		}

		/*
		 * @see android.os.AsyncTask#onPostExecute(Result)
		 */
		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

			try {
				// Runs on the main thread, so the views can be changed. If no list came back, the
				// exception is printed, lsIMGBanner stays null and the next resume fetches again.
				TrocarIMGBanner();
			} catch (Exception er) {
				er.printStackTrace();
			}
		}

	}
}
