/*
 * Carries an image list and a starting index between screens inside a Parcel; the parcel
 * constructor reads back exactly what writeToParcel writes.
 */
package com.ixrotra.life.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览页的参数：图片地址列表与初始选中的位置
 */
public class ImgListBean implements Parcelable {
    private final int selectPosition;
    private final List<String> imgList;

    public ImgListBean(int selectPosition, List<String> imgList) {
        this.selectPosition = selectPosition;
        this.imgList = imgList;
    }

    /**
     * Reads must follow writeToParcel's order, an int and then a string list; changing the order
     * on either side misreads the parcel.
     */
    protected ImgListBean(Parcel in) {
        selectPosition = in.readInt();
        imgList = in.createStringArrayList();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectPosition);
        // On the reading side createStringArrayList rebuilds this as an ArrayList, so a received
        // bean holds an ArrayList.
        dest.writeStringList(new ArrayList<>(imgList));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable looks up this static CREATOR by name to rebuild the object.
     */
    public static final Creator<ImgListBean> CREATOR = new Creator<ImgListBean>() {
        @Override
        public ImgListBean createFromParcel(Parcel in) {
            return new ImgListBean(in);
        }

        @Override
        public ImgListBean[] newArray(int size) {
            return new ImgListBean[size];
        }
    };
}
