/*
 * Static helper that asks the ConnectivityManager whether the device has a connected network.
 */
package com.velvinex.oremos.dados;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class App {

	/**
	 * Verifica se o dispositivo tem uma rede conectada
	 */
	public static boolean VerificarConexaoInternet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo rede = cm.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return rede != null && rede.isConnected();
	}
}
