package b.d.a.b;

import android.widget.ImageView;

/**
 * 交给 Universal Image Loader 加载图片
 */
public class ImageLoader {

	private static final ImageLoader instance = new ImageLoader();

	public static ImageLoader getInstance() {
		return instance;
	}

	public void init(ImageLoaderConfig config) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config.configuration);
	}

	public void display(String url, ImageView imageView) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView);
	}
}
