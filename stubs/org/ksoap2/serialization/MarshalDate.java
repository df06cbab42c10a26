/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): registrado num envelope, faz as datas
 * (java.util.Date) seguirem como xsd:dateTime.
 */
package org.ksoap2.serialization;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MarshalDate {
	public void register(SoapSerializationEnvelope envelope) {
		envelope.marshalDate = this;
	}

	String escrever(Date data) {
		SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
		formato.setTimeZone(TimeZone.getTimeZone("UTC"));
		return formato.format(data);
	}
}
