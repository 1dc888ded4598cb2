package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request struct for getPosition, which takes no arguments.
 */
public final class GetPositionArgs
  implements Serializable
{
  public void write(TProtocol oprot)
    throws TException
  {
    Structs.writeEmpty(oprot, "getPosition_args");
  }
}
