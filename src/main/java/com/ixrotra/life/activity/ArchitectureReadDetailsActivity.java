/*
 * Detail screen for one architecture reading item. It reads the item id from the launching intent,
 * asks the presenter for the details, and getDetailsDataSuc fills an image carousel, chip-style
 * labels, text fields and, when an audio URL is present, a MediaPlayer. Playback UI is coordinated
 * through shared flags: mIsDrag is set while the user holds the seek bar, and mIsComplection is
 * set when playback has ended or the screen is closing. Preparing the player enables the play
 * image and starts startTimer, a background loop that pushes the player position to the seek bar
 * every 100 ms until mIsComplection turns true. onDestroy stops that loop and releases the player.
 */
package com.ixrotra.life.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.ralnoren.library.base.BaseMvpActivity;
import com.ralnoren.library.utlis.StatusBarUtil;
import com.ralnoren.library.utlis.TextUtil;
import com.ralnoren.library.utlis.TimeUitl;
import com.tmall.ultraviewpager.UltraViewPager;
import com.ixrotra.life.R;
import com.ixrotra.life.adapter.ArchiectureLableAdapter;
import com.ixrotra.life.adapter.ReadDetailsPagerAdapter;
import com.ixrotra.life.bean.ImgListBean;
import com.ixrotra.life.bean.ReadDetailBean;
import com.ixrotra.life.contract.ArchitectreReadDetailsContract;
import com.ixrotra.life.presenter.ArchitecuteReadDetailsPresenter;
import com.ixrotra.life.utils.Util;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 建筑阅读详情
 */
