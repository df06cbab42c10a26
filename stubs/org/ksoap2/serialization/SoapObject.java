/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): um elemento com filhos, na chamada ou na
 * resposta. Os filhos ficam na ordem em que chegam.
 */
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
	String namespace;
	String name;
	final List<String> nomes = new ArrayList<String>();
	final List<Object> valores = new ArrayList<Object>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		nomes.add(name);
		valores.add(value);
		return this;
	}

	public Object getProperty(int index) {
		return valores.get(index);
	}

	public Object getProperty(String name) {
		int i = nomes.indexOf(name);
		if (i < 0)
			throw new RuntimeException("illegal property: " + name);
		return valores.get(i);
	}

	public int getPropertyCount() {
		return valores.size();
	}

	public boolean hasProperty(String name) {
		return nomes.contains(name);
	}

	/** A propriedade quando é texto; senão, ou quando falta, texto vazio */
	public Object getPrimitivePropertySafely(String name) {
		int i = nomes.indexOf(name);
		if (i >= 0 && valores.get(i) instanceof SoapPrimitive)
			return valores.get(i);
		return "";
	}
}
