/*
 * Full-screen pager that shows the image URLs passed in as an ImgListBean, starting at its
 * selected position, with an "n/total" indicator. Each page is a zoomable PhotoView loaded with
 * Glide, and tapping an image closes the activity. Tapping container_fl asks for storage
 * permission, downloads the current page's URL with the shared OkHttp client, decodes it and saves
 * it to the gallery. The result is reported through toast, which posts to the main thread because
 * OkHttp's enqueue callbacks run on a background thread.
 */
package com.ixrotra.life.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ralnoren.library.base.BaseActivtiy;
import com.ralnoren.library.http.HYRetrofit;
import com.ralnoren.library.utlis.ImageUtil;
import com.ralnoren.library.utlis.RxThreadUtil;
import com.ralnoren.library.utlis.ToastUtil;
import com.ixrotra.life.R;
import com.ixrotra.life.bean.ImgListBean;
import com.ixrotra.life.utils.Util;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IamgeViewerActivity extends BaseActivtiy {

    /**
     * Found with findViewById in initView rather than bound by annotation like mIndicatorTv.
     */
    private ViewPager mVP;

    @BindView(R.id.indicator_tv)
    TextView mIndicatorTv;
    private ImgListBean mData;
    /**
     * Intent extra key under which the ImgListBean must be passed; initView reads it with
     * getParcelableExtra.
     */
    public static final String DATA = "img_list";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen flag is set before super.onCreate, so the window is already full-screen
        // when the base class's setup runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_img_viewer;
    }

    @Override
    protected void initView() {
        super.initView();
        mData = getIntent().getParcelableExtra(DATA);
        mVP = findViewById(R.id.vp);
        float density = getResources().getDisplayMetrics().density;
        // The gap between pages is 15dp converted to pixels; at density 3.0 that is 45 px.
        mVP.setPageMargin((int) (density * 15));
        mVP.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is the size of the passed URL list, so each URL is one page.
                return mData.getImgList().size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough to match a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new PhotoView is built for each page the pager asks for, and destroyItem
                // removes it again, so only the pages the pager retains stay in the container.
                PhotoView photoView = new PhotoView(IamgeViewerActivity.this);
                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                photoView.setLayoutParams(layoutParams);
                Glide.with(mContext).load(mData.getImgList().get(position)).apply(Util.getRequestOptions()).into(photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(photoView);
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is one-based: on index 2 of a 5-image list it reads "3/5".
                mIndicatorTv.setText(mVP.getCurrentItem() + 1 + "/" + mData.getImgList().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The starting page comes from the bean, and the indicator is also set directly so it
        // shows the starting position without waiting for a page-change callback.
        mVP.setCurrentItem(mData.getSelectPosition());
        mIndicatorTv.setText((mData.getSelectPosition() + 1) + "/" + mData.getImgList().size());
    }

    @OnClick(R.id.container_fl)
    public void onClick(View view) {
        // The download runs only after storage permission is granted; a denial only shows a toast.
        AndPermission.with(this)
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    OkHttpClient okHttpClient = HYRetrofit.getOkHttpClient();
                    Request request = new Request.Builder()
                            .get()
                            .url(mData.getImgList().get(mVP.getCurrentItem()))
                            .build();
                    okHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            e.printStackTrace();
                            toast("保存失败");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // The whole body is buffered, decoded into a bitmap and handed to
                            // ImageUtil.saveImageToGallery, whose boolean result picks the success
                            // or failure toast.
                            byte[] bytes = response.body().bytes();
                            boolean isSuc = ImageUtil.saveImageToGallery(IamgeViewerActivity.this, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                            if (isSuc)
                                toast("保存成功");
                            else toast("保存失败");
                        }
                    });
                })
                .onDenied(permissions -> toast("获取权限失败"))
                .start();
    }

    /**
     * Callers include the OkHttp callbacks on a background thread, so the toast is posted to the
     * main thread through RxThreadUtil.
     */
    private void toast(String str) {
        RxThreadUtil.doOnMainThread(() -> ToastUtil.show(str));
    }
}
