package app.core;

/** Reports that the user was asked to add a widget, and from where. */
public final class WidgetAddReportTask implements Runnable {
    public final String source;
    public final String widget;

    public WidgetAddReportTask(String source, String widget) {
        this.source = source;
        this.widget = widget;
    }

    @Override
    public void run() {
        StatsReporter.onWidgetAction(source, widget);
    }
}
