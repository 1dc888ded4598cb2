package app.player.rpc;

import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * What getStatus returns: the player state (i32, field 1), mapped through PlayerState.findByValue.
 */
public class SimplePlayerStatus
  implements Serializable
{
  public PlayerState state;
  
  public void read(final TProtocol iprot)
    throws TException
  {
    Structs.read(iprot, field -> {
      if (field.id != 1 || field.type != 8) {
        return false;
      }
      this.state = PlayerState.findByValue(iprot.readI32());
      return true;
    });
  }
}
