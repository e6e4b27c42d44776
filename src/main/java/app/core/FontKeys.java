package app.core;

public final class FontKeys {
    public static final AttrTable.AttrKey keys = AttrTable.AttrKey.of("fFamily", "fName", "fStyle", "ascent");
}
