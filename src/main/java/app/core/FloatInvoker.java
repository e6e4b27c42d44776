/*
 * Dispatcher event built from a token and a float that also acts as an ExtractorFactory supplying
 * one DefaultExtractor.
 */
package app.core;

public final class FloatInvoker implements EventDispatcher.Event, ExtractorFactory {
    public FloatInvoker(EventListener.Token token, float f) {
    }

    @Override // app.core.EventDispatcher.Event
    public void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }

    @Override // app.core.ExtractorFactory
    public StreamExtractor[] getExtractors() {
        // A new array and a new extractor are made on each call, so two calls never return the
        // same instances.
        return new StreamExtractor[]{new DefaultExtractor()};
    }
}
