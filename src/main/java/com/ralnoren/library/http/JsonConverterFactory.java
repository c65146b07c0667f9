/*
 * Plugs into Retrofit as a converter factory. responseBodyConverter hands out a
 * JsonResponseBodyConverter only when the requested type is a plain class, returning null for
 * parameterized types so Retrofit tries other factories. The converter reads the body once, then
 * either maps it with Gson, builds a fresh instance carrying only code and msg through createBean,
 * or returns the text itself. createBean sets those two fields by reflection and must be able to
 * call a no-argument constructor.
 */
package com.ralnoren.library.http;

import com.ralnoren.library.bean.BaseBean;
import com.ralnoren.library.utlis.Log;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converter that reads the body as JSON; a "code" of "200" or "201" maps the whole body
 * with Gson, any other code yields a bean holding only code and msg. A String type gets the trimmed
 * body text.
 */
public final class JsonConverterFactory extends Converter.Factory {
    private final String TAG = JsonConverterFactory.class.getSimpleName();
    private static final String ERROR_CODE = "code";
    private static final String ERROR_MSG = "msg";

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (type instanceof Class)
                ? new JsonResponseBodyConverter<>((Class<?>)type)
                : null;
    }

    final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Class<?> c;

        public JsonResponseBodyConverter(Class<?> c) {
            this.c = c;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            Object result = null;
            // string() consumes the body, so it is read exactly once and reused for every branch
            // below.
            String jsonStr = value.string().trim();
            if (!c.equals(String.class)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // optString yields "" for a missing code and the text form of a numeric one,
                    // so 200 or "200" both count as success, and a missing code goes to
                    // createBean.
                    if (jsonObject.optString(ERROR_CODE).equals("200")
                            || jsonObject.optString(ERROR_CODE).equals("201")) {
                        Gson gson = new Gson();
                        result = gson.fromJson(jsonStr, c);
                    } else {
                        result = createBean(c, jsonStr);
                    }
                } catch (JsonSyntaxException e) {
                    // A JSON object that Gson cannot map to the target class still becomes a bean
                    // carrying code and msg.
                    result = createBean(c, jsonStr);
                } catch (JSONException e1) {
                    // Body text that is not a JSON object returns null here without logging.
                    return (T)result;
                }
            } else {
                result = jsonStr;
            }
            Log.e(TAG, result.toString());
            return (T)result;
        }

        /**
         * Builds an instance of c with only code and msg filled in. For a subclass of BaseBean the
         * fields are looked up on its direct superclass; for BaseBean itself or unrelated classes
         * they are looked up on c.
         */
        private Object createBean(Class<?> c, String json) {
            Object result = null;
            Class<?> classZ = c;

            if (c.equals(BaseBean.class)) {
            } else {
                if (BaseBean.class.isAssignableFrom(c)) {
                    classZ = c.getSuperclass();
                }
            }

            try {
                result = c.newInstance();
                JSONObject jsonObject = new JSONObject(json);

                // isNull is true both for a missing key and for a JSON null, so either leaves the
                // field at its default.
                if (!jsonObject.isNull(ERROR_CODE)) {
                    Field codeField = classZ.getDeclaredField(ERROR_CODE);
                    codeField.set(result, jsonObject.getString(ERROR_CODE));
                }
                if (!jsonObject.isNull(ERROR_MSG)) {
                    Field msgField = classZ.getDeclaredField(ERROR_MSG);
                    msgField.set(result, jsonObject.getString(ERROR_MSG));
                }
            } catch (InstantiationException e) {
                Log.e(TAG, e.getMessage());
            } catch (IllegalAccessException e) {
                Log.e(TAG, e.getMessage());
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            } catch (NoSuchFieldException e) {
                Log.e(TAG, e.getMessage());
            }

            // Any instantiation, lookup, access or JSON failure is only logged, so the caller gets
            // whatever was built so far, possibly null.
            return result;
        }
    }
}
