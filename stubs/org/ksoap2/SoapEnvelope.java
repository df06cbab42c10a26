/*
 * Substituto pequeno do kSOAP2 (org.ksoap2), que nenhum repositório daqui serve:
 * só os membros que o Oremos chama.
 */
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;
	public static final int VER12 = 120;
	private static final String ENV11 = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String ENV12 = "http://www.w3.org/2003/05/soap-envelope";

	public int version;
	/** Primeiro elemento do Body da resposta, ou um SoapFault */
	public Object bodyIn;

	public SoapEnvelope(int version) {
		this.version = version;
	}

	protected String namespaceEnvelope() {
		return version == VER12 ? ENV12 : ENV11;
	}
}
