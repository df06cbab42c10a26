/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): escreve o envelope da chamada e lê o da
 * resposta. Um elemento da resposta com filhos vira SoapObject; um de texto, SoapPrimitive.
 */
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Date;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {
	static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public boolean dotNet;
	public boolean implicitTypes;
	MarshalDate marshalDate;
	SoapObject bodyOut;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	/** Os tipos vão implícitos (implicitTypes) e a resposta é lida como SoapObject: nada a guardar */
	public void addMapping(String namespace, String name, Class<?> clazz) {
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = (SoapObject) soapObject;
	}

	/** O primeiro filho da resposta; a falha do serviço é lançada */
	public Object getResponse() throws SoapFault {
		if (bodyIn instanceof SoapFault)
			throw (SoapFault) bodyIn;
		SoapObject resposta = (SoapObject) bodyIn;
		// With several children this stub returns only the first, while kSOAP2 returns them all in
		// a Vector. With no children, both give null.
		return resposta == null || resposta.getPropertyCount() == 0 ? null : resposta.getProperty(0);
	}

	public void escrever(XmlSerializer xs) throws IOException {
		String env = namespaceEnvelope();
		xs.setPrefix("v", env);
		xs.setPrefix("i", XSI);
		xs.startTag(env, "Envelope");
		xs.startTag(env, "Body");
		xs.setPrefix(dotNet ? "" : "n0", bodyOut.namespace);
		xs.startTag(bodyOut.namespace, bodyOut.name);
		for (int i = 0; i < bodyOut.getPropertyCount(); i++)
			escreverValor(xs, dotNet ? bodyOut.namespace : "", bodyOut.nomes.get(i), bodyOut.valores.get(i));
		xs.endTag(bodyOut.namespace, bodyOut.name);
		xs.endTag(env, "Body");
		xs.endTag(env, "Envelope");
	}

	/**
	 * No xsi:type attribute is ever written, whatever implicitTypes holds, while kSOAP2 writes one
	 * for each value unless implicitTypes is true.
	 */
	private void escreverValor(XmlSerializer xs, String ns, String nome, Object valor) throws IOException {
		xs.startTag(ns, nome);
		if (valor == null) {
			xs.attribute(XSI, "nil", "true");
		} else if (valor instanceof SoapObject) {
			SoapObject objeto = (SoapObject) valor;
			for (int i = 0; i < objeto.getPropertyCount(); i++)
				escreverValor(xs, ns, objeto.nomes.get(i), objeto.valores.get(i));
		} else if (valor instanceof KvmSerializable) {
			KvmSerializable objeto = (KvmSerializable) valor;
			for (int i = 0; i < objeto.getPropertyCount(); i++) {
				PropertyInfo info = new PropertyInfo();
				objeto.getPropertyInfo(i, null, info);
				escreverValor(xs, ns, info.name, objeto.getProperty(i));
			}
		} else if (valor instanceof Date) {
			if (marshalDate == null)
				throw new RuntimeException("Cannot serialize: " + valor);
			xs.text(marshalDate.escrever((Date) valor));
		} else {
			xs.text(valor.toString());
		}
		xs.endTag(ns, nome);
	}

	public void ler(XmlPullParser xp) throws IOException, XmlPullParserException {
		int evento;
		while ((evento = xp.next()) != XmlPullParser.START_TAG || !"Body".equals(xp.getName()))
			if (evento == XmlPullParser.END_DOCUMENT)
				throw new XmlPullParserException("Resposta sem Body");
		if (xp.nextTag() != XmlPullParser.START_TAG) {
			bodyIn = null;
			return;
		}
		boolean falha = "Fault".equals(xp.getName());
		Object corpo = lerElemento(xp);
		SoapObject objeto = corpo instanceof SoapObject ? (SoapObject) corpo
				: new SoapObject(xp.getNamespace(), xp.getName());
		if (falha) {
			Object texto = objeto.hasProperty("faultstring") ? objeto.getProperty("faultstring")
					: objeto.hasProperty("Reason") ? ((SoapObject) objeto.getProperty("Reason"))
							.getPrimitivePropertySafely("Text") : "";
			bodyIn = new SoapFault(texto.toString());
		} else
			bodyIn = objeto;
	}

	/**
	 * Attributes are ignored, so an element marked xsi:nil reads as an empty SoapPrimitive, where
	 * kSOAP2 gives null.
	 */
	private Object lerElemento(XmlPullParser xp) throws IOException, XmlPullParserException {
		String ns = xp.getNamespace(), nome = xp.getName();
		StringBuilder texto = new StringBuilder();
		SoapObject objeto = null;
		int evento;
		while ((evento = xp.next()) != XmlPullParser.END_TAG) {
			if (evento == XmlPullParser.START_TAG) {
				if (objeto == null)
					objeto = new SoapObject(ns, nome);
				String filho = xp.getName();
				objeto.addProperty(filho, lerElemento(xp));
			} else if (evento == XmlPullParser.TEXT) {
				texto.append(xp.getText());
			}
		}
		return objeto != null ? objeto : new SoapPrimitive(texto.toString());
	}
}
