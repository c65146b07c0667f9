/*
 * Builds OkHttp RequestBody values for Retrofit uploads. Strings become text/plain bodies, one per
 * string for a list. Files become image/png bodies in an insertion-ordered map keyed by part name.
 * The file variants give every file the image/png type whatever its extension.
 */
package com.ralnoren.library.utlis;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *  Retrofit 网络请求工具类
 *  RequestBody构建，以及Retrofit直传图片
 */
public class HttpUtil {

    public static RequestBody toRequestTextBody(String content) {
        return RequestBody.create(MediaType.parse("text/plain"), content);
    }

    public static List<RequestBody> toRequestTextBody(List<String> contents) {
        List<RequestBody> requestBodies = new ArrayList<>();

        for (String content : contents) {
            requestBodies.add(toRequestTextBody(content));
        }
        return requestBodies;
    }

    public static Map<String, RequestBody> toRequestImgBody(List<File> files) {
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();

        for (int i = 0; i < files.size(); i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), files.get(i));
            // The key closes the name's quote and adds a filename parameter. Used as a multipart
            // part name, as in name="<key>", it yields name="file[0]";filename="a.png", with
            // indices following list order.
            requestBodyMap.put("file[" + i + "]\";filename=\"" + files.get(i).getName(), requestBody);
        }
        return requestBodyMap;
    }

    public static Map<String, RequestBody> toRequestImgBody(File file) {
        Map<String, RequestBody> requestBodyMap = new LinkedHashMap<>();

        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        requestBodyMap.put("file"+ "\";filename=\"" + file.getName(), requestBody);
        return requestBodyMap;
    }

}
