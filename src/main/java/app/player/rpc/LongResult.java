package app.player.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Reply of a call returning an i64 in field 0. A long has no null, so whether it arrived is kept
 * in the isset flags (index 0).
 */
public abstract class LongResult
  extends PlayerResult
{
  public long success;
  private final boolean[] isset = new boolean[1];
  
  public static boolean[] issetFlags(LongResult result)
  {
    return result.isset;
  }
  
  @Override
  protected boolean readSuccess(TProtocol iprot, TField field)
    throws TException
  {
    if (field.type != 10) {
      return false;
    }
    this.success = iprot.readI64();
    this.isset[0] = true;
    return true;
  }
}
