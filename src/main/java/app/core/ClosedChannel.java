/*
 * Represents a closed channel as a marker object carrying an optional cause. Both result getters
 * return the object itself, so callers can detect closure by identity or type. tryResumeSend and
 * getFlow return the shared CLOSED symbol, and the onError, resumeSend and subscribe hooks do
 * nothing. getSendException supplies the exception for a failed send, falling back to a new
 * ChannelClosedException when the cause is null.
 */
package app.core;

public final class ClosedChannel<E>
  extends ChannelDispatcher
  implements ChannelReceiver<E>
{
  public final Throwable cause;
  
  public ClosedChannel(Throwable paramThrowable)
  {
    cause = paramThrowable;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("Closed@");
    localStringBuilder.append(DebugStrings.getHexAddress(this));
    localStringBuilder.append('[');
    localStringBuilder.append(cause);
    localStringBuilder.append(']');
    return localStringBuilder.toString();
  }
  
  @Override
  public final Object getOfferResult()
  {
    return this;
  }
  
  public final Throwable getSendException()
  {
    Throwable localThrowable = cause;
    if (localThrowable == null) {
      return new ChannelClosedException();
    }
    return localThrowable;
  }
  
  @Override
  public final void onError()
  {
  }
  
  @Override
  public final void resumeSend(E paramE) {}
  
  @Override
  public final Object getResult()
  {
    return this;
  }
  
  @Override
  public final ChannelSymbol tryResumeSend(Object paramObject) {
    return CapacityUtils.CLOSED;
  }
  
  @Override
  public final void subscribe(ClosedChannel<?> closedChannel)
  {
  }
  
  @Override
  public final ChannelSymbol getFlow()
  {
    return CapacityUtils.CLOSED;
  }
}
