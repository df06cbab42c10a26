/*
 * Keeps the banner image exactly as the service's text element gives it, as the Base64 text that
 * toString returns.
 */
package raldelio.com.br.wsBanner;

import org.ksoap2.serialization.SoapPrimitive;

/**
 * Imagem do banner, como chega do serviço: texto Base64
 */
public class VectorByte {

	private String base64;

	public VectorByte(SoapPrimitive imagem) {
		base64 = imagem.toString();
	}

	@Override
	public String toString() {
		return base64;
	}
}
