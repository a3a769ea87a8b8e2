/*
 * ImageView that shows a default resource at once, then a picture fetched from a URL. load reads
 * and decodes the picture on a new thread for each call and posts the bitmap to the main thread
 * through MAIN. setImageUrl keeps the latest URL, so results for older URLs are dropped.
 */
package cn.cyrenia.mcd.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 显示网络图片的ImageView：先显示默认图片，图片读到后再换上
 */
public class RemoteImageView extends ImageView {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private int defaultImage;
	private String imageUrl;

	/** 读到的图片 */
	public interface OnLoad {
		void loaded(Bitmap bitmap);
	}

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDefaultImage(int resId) {
		defaultImage = resId;
		setImageResource(resId);
	}

	/**
	 * 条目会复用，图片读到时若已换了url则不显示
	 */
	public void setImageUrl(final String url) {
		imageUrl = url;
		// Reset first, so a reused row never keeps the previous row's picture while loading.
		setImageResource(defaultImage);
		if (url != null && url.length() > 0) {
			load(url, new OnLoad() {
				@Override
				public void loaded(Bitmap bitmap) {
					if (url.equals(imageUrl)) {
						setImageBitmap(bitmap);
					}
				}
			});
		}
	}

	/**
	 * 在后台线程读取url的图片，读到后在主线程交给onLoad；读不到则不调用
	 */
	public static void load(final String url, final OnLoad onLoad) {
		new Thread() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					// decodeStream returns null for data that isn't an image, and then no callback
					// is made.
					if (bitmap != null) {
						MAIN.post(new Runnable() {
							@Override
							public void run() {
								onLoad.loaded(bitmap);
							}
						});
					}
				} catch (IOException e) {
					// 读不到时保留默认图片
				}
			}
		}.start();
	}
}
