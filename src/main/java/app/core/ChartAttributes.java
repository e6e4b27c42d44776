package app.core;

public final class ChartAttributes {
    public static final AttrTable.AttrKey chartAttrs = AttrTable.AttrKey.of("ch", "size", "w", "style", "fFamily", "data");
    public static final AttrTable.AttrKey shapeAttrs = AttrTable.AttrKey.of("shapes");
}
