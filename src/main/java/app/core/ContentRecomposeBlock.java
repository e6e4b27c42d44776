/*
 * Holds the arguments of one ProfileLink call so Compose can replay it: each invoke casts the
 * first argument to a Composer and calls ProfileLink again with the same icon, title, subtitle,
 * click handler and stored flags.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeBlock extends LambdaBase implements Function2 {
    public final int icon;
    public final String title;
    public final String subtitle;
    public final Function0<Unit> onClick;
    public final int changed;

    public ContentRecomposeBlock(int icon, int changed, String title, String subtitle, Function0 onClick) {
        super(2);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flags are ignored; the stored ones get bit 1 set first, so a changed value
        // of 4 is passed on as 5.
        ProfileScreenKt.ProfileLink(this.icon, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.title, this.subtitle, this.onClick);
        return Unit.INSTANCE;
    }
}
