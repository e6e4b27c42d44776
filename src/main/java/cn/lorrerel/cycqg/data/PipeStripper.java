/*
 * One shared instance, built with arity one, serves joinIds. invoke removes every "|", turning
 * "a|b" into "ab", and a null id throws NullPointerException.
 */
package cn.lorrerel.cycqg.data;

// Removes the "|" separator from a single id before joining.
public final class PipeStripper extends kotlin.jvm.internal.Lambda<java.lang.String> implements kotlin.jvm.functions.Function1<java.lang.String, java.lang.String> {
    public static final cn.lorrerel.cycqg.data.PipeStripper INSTANCE = new PipeStripper();
    
    public PipeStripper() {
        super(1);
    }
    
    @java.lang.Override()
    public final java.lang.String invoke(java.lang.String it) {
        return it.replace("|", "");
    }
}
