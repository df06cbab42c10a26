/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): um objeto que vai ao serviço como elemento
 * com filhos, nomeados pelo seu PropertyInfo.
 */
package org.ksoap2.serialization;

import java.util.Hashtable;

public interface KvmSerializable {
	Object getProperty(int index);

	int getPropertyCount();

	void setProperty(int index, Object value);

	void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info);
}
