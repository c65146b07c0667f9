/*
 * Runs presenters against the server, so responses pass through JsonConverterFactory and
 * BaseObserver, and separately feeds the converter hand-made bodies. Callback views write mResult
 * and mFailed, which the test polls with TestApp.await because responses arrive asynchronously.
 * The fields are reset between steps so that each await sees only that step's outcome.
 */
package com.ixrotra.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixrotra.life.bean.AreaReadListBean;
import com.ixrotra.life.bean.HomeBean;
import com.ixrotra.life.bean.MineBean;
import com.ixrotra.life.bean.PathDetailBean;
import com.ixrotra.life.contract.ArchitecuteAreaReadContract;
import com.ixrotra.life.contract.HomeContract;
import com.ixrotra.life.contract.PathDetailsContract;
import com.ixrotra.life.presenter.ArchitecuteAreaReadPresenter;
import com.ixrotra.life.presenter.HomePresenter;
import com.ixrotra.life.presenter.PathDetailPresenter;
import com.ralnoren.library.http.JsonConverterFactory;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Converter;

/**
 * JsonConverterFactory, BaseObserver and the presenters joined as the app joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * Last bean or list handed to a success callback; null until one arrives, and set back to null
     * before the failing step.
     */
    private Object mResult;
    /**
     * Set by a failure callback, and cleared by the test before the next failing step.
     */
    private boolean mFailed;

    private class PathDetailsView implements PathDetailsContract.IPathDetailsView {
        @Override
        public void getPathDetailsSuc(PathDetailBean bean) {
            mResult = bean;
        }

        @Override
        public void getPathDetailsFail() {
            mFailed = true;
        }
    }

    @Test
    public void presentersPassBeansFailuresAndTheBareAreaArray() {
        TestApp.SERVER.url("/");
        new PathDetailPresenter(new PathDetailsView()).getPathDetail("2");
        assertTrue(TestApp.await(() -> mResult != null));
        assertEquals("湖畔慢行", ((PathDetailBean) mResult).getTitle());
        // The 3 line items are the stops in the response for id 2.
        assertEquals(3, ((PathDetailBean) mResult).getListLineItem().size());

        // Another code: the view's failure callback, then BaseObserver's own handling (a toast).
        mResult = null;
        // Id 99 is the failing case, and the toast text below names that id.
        new PathDetailPresenter(new PathDetailsView()).getPathDetail("99");
        assertTrue(TestApp.await(() -> mFailed));
        assertNull(mResult);
        assertEquals("未找到 id=99", ShadowToast.getTextOfLatestToast());

        // A failed request reaches HomePresenter's view, which skips BaseObserver's handling.
        mFailed = false;
        // Dropping the connection at the start means no body ever reaches the converter.
        TestApp.queue("Api/Index/Index.aspx", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        new HomePresenter(new HomeContract.IHomeView() {
            @Override
            public void getHomeDataSuc(HomeBean homeBean) {
                mResult = homeBean;
            }

            @Override
            public void getHomeDataFail() {
                mFailed = true;
            }
        }).getHomeData();
        assertTrue(TestApp.await(() -> mFailed));
        // The count stays at 1, the toast from id 99, so this failure added none.
        assertEquals(1, ShadowToast.shownToastCount());

        new ArchitecuteAreaReadPresenter(new ArchitecuteAreaReadContract.IArchitecuteAreaReadView() {
            @Override
            public void getListDataSuc(List list) {
                mResult = list;
            }

            @Override
            public void getListNoData() {
            }

            @Override
            public void getListDataEor() {
            }
        }).getAreaData("", "");
        // The area response is a bare JSON array, and its 4 entries still reach getListDataSuc as
        // AreaReadListBean items.
        assertTrue(TestApp.await(() -> mResult instanceof List));
        List<?> areas = (List<?>) mResult;
        assertEquals(4, areas.size());
        assertEquals("古城区", ((AreaReadListBean) areas.get(0)).getTitle());
    }

    @Test
    public void converterMapsSuccessCodesAndKeepsCodeAndMsgOtherwise() throws Exception {
        Converter<ResponseBody, ?> converter = JsonConverterFactory.create()
                .responseBodyConverter(MineBean.class, new Annotation[0], null);
        // A numeric code of 201 counts as success: the body's fields are mapped, and the code is
        // kept as the string "201".
        MineBean created = (MineBean) converter.convert(body("{\"code\":201,\"Version\":\"2.0\"}"));
        assertEquals("2.0", created.getVersion());
        assertEquals("201", created.code);
        // With code "500" only code and msg are kept, and the other fields stay null.
        MineBean error = (MineBean) converter.convert(body("{\"code\":\"500\",\"msg\":\"busy\",\"Version\":\"2.0\"}"));
        assertEquals("500", error.code);
        assertEquals("busy", error.msg);
        assertNull(error.getVersion());
        // A body that isn't JSON converts to null rather than throwing.
        assertNull(converter.convert(body("not json")));
        assertEquals("plain text", JsonConverterFactory.create()
                .responseBodyConverter(String.class, new Annotation[0], null).convert(body("plain text")));
        // The generic return type of List.subList is a parameterized List type; for it the factory
        // returns null, so Retrofit moves on to its next converter.
        assertNull("lists go to the next converter", JsonConverterFactory.create()
                .responseBodyConverter(List.class.getMethod("subList", int.class, int.class).getGenericReturnType(),
                        new Annotation[0], null));
    }

    /**
     * Wraps a JSON string in a response body with the application/json media type.
     */
    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }
}
