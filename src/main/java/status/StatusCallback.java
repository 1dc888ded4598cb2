package status;

import java.io.Serializable;

import app.player.rpc.Structs;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * The status callback a player client registers, sent as a nested struct of the add/remove
 * requests.
 */
public class StatusCallback
  implements Serializable
{
  public void write(TProtocol oprot)
    throws TException
  {
    Structs.writeEmpty(oprot, "StatusCallback");
  }
}
