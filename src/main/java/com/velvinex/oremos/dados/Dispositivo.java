/*
 * Collects a snapshot of the running device: its ANDROID_ID, manufacturer, model, OS release, the
 * app's version name and the time of collection. carregaInformacoesDispositivos fills a new
 * instance rather than the receiver, so callers must use the object it returns.
 */
package com.velvinex.oremos.dados;

import android.content.ContentResolver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Calendar;
import java.util.Date;

public class Dispositivo {
	
	private String deviceID;
	private String Fabricante;
	private String Modelo;
	private String SO;
	private String Versao;
	private Date DateTime;
	
	public String getDeviceID() {
		return deviceID;
	}
	public String getFabricante() {
		return Fabricante;
	}
	public String getModelo() {
		return Modelo;
	}
	public String getSO() {
		return SO;
	}
	public String getVersao() {
		return Versao;
	}
	public Date getDateTime() {
		return DateTime;
	}
	
	public Dispositivo carregaInformacoesDispositivos(ContentResolver cr, PackageManager pm, String packageName){
		Dispositivo infoDisp = new Dispositivo();
		
		// Carrega ID do dispositivo
		infoDisp.deviceID = Settings.Secure.getString(cr,Settings.Secure.ANDROID_ID); 
		
		//Info dispositivo
		infoDisp.Fabricante = Build.MANUFACTURER;
		infoDisp.Modelo = Build.MODEL;
		// The value is the prefix "Android " plus the release string; for example, release "10"
		// gives "Android 10".
		infoDisp.SO = "Android " + android.os.Build.VERSION.RELEASE ;
		
		// Versao do app
		try {
		    // Flag 0 requests no extra package data, since only versionName is read. If the lookup
		    // throws, the exception is swallowed and Versao stays null.
		    PackageInfo pinfo = pm.getPackageInfo(packageName, 0);
		    infoDisp.Versao = pinfo.versionName;
		} catch (Exception ex) {
		}

		// Data do acesso
		Calendar now = Calendar.getInstance();
		// WSOremos sends this single value as both the registration date and the update date.
		infoDisp.DateTime = now.getTime();
		
		return infoDisp;
	}
		
}
