package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request struct for stop, which takes no arguments.
 */
public final class StopArgs
  implements Serializable
{
  public void write(TProtocol oprot)
    throws TException
  {
    Structs.writeEmpty(oprot, "stop_args");
  }
}
