/*
 * Supplies one of the Services lookups, chosen by an index fixed at construction, and calls that
 * lookup again on every get().
 */
package app.core;

import com.byazt.iav.Services;

import java.util.function.Supplier;

public final class ServiceSupplier implements Supplier {
    
    public final int index;
    
    public ServiceSupplier(int index){
        this.index = index;
    }
    
    @Override
    public final Object get(){
        switch(index){
            case 0:
                return Services.firstService();

            case 1:
                return Services.secondService();

            case 2:
                return Services.thirdService();

            case 3:
                return Services.fourthService();

            case 4:
                return Services.fifthService();

            // Any index outside 0 to 4, negatives included, goes to the fallback service.
            default:
                return Services.fallbackService();
        }
    }
}
