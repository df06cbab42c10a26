/*
 * Shared setup for the Robolectric tests. It starts the local SOAP server and routes the app's
 * HTTPS traffic to it through the JVM proxy properties. It also takes the network down and
 * launches activities the way Android resolves intents. Finally, it polls conditions while
 * draining the main looper, so that background work can reach the UI.
 */
package com.velvinex.oremos;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import servidor.ServidorSoap;

/** Apoio dos testes: o servidor substituto, o início pelo launcher e a espera das tarefas */
public class Apoio {

	/**
	 * The server's data files, resolved against the working directory the tests run in.
	 */
	static final Path DADOS = Paths.get("stubs", "servidor", "dados").toAbsolutePath();

	/** Sobe o servidor numa porta livre e aponta para ele o proxy HTTPS da JVM, que o app usa */
	static ServidorSoap iniciarServidor(Path santos) throws Exception {
		// Port 0 lets the server pick a free port, which porta() reads back. The
		// javax.net.ssl.trustStore property must be set, or Paths.get receives null and fails.
		ServidorSoap servidor = new ServidorSoap(0, santos, DADOS.resolve("banners.txt"),
				Paths.get(System.getProperty("javax.net.ssl.trustStore")));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(servidor.porta()));
		return servidor;
	}

	static Context contexto() {
		return RuntimeEnvironment.getApplication();
	}

	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) contexto().getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, App.VerificarConexaoInternet returns false, so the app takes its
		// offline paths.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** Inicia a activity que a intent resolve, como o Android faz */
	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> iniciar(Intent intent) throws Exception {
		// resolveActivity with flags 0 gives null when no activity matches the intent, and this
		// line then throws.
		String classe = contexto().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
		intent.setClassName(contexto(), classe);
		// setup() runs create, start, postCreate, resume and visible, so the returned activity is
		// ready for clicks.
		return Robolectric.buildActivity((Class<T>) Class.forName(classe), intent).setup();
	}

	static <T extends Activity> ActivityController<T> iniciarPeloLauncher() throws Exception {
		return iniciar(contexto().getPackageManager().getLaunchIntentForPackage(contexto().getPackageName()));
	}

	/** Espera as tarefas em segundo plano, rodando a fila da thread principal */
	static void esperar(Callable<Boolean> condicao) throws Exception {
		// The deadline is 10 000 ms. Each round idles the main looper so that posted results reach
		// the UI, then sleeps 20 ms so the background thread can progress.
		long limite = System.currentTimeMillis() + 10000;
		while (!condicao.call()) {
			if (System.currentTimeMillis() > limite)
				fail("a condição não se cumpriu em 10 s");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}
}
