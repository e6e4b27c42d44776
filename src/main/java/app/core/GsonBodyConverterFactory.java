/*
 * Retrofit converter factory backed by one Gson instance: any body type gets Gson's adapter for
 * it, wrapped in GsonRequestConverter for requests or in GsonResponseConverter, which also
 * receives the raw class, for responses.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class GsonBodyConverterFactory extends retrofit2.Converter.Factory {
    public final Gson gson;

    public GsonBodyConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, retrofit2.Retrofit retrofit) {
        // Annotations are ignored and a converter is returned for every type, so Retrofit asks no
        // later factory about request bodies.
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonRequestConverter<>(gson, adapter);
    }

    @Override
    public final retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, retrofit2.Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        TypeAdapter<?> adapter = gson.getAdapter(typeToken);
        return new GsonResponseConverter<>(gson, adapter, typeToken.getRawType());
    }
}
