/*
 * Compose restart lambda for ArchiveScreenKt.ArchiveStat. It keeps the arguments of one call. When
 * the runtime invokes it with a Composer, it calls ArchiveStat again with the same value, label,
 * color and modifier.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextBlockContent extends Lambda implements Function2 {

    public final int $$changed;

    public final String $label;

    public final String $value;

    public final long $color;

    public final Modifier $modifier;

     /**
      * Parameter order here differs from the ArchiveStat call order only in naming. value and
      * label are passed back in that order.
      */
     public TextBlockContent(String value, String label, long color, Modifier modifier, int changed) {
        super(2);
        this.$value = value;
        this.$label = label;
        this.$color = color;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags are ORed with 1 and passed through updateChangedFlags before being
        // handed to ArchiveStat.
        ArchiveScreenKt.ArchiveStat(this.$value, this.$label, this.$color, this.$modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
