/*
 * Robolectric tests of the main screen against the local SOAP server. They cover the splash and
 * the consent panel, saving consent in the Principal preferences, and registering the device until
 * the service accepts it. They also cover the banner with its view and click events, the offline
 * warnings and the menu. Each test gets a fresh server in iniciar, stopped in parar, and a fixed
 * ANDROID_ID that the server uses as the device key.
 */
package com.velvinex.oremos;

import static com.velvinex.oremos.Apoio.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import servidor.ServidorSoap;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
	/**
	 * Replaced inside registroSoAteOServicoAceitar, so parar stops whichever server is current.
	 */
	ServidorSoap servidor;

	@Before
	public void iniciar() throws Exception {
		servidor = iniciarServidor(DADOS.resolve("santos.txt"));
		// The server stores a registered device under this id, so dispositivo("a1b2c3d4") finds
		// it.
		Settings.Secure.putString(contexto().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
	}

	@After
	public void parar() {
		servidor.parar();
	}

	/**
	 * The preferences file named Principal holds the consent flag permiteUsarWebService and the
	 * registration flag appRegistrada.
	 */
	SharedPreferences preferencias() {
		return contexto().getSharedPreferences("Principal", Context.MODE_PRIVATE);
	}

	void permitirAntes(boolean registrada) {
		// Simulates an earlier run in which the user already allowed the web service, with
		// registrada saying whether the service had accepted the device. commit writes at once,
		// before the launched activity reads the values.
		preferencias().edit().putBoolean("permiteUsarWebService", true)
				.putBoolean("appRegistrada", registrada).commit();
	}

	View painel(Principal principal) {
		return principal.findViewById(R.id.panelPermitirLocalizacao);
	}

	/** O botão do painel: 0 Permitir, 1 Cancelar */
	void tocarNoPainel(Principal principal, int botao) {
		((ViewGroup) painel(principal)).getChildAt(botao).performClick();
	}

	boolean bannerVisivel(Principal principal) {
		ImageView banner = (ImageView) principal.findViewById(R.id.linkBanner);
		// A visible view without a drawable does not count, so a banner whose image has not
		// arrived yet is not visible.
		return banner.getVisibility() == View.VISIBLE && banner.getDrawable() != null;
	}

	@Test
	public void aberturaSomeEm3sEActionBarSoAparecePermitida() throws Exception {
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		View abertura = principal.findViewById(R.id.imageView1);
		assertEquals(View.VISIBLE, abertura.getVisibility());
		assertFalse(principal.getSupportActionBar().isShowing());
		// A real sleep past the 3 s named in the test, with a 200 ms margin. esperar then drains
		// the main looper so that the hiding step runs.
		Thread.sleep(3200);
		esperar(() -> abertura.getVisibility() == View.INVISIBLE);
		// Without saved consent the action bar stays hidden after the splash, and the panel asks
		// for consent.
		assertFalse(principal.getSupportActionBar().isShowing());
		assertEquals(View.VISIBLE, painel(principal).getVisibility());
	}

	@Test
	public void permitidoAntesPainelSomeEToqueNaAberturaMostraActionBar() throws Exception {
		permitirAntes(true);
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		assertEquals(View.INVISIBLE, painel(principal).getVisibility());
		// With consent saved, a tap on the splash ends it at once instead of waiting the 3 s.
		principal.findViewById(R.id.imageView1).performClick();
		assertEquals(View.INVISIBLE, principal.findViewById(R.id.imageView1).getVisibility());
		assertTrue(principal.getSupportActionBar().isShowing());
	}

	@Test
	public void permitirOnlineSalvaEscondePainelERegistraODispositivo() throws Exception {
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		tocarNoPainel(principal, 0);
		assertTrue(preferencias().getBoolean("permiteUsarWebService", false));
		assertEquals(View.INVISIBLE, painel(principal).getVisibility());
		assertTrue(principal.getSupportActionBar().isShowing());

		// Registration runs in the background. appRegistrada turns true only after the service
		// accepted it, and by then the server holds the device record.
		esperar(() -> preferencias().getBoolean("appRegistrada", false));
		Map<String, String> dispositivo = servidor.dispositivo("a1b2c3d4");
		assertEquals(Build.MANUFACTURER, dispositivo.get("pFabricante"));
		assertEquals(Build.MODEL, dispositivo.get("pModelo"));
		assertEquals("Android " + Build.VERSION.RELEASE, dispositivo.get("pSO"));
		assertEquals("1.0", dispositivo.get("pVersaoAppREGISTRO"));
		// The date must look like an xsd:dateTime in UTC, with fractional seconds and a trailing
		// Z.
		assertTrue(dispositivo.get("pDataREGISTRO").matches("\\d{4}-\\d\\d-\\d\\dT[0-9:.]+Z"));
	}

	/** O registro segue a cada início até o serviço aceitar, e não mais depois */
	@Test
	public void registroSoAteOServicoAceitar() throws Exception {
		permitirAntes(false);
		// A null ANDROID_ID leaves the server without a device key, and the test expects the
		// registration to be refused.
		Settings.Secure.putString(contexto().getContentResolver(), Settings.Secure.ANDROID_ID, null);
		Principal recusado = Apoio.<Principal>iniciarPeloLauncher().get();
		// o banner vem depois do registro, na mesma fila de tarefas
		esperar(() -> bannerVisivel(recusado));
		// The banner showing proves that the registration attempt already ran, so the flag can be
		// checked now.
		assertFalse(preferencias().getBoolean("appRegistrada", false));

		Settings.Secure.putString(contexto().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		Principal aceito = Apoio.<Principal>iniciarPeloLauncher().get();
		esperar(() -> bannerVisivel(aceito));
		assertTrue(preferencias().getBoolean("appRegistrada", false));

		// A fresh server has no devices. A launch after acceptance must not register again, so the
		// lookup stays null.
		servidor.parar();
		servidor = iniciarServidor(DADOS.resolve("santos.txt"));
		Principal depois = Apoio.<Principal>iniciarPeloLauncher().get();
		esperar(() -> bannerVisivel(depois));
		assertNull(servidor.dispositivo("a1b2c3d4"));
	}

	@Test
	public void permitirOfflineAvisaEPainelVoltaNoProximoInicio() throws Exception {
		offline();
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		tocarNoPainel(principal, 0);
		AlertDialog alerta = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alerta.isShowing());
		// Offline, the consent tap shows this warning, hides the panel and saves nothing.
		assertEquals("A conexão com a Internet está INATIVA!", shadowOf(alerta).getTitle());
		assertEquals(View.INVISIBLE, painel(principal).getVisibility());
		assertFalse(preferencias().getBoolean("permiteUsarWebService", false));

		Principal proximo = Apoio.<Principal>iniciarPeloLauncher().get();
		// Because nothing was saved, the next launch asks again.
		assertEquals(View.VISIBLE, painel(proximo).getVisibility());
	}

	@Test
	public void cancelarFechaOApp() throws Exception {
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		tocarNoPainel(principal, 1);
		// Cancel finishes the activity, which closes the app.
		assertTrue(principal.isFinishing());
	}

	@Test
	public void bannerApareceRegistraExibicaoEToqueAbreSuaURI() throws Exception {
		ActivityController<Principal> controle = iniciarPeloLauncher();
		Principal principal = controle.get();
		esperar(() -> bannerVisivel(principal));
		// Exactly one view event, for banner 1 or 2, must be recorded for the single banner shown.
		// The next line learns which one it was.
		esperar(() -> servidor.eventos(1, "V") + servidor.eventos(2, "V") == 1);
		int id = servidor.eventos(1, "V") == 1 ? 1 : 2;

		principal.findViewById(R.id.linkBanner).performClick();
		Intent aberta = shadowOf(principal).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, aberta.getAction());
		// Each banner opens its own link, so the id decides which URI is expected.
		assertEquals(id == 1 ? "https://www.example.org/retiro" : "https://www.example.org/livraria",
				aberta.getDataString());
		// The click is also reported, as event C for the same banner.
		esperar(() -> servidor.eventos(id, "C") == 1);

		// outra retomada troca o banner, da mesma lista (a categoria 3 não vem)
		controle.pause().resume();
		// The resume records one more view, for a total of 2 across banners 1 and 2.
		esperar(() -> servidor.eventos(1, "V") + servidor.eventos(2, "V") == 2);
		// Banner 3 must never be viewed.
		assertEquals(0, servidor.eventos(3, "V"));
	}

	@Test
	public void offlineSemBannerESantoDoDiaSoAvisa() throws Exception {
		offline();
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		shadowOf(principal).clickMenuItem(R.id.action_santoDoDia);
		// The Santo do Dia item checks the network first and, when offline, opens nothing.
		assertNull(shadowOf(principal).getNextStartedActivity());
		assertEquals("A conexão com a Internet está INATIVA!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// assertNotEquals accepts both INVISIBLE and GONE.
		assertNotEquals(View.VISIBLE, principal.findViewById(R.id.linkBanner).getVisibility());
	}

	@Test
	public void cadaItemDoMenuAbreSuaTela() throws Exception {
		Principal principal = Apoio.<Principal>iniciarPeloLauncher().get();
		int[] itens = { R.id.action_oracoes, R.id.action_santoDoDia, R.id.action_sobre };
		Class<?>[] telas = { OracaoListActivity.class, SantoDoDia.class, Sobre.class };
		for (int i = 0; i < itens.length; i++) {
			// Only the activity each intent resolves to is checked, so implicit and explicit
			// intents both pass.
			shadowOf(principal).clickMenuItem(itens[i]);
			Intent intent = shadowOf(principal).getNextStartedActivity();
			assertEquals(telas[i].getName(), contexto().getPackageManager()
					.resolveActivity(intent, 0).activityInfo.name);
		}

		shadowOf(principal).clickMenuItem(R.id.action_sobre);
		Sobre sobre = Apoio.<Sobre>iniciar(shadowOf(principal).getNextStartedActivity()).get();
		// The first view under the Sobre content root is expected to be its text, which starts
		// with the app's name.
		TextView texto = (TextView) ((ViewGroup) sobre.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(texto.getText().toString().startsWith("Oremos"));
	}
}
