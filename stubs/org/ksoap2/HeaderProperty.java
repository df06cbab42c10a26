/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): um cabeçalho HTTP enviado com a chamada.
 */
package org.ksoap2;

public class HeaderProperty {
	private String key;
	private String value;

	public HeaderProperty(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
