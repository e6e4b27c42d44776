/*
 * Retrofit converter factory that lets endpoints declare Optional<T> response types. For such a
 * type it asks the Retrofit instance for the converter of T and wraps it. Each converted body then
 * becomes Optional.ofNullable of the inner result. For any other type it returns null, so Retrofit
 * tries the next factory.
 */
package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

public final class OptionalConverterFactory extends retrofit2.Converter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    public static final class OptionalResponseConverter<T> implements retrofit2.Converter {
        public final retrofit2.Converter<ResponseBody, T> delegate;

        public OptionalResponseConverter(retrofit2.Converter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            // A null result from the inner converter becomes Optional.empty instead of a null
            // value.
            return Optional.ofNullable(this.delegate.convert(body));
        }
    }

    @Override
    public final retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit restClient) {
        if (getRawType(type) != Optional.class) {
            return null;
        }
        // The upper bound unwraps wildcards, so Optional<? extends User> asks for a User
        // converter; a raw Optional fails at the cast.
        retrofit2.Converter nextConverter = restClient.responseBodyConverter(getParameterUpperBound(0, (ParameterizedType) type), annotationArr);
        return new OptionalResponseConverter<>(nextConverter);
    }
}