public class ArchitectureReadDetailsActivity extends BaseMvpActivity<ArchitectreReadDetailsContract.IArchitectreReadDetailsPresenter>
        implements ArchitectreReadDetailsContract.IArchitectreReadDetailsView {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.lable_rv)
    RecyclerView mLableRv;
    @BindView(R.id.sub_title_tv)
    TextView mSubTitleTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.ultra_vp)
    UltraViewPager mUltraVp;
    @BindView(R.id.indicator_tv)
    TextView mIndicatorTv;
    @BindView(R.id.open_time_tv)
    TextView mOpentTimeTv;
    @BindView(R.id.audio_lable_tv)
    TextView mAudioLableTv;
    @BindView(R.id.pic_img)
    ImageView mPicImg;
    @BindView(R.id.start_tv)
    TextView mStartTimeTv;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.end_tv)
    TextView mEndTimeTv;
    @BindView(R.id.bottom_pic_img)
    ImageView mBottomPicImg;
    @BindView(R.id.bottom_details1_tv)
    TextView mBottomDeatils1Tv;
    @BindView(R.id.bottom_details2_tv)
    TextView mBottomDeatils2Tv;
    @BindView(R.id.play_status_img)
    ImageView mPlayStatausImg;
    @BindView(R.id.audio_rl)
    RelativeLayout mAudioRl;
    /**
     * Chip-style label list, filled from the comma-separated label string of the loaded bean.
     */
    private ArchiectureLableAdapter mLableAdapter;
    /**
     * Carousel adapter, created empty in initView and given its image URLs in getDetailsDataSuc.
     */
    private ReadDetailsPagerAdapter mPagerAdapter;
    /**
     * True while the user's finger is on the seek bar; both the progress listener and the timer
     * loop read it to decide who drives the time label.
     */
    private boolean mIsDrag = false;
    private final String SEEK_BAR_TAG = "Seek_bar";
    private final String THREAD_TAG = "Thread";
    private final String MEDIAPLAYER_TAG = "MediaPlayer";
    private MediaPlayer mMediaPlayer;
    /**
     * Volatile because the timer thread reads mIsComplection in its loop condition while the UI
     * thread sets it. True ends the loop, and it also marks that the next tap on the play image
     * must restart the timer.
     */
    private volatile boolean mIsComplection, mIsPre, mIsPause;
    private List<String> mMediaPics;
    /**
     * Null until getDetailsDataSuc runs, so the bottom image click depends on the data having
     * arrived.
     */
    private ReadDetailBean mBean;
    private final String PLACEHOLDER_STR = "- -";
    private final String START_TIME = "0:00";
    private String mId;
    /**
     * Intent extra key under which callers pass the item id read in onCreate.
     */
    public static final String ID = "id";

    @Override
    protected void initPresenter() {
        mPresenter = new ArchitecuteReadDetailsPresenter(this);
        // Uses mId, which onCreate reads from the intent before calling super.onCreate, so the id
        // is already set if the base class creates the presenter during its onCreate.
        mPresenter.getDetailsData(mId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mId = getIntent().getStringExtra(ID);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_architecture_read;
    }

    @Override
    protected void initView() {
        super.initView();
        mLableRv.setNestedScrollingEnabled(false); //禁用嵌套滑动
        //图片轮播
        mPagerAdapter = new ReadDetailsPagerAdapter(null);
        mUltraVp.setAdapter(mPagerAdapter);
        // Tapping a page opens the image viewer at that page, passing every carousel URL.
        mPagerAdapter.setItemClickListener((position, v) -> {
            Intent intent = new Intent(ArchitectureReadDetailsActivity.this, IamgeViewerActivity.class);
            intent.putExtra("img_list", new ImgListBean(position, mPagerAdapter.getData()));
            startActivity(intent);
        });
        //标签
        mLableAdapter = new ArchiectureLableAdapter();
        // ChipsLayoutManager wraps labels onto new rows like chips, and nested scrolling is off so
        // the list scrolls with the page.
        mLableRv.setLayoutManager(ChipsLayoutManager.newBuilder(this).build());
        mLableRv.setAdapter(mLableAdapter);
        //拖动条
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.e(SEEK_BAR_TAG, "onProgressChanged");
                //如果手动拖动，则将时间改变。拖动过程中也不访问MediaPlayer动态拖动条
                if (mIsDrag) {
                    Log.e(SEEK_BAR_TAG, "mIsDrag");
                    mStartTimeTv.setText(TimeUitl.converLongTimeToStr(seekBar.getProgress(), false, ""));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.e(SEEK_BAR_TAG, "onStartTrackingTouch");
                //手指触屏拖动的时候相应的方法函数
                mIsDrag = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.e(SEEK_BAR_TAG, "onStopTrackingTouch");
                //手指放开的时候相应的方法函数
                mMediaPlayer.seekTo(seekBar.getProgress());
                mIsDrag = false;
            }
        });
        // The play image starts grayed and not clickable; onPrepared enables clicks once the audio
        // can be played.
        mPicImg.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        mPicImg.setClickable(false);
        setIndicator();
    }


    @OnClick({R.id.bottom_pic_img, R.id.back_fl, R.id.pic_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_fl: finish();//返回
                break;
            case R.id.bottom_pic_img: {
                //点击大图
                Intent intent = new Intent(this, IamgeViewerActivity.class);
                // Opens the viewer on a one-image list holding the bottom detail image.
                intent.putExtra("img_list", new ImgListBean(0, Collections.singletonList(mBean.getImageUrl1())));
                startActivity(intent);
            }
            break;

            case R.id.pic_img: {
                // After completion the timer loop has exited, so a new timer is started along with
                // playback and the flag is cleared first, otherwise the new loop would stop at
                // once.
                if (mIsComplection) {
                    mPlayStatausImg.setImageResource(R.mipmap.pause);
                    mIsComplection = false;
                    startTimer();
                    mMediaPlayer.start();

                } else {
                    // Otherwise the tap toggles: a playing track is paused and the icon shows
                    // play; a paused or not-yet-started track starts and the icon shows pause.
                    if (mMediaPlayer.isPlaying()) {
                        mPlayStatausImg.setImageResource(R.mipmap.play);
                        mMediaPlayer.pause();
                        mIsPause = true;
                    } else {
                        mPlayStatausImg.setImageResource(R.mipmap.pause);
                        mMediaPlayer.start();
                        mIsPause = false;
                    }
                }
            }
            break;

            default:
                break;
        }
    }

    private void setIndicator() {
        mUltraVp.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL); //设置滑动方向为横向
        // Each page takes 0.9 of the pager width, so part of the next page is visible.
        mUltraVp.setMultiScreen(0.9f); //设置一屏多页显示区域的大小,屏幕宽的0.9
        mUltraVp.setItemRatio(1.0d);  //设置等比值
        mUltraVp.setItemMargin(0, 0, 80, 0);
        mUltraVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are converted through the adapter's getRealCurrentPosition and
                // shown 1-based, so real index 2 of 5 images reads "3/5".
                mIndicatorTv.setText(mPagerAdapter.getRealCurrentPosition(mUltraVp.getCurrentItem()) + 1 + "/" + mPagerAdapter.getRealCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 初始化音乐播放器
     */
    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparation does not start playback. It enables the play image, fills the start and end
        // times, sets the seek bar max to the duration in milliseconds and starts the progress
        // timer; sound begins when the user taps the image.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                mPicImg.setClickable(true);
                mIsComplection = false;
                mStartTimeTv.setText(TimeUitl.converLongTimeToStr(mp.getCurrentPosition(), false, ""));
                mEndTimeTv.setText(TimeUitl.converLongTimeToStr(mp.getDuration(), false, ""));
                mSeekBar.setMax(mMediaPlayer.getDuration());

                startTimer();

                // Seeks to wherever the seek bar already sits, which is 0 on a fresh load.
                mMediaPlayer.seekTo(mSeekBar.getProgress());
                Log.e(MEDIAPLAYER_TAG, "current--->" + mMediaPlayer.getCurrentPosition() + "count---->" + mMediaPlayer.getDuration());
            }
        });

        // Returning false reports the error as unhandled, in which case MediaPlayer goes on to
        // call the completion listener below.
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });

        // On completion, setting mIsComplection ends the timer loop; the seek bar, start time and
        // play icon are reset for a replay.
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIsComplection = true;
                mSeekBar.setProgress(0);
                mStartTimeTv.setText(START_TIME);
                mPlayStatausImg.setImageResource(R.mipmap.play);
            }
        });
    }

    private void startTimer() {
        // Each call starts a new polling thread that runs until mIsComplection is true, posting UI
        // work every 100 ms because views and the player are used on the main thread.
        new Thread() {
            @Override
            public void run() {
                while (!mIsComplection) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped while the user drags, so the timer does not fight the thumb
                            // position.
                            if (!mIsDrag) {
                                // The player can be nulled by onDestroy while posted runnables are
                                // still queued.
                                if (mMediaPlayer != null) {
                                    Log.e(THREAD_TAG, "current--->" + mMediaPlayer.getCurrentPosition() + "count---->" + mMediaPlayer.getDuration() + " status --->" + mIsComplection);
                                    int currentTime = mMediaPlayer.getCurrentPosition();
                                    // Clamps the position to the duration, e.g. 60120 ms against a
                                    // 60000 ms track shows 60000 and "1:00".
                                    currentTime = currentTime >= mMediaPlayer.getDuration() ? mMediaPlayer.getDuration() : currentTime;
                                    mSeekBar.setProgress(currentTime);
                                    mStartTimeTv.setText(TimeUitl.converLongTimeToStr(currentTime, false, ""));
                                }
                            }
                        }
                    });

                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The flag is set first so the timer thread leaves its loop before the player is released
        // and nulled.
        mIsComplection = true;
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void getDetailsDataSuc(ReadDetailBean bean) {
        mBean = bean;
        // Image URLs arrive comma-separated, e.g. "a.jpg,b.jpg" gives two carousel pages.
        List<String> pageList = Arrays.asList(bean.getImageListUrl().split(","));
        mPagerAdapter.setData(pageList);
        mLableAdapter.setNewData(Arrays.asList(bean.getLable().split(",")));
        //标题副标题
        TextUtil.setText(mSubTitleTv, bean.getTitle());
        //地址
        TextUtil.setText(mAddressTv, "地理位置 : " + bean.getAddressDetail());
        //开放时间
        TextUtil.setText(mOpentTimeTv, "开放时间 : " + bean.getBusinessTime());
        // Cover images for the audio block; the one matching the pager's current item is loaded
        // into the play image.
        mMediaPics = Arrays.asList(mBean.getFileBackImageUrl());
        Glide.with(this).load(mMediaPics.get(mUltraVp.getCurrentItem())).apply(Util.getRequestOptions()).into(mPicImg);
        // The audio block is built and shown only when a file URL is present; otherwise the player
        // stays null.
        if (!TextUtils.isEmpty(mBean.getFileUrl())) {
            initMediaPlayer();
            try {
                mMediaPlayer.setDataSource(this, Uri.parse(mBean.getFileUrl()));
                // Prepares in the background; onPrepared above runs when the stream is ready.
                mMediaPlayer.prepareAsync();

            } catch (IOException e) {
                e.printStackTrace();
            } catch (IndexOutOfBoundsException ex) {

            } catch (Exception e) {
                e.printStackTrace();
            }
            mAudioLableTv.setVisibility(View.VISIBLE);
            mAudioRl.setVisibility(View.VISIBLE);
        }

        //详情介绍
        TextUtil.setText(mBottomDeatils1Tv, bean.getDetail1());
        //详情介绍2
        TextUtil.setText(mBottomDeatils2Tv, bean.getDetail2());
        //详情图
        String imageUrl1 = bean.getImageUrl1();
        if (!TextUtils.isEmpty(imageUrl1)) {
            Glide.with(this).load(imageUrl1).apply(Util.getRequestOptions()).into(mBottomPicImg);
        } else {
            // With no detail image URL the bottom image is hidden rather than left blank.
            mBottomPicImg.setVisibility(View.GONE);
        }
        //横向滚动
        mUltraVp.refresh();
        mUltraVp.setCurrentItem(mPagerAdapter.getCount() / 2);
        mIndicatorTv.setText("1/" + mPagerAdapter.getRealCount());
    }

    @Override
    public void getDetailsDataaFail() {

    }
}
