package app.core;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

public final class OptionalConverterFactory extends BodyConverter.Factory {
    public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

    public static final class OptionalResponseConverter<T> implements BodyConverter {
        public final BodyConverter<ResponseBody, T> delegate;

        public OptionalResponseConverter(BodyConverter<ResponseBody, T> converter) {
            this.delegate = converter;
        }

        @Override
        public final Object convert(Object value) throws IOException {
            ResponseBody body = (ResponseBody) value;
            return Optional.ofNullable(this.delegate.convert(body));
        }
    }

    @Override
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, RestClient restClient) {
        if (TypeUtils.getRawType(type) != Optional.class) {
            return null;
        }
        BodyConverter nextConverter = restClient.responseBodyConverter(TypeUtils.getParameterUpperBound(0, (ParameterizedType) type), annotationArr);
        return new OptionalResponseConverter<>(nextConverter);
    }
}
