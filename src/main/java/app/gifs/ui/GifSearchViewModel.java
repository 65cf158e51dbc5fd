/*
 * Builds a GiphyApi from a builder whose base URL comes from the gifs.url system property or a
 * default, with the client taken from ClientCache. The API is wrapped in an EventBus. A query
 * holder starts at the empty string, and its value feeds the results mediator through
 * switchMapFunction.
 */
package app.gifs.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.google.android.gms.internal.ads.vd;

import app.billing.ui.SourceRouter;
import app.contacts.EventBus;

import im.session.ClientCache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import s2.H_2;
import s2.J_2;
import s2.K_2;
import s2.g0_2;

import v0.t_2;

/**
 * ViewModel holding the gif search query and the resulting data.
 */
public final class GifSearchViewModel extends AndroidViewModel {

	public final GiphyApi api;
	public final EventBus repository;
	public final K_2 query;
	public final J_2 results;

	public GifSearchViewModel(Application application) {
		super(application);
		Intrinsics.checkNotNullParameter(application, "application");
		vd retrofitBuilder = new vd(3);
		retrofitBuilder.d(System.getProperty("gifs.url", "https://api.giphy.com/"));
		retrofitBuilder.f(((ClientCache) ClientCache.PROVIDER.get(application)).client);
		Object create = retrofitBuilder.e().k(GiphyApi.class);
		Intrinsics.checkNotNullExpressionValue(create, "create(...)");
		GiphyApi api = (GiphyApi) create;
		this.api = api;
		this.repository = new EventBus(25, api);
		K_2 query = new K_2();
		query.k("");
		this.query = query;
		t_2 switchMapFunction = new t_2(3, this);
		Ref.ObjectRef objectRef = new Ref.ObjectRef();
		Object obj = this.query.e;
		J_2 mediator;
		Object obj2 = H_2.k;
		// results is seeded only when query.e and the mapped source's e both differ from H_2.k. In
		// that case J_2 starts from the mapped value and its l field gets a new q.f_2; otherwise
		// J_2 is built with no argument.
		if (obj != obj2) {
			H_2 apply = (H_2) switchMapFunction.e(this.query.getValue());
			if (apply.e != obj2) {
				mediator = new J_2(apply.getValue());
				mediator.l = new q.f_2();
			} else {
				mediator = new J_2();
			}
		} else {
			mediator = new J_2();
		}
		// SourceRouter shares switchMapFunction, the ObjectRef and the mediator, and mediator.l
		// registers it for query.
		SourceRouter sourceObserver = new SourceRouter(switchMapFunction, objectRef, mediator, 15);
		mediator.l(this.query, new g0_2(sourceObserver));
		this.results = mediator;
	}
}
