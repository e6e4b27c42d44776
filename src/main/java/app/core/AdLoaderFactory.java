/*
 * Maps a shared integer flow to load commands; primary and fallback loaders are shared static
 * instances.
 */
package app.core;

public interface AdLoaderFactory {

    Flow2<LoadCommand> load(ValueSharedFlow<Integer> startActivityForResult);

    final class Factories {

        public static final PrimaryLoader primary = new PrimaryLoader();
        public static final FallbackLoader fallback = new FallbackLoader();

    }

}
