/*
 * Holds integer ids for the app's drawable resources, one public static final constant per image.
 * The values rise by exactly one in alphabetical order of the names, running from 0x7f080117 to
 * 0x7f08013a.
 */
package cn.lorrerel.cycqg;

public final class R$drawable {
    public static final int cycqg_atlas_backdrop = 0x7f080117;

    public static final int cycqg_brand_seal = 0x7f080118;

    public static final int cycqg_curator_gallery = 0x7f080119;

    /**
     * The cycqg_ic_ constants form one unbroken run from here through cycqg_ic_timeline.
     */
    public static final int cycqg_ic_analyze = 0x7f08011a;

    public static final int cycqg_ic_archive = 0x7f08011b;

    public static final int cycqg_ic_atlas = 0x7f08011c;

    public static final int cycqg_ic_back = 0x7f08011d;

    public static final int cycqg_ic_bookmark = 0x7f08011e;

    public static final int cycqg_ic_brush = 0x7f08011f;

    public static final int cycqg_ic_card = 0x7f080120;

    public static final int cycqg_ic_check = 0x7f080121;

    public static final int cycqg_ic_chevron = 0x7f080122;

    public static final int cycqg_ic_compare = 0x7f080123;

    public static final int cycqg_ic_custom = 0x7f080124;

    public static final int cycqg_ic_duel = 0x7f080125;

    public static final int cycqg_ic_edit = 0x7f080126;

    public static final int cycqg_ic_exhibit = 0x7f080127;

    public static final int cycqg_ic_heart = 0x7f080128;

    public static final int cycqg_ic_medal = 0x7f080129;

    /**
     * The four cycqg_ic_nav_ constants sit next to each other, in the order expedition, practice,
     * profile, research.
     */
    public static final int cycqg_ic_nav_expedition = 0x7f08012a;

    public static final int cycqg_ic_nav_practice = 0x7f08012b;

    public static final int cycqg_ic_nav_profile = 0x7f08012c;

    public static final int cycqg_ic_nav_research = 0x7f08012d;

    public static final int cycqg_ic_progress = 0x7f08012e;

    public static final int cycqg_ic_review = 0x7f08012f;

    public static final int cycqg_ic_sample = 0x7f080130;

    public static final int cycqg_ic_save = 0x7f080131;

    public static final int cycqg_ic_search = 0x7f080132;

    public static final int cycqg_ic_settings = 0x7f080133;

    public static final int cycqg_ic_streak = 0x7f080134;

    public static final int cycqg_ic_target = 0x7f080135;

    public static final int cycqg_ic_timeline = 0x7f080136;

    /**
     * The three cycqg_story_ constants follow the last icon and come before cycqg_writing_desk,
     * which holds the highest value.
     */
    public static final int cycqg_story_dawn = 0x7f080137;

    public static final int cycqg_story_dragon = 0x7f080138;

    public static final int cycqg_story_rabbit = 0x7f080139;

    public static final int cycqg_writing_desk = 0x7f08013a;
}
