/*
 * Holds one Activatable reference, fixed at construction in a final field.
 */
package app.core;

public   final  class ValueHolder4 {

    public ValueHolder4( Activatable value) {
        this.value = value;
    }

    public   final Activatable value;
}
