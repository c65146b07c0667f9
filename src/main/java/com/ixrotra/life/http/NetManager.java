/*
 * Wraps a set of HTTP GET endpoints behind one shared object so presenters can fetch home, find,
 * route, profile, building-reading and recommendation data as RxJava Observables. A single NetApi
 * implementation is built once from its Retrofit annotations and kept in a static field. Each
 * public method calls the matching NetApi method with its arguments unchanged and composes the
 * result with a new ObservableMainTransformer. Callers reach the methods through getInstance(),
 * which always returns the one instance made at class load.
 */
package com.ixrotra.life.http;

import com.ralnoren.library.http.HYRetrofit;
import com.ralnoren.library.utlis.ObservableMainTransformer;
import com.ixrotra.life.bean.AreaReadListBean;
import com.ixrotra.life.bean.BuildReadListBean;
import com.ixrotra.life.bean.FindBean;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.bean.MineBean;
import com.ixrotra.life.bean.PathBean;
import com.ixrotra.life.bean.PathDetailBean;
import com.ixrotra.life.bean.ReCommendBean;
import com.ixrotra.life.bean.ReCommendDetailBean;
import com.ixrotra.life.bean.ReadDetailBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public final class NetManager implements Serializable {
    /**
     * Created eagerly when the class is initialised, so getInstance() needs no locking and returns
     * the same object on every call.
     */
    private static NetManager sInstance = new NetManager();
    private static NetApi sApi = HYRetrofit.getRetrofitInstance
            ("https://api.example/").create(NetApi.class);


    /**
     * Every wrapper follows this pattern: delegate to sApi, then compose with a transformer
     * created for that call, so no transformer instance is shared between requests.
     */
    public Observable<HomeBean> getHomeData() {
        return sApi.getHomeData().compose(new ObservableMainTransformer<HomeBean>());
    }

    public Observable<FindBean> getFindData(String latitude, String longitude) {
        return sApi.getFindData(latitude, longitude).compose(new ObservableMainTransformer<FindBean>());
    }

    public Observable<PathBean> getPathData(String page) {
        return sApi.getPathData(page).compose(new ObservableMainTransformer<PathBean>());
    }

    public Observable<PathDetailBean> getPathDetail(String id) {
        return sApi.getPathDetail(id).compose(new ObservableMainTransformer<PathDetailBean>());
    }

    public Observable<MineBean> getMineData() {
        return sApi.getMineData().compose(new ObservableMainTransformer<MineBean>());
    }

    /**
     * This one emits a List directly rather than a bean that holds a list, so callers get the JSON
     * array as returned by the endpoint.
     */
    public Observable<List<AreaReadListBean>> getAreaReadListData(String latitude, String longitude) {
        return sApi.getAreaReadListData(latitude, longitude).compose(new ObservableMainTransformer<List<AreaReadListBean>>());
    }

    public Observable<BuildReadListBean> getBuildReadListData(String id, String page, String latitude, String longitude) {
        return sApi.getBuildReadListData(id, page, latitude, longitude).compose(new ObservableMainTransformer<BuildReadListBean>());
    }

    public Observable<ReadDetailBean> getReadDetail(String id) {
        return sApi.getReadDetail(id).compose(new ObservableMainTransformer<ReadDetailBean>());
    }

    public Observable<ReCommendBean> getRecommendList(String page) {
        return sApi.getRecommendList(page).compose(new ObservableMainTransformer<ReCommendBean>());
    }

    public Observable<ReCommendDetailBean> getRecommendDetail(String id) {
        return sApi.getRecommendDetail(id).compose(new ObservableMainTransformer<ReCommendDetailBean>());
    }


    public interface NetApi {

        @GET("Api/Index/Index.aspx")
        Observable<HomeBean> getHomeData();

        @GET("Api/Find/Index.aspx")
        Observable<FindBean> getFindData(@Query("W") String latitude, @Query("J") String longitude);

        @GET("Api/Line/LineList.aspx")
        Observable<PathBean> getPathData(@Query("page") String page);

        @GET("Api/Line/LineDetail.aspx")
        Observable<PathDetailBean> getPathDetail(@Query("id") String id);

        @GET("Api/My/Data.aspx")
        Observable<MineBean> getMineData();

        @GET("Api/Architecture/Area.aspx")
        Observable<List<AreaReadListBean>> getAreaReadListData(@Query("W") String latitude, @Query("J") String longitude);

        @GET("Api/Architecture/List.aspx")
        Observable<BuildReadListBean> getBuildReadListData(@Query("id") String id, @Query("page") String page
                , @Query("W") String latitude, @Query("J") String longitude);

        @GET("Api/Architecture/Detail.aspx")
        Observable<ReadDetailBean> getReadDetail(@Query("id") String id);

        @GET("Api/Recommend/List.aspx")
        Observable<ReCommendBean> getRecommendList(@Query("page") String page);

        @GET("Api/Recommend/Detail.aspx")
        Observable<ReCommendDetailBean> getRecommendDetail(@Query("id") String id);


    }


    /**
     * Returns the single instance held in sInstance.
     */
    public static NetManager getInstance() {
        return sInstance;
    }

}
