package app.core;

public final class PropertyKeys {
    public static final AttrTable.AttrKey SHORT_KEY = AttrTable.AttrKey.of("a");
    public static final AttrTable.AttrKey STYLE_KEYS = AttrTable.AttrKey.of("fc", "sc", "sw", "t");
}
