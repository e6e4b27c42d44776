/*
 * Casts each input to Mappable and returns it unchanged; each call only null-checks the owner.
 */
package app.core;

public final class IdentityMapper implements Converter {
    public final IdentityOwner owner;

    public IdentityMapper(IdentityOwner identityOwner) {
        this.owner = identityOwner;
    }

    @Override
    public final Object apply(Object obj) {
        Mappable mappable = (Mappable) obj;
        this.owner.getClass();
        return mappable;
    }
}
