/*
 * Robolectric tests that load real drawable files through file URLs on background threads, pumping
 * the main looper so that posted callbacks run. Pictures are told apart by bitmap width: 40 for
 * the default, 26 and 60 for the two loaded files.
 */
package cn.cyrenia.mcd.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;

import cn.cyrenia.mcd.util.FunctionPublic;
import cn.cyrenia.vertify.adapter.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RemoteImageViewTest {
	private static String url(String drawable) {
		// The path is relative to the working directory, so the tests must run from the module
		// root.
		return new File("src/main/res/drawable/" + drawable + ".png").toURI().toString();
	}

	private static int width(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap().getWidth();
	}

	/** 等后台线程读图片，期间让主线程处理消息 */
	private static void waitFor(View view, int width, boolean background) throws InterruptedException {
		// Makes up to 500 tries 10 ms apart, about 5 seconds, before failing.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Drawable drawable = background ? view.getBackground() : ((RemoteImageView) view).getDrawable();
			if (drawable instanceof BitmapDrawable && width(drawable) == width) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("picture of width " + width + " never shown");
	}

	@Test
	public void recycledViewShowsOnlyTheNewestUrl() throws InterruptedException {
		RemoteImageView view = new RemoteImageView(RuntimeEnvironment.getApplication(), null);
		view.setDefaultImage(R.drawable.tieba_default_portrait_img);
		shadowOf(Looper.getMainLooper()).idle();
		view.setImageUrl(url("base_default_s"));
		// 第一张图片读到后、显示前，条目被复用
		for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
			Thread.sleep(10);
		}
		// The first picture's callback is now queued but not yet run, and changing the URL here
		// makes it stale.
		view.setImageUrl(url("dyn_status_miaosha"));
		// Runs that stale callback, which must be dropped, so the 40-wide default stays.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(40, width(view.getDrawable()));
		waitFor(view, 26, false);

		// An unreadable file makes no callback, so the default set by setImageUrl must remain.
		view.setImageUrl(url("missing"));
		Thread.sleep(200);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40, width(view.getDrawable()));
	}

	@Test
	public void pictureBackgroundLoadsFromUrl() throws InterruptedException {
		View view = new View(RuntimeEnvironment.getApplication());
		FunctionPublic.setBackground(view, "2", url("base_default_s"), null);
		waitFor(view, 60, true);
	}
}
