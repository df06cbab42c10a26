/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): a falha (Fault) que o serviço respondeu.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
	public String faultstring;

	/**
	 * kSOAP2's SoapFault has no constructor taking the text; it fills faultstring while parsing.
	 */
	public SoapFault(String faultstring) {
		super(faultstring);
		this.faultstring = faultstring;
	}
}
