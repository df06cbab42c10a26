/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): um elemento de texto da resposta.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
	private String value;

	/**
	 * Only the text is kept here, unlike kSOAP2's SoapPrimitive, whose public constructor also
	 * takes the namespace and name.
	 */
	SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
