/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): envia o envelope por HTTP POST e lê a resposta
 * no mesmo envelope (bodyIn).
 */
package org.ksoap2.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes the envelope as UTF-8 XML, posts it with SOAP 1.1 or 1.2 headers, and parses the reply
 * (the error stream for codes of 400 and up) into the same envelope; unlike kSOAP2, the headers
 * call returns no response headers.
 */
public class HttpTransportSE {
	private String url;
	private int timeout;

	public HttpTransportSE(String url) {
		this(url, 20000);
	}

	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
		call(soapAction, envelope, null);
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
			throws IOException, XmlPullParserException {
		XmlPullParserFactory fabrica = XmlPullParserFactory.newInstance();
		fabrica.setNamespaceAware(true);
		ByteArrayOutputStream pedido = new ByteArrayOutputStream();
		XmlSerializer xs = fabrica.newSerializer();
		xs.setOutput(pedido, "UTF-8");
		xs.startDocument("UTF-8", null);
		envelope.escrever(xs);
		xs.endDocument();

		HttpURLConnection conexao = (HttpURLConnection) new URL(url).openConnection();
		try {
			conexao.setConnectTimeout(timeout);
			conexao.setReadTimeout(timeout);
			conexao.setRequestMethod("POST");
			conexao.setDoOutput(true);
			if (envelope.version == SoapEnvelope.VER12) {
				conexao.setRequestProperty("Content-Type",
						"application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
			} else {
				conexao.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
				conexao.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			}
			if (headers != null)
				for (HeaderProperty h : headers)
					conexao.setRequestProperty(h.getKey(), h.getValue());
			OutputStream saida = conexao.getOutputStream();
			saida.write(pedido.toByteArray());
			saida.close();

			// Uma falha (Fault) chega com o código 500
			InputStream resposta = conexao.getResponseCode() < 400 ? conexao.getInputStream()
					: conexao.getErrorStream();
			if (resposta == null)
				throw new IOException("HTTP " + conexao.getResponseCode());
			XmlPullParser xp = fabrica.newPullParser();
			xp.setInput(resposta, null);
			envelope.ler(xp);
			resposta.close();
		} finally {
			conexao.disconnect();
		}
	}
}
