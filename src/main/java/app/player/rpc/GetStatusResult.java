package app.player.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;

/**
 * Reply of getStatus: the SimplePlayerStatus struct in field 0, or the declared exception.
 */
public final class GetStatusResult
  extends PlayerResult
{
  public SimplePlayerStatus success;
  
  @Override
  protected boolean readSuccess(TProtocol iprot, TField field)
    throws TException
  {
    if (field.type != 12) {
      return false;
    }
    this.success = new SimplePlayerStatus();
    this.success.read(iprot);
    return true;
  }
}
