package app.core;

public final class FloatInvoker implements EventDispatcher.Listener, ExtractorFactory {
    public FloatInvoker(EventListener.Token token, float f) {
    }

    @Override // app.core.EventDispatcher.Listener
    public void invoke(Object elem) {
        ((EventListener) elem).getClass();
    }

    @Override // app.core.ExtractorFactory
    public StreamExtractor[] getExtractors() {
        return new StreamExtractor[]{new DefaultExtractor()};
    }
}
