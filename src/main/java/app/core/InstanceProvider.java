/*
 * Provider whose get() picks its product by type. Type 0 treats data as a Context and returns one
 * process-wide DefaultBandwidthMeter, built lazily from a Builder on that context. Any other type
 * treats data as a Class and returns a new instance from its public no-argument constructor.
 */
package app.core;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class InstanceProvider implements Provider {
    public final int type;
    public final Object data;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                Context ctx = (Context) this.data;
                DefaultBandwidthMeter meter;
                // Locking on the class makes the null check and the assignment atomic, so
                // concurrent callers all receive the same meter.
                synchronized (DefaultBandwidthMeter.class) {
                    if (DefaultBandwidthMeter.鑭撇糁綖浓緗轟鱼萟磿焈 == null) {
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(ctx);
                        DefaultBandwidthMeter.鑭撇糁綖浓緗轟鱼萟磿焈 = new DefaultBandwidthMeter(builder.肌緭, builder.刻槒唱镧詴, builder.葋申湋骶映鍮秄憁鎓羭, builder.鞈鵚主瀭孩濣痠閕讠陲檓敐, builder.灞酞輀攼嵞漁綬迹);
                    }
                    meter = DefaultBandwidthMeter.鑭撇糁綖浓緗轟鱼萟磿焈;
                }
                return meter;
            default:
                try {
                    return ((Class) this.data).getConstructor(new Class[0]).newInstance(new Object[0]);
                } catch (Exception e) {
                    // Reflection failures, such as a missing or non-public constructor, surface as
                    // an unchecked IllegalStateException.
                    throw new IllegalStateException(e);
                }
        }
    }

    public InstanceProvider(Object data, int type) {
        this.type = type;
        this.data = data;
    }
}
