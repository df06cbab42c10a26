/*
 * Robolectric tests of the saint-of-the-day screen. With today's saint it shows every field; with
 * no saint or no service it stays blank without closing. Stopping it mid-search dismisses the
 * progress dialog, and coming back starts a new search. The server reads its saints from the
 * temporary file that santoNoDia writes.
 */
package com.velvinex.oremos;

import static com.velvinex.oremos.Apoio.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import servidor.ServidorSoap;

@RunWith(RobolectricTestRunner.class)
public class SantoDoDiaTest {

	/** Dados de santos com um só, no índice dado */
	static Path santoNoDia(int indice) throws Exception {
		// Writes one pipe-separated line: index, day/month, name, life span, note, text and an
		// image path. The tests pass today's day of the year as the index to get a match, and 400
		// to get none.
		Path santos = Files.createTempFile("santos", ".txt");
		Files.write(santos, (indice + "|15/08|Santo de Teste|1900-1950|Padroeiro dos testes|Viveu e rezou.|"
				+ DADOS.resolve("sao_jose.jpg") + "\n").getBytes(StandardCharsets.UTF_8));
		return santos;
	}

	static String texto(SantoDoDia tela, int id) {
		return ((TextView) tela.findViewById(id)).getText().toString();
	}

	@Test
	public void mostraOSantoDeHoje() throws Exception {
		ServidorSoap servidor = iniciarServidor(santoNoDia(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)));
		try {
			SantoDoDia tela = Apoio.<SantoDoDia>iniciar(new Intent("com.velvinex.oremos.SantoDoDia")).get();
			// The dialog shown while the search runs. Waiting until it closes means the result was
			// applied.
			Dialog progresso = ShadowDialog.getLatestDialog();
			esperar(() -> !progresso.isShowing());
			// The 15/08 from the data line appears as "15 de agosto".
			assertEquals("15 de agosto", texto(tela, R.id.tvData_Dia));
			assertEquals("Santo de Teste", texto(tela, R.id.tvNome_Santos));
			assertEquals("1900-1950", texto(tela, R.id.tvPeriodo_Vida));
			assertEquals("Padroeiro dos testes", texto(tela, R.id.tvObservacoes));
			assertEquals("Viveu e rezou.", texto(tela, R.id.tvTexto_Santo));
			assertNotNull(((ImageView) tela.findViewById(R.id.ivImagem_Santo)).getDrawable());
		} finally {
			servidor.parar();
		}
	}

	/** Sem santo para hoje, e depois com o serviço fora do ar: nada aparece e o app segue */
	@Test
	public void semRespostaNadaAparece() throws Exception {
		// 400 is past any day of the year, which is at most 366, so no saint matches today.
		ServidorSoap servidor = iniciarServidor(santoNoDia(400));
		for (int vez = 0; vez < 2; vez++) {
			SantoDoDia tela = Apoio.<SantoDoDia>iniciar(new Intent("com.velvinex.oremos.SantoDoDia")).get();
			Dialog progresso = ShadowDialog.getLatestDialog();
			esperar(() -> !progresso.isShowing());
			assertEquals("", texto(tela, R.id.tvNome_Santos));
			assertEquals("", texto(tela, R.id.tvData_Dia));
			assertFalse(tela.isFinishing());
			// After the first round the server is down, so the second round covers an unreachable
			// service.
			servidor.parar();
		}
	}

	/** Parar a tela durante a busca fecha o diálogo; ao voltar, a busca recomeça */
	@Test
	public void pararDuranteABuscaFechaODialogoEVoltarBuscaDeNovo() throws Exception {
		ServidorSoap servidor = iniciarServidor(santoNoDia(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)));
		// um proxy que não responde deixa a busca pendente
		ServerSocket mudo = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		System.setProperty("https.proxyPort", String.valueOf(mudo.getLocalPort()));
		try {
			ActivityController<SantoDoDia> tela = Apoio.<SantoDoDia>iniciar(new Intent("com.velvinex.oremos.SantoDoDia"));
			Dialog progresso = ShadowDialog.getLatestDialog();
			// Stopping the activity while the request is still pending must dismiss the dialog.
			tela.pause().stop();
			assertFalse(progresso.isShowing());

			// Closing the silent socket and pointing the proxy port back at the server lets the
			// repeated search succeed.
			mudo.close();
			System.setProperty("https.proxyPort", String.valueOf(servidor.porta()));
			tela.restart().resume();
			Dialog novo = ShadowDialog.getLatestDialog();
			// A new dialog instance shows that the search started again instead of reusing the old
			// one.
			assertNotSame(progresso, novo);
			esperar(() -> !novo.isShowing());
			assertEquals("Santo de Teste", texto(tela.get(), R.id.tvNome_Santos));
		} finally {
			// Closing an already closed ServerSocket has no effect, so this second close does
			// nothing on the normal path.
			mudo.close();
			servidor.parar();
		}
	}
}
