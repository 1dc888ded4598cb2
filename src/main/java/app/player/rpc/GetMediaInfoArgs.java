package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * Request struct for getMediaInfo, which takes no arguments.
 */
public final class GetMediaInfoArgs
  implements Serializable
{
  public void write(TProtocol oprot)
    throws TException
  {
    Structs.writeEmpty(oprot, "getMediaInfo_args");
  }
}
