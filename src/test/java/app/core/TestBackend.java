package app.core;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The replacement backend (stubs/backend) for a test class: started on a free port with the app
 * pointed at it, stopped after. The Retrofit services, made once a process over the address of
 * the backend of their time, are forgotten on both sides.
 */
public final class TestBackend extends ExternalResource {
    public Backend backend;

    @Override
    protected void before() throws Exception {
        backend = Backend.start(0, Paths.get("stubs/backend"));
        System.setProperty(ServerAddress.PROPERTY, "http://127.0.0.1:" + backend.port());
        forgetServices();
    }

    @Override
    protected void after() {
        backend.stop();
        System.clearProperty(ServerAddress.PROPERTY);
        try {
            forgetServices();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void forgetServices() throws ReflectiveOperationException {
        Field services = RepoProvider.class.getDeclaredField("instance");
        services.setAccessible(true);
        services.set(null, null);
        ApiClient.instance = null;
        ApiClient.questionApi = null;
    }

    /** Runs the main looper's due tasks until {@code done} holds (about 5 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, Duration.ZERO);
    }

    /** As {@link #await(BooleanSupplier)}, moving the main looper's clock by {@code step} a round. */
    public static void await(BooleanSupplier done, Duration step) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        assertTrue(done.getAsBoolean());
    }
}
