/*
 * Holds six immutable settings for WebSocket compression and compares them by value. Two objects
 * built from the same arguments are equal and have the same hash code. The no-argument constructor
 * gives the all-off default.
 */
package app.core;

public final class WebSocketExtensions {

   public final boolean perMessageDeflate;

   /**
    * Null means the value was not set; it is not the same as any number.
    */
   public final Integer clientMaxWindowBits;

   public final boolean clientNoContextTakeover;

   public final Integer serverMaxWindowBits;

   public final boolean serverNoContextTakeover;

   /**
    * Kept in equals, hashCode and toString like the other flags, so two objects that differ only
    * here are not equal.
    */
   public final boolean unknownValues;

   public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
      this.perMessageDeflate = perMessageDeflate;
      this.clientMaxWindowBits = clientMaxWindowBits;
      this.clientNoContextTakeover = clientNoContextTakeover;
      this.serverMaxWindowBits = serverMaxWindowBits;
      this.serverNoContextTakeover = serverNoContextTakeover;
      this.unknownValues = unknownValues;
   }

   public WebSocketExtensions() {
      // Default: every flag false and both window sizes null.
      this(false, null, false, null, false, false);
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof WebSocketExtensions) {
            WebSocketExtensions that = (WebSocketExtensions)other;
            // The boxed Integer fields go through Checks.areEqual instead of ==, because == on
            // Integer objects compares identity rather than the numbers.
            if(this.perMessageDeflate == that.perMessageDeflate && Checks.areEqual(this.clientMaxWindowBits, that.clientMaxWindowBits) && this.clientNoContextTakeover == that.clientNoContextTakeover && Checks.areEqual(this.serverMaxWindowBits, that.serverMaxWindowBits) && this.serverNoContextTakeover == that.serverNoContextTakeover && this.unknownValues == that.unknownValues) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field folds into a base-31 running hash, with a null Integer counted as 0. The
      // default object hashes to 0, and perMessageDeflate alone set gives 31^5 = 28629151.
      int result = this.perMessageDeflate ? 1 : 0;
      result = result * 31 + (this.clientMaxWindowBits != null ? this.clientMaxWindowBits.hashCode() : 0);
      result = result * 31 + (this.clientNoContextTakeover ? 1 : 0);
      result = result * 31 + (this.serverMaxWindowBits != null ? this.serverMaxWindowBits.hashCode() : 0);
      result = result * 31 + (this.serverNoContextTakeover ? 1 : 0);
      return result * 31 + (this.unknownValues ? 1 : 0);
   }

   @Override
   public final String toString() {
      // Lists all six fields in declaration order, with null window sizes printed as "null".
      return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ')';
   }
}
