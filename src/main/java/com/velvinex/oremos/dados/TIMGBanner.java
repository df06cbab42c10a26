/*
 * Holds one banner's decoded image together with its Uri, through plain getters and setters that
 * check nothing.
 */
package com.velvinex.oremos.dados;

import android.graphics.Bitmap;
import android.net.Uri;

public class TIMGBanner {
	private Bitmap _Imagem;
	private Uri _URI;
	
	public Bitmap getImagem() {
		return _Imagem;
	}
	public void setImagem(Bitmap Imagem) {
		this._Imagem = Imagem;
	}
	public Uri get_URI() {
		return _URI;
	}
	public void setURI(Uri uRI) {
		this._URI = uRI;
	}
	

}
