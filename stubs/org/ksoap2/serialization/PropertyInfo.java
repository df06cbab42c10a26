/*
 * Substituto pequeno do kSOAP2 (org.ksoap2): nome e tipo de uma propriedade.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
	public static final Class<?> INTEGER_CLASS = Integer.class;
	public static final Class<?> STRING_CLASS = String.class;

	public String name;
	public Object type;
}
