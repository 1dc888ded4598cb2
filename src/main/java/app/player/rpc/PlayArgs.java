package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request struct for play, which takes no arguments.
 */
public final class PlayArgs
  implements Serializable
{
  public void write(TProtocol oprot)
    throws TException
  {
    Structs.writeEmpty(oprot, "play_args");
  }
}
