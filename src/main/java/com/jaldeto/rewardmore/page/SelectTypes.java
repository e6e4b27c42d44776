package com.jaldeto.rewardmore.page;

/** The kinds of media the image picker selects. */
public final class SelectTypes {
    public enum Entry {
        DEFAULT;

        public int getType() {
            return ordinal();
        }
    }
}
