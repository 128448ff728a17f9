package b.b;

import android.app.Activity;
import android.view.View;

/**
 * android-query 的 AQuery，加上 select(View)
 */
public class AQuery extends com.androidquery.AQuery {

	public AQuery(Activity act) {
		super(act);
	}

	public com.androidquery.AQuery select(View view) {
		return id(view);
	}
}
