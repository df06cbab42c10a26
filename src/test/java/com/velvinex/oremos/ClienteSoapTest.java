/*
 * Checks that the banner client turns a SOAP Fault into null from ListarBanner and into false from
 * RegistrarEventoBanner.
 */
package com.velvinex.oremos;

import static com.velvinex.oremos.Apoio.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import raldelio.com.br.wsBanner.WSBanner;
import servidor.ServidorSoap;

@RunWith(RobolectricTestRunner.class)
public class ClienteSoapTest {

	@Test
	public void falhaDoServicoTerminaEmNullEFalse() throws Exception {
		ServidorSoap servidor = iniciarServidor(DADOS.resolve("santos.txt"));
		try {
			WSBanner ws = new WSBanner();
			// o serviço do Oremos não tem os métodos de banner: responde com um Fault
			ws.setUrl("https://soap-service.example/wsoremosvseg/Service.asmx");
			assertNull(ws.ListarBanner(2, "", "1;2", "AD"));
			assertFalse(ws.RegistrarEventoBanner("credencial", 1, "V"));
		} finally {
			servidor.parar();
		}
	}
}
