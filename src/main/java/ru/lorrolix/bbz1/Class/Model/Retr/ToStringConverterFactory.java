/*
 * Lets Retrofit hand back a response body as a String. For a declared String type it returns a
 * converter that reads the whole body as text. For any other type it returns null, so Retrofit
 * asks the next registered factory.
 */
package ru.lorrolix.bbz1.Class.Model.Retr;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that gives a response body as a plain String.
 */
public class ToStringConverterFactory extends Converter.Factory {

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws java.io.IOException {
                    // string() reads the body to its end, so each body can be converted only once.
                    return value.string();
                }
            };
        }
        return null;
    }
}
