package app.player.rpc;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

/**
 * The exception a player call declares (the "ue" field of its reply): a struct whose field 1 is
 * the message.
 */
public class PlayerException
  extends TException
{
  public String message;
  
  @Override
  public String getMessage()
  {
    return this.message;
  }
  
  public void read(final TProtocol iprot)
    throws TException
  {
    Structs.read(iprot, field -> {
      if (field.id != 1 || field.type != 11) {
        return false;
      }
      this.message = iprot.readString();
      return true;
    });
  }
}
