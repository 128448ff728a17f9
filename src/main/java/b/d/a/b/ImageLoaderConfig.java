package b.d.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class ImageLoaderConfig {

	final ImageLoaderConfiguration configuration;

	private ImageLoaderConfig(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	public static ImageLoaderConfig createDefault(Context context) {
		return new ImageLoaderConfig(ImageLoaderConfiguration.createDefault(context));
	}
}
