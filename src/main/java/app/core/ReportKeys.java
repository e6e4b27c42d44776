package app.core;

public final class ReportKeys {
    public static final AttrTable.AttrKey KEYS = AttrTable.AttrKey.of("nm", "ind", "ks", "hd");
}
